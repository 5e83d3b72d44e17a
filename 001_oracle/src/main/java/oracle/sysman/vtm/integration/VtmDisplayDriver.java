package oracle.sysman.vtm.integration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Supplies the icon and the label of the Performance tree node.
 */
public class VtmDisplayDriver implements DisplayDriver {
  /**
   * Same type string that VtmIntegrationComponent registers for the Performance node.
   */
  private static String TYPE = "oracle_sysman_performance";
  private Image m_iconImage;
  private ImageLoader m_imgLoader;
  private ClientRuntime m_cr;

  /**
   * Default no-arg constructor.
   */
  public VtmDisplayDriver() {
    super();
  }

  /**
   * Gets the icon image for a particular type and node.
   * @param  type    The node type for which we want the icon.
   * @param  node    The node for which we want the icon.
   * @param  state   The icon state for the node.
   * @return The icon image.
   */
  public Image getIcon(String type, String node, int state) {
	// Note that the image is independent of node.
    if (m_iconImage == null) {
      ImageLoader imgLoader = null;
     

      // Loaded once and cached, so every type, node and state gets the same icon.
      m_iconImage = new ImageBundle("Vtm").getImage("1081");
    }
    return m_iconImage;
  }

  /**
   * Gets the localized label for a particular type and node.
   * @param type The node type for which we want the label.
   * @param node The node for which we want the label.
   * @return The localized label.
   */
  public String getLabel(String type, String node) {
    // The label is the same for every node and type.
    return VtmMessage.getMessage("7127");
  }
  
  public void setClientRuntime(ClientRuntime cr)
  {
      // Stored only; nothing shown here reads it.
      m_cr = cr;      
  }

}
