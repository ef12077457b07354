/*
 * Splits each old office backup policy, which holds mail and ODB settings side by side, into
 * separate per-product policies, then points each user and their backup overview records at the
 * new policies. run reads the database host and port from a properties file, takes both licence
 * flags from the first cloud record, and then walks every old policy. Names starting with STAGING
 * are skipped. Names starting with STATISTIC feed two shared STAGING_EX_POLICY and
 * STAGING_ODB_POLICY copies, and every other name gets EX_ and ODB_ prefixed copies built by
 * createMailPolicy and createOdbPolicy. The user updates find the new policies by name, so each
 * policy must be created before its users are updated.
 */
package com.zallavia.springboot;

import com.zallavia.pcbd.domain.BackupFolders;
import com.zallavia.pcbd.domain.Cloud;
import com.zallavia.pcbd.domain.CloudCustomisableDetails;
import com.zallavia.pcbd.domain.Device;
import com.zallavia.pcbd.domain.DeviceBackupOverView;
import com.zallavia.pcbd.domain.ExcludedFolders;
import com.zallavia.pcbd.domain.InclusionFilter;
import com.zallavia.pcbd.domain.OfficeBackupPolicy;
import com.zallavia.pcbd.domain.OldOfficeBackupPolicy;
import com.zallavia.pcbd.domain.OldUser;
import com.zallavia.pcbd.domain.PrivacyGateway;
import com.zallavia.pcbd.domain.Schedule;
import com.zallavia.pcbd.domain.User;
import com.zallavia.springboot.repository.CloudRepository;
import com.zallavia.springboot.repository.OfficeBackupPolicyRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.util.CollectionUtils;

/**
 * Spring's own Mongo client and repository auto-configuration is excluded, so every repository
 * call below is given the host and port read from the config file instead.
 */
@SpringBootApplication
@EnableAutoConfiguration(exclude = {MongoAutoConfiguration.class,
        MongoRepositoriesAutoConfiguration.class, MongoDataAutoConfiguration.class})
public class PolicyUpgradeLatest implements CommandLineRunner{
    // Handles every read and write except the cloud lookup: old and new policies, users and device
    // backup overviews.
    @Autowired
    OfficeBackupPolicyRepository officeBackupPolicyRepo;

    // Used once, to load the cloud records whose first entry decides both licence flags.
    @Autowired
    CloudRepository cloudRepository;
    
    // Spring calls run with these same arguments once the context has started.
    public static void main(String[] args) {
        SpringApplication.run(PolicyUpgradeLatest.class, args);
    }

    // Returns true when any customisable detail of the cloud has a name equal to the literal
    // below, ignoring case; only the entry's presence counts, since no value is read. An empty
    // list, or one holding only nulls or blank names, gives false.
    private boolean isExchangeBackupEnabled(Cloud cl) {
        boolean isExchangeBackupEnabled = false;
        List<CloudCustomisableDetails> list = cl.getCloudCustomisableDetails();
        // Removes every null element from the list the getter returned before scanning it, so the
        // cloud's detail list can be shorter afterwards.
        list.removeAll(Collections.singleton(null));
        if (!CollectionUtils.isEmpty(list)) {
            for (CloudCustomisableDetails cloudPluginDetails : list) {
                if (cloudPluginDetails != null && StringUtils.isNotEmpty(cloudPluginDetails.getName())) {
                    // For example a detail named "exchange backup enabled" matches, and the break
                    // stops the scan at the first match.
                    if ("Exchange Backup Enabled".equalsIgnoreCase(cloudPluginDetails.getName())) {
                        isExchangeBackupEnabled = true;
                        break;
                    }
                }
            }
        }
        return isExchangeBackupEnabled;

    }

    // Same scan as isExchangeBackupEnabled but for the ODB licence entry name, including the
    // in-place removal of null elements; an empty list gives false.
    private boolean isOneDriveForBusinessBackupEnabled(Cloud cl) {
        boolean isOneDriveBackupEnabled = false;
        List<CloudCustomisableDetails> list = cl.getCloudCustomisableDetails();
        list.removeAll(Collections.singleton(null));
        if (!CollectionUtils.isEmpty(list)) {
            for (CloudCustomisableDetails cloudPluginDetails : list) {
                if (cloudPluginDetails != null && StringUtils.isNotEmpty(cloudPluginDetails.getName())) {
                    if ("OneDrive Backup Enabled".equalsIgnoreCase(cloudPluginDetails.getName())) {
                        isOneDriveBackupEnabled = true;
                        break;
                    }
                }
            }
        }
        return isOneDriveBackupEnabled;

    }
    
    // Policies are handled one at a time in load order. For each one, the new policies are looked
    // up or created first, and that policy's users are updated afterwards. Both licence flags are
    // computed once and used for every policy.
    @Override
    public void run(String... args) {
        System.out.println(".....started.....");
        PropertiesConfiguration config = null;
        
        try {
            // args[0] is the path of the properties file that must hold mongoMainIP and
            // mongoMainPort.
            config = new PropertiesConfiguration(args[0]);
        } catch (ConfigurationException e) {
           e.printStackTrace();
        }
        // The properties are read as Objects and turned into strings, so both keys must be present
        // in the file.
        String mongoMainIP = config.getProperty("mongoMainIP").toString();
        String mongoMainPort = config.getProperty("mongoMainPort").toString();
        
        // Only the host is tested; when it is empty the message is printed and an exception ends
        // the run before any database access.
        if(StringUtils.isEmpty(mongoMainIP)) {
            System.out.println("mongoIP or port cannot be empty in config file...Please configure and run again :)");
            throw new ArrayIndexOutOfBoundsException();
        }
        
        System.out.println("mongo IP:"+mongoMainPort);
        // Only the first cloud record is consulted. Its detail names decide whether mail and ODB
        // policies and user links are created at all.
        List<Cloud> clouds = cloudRepository.findAll(mongoMainIP,mongoMainPort);
        Cloud cloud = clouds.get(0);
        boolean isMailEnabled = isExchangeBackupEnabled(cloud);
        boolean isOdbEnabled = isOneDriveForBusinessBackupEnabled(cloud);
        System.out.println("....cloud check completed..."+clouds.size());
        System.out.println("....cloud licence odb and mail..."+isOdbEnabled+".."+isMailEnabled);
        // All old policies are loaded before the loop. New policies are saved through separate
        // saveNewPolicy calls and looked up with getNewPolicy.
        List<OldOfficeBackupPolicy> oldPolicies = officeBackupPolicyRepo.loadAll(mongoMainIP,mongoMainPort);
        // Prefixes are tried in this order. For an old policy named Sales, the loop looks up
        // ODB_Sales first and then EX_Sales.
        List<String > newPolicyAppenderList = new ArrayList<>();
        newPolicyAppenderList.add("ODB_");
        newPolicyAppenderList.add("EX_");
        
        for (OldOfficeBackupPolicy officeBackupPolicy : oldPolicies) {
            String oldPolicyName = officeBackupPolicy.getPolicyName();
            System.out.println(".....policy name....."+oldPolicyName);
            // Names starting with STAGING are skipped entirely, including the user update at the
            // end of the loop body.
            if(oldPolicyName.startsWith("STAGING")) {
                continue;
            } else if(oldPolicyName.startsWith("STATISTIC")) {
                // create the staging policies if they do not exist yet
                OfficeBackupPolicy officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy("STAGING_EX_POLICY",mongoMainIP,mongoMainPort);
                // The shared mail staging policy is built only when none exists yet and mail is
                // licensed. So only the first STATISTIC policy in load order supplies its
                // settings, and later STATISTIC policies or reruns reuse it.
                if(officeBackupPolicyNew==null&&isMailEnabled) {
                    OfficeBackupPolicy newPolicy = new OfficeBackupPolicy();
                    // Copies the properties whose names and types match between the old and new
                    // policy classes; the product-specific ones are then set by createMailPolicy.
                    // The id is cleared so the copy does not carry the old policy's id.
                    BeanUtils.copyProperties(officeBackupPolicy, newPolicy);
                    newPolicy.setId(null);
                    String newPolicyName = "STAGING_EX_POLICY";
                    newPolicy.setPolicyName(newPolicyName);
                    String productType = "Exchange";
                    
                    newPolicy.setPolicyType(productType);
                    System.out.println(newPolicyName+"....new policy..."+productType);
                    createMailPolicy(officeBackupPolicy, newPolicy,mongoMainIP,mongoMainPort);
                }
                
                // Same existence check and creation for the shared ODB staging policy, reusing the
                // variable from the mail lookup.
                officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy("STAGING_ODB_POLICY",mongoMainIP,mongoMainPort);
                if(officeBackupPolicyNew==null&&isOdbEnabled){
                    OfficeBackupPolicy newPolicy = new OfficeBackupPolicy();
                    BeanUtils.copyProperties(officeBackupPolicy, newPolicy);
                    newPolicy.setId(null);
                    String newPolicyName = "STAGING_ODB_POLICY";
                    newPolicy.setPolicyName(newPolicyName);
                    String productType = "ODB";
                    newPolicy.setPolicyType(productType);
                    System.out.println(newPolicyName+"....new policy..."+productType);
                    createOdbPolicy(officeBackupPolicy, newPolicy,mongoMainIP,mongoMainPort);
                }
                //update user and overview
                List<OldUser> oldUsers  = officeBackupPolicyRepo.getAllUsersForPolicyName(oldPolicyName,mongoMainIP,mongoMainPort);
                System.out.println(oldUsers.size()+"..################.oldpolicyusers .############.."+oldPolicyName);
                if(!CollectionUtils.isEmpty(oldUsers)) {
                    for (OldUser oldUser : oldUsers) {
                        System.out.println("....@@@@user@@@@...."+oldUser.getUserName());
                        // The new user starts as a property copy of the old one. The policy names
                        // below are set only when the product is licensed and its staging policy
                        // exists, and the user is saved in every case.
                        User user = new User();
                        BeanUtils.copyProperties(oldUser, user);
                        if(isOdbEnabled) {
                            String newPolicyName = "STAGING_ODB_POLICY";
                            System.out.println("....@@@@userisOnedriveBkpEnabled@@@@...."+newPolicyName);
                            officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy(newPolicyName,mongoMainIP,mongoMainPort);
                            // The type check keeps a same-named policy of a different product from
                            // being linked as the ODB policy.
                            if(officeBackupPolicyNew!=null&&officeBackupPolicyNew.getPolicyType().equalsIgnoreCase("ODB")) {
                                user.setOneDrivePolicyName(officeBackupPolicyNew.getPolicyName());
                                // The ONEDRIVE overview is found by the user's old ODB policy
                                // name, device type and user name. A null result means there is no
                                // overview to update, and the user is still linked.
                                DeviceBackupOverView backupOverView = officeBackupPolicyRepo.getDeviceBkpOverview(oldUser.getOdbPolicyName(),Device.TYPE.ONEDRIVE.name(),oldUser.getUserName(),mongoMainIP,mongoMainPort);
                                if(backupOverView !=null) {
                                    backupOverView.setOneDrivePolicyName(officeBackupPolicyNew.getPolicyName());
                                    officeBackupPolicyRepo.saveOverView(backupOverView,mongoMainIP,mongoMainPort);
                                }
                            }
                        }
                        if(isMailEnabled) {
                            String newPolicyName = "STAGING_EX_POLICY";
                            // The staging mail policy is fetched again for every user, because the
                            // variable was overwritten by the ODB lookup above.
                            officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy(newPolicyName,mongoMainIP,mongoMainPort);
                            System.out.println("....@@@@userisExchangeBkpEnabled@@@@...."+newPolicyName);
                            if(officeBackupPolicyNew!=null) {
                                if(officeBackupPolicyNew.getPolicyType().equalsIgnoreCase("Exchange")) {
                                    user.setExchangePolicyName(officeBackupPolicyNew.getPolicyName());
                                    DeviceBackupOverView backupOverView = officeBackupPolicyRepo.getDeviceBkpOverview(oldUser.getOdbPolicyName(),Device.TYPE.OUTLOOK.name(),oldUser.getUserName(),mongoMainIP,mongoMainPort);
                                    if(backupOverView !=null) {
                                        backupOverView.setExchangePolicyName(officeBackupPolicyNew.getPolicyName());
                                        officeBackupPolicyRepo.saveOverView(backupOverView,mongoMainIP,mongoMainPort);
                                    }
                                }
                            }
                            
                        }
                        // Saved even when neither flag is set, in which case the record is a plain
                        // copy of the old user.
                        officeBackupPolicyRepo.saveUser(user,mongoMainIP,mongoMainPort);
                    }
                }
            } else {
                // now lets create a policy if needed
                for (String newAppend : newPolicyAppenderList) {
                    // For example ODB_ and Sales give ODB_Sales; the old name is kept whole after
                    // the prefix.
                    String newPolicyName = (newAppend+oldPolicyName);
                    System.out.println("...new policyName0...."+newPolicyName);
                    System.out.println("...new policyName1...."+newPolicyName);
                    OfficeBackupPolicy officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy(newPolicyName,mongoMainIP,mongoMainPort);
                    System.out.println(officeBackupPolicyNew+"...new policyName2...."+newPolicyName);
                    // An existing policy with this name is left as it is, so rerunning the tool
                    // does not overwrite earlier results.
                    if(officeBackupPolicyNew==null) {
                        System.out.println("....policy does not exist so create...."+newPolicyName);
                        // The prefix decides the product type. The two tests are independent ifs,
                        // but ODB_ and EX_ cannot both match, so at most one assignment happens.
                        String productType = "";
                        if(newAppend.startsWith("ODB_")) {
                            productType = "ODB";
                        } if(newAppend.startsWith("EX_")) {
                            productType = "Exchange";
                        }
                        OfficeBackupPolicy newPolicy = new OfficeBackupPolicy();
                        BeanUtils.copyProperties(officeBackupPolicy, newPolicy);
                        newPolicy.setId(null);
                        newPolicy.setPolicyName(newPolicyName);
                        newPolicy.setPolicyType(productType);
                        System.out.println(productType+"....newAppend..."+newAppend);
                        System.out.println(newPolicyName+"....new policy..."+productType);
                        // The policy is saved only when its product is licensed; otherwise the
                        // built object is dropped, and a later run will find no policy and try
                        // again.
                        if(isMailEnabled&&productType.equalsIgnoreCase("Exchange")) {
                            createMailPolicy(officeBackupPolicy, newPolicy,mongoMainIP,mongoMainPort);
                        } else if(isOdbEnabled&&productType.equalsIgnoreCase("ODB")) {
                            createOdbPolicy(officeBackupPolicy, newPolicy,mongoMainIP,mongoMainPort);
                        }
                    } else {
                        System.out.println("....policy exist ..."+newPolicyName);
                    }
                }
            }

            // Runs after the prefix loop for the same old policy, so any licensed ODB_ or EX_
            // copies already exist when the users are repointed.
            if(!oldPolicyName.startsWith("STAGING")&&!oldPolicyName.startsWith("STATISTIC")){
                List<OldUser> oldUsers  = officeBackupPolicyRepo.getAllUsersForPolicyName(oldPolicyName,mongoMainIP,mongoMainPort);
                System.out.println(oldUsers.size()+"..################.oldpolicyusers .############.."+oldPolicyName);
                System.out.println(oldUsers.size()+"..################.updateusers .############.."+oldPolicyName);
                updatePolicyForUser(oldPolicyName, oldUsers, isMailEnabled, isOdbEnabled,mongoMainIP,mongoMainPort);
            }

        }
        System.out.println("...cloudproperties element..");

        System.out.println(".....completed....");
        // Ends the process with status 0 once every old policy has been handled.
        System.exit(0);
    }

    // Applies the same per-user steps as the STATISTIC branch, but the target names are built from
    // the old policy name with the ODB_ or EX_ prefix. Each user's new record is saved even when
    // no new policy was found, and an empty or null user list does nothing.
    private void updatePolicyForUser(String oldPolicyName, List<OldUser> oldUsers, boolean isMailEnabled,
            boolean isOdbEnabled,String mongoMainIP,String mongoMainPort) {
        if(!CollectionUtils.isEmpty(oldUsers)) {
            for (OldUser oldUser : oldUsers) {
                System.out.println("....@@@@user@@@@...."+oldUser.getUserName());
                User user = new User();
                BeanUtils.copyProperties(oldUser, user);
                if(isOdbEnabled) {
                    // For example, old policy Sales gives ODB_Sales, which exists only if the ODB
                    // licence flag was set when run reached that policy.
                    String newPolicyName = "ODB_"+oldPolicyName;
                    System.out.println("....@@@@userisOnedriveBkpEnabled@@@@...."+newPolicyName);
                    OfficeBackupPolicy officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy(newPolicyName,mongoMainIP,mongoMainPort);
                    if(officeBackupPolicyNew!=null&&officeBackupPolicyNew.getPolicyType().equalsIgnoreCase("ODB")) {
                        user.setOneDrivePolicyName(officeBackupPolicyNew.getPolicyName());
                        DeviceBackupOverView backupOverView = officeBackupPolicyRepo.getDeviceBkpOverview(oldUser.getOdbPolicyName(),Device.TYPE.ONEDRIVE.name(),oldUser.getUserName(),mongoMainIP,mongoMainPort);
                        if(backupOverView !=null) {
                            backupOverView.setOneDrivePolicyName(officeBackupPolicyNew.getPolicyName());
                            officeBackupPolicyRepo.saveOverView(backupOverView,mongoMainIP,mongoMainPort);
                        }
                    }
                }
                if(isMailEnabled) {
                    String newPolicyName = "EX_"+oldPolicyName;
                    OfficeBackupPolicy officeBackupPolicyNew = officeBackupPolicyRepo.getNewPolicy(newPolicyName,mongoMainIP,mongoMainPort);
                    System.out.println("....@@@@userisExchangeBkpEnabled@@@@...."+newPolicyName);
                    // Extra console traces for one fixed user name; they print progress only and
                    // change nothing that is saved.
                    if(oldUser.getUserName().equalsIgnoreCase("user.one@customer.example")) {
                        System.out.println("********user.one@customer.example**** before*****");
                    }
                    // A null lookup means the EX_ copy was never created, and then the user keeps
                    // no mail policy link from this step.
                    if(officeBackupPolicyNew!=null) {
                        if(officeBackupPolicyNew.getPolicyType().equalsIgnoreCase("Exchange")) {
                            if(oldUser.getUserName().equalsIgnoreCase("user.one@customer.example")) {
                                System.out.println("********user.one@customer.example******inside policy***");   
                            }
                            user.setExchangePolicyName(officeBackupPolicyNew.getPolicyName());
                            // The OUTLOOK overview is found by the same old policy name field and
                            // user name as the ONEDRIVE one, with only the device type changed.
                            DeviceBackupOverView backupOverView = officeBackupPolicyRepo.getDeviceBkpOverview(oldUser.getOdbPolicyName(),Device.TYPE.OUTLOOK.name(),oldUser.getUserName(),mongoMainIP,mongoMainPort);
                            if(backupOverView !=null) {
                                if(oldUser.getUserName().equalsIgnoreCase("user.one@customer.example")) {
                                    System.out.println(backupOverView.getDeviceUUID()+"********user.one@customer.example*****backupoverview not null before updating policy****"+officeBackupPolicyNew.getPolicyName());
                                    System.out.println(backupOverView.getUserName()+"*****user.one@customer.example*****backupoverview before updating policy****"+officeBackupPolicyNew.getPolicyName());
                                }
                                backupOverView.setExchangePolicyName(officeBackupPolicyNew.getPolicyName());
                                officeBackupPolicyRepo.saveOverView(backupOverView,mongoMainIP,mongoMainPort);
                            } else {
                                if(oldUser.getUserName().equalsIgnoreCase("user.one@customer.example")) {
                                    System.out.println("********user.one@customer.example******empty overview***");   
                                }
                            }
                        }
                    }
                }
                // Saving happens after both product branches, so one save records both policy
                // names when both flags are set.
                officeBackupPolicyRepo.saveUser(user,mongoMainIP,mongoMainPort);
            }
        }
       
    }

    // Fills the generic fields of the new policy from the old policy's od-prefixed fields and
    // saves it. Each list field is replaced by a fresh list only when the source list is
    // non-empty; a null or empty source leaves whatever copyProperties placed there. The scalar
    // fields are always overwritten, even with null.
    private void createOdbPolicy(OldOfficeBackupPolicy officeBackupPolicy, OfficeBackupPolicy newPolicy,String mongoMainIP,String mongoMainPort) {
        List<BackupFolders> odBackupFolders = officeBackupPolicy.getOdBackupFolders();
        if(!CollectionUtils.isEmpty(odBackupFolders)) {
            // The new list is filled with the old elements, so the new policy does not share the
            // old policy's list object, though the element objects themselves are the same
            // instances.
            newPolicy.setBackupFolders(new ArrayList<>());
            newPolicy.getBackupFolders().addAll(odBackupFolders);
        }
        List<ExcludedFolders> odExcludedFolders= officeBackupPolicy.getOdExcludedFolders();
        if(!CollectionUtils.isEmpty(odExcludedFolders)) {
            newPolicy.setExcludedFolders(new ArrayList<>());
            newPolicy.getExcludedFolders().addAll(odExcludedFolders);
        }
        List<Schedule> odSchedules = officeBackupPolicy.getOdSchedules();
        if(!CollectionUtils.isEmpty(odSchedules)) {
            newPolicy.setSchedules(new ArrayList<>());
            newPolicy.getSchedules().addAll(odSchedules);
        }
        //Inclusion
        List<String> odFilterInclusionName = officeBackupPolicy.getOdFilterInclusionName();
        if(!CollectionUtils.isEmpty(odFilterInclusionName)) {
            newPolicy.setFilterInclusionName(new ArrayList<>());
            newPolicy.getFilterInclusionName().addAll(odFilterInclusionName);
        }
        List<InclusionFilter> odInclusionFilter = officeBackupPolicy.getOdInclusionFilter();
        if(!CollectionUtils.isEmpty(odInclusionFilter)) {
            newPolicy.setInclusionFilter(new ArrayList<>());
            newPolicy.getInclusionFilter().addAll(odInclusionFilter);
        }
        
        List<PrivacyGateway> odPrivacyGateway = officeBackupPolicy.getOdPrivacyGateways();
        if(!CollectionUtils.isEmpty(odPrivacyGateway)) {
            newPolicy.setPrivacyGateways(new ArrayList<>());
            newPolicy.getPrivacyGateways().addAll(odPrivacyGateway);
        }
        List<InclusionFilter> odSearchInclusionFilter = officeBackupPolicy.getOdSearchInclusionFilter();
        if(!CollectionUtils.isEmpty(odSearchInclusionFilter)) {
            newPolicy.setSearchInclusionFilter(new ArrayList<>());
            newPolicy.getSearchInclusionFilter().addAll(odSearchInclusionFilter);
        }
        // These scalar copies have no empty check, so a null od value replaces any value
        // copyProperties set.
        newPolicy.setFilterType(officeBackupPolicy.getOdFilterType());
        newPolicy.setMaxFileSize(officeBackupPolicy.getOdMaxFileSize());
        
        newPolicy.setMsAppBluKrypt(officeBackupPolicy.getOdMsAppBluKrypt());
        newPolicy.setMaxVersions(officeBackupPolicy.getOdMaxVersions());
        newPolicy.setUserSizeAllowed(officeBackupPolicy.getOdUserSizeAllowed());
        // Saved only after every field is set, so the stored policy is complete; the console line
        // confirms the insert by name.
        officeBackupPolicyRepo.saveNewPolicy(newPolicy,mongoMainIP,mongoMainPort);
        System.out.println("******policy inserted****"+newPolicy.getPolicyName());
        
    }

    // Mirrors createOdbPolicy using the old policy's mail-prefixed fields. Lists are copied into
    // fresh lists only when non-empty, scalars are always overwritten, and the save comes last.
    private void createMailPolicy(OldOfficeBackupPolicy officeBackupPolicy, OfficeBackupPolicy newPolicy,String mongoMainIP,String mongoMainPort) {
        List<BackupFolders> mailBackupFolders = officeBackupPolicy.getMailBackupFolders();
        if(!CollectionUtils.isEmpty(mailBackupFolders)) {
            newPolicy.setBackupFolders(new ArrayList<>());
            newPolicy.getBackupFolders().addAll(mailBackupFolders);
        }
        List<ExcludedFolders> mailExcludedFolders= officeBackupPolicy.getMailExcludedFolders();
        if(!CollectionUtils.isEmpty(mailExcludedFolders)) {
            newPolicy.setExcludedFolders(new ArrayList<>());
            newPolicy.getExcludedFolders().addAll(mailExcludedFolders);
        }
        List<Schedule> mailSchedules = officeBackupPolicy.getMailSchedules();
        if(!CollectionUtils.isEmpty(mailSchedules)) {
            newPolicy.setSchedules(new ArrayList<>());
            newPolicy.getSchedules().addAll(mailSchedules);
        }
        //Inclusion
        List<String> mailFilterInclusionName = officeBackupPolicy.getMailFilterInclusionName();
        if(!CollectionUtils.isEmpty(mailFilterInclusionName)) {
            newPolicy.setFilterInclusionName(new ArrayList<>());
            newPolicy.getFilterInclusionName().addAll(mailFilterInclusionName);
        }
        List<InclusionFilter> mailInclusionFilter = officeBackupPolicy.getMailInclusionFilter();
        if(!CollectionUtils.isEmpty(mailInclusionFilter)) {
            newPolicy.setInclusionFilter(new ArrayList<>());
            newPolicy.getInclusionFilter().addAll(mailInclusionFilter);
        }
        
        List<PrivacyGateway> mailPrivacyGateway = officeBackupPolicy.getMailPrivacyGateways();
        if(!CollectionUtils.isEmpty(mailPrivacyGateway)) {
            newPolicy.setPrivacyGateways(new ArrayList<>());
            newPolicy.getPrivacyGateways().addAll(mailPrivacyGateway);
        }
        List<InclusionFilter> mailSearchInclusionFilter = officeBackupPolicy.getMailSearchInclusionFilter();
        if(!CollectionUtils.isEmpty(mailSearchInclusionFilter)) {
            newPolicy.setSearchInclusionFilter(new ArrayList<>());
            newPolicy.getSearchInclusionFilter().addAll(mailSearchInclusionFilter);
        }
        // No empty checks here either, so a null mail value overwrites the value copied from a
        // same-named property.
        newPolicy.setFilterType(officeBackupPolicy.getMailFilterType());
        newPolicy.setMaxFileSize(officeBackupPolicy.getMailMaxFileSize());
        newPolicy.setMsAppBluKrypt(officeBackupPolicy.getMailMsAppBluKrypt());
        newPolicy.setMaxVersions(officeBackupPolicy.getMailMaxVersions());
        newPolicy.setUserSizeAllowed(officeBackupPolicy.getMailUserSizeAllowed());
        officeBackupPolicyRepo.saveNewPolicy(newPolicy,mongoMainIP,mongoMainPort);
        System.out.println("******policy inserted****"+newPolicy.getPolicyName());
    }
    
}
