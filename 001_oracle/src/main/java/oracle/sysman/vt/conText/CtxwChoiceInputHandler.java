/*
 * Grid cell editor for a choice list that writes each new selection into the grid's
 * CtxwViewPrefAttrDataSource while editing, not only at commit. startEdit records the cell and
 * attaches the handler to the choice control, and commitEdit detaches it. Repeated selections of
 * the same value are written once.
 */
package oracle.sysman.vt.conText;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;

public class CtxwChoiceInputHandler
  extends ChoiceInputHandler
  implements ItemListener
{
  protected Grid grid;
  protected int  column,
                 row;
  /**
   * Holds the last value written for the current edit; startEdit resets it to null so the first
   * selection is always written.
   */
  protected String lastText = null;

  public synchronized Object commitEdit(Grid grid,int col,int row)
  {
    LWChoice control = (LWChoice)getEditControl(grid,col,row);

    // remove the state change listener when the editor is going away
    control.removeItemListener(this);

    return super.commitEdit(grid,col,row);
  }

  public void itemStateChanged(ItemEvent event)
  {
    String newStr = (String)event.getItem();
    if ((lastText == null) || !lastText.equals(newStr)) {
      // The grid's data source is cast to CtxwViewPrefAttrDataSource, so any other data source
      // type throws ClassCastException here.
      CtxwViewPrefAttrDataSource viewPrefDs = (CtxwViewPrefAttrDataSource)grid.getDataSource();
      viewPrefDs.setData(column,row,event.getItem(),false);
      lastText = newStr;
    }
  }

  public void startEdit(Grid parGrid,int col,int parRow,Object obj)
  {
    lastText = null;
    // A negative column or row keeps the cell recorded by the previous edit.
    if ((col >= 0) && (parRow >= 0)) {
      this.grid = parGrid;
      this.column = col;
      this.row = parRow;
    }

    super.startEdit(parGrid,col,parRow,obj);

    LWChoice control = (LWChoice)getEditControl(parGrid,col,parRow);

    // Remove any current item listener so that it is registered only once
    control.removeItemListener(this);

    control.addItemListener(this);
  }
};
