/*
 * Gives the forms container node and each forms server node their icon and label. The Registration
 * container name of the forms type selects the container branch and the plain type selects the
 * server branch; any other type gets null from both methods.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ViaFormsDisplayDriver
  implements DisplayDriver
{
  private static String TYPE = "oracle_sysman_forms";

  private ClientRuntime m_cr;
  private ImageLoader   m_imgLoader;
  private Image m_iconImage;

  public Image getIcon(String type, String id, int iconKind) {

    // Both comparisons ignore case. The container icon comes from the "Vta" image bundle and the
    // server icon from "Via", and each bundle is built anew on every call.
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
      Object communication = null;
      ImageBundle imageBundle = new ImageBundle("Vta");
      return imageBundle.getImage("2000");
    } else if (type.equalsIgnoreCase(TYPE)) {
      Object communication = null;
      ImageBundle imageBundle = new ImageBundle("Via");
      return imageBundle.getImage("0100");
    }
    return null;
  }


  /**
   * A server node is labelled with its id as given, while the container always shows the fixed
   * text.
   */
  public String getLabel(String type, String id) {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Via");
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
      return "Forms Servers";
    else if (type.equalsIgnoreCase(TYPE))
      return id;
    else
      return null;
  }

  public void setClientRuntime(ClientRuntime cr) {
    m_cr = cr;
  }
}
