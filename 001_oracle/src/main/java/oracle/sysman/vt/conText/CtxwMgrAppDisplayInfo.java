/*
 * Supplies the console with the icon and localized label for one tool name, matched
 * case-insensitively against INTERNAL_NAME; any other name gets no icon, and its own text comes
 * back as the label.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CtxwMgrAppDisplayInfo implements ToolDisplayDriver
{
  private ImageLoader m_imgLoader;
  private Image m_Image;

  private final String INTERNAL_NAME = new String(
    "oracle_sysman_em_TextManager");
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  public Image getIcon(String ico)
  {
    if (ico.equalsIgnoreCase(INTERNAL_NAME))
    {
      // The icon is loaded from the class path on the first matching request and then cached; a
      // null ico throws NullPointerException.
      if (m_Image == null)
        m_Image = ImageUtils.getImageResource(this.getClass(), "/oracle/sysman/vt/conText/images/CtxwMgrAppIcon.gif");
      return m_Image;
    }
    return null;
  }

  public String getLabel(String lbl)
  {

    if (lbl.equalsIgnoreCase(INTERNAL_NAME))
    {
      return msgBundle.getMessage("1006", false);
    }

    return lbl;
  }

  public void setImageLoader(ImageLoader imgLoader)
  {
    m_imgLoader = imgLoader;
  }
}
