/*
 * Holds one entry of a Cloud document's embedded list, carrying only a name.
 */
package com.zallavia.pcbd.domain;

import org.springframework.data.mongodb.core.mapping.Field;

public class CloudCustomisableDetails {

    @Field
    private String name;

    public String getName() {
        return name;
    }
}
