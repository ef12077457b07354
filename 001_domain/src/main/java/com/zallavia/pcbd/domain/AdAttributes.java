/*
 * Abstract base that gives subclasses Mongo-mapped location, department and account-status fields;
 * the two string setters trim surrounding whitespace before storing a value.
 */
package com.zallavia.pcbd.domain;

import org.apache.commons.lang.StringUtils;
import org.springframework.data.mongodb.core.mapping.Field;

public abstract class AdAttributes {
	@Field
	private String location;
	
	@Field
	private String department;
	
	@Field
	private boolean accountStatus;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		// isEmpty is true for null and "", which are stored unchanged; " HQ " is stored as "HQ",
		// and whitespace-only "  " passes the check and becomes "".
		if (!StringUtils.isEmpty(location)) {
			location = location.trim();
		}
		this.location = location;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		if (!StringUtils.isEmpty(department)) {
			department = department.trim();
		}
		this.department = department;
	}

	public boolean isAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(boolean accountStatus) {
		this.accountStatus = accountStatus;
	}
	
	

}
