package oracle.bali.jle.item;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.ImmTransform;

/**
 * An item shown by a component: the component is placed on the canvas over the item's pixels
 * and paints itself.
 */
public class ComponentItem extends BaseItem
{
  public ComponentItem(Component component)
  {
    _component = component;
  }

  public Component getComponent()
  {
    return _component;
  }

  /**
   * Moves the component over the item's pixels.
   */
  public void updateDeviceTransform(ImmTransform transform) throws TransformException
  {
    Rectangle r = getDeviceRect(transform);
    _component.setBounds(r.x, r.y, r.width, r.height);
  }

  void __attach()
  {
    JLECanvas canvas = getCanvas();

    if ((canvas != null) && (_component.getParent() != canvas))
    {
      Container old = _component.getParent();
      if (old != null)
        old.remove(_component);

      canvas.add(_component);
      __transformChanged();
    }
  }

  void __detach()
  {
    Container parent = _component.getParent();

    if (parent instanceof JLECanvas)
      parent.remove(_component);
  }

  private Component _component;
}
