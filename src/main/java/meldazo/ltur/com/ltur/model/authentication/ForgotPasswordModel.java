/*
 * Carries email, first name and last name for the reset request; Gson writes the fields under
 * their annotated names, and no getters exist.
 */
package meldazo.ltur.com.ltur.model.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * Request model for the password reset email at the backend.
 */

public class ForgotPasswordModel {

  @SerializedName("email")
  private String mEmail;
  @SerializedName("firstName")
  private String mFirstName;
  @SerializedName("lastName")
  private String mLastName;

  public ForgotPasswordModel (String email, String firstName, String lastName) {
    mEmail = email;
    mFirstName = firstName;
    mLastName = lastName;
  }
}
