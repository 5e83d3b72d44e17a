/*
 * Keeps an on/off state that each activation flips. While the button is on, its paint state gains
 * bit 8, which the look and feel's painter receives through getPainter.
 */
package oracle.ewt.button;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ToggleButtonUI;

/**
 * A button that stays pressed in (paint state 8) while on; each push turns it over.
 */
public class ToggleButton extends AbstractButton
{
  public ToggleButton()
  {
    this(null);
  }

  public ToggleButton(String label)
  {
    super(label, null);
  }

  public Object getUIClassID()
  {
    return "EWTToggleButtonUI";
  }

  protected Painter getPainter()
  {
    return ((ToggleButtonUI) getUI()).getPainter(this);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    if (state != _state)
    {
      _state = state;
      invalidateAndRepaintIfNecessary(8);
    }
  }

  protected void activate()
  {
    // The state is flipped before the inherited activation runs, so whatever that activation
    // notifies already reads the new state.
    setState(!_state);
    super.activate();
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    if (_state)
      state |= 8;
    return state;
  }

  private boolean _state;
}
