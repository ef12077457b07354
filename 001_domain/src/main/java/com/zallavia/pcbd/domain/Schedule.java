/*
 * Maps the SCHEDULE collection in MongoDB by its ObjectId key alone; other stored fields are left
 * unread.
 */
package com.zallavia.pcbd.domain;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "SCHEDULE")
public class Schedule {

    @Id
    @Field
    private ObjectId id;
}
