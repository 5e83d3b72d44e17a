/*
 * A proxy cell input handler that offers a choice box only in column 0 of one fixed row and
 * returns the null handler for every other cell; the choice entries come from setItems.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

public class
LabelInputHandler extends ProxyInputHandler
{
  private ChoiceInputHandler m_choice = new ChoiceInputHandler();
  private int m_lastRow;
  
  public
  LabelInputHandler(int last_row)
  {
    // Wraps the null handler as the base and stores the single row that gets the choice box.
    this(NullInputHandler.getCellInputHandler());
    m_lastRow = last_row; 
  }
  
  public
  LabelInputHandler(CellInputHandler base)
  {
    super(base);
  }
  
  public CellInputHandler
  getCellInputHandler(Grid grid, int column, int row)
  {
    if (column == 0 && row == m_lastRow)
    {
      return m_choice;
    }
    
    return NullInputHandler.getCellInputHandler();
  }
  
  public CellInputHandler
  getDefaultCellInputHander()
  {
    return NullInputHandler.getCellInputHandler();
  }
  
  /**
   * Ignores the argument, so the default handler always stays the null handler.
   */
  public void
  setDefaultCellInputHandler(CellInputHandler choice)
  {
    return;
  }
  
  
  public void
  setItems(String []item)
  {
    m_choice.setItems(item);
  }
  
  /**
   * Mouse events are not translated.
   */
  protected void
  translateMouseEvent(MouseEvent me, Grid grid)
  {
    return;
  }
  
}

// LabelInputHandler
