/*
 * Registers the web server startup task with the console by filling the inherited descriptor
 * fields with the facility, the message keys for name, description and icon, a help id, and the
 * names of the display and task classes.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class WebServerStartupDescriptor extends BaseTaskDescriptor {

  static Class webServerStartupDisplayClass;
  static Class webServerStartupTaskClass;


  public WebServerStartupDescriptor() {
    // these are roughly the resource keys that will need to be translated
    // for your particular component.
    this.facility       = "WebServer";
    this.displayName    = "3300";
    this.description    = "3301";
    this.icon           = "1000";


    // Each class is loaded by name only the first time it is needed, and later descriptors reuse
    // the cached Class and just read its name.
    this.className      = ((webServerStartupDisplayClass != null) ? (webServerStartupDisplayClass) : (webServerStartupDisplayClass = loadClass("oracle.sysman.vt.webServer.WebServerStartupDisplay"))).getName();
    this.taskClassName  = ((webServerStartupTaskClass != null) ? (webServerStartupTaskClass) : (webServerStartupTaskClass = loadClass("oracle.sysman.vt.webServer.WebServerStartupTask"))).getName();
    this.helpId         = "WebServerStartTask";
  }


  /**
   * A missing class becomes an unchecked NoClassDefFoundError, so the constructor need not declare
   * or handle a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

}
