/*
 * Builds the registration request. Salutation, names, e-mail and the privacy-rules flag are
 * serialized by Gson under the keys shown, while the form context goes to RequestBody. Unlike the
 * two login models, equality and hashing first defer to RequestBody's own equals and hashCode and
 * only then look at the local fields.
 */
package meldazo.ltur.com.ltur.model.authentication;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * Request model for the registration at the backend.
 */

public class RegistrationModel extends RequestBody {

  @SerializedName("salutation")
  private String mSalutation;
  @SerializedName("firstName")
  private String mFirstName;
  @SerializedName("lastName")
  private String mLastName;
  @SerializedName("email")
  private String mEmail;
  @SerializedName("rulesAccepted")
  private boolean mPrivacyRulesAccepted;

  public RegistrationModel (String salutation, String firstName, String lastName, String email, boolean privacyRulesAccepted, LturContext formData) {
    super(formData);
    mSalutation = salutation;
    mFirstName = firstName;
    mLastName = lastName;
    mEmail = email;
    mPrivacyRulesAccepted = privacyRulesAccepted;
  }

  @Override
  public boolean equals (Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    // The class check above guarantees that o is a RegistrationModel before the superclass
    // compares its own state. A mismatch there ends the comparison early.
    if (!super.equals(o)) {
      return false;
    }

    RegistrationModel that = (RegistrationModel) o;

    // The primitive flag is compared directly. Each string after it is compared null-safely, so
    // two nulls match and a null never matches a non-null value.
    if (mPrivacyRulesAccepted != that.mPrivacyRulesAccepted) {
      return false;
    }
    if (mSalutation != null ? !mSalutation.equals(that.mSalutation) : that.mSalutation != null) {
      return false;
    }
    if (mFirstName != null ? !mFirstName.equals(that.mFirstName) : that.mFirstName != null) {
      return false;
    }
    if (mLastName != null ? !mLastName.equals(that.mLastName) : that.mLastName != null) {
      return false;
    }
    return mEmail != null ? mEmail.equals(that.mEmail) : that.mEmail == null;

  }

  @Override
  public int hashCode () {
    // Seeds the hash with the superclass hash so it stays consistent with equals, then folds in
    // each field with the multiplier 31. The flag adds 1 when true and 0 when false.
    int result = super.hashCode();
    result = 31 * result + (mSalutation != null ? mSalutation.hashCode() : 0);
    result = 31 * result + (mFirstName != null ? mFirstName.hashCode() : 0);
    result = 31 * result + (mLastName != null ? mLastName.hashCode() : 0);
    result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
    result = 31 * result + (mPrivacyRulesAccepted ? 1 : 0);
    return result;
  }

}
