/*
 * Logs the user on through an LbacOmsClient. When the session is active, it gathers the preferred
 * credentials and TNS address of every database target the target manager reports and passes them
 * to DbSessionManager to open connections. Whatever the logon outcome, it then centres the frame,
 * sets the title, image and status bar, and adds the LbacClientComponent. Exceptions are printed
 * and do not stop start-up.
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

public class LbacClientApp extends WebApplication {

   //-----------------------------------------------------------------------------
   //===================== PRIVATE DATA ===========================================
   //-----------------------------------------------------------------------------

   private static MessageBundle m_msgBundle = new MessageBundle("Lbac");
   private static ApplicationName m_appName;
   /**
    * Owns the logon session; its target and user managers supply the credentials gathered in init.
    */
   private LbacOmsClient m_client;
   
   private final int FRAME_WIDTH = 800;
   private final int FRAME_HEIGHT = 600;
   
   
      /**
       * Passes this object to logon as both image loader and applet, and the client casts the
       * applet back to LbacClientApp.
       */
      public void init()
   {
	super.init();
   	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	try
	{
		  m_appName = new ApplicationName("oracle.com","opm");
		  m_client = new LbacOmsClient(m_appName);
		  m_client.logon((BufferedFrame)getFrame(), this, this, m_msgBundle.getMessage("1010", false));
		  if (m_client.isSessionActive())
		  {
			
			  DbSessionManager dbSession = DbSessionManager.getInstance();
			  TargetManager targetManager = null;
			  UserManager userManager = null;
			  Target[] targets = new Target[0];
			  try {
			      targetManager = m_client.getTargetManager();
			      userManager = m_client.getUserManager();
			  } catch (InitException e) {e.printStackTrace();}
	  
	  
			  try {
			      // The loop below needs userManager for credentials and targetManager for
			      // addresses, so both must be present; otherwise targets stays empty.
			      if (targetManager != null && userManager != null)
			          targets = targetManager.getTargets("oracle_sysman_database");
			  } catch (InternalException e) {e.printStackTrace();}

			  // A caught InitException or InternalException above leaves targets empty, so no
			  // credentials are collected.
			  int N = targets.length ;
	   
			  // The four arrays are parallel, so index i describes targets[i]; an exception for
			  // one target is printed and that index keeps null in the entries not yet filled.
			  String[] userNames 		= new String[N] ;
			  String[] passwords 		= new String[N] ;
			  String[] targetNames		= new String[N] ;
	   		  java.lang.String[] solinetAddress	= new String[N] ;

			  // collect the preferred credentials and TNS address of every database target
			  for (int i=0; i<N; ++i) {
	        		try {
	    	    		    userNames[i] = userManager.getCurrentUser().getPreferredCredential(targets[i]).getUsername() ; 
				    passwords[i] = userManager.getCurrentUser().getPreferredCredential(targets[i]).getPassword() ; 
	    	    		    targetNames[i] = userManager.getCurrentUser().getPreferredCredential(targets[i]).getTarget().name ;
				    solinetAddress[i]=targetManager.getTNSAddress(targets[i]);
	    	    		} catch (BadParameterException bpex){ bpex.printStackTrace();} 
	  	      	   	  catch (InternalException ex)       { ex.printStackTrace();} 
	  	      	    	  catch (SecureCommException sex)    { sex.printStackTrace() ;} 
			  } // end-for
			  try
			  {
			  	// Connections are opened once, after every target has been visited.
			  	dbSession.establishConnections(userNames,passwords,targetNames,solinetAddress);
			  } catch (SQLException sqlex) {sqlex.printStackTrace();}
		   }
		} catch (BadParameterException e) {e.printStackTrace();}

		
   	
   	
   	// Runs even when logon failed or threw, so the frame is always sized and placed.
   	initializeFrame();
   	

   	setApplicationName(m_msgBundle.getMessage("1000", false));
   	addTitleAreaImage(getImage("/oracle/sysman/vt/ac/lb/images/oracle.gif"));
   	setStatusBarVisible(false);

  	addApplicationComponent(new LbacClientComponent(this));
	
   }

   //-----------------------------------------------------------------------------
   //======================== PRIVATE FUNCTIONS ====================================
   //-----------------------------------------------------------------------------

   /**
   * setup the <code>BufferedFrame</code> size and location for the main application
   */
   private void initializeFrame() 
   {
      //-----------------------------------------------------------
      //Set the frame size
      //-----------------------------------------------------------
      setFrameSize(FRAME_WIDTH, FRAME_HEIGHT);

      //-----------------------------------------------------------
      //Get the screen size
      //-----------------------------------------------------------
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      //-----------------------------------------------------------
      //Calculate frame location for center of screen
      //-----------------------------------------------------------
      int x = screenSize.width/2 - getFrame().getSize().width/2;
      // On a 1280 by 1024 screen, the 800 by 600 frame gets x = 640 - 400 = 240 and y = 512 - 300
      // = 212. This relies on setFrameSize having already applied the size that getSize reports.
      int y = screenSize.height/2 - getFrame().getSize().height/2;
       
      //-----------------------------------------------------------
      //Set the location and bounds for the frame
      //-----------------------------------------------------------
      getFrame().setBounds(x, y, getFrame().getSize().width, getFrame().getSize().height);
      // Repeats the position that setBounds already applied.
      getFrame().setLocation(new Point(x,y));
    
   } //end - method - initializeFrame

   

} //end - class - LbacClientApp
