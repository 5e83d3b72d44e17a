package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.LWContainer;

/** Holds a component at the size it asked for first, whatever its content later asks. */
public class FrozenSizeComponent extends LWContainer
{
  private Dimension m_size;

  public FrozenSizeComponent(Component component)
  {
    super(new BorderLayout());
    add(BorderLayout.CENTER, component);
    // The size is read once here, and later preferred-size changes of the component are ignored.
    m_size = component.getPreferredSize();
  }

  public Dimension getPreferredSize()
  {
    // A copy is returned so callers cannot change the stored size.
    return new Dimension(m_size);
  }

  public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so layouts cannot shrink the component.
    return getPreferredSize();
  }
}
