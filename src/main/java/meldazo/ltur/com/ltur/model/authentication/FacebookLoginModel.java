/*
 * Holds the Facebook access token sent to the backend for login. Gson serializes it under the key
 * accessToken, and the form context is handed to the RequestBody superclass.
 */
package meldazo.ltur.com.ltur.model.authentication;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * Request model for facebook login at the backend.
 * The login credentials are the unique facebook access token.
 */

public class FacebookLoginModel extends RequestBody {

  @SerializedName("accessToken")
  private String mFacebookAccessToken;

  public FacebookLoginModel (String facebookAccessToken, LturContext formData) {
    super(formData);
    mFacebookAccessToken = facebookAccessToken;
  }

  /**
   * Equality looks only at the token, so two instances with the same token but different contexts
   * compare equal. Two null tokens also count as equal.
   */
  @Override
  public boolean equals (Object o) {
    if (this == o) {
      return true;
    } if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    FacebookLoginModel that = (FacebookLoginModel) o;
    return mFacebookAccessToken != null ? mFacebookAccessToken.equals(that.mFacebookAccessToken) : that.mFacebookAccessToken == null;
  }

  /**
   * Matches equals by hashing the token alone, giving 0 when it is null.
   */
  @Override
  public int hashCode () {
    return mFacebookAccessToken != null ? mFacebookAccessToken.hashCode() : 0;
  }

  @Override
  public String toString () {
    return "FacebookLoginModel{" +
           "mFacebookAccessToken='" + mFacebookAccessToken + '\'' +
           "} " + super.toString();
  }

}
