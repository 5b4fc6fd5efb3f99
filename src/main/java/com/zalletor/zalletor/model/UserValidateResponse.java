package com.zalletor.zalletor.model;

/**
 * Whether the user's email address has been validated.
 */
public class UserValidateResponse {
    private boolean email_validated;

    public boolean getEmail_validated() {
        return email_validated;
    }
}
