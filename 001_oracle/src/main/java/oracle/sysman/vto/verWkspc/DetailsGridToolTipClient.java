/*
 * Supplies tooltips for grid cells according to the mode fixed at construction. In diffs mode the
 * status column's string code is mapped to a message, and in conflicts mode column 2's Integer
 * value is mapped to one. Every other cell defers to the base GridToolTipClient. shouldDisplay and
 * getCellToolTipValue apply the same mode and column test, so both must change together.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class DetailsGridToolTipClient extends GridToolTipClient
{
   /**
    * Set only by the constructor; DetailsGrid passes DIFFS_MODE.
    */
   private int m_mode;
   public static final int DIFFS_MODE = 0;
   public static final int CONFLICTS_MODE = 1;
   
   public DetailsGridToolTipClient(int mode)
   {
      super();
      m_mode = mode;
   }

   protected Object getCellToolTipValue( Grid grid, int column, int row )
   {
      // Stays null if building the tooltip throws, because the catch only reports the error.
      Object toolTipValue = null ;
      
      try
      {
         if (m_mode == DIFFS_MODE && column == DetailsGrid.STATUS_COLUMN)
         {
            toolTipValue = getDiffGridTooltip(grid, column, row);
         }
         else if (m_mode == CONFLICTS_MODE && column == 2)
         {
            toolTipValue = getConflictsGridTooltip(grid, column, row);
         }
         else
         {
            toolTipValue = super.getCellToolTipValue(grid,column,row);
         }
      }
      
      catch(Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }

      return toolTipValue;
   }

   private Object getConflictsGridTooltip(Grid grid, int column, int row)
   {
      Object toolTip = null;
      Object cellValue = grid.getDataSource().getData(column, row);
      if (cellValue == null)
      {
         return null;
      }
      
      // Assumes conflicts column values are Integers; any other type throws ClassCastException,
      // which the caller reports in an exception box. Values other than 0, 1 and 2 give no
      // tooltip.
      Integer intValue = (Integer)cellValue;
      if (intValue.intValue() == 2)
      {
         toolTip = MessageHelper.getMessage("1106");
      }
      else if (intValue.intValue() == 0)
      {
         toolTip = MessageHelper.getMessage("1110");
      }
      else if (intValue.intValue() == 1)
      {
         toolTip = MessageHelper.getMessage("1108");
      }
      return toolTip;
   }

   private Object getDiffGridTooltip(Grid grid, int column, int row)
{
   Object toolTip = null;
   Object cellValue = grid.getDataSource().getData(column, row);
   if (cellValue == null)
   {
      return null;
   }
   
   String value = (String)cellValue;
   // An empty string or an unlisted code leaves the tooltip null.
   if (value != null && !value.equals(""))
   {
      toolTip = null;
      // Same code-to-message mapping as DetailsGrid's accessible names; keep both in step.
      if(value.equals("U"))
         toolTip = MessageHelper.getMessage("1108");
      else if(value.equals("NC"))
         toolTip = MessageHelper.getMessage("1110");
      else if(value.equals("NE"))
         toolTip = MessageHelper.getMessage("1109");
      else if(value.equals("I"))
         toolTip = MessageHelper.getMessage("1107");
      else if(value.equals("D"))
         toolTip = MessageHelper.getMessage("1106");
   }
   return toolTip;
}

   
   protected boolean shouldDisplay( Grid grid, int column, int row )
   {
      // Stays false when the check throws, so no tooltip is shown for that cell.
      boolean retVal = false;
      
      try
      {
         if (m_mode == DIFFS_MODE && column == DetailsGrid.STATUS_COLUMN)
         {
            retVal = true;
         }
         else if (m_mode == CONFLICTS_MODE && column == 2)
         {
            retVal = true;
         }
         else
         {
            retVal = super.shouldDisplay(grid,column,row);
         }
      }
      
      catch(Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }

      return retVal;
   }
}
