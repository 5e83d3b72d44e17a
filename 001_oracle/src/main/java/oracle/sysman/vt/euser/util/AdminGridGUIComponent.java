package oracle.sysman.vt.euser.util;

import oracle.ewt.dataSource.OneDDataSource;

public interface AdminGridGUIComponent
{
  /**
   * Called by the AdminGrid to build
   * the header strings for the columns.
   */
  public OneDDataSource buildHeaderOneDDataSource(String[] headerValues);
  /**
   * Handles the user input on the row GUIComponent (buttons, text or choicebox
   * for example). Implemented by panel that uses the AdminGrid.
   */
  public void handleGridRowInputChange(int col,int row,String[] data);
  /**
   * Toggle the checkbox col for row
   * Implemented by panel that uses the AdminGrid.
   */
  public void toggleBooleanColumn(int col,int row);
  /**
   * Fired when the user selects a cell.
   */
  public void onSetCellSelected(int col,int row);

}
