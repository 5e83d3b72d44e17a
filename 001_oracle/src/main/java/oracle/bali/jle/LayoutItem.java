package oracle.bali.jle;

import java.awt.Graphics;

import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.geom.Point2D;

/**
 * An item drawn on a JLECanvas. Its location and size are in engine units of its parent's
 * coordinate space; containers hold child items whose locations are relative to the container.
 */
public interface LayoutItem
{
  /**
   * Adds a child item at index (painted above the children before it).
   */
  public void addItem(LayoutItem item, int index);

  /**
   * Whether addItem may be used on this item.
   */
  public boolean allowsChildren();

  /**
   * True if the point (in the parent's coordinate space) is on this item.
   */
  public boolean contains(double x, double y);

  public JLECanvas getCanvas();

  /**
   * The transform from this item's parent space to canvas pixels.
   */
  public AffineTransform getDeviceTransform();

  /**
   * In the parent's space, in engine units.
   */
  public Point2D getItemLocation();

  public LayoutItem getItemParent();

  public Dimension2D getItemSize();

  public Object getProperty(Object key);

  /**
   * Paints the item; the transform maps the parent space to the graphics' pixels.
   */
  public void paintItem(Graphics g, AffineTransform transform);

  public void putProperty(Object key, Object value);

  public void removeItem(LayoutItem item);

  public void setItemBounds(double x, double y, double width, double height);

  public void setItemLocation(double x, double y);

  public void setItemParent(LayoutItem parent);

  public void setItemSize(double width, double height);

  /**
   * Called when the device transform of the item changed (it moved, or the canvas zoomed).
   */
  public void updateDeviceTransform(ImmTransform transform) throws TransformException;
}
