package oracle.ewt.button;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.EwtButtonUI;

/**
 * Button content that paints an image.  The Painter is obtained from
 * the UI of the button that this content object is part of; a disabled
 * version of the image is used when the button is disabled.
 **/
public class ImageContent
  extends AbstractPainterContent
{
  /**
   * Construct an image button content object with no image.
   **/
  public ImageContent()
  {
    this(null);
  }

  /**
   * Constructs an image button content object with the given image.
   **/
  public ImageContent(Image image)
  {
    _image = image;
  }
  
  /**
   * Creates the disabled image if necessary and returns it.
   **/
  private Image _getDisabledImage()
  {
    // The disabled image is created once and cached until setImage clears it. It stays null while
    // there is no image.
    if(_disabledImage == null)
    {
      Image image = getImage();

      if(image != null)
      {
        LWComponent parent = getParent();
        // A parent is required here. The only caller, getPaintData, checks for one first.
        EwtButtonUI ui = (EwtButtonUI) parent.getUI();
        _disabledImage = ui.createDisabledImage(parent, image);
      }
    }

    return _disabledImage;
  }
  
  /**
   * Returns the image stored in this object.
   * @return Image
   **/
  public Image getImage()
  {
    return _image;
  }
  
  /**
   * Gets data being used by this content.
   **/
  public Object getPaintData(Object key)
  {
    Object data = null;

    // A null key or IMAGE_KEY is answered with the image for the parent's enabled state. Other
    // keys, or a missing image, fall through to the superclass.
    if(key == null || key == PaintContext.IMAGE_KEY)
    {
      Component parent = getParent();
      if(parent != null)
      {
        if(parent.isEnabled())
          data = getImage();
        else
          data = _getDisabledImage();
      }
    }
    
    if(data == null)
    {
      data = super.getPaintData(key);
    }
    
    return data;
  }

  /**
   * Returns the painter that this object is using as its painter.
   * @return Painter to paint the content
   **/
  protected Painter getPainter()
  {
    LWComponent parent = getParent();

    if(parent != null)
    {
      EwtButtonUI ui = (EwtButtonUI) parent.getUI();

      // The painter is looked up from the parent's UI on every call, so it follows UI changes.
      return ui.getImagePainter(parent);
    }

    return null;
  }
  
  /**
   * Returns whether the image is scaled.
   **/
  public boolean isScaling()
  {
    return _scaling;
  }

  /**
   * Sets the image stored in the label.
   * @param image - New label image
   **/
  public void setImage(Image image)
  {
    if(image != _image)
    {
      _image = image;
      // The cached disabled image is dropped so it is rebuilt from the new image.
      _disabledImage = null;
      
      LWComponent parent = getParent();
      if(parent != null)
      {
        // Invalidate because a new image can change the button's preferred size. A scaling change
        // only repaints.
        parent.invalidate();
        parent.repaint();
      }
    }
  }
  
  /**
   * Sets whether the image is scaled.
   **/
  public void setScaling(boolean scale)
  {
    if(scale != _scaling)
    {
      _scaling = scale;
      Component parent = getParent();
      if(parent != null)
      {
        parent.repaint();
      }
    }
  }
  
  /**
   * Image painted as the content
   **/
  private Image    _image;
  
  /**
   * Image to use for disabled button
   **/
  private Image     _disabledImage;
  
  /**
   * Whether the image is scaled
   **/
  private boolean   _scaling;
}
