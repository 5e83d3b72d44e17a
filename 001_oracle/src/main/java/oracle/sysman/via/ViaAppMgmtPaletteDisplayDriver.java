/*
 * Gives the palette its label and icon for the application-management group. The label comes from
 * the Via message bundle only when the key equals INTERNAL_NAME. The icon is one image from the
 * Via image bundle, loaded on first request and shared through a static field.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class ViaAppMgmtPaletteDisplayDriver implements PaletteDisplayDriver 
{
  private ImageLoader m_imgLoader;

  private static final String INTERNAL_NAME = new String("oracle_sysman_appmgmt");
  private static MessageBundle s_msgBundle = new MessageBundle("Via");
  private static VxxnImage s_viaImgBundle ;
 
  private static Image s_Image = null;
  
  public ViaAppMgmtPaletteDisplayDriver()
  {
    super();
    // Each construction assigns a new bundle to the shared static field. getIcon reads it only
    // while s_Image is still null.
    s_viaImgBundle = new VxxnImage("Via");  
  }
  

  public Image getIcon(String internalName) {
    // internalName is ignored, so every name gets the same image.
    if(s_Image == null )
      s_Image = s_viaImgBundle.getImage("0009");

    return s_Image;
  }

  public String getLabel(String iconKey) {
    if(iconKey.equalsIgnoreCase(INTERNAL_NAME))
      return s_msgBundle.getMessage("3211",false);
    // Any other key is returned unchanged as its own label.
    return iconKey;
  }
   
  public void setImageLoader(ImageLoader imgLoader) {
    m_imgLoader = imgLoader;
  }
}
