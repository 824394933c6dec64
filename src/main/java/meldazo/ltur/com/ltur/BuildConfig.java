package meldazo.ltur.com.ltur;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ltur.meldazo";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 81;

  public static final String VERSION_NAME = "2.4.3";

  public static final boolean PRODUCTION = true;
}
