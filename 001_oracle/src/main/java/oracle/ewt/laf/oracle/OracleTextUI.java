/*
 * Uses a text cursor for focusable LWTextComponents and the default cursor for anything else.
 * installUI sets the text cursor on any component without checking its type.
 */
package oracle.ewt.laf.oracle;

import java.awt.Cursor;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.plaf.TextUI;

public abstract class OracleTextUI extends OracleComponentUI implements TextUI
{
	protected OracleTextUI(LWComponent component)
	{
		super(component);
	}

	public Cursor getCursor(LWComponent component)
	{
		// A component that is not a text component, or is not focusable, falls back to the default
		// cursor.
		if((component instanceof LWTextComponent) &&
			((LWTextComponent)component).isFocusable())
		{
			return Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
		}
		else
			return Cursor.getDefaultCursor();
	}

	public void installUI(LWComponent comp)
	{
		comp.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}
}
