package oracle.sysman.help;

/**
 * Fields in an interface are implicitly public static final constants, inlined into callers.
 * Implementers can use these names unqualified.
 */
public interface WebServerHelpID
{
  // Application-specific help book
  String webServerBook  =  "master";
  
  // IDs that need to be used by webserver applications ....
  
  // General page
  final String WebServerGeneralPage = "WebServerGeneralPage";
  
  // Server Ping Dialog
  final String WebServerPingDialog = "WebServerPingDialogThread";
  
  // updownstate 
  final String WebServerUpdown = "WebServerUpdown";
  
  // start task
  final String WebServerStartTask = "WebServerStartTask";

  // shutdown task
  final String WebServerShutdownTask = "WebServerShutdownTask";

  // root privilege dialog
  final String WebServerRootPrivilegesDlg = "WebServerRootPrivilegesDlg";
}
