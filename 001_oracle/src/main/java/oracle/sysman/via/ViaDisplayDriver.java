/*
 * Provides console icons and labels for a target type and for the container type that Registration
 * derives from it. Each method picks its case by comparing internalName to those two names,
 * ignoring case. Any other name yields null from both methods.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ViaDisplayDriver implements DisplayDriver 
{

  private static String TYPE = "oracle_sysman_cmanager";
  private ClientRuntime m_cr;
  private ImageLoader m_imgLoader;
  private Image m_iconImage;

  public Image getIcon(String internalName, String strTargetType, int iconSize) {
    Image img;

    if (internalName.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
      img = null;
      // The container icon comes from the Vta bundle rather than Via. A new bundle is created on
      // every call.
      img = (new ImageBundle("Vta")).getImage("2000");
      return img;
    }

    else if (internalName.equalsIgnoreCase(TYPE)) {
      img = null;
      ImageBundle imgBundle =  new ImageBundle("Via");
      // Only iconSize 0 and 1 map to images; any other size returns null.
      if(iconSize==0)
	img = imgBundle.getImage("0001");
      else if (iconSize==1)
	img = imgBundle.getImage("0002");
      return img;
    }
    return null;
  }

  public String getLabel(String internalName, String targetType){

    MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Via");
    if (internalName.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
      return (s_msgBundle.getMessage("3051",false));
    }

    else if (internalName.equalsIgnoreCase(TYPE)) {
      // A null targetType gets default message 3050. Otherwise the given targetType itself becomes
      // the label.
      if(targetType==null)
	return s_msgBundle.getMessage("3050",false);
      return targetType;
    }

    return null;
  }

	public void setClientRuntime(ClientRuntime clientRuntime) {
		m_cr = clientRuntime;
	}

}
