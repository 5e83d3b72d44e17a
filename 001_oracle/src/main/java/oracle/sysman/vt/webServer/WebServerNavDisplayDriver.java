/*
 * Supplies icons and labels for the two navigator node types registered by the web server
 * integration: the container type derived from the web server type name, and the web server type
 * itself. Both methods compare types without regard to case, check the container type first, and
 * return null for any other type.
 */
package oracle.sysman.vt.webServer;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerNavDisplayDriver implements DisplayDriver
{
  /**
   * This string must equal the node type registered in WebServerIntegrationComponent, because both
   * checks here compare against it.
   */
  private static String TYPE = new String("oracle_sysman_webserver");
  private ImageLoader m_imgLoader;
  /**
   * The target icons are static, so one loaded image serves every driver instance.
   */
  private static Image m_largeImage;
  private static Image m_smallImage;
  private ImageBundle imgBundle = null;
  private ClientRuntime m_cr;
  private MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("WebServer");

  public Image getIcon(String type, String id, int size)
  {
    Image m_image = null;
    
    // The container icon comes from the Vta bundle and is loaded again on each call. Unlike the
    // target icons, it is not cached.
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
    {
        m_image = new ImageBundle("Vta").getImage("2000");
        return m_image;
    }

    if (type.equalsIgnoreCase(TYPE))
    {
      // Size 0 selects the small icon; every other value selects the large one. Both are
      // cached in static fields shared by all instances.
      if (size == 0)
      {
        if (m_smallImage == null)
        {
          m_smallImage = new ImageBundle("WebServer").getImage("1000");
        }
        return m_smallImage;
      }
      else
      {
        if (m_largeImage == null)
        {
          m_largeImage = new ImageBundle("WebServer").getImage("1001");
        }
        return m_largeImage;
      }
    }

    return null;
  }

  public String getLabel(String type, String id)
  {
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
    {
      return m_msgBundle.getMessage("3001",false);
    }

    if (type.equalsIgnoreCase(TYPE))
    {
      // With no id, a localized generic label is returned; otherwise the target's id itself serves
      // as its label.
      if (id == null)
        return m_msgBundle.getMessage("3000",false);
      else
        return id;
    }

    return null;
  }

  public void setClientRuntime(ClientRuntime cr)
  {
    m_cr = cr;
  }
}
