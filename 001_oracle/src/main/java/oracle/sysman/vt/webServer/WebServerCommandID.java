/*
 * Command strings that web server menu items carry and the command handler compares against.
 */
package oracle.sysman.vt.webServer;

public class WebServerCommandID
{
	public static final String START_COMMAND = "WEBSERVER_START";
	public static final String STOP_COMMAND  = "WEBSERVER_STOP";
	public static final String PING_COMMAND  = "WEBSERVER_PING";
}
