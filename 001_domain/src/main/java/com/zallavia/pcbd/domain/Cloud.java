/*
 * Maps the MongoDB CLOUD collection: an ObjectId key and a list of embedded
 * CloudCustomisableDetails entries, of which only the list has a getter.
 */
package com.zallavia.pcbd.domain;

import java.util.List;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "CLOUD")
public class Cloud {

    @Id
    @Field
    private ObjectId id;

    @Field
    private List<CloudCustomisableDetails> cloudCustomisableDetails;

    public List<CloudCustomisableDetails> getCloudCustomisableDetails() {
        return cloudCustomisableDetails;
    }
}
