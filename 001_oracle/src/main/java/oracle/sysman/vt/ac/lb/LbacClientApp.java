/*
 * Web application entry point: init logs on through LbacOmsClient. If a session results, it
 * collects every database target with the current user's preferred credentials and TNS address,
 * and hands them to the DbSessionManager singleton to open connections. Each failure on that path
 * is printed and passed over. The frame is then sized, centred and given its LbacClientComponent.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.sql.SQLException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vd.ac.lb.DbSessionManager;

public class LbacClientApp extends WebApplication
{
    private LbacOmsClient m_client;
    /**
     * Shared by all instances; init re-points its package at the resources package before any
     * message is read.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Lbac");
    private static ApplicationName m_appName;

    private final int FRAME_WIDTH = 800;
    private final int FRAME_HEIGHT = 600;

    public void init()
    {
        super.init();
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        try {
            m_appName = new ApplicationName("oracle.com", "opm");
            m_client = new LbacOmsClient(m_appName);
            m_client.logon((BufferedFrame)getFrame(), this, this, m_msgBundle.getMessage("1010", false));

            // Target lookup and connection run only when logon left an active session; otherwise
            // init goes straight to the frame setup.
            if ((m_client.isSessionActive()))
            {
                 DbSessionManager session = DbSessionManager.getInstance();
                 TargetManager tManager = null;
                 UserManager uManager = null;

                 try
                 {
                     tManager = m_client.getTargetManager();
                     uManager = m_client.getUserManager();
                 }
                 catch (InitException e)
                 {
                     e.printStackTrace();
                 }
                 // A failure in either lookup above is only printed; targets then stays empty and
                 // no target is connected.
                 Target [] targets = new Target[0];
                 try
                 {
                    if (tManager != null && uManager != null)
                        targets = tManager.getTargets("oracle_sysman_database");
                 }
                 catch (InternalException e)
                 {
                     e.printStackTrace();
                 }

                 // The four arrays are parallel, one slot per target. A target whose lookups throw
                 // keeps null in every slot not yet filled, and the arrays are still passed to
                 // establishConnections at full length.
                 String[] usernames = new String[targets.length];
                 String[] passwords = new String[targets.length];
                 String[] targetNames = new String[targets.length];
                 String[] tnsAddresses = new String[targets.length];

                 for (int i=0; i<targets.length; i++){
                     try
                     {
                        // Each of the three credential fields re-fetches the preferred credential
                        // for the target, so they come from three separate lookups.
                        usernames[i] = uManager.getCurrentUser().getPreferredCredential(targets[i]).getUsername();
                        passwords[i] = uManager.getCurrentUser().getPreferredCredential(targets[i]).getPassword();
                        targetNames[i] = uManager.getCurrentUser().getPreferredCredential(targets[i]).getTarget().name;
                        tnsAddresses[i] = tManager.getTNSAddress(targets[i]);
                     }
                     catch (BadParameterException e)
                     {
                         e.printStackTrace();
                     }
                     catch (InternalException e)
                     {
                         e.printStackTrace();
                     }
                     catch (SecureCommException e)
                     {
                         e.printStackTrace();
                     }
                 }
                 try
                 {
                    // A SQLException from opening the connections is printed, and init continues
                    // to the frame setup.
                    session.establishConnections(usernames, passwords, targetNames, tnsAddresses);     
                 }
                 catch (SQLException e)
                 {
                     e.printStackTrace();
                 }
            }             
        }
        catch (BadParameterException e) {
            e.printStackTrace();
        }

        initializeFrame();

        setApplicationName(m_msgBundle.getMessage("1000", false));
        addTitleAreaImage(getImage("/oracle/sysman/vt/ac/lb/images/oracle.gif"));
        setStatusBarVisible(false);

        addApplicationComponent(new LbacClientComponent(this));
    }

    /**
     * Sets the frame to 800 by 600 and centres it on the screen: on a 1280 by 1024 screen x is
     * 640-400 = 240 and y is 512-300 = 212. setBounds keeps the current size, and setLocation
     * repeats the same point.
     */
    private void initializeFrame()
    {
        setFrameSize(FRAME_WIDTH, FRAME_HEIGHT);

        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        int x = d.width/2 - getFrame().getSize().width/2;
        int y = d.height/2 - getFrame().getSize().height/2;

        getFrame().setBounds(x, y, getFrame().getSize().width, getFrame().getSize().height);
        getFrame().setLocation(new Point(x, y));
    }
}
