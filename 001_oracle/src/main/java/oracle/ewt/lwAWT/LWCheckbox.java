package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A check box, or a radio button when it belongs to an LWCheckboxGroup. Pushing it turns a
 * check box over and selects a radio button; each change of state is sent to the
 * ItemListeners. The checked state is paint state 8.
 */
public class LWCheckbox extends AbstractButton implements ItemSelectable
{
  public LWCheckbox()
  {
    this(null, false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    this(label, state, group);
  }

  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    super(label, null);
    _state = state;
    _group = group;
    // A radio button created checked becomes its group's selection.
    if (group != null && state)
      group.setSelectedCheckboxInternal(this, true);
    // the UI found while constructing was the check box one
    if (group != null)
      updateUI();
  }

  public Object getUIClassID()
  {
    // The UI class depends on having a group, so moving between no group and a group needs
    // updateUI.
    return (_group != null) ? "RadioButtonUI" : "CheckBoxUI";
  }

  protected oracle.ewt.painter.Painter getPainter()
  {
    return ((oracle.ewt.plaf.ToggleButtonUI) getUI()).getPainter(this);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    if (_group != null)
    {
      // Unchecking a radio button clears the group only if it was the selection.
      if (state)
        _group.setSelectedCheckboxInternal(this, true);
      else if (_group.getSelectedCheckbox() == this)
        _group.setSelectedCheckboxInternal(null, true);
    }
    else
      setStateInternal(state, true);
  }

  /**
   * Changes the state and tells the ItemListeners, unless the change is synthetic (made by the
   * program rather than the user).
   */
  void setStateInternal(boolean state, boolean synthetic)
  {
    // The same state causes no repaint and no event.
    if (state == _state)
      return;
    _state = state;
    // 8 is the checked bit in getPaintState.
    invalidateAndRepaintIfNecessary(8);
    if (!synthetic)
      processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(),
                                 state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  public LWCheckboxGroup getCheckboxGroup()
  {
    return _group;
  }

  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    LWCheckboxGroup old = _group;
    if (old == group)
      return;
    if (old != null && old.getSelectedCheckbox() == this)
      old.setSelectedCheckbox(null);
    _group = group;
    // A group keeps at most one checked box: joining checked while another is selected unchecks
    // this one, with no event.
    if (group != null && _state)
    {
      if (group.getSelectedCheckbox() == null)
        group.setSelectedCheckboxInternal(this, true);
      else
        _state = false;
    }
    if ((old == null) != (group == null))
      updateUI();
  }

  public Object[] getSelectedObjects()
  {
    // The label is the selected object; the result is null when unchecked.
    return _state ? new Object[] { getLabel() } : null;
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, l);
  }

  /**
   * A push turns a check box over and selects a radio button, then fires the action event.
   */
  protected void activate()
  {
    if (_group != null)
    {
      // Pushing a radio button that is already selected leaves it selected.
      if (!_state)
        _group.setSelectedCheckboxInternal(this, false);
    }
    else
      setStateInternal(!_state, false);
    // For a check box the ItemEvent is fired before the ActionEvent.
    super.activate();
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    if (_state)
      state |= 8;
    return state;
  }

  protected void processEventImpl(AWTEvent event)
  {
    // ItemEvents go to the item listeners instead of the superclass.
    if (event instanceof ItemEvent)
    {
      ItemListener l = _itemListener;
      if (l != null)
        l.itemStateChanged((ItemEvent) event);
    }
    else
      super.processEventImpl(event);
  }

  protected String paramString()
  {
    return super.paramString() + ",state=" + _state;
  }

  private boolean _state;
  private LWCheckboxGroup _group;
  private transient ItemListener _itemListener;
}
