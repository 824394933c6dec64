/*
 * Groups client and market ids, a System object holding the bookmark limit, a string property map
 * and a Features flag set, each bound to a Gson key. Equals, hashCode and toString cover all five
 * fields and delegate to System and Features for the nested objects.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.settings;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Settings {

    @SerializedName("client")
    private int mClientId;

    @SerializedName("market")
    private int mMarketId;

    /**
     * System here is this package's class, not java.lang.System, because a type in the same
     * package takes precedence over the implicit java.lang import; code in this file that needs
     * java.lang.System must use its fully qualified name.
     */
    @SerializedName("system")
    private System mSystem;

    /**
     * Starts as an empty map, so a Settings made with new has a non-null map until
     * setPropertiesMap replaces it, possibly with null, which equals and hashCode accept.
     */
    @SerializedName("properties")
    private Map<String, String> mPropertiesMap = new HashMap<>();

    @SerializedName("features")
    private Features mFeatures;

    public int getClientId() {
        return mClientId;
    }

    public void setClientId(int clientId) {
        this.mClientId = clientId;
    }

    public int getMarketId() {
        return mMarketId;
    }

    public void setMarketId(int marketId) {
        this.mMarketId = marketId;
    }

    public System getSystem() {
        return mSystem;
    }

    public void setSystem(System system) {
        this.mSystem = system;
    }

    public Map<String, String> getPropertiesMap() {
        return mPropertiesMap;
    }

    public void setPropertiesMap(Map<String, String> properties) {
        this.mPropertiesMap = properties;
    }

    public Features getFeatures() {
        return mFeatures;
    }

    public void setFeatures(Features features) {
        this.mFeatures = features;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Settings settings = (Settings) o;

        if (mClientId != settings.mClientId) return false;
        if (mMarketId != settings.mMarketId) return false;
        if (mSystem != null ? !mSystem.equals(settings.mSystem) : settings.mSystem != null)
            return false;
        if (mPropertiesMap != null ? !mPropertiesMap.equals(settings.mPropertiesMap) : settings.mPropertiesMap != null)
            return false;
        return mFeatures != null ? mFeatures.equals(settings.mFeatures) : settings.mFeatures == null;

    }

    /**
     * Starts from the client id and folds in each further field with 31 as the multiplier; for
     * client 2, market 5 and a null System, property map and Features, the steps give 67, 2077,
     * 64387 and finally 1995997.
     */
    @Override
    public int hashCode() {
        int result = mClientId;
        result = 31 * result + mMarketId;
        result = 31 * result + (mSystem != null ? mSystem.hashCode() : 0);
        result = 31 * result + (mPropertiesMap != null ? mPropertiesMap.hashCode() : 0);
        result = 31 * result + (mFeatures != null ? mFeatures.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Settings{" +
                "mClientId=" + mClientId +
                ", mMarketId=" + mMarketId +
                ", mSystem=" + mSystem +
                ", mPropertiesMap=" + mPropertiesMap +
                ", mFeatures=" + mFeatures +
                '}';
    }
}
