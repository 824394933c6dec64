/*
 * Gson-mapped result of a login that carries only the customer number, read from the JSON field
 * customerNumber; it stays null when the field is absent.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * The user returned by a successful login.
 */
public class AuthenticatedUser {

    @SerializedName("customerNumber")
    private String mCustomerNumber;

    public AuthenticatedUser() {
        // A standard constructor for serialization
    }

    public String getCustomerNumber() {
        return mCustomerNumber;
    }
}
