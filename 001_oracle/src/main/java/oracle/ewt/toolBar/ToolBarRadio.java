package oracle.ewt.toolBar;

import java.awt.Image;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.graphics.ImageSet;

public class ToolBarRadio
     extends ToolBarToggleButton
{
  /**
   * Constructs a ToolBarRadio item that has <code>null</code> values for its
   * image and for its label.
   */
  public ToolBarRadio()
  {

  }

  /**
   * Constructs a ToolBarRadio item from an Image.
   */
  public ToolBarRadio(int id, Image image)
  {
    super(id, image);
  }

  /**
   * Constructs a ToolBarRadio item with a group specified by
   * a <code>ToolBarRadioGroup</code>.
   */
  public ToolBarRadio(int id, Image image, ToolBarRadioGroup group)
  {
    super(id, image);

    _group = group;
  }

  /**
   * Constructs a ToolBarRadio item with a group specified by
   * a <code>ToolBarRadioGroup</code> and a label.
   */
  public ToolBarRadio(int id, Image image, ToolBarRadioGroup group, String string)
  {
    super(id, image, string);

    _group = group;
  }

  /**
   * Constructs a ToolBarRadio item from an ImageSet.
   */
  public ToolBarRadio(int id, ImageSet imageSet)
  {
    super(id, imageSet);
  }

  /**
   * Constructs a ToolBarRadio item with a group specified by
   * a <code>ToolBarRadioGroup</code>.
   */
  public ToolBarRadio(int id, ImageSet imageSet, ToolBarRadioGroup group)
  {
    super(id, imageSet);

    // The superclass constructor already set this image set, so this call returns early because
    // the set is unchanged.
    setImageSet(imageSet);
    _group = group;
  }

  /**
   * Constructs a ToolBarRadio item with a group specified by
   * a <code>ToolBarRadioGroup</code> and a label.
   */
  public ToolBarRadio(int id, ImageSet imageSet, ToolBarRadioGroup group, String string)
  {
    super(id, imageSet, string);

    setImageSet(imageSet);
    _group = group;
  }

  private void _autocoordinate()
  {
    ToolBarRadioGroup group = getGroup();

    // Without a group, the run of adjacent ToolBarRadio items on both sides is cleared, stopping
    // at the first item that is not a radio. This requires a parent.
    if (group == null)
    {
      // If we don't have a group, then all the buttons around
      // this button are turned off if they are radios.

      ToolBar parent = getParent();

      int count = parent.getItemCount();
      ToolBarItem items[] = parent.getItems();
      int id = parent.getItemIndex(this);

      int i;
      for (i = id + 1; i < count; i++)
      {
        if (!(items[i] instanceof ToolBarRadio))
          break;
        ToolBarRadio radio = (ToolBarRadio)items[i];
        // Passing false does not recurse back into _autocoordinate, because setState only
        // coordinates when the state is true.
        radio.setState(false);
      }

      for (i = id - 1; i >= 0; i--)
      {
        if (!(items[i] instanceof ToolBarRadio))
          break;
        ToolBarRadio radio = (ToolBarRadio)items[i];
        radio.setState(false);
      }
    }
    else
    {
      // If we do have a group, let the group make this radio current.

      group.setCurrentRadio(this);
    }
  }

  /**
   * Called when the mouse button is released and the item is highlighted.
   */
  public void activate()
  {
    boolean state = getState();

    // An already-selected radio cannot be turned off by clicking, and fires no action.
    if (!state)
    {
      setState(true);
      super.activate();
    }
  }

  protected AccessibleContext createAccessibleContext()
    { return new Access(); }

  /**
   * Gets the ToolBarRadioGroup this item belongs to.
   */
  public ToolBarRadioGroup getGroup()
  {
    return _group;
  }

  public boolean mouseDragged(MouseEvent event, int x, int y)
  {
    boolean state = getState();

    // A selected radio ignores mouse input, so it never arms or repaints.
    if (state)
      return true;

    return super.mouseDragged(event, x, y);
  }

  public boolean mousePressed(MouseEvent event, int x, int y)
  {
    boolean state = getState();

    if (state)
      return true;

    return super.mousePressed(event, x, y);
  }

  public boolean mouseReleased(MouseEvent event, int x, int y)
  {
    boolean state = getState();

    if (state)
      return true;

    return super.mouseReleased(event, x, y);
  }


  /**
   * Called when the ToolBarRadio is added or removed from a ToolBar.
   */
  protected void setParent(ToolBar parent)
  {
    super.setParent(parent);

    // A radio that is already selected when added to a tool bar deselects its neighbours or its
    // group. On removal it coordinates only through its group.
    if ((parent != null || _group != null) &&
        getState())
      _autocoordinate();
  }

  /**
   * Sets a ToolBarRadio from a true/false value. This is often used
   * to synchronize the state of an item to a variable.
   */
  public void setState(boolean state)
  {
    super.setState(state);

    // Selecting a radio with no group must come after it is parented, since _autocoordinate reads
    // the parent's items.
    if (state &&
        (getParent() != null || _group != null))
    {
      _autocoordinate();
    }
  }

  ToolBarRadioGroup _group;

  private class Access extends ToggleAccess
  {
    Access()
      { super(); }

    public AccessibleRole getAccessibleRole()
      { return AccessibleRole.RADIO_BUTTON; }
  }
}
