package com.torriren.robimad.model.dataset;

/**
 * The body of the login reply. Only the logged-in user in "data" is read.
 */
public class LoginModel {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The logged-in user, with the token to send on later calls. force_pass_change is 1 when
     * the password must be changed before going on.
     */
    public static class Data {
        private int id;
        private String name;
        private String email;
        private String image;
        private String apiToken;
        private int force_pass_change;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getImage() {
            return image;
        }

        public String getApiToken() {
            return apiToken;
        }

        public int getForce_pass_change() {
            return force_pass_change;
        }
    }
}
