package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartTable;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The table chart of TopSQL data displayed on the main page.
 */
public class VtmTopSQLChart extends VtmChartTable
{
  private static final String     SELECT      = "SELECT";
  private static final String     FROM        = "FROM";
  private static final String     SEPARATOR   = " ... ";


  /**
   * Clean the top sql text column of data samples before display.
   */
  protected String cleanSQLText(String sql_text)
  {
    String                  sqlTextCopy = new String(sql_text);
    String                  mySelectSubstr = null;
    int                     maxLength = -1;
    int                     textLen = -1;
    String                  retString = sqlTextCopy.trim();
                            textLen = retString.length();

    // Text of 50 characters or fewer after trimming is returned unchanged.
    if( textLen <= 50 )
    {
      return retString;
    }

    int                     selectStart = -1;
    int                     nextSelectStart = -1;
    int                     fromStart = -1;

    int                     sepLen = -1;
    int                     selectLen = SELECT.length();

    // Keywords are searched in the uppercased untrimmed text, but the positions are applied to the
    // trimmed text, so leading whitespace shifts the cut points.
    String                  sqlTextCaps = new String(sql_text.toUpperCase());

    if( sqlTextCaps.startsWith(SELECT) )
    {
      selectStart = sqlTextCaps.indexOf(SELECT);
      nextSelectStart = sqlTextCaps.indexOf(SELECT, (selectStart + selectLen));
      // Only the first FROM is found, so a FROM inside a nested subquery can be the one used.
      fromStart = sqlTextCaps.indexOf(FROM);

      // Collapse a long select list to "SELECT ... FROM ..." when there is no nested select before FROM
      if( (nextSelectStart < selectStart || nextSelectStart > fromStart) &&
           ((fromStart - (selectStart + selectLen)) > 20) &&
        (textLen > 30) )
      {
        // Because selectStart is 0 here, substring(0, 6) keeps just the word SELECT; for example
        // "SELECT a, b, ... FROM t" becomes "SELECT ... FROM t".
        StringBuffer         returnSB = new StringBuffer(retString.substring(selectStart, selectLen));
        returnSB.append(SEPARATOR);
        returnSB.append(retString.substring(fromStart, retString.length()));

        retString = new String(returnSB.toString());
      }
    }

    // The result is capped at 199 characters plus "...", giving 202 characters at most.
    if(retString.length() > 200)
    {
      String        newRetString = retString.substring(0, 199);
                    retString = new StringBuffer(newRetString).append("...").toString();
    }

    return retString;
  }
  

  /**
   * Don't display some top sql collected metrics in this chart.
   */
  protected void hideResources(VtmChartRuntimeData myData)
  {
    // These are resource indexes hidden from this table; they are applied before the superclass
    // configuration in updateConfiguration.
    myData.addHiddenResource(2);
    myData.addHiddenResource(3);
    myData.addHiddenResource(5);
    myData.addHiddenResource(6);
    myData.addHiddenResource(7); 
    myData.addHiddenResource(9);
    myData.addHiddenResource(11);
    myData.addHiddenResource(16);
    myData.addHiddenResource(17);
    myData.addHiddenResource(18);
    myData.addHiddenResource(19);
    myData.addHiddenResource(20);
    myData.addHiddenResource(21);
    myData.addHiddenResource(22);
    myData.addHiddenResource(23);
    myData.addHiddenResource(24);
    myData.addHiddenResource(25);
    myData.addHiddenResource(31);
    myData.addHiddenResource(32);
  }
  

  /**
   * Does data processing that has to occur in order to display data.  
   */
  public void processNewData(Vector dataRows)
    throws Exception
  {
    int                             index; // Loop index.
    Object                          currentSelection = null;
    int[]                           rows = null;
    
    //We are going to be setting the values of all the cells in the table - all these calls to set
    //VtmData may wind up generating separate setVtmData calls underneath.  For performance reasons,
    //we do not want these all to repaint separately, not in the least because this method can be
    //called quite frequently, so wrap the entire data update  process with a repaint freeze.
    m_table.freezeRepaints();

    try {
      // Save a reference to the previously selected data value before we clear the table.
      // NOTE: The save is done first because the getGridSelection() method will create a
      // grid selection model if one doesn't exist.
      rows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
      // Only the first selected row is kept; its column 0 value is later passed to sort so that
      // the row can be selected again.
      if (rows != null)
        // Assume only one row can be selected.
        currentSelection = ((VtmSpreadTable)m_table).getVtmData(0, rows[0]);
      
      // set this to the tool tip value so that each SpreadTable's cell renderer is instantiated
      ((SpreadTable)m_table).getGrid().setToolTipValue(GridToolTipClient.getToolTipClient());
      
      VtdDataRow          currentDataRow; // Current data row being processed.
      int                 rowCount = dataRows.size();
      String              cleanString = null;
      String              displaySQLText = null;
      ((VtmSpreadTable)m_table).configureTableRows(rowCount);
    
      if( m_needColumnComparators ) {
          this.setColumnComparators(dataRows, true);
      }
    
      setInstanceNames(dataRows);
    
      // The index call [0] = instance label, [1] = row number.
      // The index call [2] is that of the first resource.
      Vector              instanceNames = getInstanceNames();
          
      // Table columns 0 and 1 hold the instance name and row number, so resource j is written to
      // column j + 2.
      for( index = 0; index < rowCount; index++ )
      {  
        currentDataRow = (VtdDataRow)dataRows.elementAt(index);
    
        ((VtmSpreadTable)m_table).setVtmData(0, index, instanceNames.elementAt(index));
        ((VtmSpreadTable)m_table).setVtmData(1, index, new Integer(index) );
    
        Vector              dataValues = currentDataRow.getResources();
        VtdDataItem         currentData;
        
        int                 size = dataValues.size();
        for(int j = 0; j< size; j++)
        {
          currentData = (VtdDataItem)dataValues.elementAt(j);
          
          switch (currentData.getType())
          {
            case -1:
            case 2:
            case 6:
              // The first string resource is the SQL text
              if((j == 0) && (currentData.getType() == 2))
              {
                cleanString = currentData.toString();
                displaySQLText = new String(cleanSQLText(cleanString));

                ((VtmSpreadTable)m_table).setVtmData(j + 2, index, displaySQLText);  // adjust for instance and row number
              }
              else
              {
                ((VtmSpreadTable)m_table).setVtmData(j + 2, index, currentData.toString() );
              }
            break;

        
            case 0:

              ((VtmSpreadTable)m_table).setVtmData(j + 2, index, currentData.getInt());
            break;
    
        
            case 1:

              ((VtmSpreadTable)m_table).setVtmData(j + 2, index, currentData.getFloat());
            break;
          
    
            case 7:

              ((VtmSpreadTable)m_table).setVtmData(j + 2, index, currentData.getDate());
            break;
        
    
            default:
              //This should never happen
              VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0036", new Object[] {new Integer(currentData.getType())}));
            break;
          };
        }   // for(int j = 0; j< size; j++)
      }   // for( index = 0; index < rowCount; index++ )

      // Comparators keep being set up on later calls until setColumnComparators reports success.
      if( m_needColumnComparators ) {
        m_needColumnComparators = !this.setColumnComparators(dataRows, false);
      }
    
      // Horizontal tables are only resized; vertical ones are sorted again to restore the saved
      // selection.
      if(((VtmSpreadTable)m_table).getIsHorizontal() )
      {  
        ((VtmSpreadTable)m_table).sizeColumns(true);
      }
      else
      {
        //re-sort the table and re-select the previous row
        m_table.sort(currentSelection);
      }
    }
    finally {
      //Now its OK (yea) to repaint the table with all the new data.
      m_table.unfreezeRepaints();
    }

    // This runs after repaints are unfrozen, so an empty sample label is shown for zero rows.
    showEmptySampleLabel(dataRows.size());
  }


  /**
   * Over-ride some generic chart group properties.
   */
  public void updateConfiguration() throws Exception
  {
    hideResources(m_chartRT);
    super.updateConfiguration();
  }
}
