package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.plaf.TreeUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

/**
 * <p>
 * The visual indicator that a parent in a tree is collapsed or expanded.
 * A typical Motif style <CODE>DTreeButtonDecoration</CODE> displays the '+' image
 * if the parent is currently collapsed, and a '-' if the parent is
 * expanded.
 * <p>
 * Notice that this is implemented using the painter API.  The specified
 * images are wrapped in an ImageSetPainter, and used as the collapsed or
 * expanded Painter of the decoration.  In fact, the decoration is simply a
 * piece of two-state painting logic, with some additional hit-detection
 * added in.
 */
public class DTreeButtonDecoration implements DTreeDecoration, ImageObserver {
 /**
  * Internal Painter creation method which uses FGBGColorChange.
  */
  private Painter _createImagePainter(Image image) {
    // The image painter is stacked on a filled-rectangle painter wrapped in FGBGColorChange, so
    // the image is painted over a filled rectangle rather than on its own.
    return new PainterStacker(
              new FGBGColorChange(FilledRectPainter.getPainter(), false),
              new ImageSetPainter(new SynthesizingImageSet(image, 1)));
  }
  private Image _expandedImage;
  private Image _collapsedImage;
  private Painter _expandedPainter;
  private Painter _collapsedPainter;

 /**
  * Retrieve the particular Image to use for painting a collapsed item.
  * @see #setCollapsedImage
  * @see #getCollapsedPainter
  */
  public final Image getCollapsedImage() {
      return _collapsedImage;
  }

 /**
  * Retrieve the particular Painter to use when painting a collapsed item.
  * If this returns null, the tree's UI supplies the expansion button painter.
  * <p>
  * A Painter created from the Image specified through setCollapsedImage
  * is used once that Image has been set.
  * <p>
  * @see #getExpandedPainter
  * @see #getCollapsedImage
  */
  public Painter getCollapsedPainter() {
      return _collapsedPainter;
  }

 /**
  * {@inheritDoc}
  *
  * The DTreeButtonDecoration's amount of indentation will default to be the
  * indent width of the tree.
  */
  public ImmInsets getDecorationInsets(DTree tree) {
      // The left inset equals the tree's indent width; paintDecoration centres the button in this
      // column and processMouseEvent hit-tests against it.
      return new ImmInsets(0, tree.getIndentWidth(), 0, 0);
  }

 /**
  * Retrieve the particular Image to use for painting an expanded item.
  * @see #setExpandedImage
  * @see #getExpandedPainter
  */
  public final Image getExpandedImage() {
      return _expandedImage;
  }

 /**
  * Retrieve the particular Painter to use when painting an expanded item.
  * If this returns null, the tree's UI supplies the expansion button painter.
  * <p>
  * A Painter created from the Image specified through setExpandedImage
  * is used once that Image has been set.
  * <p>
  * @see #getCollapsedPainter
  * @see #getExpandedImage
  */
  public Painter getExpandedPainter() {
      return _expandedPainter;
  }

 /**
  * Internal utility to determine whether or not a decoration button
  * should be drawn for the specified Item.  At this level all Expandable
  * items have a decoration button drawn.
  * @see #paintDecoration
  */
  protected boolean getHasButton(DTreeItem item) {
      // Subclasses can override this to hide the button for some expandable items; paintDecoration
      // then paints nothing for them.
      return item.isExpandable();
  }

 /**
  * Internal utility method used to determine when an
  * expansion button image has finished loading.
  */
  public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
  /* If the abort / all loaded flags are set, return false for
     continued updates; otherwise, we're not done so return true */
    return (infoflags & (ABORT | ALLBITS)) == 0;
  }

 /**
  * Paint the DTreeButtonDecoration if the specified Item is an expandable
  * Item.
  *
  * @param context display context
  * @param g The graphics object to use for painting
  * @param item The item being painted
  * @param x the left border of the item in canvas coordinates
  * @param h the height of the row the item is in
  */
  public void paintDecoration(
    PaintContext context, Graphics g, DTreeItem item, int x, int h)
  {
    if(getHasButton(item))
    {
      DTree tree = item.getTree();
      // A null painter here means none was set, and the tree UI's expansion button painter is used
      // instead.
      Painter painter = item.isExpanded() ?  getExpandedPainter() :
                                             getCollapsedPainter();

      if (painter == null)
      {
        TreeUI treeUI = (TreeUI)tree.getUI();
        painter = treeUI.getExpansionButtonPainter(tree, item);
      }

      // The painter is always painted at its minimum size, never stretched to the row or indent.
      Dimension size = painter.getMinimumSize(context);

      int rectWidth = tree.getIndentWidth();
      // The button is centred vertically, rounding down: a row height of 20 with a button height
      // of 9 gives startY 5.
      int startY = (h - size.height)/2;
      int startX;

    /* Keep in mind integer division isn't precise - so if the width and
       indent width don't match up, we have to make a slight adjust of one */
      if (tree.getActualReadingDirection() == 2)
      {
        // In reading direction 2 the x position is mirrored against the canvas width, e.g. canvas
        // 200, x 50, indent 16, button 9 gives 150 + 3 = 153.
        int canvasWidth = tree.getCanvasSize().width;
        startX = canvasWidth - x + (rectWidth-size.width)/2;
      }
      else
      {
        // The button is centred in the indent column left of x, e.g. x 50, indent 16, button 9
        // gives 34 + 3 = 37.
        startX = x - rectWidth + (rectWidth-size.width)/2;
      }

    /* Adjust by the one to compensate for the off by one */
      if ((rectWidth - size.width)%2 == 1)
      {
        // An odd leftover width puts the extra pixel on the left, so 37 becomes 38. A negative odd
        // leftover gives -1 in Java, so no shift is made when the button is wider than the indent.
        startX++;
      }

      painter.paint(context, g, startX, startY, size.width, size.height);
    }
  }

 /**
  * Process Mouse events.  Here, we are interested in Mouse events
  * which have occurred over our expansion button; a left button press
  * there toggles the expanded state of the item.
  */
  public void processMouseEvent(MouseEvent ev, DTreeItem item)
  {
  /* Mouse was pressed */
    if(ev.getID() == MouseEvent.MOUSE_PRESSED &&
      InputEventUtils.isLeftMouseButton(ev) && item.isExpandable())
    {
      DTree tree = item.getTree();

    /* See if the Mouse is over the push area, which lies in the
       indentation beside the DTreeItem */
      int x = item.getX();
      int w = tree.getIndentWidth();
      int eventx = ev.getX();
      boolean overPushRegion = false;

      if (tree.getActualReadingDirection() == 2)
      {
        Dimension size = item.getSize();
        // Both bounds are exclusive, so a press exactly on either edge of the indent column is not
        // a hit.
        overPushRegion = ((eventx > (x + size.width)) &&
                          (eventx < (x + size.width + w)));
      }
      else
      {
        // For x 40 and indent 16, presses at 25 through 39 toggle the item.
        overPushRegion = ((eventx > x - w) && (eventx < x));
      }

      // The event is consumed only when the item was toggled, so presses elsewhere still reach
      // other handlers.
      if (overPushRegion)
      {
      /* Toggle the expanded state of the Item */
        item.setExpanded(!item.isExpanded());

      /* Consume the event */
        ev.consume();
      }
    }
  }

 /**
  * Set the particular Image to use for painting a collapsed item.
  * This method will load the specified Image, create a Painter around it,
  * and pass that Painter to setCollapsedPainter.
  * <p>
  * @see #setCollapsedPainter
  * @see #getCollapsedPainter
  * @see #getCollapsedImage
  */
  public final void setCollapsedImage(Image image)
  {
  /* Load the specified Image */
    if (image != null)
    {
      ImageUtils.loadImage(image);
    }

    // A null image still installs a new stacked painter, so afterwards the collapsed painter is
    // never null and the UI's default button is no longer used.
    _collapsedImage = image;

  /* Set this as the collapsed Painter - if this isn't the behavior you
     desire, then overwrite */
    setCollapsedPainter(_createImagePainter(_collapsedImage));
  }

 /**
  * Set the Painter used when this DTreeButtonDecoration is drawn for
  * a collapsed DTreeItem.
  * setCollapsedImage automatically calls setCollapsedPainter with
  * a Painter wrapping the Image.
  * <p>
  * @see #setCollapsedImage
  * @see #getCollapsedPainter
  * @see #getCollapsedImage
  */
  public void setCollapsedPainter(Painter painter)
  {
    _collapsedPainter = painter;
  }

 /**
  * Set the particular Image to use for painting an expanded item.
  * This method will load the specified Image, create a Painter around it,
  * and pass that Painter to setExpandedPainter.
  * <p>
  * @see #setExpandedPainter
  * @see #getExpandedPainter
  * @see #getExpandedImage
  */
  public final void setExpandedImage(Image image)
  {
  /* Load the specified Image */
    if (image != null)
    {
      ImageUtils.loadImage(image);
    }

    // A null image still installs a new stacked painter, so afterwards the expanded painter is
    // never null and the UI's default button is no longer used.
    _expandedImage = image;

  /* Set this as the expanded Painter - if this isn't the behavior you
     desire, then overwrite */
    setExpandedPainter(_createImagePainter(_expandedImage));
  }

 /**
  * Set the Painter used when this DTreeButtonDecoration is drawn for
  * an expanded DTreeItem.
  * setExpandedImage automatically calls setExpandedPainter with
  * a Painter wrapping the Image.
  * <p>
  * @see #setExpandedImage
  * @see #getExpandedPainter
  * @see #getExpandedImage
  */
  public void setExpandedPainter(Painter painter)
  {
    _expandedPainter = painter;
  }

}
