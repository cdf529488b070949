/*
 * Merges the network, preferences and database helper contracts into one interface, so callers
 * depend on a single data facade.
 */
package com.zalvevex.gow.gowapp.data;

import com.zalvevex.gow.gowapp.data.db.DbHelper;
import com.zalvevex.gow.gowapp.data.network.ApiGowHelper;
import com.zalvevex.gow.gowapp.data.network.ApiHelper;
import com.zalvevex.gow.gowapp.data.prefs.PreferencesHelper;

public interface DataManager extends ApiHelper, ApiGowHelper, DbHelper, PreferencesHelper {
}
