/*
 * Supplies shared pool advice rows, read from v$shared_pool_advice, both to a spread table grid
 * and to a single-curve line graph. populate runs the query, keeps the string result set, re-adds
 * grid rows and sets the highlight's x from the current size. The curve plots size for estimate
 * (x) against time saved factor (y). The highlight point lives in two fields that
 * setHighlightPoint and initCacheSize change. The header array and result must be set before the
 * count and cell getters are used.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

  class VtoiSharedPoolAdviceDataSource extends VtxGridAndColHeadDataSource implements LineGraphDataSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  private VdbStringResultSet result = null;
  private String[] columnNames;

  /**
   * Highlight point as (size in MB, time saved factor); the factor starts at 1, which getToolTip
   * treats as no change.
   */
  private float sharedPoolSizeMB = 0f;
  private float timeSavedFactor = 1f;

  /**
   * Column indexes into each result row, in the same order as the SELECT list in populate.
   */
  private static final int SIZE_FOR_ESTIMATE        = 0;
  private static final int SIZE_FACTOR              = 1;
  private static final int ESTD_LC_TIME_SAVED       = 2;
  private static final int ESTD_LC_TIME_SAVED_FACTOR = 3;

  VtoiSharedPoolAdviceDataSource(NullOneDDataSource _columnDataSource)
  {
    super(_columnDataSource);
  }

  /**
   * Until this runs columnNames is null, and getColumnCount, getItemCount and getData(int) all
   * read it.
   */
  protected void createHeaderArray()
  {
    columnNames = new String[4];
    columnNames[SIZE_FOR_ESTIMATE]     = msgBundle.getMessage("6808", false);
    columnNames[SIZE_FACTOR]           = msgBundle.getMessage("6819", false);
    columnNames[ESTD_LC_TIME_SAVED]    = msgBundle.getMessage("6818", false);
    columnNames[ESTD_LC_TIME_SAVED_FACTOR] = msgBundle.getMessage("6809", false);
  }

  public String getChartTitle()
  {
    return msgBundle.getMessage("6810", false);
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  // every curve is drawn in the same color
  public Color getCurveColor(int i)
  {
    return Color.blue;
  }

  // number of lines on the chart
  public int getCurveCount() { return 1; }

  public String getCurveLegend(int i)
  {
    return msgBundle.getMessage("6813", false);
  }

  public float getCurveX(int i, int j)
  {
    String cellStr = result.getItem(j, SIZE_FOR_ESTIMATE);
    float x = 0f;
    try
    {
      // A cell that does not parse prints a stack trace and leaves x at 0, so that point is
      // plotted at the origin of the x axis.
      x = Float.valueOf(cellStr).floatValue();
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return x;
  }

  // curve(i, j) is the ith curve, jth data element
  // [i] = curve index
  // [j] = n'th element in the result
  public float getCurveY(int i, int j)
  {
    float y = 0f;
    String cellStr = result.getItem(j, ESTD_LC_TIME_SAVED_FACTOR);
    try
    {
      y = Float.valueOf(cellStr).floatValue();
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return y;
  }

  public Object getData(int i)
  {
    return columnNames[i];
  }

  public Object getData(int column, int row)
  {
    // getItem(row, col)
    return result.getItem(row, column);
  }

  public Color getHighlightColor()
  {
    return Color.magenta;
  }

  public Pointf getHighlightPoint()
  {
    return new Pointf(sharedPoolSizeMB, timeSavedFactor);
  }

  public String getHighlightPointLegend()
  {
    return msgBundle.getMessage("6814", false);
  }

  public int getItemCount()
  {
    return columnNames.length;
  }

  public int getPointCount(int i)
  {
    return getRowCount();
  }

  public int getRowCount()
  {
    // Before populate has stored any result, the source reports zero rows rather than failing.
    return result == null ? 0 : result.getNumRows();
  }

  // show the hover tooltip
  // xValue = size for estimate
  // yValue = time saved factor
  public String getToolTip(int xCurveIndex, float xValue, float yValue)
  {
    String replacedString = "";
    // Subtract 1 so the sign picks the message: 1.05 becomes 0.05, shown as 5 with message 6816;
    // 0.97 becomes -0.03, shown as 3 with message 6817; exactly 1 uses 6815.
    yValue--;
    String formattedXLabel = getXAxisFormat().format(new Double(xValue));

    double roundedYValue = Math.abs(yValue) * 100;
    String formattedYValue = new DecimalFormat("###0.####").format(new Double(roundedYValue));

    if (yValue < 0)
      replacedString = msgBundle.getMessage("6817", false);
    else if (yValue > 0)
      replacedString = msgBundle.getMessage("6816", false);
    else
      replacedString = msgBundle.getMessage("6815", false);

    return MessageFormat.format(replacedString, new Object[]{formattedXLabel, formattedYValue});
  }

  public Format getXAxisFormat()
  {
    return new DecimalFormat("####.#");
  }

  public String getXAxisTitle()
  {
    return msgBundle.getMessage("6811", false);
  }

  public Format getYAxisFormat()
  {
    return new DecimalFormat("###0.0000");
  }

  public String getYAxisTitle()
  {
    return msgBundle.getMessage("6812", false);
  }

  private void initCacheSize(VboiInitParamCurConfig obj)
  {
    sharedPoolSizeMB = 0;
    try
    {
      int factor = 0;
      // The parameter string is read as bytes and divided down to megabytes, e.g. 50331648 becomes
      // 48.0; if reading it fails, the size stays 0.
      sharedPoolSizeMB = Long.parseLong(obj.getSGAParameter(factor)) / 1024f / 1024f;
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
  }

  // check for null or empty values (relevant to factor (ESTD_LC_TIME_SAVED_FACTOR))
  public boolean isAdviceAvailable()
  {
    int rowCount = getRowCount();

    if (rowCount == 0)
    {
      return false;
    }

    for (int i = 0; i < rowCount; i++)
    {
      String str = result.getItem(i, ESTD_LC_TIME_SAVED_FACTOR);
      // A single null or empty factor cell is enough to report no advice.
      if ((str == null) || (str.equals("")))
      {
        return false;
      }
    }
    return true;
  }

  void populate(VboiInitParamCurConfig obj)
  {
    // Rows from the previous result are removed first, while getRowCount still reflects that
    // result.
    removeRows(0, getRowCount());

    String sql = "SELECT " +
                  "shared_pool_size_for_estimate, " +
                  "shared_pool_size_factor, " +
                  "estd_lc_time_saved, " +
                  "estd_lc_time_saved_factor " +
                  "FROM v$shared_pool_advice ORDER BY shared_pool_size_for_estimate";

    try
    {
      // If the query throws, result keeps whatever it held before, so the addRows below re-adds
      // the earlier row count (zero if there was none).
      result = new VdbStringResultSet(obj.executeQuery(sql));
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtoiSharedPoolAdviceDataSource.populate: " + e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtoiSharedPoolAdviceDataSource.populate: " + e.reason);
      e.printStackTrace();
    }
    addRows(0, getRowCount());
    // Only the x part of the highlight is reset here; timeSavedFactor keeps its last value until
    // setHighlightPoint is called.
    initCacheSize(obj);
  }

  /**
   * Edits coming from the grid are discarded; the rows only change through populate.
   */
  public void setData(int i, Object obj) {}
  public void setData(int i, int j, Object obj) {}
  public void setHighlightPoint(float x, float y)
  {
    sharedPoolSizeMB = x;
    timeSavedFactor = y;
  }
}
