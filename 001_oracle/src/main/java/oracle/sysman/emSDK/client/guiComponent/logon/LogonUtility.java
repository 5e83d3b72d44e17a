package oracle.sysman.emSDK.client.guiComponent.logon;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Logs a window program on: with the logon dialog over its frame, or directly from the
 * credentials it was launched with. A null client means the logon failed or was cancelled.
 */
public class LogonUtility
{
  public static EMClient launch(WebApplication app, String appName)
  {
    // Shows the dialog with no help path.
    return launch(app, appName, (String)null);
  }

  /** Shows the logon dialog (its help topic is the logon page helpPath names). */
  public static EMClient launch(WebApplication app, String appName, String helpPath)
  {
    try
    {
      // The program itself is passed as applet only when it runs as an applet; otherwise null goes
      // in.
      ClientComponent client = new ClientComponent((BufferedFrame)app.getFrame(), app, null,
        new EMApplicationName(appName, app.getDisplayName()), app.isApplet() ? app : null);
      // Null also when the dialog closes without a logon.
      return launch(app, appName, client) ? client : null;
    }
    catch (Exception e)
    {
      // Any failure building the client is traced and reported as null, never thrown.
      VxxtTRACE.out(e);
      return null;
    }
  }

  /** Shows the logon dialog of the program's own client; true once logged on. */
  public static boolean launch(WebApplication app, String appName, ClientComponent client)
  {
    try
    {
      client.launch();
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
    // An alternate logon counts as success even when isLoggedIn is false.
    return client.isLoggedIn() || client.wasAlternateLogin();
  }

  /** A client working without the management server (the program reaches its targets itself). */
  public static EMClient directLaunchStandAlone(String appName, Applet applet)
  {
    try
    {
      // The applet is set before the client is constructed.
      if (applet != null)
        EMClient.setApplet(applet);
      return new EMClient(new EMApplicationName(appName));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /** Logs on to the management server with credential "user/password@host[:port]". */
  public static EMClient directLaunchOMS(String appName, Applet applet, String credential)
  {
    // slash is the first '/', at is the last '@', so the password may hold '/' and '@'. Example:
    // "a/b@c:7" gives user "a", password "b", host "c:7".
    int slash = credential == null ? -1 : credential.indexOf('/');
    int at = credential == null ? -1 : credential.lastIndexOf('@');
    // No '/', no '@', or the last '@' before the '/': null without trying to log on.
    if (slash < 0 || at < slash)
      return null;
    try
    {
      if (applet != null)
        EMClient.setApplet(applet);
      EMClient client = new EMClient(new EMApplicationName(appName));
      // A failed silent logon, like an exception, falls through to null.
      if (client.silentLogin(credential.substring(0, slash), credential.substring(slash + 1, at),
                             credential.substring(at + 1)))
        return client;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    return null;
  }
}
