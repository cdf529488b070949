package com.zalvevex.gow.gowapp.data.models;

import com.zalvevex.gow.gowapp.data.response.ApiResponse;

/**
 * perfil is null when the login has no registered user behind it, as for a guest.
 */
public class LoginResponse extends ApiResponse {

    private String token;
    private Perfil perfil;

    public String getToken() {
        return token;
    }

    public Perfil getPerfil() {
        return perfil;
    }

    /**
     * Profile of the logged-in user.
     */
    public static class Perfil {

        private String id_cliente;
        private String nombre;
        private String apellido;
        private String email;

        public String getId_cliente() {
            return id_cliente;
        }

        public String getNombre() {
            return nombre;
        }

        public String getApellido() {
            return apellido;
        }

        public String getEmail() {
            return email;
        }
    }
}
