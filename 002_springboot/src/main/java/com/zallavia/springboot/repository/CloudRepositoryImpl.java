package com.zallavia.springboot.repository;

import com.zallavia.pcbd.domain.Cloud;

import java.util.List;

import org.springframework.data.mongodb.MongoDatabaseFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory;
import org.springframework.stereotype.Component;

@Component
public class CloudRepositoryImpl implements CloudRepository{

	public MongoDatabaseFactory mongoDbFactory(String mongoMainIP, String mongoMainPort)
	{

		return new SimpleMongoClientDatabaseFactory("mongodb://DB_USER:DB_PASSWORD@"+mongoMainIP+":"+mongoMainPort+"/zallavia");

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

}
