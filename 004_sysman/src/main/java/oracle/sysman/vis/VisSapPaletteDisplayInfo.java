/*
 * Supplies console palette labels and icons for a fixed table of four plugin entries. A static
 * block fills the shared table once per class load with each entry's internal name, a label read
 * from a message bundle and an icon resource path. getIcon and getLabel scan that table with a
 * case-insensitive name match. The first time getIcon is asked for an entry, it loads and caches
 * that entry's image.
 */
package oracle.sysman.vis;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VisSapPaletteDisplayInfo
        implements ToolDisplayDriver, PaletteDisplayDriver
{
  private final String INTERNAL_NAME = new String("oracle_sysman_sap");
  private ImageLoader  m_imgLoader;
  private static Image m_Image;
  private ImageBundle  m_visImgBundle = new ImageBundle("Vis");
  private static MessageBundle m_visMsgs = MessageBundle.getMessageBundle("Vis");
  /**
   * Sized to exactly the four entries the static block writes, so neither lookup loop meets an
   * empty slot.
   */
  private  static VisDisplayInfo registeredApps[] = new VisDisplayInfo[4];

  private static MessageBundle m_msgBundle = new MessageBundle("Vtm");

 /**
  * Static initializers run in textual order, so both message bundles and the array already exist
  * here; moving this block above their declarations would leave them null.
  */
 static
 {    
    int i=0;
     registeredApps[i] = new  VisDisplayInfo("oracle_sysman_sap", m_visMsgs.getMessage("51",false),
                                 "/oracle/sysman/vis/images/SapPalette.gif");
    i++;
    registeredApps[i] = new VisDisplayInfo("oracle_sysman_sap_perfmanager", m_msgBundle.getMessage("5005",false),
                                          "/oracle/sysman/vtm/images/VtmAbout.gif");
    i++;
    registeredApps[i] = new VisDisplayInfo(
                      "oracle_sysman_sap_capplanner", m_msgBundle.getMessage("5006",false),
                      "/oracle/sysman/vtp/images/VtpLargeIcon.gif");
    i++;
    registeredApps[i] = new VisDisplayInfo("oracle_sysman_sap_performanceOverview",
                                     m_msgBundle.getMessage("5008", false),
                                     "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif");
     i++;                                

 }

 public VisSapPaletteDisplayInfo()
 {
 }

  /**
   * Returns null for an unknown name; because the table is static, an image cached through one
   * instance is reused by every other instance.
   */
  public java.awt.Image getIcon(String pluginInternalname)
  {
    for (int i=0;i<registeredApps.length;i++)
    {
      if ( pluginInternalname.equalsIgnoreCase(registeredApps[i].strInternalName))
      {
        // Icons are loaded lazily on first request and cached
        if (registeredApps[i].m_image == null)
          registeredApps[i].m_image = ImageUtils.getImageResource(this.getClass(),registeredApps[i].strDisplayIconKey);
        return registeredApps[i].m_image;
      }
    }
    return null;
  }

  /**
   * Returns the matching entry's strDisplayNameKey, or the given name itself when nothing matches,
   * so a non-null argument always yields a string.
   */
  public String getLabel(String pluginInternalname)
  {
    for (int i=0;i<registeredApps.length;i++)
    {
      if (pluginInternalname.equalsIgnoreCase(registeredApps[i].strInternalName))
        return registeredApps[i].strDisplayNameKey;
    }
    return pluginInternalname;
  }

  public void setImageLoader(ImageLoader imgLoader) 
  { 
    m_imgLoader = imgLoader; 
  }
}
