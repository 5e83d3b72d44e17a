/*
 * Reads the web server publishing configuration from the backend reporting manager and derives
 * report generation and navigation URLs from it. Each method fetches the configuration afresh
 * through the static EMClient accessor.
 */
package oracle.sysman.vt.reporting;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

/**
  * Utility class to help with consuming web server publishing configuration
  * information.
  */
public class ConfigurationHelper
{
  public static String getGenerationURL (EMClient client)
      throws VxxInvalidOEMKeyException, VdbLostConnectionException, VdbSQLException
  {
    String generationURL = null;

    PublishingConfig config =
      EMClient.getBackendReportingManager().getPublishingConfig();

    // Both the configured flag and a web server name are required; otherwise null is returned.
    if (config.isConfigured && config.webServerName != null)
      generationURL = VdReportingHelper.getGenerationURLFor (config);

    return generationURL;
  }

  public static String getNavigationURL (EMClient client)
      throws VxxInvalidOEMKeyException, VdbLostConnectionException, VdbSQLException
  {
    String navigationURL = null;

    PublishingConfig config =
      EMClient.getBackendReportingManager().getPublishingConfig();

    if (config.isConfigured && config.webServerName != null)
      navigationURL = VdReportingHelper.getNavigationURLFor (config);

    return navigationURL;
  }

  /**
   * Checks only the configured flag, so it can return true while the URL getters return null
   * because webServerName is null.
   */
  public static boolean isWebServerConfigured (EMClient client)
      throws VxxInvalidOEMKeyException, VdbLostConnectionException, VdbSQLException
  {
    PublishingConfig config =
      EMClient.getBackendReportingManager().getPublishingConfig();

    return config.isConfigured;
  }
}
