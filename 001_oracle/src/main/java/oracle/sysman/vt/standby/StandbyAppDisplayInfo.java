/*
 * Gives the console a label and an icon for the standby tool, matched against a single internal
 * name. One static appDisplayInfo holds that name, a display name from the Standby bundle and an
 * image path.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyAppDisplayInfo implements ToolDisplayDriver
{
  static MessageBundle msgBundle = new MessageBundle("Standby");
  private  static String INTERNAL_NAME = "oracle_sysman_em_standbymanager";
  private ImageLoader m_imgLoader = null;
  private static Image m_Image = null;
  /**
   * Built once when the class loads, so the display name is looked up in the bundle at that point
   * rather than on each call.
   */
  private static appDisplayInfo App = new appDisplayInfo(StandbyAppDisplayInfo.INTERNAL_NAME, StandbyAppDisplayInfo.msgBundle.getMessage("3012",false) , "/oracle/sysman/vt/standby/images/configLarge.gif");
  public StandbyAppDisplayInfo()
  {
    // Every new instance switches on debug tracing globally.
    this.setTrace();
  }
  public Image getIcon(String internalName)
  {
    // The match ignores case; any other name gets null, meaning no icon.
    if (internalName.equalsIgnoreCase(App.internalName()))
    {
      return App.getImage();
    }
    return null;
  }
  public String getLabel(String key)
  {
    if (key.equalsIgnoreCase(App.internalName()))
    {
      return App.displayName();
    }
    // For an unknown key the key itself is returned as the label, so callers always get a non-null
    // string when the key is non-null.
    VxxtTRACE.out("StandbyAppDisplayInfo::getLabel(): returning nothing!");
    return key;
  }
  public  void setImageLoader(ImageLoader il)
  {
    this.m_imgLoader = il;
  }
  private void setTrace()
  {
    VxxtTRACE.enableDebugTracing();
  }
}
