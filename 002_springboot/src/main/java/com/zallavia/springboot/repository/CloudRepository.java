/*
 * Reads all Cloud documents from the MongoDB server named by address and port.
 */
package com.zallavia.springboot.repository;

import com.zallavia.pcbd.domain.Cloud;

import java.util.List;

public interface CloudRepository {
	
	public List<Cloud> findAll(String mongoMainIP, String mongoMainPort);
}
