package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.util.InputEventUtils;

/**
 * Input handler which allows cell input using a choice
 * control.  The choice items may be initialized using
 * the setItems() method, otherwise they are extracted
 * from the current cell contents.
 */
public class ChoiceInputHandler extends CellInputHandler
{
/**
 * Returns the choice items.
 * @return A copy of an array of strings.
 */
  public String[] getItems()
  {
    if (_items == null)
    {
      return null;
    }

    String[] retArray = new String[_items.length];

    System.arraycopy(_items, 0, retArray, 0, _items.length);

    return retArray;
  }

/**
 * Sets the choices for the input control.  
 * @param items An array of strings.
 */
  public void setItems(String[] items)
  {
    // Old entries are nulled before the array is dropped; arrays handed out by getItems are copies
    // and are not affected.
    if (_items != null)
    {
      for (int i = 0; i < _items.length; i++)
      {
        _items[i] = null;
      }
    }

    _items = null;

    if (items != null)
    {
      _items = new String[items.length];
      System.arraycopy(items, 0, _items, 0, items.length);
    }
  }

/**
 * Returns true if the data used to initialize the control has been changed.
 * This is also true when editing started without a cell value.
 */
  public boolean isDirty(Grid grid, int col, int row)
  {
    return _dirty;
  }

  public synchronized Component getEditControl(Grid grid, int col, int row)
  {
    if(_choice == null)
    {
      // One LWChoice is shared by every ChoiceInputHandler instance, so items and selection are
      // reset in each startEdit.
      _choice = new LWChoice()
      {
        protected void processKeyEvent(KeyEvent evt)
        {
          // 401 is the key-pressed event id; Enter and Escape first close an open drop-down, Enter
          // keeping the selection.
          if (evt.getID() == KeyEvent.KEY_PRESSED && isDropDownVisible() &&
              (evt.getKeyCode() == KeyEvent.VK_ENTER ||
               evt.getKeyCode() == KeyEvent.VK_ESCAPE))
          {
            hideDropDown(evt.getKeyCode() == KeyEvent.VK_ENTER);
            evt.consume();
          }
          super.processKeyEvent(evt);
        }
        
      };
      _choice.addItemListener(new Dirty());
    }
    return _choice;
  }

  public synchronized Object commitEdit(Grid grid, int col, int row)
  {
    return ((LWChoice) getEditControl(grid, col, row)).getSelectedItem();
  }

  public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
  {
    // The key is always consumed; tab, escape, newline and return do not start an edit.
    evt.consume();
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
    // Assumes the grid always has a focus cell; a null one would throw here.
    Cell pkFocus = grid.getFocusCell();

    // mouse press on focus cell starts edit
    if(pkFocus.column == col &&
       pkFocus.row == row &&
       InputEventUtils.isLeftMouseButton(evt)
      )
    {
      grid.startCellEdit(col, row);
    }

    // Edit starts before the base handler requests focus for the pressed cell.
    super.mousePressed(evt, grid, col, row);

    return;
  }

  public void startEdit(Grid grid, int col, int row, Object data)
  {
    LWChoice choice = (LWChoice) getEditControl(grid, col, row);
    // clear out old items
    choice.removeAll();

    // Cell data must be a String or null, otherwise this cast throws.
    String value = (String) data;

    // get new items
    if (_items != null)
    {
      for(int i = 0; i < _items.length; i++)
        choice.add(_items[i]);
    }
    else if(value != null)
    {
      // make sure edit control has data value as choice
      choice.add(value);
    }
          
    // With no cell value nothing is selected and the edit is marked dirty, so committing writes
    // the default selection.
    if(value != null)
    {
      choice.select(value);
          
      _dirty = false;
    }
    // else if there is no data - always present choices
    else
      _dirty = true;
  }

  private static class Dirty implements ItemListener
  {
    Dirty()
    {
    }

    public void itemStateChanged(ItemEvent evt)
    {
      // The dirty flag is static and shared by all ChoiceInputHandler instances.
      _dirty = true;
    }
  }

  // array of items, added by user if they desire
  private String[] _items;

  // single choice control used for all edit control displays
  private static LWChoice _choice;
  
  // flag to indicate whether component has been modified
  static boolean _dirty;
}
