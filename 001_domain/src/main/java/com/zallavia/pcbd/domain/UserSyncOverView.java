/*
 * Maps the USER_SYNC_OVERVIEW collection in MongoDB by its ObjectId key alone, with no getter for
 * it.
 */
package com.zallavia.pcbd.domain;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "USER_SYNC_OVERVIEW")
public class UserSyncOverView {

    @Id
    @Field
    private ObjectId id;
}
