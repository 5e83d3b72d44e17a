package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.util.InputEventUtils;

/**
 * Input handler which allows cell input using a date time chooser.
 */
public class DateInputHandler extends CellInputHandler
{
  /**
   * The format is applied to the editor in startEdit, after the date has been set.
   */
  public DateInputHandler(DateFormat format)
  {
    _format = format;
  }
  
/**
 * Returns the format of the input for the control.
 * @return A DateFormat object.
 */
  public DateFormat getDateFormat() 
  { 
    return _format;
  }
  
/**
 * Sets the format for the control.
 * @param format A DateFormat object.
 */
  public void setDateFormat(DateFormat format)  
  { 
    _format = format; 
  }

/**
 * Returns true if the data used to initialize the control has been changed.
 */
  public boolean isDirty(Grid grid, int col, int row)
  {
    return _dirty;
  }

  public synchronized Component getEditControl(Grid grid, int col, int row)
  {
    if(_DateEditor == null)
    {
      _DateEditor = new DateEditor();
      _DateEditor.addPropertyChangeListener(new Dirty());

      // Instance field, so each handler owns its own editor, though _dirty is still static and
      // shared.
      _DateEditor.setBorderPainter(new DirectionalBorderPainter(0, 0, 0, 3));
    }
    
    return _DateEditor;
  }

  public synchronized Object commitEdit(Grid grid, int col, int row)
  {
    return ((DateEditor) getEditControl(grid, col, row)).getDate();
  }

  public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
  {
    if((evt.getKeyChar() == '\t') ||
       (evt.getKeyChar() == '\u001b') ||
       (evt.getKeyChar() == '\n') ||
       (evt.getKeyChar() == '\r')
       )
      return;
    grid.startCellEdit(col, row);
    
  }

  public void focusGained(AWTEvent evt, Grid grid, int col, int row)
  {
    // only want to start edit on deliberate mouse invocation
    if (evt instanceof MouseEvent)
    {
      grid.startCellEdit(col, row);
    }

    return;
  }

  public void mousePressed(MouseEvent evt, Grid grid, int col, int row)
  {
    Cell pkFocus = grid.getFocusCell();

    // mouse press on focus cell starts edit
    if(pkFocus.column == col &&
       pkFocus.row == row &&
       InputEventUtils.isLeftMouseButton(evt)
      )
    {
      grid.startCellEdit(col, row);
    }

    super.mousePressed(evt, grid, col, row);

    return;
  }

  public void startEdit(Grid grid, int col, int row, Object data)
  {
    DateEditor editor = (DateEditor) getEditControl(grid, col, row);

    // Dates and null go in directly; other values are parsed from toString() and a parse failure
    // becomes IllegalArgumentException.
    if(data == null ||
       (data instanceof Date))
      editor.setDate((Date) data);
    else
    {
      String value = data.toString();
      try
      {
        editor.setDateString(value);
      }
      catch(ParseException e)
      {
        throw new IllegalArgumentException("data " + data +
                                           " must be a Date");
      }
    }

    editor.setDateFormat(getDateFormat());
    
    // Cleared after setDate, since setting the date may fire the "date" change that sets the flag.
    _dirty = false;
  }

  private static class Dirty implements PropertyChangeListener
  {
    Dirty()
    {
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
      // Only "date" property changes mark the edit dirty.
      if("date".equals(evt.getPropertyName()))
      _dirty = true;
    }
  }

  // DateEditor control used for the edit control displays of this handler
  private DateEditor _DateEditor;
  
  // flag to indicate whether component has been modified
  static boolean _dirty;

  // date format to use in editing control
  private DateFormat _format;
}
