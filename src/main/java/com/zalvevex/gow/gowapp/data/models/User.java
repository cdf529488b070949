package com.zalvevex.gow.gowapp.data.models;

/**
 * The user of this app process, shared by every screen through getUser(). It lives only in
 * memory, so a new process starts with an empty, unregistered user.
 */
public class User {

    private static final User user = new User();

    private boolean registered;
    private String firstName;
    private String lastName;
    private String email;
    private String userId;
    private String gowToken;
    private String firebaseToken;

    private User() {
    }

    public static User getUser() {
        return user;
    }

    /**
     * Copies the profile of a login answer. A response without perfil, as for a guest, clears the
     * name, email and user id left by an earlier login.
     */
    public void setProfileData(LoginResponse loginResponse) {
        LoginResponse.Perfil perfil = loginResponse.getPerfil();
        if (perfil == null) {
            firstName = null;
            lastName = null;
            email = null;
            userId = null;
        } else {
            firstName = perfil.getNombre();
            lastName = perfil.getApellido();
            email = perfil.getEmail();
            userId = perfil.getId_cliente();
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public String getGowToken() {
        return gowToken;
    }

    public void setGowToken(String gowToken) {
        this.gowToken = gowToken;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
