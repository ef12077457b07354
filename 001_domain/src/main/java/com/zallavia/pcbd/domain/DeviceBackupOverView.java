/*
 * Mongo document in the DEVICE_BACKUP_OVERVIEW collection that flattens one device's backup
 * summary together with copies of user, device and policy details into a single record. It is a
 * passive holder: every setter overwrites its own field with no validation, trimming or derived
 * updates, so counters, size and file-count pairs, and timestamps stay consistent only if callers
 * write them together. The same device and user facts also live in Device and AdAttributes
 * subclasses, and nothing here keeps the copies in step. Indexes on userName and deviceUUID
 * support lookups by user or device.
 */
package com.zallavia.pcbd.domain;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "DEVICE_BACKUP_OVERVIEW")
public class DeviceBackupOverView {

	/**
	 * Mapped to _id; when null at first insert Spring Data assigns a new ObjectId, so a new
	 * overview can be built without setting it.
	 */
	@Id
	@Field
	private ObjectId id;

	/**
	 * The first and last backup start and end times are Strings, unlike the long
	 * lastSuccessfulBackupStartTime and EndTime below, so no parsing or ordering happens here and
	 * any comparison depends on the format the writer used.
	 */
	@Field
	private String firstBkpStartTime;

	@Field
	private String firstBkpEndTime;

	@Field
	private String lastBkpStartTime;

	@Field
	private String lastBkpEndTime;

	@Field
	private String lastSuccessfulBkp;

	/**
	 * reason is set independently of lastBkpStatus, so changing the status leaves an older reason
	 * in place unless the caller clears it too.
	 */
	@Field
	private String lastBkpStatus;

	@Field
	private String reason;

	/**
	 * Primitive longs read 0 when never set or when the stored document lacks the key, so a zero
	 * size or count cannot be told apart from a missing one.
	 */
	@Field
	private long storageUtilized;

	/**
	 * There is no increment method, so raising a counter means reading, adding and saving the
	 * whole record; for example, read 4, set 5, then save.
	 */
	@Field
	private long noOfSuccessfulRestores;

	@Field
	private long noOfSuccessfulBackups;

	/**
	 * These file totals are Strings while the per-run counts below are longs, so computing
	 * progress such as 40 remaining of 100 needs Long.parseLong on both, which throws
	 * NumberFormatException on null or non-numeric text.
	 */
	@Field
	private String totalNoOfFiles;

	@Field
	private String noOfFilesRemaining;

	@Field
	private long lastSuccessfulBackupStartTime;

	@Field
	private long lastSuccessfulBackupEndTime;

	/**
	 * The cloud and Pg figures are not derived from storageUtilized or from each other, so cloud
	 * 300 plus Pg 200 matches a total of 500 only if the writer set all three that way.
	 */
	@Field
	private long storageUtilizedInCloud;

	@Field
	private long storageUtilizedInPg;
	
	/**
	 * Both are longs that stay 0 until a caller sets them; nothing here updates them when other
	 * fields change.
	 */
	@Field
	private long lastHeardTime;

	@Field
	private long policyUpdatedTime;

	@Field
	@Indexed
	private String userName;

	/**
	 * Because the field is named isUserActive, the stored key is isUserActive while the accessors
	 * expose a bean property userActive; queries on the stored document must use the field name.
	 * The same holds for isUserDeleted, isDeviceBolcked and isDeviceDeleted.
	 */
	@Field
	private boolean isUserActive;

	@Field
	private boolean isUserDeleted;

	@Field
	private String emailId;

	/**
	 * These repeat the AdAttributes fields, but this class does not extend it and its setters
	 * store values untrimmed, so " HQ " stays " HQ " here while AdAttributes stores "HQ".
	 */
	@Field
	private String location;

	@Field
	private String department;

	@Field
	private boolean accountStatus;

	/**
	 * Four separate policy names are kept, each with its own setter; setting one does not affect
	 * the other three.
	 */
	@Field
	private String policyName;

	/**
	 * The device name, OS, UUID, client version, decoupled and deviceType fields mirror Device,
	 * but no code here copies them, so they change only when a caller sets them.
	 */
	@Field
	private String deviceName;

	@Field
	private String osType;

	@Field
	private String osVersion;

	@Field
	@Indexed
	private String deviceUUID;

	/**
	 * Holds the blocked state separately from Device.blocked; setDeviceBolcked stores whatever it
	 * is given.
	 */
	@Field
	private boolean isDeviceBolcked;

	@Field
	private boolean isDeviceDeleted;

	@Field
	private String clientVersion;

	@Field
	private String epaInstallationDate;
	
	@Field
	private String displayName;

	@Field
	private String deviceDisplayName;
	
	@Field
	private String deviceType;
	
	@Field
	private String spPolicyName;
	
	@Field
	private String exchangePolicyName;
	
	@Field
	private String oneDrivePolicyName;

	/**
	 * Neither value is derived from the other, so a caller computing a ratio, such as 1000 actual
	 * over 250 compressed giving 4, must check for a compressed value of 0 first, or long division
	 * throws ArithmeticException.
	 */
	@Field
	private long cpActualFileSize;
	
	@Field
	private long cpCompressedStorage;
	
	@Field
	private boolean decoupled;
	
	/**
	 * The first full, last successful and currently running backups each keep a total size and a
	 * file count; the two values of a pair are set separately, so a writer must update both
	 * together to keep the pair consistent.
	 */
	@Field
	private long firstFullBkpTotalSizeOfFiles;
	
	@Field
	private long firstFullBkpNoOfFiles;
	
	@Field
	private long lastSucessfulBkpTotalSizeOfFiles;
	
	@Field
	private long lastSucessfulBkpNoOfFiles;
	
	@Field
	private long currentlyRunningBkpTotalSizeOfFiles;
	
	@Field
	private long currentlyRunningBkpNoOfFiles;
	
	/**
	 * totalSizeToUpload is a plain long that reads 0 until set and is not derived from the run
	 * totals above.
	 */
	@Field
	private long totalSizeToUpload;
	
	/**
	 * Stays true once set until a caller resets it; nothing here clears it when storage use falls.
	 */
	@Field
	private boolean storageLimitMailSent;
	
	public long getCpActualFileSize() {
		return cpActualFileSize;
	}

	public void setCpActualFileSize(long cpActualFileSize) {
		this.cpActualFileSize = cpActualFileSize;
	}

	public long getCpCompressedStorage() {
		return cpCompressedStorage;
	}

	public void setCpCompressedStorage(long cpCompressedStorage) {
		this.cpCompressedStorage = cpCompressedStorage;
	}

	public String getSpPolicyName() {
		return spPolicyName;
	}

	public void setSpPolicyName(String spPolicyName) {
		this.spPolicyName = spPolicyName;
	}

	public String getExchangePolicyName() {
		return exchangePolicyName;
	}

	public void setExchangePolicyName(String exchangePolicyName) {
		this.exchangePolicyName = exchangePolicyName;
	}

	public String getOneDrivePolicyName() {
		return oneDrivePolicyName;
	}

	public void setOneDrivePolicyName(String oneDrivePolicyName) {
		this.oneDrivePolicyName = oneDrivePolicyName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public boolean isStorageLimitMailSent() {
		return storageLimitMailSent;
	}

	public void setStorageLimitMailSent(boolean storageLimitMailSent) {
		this.storageLimitMailSent = storageLimitMailSent;
	}

	public long getTotalSizeToUpload() {
		return totalSizeToUpload;
	}

	public void setTotalSizeToUpload(long totalSizeToUpload) {
		this.totalSizeToUpload = totalSizeToUpload;
	}

	public long getFirstFullBkpTotalSizeOfFiles() {
		return firstFullBkpTotalSizeOfFiles;
	}

	public void setFirstFullBkpTotalSizeOfFiles(long firstFullBkpTotalSizeOfFiles) {
		this.firstFullBkpTotalSizeOfFiles = firstFullBkpTotalSizeOfFiles;
	}

	public long getFirstFullBkpNoOfFiles() {
		return firstFullBkpNoOfFiles;
	}

	public void setFirstFullBkpNoOfFiles(long firstFullBkpNoOfFiles) {
		this.firstFullBkpNoOfFiles = firstFullBkpNoOfFiles;
	}

	public long getLastSucessfulBkpTotalSizeOfFiles() {
		return lastSucessfulBkpTotalSizeOfFiles;
	}

	public void setLastSucessfulBkpTotalSizeOfFiles(long lastSucessfulBkpTotalSizeOfFiles) {
		this.lastSucessfulBkpTotalSizeOfFiles = lastSucessfulBkpTotalSizeOfFiles;
	}

	public long getLastSucessfulBkpNoOfFiles() {
		return lastSucessfulBkpNoOfFiles;
	}

	public void setLastSucessfulBkpNoOfFiles(long lastSucessfulBkpNoOfFiles) {
		this.lastSucessfulBkpNoOfFiles = lastSucessfulBkpNoOfFiles;
	}

	public long getCurrentlyRunningBkpTotalSizeOfFiles() {
		return currentlyRunningBkpTotalSizeOfFiles;
	}

	public void setCurrentlyRunningBkpTotalSizeOfFiles(long currentlyRunningBkpTotalSizeOfFiles) {
		this.currentlyRunningBkpTotalSizeOfFiles = currentlyRunningBkpTotalSizeOfFiles;
	}

	public long getCurrentlyRunningBkpNoOfFiles() {
		return currentlyRunningBkpNoOfFiles;
	}

	public void setCurrentlyRunningBkpNoOfFiles(long currentlyRunningBkpNoOfFiles) {
		this.currentlyRunningBkpNoOfFiles = currentlyRunningBkpNoOfFiles;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDeviceUUID() {
		return deviceUUID;
	}

	public void setDeviceUUID(String deviceUUID) {
		this.deviceUUID = deviceUUID;
	}

	public long getLastHeardTime() {
		return lastHeardTime;
	}

	public void setLastHeardTime(long lastHeardTime) {
		this.lastHeardTime = lastHeardTime;
	}

	public long getPolicyUpdatedTime() {
		return policyUpdatedTime;
	}

	public void setPolicyUpdatedTime(long policyUpdatedTime) {
		this.policyUpdatedTime = policyUpdatedTime;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public long getNoOfSuccessfulRestores() {
		return noOfSuccessfulRestores;
	}

	public void setNoOfSuccessfulRestores(long noOfSuccessfulRestores) {
		this.noOfSuccessfulRestores = noOfSuccessfulRestores;
	}

	public long getNoOfSuccessfulBackups() {
		return noOfSuccessfulBackups;
	}

	public void setNoOfSuccessfulBackups(long noOfSuccessfulBackups) {
		this.noOfSuccessfulBackups = noOfSuccessfulBackups;
	}

	public String getTotalNoOfFiles() {
		return totalNoOfFiles;
	}

	public void setTotalNoOfFiles(String totalNoOfFiles) {
		this.totalNoOfFiles = totalNoOfFiles;
	}

	public String getNoOfFilesRemaining() {
		return noOfFilesRemaining;
	}

	public void setNoOfFilesRemaining(String noOfFilesRemaining) {
		this.noOfFilesRemaining = noOfFilesRemaining;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getLastBkpStartTime() {
		return lastBkpStartTime;
	}

	public void setLastBkpStartTime(String lastBkpStartTime) {
		this.lastBkpStartTime = lastBkpStartTime;
	}

	public String getLastBkpStatus() {
		return lastBkpStatus;
	}

	public void setLastBkpStatus(String lastBkpStatus) {
		this.lastBkpStatus = lastBkpStatus;
	}

	public long getStorageUtilized() {
		return storageUtilized;
	}

	public void setStorageUtilized(long storageUtilized) {
		this.storageUtilized = storageUtilized;
	}

	public String getLastSuccessfulBkp() {
		return lastSuccessfulBkp;
	}

	public void setLastSuccessfulBkp(String lastSuccessfulBkp) {
		this.lastSuccessfulBkp = lastSuccessfulBkp;
	}

	public String getFirstBkpStartTime() {
		return firstBkpStartTime;
	}

	public void setFirstBkpStartTime(String firstBkpStartTime) {
		this.firstBkpStartTime = firstBkpStartTime;
	}

	public String getFirstBkpEndTime() {
		return firstBkpEndTime;
	}

	public void setFirstBkpEndTime(String firstBkpEndTime) {
		this.firstBkpEndTime = firstBkpEndTime;
	}

	public long getStorageUtilizedInCloud() {
		return storageUtilizedInCloud;
	}

	public void setStorageUtilizedInCloud(long storageUtilizedInCloud) {
		this.storageUtilizedInCloud = storageUtilizedInCloud;
	}

	public String getLastBkpEndTime() {
		return lastBkpEndTime;
	}

	public void setLastBkpEndTime(String lastBkpEndTime) {
		this.lastBkpEndTime = lastBkpEndTime;
	}

	public long getLastSuccessfulBackupStartTime() {
		return lastSuccessfulBackupStartTime;
	}

	public void setLastSuccessfulBackupStartTime(long lastSuccessfulBackupStartTime) {
		this.lastSuccessfulBackupStartTime = lastSuccessfulBackupStartTime;
	}

	public long getLastSuccessfulBackupEndTime() {
		return lastSuccessfulBackupEndTime;
	}

	public void setLastSuccessfulBackupEndTime(long lastSuccessfulBackupEndTime) {
		this.lastSuccessfulBackupEndTime = lastSuccessfulBackupEndTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isUserActive() {
		return isUserActive;
	}

	public void setUserActive(boolean isUserActive) {
		this.isUserActive = isUserActive;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public boolean isAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(boolean accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getEpaInstallationDate() {
		return epaInstallationDate;
	}

	public void setEpaInstallationDate(String epaInstallationDate) {
		this.epaInstallationDate = epaInstallationDate;
	}

	public boolean isUserDeleted() {
		return isUserDeleted;
	}

	public void setUserDeleted(boolean isUserDeleted) {
		this.isUserDeleted = isUserDeleted;
	}

	public boolean isDeviceBolcked() {
		return isDeviceBolcked;
	}

	public void setDeviceBolcked(boolean isDeviceBolcked) {
		this.isDeviceBolcked = isDeviceBolcked;
	}

	public boolean isDeviceDeleted() {
		return isDeviceDeleted;
	}

	public void setDeviceDeleted(boolean isDeviceDeleted) {
		this.isDeviceDeleted = isDeviceDeleted;
	}

	public boolean isDecoupled() {
		return decoupled;
	}

	public void setDecoupled(boolean decoupled) {
		this.decoupled = decoupled;
	}

	public long getStorageUtilizedInPg() {
		return storageUtilizedInPg;
	}

	public void setStorageUtilizedInPg(long storageUtilizedInPg) {
		this.storageUtilizedInPg = storageUtilizedInPg;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getDeviceDisplayName() {
		return deviceDisplayName;
	}

	public void setDeviceDisplayName(String deviceDisplayName) {
		this.deviceDisplayName = deviceDisplayName;
	}

}
