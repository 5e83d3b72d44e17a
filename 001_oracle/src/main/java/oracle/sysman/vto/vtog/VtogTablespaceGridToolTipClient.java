/*
 * Builds grid tooltips for the tablespace datafile table. Column 0 gets a status description and
 * column 5 gets a percent-used text; other columns fall back to the base class. One shared
 * instance is handed out by getToolTipClient, and the grid's data source must be a
 * VtogTablespaceGenDataSource.
 */
package oracle.sysman.vto.vtog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;

public class VtogTablespaceGridToolTipClient
  extends GridToolTipClient
{
  /**
   * One instance shared by every grid; the protected constructor keeps callers on
   * getToolTipClient.
   */
  private static ToolTipClient _sToolTipClient = new VtogTablespaceGridToolTipClient();
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
  /**
   * Indexed by item.status, so only status values 0 to 2 have a tooltip.
   */
  private static final String[] statusToolTips = { m_msgBundle.getMessage("3083", false), m_msgBundle.getMessage("3084", false), m_msgBundle.getMessage("3085", false) };
  
  protected VtogTablespaceGridToolTipClient() {}
  
  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    // A grid with any other data source type causes a ClassCastException here.
    VtogTablespaceGenDataSource dataSource = (VtogTablespaceGenDataSource)grid.getDataSource();
    Object data = dataSource.getData(column, row);
    if (column == 0)
    {
      VbogDatafileItem item = (VbogDatafileItem)dataSource.getDatafiles().elementAt(row);
      return statusToolTips[item.status];
    }
    if (column == 5)
    {
      // The cell text is "used / size / autoextend"
      StringTokenizer tokenizer = new StringTokenizer(data.toString(), "/", false);
      // Tokens keep their spaces, as in "50 ", " 200.0 " and " YES"; Double.valueOf trims them, so
      // parsing still works.
      String usedText = tokenizer.nextToken();
      String sizeText = tokenizer.nextToken();
      String autoExtendText = "";
      if (tokenizer.hasMoreTokens()) {
        autoExtendText = tokenizer.nextToken();
      }
      // Used 50 of size 200.0 gives 0.25, which becomes 25; anything over full is capped, so the
      // value never exceeds 100.
      double ratio = Double.valueOf(usedText).doubleValue() / Double.valueOf(sizeText).doubleValue();
      if (ratio > 1.0D) {
        ratio = 1.0D;
      }
      ratio *= 100.0D;
      // Shows up to two decimals, so 33.3333 becomes "33.33".
      NumberFormat format = new DecimalFormat("###0.##");
      String toolTip;
      // A 'Y' in the third field, as in "YES", adds the autoextend message after the percentage.
      if (autoExtendText.indexOf('Y') >= 0) {
        toolTip = new String(new StringBuffer().append(format.format(ratio)).append(m_msgBundle.getMessage("3120", false)).append(m_msgBundle.getMessage("3121", false)).toString());
      } else {
        toolTip = new String(new StringBuffer().append(format.format(ratio)).append(m_msgBundle.getMessage("3120", false)).toString());
      }
      return toolTip;
    }
    return super.getCellToolTipValue(grid, column, row);
  }
  
  public static ToolTipClient getToolTipClient()
  {
    return _sToolTipClient;
  }
  
  /**
   * The last-row check comes before the tooltip value is built. On the editable placeholder row,
   * getData returns null, so column 5 would throw when it calls data.toString().
   */
  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    int rowCount = grid.getDataSource().getRowCount();
    if (row == rowCount - 1) {
      return false;
    }
    Object toolTipValue = getCellToolTipValue(grid, column, row);
    // A non-String value hides the tooltip; otherwise columns 0 and 5 always show it and other
    // columns defer to the base class.
    if (!(toolTipValue instanceof String)) {
      return false;
    }
    if ((column == 0) || (column == 5)) {
      return true;
    }
    return super.shouldDisplay(grid, column, row);
  }
}
