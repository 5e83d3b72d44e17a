/*
 * Base container for the property panes, laid out with BorderLayout. init applies the default
 * fill, an Images.TOP FixedImagePainter wrapped in a FixedAlignmentPainter, and adds a
 * FixedBorderPainter border. clear removes every child and swaps the fill for one with no image,
 * and setDefault restores the default fill.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;

/**
 * Base class which provides common methods for the property panes.
 *
 */
public class PropertyPane extends EwtContainer
{

  public PropertyPane()
  {
    super(new BorderLayout());
  }

  public void setCanvasSize(int width, int height)
  {
    super.setCanvasSize(width, height);
  }

  public void init()
  {
    // Set the fill painter
    setDefault();
     
    // set the border
    FixedBorderPainter fbp = new FixedBorderPainter(2, 5, 5, 5);
    setBorderPainter(fbp);
  }

  public void clear()
  {
    // The border set in init stays; call setDefault to bring the top image back.
    removeAll();
    // clear the fill
    FixedImagePainter fip = new FixedImagePainter(null);
    FixedAlignmentPainter fap = new FixedAlignmentPainter(fip);
    setFill(fap);
  }

  public void setDefault()
  {
    FixedImagePainter fip = new FixedImagePainter(Images.TOP, 2);
    FixedAlignmentPainter fap = new FixedAlignmentPainter(fip);
    setFill(fap);
  }

}
