/*
 * Supplies the console palette with a fixed label and a single icon, ignoring the name arguments.
 * setImageLoader must be called first: until then, or if the resource is absent, getIcon returns
 * null and tries again on its next call. The loaded image is cached in a static field shared by
 * all instances.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;

public class OmsClientPaletteDisplayInfo implements PaletteDisplayDriver
{
  private ImageLoader m_imgLoader;
  private static Image m_Image;
  
	private Image _loadImage(String path)
	{      
    if(m_imgLoader==null)
    	return null;

    URL aURL = this.getClass().getResource(path);
    if(aURL==null)
    	return null;
    return m_imgLoader.getImage(aURL); 		    
	}
  
  public Image getIcon (String iconName)
  {
  	if(m_Image==null)
	    m_Image = _loadImage("/samples/images/PaletteIcon.gif");
    return m_Image;
  }
  
  public String getLabel (String labelName)
  {
    return "SDK Palette";
  }  
  
  public void setImageLoader(ImageLoader imgLoader)
  {
    m_imgLoader = imgLoader;    
  }
}
