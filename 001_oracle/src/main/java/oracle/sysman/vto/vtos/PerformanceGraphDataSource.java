package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;

import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  data source for the performance graph
 *
 **/
class PerformanceGraphDataSource implements LineGraphDataSource
{

  // message bundle
  private static MessageBundle msgBundle = new MessageBundle("Vtos");

  // size unit definiiton
  final static float KBYTES = 1024;
  /**
   * 1024 times 1024 is 1,048,576; GBYTES is 1,073,741,824, both exact in a float.
   */
  final static float MBYTES = KBYTES * KBYTES;
  final static float GBYTES = KBYTES * MBYTES;

  private float _maxSize;
  private String _sizeUnit;
  private int _recommendationNum;
  private int  _createOrRetainRecommendationNum = 0;

  // cumulated size
  private float[] _cumulatedSize;

  // cumulated performance gain for creation or retained candiates
  // we also use this value to generate where the target
  // point is, besides the yaxis.
  private float[] _cumulatedPerformanceGain;

  // action code of each recommendation
  private int[] _action;

  // targetted space
  private float _targetSpace;

  // targetted performance gain
  private float _targetPerformanceGain;

  // index of the last recommendation within the target
  private int _targetIndex;

  public PerformanceGraphDataSource()
  {
  }

  /**
   * Get action type for a particular recomendation
   * point
   *
   * @param i the index of the recommendation point, relative to 1
   * @return the action code, or -1 if the index is out of range
   **/
  public int getAction(int i)
  {
    // Returns -1 when setRecommendations has not run and the index is outside the array.
    if( i < 1 || i > _action.length) return -1;
    else return _action[i-1];
  }

  /**
   * Gets the title of the chart.
   *
   **/
  public String getChartTitle()
  {

    return msgBundle.getMessage("5545", false);
  }

  /**
   * Gets the color in which a curve is to be drawn.
   *
   * @param i  the index of the curve, relative to 0.
   *
   * @return the color of the  curve
   **/
  public Color getCurveColor(int i)
  {
    return Color.blue;
  }
  /**
   * Gets the number of curves (alternately, data series) represented by this
   * data source.
   *
   * @return the number of curves represented by this data source.
   **/
  public int getCurveCount()
  {
    return 1;
  }
  /**
   * returns the legend for a particular curve
   *
   * @param i the index of the curve, relative to 0
   *
   * @return the curve legend
   **/
  public String getCurveLegend(int i)
  {
    return msgBundle.getMessage("5543", false);
  }

  /**
   * Get X value for points on a curve
   *
   *
   * @return the X value
   **/
  public float getCurveX(int i, int j)
  {
    return _cumulatedSize[j];
  }

  /**
   * Get Y value for points on a curve
   *
   *
   * @return the Y value
   **/
  public float getCurveY(int i, int j)
  {
    return _cumulatedPerformanceGain[j];
  }

  /**
   * Get the color in which the highlighted point is to be drawn.
   *
   **/
  public Color getHighlightColor()
  {
    return Color.red;
  }
  /**
   *  Get the co-ordinates of the highlighted point, which is the
   *  targetted space and performance gain.
   *
   * @return the Pointf object of the x and y co-ordinates
   */
  public Pointf getHighlightPoint()
  {
    return new Pointf(_targetSpace, _targetPerformanceGain);
  }
  /**
   * legend for the highlighted point
   *
   * @return the legend
   **/
  public String getHighlightPointLegend()
  {
    return msgBundle.getMessage("5542", false);
  }

  /**
   *  Get the maximum size recommended that gives maximum performance gain
   *
   */
  public float getMaxSize()
  {
    // Rounds up to two decimals, for example 3.141 becomes 3.15; the int cast overflows for very
    // large sizes.
    return((int)java.lang.Math.ceil(_maxSize * 100 )/100.0F);
  }
  /**
   * Gets the maximum number of points in any curve.
   *
   * @return the maximum number of points in any curve
   **/
  public int getPointCount(int i)
  {
    // One more than the recommendation count, because point 0 is the origin.
    return _recommendationNum + 1;
  }

  /**
   * Gets the color for retain option
   *
   **/
  public Color getRetainColor()
  {
    return Color.green.darker();
  }
  /**
   * Gets the legend for retain option
   *
   **/
  public String getRetainLegend()
  {
    return msgBundle.getMessage("5544", false);
  }
  /**
   * Get the targetted retained recommendation index
   *
   **/
  public int getTargetIndex()
  {
    return _targetIndex;
  }
  /**
   * get the targetted performance gain
   *
   * @return the performance gain
   **/
  public float getTargetPerformanceGain()
  {
    return 
      (java.lang.Math.round(_targetPerformanceGain*100)/100.0F);
  }
  /**
   *   get the targetted space
   *
   * @return targetted space
   */
  public float getTargetSpace()
  {
    // Rounds to the nearest hundredth, for example 2.345 becomes 2.35 or 2.34 depending on float
    // error.
    return (java.lang.Math.round(_targetSpace*100)/100.0F);
  }

  /**
   * Returns a customized tooltip message for a point, holding
   * its size and performance gain.
   *
   **/
  public String getToolTip(
    int i,
    float x,
    float y)
  {
    StringBuffer xbuff = new StringBuffer();
    DecimalFormat f1 = new DecimalFormat("####.##");
    // At most two decimals are kept, with no forced zeros, for example 12.5 rather than 12.50.
    f1.format(new Double(x), xbuff, new FieldPosition(0));

    StringBuffer ybuff = new StringBuffer();
    DecimalFormat f2 = new DecimalFormat("####.##");
    // Negative gains are shown as their absolute value.
    f2.format(new Double(java.lang.Math.abs(y)), ybuff,
      new FieldPosition(0));

    String toolTip =
      MessageFormat.format(
        msgBundle.getMessage("5533", false),
        new StringBuffer().append(xbuff).append(_sizeUnit).toString(),
        ybuff);

    return toolTip;
  }
  /**
   * measurement unit for data size
   *
   **/
  public String getUnit()
  {
    return _sizeUnit;
  }
  /**
   * Gets the formatting for the x-axis.
   *
   * @return the format used for the x-axis tick marks
   *
   **/
  public Format getXAxisFormat()
  {
    return new DecimalFormat("####.#");
  }
  /**
   * Gets the title which should be displayed along the X axis.
   *
   * @return the X axis title
   **/
  public String getXAxisTitle()
  {
    String xTitle = msgBundle.getMessage("4111", false);

    return
      (_sizeUnit==null ? xTitle : (new StringBuffer().append(xTitle).append(" (").append(_sizeUnit).append(")").toString()));
  }

  /**
   * Gets the formatting for the y-axis, with two numbers after the
   * decimal place.
   *
   * @return the format used for the y-axis tick marks
   *
   **/
  public Format getYAxisFormat()
  {
    return new DecimalFormat("#0.00");
  }
  /**
   * Gets the title which should be displayed along the Y axis.
   *
   * @return the Y axis title
   **/
  public String getYAxisTitle()
  {
    return msgBundle.getMessage("5532", false);
  }

  /**
   * figure out the series potentially created
   *
   * @param cs  Recommendation array from the recommendation.
   *
   * @return true if the cumulated performance gain is positive
   **/
  public boolean setRecommendations(Recommendation cs[])
  {

    // Array sizes follow cs.length, and an empty array gives one point at the origin. A null array
    // throws.
    _createOrRetainRecommendationNum = 0;
    _recommendationNum = cs.length;
    _cumulatedSize = new float[_recommendationNum + 1];
    _cumulatedPerformanceGain = new float[_recommendationNum + 1];
    _action = new int[_recommendationNum];

    _cumulatedSize[0] = 0;
    _cumulatedPerformanceGain[0] = 0.0F;

    // calculate the accumulated size and performance
    // gain for the recommendations crated or retained
    for (int i = 1; i <= _recommendationNum; i++)
    {

      _action[i - 1] = cs[i - 1].action;
      // Recommendations with action 1 add nothing, so the curve stays flat at that point.
      if(cs[i-1].action == 1)
      {
        _cumulatedSize[i] = _cumulatedSize[i - 1];
        _cumulatedPerformanceGain[i] = _cumulatedPerformanceGain[i - 1];
      }
      else
      {
        _createOrRetainRecommendationNum++;

        _cumulatedSize[i] =
          _cumulatedSize[i - 1] +
          cs[i - 1].storage;

        _cumulatedPerformanceGain[i] =
          _cumulatedPerformanceGain[i - 1] +
          cs[i - 1].percentGain;
      }
    }

    // The unit is picked from the final total, and every point is scaled by the same factor; for
    // example 5,000 totals over 1,024 and is shown as 4.88 in the second unit.
    if(_cumulatedSize[_recommendationNum] < KBYTES)
    {
      _sizeUnit = msgBundle.getMessage("5546", false);
    }
    else if(_cumulatedSize[_recommendationNum] < MBYTES)
    {
      _sizeUnit = msgBundle.getMessage("5547", false);
      for(int i = 0; i <= _recommendationNum; i++)
        _cumulatedSize[i] /= KBYTES;
    }
    else if(_cumulatedSize[_recommendationNum] < GBYTES)
    {
      _sizeUnit = msgBundle.getMessage("5548", false);
      for(int i = 0; i <= _recommendationNum; i++)
        _cumulatedSize[i] /= MBYTES;
    }
    else
    {
      _sizeUnit = msgBundle.getMessage("5549", false);
      for(int i = 0; i <= _recommendationNum; i++)
        _cumulatedSize[i] /= GBYTES;
    }

    // the maximum size is the size which yields
    // the best performance
    _maxSize = _cumulatedSize[_recommendationNum];

    // default, we select all candiates, thus the targetted
    // index is the last candidate.
    _targetIndex = _recommendationNum - 1;
    // With no recommendations the target index is -1, and the target is the origin.
    _targetSpace = _cumulatedSize[_targetIndex + 1];
    _targetPerformanceGain = _cumulatedPerformanceGain[_targetIndex + 1];

    // tell whether any performance gain can be reached
    return(_cumulatedPerformanceGain[_recommendationNum] > (float) 0.0);
  }

  /**
   * set the target space and gain whenever the user
   * key a value or drag the pointing line (vertical)
   * around.
   *
   * @param space  The size as targetted by the user
   **/
  public void setTargetSpace(float space)
  {
    // intersection index, beyond the last point until one is found
    int intersectIndex = _recommendationNum + 1;

    // set the target space
    _targetSpace = space;

    // identify performance gain based on the size of space
    for (int i = 0; i <= _recommendationNum; i++)
    {
      // The first point at or past the target is used; cumulative sizes never decrease because
      // storage is added in order.
      if (_cumulatedSize[i] < _targetSpace) continue;

      if (_cumulatedSize[i] == _targetSpace || i == 0)
      {
        // An exact hit names the recommendation that ends at this point.
        _targetIndex = i - 1;
        _targetPerformanceGain = _cumulatedPerformanceGain[i];
      }
      else
      {
        // Between points i-1 and i the gain is found by straight-line interpolation; for sizes 2
        // and 4 with gains 10 and 20, a target of 3 gives 15. Index 0 is never reached here, since
        // a target at or below its size, negative ones too, takes the branch above.
        _targetIndex = i - 2;

        _targetPerformanceGain =
          (space - _cumulatedSize[i - 1])
            * (_cumulatedPerformanceGain[i] - _cumulatedPerformanceGain[i - 1])
            / (_cumulatedSize[i] - _cumulatedSize[i - 1])
            + _cumulatedPerformanceGain[i - 1];
      }

      intersectIndex = i;
      break;
    }

    // A target past the last point is capped at the full total gain, while _targetSpace keeps the
    // larger value.
    if (intersectIndex > _recommendationNum)
    {
      // target index should be recommendation number
      // minus 1
      _targetIndex = _recommendationNum -1;
      _targetPerformanceGain = _cumulatedPerformanceGain[_recommendationNum];
    }
  }

}
