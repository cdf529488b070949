package com.zalvevex.gow.gowapp.data.prefs;

/**
 * Value types kept in the preferences.
 */
public class PrefsModel {

    /**
     * A saved login. An empty user or password means none is saved.
     */
    public static class LoginCredentials {

        private final String user;
        private final String password;

        public LoginCredentials(String user, String password) {
            this.user = user;
            this.password = password;
        }

        public String getUser() {
            return user;
        }

        public String getPassword() {
            return password;
        }
    }
}
