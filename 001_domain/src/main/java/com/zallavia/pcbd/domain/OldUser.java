/*
 * Maps one user document of the MongoDB collection "USER" to a Java object for Spring Data. It
 * carries login identities, role flags, per-feature enable flags, policy names and assignments,
 * migration progress and consent data. The type has no logic beyond accessors: several string
 * setters trim their input, and two accessor pairs share the localUser field. Other code relies on
 * Spring Data to fill and persist these fields, so the field names, types and annotations define
 * the stored shape.
 */
package com.zallavia.pcbd.domain;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.DBRef;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * The collection name decides where documents are stored, not the class name. Renaming the class
 * leaves storage unchanged, while changing "USER" points the mapping at another collection.
 */
@Document(collection = "USER")
public class OldUser extends AdAttributes implements Serializable {

    /**
     * The constants name the two migration states, but migrationStatus is a plain String and
     * setMigrationStatus stores whatever it is given. Callers must pass e.g.
     * MIGRATION_STATUS.COMPLETED.name() themselves if they want stored values to match these
     * names.
     */
    public enum MIGRATION_STATUS {
        IN_PROGRESS, COMPLETED
    };

    /**
     * Fixed at 1, so Java serialization treats instances from different builds as the same class
     * version even when fields change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Mapped to the document's _id. It stays null on a new object until the first save, when the
     * driver assigns an ObjectId.
     */
    @Id
    @Field
    private ObjectId userId;

    /**
     * Marked for an index. setUserName trims the value but keeps its case, so matching that
     * ignores case has to go through userNameLowerCase.
     */
    @Field
    @Indexed
    private String userName;

    @Field
    private String displayName;

    @Field
    private String emailId;

    /**
     * Holds whatever hash callers pass in; this entity does no hashing itself.
     */
    @Field
    private String passwdHash;

    /**
     * Timestamps such as this one and createdTimestamp are kept as strings in a format chosen by
     * callers, unlike the long-valued policy time fields below.
     */
    @Field
    private String lastModifiedTimestamp;

    @Field
    private String securityRecoveryKey;

    /**
     * Marked for an index, so queries that filter users by their active state can use it.
     */
    @Field
    @Indexed
    private boolean active;

    @Field
    private boolean admin;

    @Field
    private boolean guest;

    @Field
    private boolean firstLogin;

    @Field
    private boolean syncEnabled;

    @Field
    private boolean backupEnabled;

    @Field
    private boolean shareEnabled;

    @Field
    private boolean onedriveBkpEnabled;
    
    @Field
    private boolean exchangeBkpEnabled;

    @Field
    private boolean serverBackupEnabled;

    @Field
    private String createdTimestamp;

    @Field
    private String migratedBy;

    @Field
    private String policyName;
    
    @Field
    private String syncPolicyName;
    
    @Field
    private String odbPolicyName;
    
    /**
     * readOnlyAdmin, admin and superAdmin are independent booleans. Nothing here makes one imply
     * or exclude another, so each must be set on its own.
     */
    @Field
    private boolean readOnlyAdmin;
    
    @Field
    private boolean deleted;
    
    @Field
    private String lastLoggedInTime;
    
    /**
     * Stored as a DBRef pointing to a document in another collection rather than embedded. Saving
     * this user does not save the referenced UserSyncOverView, so that document needs its own save
     * to have an id to point to.
     */
    @DBRef
    private UserSyncOverView userSyncOverView;
    
    /**
     * Starts as true on any object built through the no-arg constructor. A stored value read by
     * Spring Data overwrites it, and a document without the field keeps true. The pairs
     * getlocalUser/setlocalUser and isLocalUser/setLocalUser both read and write this one field.
     */
    @Field
    private boolean localUser =  true;
    
    public String getDestSPSiteName() {
        return destSPSiteName;
    }

    public void setDestSPSiteName(String destSPSiteName) {
        this.destSPSiteName = destSPSiteName;
    }

    @Field
    private String odbLoginId;
    
    @Field
    private String aadLoginId;
    
    /**
     * Stored as long values, unlike the String timestamps above. The unit is whatever callers
     * store.
     */
    @Field
    private long policyModifiedTime;
    
    @Field
    private long syncPolicyModifiedTime;
    
    /**
     * The three policy lists are stored and handed out as the same instances, with no copy. A
     * caller that edits a list returned by a getter changes this entity, and null means no list
     * was ever set.
     */
    @Field
    private List<String> backupPoliciesAdmin;
    
    @Field
    private List<String> syncPoliciesAdmin;
    
    @Field
    private List<String> odbPoliciesAdmin;
    
    /**
     * The Java name keeps its "is" prefix, so the stored key is isSuspended, while the accessors
     * are isSuspended() and setSuspended(). isNewOdbUser follows the same pattern.
     */
    @Field
    private boolean isSuspended;
    
    @Field
    private String destOdbLoginId;
    
    @Field
    private String migrationStatus;
    
    @Field
    private String migratedFolderName;
    
    @Field
    private boolean isNewOdbUser;
    
    @Field
    private boolean failedMailBox;
    
    /**
     * The explicit false equals Java's default for boolean, so removing the initializer would not
     * change behaviour.
     */
    @Field
    private boolean backupTargetAssigned = false;
    
    /**
     * An int code, while errorCode further down is a String. The value is 0 when no code was
     * stored.
     */
    @Field
    private int backupTargetErrorCode;
    
    @Field
    private String gdParentFolderId;
    
    @Field
    private boolean softBlockEnabled;
    
    @Field
    private String userPrinicipalName;
    
    @Field
    private String azureUniqueId;
    
    @Field
    private String odbDriveid;
    
    @Field
    private String googleSecretKey;
    
    @Field
    private String autoExpireType;
    
    /**
     * A day count kept as a long. No range check is made, so zero or negative values are kept
     * exactly as given.
     */
    @Field
    private long noOfDaysForAutoBlock;
    
    @Field
    private String syncAccessType;
    
    @Field
    private String consentGiven;
    
    @Field
    private long consentGivenTime;
    
    @Field
    private String destSPSiteName;
    
    @Field
    private boolean superAdmin;
    
    @Field
    private String errorCode;
    
    @Field
    private String cloudBkpStoragePath;
    
    @Field
    private String cloudSyncStoragePath;
    
    public String getSyncAccessType() {
        return syncAccessType;
    }

    public void setSyncAccessType(String syncAccessType) {
        this.syncAccessType = syncAccessType;
    }

    public String getAutoExpireType() {
        return autoExpireType;
    }

    public void setAutoExpireType(String autoExpireType) {
        this.autoExpireType = autoExpireType;
    }

    public long getNoOfDaysForAutoBlock() {
        return noOfDaysForAutoBlock;
    }

    public void setNoOfDaysForAutoBlock(long noOfDaysForAutoBlock) {
        this.noOfDaysForAutoBlock = noOfDaysForAutoBlock;
    }

    public String getUserPrinicipalName() {
        return userPrinicipalName;
    }

    public void setUserPrinicipalName(String userPrinicipalName) {
        // StringUtils.isEmpty is true for null and "", and those values are stored unchanged. Any
        // other value is trimmed, so "  jdoe  " becomes "jdoe" and "   " becomes "" rather than
        // null. The setters for azureUniqueId, displayName, emailId, userName, odbLoginId,
        // userNameLowerCase, aadLoginId and odbDriveid apply the same rule.
        if (!StringUtils.isEmpty(userPrinicipalName)) {
            userPrinicipalName = userPrinicipalName.trim();
        }
        this.userPrinicipalName = userPrinicipalName;
    }

    public String getAzureUniqueId() {
        return azureUniqueId;
    }

    public void setAzureUniqueId(String azureUniqueId) {
        if (!StringUtils.isEmpty(azureUniqueId)) {
            azureUniqueId = azureUniqueId.trim();
        }
        this.azureUniqueId = azureUniqueId;
    }

    public boolean isSoftBlockEnabled() {
        return softBlockEnabled;
    }

    public void setSoftBlockEnabled(boolean softBlockEnabled) {
        this.softBlockEnabled = softBlockEnabled;
    }

    public String getGdParentFolderId() {
        return gdParentFolderId;
    }

    public void setGdParentFolderId(String gdParentFolderId) {
        this.gdParentFolderId = gdParentFolderId;
    }

    public boolean isFailedMailBox() {
        return failedMailBox;
    }

    public void setFailedMailBox(boolean failedMailBox) {
        this.failedMailBox = failedMailBox;
    }

    public String getMigratedFolderName() {
        return migratedFolderName;
    }

    public void setMigratedFolderName(String migratedFolderName) {
        this.migratedFolderName = migratedFolderName;
    }

    public String getMigrationStatus() {
        return migrationStatus;
    }

    public void setMigrationStatus(String migrationStatus) {
        this.migrationStatus = migrationStatus;
    }

    public String getDestOdbLoginId() {
        return destOdbLoginId;
    }

    public void setDestOdbLoginId(String destOdbLoginId) {
        this.destOdbLoginId = destOdbLoginId;
    }

    public String getOdbPolicyName() {
        return odbPolicyName;
    }

    public void setOdbPolicyName(String odbPolicyName) {
        this.odbPolicyName = odbPolicyName;
    }

    public boolean isOnedriveBkpEnabled() {
        return onedriveBkpEnabled;
    }

    public void setOnedriveBkpEnabled(boolean onedriveBkpEnabled) {
        this.onedriveBkpEnabled = onedriveBkpEnabled;
    }
    
    /**
     * Declared among the methods but mapped like the other fields, and marked for an index.
     * setUserNameLowerCase only trims and does no lower-casing, and setUserName never updates this
     * field. Callers must set both fields and lower-case the value themselves: for userName "
     * JDoe ", userName stores "JDoe", and this field needs "jdoe" passed in.
     */
    @Field
    @Indexed
    private String userNameLowerCase;

    public String getCloudBkpStoragePath() {
        return cloudBkpStoragePath;
    }

    public void setCloudBkpStoragePath(String cloudBkpStoragePath) {
        this.cloudBkpStoragePath = cloudBkpStoragePath;
    }

    public String getCloudSyncStoragePath() {
        return cloudSyncStoragePath;
    }

    public void setCloudSyncStoragePath(String cloudSyncStoragePath) {
        this.cloudSyncStoragePath = cloudSyncStoragePath;
    }

    public long getPolicyModifiedTime() {
        return policyModifiedTime;
    }

    public void setPolicyModifiedTime(long policyModifiedTime) {
        this.policyModifiedTime = policyModifiedTime;
    }

    public UserSyncOverView getUserSyncOverView() {
        return userSyncOverView;
    }

    public void setUserSyncOverView(UserSyncOverView userSyncOverView) {
        this.userSyncOverView = userSyncOverView;
    }

    public String getLastLoggedInTime() {
        return lastLoggedInTime;
    }

    public void setLastLoggedInTime(String lastLoggedInTime) {
        this.lastLoggedInTime = lastLoggedInTime;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public boolean isReadOnlyAdmin() {
        return readOnlyAdmin;
    }

    public void setReadOnlyAdmin(boolean readOnlyAdmin) {
        this.readOnlyAdmin = readOnlyAdmin;
    }

    public String getMigratedBy() {
        return migratedBy;
    }

    public void setMigratedBy(String migratedBy) {
        this.migratedBy = migratedBy;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getSecurityRecoveryKey() {
        return securityRecoveryKey;
    }

    public void setSecurityRecoveryKey(final String securityRecoveryKey) {
        this.securityRecoveryKey = securityRecoveryKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        if (!StringUtils.isEmpty(displayName)) {
            displayName = displayName.trim();
        }
        this.displayName = displayName;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The parameter is named isActive but writes the field active, which is the stored key.
     */
    public void setActive(final boolean isActive) {
        this.active = isActive;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        if (!StringUtils.isEmpty(emailId)) {
            emailId = emailId.trim();
        }
        this.emailId = emailId;
    }

    /**
     * 
     * password hash value
     * 
     * @return
     */
    public String getPasswdHash() {
        return passwdHash;
    }

    public void setPasswdHash(final String passwdHash) {
        this.passwdHash = passwdHash;
    }

    /**
     * last modified time returns String timestamp
     * 
     * @return
     */
    public String getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    /**
     * set last modified timestamp
     * 
     * @param lastModifiedTimestamp
     */
    public void setLastModifiedTimestamp(final String lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public ObjectId getUserId() {
        return userId;
    }

    public void setUserId(final ObjectId userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        if (!StringUtils.isEmpty(userName)) {
            userName = userName.trim();
        }
        this.userName = userName;
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public void setSyncEnabled(final boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    public boolean isBackupEnabled() {
        return backupEnabled;
    }

    public void setBackupEnabled(final boolean backupEnabled) {
        this.backupEnabled = backupEnabled;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(final boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public String getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(final String createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    @Override
    public String toString() {
        // Only userId, userName, emailId and lastModifiedTimestamp appear, and null fields print
        // as "null". passwdHash, securityRecoveryKey and googleSecretKey are not part of the text.
        return "User [userId=" + userId + ", userName="
                + userName
                + ", emailid= " + emailId + ", lastmodifiedtime= " + lastModifiedTimestamp
                + "]";
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isServerBackupEnabled() {
        return serverBackupEnabled;
    }

    public void setServerBackupEnabled(boolean serverBackupEnabled) {
        this.serverBackupEnabled = serverBackupEnabled;
    }

    public String getSyncPolicyName() {
        return syncPolicyName;
    }

    public void setSyncPolicyName(String syncPolicyName) {
        this.syncPolicyName = syncPolicyName;
    }

    public String getOdbLoginId() {
        return odbLoginId;
    }

    public void setOdbLoginId(String odbLoginId) {
        if (!StringUtils.isEmpty(odbLoginId)) {
            odbLoginId = odbLoginId.trim();
        }
        this.odbLoginId = odbLoginId;
    }
    
    /**
     * Mapping follows the field, not the accessors, so this second accessor pair for localUser
     * does not add a second stored key.
     */
    public boolean getlocalUser() {
        return localUser;
    }
    
    public void setlocalUser(boolean localUser) {
        this.localUser = localUser;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public String getUserNameLowerCase() {
        return userNameLowerCase;
    }

    public void setUserNameLowerCase(String userNameLowerCase) {
        if (!StringUtils.isEmpty(userNameLowerCase)) {
            userNameLowerCase = userNameLowerCase.trim();
        }
        this.userNameLowerCase = userNameLowerCase;
    }

    public List<String> getBackupPoliciesAdmin() {
        return backupPoliciesAdmin;
    }

    public List<String> getSyncPoliciesAdmin() {
        return syncPoliciesAdmin;
    }

    public void setBackupPoliciesAdmin(List<String> backupPoliciesAdmin) {
        this.backupPoliciesAdmin = backupPoliciesAdmin;
    }

    public void setSyncPoliciesAdmin(List<String> syncPoliciesAdmin) {
        this.syncPoliciesAdmin = syncPoliciesAdmin;
    }

    public long getSyncPolicyModifiedTime() {
        return syncPolicyModifiedTime;
    }

    public void setSyncPolicyModifiedTime(long syncPolicyModifiedTime) {
        this.syncPolicyModifiedTime = syncPolicyModifiedTime;
    }

    public String getAadLoginId() {
        return aadLoginId;
    }

    public void setAadLoginId(String aadLoginId) {
        if (!StringUtils.isEmpty(aadLoginId)) {
            aadLoginId = aadLoginId.trim();
        }
        this.aadLoginId = aadLoginId;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    /**
     * Writes the isSuspended field, which is read back through isSuspended().
     */
    public void setSuspended(boolean isSuspended) {
        this.isSuspended = isSuspended;
    }
    
    public boolean isNewOdbUser() {
        return isNewOdbUser;
    }

    public void setNewOdbUser(boolean isNewOdbUser) {
        this.isNewOdbUser = isNewOdbUser;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isLocalUser() {
        return localUser;
    }

    public void setLocalUser(boolean localUser) {
        this.localUser = localUser;
    }

    public boolean isBackupTargetAssigned() {
        return backupTargetAssigned;
    }

    public void setBackupTargetAssigned(boolean backupTargetAssigned) {
        this.backupTargetAssigned = backupTargetAssigned;
    }

    public int getBackupTargetErrorCode() {
        return backupTargetErrorCode;
    }

    public void setBackupTargetErrorCode(int backupTargetErrorCode) {
        this.backupTargetErrorCode = backupTargetErrorCode;
    }

    public List<String> getOdbPoliciesAdmin() {
        return odbPoliciesAdmin;
    }

    public void setOdbPoliciesAdmin(List<String> odbPoliciesAdmin) {
        this.odbPoliciesAdmin = odbPoliciesAdmin;
    }

    public boolean isExchangeBkpEnabled() {
        return exchangeBkpEnabled;
    }

    public void setExchangeBkpEnabled(boolean exchangeBkpEnabled) {
        this.exchangeBkpEnabled = exchangeBkpEnabled;
    }

    public String getOdbDriveid() {
        return odbDriveid;
    }

    public void setOdbDriveid(String odbDriveid) {
        if (!StringUtils.isEmpty(odbDriveid)) {
            odbDriveid = odbDriveid.trim();
        }
        this.odbDriveid = odbDriveid;
    }
    
    public String getGoogleSecretKey() {
        return googleSecretKey;
    }

    public void setGoogleSecretKey(String googleSecretKey) {
        this.googleSecretKey = googleSecretKey;
    }
    
    public String getConsentGiven() {
        return consentGiven;
    }
    
    /**
     * consentGiven is a String and consentGivenTime a long. Neither setter touches the other, so
     * callers record the time separately.
     */
    public void setConsentGiven(String consentGiven) {
        this.consentGiven = consentGiven;
    }
    
    public long getConsentGivenTime() {
        return consentGivenTime;
    }
    
    public void setConsentGivenTime(long consentGivenTime) {
        this.consentGivenTime = consentGivenTime;
    }

    public boolean isSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(boolean superAdmin) {
        this.superAdmin = superAdmin;
    }
}
