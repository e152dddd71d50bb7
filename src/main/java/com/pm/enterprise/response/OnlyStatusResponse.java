/*
 * Exposes one LoginResponse.StatusBean through a getter only; nothing in this class assigns the
 * field.
 */
package com.pm.enterprise.response;

public class OnlyStatusResponse extends ECResponse{

    private LoginResponse.StatusBean status;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

}
