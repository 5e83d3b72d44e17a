/*
 * Supplies console labels and icons for five registered tools through ToolDisplayDriver. A static
 * table of AppDisplayInfo entries, filled once when the class loads, pairs each internal name with
 * a label resolved from message bundles and an icon resource path. getIcon and getLabel both
 * search that table linearly, ignoring case. Icons are loaded on first request and cached in
 * s_Image at the same index as their table entry.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class ViaAppDisplayInfo implements ToolDisplayDriver {
  /**
   * APP_COUNT sizes both static arrays, so adding a tool means raising it and filling the new
   * slot. An unfilled slot would be null and would make both lookups throw.
   */
  private static int APP_COUNT = 5;
  /**
   * Icon cache that runs parallel to s_registeredApps: slot i holds the image for entry i once it
   * has been loaded.
   */
  private static Image []s_Image = null;
  private static MessageBundle s_msgBundle = null;
  private ImageLoader m_imgLoader = null;
  private static AppDisplayInfo[] s_registeredApps = null;

  static {
    s_Image = new Image[APP_COUNT];
    // Labels are resolved here once, so they do not change if locale or bundles change later.
    s_msgBundle = new MessageBundle("Via");
    s_registeredApps = new AppDisplayInfo[APP_COUNT];

    //first one - oracle_sysman_viw_viwCM
    s_registeredApps[0] = new AppDisplayInfo("oracle_sysman_viw_viwCM",
    s_msgBundle.getMessage("3212",false),
    "/oracle/sysman/via/images/tunassistant.gif");
    s_registeredApps[1] = new AppDisplayInfo("oracle_sysman_via_perfManager",
                                             VtmMessage.getMessage("5005"),
                                             "/oracle/sysman/vtm/images/VtmAbout.gif");
    s_registeredApps[2] = new AppDisplayInfo("oracle_sysman_via_capPlaner",
                                             VtmMessage.getMessage("5006"),
                                             "/oracle/sysman/vtp/images/VtpLargeIcon.gif");
    s_registeredApps[3] = new AppDisplayInfo("oracle_sysman_via_perfOverview",
                                             VtmMessage.getMessage("5008"),
                                             "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif");
    s_registeredApps[4] = new AppDisplayInfo("oracle_sysman_vt_slr",
                                             SlrStr.getMessage("5005"),
                                             "/oracle/sysman/vt/slr/images/SlrLargeIcon.gif");

  }

  public Image getIcon(String iconKey) {
    Image img = null;
    for(int i=0; i< s_registeredApps.length; i++) {
      // Matching ignores case, so a key such as "ORACLE_SYSMAN_VT_SLR" finds entry 4. A null
      // iconKey throws NullPointerException.
      if(iconKey.equalsIgnoreCase(s_registeredApps[i].internalName())) {
        if(s_Image[i] == null) {
          s_Image[i] = ImageUtils.getImageResource(this.getClass(),s_registeredApps[i].displayIcon());
        }
        img = s_Image[i];
        break;
      }
    }
    // Returns null for a key that matches no entry.
    return img;
  }



  public String getLabel(String iconKey) {
    for(int i=0; i< s_registeredApps.length; i++) {
      if(iconKey.equalsIgnoreCase(s_registeredApps[i].internalName())) {
        return s_registeredApps[i].displayName();
      }
    }

    // An unknown key falls back to the key itself, so the console shows the internal name rather
    // than nothing.
    return iconKey;
  }

  public void setImageLoader(ImageLoader imgLoader) {
    m_imgLoader = imgLoader;
  }
}
