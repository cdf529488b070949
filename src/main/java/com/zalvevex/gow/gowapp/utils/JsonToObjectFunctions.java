/*
 * Converts objects to JSON text and back with Gson, creating a new Gson per call.
 */
package com.zalvevex.gow.gowapp.utils;

import com.google.gson.Gson;

public class JsonToObjectFunctions<T> {

    public static <T> String objectToString(T object){
        return new Gson().toJson(object);
    }

    /**
     * The result is typed as Object, so callers must cast it to the class they passed.
     */
    public static <T> Object stringToObject(String json, Class<T> clazz){
        return new Gson().fromJson(json, clazz);
    }

}
