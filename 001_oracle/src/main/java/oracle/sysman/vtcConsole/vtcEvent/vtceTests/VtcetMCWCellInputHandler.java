/*
 * Keeps a per-cell map from a "column.row" string key to a grid cell input handler, so one grid
 * column can give each of its rows its own editor. setCellDataType picks a handler from a numeric
 * data type and stores it, and getCellInputHandler looks it up when the grid asks. Cells that were
 * never registered get the null input handler.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.util.Hashtable;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;

class VtcetMCWCellInputHandler extends ProxyInputHandler
{
   Hashtable cellHandlers;

   VtcetMCWCellInputHandler()
   {
      super();

      setDefaultCellInputHandler(TextFieldInputHandler.getCellInputHandler());

      cellHandlers = new Hashtable();
   }

   public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
   {
      CellInputHandler result = (CellInputHandler)
                                cellHandlers.get(getKey(column, row));
      if (result == null)
      {
         result = NullInputHandler.getCellInputHandler();
      }

      return result;
   }

   /**
    * Data type 2 builds a new ChoiceInputHandler on each call, so every cell keeps its own item
    * list; the other types take the handler from the library's static getter.
    */
   private CellInputHandler getHandler(int dataType)
   {
      CellInputHandler result = null;

      switch (dataType)
      {
         case 0:
            result = NullInputHandler.getCellInputHandler();
            break;
         case 1:
            result = TextFieldInputHandler.getCellInputHandler();
            break;
         case 2:
            result = new ChoiceInputHandler();
            break;
         case 3:
            result = BooleanInputHandler.getCellInputHandler();
            break;
         default:
            // Unknown data types fall back to the null input handler.
            result = NullInputHandler.getCellInputHandler();
            break;
      }

      return result;
   }

   /**
    * Column 3, row 7 gives "3.7"; the dot keeps pairs such as (1, 23) and (12, 3) apart.
    */
   private String getKey(int column, int row)
   {
      return new StringBuffer(Integer.toString(column)).append(".").
         append(Integer.toString(row)).toString();
   }

   public void setCellDataType(int column, int row, int dataType, String[] values)
   {
      CellInputHandler handler = getHandler(dataType);

      // A second call for the same cell replaces its earlier handler.
      cellHandlers.put(getKey(column, row), handler);

      // The cast holds because getHandler returns a ChoiceInputHandler for type 2; null values
      // skip setItems.
      if ((values != null) &&
          (dataType == 2))
      {
         ((ChoiceInputHandler) handler).setItems(values);
      }
   }
}
