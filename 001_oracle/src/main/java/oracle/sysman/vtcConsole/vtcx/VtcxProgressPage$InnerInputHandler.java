/*
 * Routes grid input on the page's history view to the page: focus on a row, a double click or a
 * drag each look up that row's selection and, when one exists, store its data as the page's
 * current row details and pass them to currentSelectedData. A double click then pushes the page's
 * show button if it is enabled.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcxProgressPage$InnerInputHandler extends CellInputHandler  
{
  VtcxProgressPage m_page=null;
  
  public VtcxProgressPage$InnerInputHandler(VtcxProgressPage page)
  {
    m_page = page;
  }
  
  public void focusGained(AWTEvent event, Grid grid, int col, int row) 
  { 
    // Focus can report a row index past the last row, so only existing rows update the selection.
    if (row < grid.getRowCount())
    {
      updateSelection(row);
    }
  }

  public synchronized void mouseClicked(MouseEvent event, Grid grid, int col, int row)
  {
    if (event.getClickCount() == 2)
    {
      // The row is selected before the simulated push, so the page's current row details already
      // hold the clicked row when the button fires.
      updateSelection(row);
      PushButton showButton = m_page.getShowButton();
      if (showButton.isEnabled())
      {
        ((AbstractButton)showButton).simulatePush();
      }
    }
  }
  
  public void mouseDragged(MouseEvent event, Grid grid, int col, int row)
  {
    VxxtTRACE.out(getClass().getName()+" mouseDragged is called");
    Selection oSelection = (Selection)m_page.historyView().getSelection(row);
    // A row with no selection leaves the page's current details unchanged.
    if (oSelection == null)
    {
      return; 
    } 
    m_page.setCurrentRowDetails( (VtcxSelectionData)oSelection.getData() );
    m_page.currentSelectedData (m_page.currentRowDetails());
  }
  
  private void updateSelection(int row)
  {
    Selection oSelection = (Selection)m_page.historyView().getSelection( row );
    if (oSelection == null)
    {
      return; 
    } 
    m_page.setCurrentRowDetails( (VtcxSelectionData)oSelection.getData() );
    m_page.currentSelectedData (m_page.currentRowDetails());
  }
}
