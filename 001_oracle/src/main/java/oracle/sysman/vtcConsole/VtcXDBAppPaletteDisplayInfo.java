package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class is the implimentation of the PalleteDisplayInfo interface for XDB
 * Application targets.  For more info see the interface definition.
 */
public class VtcXDBAppPaletteDisplayInfo implements PaletteDisplayDriver
{
   /**
    * static instance of MessageBundle for the Vtc component.
    */
   private static MessageBundle   m_msgBundle       = new MessageBundle("Vtc");

   /**
    * The internal name for the XDB Application target.
    */
   private final String           INTERNAL_NAME     = new String("oracle_sysman_xdbapp");

   /**
    * An imageLoader that is responsible for loading image bundles.
    */
   private ImageLoader            m_imgLoader;

   /**
    * The image for the XDB Application palette.
    */
   private static Image           m_Image           = null;

   /**
    * This Image bundle contains all the images for the VTC component.  Some of
    * the images are for targets and some are for the console.
    */
   private ImageBundle            m_vtcImgBundle    = new ImageBundle("Vtc");

   /* (non-Javadoc)
    * @see oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver#getIcon(java.lang.String)
    */
   public Image getIcon(String internalName)
   {
      // The image is cached in a static field, so every instance returns the same image whatever
      // internalName is passed.
      Image retImage = null;

      if (m_Image == null)
      {
         m_Image = m_vtcImgBundle.getImage("1017");
      }

      retImage = m_Image;

      return retImage;
    }

   /* (non-Javadoc)
    * @see oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver#getLabel(java.lang.String)
    */
   public String getLabel(String internalName)
   {
      // Any other target name gets an empty label, never null; a null internalName throws.
      if (internalName.equalsIgnoreCase(INTERNAL_NAME))
      {
         return m_msgBundle.getMessage("3310", false);
      }
      else
      {
         return "";
      }
   }

   /* (non-Javadoc)
    * @see oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver#setImageLoader(oracle.sysman.emSDK.client.appContainer.ImageLoader)
    */
   public void setImageLoader(ImageLoader imageLoader)
   {
      // Stored only; this class loads its icon from the image bundle and not through this loader.
      m_imgLoader = imageLoader;
   }
}
