/*
 * Backs a two-column table in which each row is a String array whose index 0 is read for column 0
 * and whose index 1 is read for column 1 and rewritten on edit. getData only reads the row array.
 * setData accepts edits only for rows 0 and 1, passes the new value to the configuration page,
 * stores it in the row and repaints the cell.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Data source for the table that presents database (init)
 * parameters.
 *
 * @see VtolObjectDataSource
 */


public class VtolInitParamDataSource extends VtolObjectDataSource
{
  
  private VtolDatabaseConfigurationPage m_configPage;
  
  static private MessageBundle msgBundle =
  MessageBundle.getMessageBundle("Vtol");
  

  /**
   * Constructs a VtolInitParamDataSource
   */

  public VtolInitParamDataSource(VtolDatabaseConfigurationPage p)
  {
    super();
    
    m_configPage = p;

    setColumnHeaderStrings(new String[]{
                                        msgBundle.getMessage("8555",false),
                                        msgBundle.getMessage("8556",false)});
  }

  public Object getData(int col, int row)
  {
    String data = null;
    String[] strAry = (String[])items.elementAt(row);

    // Any column other than 0 or 1 falls through the switch, so null is returned.
    switch (col)
    {
    case 0:
      data = strAry[0];
      break;
      
    case 1:
      data = strAry[1];
      break;
    }

    return data;
  }

  
  public void setData(int col, int row, Object p)
  {
     
    String[] strAry = (String[])items.elementAt(row);

    // Rows other than 0 and 1 are read-only here: an edit to them is silently ignored and nothing
    // is stored.
    if (row==0 || row==1)
    {
      // Row 0 goes to setGlobalNamesParameter and row 1 to setJobQueueProcesses, so the row order
      // of items must match this mapping.
      if (row==0)
      {
        m_configPage.setGlobalNamesParameter((String)p);
      }
      else
      {
        m_configPage.setJobQueueProcesses((String)p);
      }
      // The value is stored at index 1 whatever col was edited, so getData(1, row) returns it
      // afterwards.
      strAry[1] = (String)p;
      
      invalidateCell(col,row); 
    }
  }
  

}
