/*
 * Serves the PGA target advisory both as a grid and as a single-curve line graph, from one
 * VdbStringResultSet filled by populate. The query returns rows sorted by target size in MB. The
 * grid shows size, estimated cache hit percentage and an overflow flag. The graph plots size
 * against hit percentage up to lastRowForGraph. The highlight point starts at the current
 * pga_aggregate_target in MB, and setHighlightPoint can replace it. populate must run before any
 * getter other than getRowCount, which treats a null result as zero rows.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoiPgaAdviceDataSource extends VtxGridAndColHeadDataSource implements LineGraphDataSource
{
  private static MessageBundle msgBundle      = new MessageBundle("Vtoi");

  /**
   * Column indexes into the result set, in the order of the SELECT list in populate.
   */
  static final int SIZE_FOR_ESTIMATE = 0;
  static final int ESTD_PERCENT_CACHE_SIZE = 1;
  static final int ESTD_OVERFLOW_COUNT = 2;
  static final int TARGET_FACTOR = 3;

  private VdbStringResultSet result = null;
  private String[]             columnNames;

  private int            db_block_size            = 0;
  private long pgaSizeMB = 0;
  /**
   * Only setHighlightPoint changes this, so until it is called the highlight sits at 0 percent.
   */
  private float percentCached = 0;

  /**
   * populate sets this to the last row so every row is plotted; setLastRowForGraph can shorten the
   * curve, and getPointCount returns this plus one.
   */
  private int lastRowForGraph;
  private Vector overflowRows, regularRows;




  VtoiPgaAdviceDataSource(NullOneDDataSource nullOne)
  {
    super(nullOne);
  }

  protected void createHeaderArray()
  {
    // Three columns are shown although the query returns four; the target factor is reached only
    // through getPgaTargetFactorAt.
    columnNames = new String[3];
    columnNames[0] = msgBundle.getMessage("6550", false);
    columnNames[1] = msgBundle.getMessage("6551");
    columnNames[2] = msgBundle.getMessage("6552"); //Estimated Pga Overflow
  }

  public String getChartTitle()
  {
    return msgBundle.getMessage("6553", false);
  }


  public int getColumnCount()
  {
    return columnNames.length;
  }

  public Color getCurveColor(int curve)
  {
    return Color.blue;
  }

  public int getCurveCount()
  {
    return(1);
  }

  public String getCurveLegend(int curve)
  {
    return (msgBundle.getMessage("6556", false));
  }

  public float getCurveX(int curve, int point)
  {

    // The curve argument is ignored because there is only one curve; x is the rounded target size
    // in MB.
    String xString = result.getItem(point, SIZE_FOR_ESTIMATE);

    float x = 0.0f;

    try
    {
      x = Float.valueOf(xString).floatValue();
    }
    catch (NumberFormatException nfe)
    {
      // A non-numeric value is plotted as 0
    }

    return (x);
  }

  public float getCurveY(int curve, int point)
  {
    // Column 1 holds the estimated hit percentage, so "85" gives 85.0.
    String yString = result.getItem(point, 1);
    float  yValue  = 0.0f;

    try
    {
      yValue = Float.valueOf(yString).floatValue();
    }
    catch (NumberFormatException nfe)
    {
      // A non-numeric value is plotted as 0
    }


    return (yValue);
  }

  public Object getData(int column)
  {
    return columnNames[column];
  }

  public Object getData(int col, int row)
  {
    String value;
    long overflow_count;



    value = result.getItem(row, col);
    // Column 2 becomes a flag: an overflow count of 3 gives true and 0 gives false. Unlike the
    // curve getters, a non-numeric value here throws NumberFormatException.
    if (col == 2)
    {
    overflow_count = Long.parseLong(value);
      if (overflow_count >0)
        return new Boolean(true);
      else
        return new Boolean(false);
    }
    else
    return value;
  }

  public float getEstPercentCacheSize(int row)
  {
    return Float.valueOf(result.getItem(row, ESTD_PERCENT_CACHE_SIZE)).floatValue();
  }

  public Color getHighlightColor()
  {
    return Color.magenta;
  }

  public Pointf getHighlightPoint()
  {
    // Rows are sorted by size, so the first and last plotted points bound the x range. With
    // plotted sizes 100 to 800 and a 1000 MB target, no highlight is drawn.
    float lowX = getCurveX(0, 0);
    float highX = getCurveX(0, getPointCount(0) - 1);

    if (pgaSizeMB < lowX || pgaSizeMB > highX)
      return null;
    return new Pointf((float) pgaSizeMB, percentCached);
  }

  public String getHighlightPointLegend()
  {
    return (msgBundle.getMessage("6557", false));
  }

  public int getItemCount()
  {
    return columnNames.length;
  }

  public long getOverflowCountAt(int row)
  {
    return Long.parseLong( result.getItem(row, ESTD_OVERFLOW_COUNT) );
  }

  public long getPgaSizeMB()
  {
    return pgaSizeMB;
  }
   public long getPgaSizeMbAt(int row)
  {
    return Long.parseLong( result.getItem(row, SIZE_FOR_ESTIMATE) );
  }

  public String getPgaTargetFactorAt(int row)
  {
    return result.getItem(row, TARGET_FACTOR);
  }
  public int getPointCount(int curve)
  {
   return lastRowForGraph+1;
  }

  public int getRowCount()
  {
    return result == null ?
                          0 :
                          result.getNumRows();
  }
  public int[] getTargetCacheSizes()
  {
    int rows = getRowCount();
   int[] sizesToReturn = new int[ rows ];
   try
   {
     // If any row fails to parse, the remaining entries stay 0 and the partly filled array is
     // returned.
     for (int index=0;index<rows; index++)
      sizesToReturn[index]= Integer.parseInt(result.getItem(index, SIZE_FOR_ESTIMATE));
     return sizesToReturn;

   }
   catch ( NumberFormatException nfe)
   {
     nfe.printStackTrace();
   }

   return sizesToReturn;
  }

  public long getTargetSize(int row)
  {
    String targetSize=  result.getItem(row, SIZE_FOR_ESTIMATE);
    long sizeToReturn = 0;
    try
    {
       // A non-numeric size returns 0 after the trace is printed.
       sizeToReturn = Long.parseLong(targetSize);
    }
    catch ( NumberFormatException nfe)
    {
       nfe.printStackTrace();
    }

   return sizeToReturn;

  }

  public String getToolTip(int point, float x, float y)
  {
    // Example: y = 85 gives 8500, which is then divided by 100 again, so 85 reaches the percentage
    // format.
    float display_y = y * 100.0f;
    StringBuffer sb_x = new StringBuffer();

    // "####.#" keeps at most one decimal, so 256.0 prints "256" and 256.5 prints "256.5". The two
    // strings fill the placeholders of message 6558.
    getXAxisFormat().format(new Double(x), sb_x, new FieldPosition(0));
    StringBuffer sb_y = new StringBuffer();
    getYAxisFormat().format(new Double(display_y / 100.0f), sb_y, new FieldPosition(0));
    return MessageFormat.format(msgBundle.getMessage("6558", false), sb_x, sb_y);
  }



  public Format getXAxisFormat()
  {
    return new DecimalFormat("####.#");
  }

  public String getXAxisTitle()
  {
    return (msgBundle.getMessage("6554", false));
  }

  public Format getYAxisFormat()
  {
    return new PercentageFormat(this);
  }

  public String getYAxisTitle()
  {
    return (msgBundle.getMessage("6555", false));
  }

  private void initCacheSize(VboiInitParamCurConfig params)
  {
    // Reset first so that a failed parameter lookup leaves the size at 0.
    pgaSizeMB = 0;
    VboiInitParameters vip = (VboiInitParameters) params;
    try
     {
         String pgaSize = vip.getParameter("pga_aggregate_target");

         // The parameter is in bytes and integer division converts it to MB; 268435456 gives 256.
         // Only VboInsufficientInitException is caught here.
         pgaSizeMB = Long.parseLong(pgaSize) / 1024 / 1024;

     }
     catch ( VboInsufficientInitException vie)
     {
        vie.printStackTrace();
     }

   }

  public boolean isAdviceAvailable()
  {
  // Advice counts as available only when at least one row exists and every row has a non-empty hit
  // percentage.
  int rows= getRowCount();
    if (rows ==0)
       return false;
    String estimate;
    for (int index=0; index<rows; index++)
    {
       estimate  = result.getItem(index, ESTD_PERCENT_CACHE_SIZE );
       if ( estimate == null || estimate.equals("") )
          return false;
    }
    return true;

  }
  void populate(VboiInitParamCurConfig params)
  {
    removeRows(0, getRowCount());

    db_block_size = params.getBlockSize();


    // Sizes are rounded to whole MB so the integer parsers in getPgaSizeMbAt and
    // getTargetCacheSizes can read them; ORDER BY 1 sorts by that size.
    String qry =  "SELECT round(pga_target_for_estimate/1024/1024) estim_target_mb, " +
                  "estd_pga_cache_hit_percentage, " +
                  "estd_overalloc_count, " +
                  "pga_target_factor " +
                  "FROM v$pga_target_advice " +
                  "ORDER BY 1"
                  ;
    try
    {
     // If the query fails, result keeps its previous value, or null. The rows added below then
     // come from that older result.
     result = new VdbStringResultSet(params.executeQuery(qry));
     overflowRows = new Vector();
     regularRows = new Vector();


    }

    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtoiPgaAdviceDataSource.populate: " + e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtoiPgaAdviceDataSource.populate: " + e.reason);
      e.printStackTrace();
    }
    addRows(0, getRowCount());
    lastRowForGraph = getRowCount()-1;
    initCacheSize(params);


  }
  public void setData(int column, Object data)
  {
  }

  public void setData(int col, int row, Object data)
  {
  }

  public void setHighlightPoint(float pgaSize, float percentCache)
  {
    // The size is truncated to whole MB, so 300.7 gives 300.
    pgaSizeMB = (long) pgaSize;
    percentCached = percentCache;
  }
 public void setLastRowForGraph(int lastRow)
 {
   lastRowForGraph = lastRow;
 }

  /**
   * Y-axis format that prints a whole-number percentage with a "%" sign.
   */
  static class PercentageFormat extends Format
  {
    /**
    * The owner of the format
    */
    private final VtoiPgaAdviceDataSource owner;
    DecimalFormat percentFormat;


    PercentageFormat(VtoiPgaAdviceDataSource owner)
    {
      this.owner = owner;
      percentFormat = new DecimalFormat("#0");
    }

    /**
     * Values above 100 return null instead of text. Otherwise "#0" rounds the number, so 85.4
     * gives "85%". DecimalFormat appends into toAppendTo and returns it, so the result also
     * carries any text already in toAppendTo. The "%" is added only to the new buffer that is
     * returned.
     */
    public StringBuffer format(Object number, StringBuffer toAppendTo, FieldPosition pos)
    {
      Double percent = (Double) number;

      if (percent.doubleValue() > 100.0)
         return null;

      String percentStringNow = String.valueOf( percentFormat.format(number, toAppendTo, pos) );

      StringBuffer sb = new StringBuffer(percentStringNow);

       sb.append("%");
       return new StringBuffer(sb.toString());

    }

    public Object parseObject(String source, ParsePosition pos)
    {
      // Parsing is not supported; the format is used only for output.
      return null;
    }
  }
}
