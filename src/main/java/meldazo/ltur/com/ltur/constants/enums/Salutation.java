package meldazo.ltur.com.ltur.constants.enums;

import meldazo.ltur.com.ltur.R;

/**
 * An Enum for the Salutation of a Person, with the key used in the network request.
 */
public enum Salutation
{
    /**
     * The backend key, not the constant name, is sent in requests, so keep "MR" and "MRS"
     * unchanged.
     */
    MALE(R.string.loginvc_gender_male, "MR"),
    FEMALE(R.string.loginvc_gender_female, "MRS");

    private int stringId;
    private String backendKey;

    Salutation(int stringId, String backendKey)
    {
        this.stringId = stringId;
        this.backendKey = backendKey;
    }

    /**
     * Returns a string resource id, not text; resolve it through a Context.
     */
    public int getStringRepresentation()
    {
        return stringId;
    }

    public String getBackendKey() {
        return backendKey;
    }
}
