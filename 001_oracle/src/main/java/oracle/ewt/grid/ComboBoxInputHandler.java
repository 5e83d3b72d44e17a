package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.util.InputEventUtils;

/**
 * Input handler which allows cell input using a combo box control.
 * The combo box items may be initialized using the setItems()
 * method, otherwise they are extracted from the current cell
 * contents.
 */
public class ComboBoxInputHandler extends CellInputHandler
{
  /**
   * Returns the combo box items.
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
    if (_items != null)
    {      
      for(int i = 0; i < _items.length; i++)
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
   */
  public boolean isDirty(Grid grid, int col, int row)
  {
    return _dirty;
  }

  public synchronized Component getEditControl(Grid grid, int col, int row)
  {
    if(_combobox == null)
    {
      // Shared static combo box; its text field's key events also route to _handleKey.
      _combobox = new ExtendedCB(this);
      _combobox.addItemListener(new Dirty());
    }
    return _combobox;
  }

  public synchronized Object commitEdit(Grid grid, int col, int row)
  {
    ComboBox combo = (ComboBox) getEditControl(grid, col, row);
    return combo.getSelectedItem();
  }

  public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
  {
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
    ComboBox combo = (ComboBox) getEditControl(grid, col, row);

    // clear out old items
    combo.removeAll();

    // Cell data must be a String or null, otherwise this cast throws.
    String value = (String) data;

    if (_items != null)
    {
      // get new items
      combo.setItems(_items);
    }
    else if (value != null)
    {
      // make sure edit control has data value as choice
      combo.addItem(value);
    }

    if (value != null)
    {
      combo.select(value);
    }

    // Unlike ChoiceInputHandler, a null value still starts clean.
    _dirty = false;
  }

  private static class Dirty implements ItemListener
  {
    Dirty()
    {
    }

    public void itemStateChanged(ItemEvent evt)
    {
      _dirty = true;
    }
  }

  private static class ExtendedCB
    extends ComboBox
    implements KeyListener
  {
    public ExtendedCB(ComboBoxInputHandler handler)
    {
      super();
      this.handler = handler;
      super.getLWTextField().addKeyListener(this);
    }

    public void keyPressed(KeyEvent evt)
    {
      _handleKey(evt);
    }

    public void keyReleased(KeyEvent evt)
    { 
    }

    public void keyTyped(KeyEvent evt)
    { 
    }

    private void _handleKey(KeyEvent evt)
    {

      // 401 is key-pressed; this runs both from the text field listener and from processKeyEvent,
      // and consumption stops the second pass.
      if (evt.getID() == KeyEvent.KEY_PRESSED &&
          isDropDownVisible() &&
          (evt.getKeyCode() == KeyEvent.VK_ENTER ||
           evt.getKeyCode() == KeyEvent.VK_ESCAPE))
      {
        hideDropDown(evt.getKeyCode() == KeyEvent.VK_ENTER);
        evt.consume();
      }

    }

    /**
     * Handles the Escape and Enter keys, which close the drop down list,
     * before normal key processing.
     */
    protected void processKeyEvent(KeyEvent evt)
    {
      _handleKey(evt);
      super.processKeyEvent(evt);
    }

    /**
     * Kept but never read inside this class.
     */
    private final ComboBoxInputHandler handler;
  }


  /** array of items, added by user if they desire */
  private String[] _items;

  /** single combobox control used for all edit control displays */
  private static ExtendedCB _combobox;
  
  /** flag to indicate whether component has been modified */
  static boolean _dirty;


}
