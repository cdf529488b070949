/*
 * Database helper contract with no methods, so it adds nothing to DataManager.
 */
package com.zalvevex.gow.gowapp.data.db;

public interface DbHelper {
}
