// Stand-in for the Facebook SDK access token.
package com.facebook;

public final class AccessToken {
    /** The token the stand-in sign-in hands out; the web-service stand-in accepts it. */
    public static final String STANDIN_TOKEN = "standin-social-token";

    private final String mToken;

    /**
     * Takes only the token, unlike the SDK constructor, which also needs application id, user id,
     * permissions and expiry.
     */
    public AccessToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
