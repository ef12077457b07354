/*
 * Mongo document in the CLOUD_CREDENTIALS collection holding one storage provider's connection
 * settings: provider, identity and credential, endpoint and container, client token, resource and
 * redirect URLs, blob tag name, storage location and a throttle limit. Every accessor reads or
 * writes its field directly, with no checks, trimming or derived values.
 */
package com.zallavia.pcbd.domain;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * This class has the credentials and settings of a cloud storage provider
 *
 */
@Document(collection="CLOUD_CREDENTIALS")
public class CloudCredentials {
	
	/**
	 * Mapped to _id; Spring Data fills a null id with a new ObjectId when the document is first
	 * inserted, and saving with an existing id replaces that record.
	 */
	@Id
	@Field
	private ObjectId id;
	
	/**
	 * No index or uniqueness constraint is declared on cloudName, provider or containerName, so
	 * several records may share a cloudName, and a lookup by name can match more than one.
	 */
	@Field
	private String cloudName;
	
	@Field
	private String provider;
	
	@Field
	private String identity;
	
	@Field
	private String credential;
	
	@Field
	private String endPointUrl;
	
	@Field
	private String containerName;
	
	/**
	 * Boxed Long, so an unset limit stays null instead of 0; assigning getThrottleLimit() to a
	 * long without a null check throws NullPointerException.
	 */
	@Field
	private Long throttleLimit;
	
	/**
	 * The redirect, resource and token URLs are independent strings; nothing here checks that they
	 * are well-formed or that they point at the same host as endPointUrl.
	 */
	@Field
	private String clientRedirectUri;
	
	@Field
	private String clientResourceUrl;
	
	@Field
	private String clientTokenUrl;
	
	@Field
	private String blobTagName;
	
	@Field
	private String storageLocation;

	public String getBlobTagName() {
		return blobTagName;
	}

	public void setBlobTagName(String blobTagName) {
		this.blobTagName = blobTagName;
	}

	public String getContainerName() {
		return containerName;
	}

	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

	public ObjectId getId() {
		return id;
	}
	
	public void setId(ObjectId id) {
		this.id = id;
	}
	
	public String getCloudName() {
		return cloudName;
	}
	
	public void setCloudName(String cloudName) {
		this.cloudName = cloudName;
	}
	
	public String getProvider() {
		return provider;
	}
	
	public void setProvider(String provider) {
		this.provider = provider;
	}
	
	public String getIdentity() {
		return identity;
	}
	
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	
	public String getCredential() {
		return credential;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

	public String getEndPointUrl() {
		return endPointUrl;
	}

	public void setEndPointUrl(String endPointUrl) {
		this.endPointUrl = endPointUrl;
	}

	public Long getThrottleLimit() {
		return throttleLimit;
	}

	public void setThrottleLimit(Long throttleLimit) {
		this.throttleLimit = throttleLimit;
	}

	public String getClientRedirectUri() {
		return clientRedirectUri;
	}

	public void setClientRedirectUri(String clientRedirectUri) {
		this.clientRedirectUri = clientRedirectUri;
	}

	public String getClientResourceUrl() {
		return clientResourceUrl;
	}

	public void setClientResourceUrl(String clientResourceUrl) {
		this.clientResourceUrl = clientResourceUrl;
	}

	public String getClientTokenUrl() {
		return clientTokenUrl;
	}

	public void setClientTokenUrl(String clientTokenUrl) {
		this.clientTokenUrl = clientTokenUrl;
	}

	public String getStorageLocation() {
		return storageLocation;
	}

	public void setStorageLocation(String storageLocation) {
		this.storageLocation = storageLocation;
	}

	
}
