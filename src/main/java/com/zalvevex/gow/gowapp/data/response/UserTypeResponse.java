/*
 * Answer that adds the user's status to the inherited code and msg.
 */
package com.zalvevex.gow.gowapp.data.response;

public class UserTypeResponse extends ApiResponse {

    /**
     * "1" marks a client.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
