/*
 * Shows an image set as a status bar item, wrapping a plain Image in a SynthesizingImageSet. The
 * painter comes from the parent bar's UI and reads the set through getPaintData("ImageSet"). By
 * default, items use the default width and do not expand.
 */
package oracle.ewt.statusBar;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.Painter;

public class StatusBarImageItem extends StatusBarItem
{
  public StatusBarImageItem(Image image)
  {
    this(new SynthesizingImageSet(image), -1, false);
    
  }
  public StatusBarImageItem(
    Image   image,
    int     minWidth,
    boolean expanding
  )
  {
    this(new SynthesizingImageSet(image), minWidth,  expanding);
    
  }

  public StatusBarImageItem(ImageSet set)
  {
    this(set, -1, false);
    
  }
  public StatusBarImageItem(
    ImageSet set,
    int      minWidth,
    boolean expanding
  )
  {
    super(minWidth, expanding);

    _imageSet = set;
  }

  public ImageSet getImageSet()
  {
    return _imageSet;
  }

  public Object getPaintData(Object type)
  {
    if (type == "ImageSet")
      return getImageSet();
    else
      return super.getPaintData(type);
  }

  protected Painter getPainter()
  {
    StatusBar sb = getParent();

    // With no parent there is no UI to ask, so no painter is returned.
    if (sb != null)
      return sb.getStatusBarUI().getImageSetPainter(sb);
    else
      return null;
  }


  public final void setImage(Image image)
  {
    setImageSet(new SynthesizingImageSet(image));
  }

  public void setImageSet(ImageSet imageSet)
  {
      
      

    // The same set is ignored. A new one invalidates the parent, since the minimum size may
    // change, then repaints the item's area.
    if (_imageSet != imageSet)
    {
      _imageSet = imageSet;

      invalidate();
      repaint();
    }
  }

  private ImageSet  _imageSet;
}
