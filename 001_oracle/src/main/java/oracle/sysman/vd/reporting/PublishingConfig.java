/*
 * Carries a publishing setup as public fields: a host name, a web server name with its plain and
 * SSL ports, a historical location, and whether the setup is configured.
 */
package oracle.sysman.vd.reporting;

import java.io.Serializable;

/**
 *	Generated from IDL definition of struct "PublishingConfig"
 */
public final class PublishingConfig implements Serializable
{
  public java.lang.String omsHost;
  public java.lang.String webServerName;
  public int webServerPort;
  public int sslPort;
  public java.lang.String historicalLocation;
  public boolean isConfigured;

  /**
   * Leaves every field at its default: null strings, zero ports and isConfigured false.
   */
  public PublishingConfig()
  {
  }

  public PublishingConfig(java.lang.String omsHost, java.lang.String webServerName, int webServerPort,
                          int sslPort, java.lang.String historicalLocation, boolean isConfigured)
  {
    this.omsHost = omsHost;
    this.webServerName = webServerName;
    this.webServerPort = webServerPort;
    this.sslPort = sslPort;
    this.historicalLocation = historicalLocation;
    this.isConfigured = isConfigured;
  }
}
