package oracle.sysman.vtm.chart;

import java.awt.Image;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTrendDataSet
{
  protected boolean trace = false;

  private Vector m_dataPoints;   // dataItem vector elements
  private Vector m_timestamps;        // date elements, one per data point
  /**
   * Used as the divisor that turns the slope into a percent rate, so an average of zero yields an
   * infinite or NaN rate.
   */
  private double m_average;  // average value of all points - to calculator percent change in value
  private double m_intercept;  // y-intercept from linear line of best fit
  private double m_slope;  // slope from linear line of best fit
  /**
   * Once more than 50 points are held, the oldest point and its timestamp are dropped together so
   * both vectors stay index-aligned.
   */
  private static int TREND_MAX_HIST_POINTS = 50;  // limit # of points kept to limit function cost
  private static int TREND_POINTS = 5;  // min # of points used in fit
  /**
   * A trend counts as up only when the fitted slope per minute exceeds 2% of the mean value of the
   * fitted points, and down only below -2%.
   */
  private double TREND_THRESHOLD = 2.0;  // percent - rate of change needed for an up or down trend

  // Trend enumerated symbols
  private final static int TREND_UP = 0;
  private final static int TREND_DOWN = 1;
  private final static int TREND_SAME = 2;
  private final static int TREND_NONE = 3;
  /**
   * Images are indexed by the TREND_* constants, so the constant values must stay 0..3 in this
   * order.
   */
  private static final Image[] s_trendImages =
  {
    VtmImages.getImage("1083"),
    VtmImages.getImage("1084"),
    VtmImages.getImage("1085"),
    VtmImages.getImage("1086")
  };

  private static final String[] s_imageStrings =
  {
    VtmMessage.getMessage("7500"), //trend up
    VtmMessage.getMessage("7501"), //trend down
    VtmMessage.getMessage("7502"), //trend same
    VtmMessage.getMessage("7503") //trend none
  };

 /**
 *  constructor - create new vectors for the data and the timestamp
 */
  public VtmTrendDataSet( VtdDataItem item, long clockTimeString)
  {
    if (trace) Vtd.TRACE("VtmTrendDataSet.<init>: " + item.toString());

    m_dataPoints = new Vector();
    m_timestamps = new Vector();
    addPoint (item,clockTimeString);
  }


  /**
  *   Add the new point object to the end of the vector
  */
  public void addPoint(VtdDataItem item, long clockTimeString)
  {
    if (trace) Vtd.TRACE("VtmTrendDataSet.addPoint: " + item.toString());

    // 1st add the new data to the list
    m_dataPoints.addElement(item);
    m_timestamps.addElement(new Date(clockTimeString));

    // drop off the oldest item after Nth value added ...
    if (m_dataPoints.size() > TREND_MAX_HIST_POINTS )
    {
    // drop the first points if the max is exceeded
      m_dataPoints.removeElementAt(0);
      m_timestamps.removeElementAt(0);
    }
  }

  /**
   *  Method to inspect the current map of trend points and calculate the trend state
   *  1. If less than TREND_POINTS available points, return TREND_NONE
   *  2. Otherwise calculate a linear slope on the last TREND_POINTS points and compare
   *     its percent rate of change against the threshold.
   */
   private int calculateTrend()
   {
     if(trace) Vtd.TRACE("VtmTrendDataSet.calculateTrend()");

     if( m_dataPoints.size() < TREND_POINTS )
     {
         if(trace) Vtd.TRACE("  * insufficient data points, have " + m_dataPoints.size() + " need " + TREND_POINTS);
         return TREND_NONE;
     }


     //  ** Track the current slope and feed into image decision **
     fit();
     // With an average of 50 and a slope of 1.5 per minute the rate is 3%, which exceeds the 2%
     // threshold and gives TREND_UP.
     double rate = 100 * m_slope / m_average;
     if (trace) Vtd.TRACE("  * current rate = " + rate +" compared to threshold of " + TREND_THRESHOLD);

     // set the state to arrow up if the rate of change is > percent threshold ...
     if ( ( rate >  TREND_THRESHOLD) )
     {
         return TREND_UP ;
     }

     // set the state to arrow down if the rate of change is < negative percent threshold ...
     else if ( ( rate < -1.0* TREND_THRESHOLD) )
     {
         return TREND_DOWN ;
     }

     // otherwise the rate of change is within the threshold
     else
     {
         return TREND_SAME ;
     }

   }


  /**
   *  Do linear regression line of best fit model (Y = bX + a) which gets the value of the slope (b) and intercept (a)
   */
  private void fit()
  {
    if (trace) Vtd.TRACE("VtmTrendDataSet.fit");

    double xAvg, yAvg, xySum, xSquareSum, ySquareSum, xyCorr;
    xAvg = yAvg = xySum = xSquareSum = ySquareSum = xyCorr=0;

    // the end points are always the current time ...
    // (time item used for the independent or X values in the fit)
    int avgPoints  = TREND_POINTS;
    int endIndex = m_dataPoints.size()-1;
    // The fit uses only the last TREND_POINTS points, so with 12 points held it covers indices
    // 7..11.
    int beginIndex = m_dataPoints.size() - TREND_POINTS;  // begin index is at the - nd value of N through N , N-1 , N-2 ...
    double[] x = getTimestampArray(beginIndex,endIndex);
    double[] y = getValueArray(beginIndex,endIndex);

    //first get averages for x and y
    for (int i=0; i < TREND_POINTS; i++)
    {
      xAvg += x[i];
    }
    xAvg /= avgPoints;

    for (int i=0; i < TREND_POINTS; i++)
    {
      yAvg += y[i];
    }
    yAvg /= avgPoints;

    //get sums of deviations
    for ( int i = 0; i < TREND_POINTS; i ++ )
    {
      xSquareSum += (x[i] - xAvg) * (x[i] - xAvg);
      ySquareSum += (y[i] - yAvg) * (y[i] - yAvg);
      xySum += (x[i] - xAvg) * (y[i] - yAvg);
    }

    //calculate (semi)-correlation coefficient
    double xSdDeviation = Math.sqrt(xSquareSum / (avgPoints -1));
    double ySdDeviation = Math.sqrt(ySquareSum / (avgPoints -1));
    double covar = xySum/(avgPoints - 1);
    double denominator = xSdDeviation * ySdDeviation;
    // A near-zero denominator, as when all y values are equal, forces a zero correlation and so a
    // flat slope instead of a division by zero.
    if( denominator > .000001 || denominator < -.0001)
      xyCorr = covar/denominator;
    else
      xyCorr = 0;

    //get slope and intercept
    m_slope = ySdDeviation * xyCorr / xSdDeviation;
    m_intercept = yAvg - m_slope * xAvg;
    m_average = yAvg;

    if (trace) Vtd.TRACE("  xAvg   = " + xAvg);
    if (trace) Vtd.TRACE("  yAvg   = " + yAvg);
    if (trace) Vtd.TRACE("  xyCorr = " + xyCorr);
    if (trace) Vtd.TRACE("  slope  = " + m_slope);
    if (trace) Vtd.TRACE("  interc = " + m_intercept);

    if (trace) Vtd.TRACE("VtmTrendDataSet.fit : y = " + m_slope + "x + " + m_intercept);
  }

 /**
  *   Create the time points for the fit
  */
  private double[] getTimestampArray(int startIndex, int endIndex)
  {
	  // Times are measured relative to the first point in the window, so x[0] is always 0.
	  long baseTime = ((Date) m_timestamps.elementAt(startIndex)).getTime();
	  double[] timestamp = new double[endIndex - startIndex + 1];
	  int indNew = 0;
	  for (int i=startIndex; i<=endIndex; i++)
	  {
		 Date dateObj =  (Date) m_timestamps.elementAt(i);
		 long deltaTime = dateObj.getTime() - baseTime;
         if(trace) Vtd.TRACE("  * time = " + dateObj.getTime() + " basetime = " + baseTime + " deltaSec = " + deltaTime);
		 // The difference is in milliseconds and is divided by 60000, so a 60,000 ms gap becomes 1
		 // on the x axis.
		 timestamp[indNew] = deltaTime/60000D;
		 if (trace) Vtd.TRACE("  * timestamp[" + indNew + "] = " + timestamp[indNew]);

		 indNew++;
	  }

	  return timestamp;
  }

 /**
  *
  *  Return the current fitted trend imgage object ...
  */
  public Image getTrendImage()
  {
    int trend = calculateTrend();

    return s_trendImages[trend];
  }


  /**
   *  get the data points as a number array
   */
  private double[] getValueArray(int startIndex, int endIndex)
  {
    double[] yvalues =  new double[endIndex - startIndex + 1];
    VtdDataItem item = null;

    int indNew = 0;
    for (int i=startIndex; i<=endIndex; i++)
    {
      item = (VtdDataItem) m_dataPoints.elementAt(i);
      // Type 0 is read as an integer and type 1 as a float; any other type counts as 0.0 and drags
      // the fit toward zero.
      if (item.getType() == 0) // integer item
      {
        yvalues[indNew] = item.getInt().doubleValue();
      }
      else if (item.getType() == 1) // float item
      {
        yvalues[indNew] = item.getFloat();
      }
      else
      {
        yvalues[indNew] = 0.0;
        if (trace) Vtd.TRACE("VtmTrendDataSet.getValueArray: ERROR attempting fit for non-numeric data!!");
      }

      if (trace) Vtd.TRACE("  * values["+ indNew + "]    = " + yvalues[indNew]);
      indNew++;
    }

    return yvalues;

  }

  public static String imageToString(Object image)
  {
    // Matching is by reference identity, so only the shared instances from s_trendImages are
    // recognised; any other object maps to the "none" text.
    if (image == s_trendImages[TREND_UP])
    {
      return s_imageStrings[TREND_UP];
    }
    else if (image == s_trendImages[TREND_DOWN])
    {
      return s_imageStrings[TREND_DOWN];
    }
    else if (image == s_trendImages[TREND_SAME])
    {
      return s_imageStrings[TREND_SAME];
    }
    else
    {
      return s_imageStrings[TREND_NONE];
    }
  }

}
