package oracle.sysman.vt.reporting.gui;

import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Obtains database sessions for a service, first from stored preferred credentials and then by
 * prompting; also the callback for the connect dialog, which fills m_targetcreds.
 */
public class EMReportingSessionManager implements VtaDbConnectDialogCallback
{

  /**
   * MessageBundle
   */
  private static MessageBundle m_MsgBundle = MessageBundle.getMessageBundle("VtReportingGui");

  /**
   * VxxTargetCredentials for logon dialog
   */
  private static VxxTargetCredentials m_targetcreds = null;


  /**
   * A wrapper to retrieve the EMClient object through the runtime interface.
   *
   * @return  a reference to the initialized EMClient object.
   * @notes   Returns the value published by ClientRuntime.
   * @throws N/A
   */
  private static EMClient getClient()
  {
    return (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  }

  /**
   * A wrapper to create an AppAlert object with a given message, a given icon, and a set of given
   * buttons
   *
   * @param  i_x_szMessage  notice message displayed on the AppAlert object
   * @param  i_x_nIcon      value denoting the icon to show on the AppAlert object
   * @param  i_x_nButtons   value denoting the set of buttons to display on the AppAlert object
   * @return  reference to a newly created AppAlert object
   * @notes  valid icon values are AppAlert.ERROR, AppAlert.INFORMATIONAL, AppAlert.QUESTION,
   *         AppAlert.WARNING valid button combinations are AppAlert.OK, AppAlert.OK_CANCEL,
   *         AppAlert.YES_NO, AppAlert.YES_NO_CANCEL
   * @throws N/A
   */
  public static AppAlert getEwtAlert(String i_x_szMessage, int i_x_nIcon, int i_x_nButtons)
  {
    AppAlert rc = null;

    rc = new AppAlert(new BufferedFrame(), i_x_szMessage, i_x_nIcon, i_x_nButtons);
    ((BufferedDialog) rc).setTitle("EMReporting");

    return (rc);
  }

  /**
   * Procedure to get an exclusive IDLSession.
   *
   * @param  i_x_szServiceName  target service name
   * @return  a VdbIDLSession object, or null if no credentials are available
   * @notes N/A
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   */
  private static VdbIDLSession getExclusiveIDLSession(String i_x_szServiceName)
    throws
      VdbSQLException,
      VdbLostConnectionException
  {
    VdbIDLSession rc = null;

    VxxTargetCredentials cred = getServiceCredentials(i_x_szServiceName);

    if (cred != null)
    {
      // Only reached with stored credentials; otherwise null tells the caller to prompt.
      rc = new VdbIDLSession(
             ((VdbIDLSessionFactory)(getClient().getBackendVboDBServer())).getSession( cred )
           );
    }

    return (rc);
  }

  /**
   * A wrapper to retrieve the ImageLoader object through the runtime interface.
   *
   * @return  a reference to the initialized ImageLoader object.
   * @notes   Returns the values published by ClientRuntime.
   * @throws N/A
   */
  private static ImageLoader getImageLoader()
  {
    return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

  public static VxxTargetCredentials getPrefCredentials(String i_x_szService)
  {
    VxxTargetCredentials rc = null;

    try
    {
      // Get the previous credentials...
      Target ti = new Target(i_x_szService, "oracle_sysman_database");
      Target t = null;

      try
      {
        t = getClient().getTargetManager().getNode(ti);
      }
      catch (InternalException e)
      {
        // An InternalException containing "VD-4505" is treated as "target not found" and leaves t
        // null; any other message is rethrown to the outer handler.
        if (e.getMessage().indexOf("VD-4505") == -1)
        {
          // Don't know what's going on... pass it back up
          throw (e);
        }
      }

      try
      {
        // The second lookup retries as type "oracle_sysman_ops", and only when the first found
        // nothing and the login was not alternate.
        if (t == null && !getClient().wasAlternateLogin())
        {
          ti.type = "oracle_sysman_ops";
          t = getClient().getTargetManager().getNode(ti);
        }
      }
      catch (InternalException e)
      {
        if (e.getMessage().indexOf("VD-4505") == -1)
        {
          // Don't know what's going on... pass it back up
          throw (e);
        }
      }

      rc = null;

      if (t != null)
      {
        // ti now carries whichever type matched, so credentials are fetched for the target
        // actually found.
        rc = getPrefCredentials(ti);
      }
    }
    catch (InternalException e1)
    {
      VxxtTRACE.out(e1);
      AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }
    catch (InitException e1)
    {
      VxxtTRACE.out(e1);
      AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }

    return (rc);
  }

  public static VxxTargetCredentials getPrefCredentials(Target i_x_target)
  {
    VxxTargetCredentials rc = null;


    rc = getPrefCredsOMSorNOOMS(i_x_target);


    return (rc);
  }

  private static VxxTargetCredentials getPrefCredsOMSorNOOMS(Target i_x_target)
  {
    VxxTargetCredentials rc = null;

    try
    {
      User u = getClient().getUserManager().getCurrentUser();
      PreferredCredential pc = u.getPreferredCredential(i_x_target);
      // Released once the credential is read and before further calls; an exception in the two
      // lines above skips this release.
      u.release();

      // No preferred credential stored for this target.
      if (pc == null)
      {
        return (null);
      }

      String un = pc.getUsername();
      String pw = pc.getPassword();

      // Both username and password must be present; otherwise null is returned and the caller will
      // prompt.
      if (un != null && pw != null)
      {

        // Retrieve the LISTENER.ORA name entry for the service.
        String lon = getClient().getTargetManager().getTNSAddress(i_x_target);

        // Without a TNS address the target name itself is used as the connect string.
        if (lon == null)
        {
          lon = i_x_target.name;
        }

        rc = new VxxTargetCredentials(un, pw, lon, pc.getTargetData(),
                                      java.util.Locale.getDefault().toString()
                                      );
      }
    }
    catch (SecureCommException e1)
    {
      VxxtTRACE.out(e1);
      AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }
    catch (BadParameterException e1)
    {
      VxxtTRACE.out(e1);
      AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }
    catch (InternalException e1)
    {
      VxxtTRACE.out(e1);
      AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }
    catch (InitException e1)
    {
      VxxtTRACE.out(e1);
      AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }

    return (rc);
  }



  /**
   * Procedure to get the preferred credentials for a service.
   *
   * @param  i_x_szServiceName  target service name
   * @return  the service credentials, or null if none are available
   * @notes N/A
   * @throws N/A
   */

  public static VxxTargetCredentials getServiceCredentials(String i_x_szServiceName)
  {
    VxxTargetCredentials rc = null;

    rc = getPrefCredentials(i_x_szServiceName);

    return (rc);
  }

  /**
   * Procedure to get a service session.
   *
   * If no usable credentials are stored, the user is prompted for them.
   *
   * @param  i_x_szServiceName  target service name
   * @return  a VdbIDLSession object
   * @notes N/A
   * @throws N/A
   */
  public VdbIDLSession getServiceSession(String i_x_szServiceName)
  {
    VdbIDLSession rc = null;

    boolean bProceed = true;
    try
    {
      rc = getExclusiveIDLSession(i_x_szServiceName);

      if (rc != null)
      {
        rc.hasAdditionalDbappsPrivs();
        // The first call above discards its result; only this second call decides.
        boolean bHasAdditionalDbappsPrivs = rc.hasAdditionalDbappsPrivs();

        if (bHasAdditionalDbappsPrivs)
        {
          // Privileged session goes back immediately, skipping the prompt loop.
          return(rc);
        }
        else
        {
            String szServiceName = i_x_szServiceName;

            Object[] parms = new Object[1];
            parms[0] = szServiceName;
            String strMessage = m_MsgBundle.getMessage("3121", false, parms);
            AppAlert notice = getEwtAlert(strMessage, 0, 1);
            notice.runAlert();
            ((BufferedDialog) notice).dispose();
          // Null here means connected but lacking privileges; the user is not prompted for other
          // credentials.
          return(null);
        }
      }
    }
    catch (VdbSQLException e)
    {
      AppAlert notice = getEwtAlert(e.reason, 0, 1);

      notice.runAlert();
      ((BufferedDialog) notice).dispose();
      // A failed stored-credential connection still falls through to prompting unless the error is
      // non-recoverable.
      bProceed = oErrIsRecoverable(e.oracleError);
    }
    catch (VdbLostConnectionException e)
    {
      AppAlert notice = getEwtAlert(e.reason, 0, 1);

      notice.runAlert();
      ((BufferedDialog) notice).dispose();
      bProceed = oErrIsRecoverable(e.oracleError);
    }

    // Did not have credentials in registry.  Need to prompt user for them.
    while (bProceed)
    {
      try
      {
        VxxTargetCredentials cred =
          showLogonDialog(
            i_x_szServiceName);

        if (cred == null)
        {
          return(null);
        }

        rc = new VdbIDLSession(
               ((VdbIDLSessionFactory)(getClient().getBackendVboDBServer())).getSession(cred)
             );

        break;
      }
      catch (VdbSQLException e)
      {
        AppAlert notice = getEwtAlert(e.reason, 0, 1);
        notice.runAlert();
        ((BufferedDialog) notice).dispose();
        bProceed = oErrIsRecoverable(e.oracleError);
      }
      catch (VdbLostConnectionException e)
      {
        AppAlert notice = getEwtAlert(e.reason, 0, 1);
        notice.runAlert();
        ((BufferedDialog) notice).dispose();
        bProceed = oErrIsRecoverable(e.oracleError);
      }
    }

    // Reached after a non-recoverable error, so rc may be null here.
    if (!bProceed)
    {
      String emsg = m_MsgBundle.getMessage("3121", false);
      AppAlert notice = getEwtAlert(emsg, 1, 1);

      notice.runAlert();
      ((BufferedDialog) notice).dispose();
    }

    return (rc);
  }



  private static boolean oErrIsRecoverable(int i_x_oErr)
  {
    boolean rc = true;

    // These two Oracle error numbers stop retrying; every other code, including 0, counts as
    // recoverable.
    if (i_x_oErr == 12154 || i_x_oErr == 1034)
    {
      rc = false;
    }

    return (rc);
  }



  public void onConnectDialogCancel(VtaDbConnectDialog i_x_vdcd)
  {
    // Cancel clears the credentials so showLogonDialog returns null and the prompt loop ends.
    m_targetcreds = null;
  }





  public boolean onConnectDialogOk(VtaDbConnectDialog i_x_dialog)
  {
    boolean rc = true;
    CredentialRegistry reg = getClient().getStandaloneStore();
    if (i_x_dialog.getSavePC() == true)
    {
      boolean hasPC = false;
      Enumeration svcEnum = reg.getServices();
      // Check to see if we have a saved credential for any
      // server and if not, warn the user.
      while (hasPC == false && svcEnum.hasMoreElements() == true)
      {
        DatabaseCredentials t_dc =
          reg.getDBCredential((String) svcEnum.nextElement());
        String pUser = t_dc.getUsername();
        String pPasswd = t_dc.getPassword();
        hasPC = pUser != null && pUser.equals("") == false;
        hasPC = hasPC ||
                (pPasswd != null && pPasswd.equals("") == false);
      }

      if (hasPC == false)
      {
        AppAlert aNotice = new AppAlert(new BufferedFrame(), 1, 5);
        aNotice.setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3152", false));
        // Answer value 4 vetoes the OK, returning false; any other answer proceeds.
        switch (aNotice.runAlert())
        {
          case 4:
            {
              rc = false;
            }
        }
      }
    }
    if (rc == true)
    {
        if (i_x_dialog.getSavePC() == true)
        {
          String password = i_x_dialog.getPassword();
          DatabaseCredentials dc = new DatabaseCredentials(
                                     i_x_dialog.getUsername(),
                                     password,
                                     i_x_dialog.getRole() );
          reg.addDBCredential(i_x_dialog.getService(), dc);
          // Saved before the target lookup, so the credential is kept even if the steps below
          // fail.
          reg.save();
        }

        Locale locale = Locale.getDefault();
        try
        {
          // Get the previous credentials...
          Target ti = new Target(i_x_dialog.getService(),
                                 "oracle_sysman_database");
          // The preferred credential fetched here is not used; the lookup type may still switch to
          // "oracle_sysman_ops", which changes the TNS address queried below.
          if(!getClient().wasAlternateLogin())
          {
            User u = getClient().getUserManager().getCurrentUser();
            PreferredCredential pc = u.getPreferredCredential(ti);
            if (pc == null)
            {
              ti.type = "oracle_sysman_ops";
              pc = u.getPreferredCredential(ti);
            }
            u.release();
          }
          // Retrieve the LISTENER.ORA name entry for the service.
          String lon = getClient().getTargetManager().
                         getTNSAddress(ti);

          if (lon == null)
          {
            lon = ti.name;
          }

          // The dialog's role value fills the same position that preferred-credential target data
          // fills elsewhere.
          m_targetcreds = new VxxTargetCredentials(i_x_dialog.getUsername(),
                                                   i_x_dialog.getPassword(),
                                                   lon, i_x_dialog.getRole(),
                                                   locale.toString());
            rc = true;
        }
        catch (InitException e1)
        {
          VxxtTRACE.out(e1);
          AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
          notice.runAlert();
          ((BufferedDialog) notice).dispose();

          // Returning false on failure; m_targetcreds then still holds the placeholder set by
          // showLogonDialog.
          rc = false;
        }
        catch (InternalException e1)
        {
          VxxtTRACE.out(e1);
          AppAlert notice = getEwtAlert(e1.getMessage(), 0, 4);
          notice.runAlert();
          ((BufferedDialog) notice).dispose();

          rc = false;
        }
        catch (BadParameterException e)
        {
          VxxtTRACE.out(e);
          AppAlert notice = getEwtAlert(e.getMessage(), 0, 4);
          notice.runAlert();
          ((BufferedDialog) notice).dispose();

          rc = false;
        }
        catch (SecureCommException e)
        {
          VxxtTRACE.out(e);
          AppAlert notice = getEwtAlert(e.getMessage(), 0, 4);
          notice.runAlert();
          ((BufferedDialog) notice).dispose();

          rc = false;
        }
	}


    return (rc);
  }

  /**
   * Prompts user with connection dialog using the specified service as a
   * starting point.
   */
  private VxxTargetCredentials showLogonDialog(String i_x_szServiceName)
  {
    VxxTargetCredentials rc = null;
    VtaDbConnectDialog dialog = null;
    BufferedFrame bf = null;

    Target ti =
      new Target(i_x_szServiceName, "oracle_sysman_database");

    // Placeholder with empty username and password shown as the dialog's initial values; the
    // callbacks replace or clear it.
    m_targetcreds =
      new VxxTargetCredentials("", "", ti.name, "", java.util.Locale.getDefault().toString() );

    if (dialog == null)
    {
      bf = new BufferedFrame();
      String msg = MessageBundle.getMessageBundle("Vth").getMessage("3151", false);
      boolean alt = false;
      if (getClient().wasAlternateLogin())
      {
        alt = true;
      }
      dialog =
        new VtaDbConnectDialog(bf, getImageLoader(), this, null, m_targetcreds, alt,
                               true, msg);
      // Assumed modal: m_targetcreds is read right after, once a callback has set it.
      dialog.setVisible(true);
    }

    rc = m_targetcreds;

    return (rc);
  }
}
