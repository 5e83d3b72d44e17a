/*
 * Handles key and mouse input for cells of a flag grid through one shared instance. F1 asks the
 * grid to show help, and a typed space or a first-button mouse press calls toggleValue.
 * toggleValue flips every flag column of the event's row except the event's own column. Any
 * Throwable from these handlers is caught and shown in an error box on the grid instead of being
 * passed on.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;

/** 
 *  handler for events to be used on the VtdFlagTable/VtdFlagGrid
 */
public class VtdFlagTableRowInputHandler extends CellInputHandler
{
   /**
    * Shared instance, created on the first getCellInputHandler call and then returned to every
    * later caller.
    */
   private static VtdFlagTableRowInputHandler _sInputHandler;
   /**
    * Compared against the typed character; 0x20 is the ASCII space.
    */
   private static final int SPACE = 0x20;

   protected VtdFlagTableRowInputHandler()
   {
   }
   //---------------------------------------------------------------------------
   /**
    * Retrieve an instance of the handler.
    *
    * @return The handler.  Guaranteed to return non-null.
    */
   public static CellInputHandler getCellInputHandler()
   {
      if( _sInputHandler == null )
         _sInputHandler = new VtdFlagTableRowInputHandler();

      return _sInputHandler;
   }
   //-----------------------------------------------------------------------
   /** When F1 Key is pressed, show the table Help */
   public void keyPressed(KeyEvent ev, Grid grid,
		   int col, int row)
   {
	try
	{
	    //check for F1 Help
	    if(ev.getKeyCode() == KeyEvent.VK_F1)
	    {
		((LWComponent)grid).showHelp();
	    }
	}
	catch(Throwable e)
	{
	    VtdUtil.displayErrorBox(grid,e,VtdMsgStr.formatMessage("0054"));
	}
   }
//------------------------------------------------------------------------
   public void keyTyped(KeyEvent ev, Grid grid, int col, int row)
   {
       try
       {
	   //Toggle selection 
	   if(ev.getKeyChar() == SPACE)
	   {
	       toggleValue(grid, col, row);
	   }
       }
       catch (Throwable e)
       {
	    VtdUtil.displayErrorBox(grid,e,
	             VtdMsgStr.formatMessage("10019"));
       }
   }
   //-----------------------------------------------------------------------
   public void mousePressed(MouseEvent ev, Grid grid,
		   int col, int row)
   {
      try
      {
	  // The superclass handling runs first, so its own press behaviour still applies before the
	  // toggle.
	  super.mousePressed(ev, grid, col, row);
          if((ev.getModifiers() & InputEvent.BUTTON1_MASK)!=0)
          {
	      toggleValue(grid, col, row);
	  }
      }
      catch(Throwable e)
      {
         VtdUtil.displayErrorBox(grid,e,
            VtdMsgStr.formatMessage("10019"));
      }
   }
   //--------------------------------------------------------
   private void toggleValue(Grid grid, int col, int row)
   {

	 // When the cancelable cell event returns true, the row is left unchanged.
	 if(grid.fireCancelableCellEvent(col, row, 2019)) return;

	 VtdFlagTableDataInterface table = (VtdFlagTableDataInterface)grid.getDataSource();
	 // Loops over the data source's columns; the cast needs the data source to be a TwoDDataSource
	 // as well.
	 for(int i=0; i<((TwoDDataSource)table).getColumnCount(); i++)
	 {
	     // Flag only applicable for Flag Columns(isFlagColumn())
	     if(i!=col && table.isFlagColumn(i))
	     {
		 Object oVal = ((TwoDDataSource)table).getData(i,row);
		 // A missing value counts as false: null becomes TRUE, TRUE becomes FALSE and FALSE
		 // becomes TRUE. Any non-null value must be a Boolean for the cast below.
		 if(oVal == null)
		 // if the value is null,set it to true.
		 {
		     ((TwoDDataSource)table).setData(i,row,Boolean.TRUE);
		 }
		 else if(((Boolean)oVal).booleanValue())
                 {
		     ((TwoDDataSource)table).setData(i,row, Boolean.FALSE);
		 }
		 else
		 {
		     ((TwoDDataSource)table).setData(i,row,Boolean.TRUE);
		 }
		 // required to update the header
		 grid.fireCellEvent(i, row, 2020);

	     }
	 }
   }
}
