package oracle.ewt.toolBar;

/**
 * Radio items of a tool bar of which only one is on.
 */
public class ToolBarRadioGroup
{
  public ToolBarRadioGroup()
  {
  }

  public ToolBarRadio getCurrentRadio()
  {
    return _current;
  }

  /**
   * Turns this radio on and the one that was on off.
   */
  public void setCurrentRadio(ToolBarRadio radio)
  {
    ToolBarRadio old = _current;
    // Passing null turns the current radio off and leaves none on.
    _current = radio;
    // Passing the current radio again leaves it on.
    if (old != null && old != radio)
      old.setState(false);
    if (radio != null && !radio.getState())
      radio.setState(true);
  }

  private ToolBarRadio _current;
}
