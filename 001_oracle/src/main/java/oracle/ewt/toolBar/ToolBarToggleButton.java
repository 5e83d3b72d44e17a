/*
 * A tool bar button with an on or off state of its own. While the state is on, the button reports
 * itself pressed, so it draws down even when not armed. Its accessible context reports the toggle
 * button role and adds the checked state while the button is on. Changing the state repaints the
 * item and does nothing else in this class.
 */
package oracle.ewt.toolBar;

import java.awt.Image;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.graphics.ImageSet;

/**
 * A tool bar button that stays down while its state is on (paint state 8).
 */
public class ToolBarToggleButton extends ToolBarButton
{
  public ToolBarToggleButton()
  {
  }

  public ToolBarToggleButton(int id, Image image)
  {
    super(id, image);
  }

  public ToolBarToggleButton(int id, Image image, String string)
  {
    super(id, image, string);
  }

  public ToolBarToggleButton(int id, ImageSet imageSet)
  {
    super(id, imageSet);
  }

  public ToolBarToggleButton(int id, ImageSet imageSet, String string)
  {
    super(id, imageSet, string);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    // Setting the state it already has skips the repaint.
    if (state != _state)
    {
      _state = state;
      repaintItem();
    }
  }

  protected boolean isPressed()
  {
    // Pressed while on, or while armed, so a button that is off still looks down during a press.
    return _state || isArmed();
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new ToggleAccess();
  }

  /**
   * Tells assistive technologies the button is a toggle and whether it is on.
   */
  protected class ToggleAccess extends ButtonAccess
  {
    protected ToggleAccess()
    {
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.TOGGLE_BUTTON;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      // CHECKED is added to the states the button already reports, and only while its state is on.
      AccessibleStateSet set = super.getAccessibleStateSet();
      if (getState())
        set.add(AccessibleState.CHECKED);
      return set;
    }
  }

  private boolean _state;
}
