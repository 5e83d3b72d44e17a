package oracle.sysman.vt.ac.lb;

import java.applet.Applet;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * This class is responsible for logging into the application, either
 * through the Oracle Management Service (OMS) or directly to the database
 * in fat client mode.
 *
 */
public
class LbacOmsClient extends Client
{

    /**
     * User name and password are kept for createFatClient, which passes them to the database
     * session.
     */
    private String m_username;
    private String m_password;
    /**
     * The session manager is static, so every client instance shares the connection made by the
     * last fat-client login.
     */
    private static DbSessionManager m_dbSession;

    private LbacLoginInfo m_loginInfo = new LbacLoginInfo();
    private LogonPanel m_panel       = new LogonPanel(m_loginInfo);

    private static MessageBundle m_msgBundle    = MessageBundle.getMessageBundle("Lbac");
    private static MessageBundle m_msgOEMBundle = MessageBundle.getMessageBundle("EmSDK");

    private LbacClientApp   m_app = null;

    /**
     * Constructor of LbacOmsClient.
     *
     * @param appName ApplicationName object for the oms.
     */
    public LbacOmsClient(ApplicationName appName)
    {
        super(appName, false);
        // createPanel is called here because the panel is built at field initialisation, before
        // the constructor body runs.
        m_panel.createPanel();
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Function to establish connection to the repository (database) for
     * fat clients
     */
    private void createFatClient() throws InitException
    {
        try
        {
            // Any SQLException is rethrown as InitException with its message, so the caller shows
            // one kind of error for a failed direct login.
            m_dbSession = DbSessionManager.getInstance();
            m_dbSession.establishConnection(m_username, m_password, m_loginInfo);
        }
        catch(SQLException sqle)
        {
            throw new InitException(sqle.getMessage());
        }
    }


    /**
     * Performs an alternate login to use Fat Client classes
     *
     * @param  username username
     * @param  password password
     * @param  loginInfo  LogonInfo (name-value pairs) which uniquely identify
     *                       the particular logon session.
     * @return true if the user is authenticated
     * @exception  InitException           in case of any error during logon
     */
    protected boolean doAlternateLogin(String username, String password, LogonInfo loginInfo) throws InitException
    {
	    // The user name is upper-cased before connecting, so "scott" is sent as "SCOTT", while the
	    // password keeps its case.
	    m_username = username.toUpperCase();
        m_password = password;
        // This replaces the login info built at construction with the one from the dialog, and
        // createFatClient reads it.
        m_loginInfo = (LbacLoginInfo)loginInfo;
        // The alternate-login flag is set before connecting, so it stays set even if the
        // connection then fails.
        setAlternateLogin(true);
        createFatClient();
        return true;
    }

    /**
     * Log on to the server
     *
     * @param  f           buffered frame
     * @param  imageLoader image loader to be used
     * @param  app           applet
     * @param copyrightMsg  copyright message to be displayed
     */
    public void logon(BufferedFrame f,
                      ImageLoader   imageLoader,
                      Applet         app,
                      String copyrightMsg)
    {
        Client.setApplet(app);
        // The applet must be an LbacClientApp, or this cast throws ClassCastException.
        m_app = (LbacClientApp)app;

        // Load the image
        ImageBundle imageBundle = new ImageBundle(m_app, "Vtk");
        Image image = imageBundle.getImage("1000");

        final LogonDialog logonDialog = new LogonDialog(f,
                                                        m_msgOEMBundle.getMessage("3100", false) + " " +
                                                        m_msgOEMBundle.getMessage("3042", false),
                                                        true, image);
        logonDialog.addLogonPanel(m_msgOEMBundle.getMessage("3104", false),
                                  new OMSLogonPanel());
        // The same message "2330" names this panel and later selects it as the default, so both
        // calls must keep the same key.
        logonDialog.addLogonPanel(m_msgBundle.getMessage("2330", false),
                                  new LbacLoginInfoPanel());

        // Add an action listener to handle the dialog's buttons.
        logonDialog.addActionListener(new ActionListener()
                                      {
            // Cancel exits the whole application, and OK tries a logon while the dialog stays open
            // until it succeeds.
            public void actionPerformed(ActionEvent ae)
            {
                if ("CANCEL".equals(ae.getActionCommand()))
                    ((WebApplication) m_app).exit();
                else if ("OK".equals(ae.getActionCommand()))
                {
                    LogonDialog source = (LogonDialog)ae.getSource();
                    logon(source.getLogonInfo(), source);
                }
            }
                                      });

        logonDialog.setDefaultLogon(m_msgBundle.getMessage("2330", false));
        logonDialog.setCopyrightMessage(copyrightMsg);
        logonDialog.setTitle(m_msgOEMBundle.getMessage("3100", false) + " " +
                             m_msgOEMBundle.getMessage("3042", false));

        // The default-password check runs only after setVisible returns.
        logonDialog.setVisible(true);

        // Check if the user is using a default password
        checkForDefaultPassword(f);
      } // Method

    /**
     * Performs the logon selected in the dialog: a direct database logon
     * for LbacLoginInfo, otherwise a silent logon to the OMS.
     */
    private void logon(LogonInfo loginInfo, LogonDialog logonDialog)
    {
        // LbacLoginInfo means the direct database panel was chosen, and any other info is treated
        // as an OMS login.
        if (loginInfo instanceof LbacLoginInfo)
        {
            try
            {
                // The dialog is closed only on success, and on failure an alert is shown so the
                // user can retry.
                doAlternateLogin(((LbacLoginInfo)loginInfo).get("username"),
                                 ((LbacLoginInfo)loginInfo).get("password"),
                                 loginInfo);
                ((BufferedDialog)logonDialog).dispose();
            }
            catch (InitException ie)
            {
                AppAlert alert = new AppAlert(logonDialog, ie.getMessage(),
                                              0,
                                              1);
                // Show the error message.
                alert.runAlert();
            }
        }
        else
        {
            try
            {
                // The OMS path casts the dialog's current info to OMSLogonInfo, which it needs for
                // silentLogon.
                silentLogon((OMSLogonInfo)logonDialog.getLogonInfo());
                ((BufferedDialog)logonDialog).dispose();
            }
            catch (ClientException ce)
            {
                AppAlert alert = new AppAlert(logonDialog, ce.getMessage(),
                                              0,
                                              1);
                // Show the error message.
                alert.runAlert();
            }
        }
    } // Method logon
} // Class
