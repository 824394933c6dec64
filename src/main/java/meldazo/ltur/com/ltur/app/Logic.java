/*
 * Holds one process-wide instance, created eagerly at class load, carrying the MetaInformation
 * that LturApplication.onCreate sets; getMetaInformation returns null before that.
 */
package meldazo.ltur.com.ltur.app;

import meldazo.ltur.com.ltur.constants.MetaInformation;

public class Logic {

    private static Logic sInstance = new Logic();

    private MetaInformation mMetaInformation;

    public static Logic getInstance() {
        return sInstance;
    }

    public MetaInformation getMetaInformation() {
        return mMetaInformation;
    }

    public void setMetaInformation(MetaInformation metaInformation) {
        mMetaInformation = metaInformation;
    }
}
