/*
 * Supplies localized labels for the web server target type and its container type from the
 * WebServer message bundle. setLocale replaces the bundle, so only lookups made after it use the
 * new locale.
 */
package oracle.sysman.vt.webServer;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class WebServerTargetNLSDriver implements TargetNLSDriver {

  private static String      TYPE          = new String("oracle_sysman_webserver");
  private MessageBundle      m_msgBundle  = null;

  public WebServerTargetNLSDriver() {
    m_msgBundle           = MessageBundle.getMessageBundle("WebServer");
  }
                
  public String getAbbrLabel(String type) {
    // The abbreviated label is the same text as the full one.
    return getLabel(type);
  }

  public String getLabel(String type) {
    // Unknown types get an empty string, not null.
    String typeLabel = "";
    if (type.equalsIgnoreCase(TYPE)) {
      typeLabel = m_msgBundle.getMessage("3000", false);
    } else  if (type.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
      typeLabel = m_msgBundle.getMessage("3001", false);
    }
    return typeLabel;
  }

  public void setLocale(String abbreviation) {
    m_msgBundle = MessageBundle.getMessageBundle("WebServer", abbreviation);
  }

  public void setLocale(Locale locale) {
    m_msgBundle =  MessageBundle.getMessageBundle("WebServer", locale);
  }                
}
