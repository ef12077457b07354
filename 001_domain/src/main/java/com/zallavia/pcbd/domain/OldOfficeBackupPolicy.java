/*
 * Maps one backup policy to a MongoDB document in the OFFICE_BACKUP_POLICY collection through
 * Spring Data annotations. It holds a name, description, OS type, sharing and security switches,
 * retention values and two parallel settings groups prefixed od and mail. Scalar values, string
 * lists and maps are written into the policy document itself. Schedules, folders, privacy gateways
 * and inclusion filters are held as DBRef lists that point at documents stored elsewhere. The
 * class has no logic: each setter stores its argument unchanged and each getter returns the field
 * itself, and toString prints just the id and name.
 */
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

@Document(collection = "OFFICE_BACKUP_POLICY")
public class OldOfficeBackupPolicy {

    /**
     * Mapped to the document's _id. An ObjectId left null is assigned by the mapper when the
     * policy is first inserted, so until then, or until setId is called, the id stays null.
     */
    @Id
    @Field
    private ObjectId id;

    @Field
    @Indexed
    private String policyName;
    
    @Field
    private String osType;

    @Field
    private String description;

    /**
     * Maps like this one are written as embedded subdocuments keyed by the map's keys, not as
     * references. A null map is left out of the stored document.
     */
    @Field
    private Map<String, String> emailsRestriction;

    @Field
    private Map<String, String> outlookFilters;
    
    @Field  
    private Map<String,Boolean> menuOptions;
    
    /**
     * Starts as an empty list, so a freshly constructed policy returns a non-null list here. The
     * other collection fields have no initializer and stay null until set.
     */
    @Field
    private ArrayList<String> endpointUiPreferences = new ArrayList<>();
    
    @Field
    private ArrayList<String> endpointDisabledUiPreferences = new ArrayList<>();

    /**
     * The stored key is isShareEnabled, because the field name is kept, although the accessor pair
     * is isShareEnabled/setShareEnabled. The other is-prefixed booleans follow the same split
     * between key and accessor.
     */
    @Field
    private boolean isShareEnabled;

    @Field
    private boolean isComplexPassword;
    
    @Field
    private boolean shareExpireDateEnable;
    
    /**
     * The explicit false matches Java's default for boolean, so it changes nothing at
     * construction.
     */
    @Field
    private boolean legalHoldEnabled = false;
    
    @Field
    private boolean isAllowDownload;
    
    @Field
    private boolean webBasedLogin;
    
    @Field
    private String policyRefresh;
    
    /**
     * A DBRef keeps only the referenced document's collection and id, so each Schedule in the list
     * needs an id when this policy is written. The referenced documents are read back when the
     * policy is loaded.
     */
    @DBRef
    private List<Schedule> odSchedules;

    @DBRef
    private List<Schedule> mailSchedules;

    /**
     * The od-prefixed fields from here down to odSearchInclusionFilter form one settings group,
     * and the mail-prefixed fields below repeat the same shapes. odMaxFileSize is held as a String
     * while odMaxVersions and odUserSizeAllowed are ints, so any parsing of the size text falls to
     * the code that reads it.
     */
    @Field
    private int odMaxVersions;

    @Field
    private String odMaxFileSize;

    @Field
    private int odUserSizeAllowed;

    @Field
    private String odMsAppBluKrypt;

    @DBRef
    private List<BackupFolders> odBackupFolders;

    @DBRef
    private ArrayList<PrivacyGateway> odPrivacyGateways;

    @DBRef
    private List<ExcludedFolders> odExcludedFolders;
    
    /**
     * Plain names stored inline as strings, whereas odInclusionFilter below holds references to
     * InclusionFilter documents. Nothing in this class keeps the two lists in step.
     */
    @Field
    private ArrayList<String> odFilterInclusionName;
    
    /**
     * Marked with the project's CascadeSave annotation, as are all four InclusionFilter lists. The
     * schedule, folder and gateway DBRef lists carry no such marker.
     */
    @DBRef
    @CascadeSave
    private ArrayList<InclusionFilter> odInclusionFilter;
    
    @DBRef
    @CascadeSave
    private ArrayList<InclusionFilter> odSearchInclusionFilter;

    /**
     * Start of the mail group, mirroring the od fields above. Its mailSearchInclusionFilter
     * counterpart is declared last among the fields rather than here.
     */
    @Field
    private int mailMaxVersions;

    @Field
    private String mailMaxFileSize;

    @Field
    private int mailUserSizeAllowed;

    @Field
    private String mailMsAppBluKrypt;

    @DBRef
    private List<BackupFolders> mailBackupFolders;

    @DBRef
    private ArrayList<PrivacyGateway> mailPrivacyGateways;

    @DBRef
    private List<ExcludedFolders> mailExcludedFolders;
    
    @Field
    private ArrayList<String> mailFilterInclusionName;
    
    @DBRef
    @CascadeSave
    private ArrayList<InclusionFilter> mailInclusionFilter;
    
    @Field
    private boolean isHighSecureShareEnabled;
    
    @Field
    private String searchAlgoForPg;
    
    @Field
    private boolean isBlocked;
    
    /**
     * Purge and retention values are plain ints or longs, and no unit is recorded in this class.
     * The setters do no range checks, so zero and negative values are stored as given.
     */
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
    
    /**
     * Unlike every other boolean here, this one starts true. A new policy therefore reports
     * isDownloadAgent() as true until setDownloadAgent(false) is called.
     */
    @Field
    private boolean downloadAgent = true;
    
    @Field
    private long noOfDaysToKeepDeletedFiles;
    
    @Field
    private String odFilterType;
    
    @Field
    private String mailFilterType;
    
    @Field
    private String searchFilterType;
    
    /**
     * Held as a long, like noOfDaysToKeepDeletedFiles, while the neighbouring purge values are
     * ints.
     */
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
    
    /**
     * Fourth InclusionFilter reference list, the mail counterpart of odSearchInclusionFilter. Its
     * accessors sit with the other mail accessors further up the class.
     */
    @DBRef
    @CascadeSave
    private ArrayList<InclusionFilter> mailSearchInclusionFilter;
    
    public boolean isCreateMailLinkEnabled() {
        return createMailLinkEnabled;
    }

    public void setCreateMailLinkEnabled(boolean createMailLinkEnabled) {
        this.createMailLinkEnabled = createMailLinkEnabled;
    }

    public boolean isCreateLinkEnabled() {
        return createLinkEnabled;
    }

    public void setCreateLinkEnabled(boolean createLinkEnabled) {
        this.createLinkEnabled = createLinkEnabled;
    }

    /**
     * The accessors keep the field's spelling, so bean-style tools see a property named
     * threshholdLimit.
     */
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

    public String getSearchFilterType() {
        return searchFilterType;
    }

    public void setSearchFilterType(String searchFilterType) {
        this.searchFilterType = searchFilterType;
    }

    public boolean isDownloadAgent() {
        return downloadAgent;
    }

    public boolean isInPlaceMailArchiveEnabled() {
        return isInPlaceMailArchiveEnabled;
    }

    public void setInPlaceMailArchiveEnabled(boolean isInPlaceMailArchiveEnabled) {
        this.isInPlaceMailArchiveEnabled = isInPlaceMailArchiveEnabled;
    }

    public boolean isContentIndexEnabled() {
        return isContentIndexEnabled;
    }

    public void setContentIndexEnabled(boolean isContentIndexEnabled) {
        this.isContentIndexEnabled = isContentIndexEnabled;
    }

    public String getDedup() {
        return dedup;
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

    public void setDedup(String dedup) {
        this.dedup = dedup;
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

    public boolean isBlocked() {
        return isBlocked;
    }

    public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getSearchAlgoForPg() {
        return searchAlgoForPg;
    }

    public void setSearchAlgoForPg(String searchAlgoForPg) {
        this.searchAlgoForPg = searchAlgoForPg;
    }


    public boolean isHighSecureShareEnabled() {
        return isHighSecureShareEnabled;
    }

    public void setHighSecureShareEnabled(boolean isHighSecureShareEnabled) {
        this.isHighSecureShareEnabled = isHighSecureShareEnabled;
    }

    /**
     * Returns null on a policy where setOdExcludedFolders was never called, since the field has no
     * initializer.
     */
    public List<ExcludedFolders> getOdExcludedFolders() {
        return odExcludedFolders;
    }
    public void setOdExcludedFolders(List<ExcludedFolders> odExcludedFolders) {
        this.odExcludedFolders = odExcludedFolders;
    }

	public ArrayList<String> getOdFilterInclusionName() {
		return odFilterInclusionName;
	}

	public void setOdFilterInclusionName(ArrayList<String> odFilterInclusionName) {
		this.odFilterInclusionName = odFilterInclusionName;
	}

    /**
     * Returns the stored list itself rather than a copy. A caller that adds or removes filters
     * therefore changes this policy's state directly, and the change is written on the next save
     * of the policy.
     */
    public ArrayList<InclusionFilter> getOdInclusionFilter() {
        return odInclusionFilter;
    }

    public void setOdInclusionFilter(ArrayList<InclusionFilter> odInclusionFilter) {
        this.odInclusionFilter = odInclusionFilter;
    }
    
    public ArrayList<InclusionFilter> getOdSearchInclusionFilter() {
        return odSearchInclusionFilter;
    }

    public void setOdSearchInclusionFilter(ArrayList<InclusionFilter> odSearchInclusionFilter) {
        this.odSearchInclusionFilter = odSearchInclusionFilter;
    }

	public int getMailMaxVersions() {
        return mailMaxVersions;
    }

    public void setMailMaxVersions(int mailMaxVersions) {
        this.mailMaxVersions = mailMaxVersions;
    }

    public String getMailMaxFileSize() {
        return mailMaxFileSize;
    }

    public void setMailMaxFileSize(String mailMaxFileSize) {
        this.mailMaxFileSize = mailMaxFileSize;
    }

    public int getMailUserSizeAllowed() {
        return mailUserSizeAllowed;
    }

    public void setMailUserSizeAllowed(int mailUserSizeAllowed) {
        this.mailUserSizeAllowed = mailUserSizeAllowed;
    }

    public String getMailMsAppBluKrypt() {
        return mailMsAppBluKrypt;
    }

    public void setMailMsAppBluKrypt(String mailMsAppBluKrypt) {
        this.mailMsAppBluKrypt = mailMsAppBluKrypt;
    }

    public List<BackupFolders> getMailBackupFolders() {
        return mailBackupFolders;
    }

    public void setMailBackupFolders(List<BackupFolders> mailBackupFolders) {
        this.mailBackupFolders = mailBackupFolders;
    }

    public ArrayList<PrivacyGateway> getMailPrivacyGateways() {
        return mailPrivacyGateways;
    }

    public void setMailPrivacyGateways(ArrayList<PrivacyGateway> mailPrivacyGateways) {
        this.mailPrivacyGateways = mailPrivacyGateways;
    }

    public List<ExcludedFolders> getMailExcludedFolders() {
        return mailExcludedFolders;
    }

    public void setMailExcludedFolders(List<ExcludedFolders> mailExcludedFolders) {
        this.mailExcludedFolders = mailExcludedFolders;
    }
    
    public ArrayList<String> getMailFilterInclusionName() {
		return mailFilterInclusionName;
	}

    public void setMailFilterInclusionName(ArrayList<String> mailFilterInclusionName) {
		this.mailFilterInclusionName = mailFilterInclusionName;
	}

    public ArrayList<InclusionFilter> getMailInclusionFilter() {
        return mailInclusionFilter;
    }

    public void setMailInclusionFilter(ArrayList<InclusionFilter> mailInclusionFilter) {
        this.mailInclusionFilter = mailInclusionFilter;
    }

    public ArrayList<InclusionFilter> getMailSearchInclusionFilter() {
        return mailSearchInclusionFilter;
    }

    public void setMailSearchInclusionFilter(ArrayList<InclusionFilter> mailSearchInclusionFilter) {
        this.mailSearchInclusionFilter = mailSearchInclusionFilter;
    }

	/**
	 * Setter for odPrivacyGateways, placed apart from its getter further down. Both work on the
	 * same field.
	 */
	public void setOdPrivacyGateways(ArrayList<PrivacyGateway> odPrivacyGateways) {
        this.odPrivacyGateways = odPrivacyGateways;
    }

    
    @Field
    private long lastModifiedTimestamp;


    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getEndpointUiPreferences() {
        return endpointUiPreferences;
    }

    /**
     * Replaces the initial empty list, and null is accepted. After setEndpointUiPreferences(null),
     * the getter returns null, so the non-null start value holds only until a setter runs.
     */
    public void setEndpointUiPreferences(ArrayList<String> endpointUiPreferences) {
        this.endpointUiPreferences = endpointUiPreferences;
    }
    
    public ArrayList<String> getEndpointDisabledUiPreferences() {
        return endpointDisabledUiPreferences;
    }

    public void setEndpointDisabledUiPreferences(ArrayList<String> endpointDisabledUiPreferences) {
        this.endpointDisabledUiPreferences = endpointDisabledUiPreferences;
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


    public List<Schedule> getOdSchedules() {
		return odSchedules;
	}

	public void setOdSchedules(List<Schedule> odSchedules) {
		this.odSchedules = odSchedules;
	}

	public List<Schedule> getMailSchedules() {
		return mailSchedules;
	}

	public void setMailSchedules(List<Schedule> mailSchedules) {
		this.mailSchedules = mailSchedules;
	}

	public int getOdMaxVersions() {
        return odMaxVersions;
    }

    public void setOdMaxVersions(int odMaxVersions) {
        this.odMaxVersions = odMaxVersions;
    }

    public String getOdMaxFileSize() {
        return odMaxFileSize;
    }

    public void setOdMaxFileSize(String odMaxFileSize) {
        this.odMaxFileSize = odMaxFileSize;
    }

    public int getOdUserSizeAllowed() {
        return odUserSizeAllowed;
    }

    public void setOdUserSizeAllowed(int odUserSizeAllowed) {
        this.odUserSizeAllowed = odUserSizeAllowed;
    }

    public String getOdMsAppBluKrypt() {
        return odMsAppBluKrypt;
    }

    public void setOdMsAppBluKrypt(String odMsAppBluKrypt) {
        this.odMsAppBluKrypt = odMsAppBluKrypt;
    }

    public List<BackupFolders> getOdBackupFolders() {
        return odBackupFolders;
    }

    public void setOdBackupFolders(List<BackupFolders> odBackupFolders) {
        this.odBackupFolders = odBackupFolders;
    }

    public ArrayList<PrivacyGateway> getOdPrivacyGateways() {
        return odPrivacyGateways;
    }

    /**
     * Null until setMenuOptions is called, since the field has no initializer.
     */
    public Map<String, Boolean> getMenuOptions() {
        return menuOptions;
    }

    public void setMenuOptions(Map<String, Boolean> menuOptions) {
        this.menuOptions = menuOptions;
    }

    public boolean isShareExpireDateEnable() {
        return shareExpireDateEnable;
    }

    public void setShareExpireDateEnable(boolean shareExpireDateEnable) {
        this.shareExpireDateEnable = shareExpireDateEnable;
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

    public boolean isAllowDownload() {
        return isAllowDownload;
    }

    public void setAllowDownload(boolean isAllowDownload) {
        this.isAllowDownload = isAllowDownload;
    }

    public boolean isLegalHoldEnabled() {
        return legalHoldEnabled;
    }

    public void setLegalHoldEnabled(boolean legalHoldEnabled) {
        this.legalHoldEnabled = legalHoldEnabled;
    }

    /**
     * Returns null until setId is called or the policy has been inserted.
     */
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

    /**
     * Reports only the id and policy name. Two policies that differ only in other settings print
     * identically.
     */
    @Override
    public String toString() {
        // The label ends with a newline, and each pair starts with a tab and a space and puts two
        // tabs before its value. The result is a label line, then backupPolicyId and the id, then
        // policyName and the name, with no newline between the two pairs.
        StringBuilder sb = new StringBuilder("OfficeBackupPolicy: \n");
        // StringBuilder.append(Object) writes null as the text null. An unsaved policy therefore
        // prints backupPolicyId followed by null instead of failing, and the same holds for an
        // unset policyName.
        sb.append("\t backupPolicyId\t\t").append(getId());
        sb.append("\t policyName\t\t").append(getPolicyName());
        return sb.toString();
    }

    public Map<String, String> getEmailsRestriction() {
        return emailsRestriction;
    }

    public void setEmailsRestriction(Map<String, String> emailsRestriction) {
        this.emailsRestriction = emailsRestriction;
    }

    public boolean isCanAdminRestore() {
        return canAdminRestore;
    }

    public void setCanAdminRestore(boolean canAdminRestore) {
        this.canAdminRestore = canAdminRestore;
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

	public String getOdFilterType() {
		return odFilterType;
	}

	public void setOdFilterType(String odFilterType) {
		this.odFilterType = odFilterType;
	}

	public String getMailFilterType() {
		return mailFilterType;
	}

    public void setMailFilterType(String mailFilterType) {
        this.mailFilterType = mailFilterType;
    }

    /**
     * Stored as an embedded map beside the filter type fields, and null until setOutlookFilters is
     * called.
     */
    public Map<String, String> getOutlookFilters() {
        return outlookFilters;
    }

    public void setOutlookFilters(Map<String, String> outlookFilters) {
        this.outlookFilters = outlookFilters;
    }
    
}
