package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;

/**
 * <CODE>OmsClientPaletteDisplayInfo</CODE> supplies the icon and label
 * shown for the sample in the Enterprise Manager palette.
 * The icon is loaded from the "/samples/images/PaletteIcon.gif" resource.
 */
public class OmsClientPaletteDisplayInfo implements PaletteDisplayDriver
{
  private ImageLoader         m_imgLoader;
  /**
   * This is static, so the icon is loaded once and shared by every instance.
   */
  private static Image m_Image   = null;
  
  public OmsClientPaletteDisplayInfo()
  {
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver#getIcon(java.lang.String)
   */
  public Image getIcon( String name )
  {
    // A null result (no loader set yet, or a missing resource) is not cached, so the load is tried
    // again on the next call. Every palette name gets the same icon.
    if ( m_Image == null ) 
    {
      m_Image = _loadImage( "/samples/images/PaletteIcon.gif");
    }

    return m_Image;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver#getLabel(java.lang.String)
   */
  public String getLabel(String name) 
  {
    return "SDK Palette";
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver#setImageLoader(oracle.sysman.emSDK.client.appContainer.ImageLoader)
   */
  public void setImageLoader(ImageLoader imageLoader)
  {
    m_imgLoader = imageLoader;
  }

  /**
   * Helper method to load images from a particular location. 
   *  
   * @param path resource path
   * @return retrieved image, or null if no image loader is set or the resource is missing
   */
  private Image _loadImage(String path)
  {
    if (m_imgLoader == null) return null;
    // The leading slash makes the path absolute from the classpath root rather than relative to
    // this package.
    URL url = getClass().getResource(path);

    if (url == null) return null;
    return m_imgLoader.getImage(url);
  }
}
