/*
 * Loads one image by resource path and paints it stretched over the whole component. The image is
 * fetched in init, which both constructors call, and again in setImage. It is fetched through an
 * ImageLoader, either passed in or taken from the client runtime's default resources on first use.
 * A missing loader or resource only prints a stack trace, and the component keeps whatever image
 * the loader returns, which is null when there is no loader.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class AdminImagePanel extends EwtComponent
{
  public AdminImagePanel(TreeItem ti,String ImageStr)
  {
    m_imgStr = ImageStr;
    init();
  }

  public AdminImagePanel(TreeItem ti,String ImageStr, ImageLoader xImgLoader)
  {
    m_imgStr = ImageStr;
    m_imgLoader = xImgLoader;
    init();
  }

  /**
   * The looked-up loader is stored in m_imgLoader, so only the first call without one asks
   * ClientRuntime. imgStr is resolved by Class.getResource, relative to this class's package
   * unless it starts with "/".
   */
  private Image _getImage(String imgStr)
  {
    Image retImage = null;
    if(m_imgLoader == null)
    {
      m_imgLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    }
    // Throwing and catching at once here only records a stack trace; execution goes on to the
    // resource lookup.
    if (m_imgLoader == null)
    try
    {
      throw new Exception("m_imgLoader null!");
    }
    catch(Exception e )
    {
      e.printStackTrace();
    }

    URL image_url = getClass().getResource(imgStr);
    if (image_url == null)
    try
    {
      throw new Exception("getResource failed!");
    }
    catch(Exception e )
    {
      e.printStackTrace();
    }

    if (m_imgLoader != null)
      retImage = m_imgLoader.getImage(image_url);

    return retImage;
  }


  public ImageCanvas getImageCanvas()
  {
    ImageCanvas imgCan = new ImageCanvas(m_image);
    imgCan.setScalingMode(0);
    return imgCan;
  }

  public void init()
  {
    m_image = _getImage(m_imgStr);

    repaint();

  }
  public void paint(Graphics g)
  {

    // Drawing with the component's current width and height rescales the image on every paint, so
    // it always fills the panel.
    g.drawImage(m_image,0,0,getSize().width,getSize().height,null);

  }

  /**
   * Re-resolves the image and then validates, so a new path takes effect on the next paint.
   */
  public void setImage(String ImageStr)
  {
    m_imgStr = ImageStr;
    m_image = _getImage(m_imgStr);

    repaint();
    validate();

  }

  private String m_imgStr;
  private ImageLoader m_imgLoader;
  private Image m_image;
}
