/*
 * Supplies the standalone application's name, titles, images, help book and welcome panel to the
 * shared application framework, mostly by looking up resource keys. The welcome panel is built on
 * first request and kept in a static field, so every instance of this context hands out the same
 * panel.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/*
 *Context /constants/globals for PerfViewer application
 */
public class VtmPmAppContext extends VtdAppContext
{
   public VtmPmAppContext( VtmPm app )
   {
      super( app );
   }

   public String getAppName()
   {
      return "VtmPm";
   }

   public Image getIconImage()
   {
      return VtmImages.getImage("1051");
   }

   public Image getLargeImage()
   {
      return VtmImages.getImage("1051");
   }

   public EwtComponent getPlaceboPanel()
   {
      // Built lazily on the first call; later calls return the cached object.
      if( s_imagePanel == null )
      {
         s_imagePanel = new VtdDefaultMainPanel("oracle.sysman.help.vtm.VtmDoc",
            "spl{0}/pm_spl.htm", "/oracle/sysman/qtour/index{0}/index_pm.htm", s_helpBook,
            "vtmoracle_performance_manager_main_window" );
      }
      return s_imagePanel;
   }

   public Image getRepLogonImage()
   {
      return VtmImages.getImage("1000");
   }

   public String getShortTitle()
   {
      return VtmMessage.getMessage("5005");
   }

   public String getTitle()
   {
      return VtmMessage.getMessage("5003");
   }

   public void initHelp()
   {
      // Both calls use the same help book constant, so the help topics and the book added to the
      // app refer to one name.
      VtmHelpTopics.setHelpBook(s_helpBook);
      getApp().addHelpBook("oracle.sysman.help.vtm.VtmDoc","/oracle/sysman/help/master{0}",
         s_helpBook,VtmMessage.getMessage("6501") );
   }

   public boolean isRealtimeClient()
   {
      return true;
   }

   public void showUsingHelp()
   {
      showHelpTopic( s_helpBook, "vtmUsing_Help" );
   }

   static EwtComponent s_imagePanel = null;

   /**
    *  Default help book (and views) for PM
    */
   public static final String s_helpBook = "master";
}
