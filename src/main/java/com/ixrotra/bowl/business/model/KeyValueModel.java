/*
 * Both strings start null and are set independently; without equals or hashCode, equal pairs still
 * compare as different objects.
 */
package com.ixrotra.bowl.business.model;

/**
 * A key with its display value.
 */
public class KeyValueModel {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
