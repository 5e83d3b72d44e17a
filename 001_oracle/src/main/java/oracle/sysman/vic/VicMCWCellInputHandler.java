/*
 * Chooses how each grid cell is edited. setCellDataType stores a handler for a cell under a string
 * key made from its two coordinates, and getCellInputHandler looks it up. Any cell with no stored
 * handler gets a NullInputHandler, so only registered cells can be edited.
 */
package oracle.sysman.vic;

import java.util.Hashtable;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;

class VicMCWCellInputHandler extends ProxyInputHandler
{
  /**
   * Maps keys from getKey to the handler chosen for that cell.
   */
  Hashtable cellHandlers;

  VicMCWCellInputHandler()
  {
    super();
    
    setDefaultCellInputHandler( TextFieldInputHandler.getCellInputHandler() );

    cellHandlers = new Hashtable();
  }

  public CellInputHandler getCellInputHandler(Grid grid, int col,
      int row)
  {
    CellInputHandler cih = 
      (CellInputHandler) cellHandlers.get( getKey( col, row ) );

    if (cih == null)
    {
      // if row is not editable, the cellHandler has type NullInputHandler
      cih = NullInputHandler.getCellInputHandler();
    }

    return cih;
  }

  private CellInputHandler getHandler(int dataType)
  {
    // Codes 0 and any unknown value give a NullInputHandler. Choice cells get a new
    // ChoiceInputHandler each time, so the items set on one cell do not affect another.
    switch (dataType)
    {
    case 0: // none
    {
      return NullInputHandler.getCellInputHandler();
    }
    case 1: // text
    {
      return TextFieldInputHandler.getCellInputHandler();
    }
    case 2: // choice
    {
      return new ChoiceInputHandler();
    }
    case 3: // boolean
    {
      return BooleanInputHandler.getCellInputHandler();
    }
    default:
    {
      return NullInputHandler.getCellInputHandler();
    }
    }
  }

  /**
   * Joins the two numbers with a dot, e.g. getKey(2, 5) gives "2.5".
   */
  private String getKey(int row, int col)
  {
    return new StringBuffer(
        String.valueOf( Integer.toString( row ) ) ).append( "." )
        .append( Integer.toString( col ) ).toString();
  }

  public void setCellDataType(int row, int col, int dataType,
      String[] items)
  {
    CellInputHandler cih = getHandler( dataType );
    cellHandlers.put( getKey( row, col ), cih );

    // Items are applied only to choice cells; for other types they are ignored.
    if (items != null && dataType == 2)
    {
      ((ChoiceInputHandler) cih).setItems( items );
    }
  }

}
