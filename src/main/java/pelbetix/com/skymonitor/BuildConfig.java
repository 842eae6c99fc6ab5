package pelbetix.com.skymonitor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pelbetix.com.skymonitor";
  public static final String BUILD_TYPE = "SkyMonitorOnline";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 74;
  public static final String VERSION_NAME = "3.4.26";
}
