/*
 * Mongo document in the DEVICE collection describing one registered device: hardware and OS
 * details, its owner by both userName and userId, client versions, a current and a previous delta
 * token, and status flags. Setters store values exactly as given, with no trimming, validation or
 * side effects on other fields. deviceName, deviceUUID, userName, blocked and filesDelStorageIssue
 * carry indexes for lookups, and toString prints only id, name and model.
 */
package com.zallavia.pcbd.domain;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "DEVICE")
public class Device {

	/**
	 * deviceType below is a plain String, so nothing in this class limits it to these constants;
	 * TYPE.valueOf on a stored value that matches none of them throws IllegalArgumentException.
	 */
	public enum TYPE {
		BACKUP, ONEDRIVE, OUTLOOK
	};


	/**
	 * Mapped to _id; when null at first insert Spring Data assigns a new ObjectId.
	 */
	@Id
	@Field
	private ObjectId id;

	@Field
	@Indexed
	private String deviceName;

	@Field
	private String deviceMake;

	@Field
	private String deviceModel;

	@Field
	private String deviceManufacturer;

	/**
	 * Indexed so blocked devices can be queried directly; setBlocked takes a parameter named
	 * isBlocked but stores it in this field.
	 */
	@Field
	@Indexed
	private boolean blocked;

	/**
	 * A primitive long that reads 0 until set; no other setter updates it, so callers must refresh
	 * it themselves after a change.
	 */
	@Field
	private long lastModifiedTimestamp;

	@Field
	private String imei;

	@Field
	private String osType;

	@Field
	private String osVersion;

	@Field
	private String deviceCreatedDate;

	@Field
	@Indexed
	private String deviceUUID;

	@Field
	private String deviceTempPath;
	
	@Field
	private String deviceImsi;

	@Field
	private boolean restoreEnabled;

	/**
	 * Explicitly false, which matches the primitive default, so a new Device starts coupled either
	 * way.
	 */
	@Field
	private boolean decoupled = false;
	
	@Field
	private String clientVersion;

	@Field
	private boolean deleted;
	
	@Field
	private String destCollection;
	
	/**
	 * userName and userId are kept separately; setting one does not change the other, so a caller
	 * that changes the owner must set both to keep them matching.
	 */
	@Field
	@Indexed
	private String userName;
	
	@Field
	private ObjectId userId;
	
	@Field
	private String clientServiceVersion;
	
	/**
	 * Nothing here copies deltaToken into prevDeltaToken, so a caller that keeps the previous
	 * token must call setPrevDeltaToken(getDeltaToken()) before setDeltaToken, or the old value is
	 * lost.
	 */
	@Field
	private String deltaToken;
	
	@Field
	private String prevDeltaToken;
	
	/**
	 * Free string rather than the TYPE enum, so any text can be stored here.
	 */
	@Field
	private String deviceType;
	
	@Field
	private boolean lowercasePathConversionEnabled;
	
	/**
	 * Indexed flag, false until set, so devices with this condition can be found by query.
	 */
	@Field
	@Indexed
	private boolean filesDelStorageIssue;

	public boolean isFilesDelStorageIssue() {
		return filesDelStorageIssue;
	}

	public void setFilesDelStorageIssue(boolean filesDelStorageIssue) {
		this.filesDelStorageIssue = filesDelStorageIssue;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getPrevDeltaToken() {
		return prevDeltaToken;
	}

	public void setPrevDeltaToken(String prevDeltaToken) {
		this.prevDeltaToken = prevDeltaToken;
	}

	public String getDeltaToken() {
		return deltaToken;
	}

	public void setDeltaToken(String deltaToken) {
		this.deltaToken = deltaToken;
	}

	public String getUserName() {
		return userName;
	}
	
	public ObjectId getUserId() {
		return userId;
	}
	
	public void setUserId(ObjectId userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	
	public String getDeviceImsi() {
		return deviceImsi;
	}
	
	public void setDeviceImsi(String deviceImsi) {
		this.deviceImsi = deviceImsi;
	}

	public String getDeviceTempPath() {
		return deviceTempPath;
	}

	public void setDeviceTempPath(String deviceTempPath) {
		this.deviceTempPath = deviceTempPath;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceMake() {
		return deviceMake;
	}

	public void setDeviceMake(String deviceMake) {
		this.deviceMake = deviceMake;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceManufacturer() {
		return deviceManufacturer;
	}

	public void setDeviceManufacturer(String deviceManufacturer) {
		this.deviceManufacturer = deviceManufacturer;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public void setBlocked(boolean isBlocked) {
		this.blocked = isBlocked;
	}

	public long getLastModifiedTimestamp() {
		return lastModifiedTimestamp;
	}

	public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
		this.lastModifiedTimestamp = lastModifiedTimestamp;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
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

	public String getDeviceCreatedDate() {
		return deviceCreatedDate;
	}

	public void setDeviceCreatedDate(String deviceCreatedDate) {
		this.deviceCreatedDate = deviceCreatedDate;
	}

	public String getDeviceUUID() {
		return deviceUUID;
	}

	public void setDeviceUUID(String deviceUUID) {
		this.deviceUUID = deviceUUID;
	}

	public boolean isRestoreEnabled() {
		return restoreEnabled;
	}

	public void setRestoreEnabled(boolean restoreEnabled) {
		this.restoreEnabled = restoreEnabled;
	}

	public boolean isDecoupled() {
		return decoupled;
	}

	public void setDecoupled(boolean decoupled) {
		this.decoupled = decoupled;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	@Override
	public String toString() {
		// With id X, name PC1 and model M2 the result is "DeviceElement: " then a line break, then
		// "\t deviceId\t\tX\t deviceName\t\tPC1\t deviceModel\t\tM2" on one line; null fields
		// print as "null".
		StringBuilder sb = new StringBuilder("DeviceElement: \n");
		sb.append("\t deviceId\t\t").append(id);
		sb.append("\t deviceName\t\t").append(deviceName);
		sb.append("\t deviceModel\t\t").append(deviceModel);
		return sb.toString();
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getDestCollection() {
		return destCollection;
	}

	public void setDestCollection(String destCollection) {
		this.destCollection = destCollection;
	}

	public String getClientServiceVersion() {
		return clientServiceVersion;
	}

	public void setClientServiceVersion(String clientServiceVersion) {
		this.clientServiceVersion = clientServiceVersion;
	}

	public boolean isLowercasePathConversionEnabled() {
		return lowercasePathConversionEnabled;
	}

	public void setLowercasePathConversionEnabled(boolean lowercasePathConversionEnabled) {
		this.lowercasePathConversionEnabled = lowercasePathConversionEnabled;
	}

	
}
