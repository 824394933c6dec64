package meldazo.ltur.com.ltur.constants;

/**
 * Keys for values passed in Intent extras.
 */
public final class IntentConstants {

    // Intent extra keys
    public static final String INTENT_INVALID_TOKEN = "invalid_token";

    private IntentConstants() {
        // Not to be instantiated.
    }
}
