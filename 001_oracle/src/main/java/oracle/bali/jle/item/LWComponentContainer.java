package oracle.bali.jle.item;

import java.awt.Component;

import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.ImmTransform;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Shows a lightweight component on a canvas; the component is repainted where it moved to.
 */
public class LWComponentContainer extends ComponentItem
{
  public LWComponentContainer(Component component)
  {
    super(component);
  }

  /**
   * After the bounds change the lightweight component is repainted at its new place.
   */
  public void updateDeviceTransform(ImmTransform transform) throws TransformException
  {
    super.updateDeviceTransform(transform);

    if (getComponent() instanceof LWComponent)
      ((LWComponent)getComponent()).repaint();
  }
}
