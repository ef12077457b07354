/*
 * Serves Cloud reads against a MongoDB database named zallavia on whatever server the caller names
 * per call. Each call builds a template over a factory cached per server address, and the
 * factories are shut down when the Spring container destroys the bean.
 */
package com.zallavia.springboot.repository;

import com.zallavia.pcbd.domain.Cloud;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.data.mongodb.MongoDatabaseFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory;
import org.springframework.stereotype.Component;

@Component
public class CloudRepositoryImpl implements CloudRepository, DisposableBean{

	/** one client per server, closed when the program stops */
	private final Map<String, SimpleMongoClientDatabaseFactory> factories = new HashMap<>();

	public MongoDatabaseFactory mongoDbFactory(String mongoMainIP, String mongoMainPort)
	{

		// Keyed by ip:port, so host and 27017 reuse the factory for host:27017, while another port
		// opens a separate client.
		return factories.computeIfAbsent(mongoMainIP+":"+mongoMainPort, address ->
			new SimpleMongoClientDatabaseFactory("mongodb://DB_USER:DB_PASSWORD@"+address+"/zallavia"));

	}

	public MongoTemplate mongoTemplate(String mongoMainIP, String mongoMainPort)
	{

		return new MongoTemplate(mongoDbFactory(mongoMainIP, mongoMainPort));

	}

	@Override
	public List<Cloud> findAll(String mongoMainIP, String mongoMainPort) {

		MongoTemplate mongoTemplate=mongoTemplate(mongoMainIP, mongoMainPort);
		return mongoTemplate.findAll(Cloud.class);
	}

	@Override
	public void destroy() throws Exception
	{
		// Closes each cached client when the container shuts down.
		for (SimpleMongoClientDatabaseFactory factory : factories.values()) {
			factory.destroy();
		}
	}
}
