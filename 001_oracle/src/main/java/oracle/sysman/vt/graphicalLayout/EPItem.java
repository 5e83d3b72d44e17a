/*
 * Builds and lays out one node of a graphical layout: an optional image with an optional badge in
 * its corner, a text label, up to four small script labels beside the image, an expand/collapse
 * image and an outline background, each added as a child item. Setters such as setImage, setLabel,
 * setScript and setIsOutlined create or replace those children. setLayoutState then reads spacing,
 * scale, fonts and colors from an EPLayout, measures each child, computes the node's total size
 * and each child's offset from its top-left corner, and writes them back scaled. setSelectedState
 * recolors the image and label, and toggles the outline when the layout outlines selections.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.item.ImageItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;

public class EPItem extends GItem
{
  /**
   * The badge item is a child of _imageItem, not of this item, so its location is relative to the
   * image's corner.
   */
  private ImageItem _badgeItem = null;
  private ImageItem _expandItem = null;
  private ImageItem _imageItem = null;

  private EPItemBackground _itemBackground = null;
  private boolean _isOutlined = false;
  private boolean _changed = false;
  private GLabel[] _scriptLabels = null;
  /**
   * Set from outside through setHasChildren; it forces expand/collapse images even when the item
   * is not an expandable parent.
   */
  private boolean m_bHasChildren = false;

  public EPItem() {
    SelectionTool.setSelectable(this, true);
  }

  /**
   * Each property goes through its setter, so child items for the image and label are created and
   * added here, not later.
   */
  public EPItem(String imageName, String label, int type, Object userData) {
    this();
    setImage(imageName);
    setLabel(label);
    setType(type);
    setUserData(userData);
  }

  public Image getBadgeImage() {
    if (_badgeItem == null)
      return null;
    else
      return _badgeItem.getImage();
  }

  public Image getImage() {
    if (_imageItem == null)
      return null;
    else
      return _imageItem.getImage();
  }

  public boolean getIsChanged() {
    return _changed;
  }

  public boolean getIsOutlined() {
    return _isOutlined;
  }

  public String getLabel() {
    return (_label == null) ? null : _label.getLabel();
  }

  /**
   * Valid IDs are 0 to 3, matching the four-slot array that setScript creates. It returns null if
   * no script was ever set for that slot.
   */
  public String getScript(int ID) {
    if (_scriptLabels == null)
      return null;
    if (ID >= 4)
      return null;
    if (_scriptLabels[ID] == null)
      return null;
    return _scriptLabels[ID].getLabel();
  }

  public Color getScriptForeground(int ID) {
    if (_scriptLabels == null)
      return null;
    if (ID >= 4)
      return null;
    if (_scriptLabels[ID] == null)
      return null;
    // A script label's color is read from its AWT component, so GLabel is expected to be a
    // ComponentItem.
    return ((ComponentItem)_scriptLabels[ID]).getComponent().getForeground();
  }

  private boolean getUseExpandImages() {
    // Expand/collapse images are shown if children were flagged through setHasChildren, or if the
    // item is both expandable and a parent.
    return m_bHasChildren || (getIsExpandable() && getIsParent());
  }

  public void setHasChildren(boolean b) {
    m_bHasChildren = b;
  }

  /**
   * Any old badge is detached from the old image item before that item is removed, so a badge
   * never outlives its image. Passing null leaves the item with no image.
   */
  public void setImage(Image image) {
    if (_imageItem != null) {
      if (_badgeItem != null) {
        _imageItem.removeItem(_badgeItem);
        _badgeItem = null;
      }
      removeItem(_imageItem);
    }

    if (image != null) {
      _imageItem = new ImageItem(image);
      addItem(_imageItem);
      SelectionTool.setSelectable(_imageItem, false);
    }
    else {
      _imageItem = null;
    }
  }

  public void setImage(Image image, Image badgeImage) {
    setImage(image);
    // A badge needs an image item to hang from. With no image, or with a null badge, the badge
    // reference is just cleared.
    if (_imageItem == null || badgeImage == null) {
      _badgeItem = null;
      return;
    }

    _badgeItem = new ImageItem(badgeImage);
    SelectionTool.setSelectable(_badgeItem, false);
    BoundsTool.setResizable(_badgeItem, false);
    _imageItem.addItem(_badgeItem);
  }

  public void setImage(String imageName) {
    Image image = null;
    if (imageName != null) {
      // The resource is looked up relative to this class, and loadImage is called on it before the
      // item is built.
      image = ImageUtils.getImageResource(getClass(), imageName);
      ImageUtils.loadImage(image);
    }
    setImage(image);
  }

  public void setIsChanged(boolean changed) {
    _changed = changed;
  }

  /**
   * The background item is created once, on first use, and reused afterwards. Later calls only
   * flip its outline flag, which controls whether paintItemImpl draws the rectangle.
   */
  public void setIsOutlined(boolean isOutlined) {
    _isOutlined = isOutlined;

    if (_itemBackground == null) {
      _itemBackground = new EPItemBackground(this);
      addItem(_itemBackground);
      SelectionTool.setSelectable(_itemBackground, false);
   }

    // update layout state of item background
    _itemBackground.setLayoutState(isOutlined);
  }

  public void setLabel(String label) {
    if (label == null) {
      _label = null;
    }
    else if (_label == null) {
      _label = new GLabel(label);
      // A limit of -1 turns truncation off. Otherwise the tail of the text is kept: with a limit
      // of 5, "abcdefgh" gives start 3 and shows "...defgh" marked truncated. A label no longer
      // than the limit is shown whole.
      if (m_truncateLabelToSize != -1) {
        int start = 0;
        if (label.length() > m_truncateLabelToSize) {
          start = label.length() - m_truncateLabelToSize;
        }
        String s = "..." + label.substring(start);
        if (start > 0) {
          _label.setText(s);
          _label.setTruncated(true);
        }
      }
      addItem(_label);
      SelectionTool.setSelectable(_label, false);
    }
    else {
      _label.setLabel(label);
    }
    // The accessible name always gets the full, untruncated text.
    setAccessibleName(label);
  }

  /**
   * Sizes are worked out in layout units: each child's pixel size is divided by the engine scale,
   * cut to an int, and everything is multiplied back by the scale at the end. For example, a
   * 33-pixel-wide image at xScale 2.0 counts as 16 units. resetSize is not read here.
   */
  public void setLayoutState(GraphicalLayout layout, JLECanvas canvas, boolean resetSize) {
    EPLayout epLayout = (EPLayout)layout;

    Dimension whiteSpace = epLayout.getItemWhiteSpace();

    final double xScale = epLayout.getEngineX();
    final double yScale = epLayout.getEngineY();

    // get image sizes in real dimensions
    Dimension imageSize = null;
    if (_imageItem != null) {
      Dimension2D pxSize = _imageItem.getItemSize();
      double dX = pxSize.getWidth() / xScale;
      double dY = pxSize.getHeight() / yScale;
      imageSize = new Dimension((int) dX, (int) dY);
    }

    // get badge sizes in real dimensions
    Dimension badgeSize = null;
    if (_badgeItem != null) {
      Dimension2D pxSize = _badgeItem.getItemSize();
      double dX = pxSize.getWidth() / xScale;
      double dY = pxSize.getHeight() / yScale;
      badgeSize = new Dimension((int) dX, (int) dY);
    }

    // get expand image sizes in real dimensions
    Dimension expandSize = null;
    // The expand image item is created on the first layout that needs it. Later layouts only swap
    // its picture between collapse (when children are expanded) and expand.
    if (getUseExpandImages()) {
      Image image = null;
      if (getExpandChildren()) {
        image = epLayout.getCollapseImage();
      }
      else {
        image = epLayout.getExpandImage();
      }

      if (_expandItem == null) {
        _expandItem = new ImageItem(image);
        BoundsTool.setResizable(_expandItem, false);
        SelectionTool.setSelectable(_expandItem, true);
        addItem(_expandItem);
      }
      else {
        _expandItem.setImage(image);
      }

      Dimension2D pxSize = _expandItem.getItemSize();
      double dX = pxSize.getWidth() / xScale;
      double dY = pxSize.getHeight() / yScale;
      expandSize = new Dimension((int) dX, (int) dY);
    }

    // update outline property
    if (epLayout.getOutlineSelect()) {
      // Re-applying the current flag makes sure the background child exists once the layout
      // outlines selections.
      setIsOutlined(getIsOutlined());
    }

    // set the item background color
    if (epLayout.getShowChanges() && getIsChanged()) {
      setBackground(epLayout.getChangedItemColor());
    }
    else {
      setBackground(epLayout.getItemColor());
    }

    // figure out the appropriate fonts and colors
    final Font font = epLayout.getFont();
    Color fontColor = null;
    if (getSelected())
      fontColor = epLayout.getSelectedTextColor();
    else
      fontColor = epLayout.getTextColor();

    // get label sizes
    Dimension labelSize = null;
    if (_label != null) {
      labelSize = _label.setLayoutState(epLayout, canvas, font,
                                       epLayout.getDefaultFont(), fontColor,
                                       epLayout.getMaxLabelWidth());
    }

    // get the script label info if we have it
    int maxScriptLength = 0;
    Dimension[] scriptSize = null;
    // When any script was ever set, four slots are always measured. Empty slots get a 0x0 size, so
    // every index in scriptSize can be read safely.
    if (_scriptLabels != null)
      scriptSize = new Dimension[4];
    if (_scriptLabels != null) {
      final Font scriptFont = epLayout.getScriptFont();
      for (int i = 0; i < 4; i++) {
        if (_scriptLabels[i] != null) {
          final Color scriptColor = epLayout.getScriptColor(i);
          scriptSize[i] = _scriptLabels[i].setLayoutState(epLayout, canvas,
                                                          scriptFont,
                                                          epLayout.getDefaultScriptFont(),
                                                          scriptColor);

          if (scriptSize[i].width > maxScriptLength)
            maxScriptLength = scriptSize[i].width;
        }
        else {
          scriptSize[i] = new Dimension(0, 0);
        }
      }
    }

    // compute the size of the item
    Dimension itemSize = new Dimension(0, 0);
    // Direction 1 puts the image above the label with the expand box at one side. The other
    // direction stacks the expand box, image and label top to bottom.
    if (epLayout.getLayoutDirection() == 1) {

      // if we have an image then pad the itemSize accordingly
      if (imageSize != null) {
        // currently the image is on top
        itemSize.height += (whiteSpace.height + imageSize.height);
        itemSize.width += (whiteSpace.width + imageSize.width);
      }
      if (scriptSize != null) {
        // Room is kept on both sides of the image for the widest script plus its spacing, so left
        // and right scripts fit even when only one side is used.
        itemSize.width += (epLayout.getScriptWhiteSpace().width * 2 + maxScriptLength * 2 + whiteSpace.width);
      }

      // if we have a label then pad the itemSize accordingly
      if (labelSize != null) {
        // currently the label is on bottom
        itemSize.height += (whiteSpace.height + labelSize.height);

        // only set the width of the itemSize to the label if it is greater
        if (itemSize.width < (whiteSpace.width + labelSize.width))
          itemSize.width = (whiteSpace.width + labelSize.width);
      }
      // Worked case, direction 1, whitespace 4x4, image 32x32, label 60x14, no scripts or expand:
      // height 4+32, then +4+14 = 54, then +4 = 58. Width 36, raised to 64 by the label, and +4 at
      // the end gives 68.
      itemSize.height += whiteSpace.height;

      // if we have expand/collapse images then set item size
      if (expandSize != null) {
        if (itemSize.height < (2 * whiteSpace.width + expandSize.height)) {
          itemSize.height = (2 * whiteSpace.width + expandSize.height);
        }
        itemSize.width += (expandSize.width + whiteSpace.width);
      }
      // Trailing margin on the right; the leading margin was added along with the image or label.
      itemSize.width += whiteSpace.width;
    }
    else {
      if (imageSize != null) {
        itemSize.height += (whiteSpace.height + imageSize.height);
        itemSize.width += (whiteSpace.width + imageSize.width);
      }
      if (scriptSize != null) {
        itemSize.width += (epLayout.getScriptWhiteSpace().width * 2 +
                           maxScriptLength * 2 + whiteSpace.width);
      }
      if (labelSize != null) {
        itemSize.height += (whiteSpace.height + labelSize.height);

        // only increase width if the label is larger than image
        if (itemSize.width < (whiteSpace.width + labelSize.width))
          itemSize.width = (whiteSpace.width + labelSize.width);
      }
      if (expandSize != null) {
        itemSize.height += (whiteSpace.width + expandSize.height);
        if (itemSize.width < expandSize.width + whiteSpace.width)
          itemSize.width = (whiteSpace.width + expandSize.width);
      }
      itemSize.height += whiteSpace.height;
      itemSize.width += whiteSpace.width;
    }

    // round the size up to even numbers
    if ((itemSize.width % 2) != 0) {
      itemSize.width++;
    }
    if ((itemSize.height % 2) != 0) {
      itemSize.height++;
    }

    // this section positions the pieces relative to 0,0
    Point imagePt = (imageSize == null) ? null : new Point(0, 0);
    Point labelPt = (labelSize == null) ? null : new Point(0, 0);
    Point expandPt = (expandSize == null) ? null : new Point(0, 0);
    Point[] scriptPt = (scriptSize == null) ? null :
      new Point[4];
    Point badgePt = null;

    // find the height of a font for script positioning
    final FontMetrics metrics = ((Component) canvas).getFontMetrics(epLayout.getDefaultScriptFont());
    // The lower scripts are placed one font height above the image's bottom edge, so their text
    // ends level with the image's bottom.
    final int scriptFontHeight = metrics.getAscent() + metrics.getDescent();
    final int scriptWhiteSpace = epLayout.getScriptWhiteSpace().width;

    int xROW = 0;
    int yROW = 0;
    int buttonSpace = 0;
    // centerSpace is the width the image and label are centered in. It shrinks by the expand box's
    // width, and buttonSpace shifts that centered region right when the box is on the left.
    int centerSpace = itemSize.width;

    // we have to assign the layout rects assuming the corner is 0,0
    if (epLayout.getLayoutDirection() == 1) {
      // put expand box on the left or right side
      if (expandPt != null) {
        if (epLayout.getLayoutOrientation() == 2) {
          expandPt.x = whiteSpace.width;
          buttonSpace = expandPt.x + expandSize.width;
        }
        else
          expandPt.x = itemSize.width - expandSize.width - whiteSpace.width;
        // With an odd leftover, the extra unit goes above the box: height 58 and box 9 give 49/2 =
        // 24, and since 48 < 49 the y becomes 25.
        expandPt.y = (itemSize.height - expandSize.height) / 2;
        if ( (expandPt.y * 2) < itemSize.height - expandSize.height)
          expandPt.y++;
        centerSpace -= (whiteSpace.width + expandSize.width);
      }

      // image on top center
      if (imagePt != null) {
        imagePt.y = whiteSpace.height;
        yROW = imagePt.y + imageSize.height;
        // In the worked case, centerSpace 68 and image 32 put the image at x = 18, y = 4, and yROW
        // becomes 36.
        imagePt.x = buttonSpace + (centerSpace - imageSize.width) / 2;
        // compute the position of the badge if we have a badge
        if (badgeSize != null) {
          // Top-right corner of the image, in the image item's own coordinates, because the badge
          // is its child.
          badgePt = new Point(imageSize.width - badgeSize.width, 0);
        }
      }

      // scripts flank or dangle
      if ( (_scriptLabels != null) && (scriptPt != null)) {
        // left upper = 0
        if ( (_scriptLabels[0] != null) && (scriptSize[0] != null)) {
          // Left-side scripts end scriptWhiteSpace units before the image's left edge, so their x
          // is found by subtracting their own width.
          scriptPt[0] = new Point(imagePt.x - scriptWhiteSpace -
                                  scriptSize[0].width, imagePt.y);
        }
        // left lower = 2
        if ( (_scriptLabels[2] != null) && (scriptSize[2] != null)) {
          scriptPt[2] = new Point(imagePt.x - scriptWhiteSpace -
                                  scriptSize[2].width,
                                  imagePt.y + imageSize.height -
                                  scriptFontHeight);
        }
        // right upper = 1
        if ( (_scriptLabels[1] != null) && (scriptSize[1] != null)) {
          scriptPt[1] = new Point(imagePt.x + imageSize.width + scriptWhiteSpace,
                                  imagePt.y);
        }
        // right lower = 3
        if ( (_scriptLabels[3] != null) && (scriptSize[3] != null)) {
          scriptPt[3] = new Point(imagePt.x + imageSize.width + scriptWhiteSpace,
                                  imagePt.y + imageSize.height - scriptFontHeight);
        }
      }

      // label on bottom center
      if (labelPt != null) {
        labelPt.y = yROW + whiteSpace.height;
        // In the worked case the label lands at y = 36 + 4 = 40 and x = (68 - 60) / 2 = 4.
        labelPt.x = buttonSpace + (centerSpace - labelSize.width) / 2;
      }
    }
    else {
      // put expand box on top
      if (epLayout.getLayoutOrientation() == 2 &&
          expandPt != null) {
        // expand box on top center
        expandPt.x = (itemSize.width - expandSize.width) / 2;
        // An odd leftover width puts the extra unit on the left, the same rounding used for
        // vertical centering.
        if ( (expandPt.x * 2) < itemSize.width - expandSize.width)
          expandPt.x++;
        expandPt.y = whiteSpace.height;
        // yROW tracks the bottom of the last placed row, so the image and label stack under the
        // expand box when it is on top.
        yROW = expandPt.y + expandSize.height;
      }

      // image on second row center
      if (imagePt != null) {
        imagePt.y = yROW + whiteSpace.height;
        yROW = imagePt.y + imageSize.height;
        imagePt.x = (itemSize.width - imageSize.width) / 2;
        // compute the position of the badge if we have a badge
        if (badgeSize != null) {
          badgePt = new Point(imageSize.width - badgeSize.width, 0);
        }
      }

      // scripts flank or dangle
      if ( (_scriptLabels != null) && (scriptPt != null)) {
        // left upper = 0
        if ( (_scriptLabels[0] != null) && (scriptSize[0] != null)) {
          scriptPt[0] = new Point(imagePt.x - scriptWhiteSpace -
                                  scriptSize[0].width, imagePt.y);
        }
        // left lower = 2
        if ( (_scriptLabels[2] != null) && (scriptSize[2] != null)) {
          scriptPt[2] = new Point(imagePt.x - scriptWhiteSpace -
                                  scriptSize[2].width,
                                  imagePt.y + imageSize.height -
                                  scriptFontHeight);
        }
        // right upper = 1
        if ( (_scriptLabels[1] != null) && (scriptSize[1] != null)) {
          scriptPt[1] = new Point(imagePt.x + imageSize.width + scriptWhiteSpace,
                                  imagePt.y);
        }
        // right lower = 3
        if ( (_scriptLabels[3] != null) && (scriptSize[3] != null)) {
          scriptPt[3] = new Point(imagePt.x + imageSize.width + scriptWhiteSpace,
                                  imagePt.y + imageSize.height - scriptFontHeight);
        }
      }

      // label on bottom center
      if (labelPt != null) {
        labelPt.y = yROW + whiteSpace.height;
        yROW = labelPt.y + labelSize.height;
        // The label is centered across the full width in this direction, since no expand box takes
        // space at the side.
        labelPt.x = (itemSize.width - labelSize.width) / 2;
      }

      // put expand box on bottom
      if ( (epLayout.getLayoutOrientation() != 2) &&
          (expandPt != null)) {
        // expand box on bottom center
        expandPt.x = (itemSize.width - expandSize.width) / 2;
        if ( (expandPt.x * 2) < itemSize.width - expandSize.width)
          expandPt.x++;
        // With orientation not 2, the expand box goes last, one whitespace gap below the label or
        // image.
        expandPt.y = yROW + whiteSpace.height;
      }
    }

    // now we know the sizes and positions for the subelements
    // set the bounds for this item
    setItemSize(itemSize.width * xScale, itemSize.height * yScale);

    // set the bounds for the subcomponents
    if (imagePt != null)
      _imageItem.setItemLocation(imagePt.x * xScale, imagePt.y * yScale);
    if (badgePt != null)
      _badgeItem.setItemLocation(badgePt.x * xScale, badgePt.y * yScale);
    if (scriptPt != null) {
      for (int i = 0; i < 4; i++) {
        if ( (_scriptLabels[i] != null) && (scriptSize[i] != null) &&
            (scriptPt[i] != null)) {
          _scriptLabels[i].setItemBounds(scriptPt[i].x * xScale,
                                         scriptPt[i].y * yScale,
                                         scriptSize[i].width * xScale,
                                         scriptSize[i].height * yScale);
        }
      }
    }
    if (labelPt != null)
      _label.setItemBounds(labelPt.x * xScale, labelPt.y * yScale,
                          labelSize.width * xScale,
                          labelSize.height * yScale);
    if (expandPt != null)
      _expandItem.setItemLocation(expandPt.x * xScale, expandPt.y * yScale);

    if (_itemBackground != null)
      _itemBackground.setItemBounds(0, 0, itemSize.width * xScale,
                                    itemSize.height * yScale);
  }

  public void setScript(String script, int ID) {
    // IDs of 4 or more and null text are ignored without an error, and the script array is only
    // allocated once a valid script arrives.
    if (ID >= 4 || script == null)
      return;

    if (_scriptLabels == null)
      _scriptLabels = new GLabel[4];

    // A slot that already has a label is retitled in place rather than replaced, so its child item
    // and selectability stay as they are.
    if (_scriptLabels[ID] == null) {
      _scriptLabels[ID] = new GLabel(script);
      addItem(_scriptLabels[ID]);
      SelectionTool.setSelectable(_scriptLabels[ID], false);
    }
    else {
      _scriptLabels[ID].setLabel(script);
    }
  }

  /**
   * Selecting uses the layout's selected colors. Deselecting goes back to the changed-item color
   * when show-changes is on and the item is marked changed, or to the normal item color otherwise.
   * With outline-select on, the outline follows the selection and the canvas interior is repainted
   * at once.
   */
  public void setSelectedState(EPLayout layout, boolean selected) {
    Color itemColor = null;
    Color labelColor = null;

    if (selected) {
      itemColor = layout.getSelectedItemColor();
      ((BaseContainer) _imageItem).setBackground(itemColor);
      labelColor = layout.getSelectedTextColor();
      if (_label != null)
        _label.setSelectedState(itemColor, labelColor);
      if (layout.getOutlineSelect()) {
        setIsOutlined(true);
        ((LWComponent) layout.getCanvas()).paintImmediateInterior();
      }
    }
    else { // deselecting the item
      // get the color based on show changes
      if (layout.getShowChanges() && getIsChanged()) {
        itemColor = layout.getChangedItemColor();
      }
      else {
        itemColor = layout.getItemColor();
      }
      ((BaseContainer) _imageItem).setBackground(itemColor);
      labelColor = layout.getTextColor();
      if (_label != null)
        _label.setSelectedState(itemColor, labelColor);
      if (layout.getOutlineSelect()) {
        setIsOutlined(false);
        ((LWComponent) layout.getCanvas()).paintImmediateInterior();
      }
    }
  }

  public String toString() {
    String s = new String();
    s = "Label = " + getLabel() + ", Rect = " + getRect();
    return s;
  }

  // zooms the script labels along with the item
  protected void zoom(Font normalFont, Font scriptFont) {
    // The normal font goes to the superclass zoom, and the script font is applied to each script
    // label separately, so scripts can scale at their own size.
    super.zoom(normalFont);
    // now do the script fonts
    if (_scriptLabels != null) {
      for (int i = 0; i < 4; i++) {
        if (_scriptLabels[i] != null) {
          _scriptLabels[i].zoom(scriptFont);
        }
      }
    }
  }

  /**
   * Draws nothing itself except an optional outline. It is used as the selection outline behind an
   * EPItem's other children.
   */
  static class EPItemBackground
    extends BaseItem {
    private boolean _outlineFlag = false;
    private final EPItem _owner;

    EPItemBackground(EPItem parent) {
      _owner = parent;
      _outlineFlag = false;
    }

    public void paintItemImpl(Graphics g, AffineTransform xform) {
      if (_outlineFlag) {
        // The rectangle is in device space, and it is drawn inset by one pixel so the whole
        // outline stays inside the item's bounds.
        Rectangle rect = getDeviceRect(xform);
        int x = rect.x, y = rect.y;
        int w = rect.width, h = rect.height;
        Color origColor = g.getColor();
        g.setColor(Color.black);
        g.drawRect(x + 1, y + 1, w - 2, h - 2);
        // The color is restored so that items painted after this one do not inherit black.
        g.setColor(origColor);
      }
    }

    public void paintItemZoomed(Graphics g, AffineTransform xform, double sx,
                                double sy) {
      // The zoom factors are ignored, since the transform already gives device coordinates, so
      // zoomed and normal painting draw the same outline.
      paintItemImpl(g, xform);
    }

    public void setLayoutState(boolean isOutlined) {
      _outlineFlag = isOutlined;
    }
  }
}
