/*
 * Declares the per-server persistence operations for office backup policies, their users and
 * per-device backup overviews, with each call naming the MongoDB server by address and port. Reads
 * cover old-format policies and users, while writes take the newer User and OfficeBackupPolicy
 * types.
 */
package com.zallavia.springboot.repository;

import com.zallavia.pcbd.domain.DeviceBackupOverView;
import com.zallavia.pcbd.domain.OfficeBackupPolicy;
import com.zallavia.pcbd.domain.OldOfficeBackupPolicy;
import com.zallavia.pcbd.domain.OldUser;
import com.zallavia.pcbd.domain.User;

import java.util.List;

public interface OfficeBackupPolicyRepository {

	public List<OldOfficeBackupPolicy> loadAll(String mongoMainIP, String mongoMainPort);

	public OfficeBackupPolicy getNewPolicy(String policyName, String mongoMainIP, String mongoMainPort);

	public List<OldUser> getAllUsersForPolicyName(String policyName,String mongoMainIP, String mongoMainPort);

	public void saveUser(User user,String mongoMainIP, String mongoMainPort);

	public void saveNewPolicy(OfficeBackupPolicy newPolicy,String mongoMainIP, String mongoMainPort);

	/**
	 * Looks up one overview by policy, device type and user together.
	 */
	public DeviceBackupOverView getDeviceBkpOverview(String odbPolicyName, String deviceType,String userName,String mongoMainIP, String mongoMainPort);

	public void saveOverView(DeviceBackupOverView backupOverView,String mongoMainIP, String mongoMainPort);

}
