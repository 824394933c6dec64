/*
 * Lists the two home screens, each paired with a web-service path string read through
 * getWebServicePath.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

public enum HomeScreenState {
    SUPER_LAST_MINUTE("app-home-1"),
    LAST_MINUTE("app-home-2");

    private String mWebServicePath;

    HomeScreenState(String webServicePath) {
        mWebServicePath = webServicePath;
    }

    public String getWebServicePath() {
        return mWebServicePath;
    }
}
