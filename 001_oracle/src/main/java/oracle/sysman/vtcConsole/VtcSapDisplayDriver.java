/*
 * Supplies the icon and display label for the "oracle_sysman_sap" target type and its container
 * type. Images come from a "Vis" image bundle created on first use and are cached in static fields
 * shared by all instances. Size 0 gives the small image and size 1 the large one. Any other size,
 * or any other type, gives null.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcSapDisplayDriver implements DisplayDriver
{


	private static String TYPE = "oracle_sysman_sap";
	private static MessageBundle m_msg = MessageBundle.getMessageBundle("Vis");
	private ImageLoader image_loader;
	private static Image large_image;
	private static Image small_image;
	private static ImageBundle imgBundle;


	public VtcSapDisplayDriver()
	{
	}

	public Image getIcon(String type, String name, int size)
	{
		// Type matching ignores case, and a null type throws NullPointerException here.
		if (type.equalsIgnoreCase(TYPE)){
			if (size == 0)
			{
				if (small_image == null)
				{
          if (imgBundle == null)
          {
					  imgBundle = new ImageBundle("Vis");
				  }
					small_image = imgBundle.getImage("5");
				}
				return small_image;
			}
			else if (size == 1)
			{
				if (large_image == null)
				{
          if (imgBundle == null)
          {
					  imgBundle = new ImageBundle("Vis");
				  }
					large_image = imgBundle.getImage("6");
				}
				return large_image;
			}
			return null;
		}
		return null;
	}

	public String getLabel(String type, String name)
	{
	
		 // The target type and its container type get different messages; any other type gets an
		 // empty label.
		 if (type.equalsIgnoreCase(TYPE)){
			return m_msg.getMessage("46", false);
		 } else if (type.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
      return m_msg.getMessage("47", false);
     }
		 
    return "";

	}

	public void setClientRuntime(ClientRuntime runtime)
	{
		if (image_loader == null)
		{
			// Only the first runtime supplies the loader; later calls keep it.
			image_loader = (ImageLoader)runtime.getResource("EMSDK_IMG_LDR_RSC");
		}
	}

}
