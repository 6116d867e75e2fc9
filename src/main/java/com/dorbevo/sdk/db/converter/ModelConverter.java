/*
 * Saves an entity property as a JSON string column and parses it back with the class that
 * BaseConverter resolved.
 */
package com.dorbevo.sdk.db.converter;

import android.text.TextUtils;

import json.JsonParser;

import logging.AppLogger;

public class ModelConverter<P> extends BaseConverter<P, String> {

    @Override
    public P convertToEntityProperty(String databaseValue) {
        AppLogger.debug("-->> debug ModelConverter convertToEntityProperty: pClass=" + getPClass());
        // Returns null when P could not be resolved or when the column is null or empty.
        if (null != getPClass() && !TextUtils.isEmpty(databaseValue)) {
            return JsonParser.fromJson(databaseValue, getPClass());
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(P entityProperty) {
        // A null property is written as an empty string, which convertToEntityProperty reads back
        // as null.
        if(null == entityProperty){
            return new String();
        }
        return JsonParser.toJson(entityProperty);
    }
}
