/*
 * Carries the principal and password that Gson serializes as principal and password for a backend
 * login, and passes the form context on to RequestBody.
 */
package meldazo.ltur.com.ltur.model.authentication;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * Request model for the login at the backend.
 */

public class LoginModel extends RequestBody {

  @SerializedName("principal")
  private String mPrincipal;
  @SerializedName("password")
  private String mPassword;

  public LoginModel (String principal, String password, LturContext formData) {
    super(formData);
    mPrincipal = principal;
    mPassword = password;
  }

  /**
   * Compares the principal and then the password, each null-safely. The context held by the
   * superclass takes no part, so equal credentials make equal models.
   */
  @Override
  public boolean equals (Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    LoginModel that = (LoginModel) o;

    if (mPrincipal != null ? !mPrincipal.equals(that.mPrincipal) : that.mPrincipal != null) {
      return false;
    }
    return mPassword != null ? mPassword.equals(that.mPassword) : that.mPassword == null;

  }

  /**
   * Combines the two field hashes with the usual 31 multiplier, counting a null field as 0.
   */
  @Override
  public int hashCode () {
    int result = mPrincipal != null ? mPrincipal.hashCode() : 0;
    result = 31 * result + (mPassword != null ? mPassword.hashCode() : 0);
    return result;
  }
}
