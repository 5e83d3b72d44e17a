/*
 * Keeps an AWT component in step with an item. __attach moves the component into the item's canvas
 * and hooks up the forwarder, and __detach undoes both. updateDeviceTransform gives the component
 * the item's pixel rectangle as its bounds. The forwarder reads the same component field, so that
 * mouse input on the component is shifted into canvas coordinates and handed to the canvas.
 */
package oracle.bali.jle.item;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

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

    // Nothing happens without a canvas or when the component already sits in it, so a second
    // attach does not add the listeners twice.
    if ((canvas != null) && (_component.getParent() != canvas))
    {
      Container old = _component.getParent();
      if (old != null)
        old.remove(_component);

      canvas.add(_component);
      _component.addMouseListener(_forwarder);
      _component.addMouseMotionListener(_forwarder);
      __transformChanged();
    }
  }

  void __detach()
  {
    // Listeners come off only when the parent is a canvas, which matches __attach adding them only
    // when it moves the component into one.
    Container parent = _component.getParent();

    if (parent instanceof JLECanvas)
    {
      parent.remove(_component);
      _component.removeMouseListener(_forwarder);
      _component.removeMouseMotionListener(_forwarder);
    }
  }

  /**
   * The component only shows the item: its mouse input goes on to the canvas, where the tools
   * see it.
   */
  private class Forwarder extends MouseAdapter implements MouseMotionListener
  {
    public void mouseDragged(MouseEvent e)
    {
      _forward(e);
    }

    public void mouseMoved(MouseEvent e)
    {
      _forward(e);
    }

    public void mousePressed(MouseEvent e)
    {
      _forward(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      _forward(e);
    }

    private void _forward(MouseEvent e)
    {
      // While the item is attached, the parent is the canvas; once the component leaves it, events
      // are no longer passed on.
      Container canvas = _component.getParent();

      if (canvas instanceof JLECanvas)
      {
        // Event coordinates are relative to the component, so its position is added: a press at
        // (3, 4) on a component at (100, 50) reaches the canvas at (103, 54).
        canvas.dispatchEvent(new MouseEvent(canvas, e.getID(), e.getWhen(), e.getModifiers(),
                                            e.getX() + _component.getX(), e.getY() + _component.getY(),
                                            e.getClickCount(), e.isPopupTrigger()));
        e.consume();
      }
    }
  }

  private Component _component;
  /**
   * The same forwarder object is added in __attach and removed in __detach, so the removal matches
   * the registration.
   */
  private Forwarder _forwarder = new Forwarder();
}
