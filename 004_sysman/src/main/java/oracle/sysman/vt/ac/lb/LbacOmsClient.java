/*
 * Logs a user on either through the standard OMS panel or through an Lbac panel that connects
 * straight to the database. logon builds a dialog with both panels and makes the Lbac one the
 * default. Its listener sends OK to the private logon, which picks the path by the LogonInfo type.
 * The Lbac path stores the credentials, sets alternate login and connects through
 * DbSessionManager; the OMS path calls silentLogon. A failure shows an alert and leaves the dialog
 * open.
 */
package oracle.sysman.vt.ac.lb;

import java.applet.Applet;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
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
 * <code>LbacOmsClient</code> implements the customized OMS client for Lbac
 * module based on The standard OMS client. Logon panels are added and
 * function to properly handle logon is overritten.
 *
 */
public class LbacOmsClient extends Client 
{
   //-----------------------------------------------------------------------------
   //===================== PRIVATE DATA ===========================================
   //-----------------------------------------------------------------------------

   private LbacLoginInfo m_loginInfo;
   private LogonPanel m_panel;

   /**
    * Set only by doAlternateLogin, upper-cased, and read by createFatClient.
    */
   private String m_username;
   private String m_password;
   /**
    * Static, so all instances share it; assigned only when a database logon is attempted.
    */
   private static DbSessionManager m_dbSession;
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
   private static MessageBundle m_msgOEMBundle = MessageBundle.getMessageBundle("EmSDK");
   
   /**
    * Set by logon; the dialog listener uses it to exit on Cancel.
    */
   private LbacClientApp m_app = null;
   
   //-----------------------------------------------------------------------------
   //======================== PUBLIC FUNCTIONS =====================================
   //-----------------------------------------------------------------------------

   /**
   * constructor
   */
   public LbacOmsClient(ApplicationName appName) 
   {
      super(appName, false);	
      m_loginInfo = new LbacLoginInfo();
      m_panel = new LogonPanel(m_loginInfo);
      m_panel.createPanel();
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
   }

   /**
    * Connects with the stored credentials and login info, wrapping a SQLException in an
    * InitException that keeps only its message.
    */
   private void createFatClient() throws InitException
   {
   	try
   		{
   			m_dbSession = DbSessionManager.getInstance();
   			m_dbSession.establishConnection(m_username,m_password,m_loginInfo);
   		} catch (SQLException sqlex) {throw new InitException(sqlex.getMessage());}
   }
   
   protected boolean doAlternateLogin(String username, String password, LogonInfo loginInfoObject) 
     throws InitException
     {
	m_username = username.toUpperCase();
	m_password = password;
	// The caller must pass an LbacLoginInfo; the private logon calls here only after an instanceof
	// check.
	m_loginInfo = (LbacLoginInfo)loginInfoObject;
   	// Set before connecting, so the flag stays set even when createFatClient throws.
   	setAlternateLogin(true);
   	createFatClient();
   	// Always true; failure is reported only by InitException.
   	return true;
  }

  
    /**
      * logon function which puts up the logon dialog and athenticates user
      */
   public void logon(BufferedFrame parentFrame, ImageLoader loader, Applet applet, String device) 
   {
      //---------------------------------------------------------------------
      //Set the applet instance var.
      //---------------------------------------------------------------------
      setApplet(applet);

      // The applet must be an LbacClientApp or this cast throws ClassCastException.
      m_app = (LbacClientApp)applet;
      Image placeHolderImage = null ;

      placeHolderImage = (new ImageBundle ( m_app, "Vtk" )).getImage("1000");

      //---------------------------------------------------------------------
      //set the logon dialog title
      //---------------------------------------------------------------------
      
      String longProductName = String.valueOf(m_msgOEMBundle.getMessage ( "3100", false )) + " "
            + m_msgOEMBundle.getMessage ( "3042", false ) ;

      LogonDialog logonDialog = new LogonDialog(parentFrame, longProductName, true, placeHolderImage);
      logonDialog.addLogonPanel ( m_msgOEMBundle.getMessage("3104", false), new OMSLogonPanel()) ;
      // Registered under message 2330, the key setDefaultLogon uses below, which makes this panel
      // the preselected one.
      logonDialog.addLogonPanel ( m_msgBundle.getMessage ( "2330", false ), new LbacLoginInfoPanel() ) ;
      
      logonDialog.addActionListener(new ActionListener() 
         {
            public void actionPerformed(ActionEvent e) 
            { 
   	          if("CANCEL".equals(e.getActionCommand())) 
   	          { 
   	             m_app.exit(); 
               } 
            
   	          else if("OK".equals(e.getActionCommand())) 
   	          { 
   	             LogonDialog logonDialog = (LogonDialog) e.getSource(); 
 		     // Resolves to the private two-argument logon by its argument types.
 		     logon(logonDialog.getLogonInfo(), logonDialog); 
               } 
   	       }
   	    } );
 	

      logonDialog.setDefaultLogon ( m_msgBundle.getMessage ( "2330", false ) );
      logonDialog.setCopyrightMessage(device);
      logonDialog.setTitle(longProductName);
      logonDialog.setVisible(true);

      checkForDefaultPassword(parentFrame);
   }
   
   private void logon ( LogonInfo logonInfo, LogonDialog logonDialog )
   {
         if ( logonInfo instanceof LbacLoginInfo )
         {
        	 try
        	 {
        		 doAlternateLogin(((LbacLoginInfo )logonInfo).get("username"), ((LbacLoginInfo)logonInfo).get("password"), logonInfo);
        		 // Reached only when doAlternateLogin does not throw; on failure the alert appears
        		 // over the open dialog so the user can retry.
        		 logonDialog.dispose();
        	 } catch (InitException ie){
        	       // Display a notification to the user.
        	      new AppAlert(logonDialog, ie.getMessage(), 0, 1).runAlert();
    	     }
         }
         else
         {
   		 try
		 {
   		    // Any LogonInfo that is not an LbacLoginInfo is cast to OMSLogonInfo, read again from
   		    // the dialog rather than the parameter.
   		    this.silentLogon((OMSLogonInfo)logonDialog.getLogonInfo());
   		    logonDialog.dispose();
         } catch (ClientException e){
       	    // Display a notification to the user.
               new AppAlert(logonDialog, e.getMessage(), 0, 1).runAlert();
         }
       }

   }
   
   
} //end - class - LbacOmsClient
