/*
 * Acts as the application context for the viewer when it runs inside a web application instead of
 * its own frame. Instances come only from the static factory, which caches one per web
 * application, initializes the registry and chart factory once, registers with the console and may
 * connect to the repository. getSession builds the session on first use and fills in domain and
 * repository credentials before deferring to the superclass.
 */
package oracle.sysman.vtm;

import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * App context for PM when it runs embedded in a web application.
 */

public class VtmPmEmbeddedAppContext extends VtdAppContext
{

   /**
    * Private so that contexts are created only through getAppContext; embedded is set before help
    * is registered and is later read by showHelpTopic.
    */
   private VtmPmEmbeddedAppContext( WebApplication app )
   {
      super( app );
      setEmbedded(true);
      initHelp();
   }

   public boolean expandContextOnLaunch()
   {
      return false;
   }

   public String getAppName()
   {
      return m_appName;
   }

   public Image getIconImage()
   {
      return VtmImages.getImage("1051");
   }

   public Image getLargeImage()
   {
      return null;
   }

   public EwtComponent getPlaceboPanel()
   {
      return null;
   }

   public Image getRepLogonImage()
   {
      return null;
   }

   /**
    * @return a new VtdSession which is initialized with the correct
    * credentials and repository service names
    */
   public VtdSession getSession()
   {
      // Setup runs only while m_session is null; any exception is shown in an error box instead of
      // propagating, and the superclass session is still returned.
      if(m_session == null)
      {
         try
         {
            createSession();

            // get omsCredentials
            parseCredentials( VtdConsole.getEMClient().getCredential().getDomainCred() );
            VtdConsole.setOMSUsername( getDomainUsername() );
            VtdConsole.setOMSPassword( getDomainPassword() );
            VtdConsole.setOMSDomain( getDomainName() );

            /** We need to attempt a repository connection if the user did NOT select the
             *  "Standalone" option at the Connect dialog.
             */
            if(VtdConsole.getOMSDomain() != null && !Vtd.inBrowser())
            {
               // Reached only when a domain is set and the code is not in a browser; the returned
               // credentials go onto the session and this context.
               VxxTargetCredentials vtc = VtdConsole.connectReturningCredentials();
               m_session.setCredentials(vtc);
               VtdSession.connectToRepository();
               setRepositoryUsername( vtc.username );
               setRepositoryPassword( vtc.password );
               setRepositoryService( vtc.service );
            }
            else
            {
               VtdConsole.setStandaloneMode(true);
            }

         }
         catch(Exception ex)
         {
            String title = VtdMsgStr.formatMessage("0057");
            String msg = VtdMsgStr.getMessage("0058");

            // The message text is appended directly to the formatted title, with no separator.
            title += msg;

            VtdUtil.displayErrorBox( getApp().getFrame(), ex, title );
         }
      }

      return super.getSession();
   }

   public String getShortTitle()
   {
      return m_shortTitle;
   }

   public String getTitle()
   {
      return m_title;
   }

   public void initHelp()
   {
      VtmHelpTopics.setHelpBook(s_helpBook);
      getApp().addHelpBook("oracle.sysman.help.vtm.VtmDoc","/oracle/sysman/help/master{0}",
         s_helpBook,VtmMessage.getMessage("6501") );
   }

   public boolean isRealtimeClient()
   {
      return true;
   }

   /**
    * Returns the cached context for webApp, building and registering one only when none exists, so
    * repeat calls with the same web application reuse it.
    */
   public static VtmPmEmbeddedAppContext getAppContext( WebApplication webApp, EMClient client )
   {
      VtmPmEmbeddedAppContext vctx = (VtmPmEmbeddedAppContext)m_applications.get( webApp );
      if(vctx == null)
      {
         // The static flag limits registry and chart factory initialization to the first web
         // application.
         if(!m_initialized)
         {
            VtdRegistry.initOptions();
            VtmChartFactory.initialize();
            m_initialized = true;
            if(Vtd.DEBUG)
               Vtd.TRACE("  * initialized registry and registered console application");
         }

         vctx = new VtmPmEmbeddedAppContext( webApp );
         vctx.setConsoleFrame( webApp.getFrame() );
         VtdConsole.registerApplication( webApp, vctx, client.wasAlternateLogin() );
         VtdConsole.setConsoleClient( client );

         // set up OmsUserName, OmsDomain
         VtdConsole.setOMSUsername( client.getSessionUsername() );
         VtdConsole.setOMSDomain( client.getDomainName() );

         // Cached before the repository attempt, so a failed connection still leaves the context
         // registered and returned.
         m_applications.put( webApp, vctx );

         // Connects only when no repository session exists, the console is not standalone and not
         // in a browser; failures are printed only.
         if(!VtdRepositorySession.isAvailable() && !VtdConsole.isStandalone() && !Vtd.inBrowser() )
            try
            {
               VxxTargetCredentials vtc = VtdConsole.connectReturningCredentials();
               VtdSession.setRepositoryCredentials(vtc);
               VtdSession.connectToRepository();
               setRepositoryUsername( vtc.username );
               setRepositoryPassword( vtc.password );
               setRepositoryService( vtc.service );
            }
            catch(Exception ex)
            {
               ex.printStackTrace();
            }
      }

      return vctx;
   }

   public static void removeAppContext( WebApplication webApp )
   {
   }

   public boolean showHelpTopic( String helpManager, String topic )
   {
      // After the superclass shows the topic, an embedded context hides its help book.
      boolean result = super.showHelpTopic( helpManager, topic );

      // if we are a web applet, put our help manager out of focus since its not showing in our browser
      if(isEmbedded())
         getApp().setHelpBookVisible( s_helpBook, false );

      return result;
   }

   public void start()
   {
   }

   /**
    * False tells the framework there is no main frame; VtmPm.isApplicationRunning brings a frame
    * forward only when this is true.
    */
   public boolean supportsMainFrame()
   {
      return false;
   }

   /*
    * static variables
    */
   private static Hashtable m_applications = new Hashtable(4,1.0f);
   private static boolean m_initialized = false;
   public static final String s_helpBook = "master";

}
