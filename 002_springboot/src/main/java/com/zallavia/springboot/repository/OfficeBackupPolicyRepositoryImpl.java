/*
 * Implements the office backup policy repository against a MongoDB database named zallavia001 on a
 * server chosen per call. Every method first builds a MongoTemplate over a factory cached by
 * address and port, then runs one find or save, and reads filter on exact field equality. Cached
 * factories live until the container destroys the bean, which closes their clients.
 */
package com.zallavia.springboot.repository;

import com.zallavia.pcbd.domain.DeviceBackupOverView;
import com.zallavia.pcbd.domain.OfficeBackupPolicy;
import com.zallavia.pcbd.domain.OldOfficeBackupPolicy;
import com.zallavia.pcbd.domain.OldUser;
import com.zallavia.pcbd.domain.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.data.mongodb.MongoDatabaseFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;

@Component
public class OfficeBackupPolicyRepositoryImpl implements OfficeBackupPolicyRepository, DisposableBean{

	/** one client per server, closed when the program stops */
	private final Map<String, SimpleMongoClientDatabaseFactory> factories = new HashMap<>();

	public MongoDatabaseFactory mongoDbFactory(String mongoMainIP, String mongoMainPort)
	{

		// One factory per ip:port key, created on first use and reused afterwards, so repeated
		// calls to the same server share one client.
		return factories.computeIfAbsent(mongoMainIP+":"+mongoMainPort, address ->
			new SimpleMongoClientDatabaseFactory("mongodb://DB_USER:DB_PASSWORD@"+address+"/zallavia001"));

	}

	public MongoTemplate mongoTemplate(String mongoMainIP, String mongoMainPort)
	{

		// Each call gets a new template, but its connections come from the cached factory.
		return new MongoTemplate(mongoDbFactory(mongoMainIP, mongoMainPort));

	}

	@Override
	public List<OldOfficeBackupPolicy> loadAll(String mongoMainIP, String mongoMainPort) {
		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		return mongoTemplate.findAll(OldOfficeBackupPolicy.class);
	}

	@Override
	public OfficeBackupPolicy getNewPolicy(String policyName, String mongoMainIP, String mongoMainPort) {
		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		Criteria criteria=new Criteria();
		// The $and holds a single clause, so the query matches policyName exactly; findOne returns
		// null when no policy has that name.
		criteria.andOperator(Criteria.where("policyName").is(policyName));
		return mongoTemplate.findOne(new Query(criteria), OfficeBackupPolicy.class);
	}

	@Override
	public List<OldUser> getAllUsersForPolicyName(String policyName,String mongoMainIP, String mongoMainPort) {
		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		Criteria criteria=new Criteria();
		// Matches users by their odbPolicyName field; an unknown name yields an empty list.
		criteria.andOperator(Criteria.where("odbPolicyName").is(policyName));
		return mongoTemplate.find(new Query(criteria), OldUser.class);
	}

	@Override
	public void saveUser(User user,String mongoMainIP, String mongoMainPort) {
		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		// save inserts when the document has no id and replaces the stored one with the same id
		// otherwise.
		mongoTemplate.save(user);
	}

	@Override
	public void saveNewPolicy(OfficeBackupPolicy newPolicy,String mongoMainIP, String mongoMainPort) {

		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		mongoTemplate.save(newPolicy);
	}

	@Override
	public DeviceBackupOverView getDeviceBkpOverview(String odbPolicyName, String deviceType,String userName,String mongoMainIP, String mongoMainPort) {
		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		Criteria criteria=new Criteria();
		// All three fields must match; if several documents do, findOne returns just one of them,
		// and it returns null if none match.
		criteria.andOperator(Criteria.where("deviceType").is(deviceType),Criteria.where("odbPolicyName").is(odbPolicyName),Criteria.where("userName").is(userName));
		return mongoTemplate.findOne(new Query(criteria), DeviceBackupOverView.class);
	}

	@Override
	public void saveOverView(DeviceBackupOverView backupOverView,String mongoMainIP, String mongoMainPort) {
		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		mongoTemplate.save(backupOverView);

	}

	@Override
	public void destroy() throws Exception
	{
		// Closes each client created through mongoDbFactory.
		for (SimpleMongoClientDatabaseFactory factory : factories.values()) {
			factory.destroy();
		}
	}
}
