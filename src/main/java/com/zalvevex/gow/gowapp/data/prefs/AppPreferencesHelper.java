/*
 * Keeps a single username and password pair in a private SharedPreferences file whose name is
 * injected, reading and writing it under two fixed keys.
 */
package com.zalvevex.gow.gowapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvevex.gow.gowapp.data.prefs.PrefsModel.LoginCredentials;
import com.zalvevex.gow.gowapp.di.ApplicationContext;
import com.zalvevex.gow.gowapp.di.PreferenceInfo;

import javax.inject.Inject;

public class AppPreferencesHelper implements PreferencesHelper {

    private final String PREF_KEY_STORED_USER_NAME = "pref_key_stored_user_name";
    private final String PREF_KEY_STORED_USER_PASSWORD = "pref_key_stored_user_password";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE restricts the file to this app, and the handle is opened once and reused by
        // every call.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public LoginCredentials getStoredCredentials() {
        // A missing key reads as the empty string, so with nothing stored the result is a
        // LoginCredentials holding two empty strings, not null.
        String user = mPrefs.getString(PREF_KEY_STORED_USER_NAME, "");
        String password = mPrefs.getString(PREF_KEY_STORED_USER_PASSWORD, "");

        return new LoginCredentials(user, password);
    }

    @Override
    public void setStoreCredentials(LoginCredentials credentials) {
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putString(PREF_KEY_STORED_USER_NAME, credentials.getUser());
        editor.putString(PREF_KEY_STORED_USER_PASSWORD, credentials.getPassword());

        // commit writes synchronously, blocking until the change is saved.
        editor.commit();
    }

    @Override
    public void clearStoredCredentials() {
        SharedPreferences.Editor editor = mPrefs.edit();

        // After both keys are removed, getStoredCredentials falls back to the empty-string
        // defaults.
        editor.remove(PREF_KEY_STORED_USER_NAME);
        editor.remove(PREF_KEY_STORED_USER_PASSWORD);

        editor.commit();
    }


}
