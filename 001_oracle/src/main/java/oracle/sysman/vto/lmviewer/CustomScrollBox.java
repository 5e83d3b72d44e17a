package oracle.sysman.vto.lmviewer;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * An extended class from the ScrollBox class that sets the minimum size to <b>zero</b> rather than the default that is present in the parent class.<br>
 * See getMinimumSize() method also.
 **/
public class CustomScrollBox extends ScrollBox
{
 
 /**
  * Constructs the ScrollBox using specified content and visibility policies.
  * If no minimum, maxiumum, or preferred sizes are set, the preferred size of this component is the preferred size of its contents plus buffers for the scroll bars.
  * @param content Component for which to provide scrolling
  * @param hvis Horizontal scroll bar visibility policy (one of the "VISIBILITY" constants)
  * @param vvis Vertical scroll bar visibility policy (one of the "VISIBILITY" constants)
  */
  public CustomScrollBox(Component content,
                         int hvis,
                         int vvis)
  {
    super(content, hvis, vvis);
  }


  /**
   * Returns the minimum size for this component, which is always new Dimension(0, 0).
   * @return Minimum size
   */
  public Dimension getMinimumSize()
  {
    // A 0x0 minimum lets layouts shrink the box below its content, leaving scrolling to show the
    // rest. A new Dimension is returned each call, so changing it does not affect later calls.
    return new Dimension(0,0);
  }
}
