/*
 * Makes a check item that can only be turned on: _nextState always answers true. activate first
 * makes the item its group's selected one, then the inherited activate turns it on if it is still
 * off.
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * A menu item that is one of a group of choices: activating it turns it on and the group's
 * other item off.
 */
public class LWRadioButtonMenuItem extends LWCheckboxMenuItem
{
  public LWRadioButtonMenuItem()
  {
    this("");
  }

  public LWRadioButtonMenuItem(String label)
  {
    this(label, null);
  }

  public LWRadioButtonMenuItem(String label, boolean state)
  {
    super(label, state);
  }

  public LWRadioButtonMenuItem(String label, LWMenuItemGroup group)
  {
    super(label, false);
    setMenuItemGroup(group);
  }

  public Object getUIClassID()
  {
    return "RadioButtonMenuItemUI";
  }

  public LWMenuItemGroup getMenuItemGroup()
  {
    return _group;
  }

  public void setMenuItemGroup(LWMenuItemGroup group)
  {
    // A selected item that leaves its group clears that group's selection.
    if (_group != null && _group.getSelectedMenuItem() == this)
      _group.setSelectedMenuItem(null);
    _group = group;
    // An item that is on joins as the selected one only when the group has none; otherwise it is
    // turned off.
    if (group != null && getState())
    {
      if (group.getSelectedMenuItem() == null)
        group.setSelectedMenuItem(this);
      else
        setState(false);
    }
  }

  boolean _nextState()
  {
    return true;
  }

  public void activate()
  {
    if (isEnabled() && _group != null)
      _group.setSelectedMenuItem(this);
    super.activate();
  }

  private LWMenuItemGroup _group;
}
