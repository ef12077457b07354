package com.zallavia.pcbd.domain;

import com.zallavia.pcbd.util.mongodb.CascadeSave;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.DBRef;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * A backup policy of one product, ODB (OneDrive) or Exchange, as policyType says.
 */
@Document(collection = "OFFICE_BACKUP_POLICY")
public class OfficeBackupPolicy {

    @Id
    @Field
    private ObjectId id;

    @Field
    @Indexed
    private String policyName;

    @Field
    private String policyType;

    @Field
    private String osType;

    @Field
    private String description;

    @Field
    private Map<String, String> emailsRestriction;

    @Field
    private Map<String, String> outlookFilters;

    @Field
    private Map<String, Boolean> menuOptions;

    @Field
    private ArrayList<String> endpointUiPreferences = new ArrayList<>();

    @Field
    private ArrayList<String> endpointDisabledUiPreferences = new ArrayList<>();

    @Field
    private boolean isShareEnabled;

    @Field
    private boolean isComplexPassword;

    @Field
    private boolean shareExpireDateEnable;

    @Field
    private boolean legalHoldEnabled = false;

    @Field
    private boolean isAllowDownload;

    @Field
    private boolean webBasedLogin;

    @Field
    private String policyRefresh;

    @Field
    private boolean isHighSecureShareEnabled;

    @Field
    private String searchAlgoForPg;

    @Field
    private boolean isBlocked;

    @Field
    private int purgeDeletedFilesOlderThan;

    @Field
    private int purgeDeletedMailsOlderThan;

    @Field
    private int deletedMailsOlderThan;

    @Field
    private double nwFromClientToPGMB;

    @Field
    private String dedup;

    @Field
    private boolean isContentIndexEnabled;

    @Field
    private boolean isInPlaceMailArchiveEnabled;

    @Field
    private boolean isContactsEnabled;

    @Field
    private boolean isTasksEnabled;

    @Field
    private boolean canAdminRestore;

    @Field
    private boolean downloadAgent = true;

    @Field
    private long noOfDaysToKeepDeletedFiles;

    @Field
    private String searchFilterType;

    @Field
    private long threshholdLimit;

    @Field
    private int purgeFilesOlderThan;

    @Field
    private int purgeFilesSizeGTThan;

    @Field
    private boolean createLinkEnabled;

    @Field
    private boolean createMailLinkEnabled;

    @Field
    private long lastModifiedTimestamp;

    @DBRef
    private List<Schedule> schedules;

    @Field
    private int maxVersions;

    @Field
    private String maxFileSize;

    @Field
    private int userSizeAllowed;

    @Field
    private String msAppBluKrypt;

    @DBRef
    private List<BackupFolders> backupFolders;

    @DBRef
    private List<PrivacyGateway> privacyGateways;

    @DBRef
    private List<ExcludedFolders> excludedFolders;

    @Field
    private List<String> filterInclusionName;

    @DBRef
    @CascadeSave
    private List<InclusionFilter> inclusionFilter;

    @DBRef
    @CascadeSave
    private List<InclusionFilter> searchInclusionFilter;

    @Field
    private String filterType;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Map<String, String> getEmailsRestriction() {
        return emailsRestriction;
    }

    public void setEmailsRestriction(Map<String, String> emailsRestriction) {
        this.emailsRestriction = emailsRestriction;
    }

    public Map<String, String> getOutlookFilters() {
        return outlookFilters;
    }

    public void setOutlookFilters(Map<String, String> outlookFilters) {
        this.outlookFilters = outlookFilters;
    }

    public Map<String, Boolean> getMenuOptions() {
        return menuOptions;
    }

    public void setMenuOptions(Map<String, Boolean> menuOptions) {
        this.menuOptions = menuOptions;
    }

    public ArrayList<String> getEndpointUiPreferences() {
        return endpointUiPreferences;
    }

    public void setEndpointUiPreferences(ArrayList<String> endpointUiPreferences) {
        this.endpointUiPreferences = endpointUiPreferences;
    }

    public ArrayList<String> getEndpointDisabledUiPreferences() {
        return endpointDisabledUiPreferences;
    }

    public void setEndpointDisabledUiPreferences(ArrayList<String> endpointDisabledUiPreferences) {
        this.endpointDisabledUiPreferences = endpointDisabledUiPreferences;
    }

    public boolean isShareEnabled() {
        return isShareEnabled;
    }

    public void setShareEnabled(boolean isShareEnabled) {
        this.isShareEnabled = isShareEnabled;
    }

    public boolean isComplexPassword() {
        return isComplexPassword;
    }

    public void setComplexPassword(boolean isComplexPassword) {
        this.isComplexPassword = isComplexPassword;
    }

    public boolean isShareExpireDateEnable() {
        return shareExpireDateEnable;
    }

    public void setShareExpireDateEnable(boolean shareExpireDateEnable) {
        this.shareExpireDateEnable = shareExpireDateEnable;
    }

    public boolean isLegalHoldEnabled() {
        return legalHoldEnabled;
    }

    public void setLegalHoldEnabled(boolean legalHoldEnabled) {
        this.legalHoldEnabled = legalHoldEnabled;
    }

    public boolean isAllowDownload() {
        return isAllowDownload;
    }

    public void setAllowDownload(boolean isAllowDownload) {
        this.isAllowDownload = isAllowDownload;
    }

    public boolean isWebBasedLogin() {
        return webBasedLogin;
    }

    public void setWebBasedLogin(boolean webBasedLogin) {
        this.webBasedLogin = webBasedLogin;
    }

    public String getPolicyRefresh() {
        return policyRefresh;
    }

    public void setPolicyRefresh(String policyRefresh) {
        this.policyRefresh = policyRefresh;
    }

    public boolean isHighSecureShareEnabled() {
        return isHighSecureShareEnabled;
    }

    public void setHighSecureShareEnabled(boolean isHighSecureShareEnabled) {
        this.isHighSecureShareEnabled = isHighSecureShareEnabled;
    }

    public String getSearchAlgoForPg() {
        return searchAlgoForPg;
    }

    public void setSearchAlgoForPg(String searchAlgoForPg) {
        this.searchAlgoForPg = searchAlgoForPg;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int getPurgeDeletedFilesOlderThan() {
        return purgeDeletedFilesOlderThan;
    }

    public void setPurgeDeletedFilesOlderThan(int purgeDeletedFilesOlderThan) {
        this.purgeDeletedFilesOlderThan = purgeDeletedFilesOlderThan;
    }

    public int getPurgeDeletedMailsOlderThan() {
        return purgeDeletedMailsOlderThan;
    }

    public void setPurgeDeletedMailsOlderThan(int purgeDeletedMailsOlderThan) {
        this.purgeDeletedMailsOlderThan = purgeDeletedMailsOlderThan;
    }

    public int getDeletedMailsOlderThan() {
        return deletedMailsOlderThan;
    }

    public void setDeletedMailsOlderThan(int deletedMailsOlderThan) {
        this.deletedMailsOlderThan = deletedMailsOlderThan;
    }

    public double getNwFromClientToPGMB() {
        return nwFromClientToPGMB;
    }

    public void setNwFromClientToPGMB(double nwFromClientToPGMB) {
        this.nwFromClientToPGMB = nwFromClientToPGMB;
    }

    public String getDedup() {
        return dedup;
    }

    public void setDedup(String dedup) {
        this.dedup = dedup;
    }

    public boolean isContentIndexEnabled() {
        return isContentIndexEnabled;
    }

    public void setContentIndexEnabled(boolean isContentIndexEnabled) {
        this.isContentIndexEnabled = isContentIndexEnabled;
    }

    public boolean isInPlaceMailArchiveEnabled() {
        return isInPlaceMailArchiveEnabled;
    }

    public void setInPlaceMailArchiveEnabled(boolean isInPlaceMailArchiveEnabled) {
        this.isInPlaceMailArchiveEnabled = isInPlaceMailArchiveEnabled;
    }

    public boolean isContactsEnabled() {
        return isContactsEnabled;
    }

    public void setContactsEnabled(boolean isContactsEnabled) {
        this.isContactsEnabled = isContactsEnabled;
    }

    public boolean isTasksEnabled() {
        return isTasksEnabled;
    }

    public void setTasksEnabled(boolean isTasksEnabled) {
        this.isTasksEnabled = isTasksEnabled;
    }

    public boolean isCanAdminRestore() {
        return canAdminRestore;
    }

    public void setCanAdminRestore(boolean canAdminRestore) {
        this.canAdminRestore = canAdminRestore;
    }

    public boolean isDownloadAgent() {
        return downloadAgent;
    }

    public void setDownloadAgent(boolean downloadAgent) {
        this.downloadAgent = downloadAgent;
    }

    public long getNoOfDaysToKeepDeletedFiles() {
        return noOfDaysToKeepDeletedFiles;
    }

    public void setNoOfDaysToKeepDeletedFiles(long noOfDaysToKeepDeletedFiles) {
        this.noOfDaysToKeepDeletedFiles = noOfDaysToKeepDeletedFiles;
    }

    public String getSearchFilterType() {
        return searchFilterType;
    }

    public void setSearchFilterType(String searchFilterType) {
        this.searchFilterType = searchFilterType;
    }

    public long getThreshholdLimit() {
        return threshholdLimit;
    }

    public void setThreshholdLimit(long threshholdLimit) {
        this.threshholdLimit = threshholdLimit;
    }

    public int getPurgeFilesOlderThan() {
        return purgeFilesOlderThan;
    }

    public void setPurgeFilesOlderThan(int purgeFilesOlderThan) {
        this.purgeFilesOlderThan = purgeFilesOlderThan;
    }

    public int getPurgeFilesSizeGTThan() {
        return purgeFilesSizeGTThan;
    }

    public void setPurgeFilesSizeGTThan(int purgeFilesSizeGTThan) {
        this.purgeFilesSizeGTThan = purgeFilesSizeGTThan;
    }

    public boolean isCreateLinkEnabled() {
        return createLinkEnabled;
    }

    public void setCreateLinkEnabled(boolean createLinkEnabled) {
        this.createLinkEnabled = createLinkEnabled;
    }

    public boolean isCreateMailLinkEnabled() {
        return createMailLinkEnabled;
    }

    public void setCreateMailLinkEnabled(boolean createMailLinkEnabled) {
        this.createMailLinkEnabled = createMailLinkEnabled;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    public int getMaxVersions() {
        return maxVersions;
    }

    public void setMaxVersions(int maxVersions) {
        this.maxVersions = maxVersions;
    }

    public String getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(String maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public int getUserSizeAllowed() {
        return userSizeAllowed;
    }

    public void setUserSizeAllowed(int userSizeAllowed) {
        this.userSizeAllowed = userSizeAllowed;
    }

    public String getMsAppBluKrypt() {
        return msAppBluKrypt;
    }

    public void setMsAppBluKrypt(String msAppBluKrypt) {
        this.msAppBluKrypt = msAppBluKrypt;
    }

    public List<BackupFolders> getBackupFolders() {
        return backupFolders;
    }

    public void setBackupFolders(List<BackupFolders> backupFolders) {
        this.backupFolders = backupFolders;
    }

    public List<PrivacyGateway> getPrivacyGateways() {
        return privacyGateways;
    }

    public void setPrivacyGateways(List<PrivacyGateway> privacyGateways) {
        this.privacyGateways = privacyGateways;
    }

    public List<ExcludedFolders> getExcludedFolders() {
        return excludedFolders;
    }

    public void setExcludedFolders(List<ExcludedFolders> excludedFolders) {
        this.excludedFolders = excludedFolders;
    }

    public List<String> getFilterInclusionName() {
        return filterInclusionName;
    }

    public void setFilterInclusionName(List<String> filterInclusionName) {
        this.filterInclusionName = filterInclusionName;
    }

    public List<InclusionFilter> getInclusionFilter() {
        return inclusionFilter;
    }

    public void setInclusionFilter(List<InclusionFilter> inclusionFilter) {
        this.inclusionFilter = inclusionFilter;
    }

    public List<InclusionFilter> getSearchInclusionFilter() {
        return searchInclusionFilter;
    }

    public void setSearchInclusionFilter(List<InclusionFilter> searchInclusionFilter) {
        this.searchInclusionFilter = searchInclusionFilter;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OfficeBackupPolicy: \n");
        sb.append("\t backupPolicyId\t\t").append(getId());
        sb.append("\t policyName\t\t").append(getPolicyName());
        return sb.toString();
    }
}
