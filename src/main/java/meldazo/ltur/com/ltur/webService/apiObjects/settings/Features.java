/*
 * Carries one Gson-mapped boolean flag read from the "DEAL_FINDER_EMAIL_SUBSCRIPTION" key, and
 * bases equality, hashing and toString on that flag alone.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.settings;

import com.google.gson.annotations.SerializedName;

public class Features {

    /**
     * Is false on an object created with new until the setter or Gson sets it.
     */
    @SerializedName("DEAL_FINDER_EMAIL_SUBSCRIPTION")
    private boolean mIsDealFinderEmailSubscription;


    public boolean isDealFinderEmailSubscription() {
        return mIsDealFinderEmailSubscription;
    }

    public void setDealFinderEmailSubscription(boolean dealFinderEmailSubscription) {
        this.mIsDealFinderEmailSubscription = dealFinderEmailSubscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Features features = (Features) o;

        return mIsDealFinderEmailSubscription == features.mIsDealFinderEmailSubscription;

    }

    /**
     * Maps true to 1 and false to 0, so there are only two possible hash values and equal objects
     * always share one.
     */
    @Override
    public int hashCode() {
        return mIsDealFinderEmailSubscription
                ? 1
                : 0;
    }

    @Override
    public String toString() {
        return "Features{" +
                "mIsDealFinderEmailSubscription=" + mIsDealFinderEmailSubscription +
                '}';
    }
}
