/*
 * Storage contract for one saved login, backed in AppPreferencesHelper by SharedPreferences.
 */
package com.zalvevex.gow.gowapp.data.prefs;

import com.zalvevex.gow.gowapp.data.prefs.PrefsModel.LoginCredentials;

public interface PreferencesHelper {

    LoginCredentials getStoredCredentials();

    void setStoreCredentials(LoginCredentials credentials);

    void clearStoredCredentials();

}
