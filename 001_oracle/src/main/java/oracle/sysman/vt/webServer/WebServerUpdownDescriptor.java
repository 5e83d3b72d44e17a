/*
 * Describes the web server up/down event test to the console: message keys for its name,
 * description and format, plus the display and task classes named by string.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class WebServerUpdownDescriptor extends EventTestDescriptor {
  public WebServerUpdownDescriptor() {
    facility    = "WebServer";
    displayName = "3305";
    description = "3306";
    formatString= "3308";
    className   = "oracle.sysman.vt.webServer.WebServerUpdownDisplay";
    taskClassName   = "oracle.sysman.vt.webServer.WebServerUpdownTask";
    helpId         = "WebServerUpdown";
  }
}
