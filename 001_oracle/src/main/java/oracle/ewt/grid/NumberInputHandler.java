package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * A number input handler: typing a number into a cell allows you to edit the number.  The
 * newly typed number will overwrite the existing number.
 *
 *
 */

public class NumberInputHandler extends TextFieldInputHandler
{
	public NumberInputHandler()
	{
	}


	//
    // Create a new NumberTextField. Subclasses of this
    // class may override this factory method.
	// 
	protected NumberTextField createNumberTextField()
	{
	    return new NumberTextField();
    }

	/**
	 * A factory method.  Creates a new CellInputHandler.
	 */
	static public CellInputHandler getCellInputHandler ()
	{
		return new NumberInputHandler ();
	}

	/**
	 * Called when the user has finished editing the cell.
     *
     * @return The state of the text field is returned. The state is a Number.
	 */
	public synchronized Object commitEdit (Grid grid, int col, int row)
	{
	    // getNumber returns the field's current value, which startEdit sets to the cell's Number,
	    // which may be null.
	    return getNumberTextField().getNumber();
	}

	/**
	 * Returns the component used to edit the cell.  This component is cached so it can be
	 * reused later.
	 */
	public synchronized Component getEditControl(Grid grid, int col, int row)
	{
        // The field is created once and then reused for every cell; the border painter and the
        // dirty listener are set only on creation.
        if (_numberTextField == null)
        {
            _numberTextField = createNumberTextField();
            _numberTextField.addTextListener( new Dirty() );
        
            // Create one so go ahead and set the painter
            _numberTextField.setBorderPainter(new FixedBorderPainter(0, 2, 0, 0));
        }
        
        return _numberTextField;
	}
    
    /**
     * Type-safe accessor for the edit control.
     */
    public final NumberTextField getNumberTextField()
    {
        // The cached control does not depend on the grid or the cell.
        return (NumberTextField)getEditControl(null, -1, -1);
    }

	/**
	 * Returns true if the user has done something to modify the content of the text field.
	 */
	public boolean isDirty (Grid grid, int col, int row)
	{
		return _dirty;
	}

	/**
	 * Starts editing a cell if the user has typed a number.
	 */
	public void keyTyped (KeyEvent evt, Grid grid, int col, int row)
	{
		// Tab, Escape (27) and Enter keys are left for the grid to handle, so they are not
		// consumed and start no edit.
		if ( ( evt.getKeyChar () == '\t' ) || ( evt.getKeyChar () == 27 ) || ( evt.getKeyChar () == '\n' ) || ( evt.getKeyChar () == '\r' ) )
			return;

		grid.startCellEdit ( col, row );

		LWTextComponent textField = getNumberTextField();

		// Backspace starts the edit with an empty field, which counts as a change.
		if ( evt.getKeyChar() == '\b' )
		{
			textField.setText ( "" );
			_dirty = true;
		}
		else
		{
			char ch = evt.getKeyChar ();
			// A digit replaces the old value and puts the caret after it; any other character
			// starts the edit but leaves the text unchanged.
			if ( ch >= '0' && ch <= '9' )
			{
				textField.setText ( String.valueOf ( ch ) );
				textField.select ( 1, 1 );
				_dirty = true;
			}
		}

		// The key is consumed so the grid does not process it again.
		evt.consume ();
	}

	/**
	 * Called before the user starts editing a cell.  The current data in the cell must always
	 * be a Number, though it may be null.  If it isn't, an IllegalArgumentException is thrown.
     *
     * @param grid The grid that this input handler is editing
     * @param col The column index of the cell being edited
     * @param row The row index of the cell being edited
     * @param data The data that is in the cell
	 */
	public void startEdit (Grid grid, int col, int row, Object data)
	{
		if ( data != null )
		{
			if ( ! ( data instanceof Number ) )
				throw new IllegalArgumentException ( "data " + data + " must be a number" );
		}

        NumberTextField textField = getNumberTextField();

		// A null value is passed to the field as is; the data type and selection are only set for
		// a real Number.
		textField.setNumber ( ( Number) data);
			
		if ( data != null )
		{
			textField.setDataType ( data.getClass () );
			textField.selectAll ();
		}

		// Dirty is reset last, because setting the number fires text events that the Dirty
		// listener would otherwise record as a user edit.
		_dirty = false;
	}


	private class Dirty implements TextListener
	{
	    Dirty()
	    {
	    }
	    
		public void textValueChanged ( TextEvent evt )
		{
			_dirty = true;
		}
	}

	boolean _dirty;

	private NumberTextField _numberTextField;
}
