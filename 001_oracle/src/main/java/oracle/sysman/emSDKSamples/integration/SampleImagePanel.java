package oracle.sysman.emSDKSamples.integration;

import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/** Sample Image panel with graphic for a tree item in it 
*/

public class SampleImagePanel extends EwtComponent 
{
  private String    m_imgStr;
  private ImageLoader  m_imgLoader;
  private Image     m_image;

/** 
  Constructor
  @param item  - Sample item
  @param imgStr - Graphic
*/ 

public SampleImagePanel (TreeItem item, String imgStr) {
  m_imgStr  = imgStr;
  init();
}

  /**
   * Loads the named class resource through the runtime's image loader;
   * returns null if the loader or the resource is missing.
   */

private Image _getImage (String resourceName)
{
    //Get the ImageLoader
  m_imgLoader = (ImageLoader) 
                  ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  // Returning null leaves m_image unset, so paint() then draws nothing.
  if (m_imgLoader == null)
    return null;
  // The resource name is resolved relative to this class's package unless it starts with "/".
  URL url = this.getClass().getResource (resourceName);
  if (url == null)
    return null;
    //Ask ImageLoader to get the image
  return m_imgLoader.getImage (url);
}

public void init() {
  // The image is loaded once at construction; later changes to m_imgStr have no effect.
  m_image = _getImage (m_imgStr);
  repaint();
}

public void paint(Graphics g) {
  int w = getSize().width;
  int h = getSize().height;

  // The image is scaled to fill the whole panel, ignoring its aspect ratio.
  g.drawImage (m_image, 0, 0, w, h, null);

} // End of Paint

}  // End of Sample Image Panel
