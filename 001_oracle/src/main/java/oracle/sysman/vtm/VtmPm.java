package oracle.sysman.vtm;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The main entry point for PM.
 */
public class VtmPm extends VtdApp
{
   protected VtmMainPanel m_mainPanel = null;

   public VtmPm()
   {
      VxxtTRACE.out("VtmPm.<init>");
      // A second instance does not replace the singleton; it is kept in otherPm so cleanup can
      // reach both.
      if( vtmPm != null )
      {
         VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
         VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
         otherPm = this;
      }
   }

   /**
    * The applet should call this when it is resized, to keep
    *  the table and detail panel correctly sized.  I don't
    *  think we can put this functionality in a listener.
    */
   public void adjustSplitter()
   {
      if( m_mainPanel != null )
         m_mainPanel.adjustSplitter();
   }

   /**
    * The browser should call this just before you lose
    *  focus so you can do run-time clean up on your app
    *  because it might be a long time until your app is
    *  destroyed.
    */
   public void cleanup()
   {
      // Whichever of the two instances is cleaned up clears the other's slot and cleans it up as
      // well; clearing the slot first keeps the nested call from recursing back.
      if( otherPm != null )
      {
         VtmPm vapp = null;
         if( this == otherPm )
         {
            vapp = vtmPm;
            vtmPm = null;
         }
         else
         {
            vapp = otherPm;
            otherPm = null;
         }
         if( vapp != null )
            vapp.cleanup();
      }
      super.cleanup();
   }

   /**
    * Clear the app singleton.
    */
   public static synchronized void clearApp()
   {
      try
      {
         Vtd.TRACE("VtmPm.clearApp");
         if( vtmPm != null )
            vtmPm.disconnectServices();
      }
      finally
      {
         // The singleton is cleared even if disconnecting services throws.
         vtmPm = null;
      }
   }

   /**
    * Get the Pm singleton
    * @return the Pm singleton, or null if it has not been created yet
    */
   public static synchronized VtdApp getApp()
   {
      return vtmPm;
   }

   /**
    * The app should create its GUI
    * @param session VtdSession to pass session information to the VtmMainPanel
    * @return the GUI
    */
   public Displayable getMainPanel(VtdSession session)
   {
      m_mainPanel = new VtmMainPanel( getAppContext(), session );
      return m_mainPanel;
   }

   /**
    * Convenience method.
    */
   public void init()
   {
      init( false );
   }

   /**
    * The browser calls this method to load the applet.  The init() method loads
    *  global flags.  The start() method creates services and configures the app
    *  for a particular session.
    * @param embedded boolean
    */
   public void init( boolean embedded )
   {
      Vtd.TRACE("VtmPm.init");

      // An existing app context is kept; only a missing one is replaced with a VtmPmAppContext.
      if (getAppContext() == null)
      {
         VtmPmAppContext vctx = new VtmPmAppContext(this);
         setAppContext(vctx);
      }

      // The embedded flag is applied before the running check, so it is set even when this call
      // returns early.
      getAppContext().setEmbedded( embedded );

      // When an instance already exists, it is activated and this one is not registered or
      // initialised.
      if( isApplicationRunning(this) )
         return;
      vtmPm = this;

      try
      {
         super.init();
         VtmChartFactory.initialize();
      }
      catch( final Throwable t )
      {
         // Any failure during initialisation is shown to the user and then ends the process with
         // exit code 1.
         VtdUtil.displayErrorBox( new BufferedFrame(), t, null, true, true );
         VtdConsole.exit(1);
         return;
      }
   }

   /**
    * Is this application running already?  If so, activate it and return true.
    * @param app VtdApp
    */
   public static synchronized boolean isApplicationRunning( VtdApp app )
   {
      // Returns false only when no singleton exists; otherwise it always returns true after
      // activating the existing app.
      if( vtmPm == null )
      {
         Vtd.TRACE("VtmPm.isApplicationRunning = FALSE");
         return false;
      }
      Vtd.TRACE("VtmPm.isApplicationRunning = TRUE");

      if( app.getAppContext().supportsMainFrame() )
      {
         // if we require a mainframe but we are running in embedded mode, we must be coming from the console
         if( vtmPm.getAppContext().isEmbedded() )
         {
            Vtd.TRACE("VtmPm.isApplicationRunning: require mainframe but currently running as embedded.  Switching...");
            vtmPm.getAppContext().setEmbedded(false);
         }

         if( vtmPm.getFrame() != null )
         {
            Vtd.TRACE("  * bringing frame to front");
            if( vtmPm.getFrame().isVisible() == false )
            {
               vtmPm.getFrame().pack();
               // A hidden frame is sized from the saved frame size when there is one, otherwise
               // from the preferred size.
               if( vtmPm.getFrameSize() == null )
                  vtmPm.getFrame().setSize( vtmPm.getPreferredSize() );
               else
                  vtmPm.getFrame().setSize( vtmPm.getFrameSize() );
               vtmPm.getFrame().setVisible( true );
            }
            vtmPm.getFrame().toFront();
         }
         else
         {
            Vtd.TRACE("  * no frame!");
         }
      }
      else
      {
         Vtd.TRACE("  * app does not support a main frame");
      }

      return true;
   }

   /**
    * Standalone apps call this method to initialize.
    */
   public void standaloneInit()
   {
      // Standalone initialisation does nothing when a singleton already exists.
      if( vtmPm != null )
         return;
      if (getAppContext() == null)
      {
         VtmPmAppContext vctx = new VtmPmAppContext(this);
         setAppContext(vctx);
      }

      vtmPm = this;

      VtmChartFactory.initialize();
   }

   /**
    * The browser calls this method after the init() method, each time you return to this app's page.
    *  The start() method creates services and configures the app for a particular session because
    *  you can visit other pages and come back, but your app is destroyed.
    */
   public void start()
   {
      Vtd.TRACE("VtmPm.start");
      super.start();
   }

   private static VtmPm vtmPm = null;
   private static VtmPm otherPm = null;
}
