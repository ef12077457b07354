/*
 * Maps one gateway document in the MongoDB collection "PRIVACY_GATEWAY". Each document holds a
 * name, type, alias, thread count, active flag and a map of component properties, with plain
 * accessors and no logic.
 */
package com.zallavia.pcbd.domain;

import java.io.Serializable;
import java.util.Map;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "PRIVACY_GATEWAY")
public class PrivacyGateway implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
    @Field
    private ObjectId id;
	

	private String gatewayName;
	
	private String type;
	
	@Field
	private String alias;
	
	/**
	 * Stored as an embedded key/value sub-document. The getter returns the same map instance, so
	 * edits by a caller change this entity.
	 */
	private Map<String,String> componentsProperties;
	
	
	@Field
	private long noOfThreadsUsed;
	
	/**
	 * Stored under the key isActive, while the accessors are isActive() and setActive().
	 */
	@Field
	private boolean isActive;


	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	@Field
	public String getGatewayName() {
		return gatewayName;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	@Field
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Map<String,String> getComponentsProperties() {
		return componentsProperties;
	}

	public void setComponentsProperties(Map<String,String> componentsProperties) {
		this.componentsProperties = componentsProperties;
	}

	public long getNoOfThreadsUsed() {
		return noOfThreadsUsed;
	}

	public void setNoOfThreadsUsed(long noOfThreadsUsed) {
		this.noOfThreadsUsed = noOfThreadsUsed;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
	
}
