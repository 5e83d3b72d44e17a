package oracle.sysman.vtp;

import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Text field accepting digits, backspace, Enter and at most one '.', with Enter running a Find in
 * the owning dialog.
 */
class VtpExtrapolationField extends LWTextField
{
	boolean allowsDecimal;
	VtpExtrapolationDialog m_parent;

	/**
	 * This constructor leaves m_parent null, so pressing Enter or typing a digit would fail.
	 */
	public VtpExtrapolationField()
	{
	}

	public VtpExtrapolationField (boolean allowsDecimal, VtpExtrapolationDialog parent)
	{
		this.allowsDecimal = allowsDecimal;
		m_parent = parent;
	}

	protected void processKeyEvent(KeyEvent evt)
	{
		if (!evt.isActionKey ())
		{
			// Non-action keys other than the allowed characters are rejected with a beep and never
			// reach the field.
			if (!Character.isDigit (evt.getKeyChar()) && evt.getKeyChar() != '\b'
				&& evt.getKeyChar() != '\n' && !(allowsDecimal && evt.getKeyChar() == '.'))
			{
				this.getToolkit().beep ();	// should display message?
				return;
			}
		}

		// disallow decimal point if only single decimal point allowed
		if (allowsDecimal && evt.getKeyChar() == '.' && getText().indexOf('.') >= 0)
		{
			this.getToolkit().beep ();	// should display message?
			return;
		}
		// Enter triggers a Find and is not passed on to the field.
		if (evt.getKeyChar() == '\n')
		{
			m_parent.calculateResult (true);
			return;
		}

		// we are ready to find the value or time, so set the goal modified
		if (Character.isDigit (evt.getKeyChar())
				|| evt.getKeyChar() == '\b'
				|| (allowsDecimal && evt.getKeyChar() == '.'))
			m_parent.setGoalIsModified (true);

		super.processKeyEvent (evt);
	}
}
