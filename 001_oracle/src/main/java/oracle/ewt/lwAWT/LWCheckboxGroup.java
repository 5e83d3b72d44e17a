package oracle.ewt.lwAWT;

/**
 * Lightweight version of CheckboxGroup.
 * 
 * @see java.awt.CheckboxGroup
 * @see LWCheckbox
 */
public class LWCheckboxGroup
{
	/**
	 * Constructor.
	 */
	public LWCheckboxGroup()
	{
	}
	
	/**
	 * Returns the current selected checkbox, which may be null.
	 */
	public LWCheckbox getSelectedCheckbox()
	{
		// Read without synchronizing, so a concurrent setter may not yet be visible here.
		return _selectedCheckbox;
	}

	/**
	 * Set the given checkbox as the selected checkbox.  If the checkbox
	 * is not in this group, the selection is left unchanged.
	 * 
	 */
	public synchronized void setSelectedCheckbox(LWCheckbox checkbox)
	{
		setSelectedCheckboxInternal(checkbox, false);
	}
	
	/**
	 * Implementation of setSelected checkbox allowing for a 
	 * synthetic flag to be passed on to the checkboxes.
	 * @param synthetic if true, the state change will be marked as
	 *  synthetic.
	 */
	void setSelectedCheckboxInternal(LWCheckbox checkbox,
									 boolean synthetic)
	{
		// validate input; ignore checkbox not in group
		if (checkbox != null &&
			checkbox.getCheckboxGroup() != this)
			return;		
		// Only the field swap runs under the lock; the old and new checkboxes are told of their
		// state after it is released, so their state changes run without this group's monitor
		// held.
		LWCheckbox oldCheckbox = null;
		synchronized(this)
		{
			oldCheckbox = _selectedCheckbox;
			// if old == new, no further work needed
			if (oldCheckbox == checkbox)
				return;
			_selectedCheckbox = checkbox;
		}
		// deselect previously selected checkbox
		if (oldCheckbox != null)
		{
			// The old checkbox is cleared before the new one is set, so listeners never see two
			// selected boxes in one group.
			oldCheckbox.setStateInternal(false, synthetic);
		}
		// select new checkbox, unless null was indicated;
		if (checkbox != null)
		{
			checkbox.setStateInternal(true, synthetic);
		}
	}
	/**
	 * Returns a string representation of this checkbox group.
	 */
	public String toString()
	{
		return getClass().getName() + "[selectedCheckbox=" + _selectedCheckbox + "]";
	}

	/** currently selected checkbox, may be null */
	private LWCheckbox _selectedCheckbox = null;
}
