/*
 * Edits grid cells as text through one lightweight text field that is created on first use and
 * reused for every cell. startEdit loads the cell value and clears the dirty flag, a text listener
 * sets the flag again on any change, and commitEdit returns the field's current text. Editing
 * starts from a typed character, from gaining focus by mouse, or from a left click on the cell
 * that already has focus.
 */
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.InputEventUtils;

public class TextFieldInputHandler
  extends CellInputHandler
{
  protected TextFieldInputHandler()
  {
  }

  public synchronized Object commitEdit(Grid grid, int column, int row)
  {
    return getLWTextField().getText();
  }
  
  public static TextFieldInputHandler createTextFieldInputHandler()
  {
    return new TextFieldInputHandler();
  }
  
  public void focusGained(AWTEvent e, Grid grid, int column, int row)
  {
    if (e instanceof MouseEvent)
    {
      grid.startCellEdit(column, row);
    }
  }
  
  public static CellInputHandler getCellInputHandler()
  {
    if (_sInputHandler == null)
      _sInputHandler = createTextFieldInputHandler();
    return _sInputHandler;
  }

  public synchronized Component getEditControl(Grid grid, int column, int row)
  {
    if (_textField == null)
    {
      _textField = new LWTextField();
      _textField.addTextListener(new Dirty());
      _textField.setBorderPainter(new FixedBorderPainter(0, 2, 0, 0));
    }
    return _textField;
  }

  public final LWTextField getLWTextField()
  {
    // getEditControl here ignores its arguments, so placeholder values are enough to obtain the
    // shared field.
    return (LWTextField) getEditControl(null, -1, -1);
  }

  public boolean isDirty(Grid grid, int column, int row)
  {
    return _dirty;
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    // Tab, escape and enter or return characters are left unconsumed, so the grid can act on them
    // instead of starting an edit.
    switch (e.getKeyChar())
    {
    case '\t':
    case '\033':
    case KeyEvent.VK_ENTER:
    case '\r':
      return;
    }
    grid.startCellEdit(column, row);
    LWTextComponent textField = getLWTextField();
    if (textField.isEditable() == false)
    {
      e.consume();
      return;
    }

    if (e.getKeyChar() == '\b')
    {
      textField.setText("");
      _dirty = true;
    }
    else
    {
      // The typed character replaces the whole text and the caret goes after it, so typing on a
      // focused cell starts a fresh value.
      textField.setText(String.valueOf(e.getKeyChar()));
      textField.select(1, 1);
      _dirty = true;
    }
    e.consume();
    return;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    Cell current = grid.getFocusCell();
    if ((current.column == column) &&
        (current.row == row) &&
        InputEventUtils.isLeftMouseButton(e))
    {
      grid.startCellEdit(column, row);
    }

    super.mousePressed(e, grid, column, row);
  }

  public void startEdit(Grid grid, int col, int row, Object value)
  {
    LWTextField tf = getLWTextField();
    // The value must be a String or null, and text is selected only when a value was given. Dirty
    // is cleared last, so a change reported while loading does not count as an edit.
    tf.setText((String)value);
    if (value != null)
      tf.selectAll();
    _dirty = false;
  }
  
  private class Dirty implements TextListener
  {
    Dirty()
    {
    }
    
    public void textValueChanged(TextEvent e)
    {
      _dirty = true;
    }
  }
  
  boolean _dirty;
  private LWTextField _textField;
  private static TextFieldInputHandler _sInputHandler;
}
