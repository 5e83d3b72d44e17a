package oracle.ewt.comboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.access.AccessibleContextProxy;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.plaf.ComboBoxUI;
import oracle.ewt.util.ImmInsets;

/**
 * <p>A ComboBox is a choice list. When it is active, it presents the user with
 * a list of choices, one of which can be selected.
 *
 * <p>A ComboBox can also be "editable", in which case it displays a text
 * field and an arrow button. Selecting one of the items in the drop-down
 * list updates the text in the text field.
 *
 * <p>For editable ComboBoxes, the text field accepts user input.
 * Pressing the UP or DOWN arrow keys moves the selection to the
 * previous or next item in the list. Pressing ENTER or ESCAPE hides the
 * drop-down list. Alt-UP or Alt-DOWN toggles the visibility of the
 * drop-down list.
 */
public class ComboBox extends LWChoice
{

  //-------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------
	
  /** Create a ComboBox that allows user to edit value.
   *
   */
  public ComboBox()
	{
		this(true);	
	}

  /** Create a ComboBox.
   * @param editable <code>true</code> if user can edit the value;
   *                 <code>false</code> otherwise.
   */
  public ComboBox(boolean editable)
  {
    _isEditable = editable;
		_dirty = false;

		// The UI must be installed before the text field is first requested, because
		// createLWTextField returns null while no ComboBoxUI is present.
		updateUI((comboBoxClass != null) ? comboBoxClass :
					   (comboBoxClass = loadClass("oracle.ewt.comboBox.ComboBox")));
    // -1 equals USER_TEXT, so a new box starts with no list item selected.
    _selectedIndex = -1;

    // Use the null layout manager
    super.setLayout(null); // overload default LWContainer behavior
  }

  //-------------------------------------------------------------------------
  // Constructor helper method(s)
  //-------------------------------------------------------------------------

  private int _getItemIndex(String text)
  { int itemCount = getItemCount();
    // A null text matches no item, so null always yields -1.
    for (int i=0; i<itemCount; i++)
    { if (text != null && text.equals(getItem(i)))
        return i;
    }
    return -1;
  }

  /**
   * While dirty, _userText may lag behind the field text, so it is refreshed before it is
   * returned.
   */
  private String _getUserText()
  { if (_dirty)
      _updateUserText();
    return _userText;
  }


  //-------------------------------------------------------------------------
  // Inner classes
  //-------------------------------------------------------------------------

  /** An editable text field with special ComboBox event filtering.
	  <ul>
		<li>Filters out all user-typed alt-arrow characters.
			<br>prevents conflict with the drop-down button
	  </ul>
	 */
	private static class Field extends LWTextField
		   	implements KeyListener
	{
    private final ComboBox comboBox;

    //--------------------------------------------------------------------
    Field(ComboBox comboBox)
    {
      this.comboBox = comboBox;
      addKeyListener(this);
    }

    //--------------------------------------------------------------------
    private boolean _filterAltArrow(KeyEvent ev)
  	{
      // Alt-Up and Alt-Down toggle the drop-down list instead of moving the selection.
      // _filterTyped also consumes the KEY_TYPED event that follows.
      if (ev.isAltDown())
  		{
        comboBox._toggleDropDown();
  			ev.consume();
  			_filterTyped = true;
  			return true;
  		}
  		return false;
  	}

    //--------------------------------------------------------------------
    protected AccessibleContext createAccessibleContext()
    {
      AccessibleContext ac = super.createAccessibleContext();
      return comboBox.new Proxy(ac);
    }

    //--------------------------------------------------------------------
    // We don't care about these events:
    //--------------------------------------------------------------------
    public void keyPressed(KeyEvent ev)
    { /* ignore */ }

    public void keyReleased(KeyEvent ev)
    { /* ignore */ }

    // Filter alt-arrow keys
    public void keyTyped(KeyEvent ev)
    { if (_filterTyped)
      { _filterTyped = false;
        // The flag is reset here, so only the single KEY_TYPED event after an alt-arrow is
        // swallowed.
        ev.consume();
      }
    }

    //--------------------------------------------------------------------
    /** Update ComboBox selection when field gains or loses focus **/
    protected void processFocusEvent(FocusEvent ev)
    { if (ev.getID() == FocusEvent.FOCUS_GAINED)
        // unlike AWT, we select text when we gain focus
        selectAll();
      else
        comboBox._submitUserText();

      // call fire focus events on ComboBox
      FocusEvent newEvent = new FocusEvent(comboBox, ev.getID(), ev.isTemporary());
      // The focus event is posted again with the ComboBox as its source, so listeners on the box
      // see focus changes of the field.
      comboBox._postFocusEvent(newEvent);

      super.processFocusEvent(ev);
    }

    //--------------------------------------------------------------------
    /**
			Process keys that we care about:
			- Enter				submits the edit field
			- Escape			hides the drop-down list
			- Up, Down			move the selection
			- Alt-Up, Alt-Down	toggle the drop-down list
		 */
    protected void processKeyEvent(KeyEvent ev)
    { super.processKeyEvent(ev);
      // Keys consumed by superclass processing or by listeners are left alone. Only KEY_PRESSED is
      // handled.
      if (!ev.isConsumed() &&
          (ev.getID() == KeyEvent.KEY_PRESSED))
      {
        switch(ev.getKeyCode())
        {
          case KeyEvent.VK_UP:
            if (!_filterAltArrow(ev))
              comboBox._processArrow(ev, true);
            break;

          case KeyEvent.VK_DOWN:
            if (!_filterAltArrow(ev))
              comboBox._processArrow(ev, false);
            break;

          case KeyEvent.VK_ENTER:
            comboBox._processEnter(ev);
            break;

          case KeyEvent.VK_ESCAPE:
            comboBox._processEscape(ev);
            break;
        }
      }
    }

    //--------------------------------------------------------------------
    /**
			Mark the ComboBox dirty when the text field's text changes.
		 */
    protected void processTextEvent(TextEvent ev)
    {
			// The text is not matched against the list here. Matching is deferred until the
			// selection or user text is next read.
			comboBox._setDirty(true);

      // deliver the text event with the ComboBox as its source
      TextEvent newEvent = new TextEvent(comboBox, ev.getID());
      super.processTextEvent(newEvent);
    }

    //--------------------------------------------------------------------
    private boolean _filterTyped;
  }
	

  //-------------------------------------------------------------------------
  // Accessibility support
  //-------------------------------------------------------------------------

  private class Proxy extends AccessibleContextProxy
  {
    public Proxy(AccessibleContext ac)
    {
      _ac = ac;
    }

    //------------------------------------------------------------------
    protected AccessibleContext getAccessibleContext()
    {
      return _ac;
    }

    //------------------------------------------------------------------
    public String getAccessibleDescription()
    { String desc = super.getAccessibleDescription();
      // When the field has no description of its own, the parent's is used. The same rule applies
      // to the name below.
      return (desc == null) ?
        getAccessibleParent().getAccessibleContext().getAccessibleDescription() :
        desc;
  }

    //------------------------------------------------------------------
    public String getAccessibleName()
    { String name = super.getAccessibleName();
      return (name == null) ?
        getAccessibleParent().getAccessibleContext().getAccessibleName() :
        name;
    }

    private AccessibleContext _ac;
  }

  //=========================================================================
  // Constants and statics
  //=========================================================================

  /**
   * <code>USER_TEXT</code> is the index used for the user text,
   * that is, text which is not one of the items in the list.
   */
  public static final int USER_TEXT = -1;

  static Class comboBoxClass;

  /** Load the specified class, reporting a failure as a
   * <code>NoClassDefFoundError</code>.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      NoClassDefFoundError error =
        new NoClassDefFoundError(ex.getMessage());
      throw error;
		}
	}

  //=========================================================================
  // Private data
  //=========================================================================
		
  private int _selectedIndex;
  private boolean _dirty;
  private boolean _isEditable;
  private boolean _isEditing;

	// the currently selected (or requested) item
  private String _userText;

  // the last selection, reported in deselection events.
  // Defaults to the empty string.
  private String _lastSelection = "";

  // The text field for the editable ComboBox.
  private LWTextField _editor;

  //=========================================================================
  // Protected methods
  //=========================================================================
	
	//-------------------------------------------------------------------------
  // Event handling
  //-------------------------------------------------------------------------

  /** Fire a focus event on the <code>ComboBox</code>.
	 * 
	 * @param fe Event to post.
	 */
  void _postFocusEvent(FocusEvent fe)
  { processFocusEvent(fe);
  }

  // Move the selection one item up or down
  void _processArrow(KeyEvent ev, boolean up)
  { int index = -1;
    int selected = getSelectedIndex();

    // With no selection, either arrow key moves to the first item. For an empty list, nothing is
    // selected.
    if (selected == -1 && getItemCount() > 0)
    { // change selection to top of list
      index = 0;
    }

    else if (up && selected > 0)
      index = selected - 1;

    else if (!up && (selected < getItemCount()-1) )
      index = selected + 1;

    // At either end of the list the index stays -1 or equals the current selection, so no events
    // fire and the key is not consumed.
    if ((index != -1) && (index != selected))
    {
      // first, remove old selection
      if (selected == -1)
        fireItemEvent(_lastSelection, ItemEvent.DESELECTED);
      else
        fireItemEvent(selected, ItemEvent.DESELECTED);
     	
      // next, select new object
      select(index);

			fireItemEvent(index, ItemEvent.SELECTED);

      ev.consume();

			// update the drop-down button's enabled state
      updateButtonEnabled();
    }
  }

  // Hide the drop-down list and submit the user text
  void _processEnter(KeyEvent ev)
  { if (isDropDownVisible())
    { setDropDownVisible(false);
      ev.consume();
    }
		// Pass thru a submission message
		_submitUserText();
  }

  // Hide the drop-down list
  void _processEscape(KeyEvent ev)
  { if (isDropDownVisible())
    { setDropDownVisible(false);
      ev.consume();
    }
  }

  /** Update the dirty flag.
	 *
	 * <p>This should be called by the combo box text field when it updates.
	 */
  void _setDirty(boolean dirty)
  {
		// Snapshot the selection only on the clean-to-dirty transition, so edits that follow the
		// first one keep the value that was current before editing began. _submitUserText later
		// reports that value in its DESELECTED event.
		if (dirty && !_dirty)
		{
			_lastSelection = getSelectedItem();
		}

		boolean oldDirty = _dirty;
		_dirty = dirty;

		// Calling setEnabled again pushes the enabled state down to the text field through the
		// override below. It runs only when the dirty flag actually changes.
		if (oldDirty != _dirty)
			setEnabled(isEnabled());
	}

  // Show the text in the text field and notify accessibility listeners
  private void _setText(String text)
	{
    LWTextComponent lwText = getLWTextField();
		lwText.setText(text);
		lwText.selectAll();

    AccessibleContext parent = accessAccessibleContext();
    if (parent != null)
    {
      parent.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                                null, text);
      parent.firePropertyChange(AccessibleContext.ACCESSIBLE_TEXT_PROPERTY, null, text);
    }
	}

  // Use text that is not in the list as the current value
  private void _setUserText(String text)
  { _userText = text;
    // Null is stored as "". However, the field still receives the original text argument.
    if (_userText == null)
      // Disallow null user text
      _userText = "";
    if (isEditable())
    { // Unselect any selected item
      // USER_TEXT and -1 are the same value, so this marks user text as in use.
      _selectedIndex = -1;
      _setText(text);
    }
  }

  private void _startEdit()
  {
    if (!isEditing())
    { _isEditing = true;
      LWComponent edit = getLWTextField();
			_setText(getSelectedItem());
      edit.setVisible(true);
    }
  }

  private void _stopEdit()
  { if (!isEditing())
      return;
    // Focus is moved to the ComboBox first, because a hidden component would otherwise keep the
    // keyboard focus.
    if (getLWTextField().hasFocus())
      // put focus elsewhere before making the text field invisible
      requestFocus();
    getLWTextField().setVisible(false);
    _isEditing = false;
  }

	/** Submit the current user text.
	 *
	 * If the text was edited, this selects it and fires ItemEvents.
	 */
	void _submitUserText()
	{
		if (_dirty)
		{
			// The DESELECTED event reports _lastSelection, because fireItemEvent(String, int)
			// replaces any item with it. This call must run before _lastSelection is overwritten
			// at the end of this block.
			fireItemEvent(_lastSelection, ItemEvent.DESELECTED);
			// _getUserText refreshes _userText from the field while the box is still dirty. The
			// select(text) call that follows clears the dirty flag, so this read must come first.
			String text = _getUserText();
			select(text);
			// The SELECTED event is built from getItem(USER_TEXT). That returns _userText, which
			// select(text) has just set from the typed text or left holding the typed text when it
			// matched an item.
			fireItemEvent(USER_TEXT, ItemEvent.SELECTED);

			// Without this, the next submit or arrow move would report a stale value in its
			// DESELECTED event.
			_lastSelection = text;
		}
	}

  private void _toggleDropDown()
  { super.toggleDropDown();
  }

  // Update _userText and _selectedIndex based on whether the text
  // in the text field is present in the list
  private void _updateUserText()
  { _userText = getLWTextField().getText();
    _selectedIndex = _getItemIndex(_userText);
  }


  //-------------------------------------------------------------------------
	// Event handling
  //-------------------------------------------------------------------------

  /**
	 * Add a KeyListener.
	 * <ul>
	 * <li>The listener is also added to the text field
	 * </ul>
	 * 
	 * @param kl a KeyListener
	 */
  public void addKeyListener(KeyListener kl)
	{
		super.addKeyListener(kl);
    getLWTextField().addKeyListener(kl);
	}

  /**
	 * Add a TextListener.
	 * <ul>
	 * <li>We need to deliver events when the text field is updated
	 * </ul>
	 *
	 * @param tl a TextListener
	 */
  public void addTextListener(TextListener tl)
  {
    getLWTextField().addTextListener(tl);
  }

	//-------------------------------------------------------------------------
	// Behavior query methods
  //-------------------------------------------------------------------------

	// Determine if prereqs exist for displaying the list
	protected boolean allowDropDown()
	{
		if (!isEditable())
			return super.allowDropDown();
		else
		{ // If the list is editable, can display only when there are
      // multiple entries, or a single entry and no selection.
      int itemCount = getItemCount();
			// Example: an editable box whose one item is already selected shows no list, since
			// choosing would change nothing.
			return (itemCount > 1) ||
				(itemCount == 1 && getSelectedIndex() == -1);
		}
	}

	//--------------------------------------------------------
	// Protected methods
	//--------------------------------------------------------------------
	// Create the text field, if a UI is installed
	LWTextField createLWTextField()
	{ 
		ComboBoxUI ui = getComboBoxUI();
		if (ui != null)
		{ Field lwtext = new Field(this);
			lwtext.setBorderPainter(ui.getFieldBorderPainter(this));
			return lwtext;
		}
		return null;
  }

  /** Lays out this container.
	 *
	 * <p>For editable ComboBoxes, also lays out the text field.
	 */
  public void doLayout()
	{
		super.doLayout();

		// If we're editable, make sure the text component is available
		// and laid out appropriately
		if (isEditable())
		{
			// arrange drop-down button
			//
			Dimension buttonSize =
				getComponent(0).getSize(); // button is first child in layout
			Dimension sz = getSize();

			// layout text component; there is only one...

      Component text = getLWTextField();
			// The field is added lazily on the first layout, after the button, so the button stays
			// child 0.
			if (text.getParent() != this)
				// add if necessary, at a position after the button
				add(text);

			//Indent the text item as needed
			//
			PaintContext context = getPaintContext();
			ImmInsets insets = getBorderPainter().getInsets(context);
			// Example: width 100 with a 16-pixel button leaves 84 pixels, from which both
			// horizontal insets are then removed.
			int textWidth = sz.width - buttonSize.width;
      int textX;
      // the button is placed on the other side for this reading direction
      if (getActualReadingDirection() == 1)
      {
        textX = insets.left;
      }
      else
      {
        textX = insets.left + buttonSize.width;
      }

			// layout text component
			text.setBounds(textX,
						   insets.top,
						   textWidth - insets.left - insets.right,
						   sz.height - insets.top - insets.bottom);

			// start edit mode if it's not already started
			if (!isEditing())
				_startEdit();
		}
	}

  /** Fire an ItemEvent.
	 * <ul>
	 * <li>If the item changed is <code>USER_TEXT</code>, create an ItemEvent
	 *	   using the user text.
	 * </ul>
	 */
  protected final void fireItemEvent(int item, int stateChange)
	{
		// USER_TEXT passes through getItem and resolves to the user text.
		fireItemEvent(getItem(item), stateChange);
	}

	/** Generate an ItemEvent.
	 *
	 * <p>Deselection events always report the last selection.</p>
	 */
  protected void fireItemEvent(String item, int stateChange)
  {
	  // Whatever item the caller passes, a DESELECTED event always carries _lastSelection.
	  if (stateChange == ItemEvent.DESELECTED)
      item = _lastSelection;

    ItemEvent ev = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                 item, stateChange);
    processEvent(ev);
  }

  //-------------------------------------------------------------------------
  // Data retrieval / query methods
  //-------------------------------------------------------------------------

	// access the choice component
  protected final ComboBoxUI getComboBoxUI()
  {
    return (ComboBoxUI) getUI();
  }

  // Return the text field if the ComboBox is editable
  protected Component getEditComponent()
  {
    if (isEditable())
      return (Component) getLWTextField();
    else
      return null;
  }

  /**
   * Return the item that matches the specified index.
   *
   * @param index The index of the item whose value you wish to return.
   * @return The value of the specified item or the user text.
   */
  public String getItem(int index)
  { if (index == ComboBox.USER_TEXT)
      return _getUserText();
    else
      return super.getItem(index);
  }

  /** getItems:
   * Returns an array of all items in the choice list.
   *
   * @return A String array.
   */
  public String[] getItems()
  {
    int count = getItemCount();

    String[] list = new String[count];
    for(int i = 0; i < count; i++)
      list[i] = getItem(i);

    return list;
  }

  /**
   * Returns the <code>LWTextField</code> associated with the
   * <code>ComboBox</code>, creating it if needed. Returns null if
   * no UI is installed.
   *
   * @return   The <code>LWTextField</code>.
   */
  public LWTextField getLWTextField()
  {
    if (_editor == null)
      _editor = createLWTextField();
    return _editor;
  }


  /** Return the data item specified by <code>key</code>.
   *
   * <h4>Paint keys</h4>
   * <ul>
   * <li><code>Button</code> - Return the <code>ComboBox</code>
   * drop-down button.
   * </ul>
   * @param key Paint key identifying the desired <code>PaintContext
   * </code> data.
   */
  protected Object getPaintData(Object key)
  {
    // merely forward the button data query
    if (key.equals("Button"))
      return getComponent(0);
    else
      return super.getPaintData(key);
  }

  /**
   * Return the index of the item selected.
   *
   * @return The index of the selected item
   * or <code>USER_TEXT</code> if the current text is not in the list.
   *
   */
  public int getSelectedIndex()
  {
    // first, update the selection status
    if (_dirty)
			_updateUserText();

    return _selectedIndex;
  }

  /** getSelectedItem:
   * Returns the item currently selected in the list.
   *
   * @return A String representing the item selected.
   */
  public synchronized String getSelectedItem()
  { // If user text is in use don't be fooled by _selectedIndex == USER_TEXT
    // Calling getItem(-1) would return _getUserText. Here _userText is read directly, after
    // getSelectedIndex has already refreshed it.
    int index = getSelectedIndex();
    if (index == USER_TEXT)
      return _userText;
    else
      return getItem(index);
  }

	public Object getUIClassID()
	{
		return "ComboBoxUI";
	}

  //-------------------------------------------------------------------------
  // Data editing methods
  //-------------------------------------------------------------------------

  /**
   * Insert the given item into the list at position <code>loc</code>.
   * Items below and at <code>loc</code>
   * (if any) are pushed downward in priority.
   *
   * @param item The object to insert.
   * @param loc The position in the list where the item should be inserted.
   */
  public void insert(String item, int loc)
  { String selected = getSelectedItem(); // save current selection
    super.insert(item, loc);

    // Unless user text is in use, take over the parent's selected index
    if (_selectedIndex != USER_TEXT)
      _selectedIndex = super.getSelectedIndex();

    if (isEditing())
		{
      String selected2 = getSelectedItem();
			// This is a reference comparison. The field is rewritten only when a different String
			// object is selected.
			if (selected != selected2)
      	_setText(selected2);
		}
  }

  /**
  * Is the ComboBox editable?
  */
  public boolean isEditable()
  {
    return _isEditable;
  }

  /**
  * Is the ComboBox in edit mode?
  */
  public boolean isEditing()
  {
    return _isEditing;
  }

  /** Make this component traversable only if the ComboBox is not editable.
	 * <ul>
	 * <li> Don't want to conflict with the editable text field, which will
	 *	   also have focus
	 * </ul>
   */
  public boolean isFocusTraversable()
  { return !isEditable();
  }

  /** Handle an ItemEvent.
	 * <ul>
	 * <li>When editing, show the selected item in the text field.
	 * </ul>
	 */
  protected void processItemEvent(ItemEvent ev)
  { super.processItemEvent(ev);

    if (ev.getStateChange() == ItemEvent.DESELECTED)
      // no need to update ourselves.
      return;

    if (isEditing())
      _setText(getSelectedItem());
  }

  /**
   * Consume mouse events if the ComboBox is editable.
   */
  protected void processMouseEvent(MouseEvent ev)
  { if (isEditable())
      ev.consume();
  super.processMouseEvent(ev);
  }

  public void remove(int loc)
  { String selected = getSelectedItem(); // stored, just in case
    super.remove(loc);

    // This follows the same rule as insert: user text stays in use and keeps the -1.
    if (_selectedIndex != USER_TEXT)
      _selectedIndex = super.getSelectedIndex();

    if (isEditing())
		{
      String selected2 = getSelectedItem();
			if (selected != selected2)
      	_setText(selected2);
		}
  }

  public synchronized void removeAll()
  { super.removeAll();
    _selectedIndex = -1;
    // The field must exist, or this call fails, so the UI has to be installed first.
    _setText("");
  }

  public void removeKeyListener(KeyListener kl)
  {
    super.removeKeyListener(kl);
    getLWTextField().removeKeyListener(kl);
  }

  public void removeTextListener(TextListener tl)
  {
    getLWTextField().removeTextListener(tl);
  }

  /**
   * Set the focus to this ComboBox.
   * <ul>
   * <li>For editable ComboBoxes, requests focus for the text field.
   * </ul>
   */
  public void requestFocus()
  { if (isEditable())
    { if (!isEditing())
        _startEdit();
      getLWTextField().requestFocus();
    }
    else
      super.requestFocus();
  }

  /**
   * Select the item at index <code>loc</code>.
   *
   * @param loc The position in the list of the item to be selected.
   */
  public void select(int loc)
  {
    super.select(loc);
    _selectedIndex = loc;
    // The _lastSelection written below becomes the value that the next DESELECTED event reports.
    String text = getItem(_selectedIndex);
    _setText(text);
		_setDirty(false);
		_lastSelection = text;
  }

  /**
   * select:
   * Select the item with the given text, or use the text as user text
   * if it is not in the list.
   *
   * @param text A String representing the text to be selected.
   */
  public void select(String text)
  { int index = _getItemIndex(text);
    if (index == -1)
		{ // Text is not in list
      _setUserText(text);
			// The box stays clean, since the text now matches the stored user text.
			_setDirty(false);
		}
    else
      select(index);
  }

  /**
  * Set the background color of the ComboBox.
  */
  public void setBackground(Color color)
  { super.setBackground(color);
  LWComponent text = getLWTextField();
  if (text != null)
  {
    // color the text
      text.setBackground(color);
    }
  }


  /** Set whether the ComboBox is editable.
	 * rebuild graphics as needed.
	 *
	 * <p>The editable textfield will be visible only if the ComboBox is editable.
	 */
  public void setEditable(boolean b)
  {
    // Only rebuild graphics if editability changed
    if (_isEditable != b)
    {setDropDownVisible(false);

      _isEditable = b;

      // The field is shown before _startEdit, which skips itself when the box is already editing.
      if (b) // ensure that the text edit is active, if visible
        getLWTextField().setVisible(true);

      // If we're changing to not-editable, make sure to turn off edit mode
      if (!b && isEditing())
      { _stopEdit();

        // If nobody is currently selected, select the first item
        if (getSelectedIndex() == -1 &&
            getItemCount() > 0)
          select(0);
      }

      // Else startEdit
      else if (b && !isEditing())
        _startEdit();

      if (!b)
      {  // make sure text is not visible
        getLWTextField().setVisible(false);
      }

      // Reinstall the UI (editable and non-editable are different)
      getComboBoxUI().installUI(this);

      // Need to recalculate popup choice list UI!
      updateListUI();

      // This pushes the enabled state to the text field again after the UI has been reinstalled.
      setEnabled(isEnabled());

      validate();
      repaint();
    }
  }

  /** Synchronize the enabled status of the child text field to match its
	 * parent's.
	 */
  public void setEnabled(boolean b)
  { super.setEnabled(b);
    getLWTextField().setEnabled(b);
  }

  /** Set the foreground color of the ComboBox.
	 * <ul>
	 * <li>The color is also set in the edit field
	 * </ul>
	 */
  public void setForeground(Color color)
  { super.setForeground(color);
  LWComponent text = getLWTextField();
  if (text != null)
    text.setForeground(color);
  }

	/** Set the list of items in a single step.
	 */
  public synchronized void setItems(String[] items)
  { removeAll();
    if (items != null)
    { for(int i = 0; i < items.length; i++)
			{ String item = items[i];
				add(item);
			}
    }
    // After replacing the items, an editing box shows empty user text.
    if (isEditing())
      _setUserText("");
  }

  /** Sort the items in the list.
   *
   * <p>The user string and any selection is preserved,
   * but the selected index may change as a result.
   *
   * @param sorter Comparator for sorting
   */
  public synchronized void sort(StringComparator sorter)
  {
    String[] list = getItems();

    // Need to retain selection, since the sort may modify it
    String selected = getSelectedItem();

    // Sorting works on a copy. setItems then clears the list and re-adds the items, which resets
    // the selection.
    Sort.qSort(list, list.length, sorter);

    // Establish fresh contents from the sorted copy
    setItems(list);

    // try to retain user string and selection
    select(selected);
  }

  protected void updateUI(Class componentClass)
  {
    // updateUI() is called only when the given class is exactly ComboBox. A subclass can pass its
    // own class to install its UI without a second install from this constructor. The class object
    // is loaded lazily and cached in comboBoxClass.
    if (componentClass == ((comboBoxClass != null) ? comboBoxClass :
						   (comboBoxClass = loadClass("oracle.ewt.comboBox.ComboBox"))))
      updateUI();
  }


}
