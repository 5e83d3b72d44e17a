/*
 * Supplies a two-curve line chart of estimated undo space in megabytes against retention time.
 * setGraphData has to run first. It queries the data file count and undo statistics, derives the
 * fixed bytes and the peak and average undo rates, picks the x range and its time unit, and builds
 * the y-axis format. The chart then asks for points, legends and tooltips. getCurveX and getCurveY
 * turn a point index into a scaled time and the space that time needs, and getHighlightPoint marks
 * the current retention on the high curve.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;

import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class MyLineGraphDataSource implements LineGraphDataSource
{

   private static final int NUM_POINTS = 5;
   private static final int HIGH_CURVE = 0;
   private static final int LOW_CURVE = 1;
   private static MessageBundle msgBundle = new MessageBundle("Vtoi");
   /**
    * Null until setGraphData picks a precision, so getYAxisFormat and getToolTip depend on that
    * call.
    */
   private DecimalFormat yAxisFormat = null;

   private int currentRetentionSeconds = 0;
   private float maxUndoGenRate = 0;
   private float avgUndoGenRate = 0;
   private float fixedBytes = 0;
   private float xRangeLeft = 0;
   private float xRangeRight = 0;
   /**
    * Seconds per x-axis unit: 1, 60, 3600 or 86400. X values handed to the chart are seconds
    * divided by this.
    */
   private int xScaleFactor = 1;

   /**
    * Adds fixedBytes to the chosen curve's rate times seconds/60, then divides by 1024 twice. With
    * fixedBytes 0 and a rate of 1048576, 120 seconds gives 2.0. Curve 0 uses the peak rate, and
    * any other index uses the average.
    */
   public float calcRequiredSpace(float seconds, int InCurve)
   {
      float undoGenRate = (InCurve == HIGH_CURVE) ? maxUndoGenRate : avgUndoGenRate;
      return (fixedBytes + undoGenRate * (seconds/60)) / 1024 / 1024;
   }

   public float getAvgUndoGenRate()
   {
      return avgUndoGenRate;
   }

   public String getChartTitle()
   {
      return "";
   }

   public Color getCurveColor(int InCurve)
   {
      return (InCurve == HIGH_CURVE) ? Color.red : Color.blue;
   }

   public int getCurveCount()
   {
      return 2;
   }

   public String getCurveLegend(int InCurve)
   {
      String legend;
      if (InCurve == HIGH_CURVE)
      {
         legend = msgBundle.getMessage("6186", false);
      }
      else
      {
         legend = msgBundle.getMessage("6187", false);
      }
      return (legend);
   }

   public float getCurveX(int InCurve, int InPoint)
   {
      // Spreads NUM_POINTS points evenly from xRangeLeft to xRangeRight, then rescales them. For
      // 900 s retention the range is 225 to 2250 in minutes, so point 0 is 3.75, point 2 is 20.625
      // and point 4 is 37.5.
      return ((xRangeLeft + (InPoint*(xRangeRight-xRangeLeft))/(NUM_POINTS-1))) / xScaleFactor;
   }

   public float getCurveY(int InCurve, int InPoint)
   {
      // Multiplying back by xScaleFactor hands calcRequiredSpace a time in seconds.
      return calcRequiredSpace(getCurveX(InCurve, InPoint)*xScaleFactor, InCurve);
   }

   public Color getHighlightColor()
   {
      return Color.magenta;
   }

   public Pointf getHighlightPoint()
   {
      // The x value is scaled like the curve points, while the y value always comes from the high
      // curve.
      return new Pointf((float)currentRetentionSeconds/xScaleFactor,
                        calcRequiredSpace(currentRetentionSeconds, HIGH_CURVE));
   }

   public String getHighlightPointLegend()
   {
      String legend = msgBundle.getMessage("6188", false);
      return (legend);
   }

   public float getMaxUndoGenRate()
   {
      return maxUndoGenRate;
   }

   public int getPointCount(int cur)
   {
      return NUM_POINTS;
   }

   public String getToolTip(int InCurve, float x, float y)
   {
      StringBuffer sb = new StringBuffer();
      // X gets at most one decimal plus the unit name. Y is shown as its absolute value in the
      // precision chosen by setGraphData.
      getXAxisFormat().format(new Double(x), sb, new FieldPosition(0));
      sb.append(" ").append(getUnitsName());

      StringBuffer sby = new StringBuffer();
      getYAxisFormat().format(new Double(Math.abs(y)), sby, new FieldPosition(0));

      String msg;
      if (InCurve == HIGH_CURVE)
      {
         msg = msgBundle.getMessage("6705", false);
      }
      else // LOW_CURVE
      {
         msg = msgBundle.getMessage("6704", false);
      }

      // The bundle pattern receives the x text as argument 0 and the y text as argument 1.
      Object[] args = {sb,sby};
      return MessageFormat.format(msg, args);
   }

   public String getUnitsName()
   {
      String rc;
      // Maps the scale factor to a unit label. Any other value is traced and gives an empty label.
      switch (xScaleFactor)
      {
         case 1: rc = msgBundle.getMessage("6180", false); break;
         case 60: rc = msgBundle.getMessage("6181", false); break;
         case 3600: rc = msgBundle.getMessage("6182", false); break;
         case 3600*24: rc = msgBundle.getMessage("6183", false); break;
         default:
            rc = "";
            String msg = ("VtoiUndoPage.getUnitsName() : invalid xScaleFactor: " + xScaleFactor);
            VxxtTRACE.out(msg);
      }
      return rc;
   }

   public Format getXAxisFormat()
   {
      return new DecimalFormat("####.#");
   }

   public String getXAxisTitle()
   {
      String title = msgBundle.getMessage("6184", false);
      return MessageFormat.format(title,new Object[]{getUnitsName()});
   }

   public Format getYAxisFormat()
   {
      return yAxisFormat;
   }

   public String getYAxisTitle()
   {
      String msg = msgBundle.getMessage("6185", false);
      return msg;
   }

   public void setGraphData(VboiInitParamCurConfig InCurConfiguration, String InTBSName, int InCurrentRetention)
   {
      // Stored before the queries, so the ranges and the highlight still use it if a query fails.
      currentRetentionSeconds = InCurrentRetention;

      int numDataFiles = 0;
      int db_block_size = 0;
      int maxconcurrency = 0;
      int maxundoblks = 0;
      float avgundoblks = 0;
      // Any caught failure is printed and skips the rest of this block. Counts not yet read stay
      // zero, and the two rate fields keep their previous values.
      try
      {
         VboDBObject dbObject = (VboDBObject)InCurConfiguration;
         // escape quotes so the name stays inside the SQL literal
         String tbsName = (InTBSName == null) ? null : InTBSName.replace("'", "''");
         String query = "SELECT count(*) FROM sys.dba_data_files WHERE tablespace_name = '" + tbsName + "'";
         String[][] results = dbObject.executeQuery(query);
         if (results!=null && results.length>0 && results[0].length>0)
         {
            numDataFiles = Integer.parseInt(results[0][0]);
         }

         // A non-numeric block size ends the try block here.
         db_block_size = Integer.parseInt(((VboiInitParameters)InCurConfiguration).getParameter("db_block_size"));

         query = "SELECT max(maxconcurrency), max(undoblks), avg(undoblks) FROM v$undostat";
         results = dbObject.executeQuery(query);
         if (results!=null && results.length>0 && results[0].length>0)
         {
            maxconcurrency = Integer.parseInt(results[0][0]);
            maxundoblks = Integer.parseInt(results[0][1]);
            avgundoblks = Float.valueOf(results[0][2]).floatValue();
            //compute the high and low points
            float avgTXs = 10f;
            // The long cast keeps block count times block size from overflowing int before
            // dividing by the fixed divisor of 10.
            maxUndoGenRate = ((long)maxundoblks*db_block_size)/avgTXs;
            avgUndoGenRate = (avgundoblks*db_block_size)/avgTXs;
         }
      }
      catch (NumberFormatException nfe)
      {
         nfe.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
         e.printStackTrace();
      }
      catch (VdbLostConnectionException e)
      {
         e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
         e.printStackTrace();
      }

      // 65536 bytes per data file plus 1.1 blocks per concurrent transaction. For example, 2
      // files, concurrency 4 and 8192-byte blocks give 131072 + 36044.8 = 167116.8.
      fixedBytes = 65536 * numDataFiles +
                               maxconcurrency * 1.1F * db_block_size;
      // The range starts at a quarter of the retention and ends at 2.5 times it, so 900 s gives
      // 225 to 2250.
      xRangeLeft = currentRetentionSeconds/4.0F;
      xRangeRight = (currentRetentionSeconds) + 2*(currentRetentionSeconds-xRangeLeft);

      // The right end is at least 540 s, so a zero retention still draws a 0 to 540 axis in
      // seconds.
      if (xRangeRight < 60*9)
      {
         xRangeRight = 60*9;
      }
      // The unit follows the right end: over 10 days uses days, over 10 hours uses hours, under 10
      // minutes uses seconds, and anything else uses minutes. 2250 s falls to minutes.
      if (xRangeRight > 60*60*24*10)
      {
         xScaleFactor = 60*60*24;
      }
      else if (xRangeRight > 60*60*10)
      {
         xScaleFactor = 60*60;
      }
      else if (xRangeRight < 60*10)
      {
         xScaleFactor = 1;                //sec
      }
      else
      {
         xScaleFactor = 60;               //min
      }

      // compute the number of fraction digits for the bytes
      float y = calcRequiredSpace(currentRetentionSeconds, HIGH_CURVE);
      // The high-curve value at the current retention sets the decimals. Below 0.1 gives three,
      // below 1 two, below 10 one, and anything larger none, so 0.16 gets two decimals.
      if (y < 0.1F)
      {
         yAxisFormat = new DecimalFormat("#0.000");
      }
      else if (y < 1)
      {
         yAxisFormat = new DecimalFormat("#0.00");
      }
      else if (y < 10)
      {
         yAxisFormat = new DecimalFormat("#0.0");
      }
      else
      {
         yAxisFormat = new DecimalFormat("#0");
      }
   }
}
