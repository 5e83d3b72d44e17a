package oracle.sysman.vt.lmviewer;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Contains the display information for LMTools.  Used for the
 * tool accelerators.
 */
public class ToolDisplayInfo implements ToolDisplayDriver
{
  private static MessageBundle m_messageBundle = null;
  private ImageLoader m_imageLoader;
  private ImageBundle m_imageBundle;
  private static String m_label = null;
  private static Image m_image = null;
  /**
   *  Loads the message bundle.
   */
  static
  {
    m_messageBundle = MessageBundle.getMessageBundle( "LMViewer" );
  }
  
  /**
   * Return the image for the menu parameter id
   * @param id The menu parameter id
   * @return An image
   */
  public Image getIcon(String id)
  {
    // The image and label are static and cached on first use, so every instance shares them.
    // setImageLoader must be called before the first getIcon, otherwise m_imageBundle is null.
    if (m_image == null)
      m_image = m_imageBundle.getImage("10");

    return m_image;
  }
  
  /**
   * Return the label for the menu parameter id
   * @param id The menu parameter id
   * @return A String
   */
  public String getLabel(String id)
  {
    if ( m_label == null )
    {
      // The id argument is ignored; every menu id gets the same label.
      m_label = m_messageBundle.getMessage( "6132", false );
    }
    return m_label;
  }
  
  /**
   * Sets the image loader
   * @param il The ImageLoader
   */
  public void setImageLoader(ImageLoader il)
  {
    m_imageLoader = il;
    
    m_imageBundle = new ImageBundle(m_imageLoader, "LMViewer");
  }
}
