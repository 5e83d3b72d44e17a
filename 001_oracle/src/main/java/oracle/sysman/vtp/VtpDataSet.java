/*
 * Holds one series of timestamped points for one analysis instance and resource item, read from a
 * range of result-set rows. Included points live in m_dataPoints in time order, and excluded
 * points are moved out into m_exclusions. m_scaledDataPoints is built on first need as a copy
 * parallel by index to m_dataPoints, so excluding and including update both at the same index.
 * Visible accessors return a copy of the slice chosen by setVisibleDateRange, or null until a
 * range containing data is set. Counts, maximum, chart arrays and hit-testing all work on that
 * visible slice.
 */
package oracle.sysman.vtp;

import java.awt.Point;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import netcharts.apps.JXYChartApp;
import netcharts.graphics.JDataChart;
import netcharts.graphics.NFAxis;
import netcharts.util.NFDate;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtpDataSet {

    /**
     * Default data set number until setDataSetNumber assigns one.
     */
    protected static final int NO_DATA_SET_NUMBER = 0;

    private String m_instanceLabel; // label of this instance when it was analysed
    private VtpAnalysisResourceItem m_resourceItem;
    private int m_dsn = NO_DATA_SET_NUMBER;

    private VtpLinearFit m_lrf;
    private Object m_color = null; // default foreground color...

    private String m_shape; // line for chart
    /**
     * Points taken out of m_dataPoints, in the order they were excluded; re-including removes them
     * unless the caller defers that.
     */
    private Vector m_exclusions = new Vector(); // store points 'off'

    // optimisations (may need to recompute if scaling changes)
    private Double m_maxValue = null;   // maximum y-value for this dataset
    /**
     * Index within the visible points where the cached maximum was found.
     */
    private int m_maxValueRowNumber;
    private double m_scaleFactor; // scale factor used to scale values
    private Vector m_dataPoints; // vector - set of data points
    private VtpAnalysisClass m_analysisClass;
    private boolean m_isHidden = false;
    // cache of vector - same as for data points but with scaled values
    private Vector m_scaledDataPoints;
    /**
     * Inclusive indices into m_dataPoints for the visible window; a start of -1 means no point
     * falls at or after the start date.
     */
    int m_visibleStartPointIndex = -1;
    int m_visibleEndPointIndex = -1;
    Date m_visibleStartDate = null;
    Date m_visibleEndDate = null;
    /**
     * Set true only when setVisibleDateRange finds a start index; while false, every visible
     * accessor returns null.
     */
    boolean m_visibleData = false;

    private VtpAnalysisInstance m_vtpAnalysisInstance;
    private Date m_dateVisibleStart;
    private Date m_dateVisibleEnd;

//  Constructor for VtpDataSet
//  Args: - the result set object to get the data from,
//        - the analysis instance of which this dataset represents data,
//        - the table from which to start extracting rows of data
//        - the table row at which to end extracting data
//        - the number of the column of data required
//        - the number of the time (row id) column
    public VtpDataSet(Vector results, VtpAnalysisInstance ai, int startRow, int endRow, 
            int valueColumn, int timeColumn, VtpAnalysisResourceItem ri, VtpAnalysisClass ac) {
        // Rows startRow..endRow are copied inclusively, and each point is also appended to the
        // instance row at the matching offset. For example, startRow 5 and endRow 7 give 3 points
        // in instance rows 0..2, and any missing instance row is created on the way.
        m_vtpAnalysisInstance = ai;
        m_dataPoints = new Vector(endRow - startRow + 1);
        m_scaledDataPoints = null;
        for (int rowNum = startRow; rowNum < endRow+1; ++rowNum) {
            Vector analysisInstanceDataRow = ai.getDataRow(rowNum-startRow);
            if (analysisInstanceDataRow == null)
                analysisInstanceDataRow = ai.addDataRow();
            VtpDataPoint dp = new VtpDataPoint( 
			(NFDate)VtpResultSet.getData(results, rowNum, timeColumn), // time
			VtpResultSet.getData(results, rowNum, valueColumn)); // value
            m_dataPoints.addElement(dp);
            // NOTE: might not always want to pass points of interest onto 
            //   ai's data set.
            analysisInstanceDataRow.addElement(dp);
        }
        m_resourceItem = ri;
	m_instanceLabel = ai.getLabel();
        m_analysisClass = ac;
   }
    
    public void excludePoint(int index, boolean excluded) {
	excludePoint(index, excluded, true);
    }

    /**
     * When excluding, index counts into the visible points; when re-including, it counts into
     * m_exclusions. Passing false for the last flag leaves the point in m_exclusions, so a caller
     * looping over that vector keeps stable indices.
     */
    public void excludePoint(int index, boolean excluded, 
            boolean removeFromAlreadyExcluded) {
	if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.excludePoint("+index+", "+excluded+")");
	if (excluded)
	    excludePoint(getDataPoint(index));
	else {
	    // reinclude
	    VtpDataPoint pi =(VtpDataPoint)m_exclusions.elementAt(index);
	    includePoint(pi, removeFromAlreadyExcluded);
	}
    }

    private void excludePoint(Date timestamp) {
        excludePoint(getDataPointByTime(timestamp));
    }

    /**
     * The point must be non-null. Its scaled twin is a separate object, so it is located by
     * timestamp. The visible range is then recomputed because removing the point shifts later
     * indices.
     */
    private void excludePoint(VtpDataPoint pi) {
	pi.setExcluded(true);
	m_dataPoints.removeElement(pi);
        if (m_scaledDataPoints != null) {
            VtpDataPoint scaledPoint = getScaledDataPointByTime(pi.getTimestamp());
            m_scaledDataPoints.removeElement(scaledPoint);
        }
	m_exclusions.addElement(pi);
	setVisibleDateRange(); // recalc interesting date range
    }
     
    public VtpAnalysisClass getAnalysisClass() {
        return m_analysisClass;
    }

    public VtpAnalysisInstance getAnalysisInstance() {
        return m_vtpAnalysisInstance;
    }
    
    /**
     * Fills the localized message template with the instance label and resource label as its two
     * arguments.
     */
    String getChartLabel() {
	return VtpStr.getMessage(
	    "5003", new Object[] {getInstanceLabel(), getResourceLabel() });
    }

    /**
     * Both arrays cover only the visible points. The y array is null for a non-numeric resource,
     * after an error box is shown.
     */
    public VtpDataSetArray getDataArrays() {
	VtpDataSetArray dataArray = new VtpDataSetArray();
	dataArray.setYArray(getYArray(dataArray));
	dataArray.setXArray(getXArray(dataArray));
        return dataArray;
    }
    
    public VtpDataPoint getDataPoint(int index) {
        return getDataPoint(index, true);
    }

    /**
     * Returns null when no visible range is set or the index is past the end; a negative index
     * throws.
     */
    public VtpDataPoint getDataPoint(int index, boolean visible) {
        Vector dataPoints = getDataPoints(visible);
        VtpDataPoint result = null;
        if (dataPoints != null) {
            if (index < dataPoints.size()) {
                result = (VtpDataPoint) dataPoints.elementAt(index);
            }
        }
        return result;
    }
    
    /**
     * Scans all included points and returns the first one with an equal timestamp. When none
     * matches it returns the last point scanned, and null if there are no points.
     */
    private VtpDataPoint getDataPointByTime(Date timestamp) {
        VtpDataPoint result = null;
        Vector dataPoints = getDataPoints(false);
        for (int i = 0; i < dataPoints.size(); i++) {
            result = (VtpDataPoint) dataPoints.elementAt(i);
            if (result.getTimestamp().getTime() == timestamp.getTime()) {
                break;
            } 
        }
        return result;
    }
    
    public Vector getDataPoints() {
        return getDataPoints(true);
    }
   
    /**
     * With visible true each call builds a new Vector for the slice. With false the live internal
     * vector is returned, so changes made to it alter this data set.
     */
    public Vector getDataPoints(boolean visible) {
        if (!visible) {
            return m_dataPoints;
        } else {
            if (m_visibleData) {
                return subsetOfVector(m_dataPoints, m_visibleStartPointIndex, 
                        m_visibleEndPointIndex);
            } else {
                return null;
            }
        }
    }
    
    public int getDataSetNumber() {
        return m_dsn;
    }

    public Vector getExclusions() {
        return m_exclusions;
    }

    String getInstanceLabel() {
        return m_instanceLabel;
    }

    public int getLastIncludedRow() {
	return getLastIncludedRow(false);
    }

    /**
     * Without the numeric check this is simply the last visible index, or -1 when nothing is
     * visible. With the check it walks back to the last point whose value is non-null.
     */
    public int getLastIncludedRow(boolean numericCheck) {
        // check for index of last row not in the exclusions list
	for (int i=getRowCount()-1; i>=0; i--) {
	    if (!numericCheck)
		return i;
	    else if (getDataPoint(i).getValue() != null)
		return i;
	}
	return -1;
    }

    public Object getLineColor() {
        return m_color;
    }

    public VtpLinearFit getLinearFit() {
        return m_lrf;
    }

    /**
     * Scans the visible points once, skips null values and caches the result; if every value is
     * null it caches 0.0. For example, values 3, null, 7 give a maximum of 7 at row 2. A
     * non-numeric resource returns 0.0 after an error box.
     */
    public double getMaxValue() {
        if (!isNumericDataType(true)) // not catching this would mean exceptions
	    return 0.0;
        if (m_maxValue == null) {
            if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.getMaxValue : scanning for max value");
            for (int i = 0; i < getRowCount(); i++) {
                Number theValue = (Number) getDataPoint(i).getValue(); // not most optimal impl
                if (theValue!= null) {
		    if (m_maxValue == null || theValue.doubleValue() > m_maxValue) {
                        m_maxValueRowNumber = i;
                        m_maxValue = new Double(theValue.doubleValue());
                    }
                }
            }
        }
	if (m_maxValue == null)
	    m_maxValue = new Double(0.0);
        return m_maxValue;
    }

    VtpAnalysisResourceItem getResourceItem() {
        return m_resourceItem;
    }
    
    String getResourceLabel() {
        return m_resourceItem.getLabel();
    }

    int getRowCount() {
        if (getDataPoints() == null) {
            return 0;
        } else {
            return getDataPoints().size();
        }
    }
    
    /**
     * Values whose maximum lies in [1, 100) stay unscaled, and so does a maximum of zero or below;
     * otherwise the maximum is mapped to 100. For example, a maximum of 250 gives 0.4, 0.5 gives
     * 200 and 50 gives 1.0.
     */
    public double getScaleFactor() {
        double maxValue = getMaxValue();
        if (maxValue <=0.0 || (maxValue >=1.0 && maxValue <100.0)) {
            m_scaleFactor = 1.0;
        } else {
            m_scaleFactor = (100.0/maxValue);
        }
        return m_scaleFactor;
    }

    public String getScaleFactorString() {
        return VtpDataPoint.getFormattedValue(getScaleFactor());
    }
    
    /**
     * Same matching rule as getDataPointByTime, but over the scaled copy; returns null while that
     * copy has not been built.
     */
    private VtpDataPoint getScaledDataPointByTime(Date timestamp) {
        VtpDataPoint result = null;
        if (m_scaledDataPoints != null) {
            Vector dataPoints = getScaledDataPoints(false);
            for (int i = 0; i < dataPoints.size(); i++) {
                result = (VtpDataPoint) dataPoints.elementAt(i);
                if (result.getTimestamp().getTime() == timestamp.getTime()) {
                    break;
                } 
            }
        }
        return result;
   }
    
    public Vector getScaledDataPoints() {
        return getScaledDataPoints(true);
    }
    
    /**
     * At a factor of exactly 1.0 the plain points are returned. Otherwise the scaled copy is built
     * once over all included points, using the factor current at that moment. The copy is returned
     * in full or as the visible slice, but only while visible data exists, even when visible is
     * false.
     */
    public Vector getScaledDataPoints(boolean visible) {
        if (getScaleFactor() == 1.0) {
            return getDataPoints(visible);
        } else {
            if (m_scaledDataPoints == null) {
                VtpDataPoint scaledPoint = null;
                Vector notScaledDataPoints = getDataPoints(false);
                m_scaledDataPoints = new Vector(notScaledDataPoints.size());
                VtpDataPoint unscaledPoint = null;
                for (int i = 0; i < notScaledDataPoints.size(); i++) {
                    unscaledPoint = (VtpDataPoint) notScaledDataPoints.elementAt(i);
                    scaledPoint = new VtpDataPoint();
                    scaledPoint.setTimestamp(unscaledPoint.getTimestamp());
                    scaledPoint.setScaledValue(unscaledPoint.getValue(), getScaleFactor());
                    m_scaledDataPoints.addElement(scaledPoint);
                }
            }
        }
        if (m_scaledDataPoints != null && m_visibleData) {
            if (visible) {
                return subsetOfVector(m_scaledDataPoints, m_visibleStartPointIndex, 
                        m_visibleEndPointIndex);
            } else {
                return m_scaledDataPoints;
            }
        } else {
            return null;
        }
    }
    
    public String getShape() {
        return m_shape;
    }

    /**
     * Converts each visible timestamp to seconds as a double through
     * VtpResultSet.getDoubleSeconds.
     */
    private double[] getXArray(VtpDataSetArray arr) {
        double[] result = new double[getRowCount()];
        VtpDataPoint dp;
        int ri = 0;
        for (int i = 0; i < getRowCount(); ++i) {
            dp = getDataPoint(i);
            result[ri] = VtpResultSet.getDoubleSeconds(dp.getTimestamp());
            ++ri;
        }
        return result;
    }

    /**
     * A null value leaves 0.0 in its slot, so the array length still matches the x array.
     */
    private double[] getYArray(VtpDataSetArray arr) {
        if (!isNumericDataType(true))
	    return null;
        Number valObject;
	double[] result = new double[getRowCount()];
        for (int i = 0; i < getRowCount(); ++i) {
            valObject = (Number) getDataPoint(i).getValue();
            if (valObject != null)
                result[i] = valObject.doubleValue();
        }
        return result;
    }

    public boolean hasExclusions() {
	if (m_exclusions.size() == 0) // could have count, but may be all included
	    return false; // no current points are excluded
	else
	    return true;
    }

    public boolean hasVisibleData() {
        return m_visibleData;
    }

    /**
     * Inserts before the first point with a later timestamp, which keeps time order; a point tied
     * with existing timestamps goes after them. For example, with times 10, 20, 30, inserting 25
     * lands at index 2. The scaled twin goes in at the same index so both vectors stay parallel.
     */
    private void includePoint(VtpDataPoint point, boolean removeFromAlreadyExcluded) {
	if (removeFromAlreadyExcluded)
	    m_exclusions.removeElement(point);
	VtpDataPoint pPoint;
	int insertPoint = -1; // 0 = before first, 1=after first ...
	// find location with date of next point greater than ours
	for (int i=0; i < m_dataPoints.size(); i++) {
	    pPoint = (VtpDataPoint)m_dataPoints.elementAt(i);
	    if (pPoint.getTimestamp().getTime() > point.getTimestamp().getTime()) {
		insertPoint = i;
		break;
	    }
	}
	if (insertPoint == -1) // add on end
	    insertPoint = m_dataPoints.size();
        if (Vtd.DEBUG) Vtd.TRACE("  * inserting datapoint at "+insertPoint);
	m_dataPoints.insertElementAt(point, insertPoint);
        if (m_scaledDataPoints != null) {
            VtpDataPoint scaledPoint = new VtpDataPoint();
            scaledPoint.setTimestamp(point.getTimestamp());
            scaledPoint.setScaledValue(point.getValue(), getScaleFactor());
            m_scaledDataPoints.insertElementAt(scaledPoint, insertPoint);
        }
	point.setExcluded(false);
	setVisibleDateRange(); // recalc interesting date range
    }

    /**
     * Parametric segment test: r and s are the positions of the crossing along each segment. They
     * must lie strictly between 0 and 1, so touching at an endpoint does not count. Parallel
     * segments make the denominator zero, giving infinite or NaN values that fail every
     * comparison, so the result is false.
     */
    private boolean intersect( Point s1p1, Point s1p2, Point s2p1, Point s2p2 ) {

        double x11 = s1p1.x; 
        double y11 = s1p1.y;
        double x12 = s1p2.x;
        double y12 = s1p2.y;
        double x21 = s2p1.x;
        double y21 = s2p1.y;
        double x22 = s2p2.x;
        double y22 = s2p2.y;

        double r = (((x22 - x21)*(y21 - y11))- ((y22 - y21)*(x21 - x11))) /
                (((x22 - x21)* (y12 - y11)) - ((y22 - y21)*(x12 - x11)));

        double s = (((x12 - x11)*(y21 - y11))- ((y12 - y11)*(x21 - x11))) /
                (((x22 - x21)* (y12 - y11)) - ((y22 - y21)*(x12 - x11)));

        if ( r < 1.0 && r > 0.0 && s < 1.0 && s > 0.0 ) {
            return true;
        }
        return false;
    }

    protected boolean isHidden() {
        return m_isHidden;
    }

    /**
     * Optionally shows an error dialog before returning false, so callers can bail out without
     * throwing.
     */
    private boolean isNumericDataType(boolean promptWithErrorIfNot) {
        if (m_resourceItem.getResource().isNumeric())
            return true;
        if (promptWithErrorIfNot) {
            VtdUtil.displayErrorBox(new Exception(), 
                "Internal Error: attempt to perform numeric operation on non-numeric type.");
        }
        return false;
    }

    /**
     * Tests against the visible points, scaled or not to match how the chart was drawn.
     */
    public boolean pointIntersects(JXYChartApp xyChart, Point pnt, boolean isScaled) {
        // returns true if the point given lies on the line between two points.

        Vector dataPoints = null;
        if (isScaled)
            dataPoints = getScaledDataPoints();
        else
            dataPoints = getDataPoints();
        
        boolean found = false;
        if (searchPoints(xyChart, dataPoints, pnt))
            found = true;

        return found;
    }


  /**
   * Binary search in pixel space over time-ordered points for the segment (mid-1, mid) whose x
   * span holds pnt.x. That segment is then tested against a box around pnt. Mid rounds up, so it
   * is at least 1. For example, with 5 points the start is 0, the end is 4 and mid is 2, checking
   * segment 1-2. With fewer than two points the loop never runs and the result is false.
   */
  public boolean searchPoints(JXYChartApp xyChart, Vector vDatapoints, Point pnt) {

    NFAxis xAxis = ((JDataChart)xyChart.xychart).bottomAxis;
    NFAxis yAxis = ((JDataChart)xyChart.xychart).leftAxis;

    int iStartIndex = 0;
    int iEndIndex = 0;
    int iMidIndex = 0;
    Point pntXStart = null;
        Point pntXEnd = null;
        Point pntYStart = null;
        Point pntYEnd = null;

        iStartIndex = 0;
        iEndIndex = vDatapoints.size() - 1;
        iMidIndex = 0;

        while (iStartIndex < iEndIndex) {

            iMidIndex = (iStartIndex + iEndIndex + 1) / 2; // mid index is a check point
            try {
                pntXStart = xAxis.mapValue(
                        ((VtpDataPoint) vDatapoints.elementAt(iMidIndex - 1)).getTimestamp()); // datapoint to the left of mid index
                pntXEnd = xAxis.mapValue(((VtpDataPoint) vDatapoints.elementAt(iMidIndex)).getTimestamp()); // datapoint at the mid index
            }
            catch(Exception e) {
                Vtd.TRACE("VtpDataSet.searchPoints instance: " + getAnalysisClass().getInstanceLabel());
                Vtd.TRACE("VtpDataSet.searchPoints - size of data points vector: " + vDatapoints.size());
                Vtd.TRACE("VtpDataSet.searchPoints start index: " + Integer.toString(iMidIndex-1));
                Vtd.TRACE("VtpDataSet.searchPoints end index: " + Integer.toString(iMidIndex));
            }
            // is the pnt to the left of the check position?
            if (pnt.x < pntXStart.x) {

                // No segment remains to the left of the one just checked, so the point lies before
                // the line.
                if (iMidIndex - 1 == iStartIndex) // points are adjacent, 
                    break; // end of the search - pnt not found
                iEndIndex = iMidIndex;
            } // is pnt to the right of check position?
            else if (pnt.x > pntXEnd.x) {
                // The checked segment is the last one, so the point lies past the end of the line.
                if (iMidIndex == vDatapoints.size() - 1) // close off search 
                    break;

                iStartIndex = iMidIndex;
                // now iMidIndex will become iStartIndex

            } else { // ok pnt is between the two x positions
                // get the y axis points - take the notion that graph
                // value should exactly lie between start and end
                Number startValue = (Number)((VtpDataPoint)vDatapoints.elementAt(iMidIndex - 1)).getValue();
                Number endValue = (Number)((VtpDataPoint)vDatapoints.elementAt(iMidIndex)).getValue();
                pntYStart = (startValue == null) ? null : yAxis.mapValue(startValue.doubleValue());
                pntYEnd = (endValue == null) ? null : yAxis.mapValue(endValue.doubleValue());

                if (pntYStart != null && pntYEnd != null) {

                    Point pntY1 = new Point(pntXStart.x, pntYStart.y);
                    Point pntY2 = new Point(pntXEnd.x, pntYEnd.y);

                    // now check if pnt lies between point from left axis to right axis
                    // on line between data point range

                    int iOffset = 3; // add tolerance

                    // the four edges of a box around pnt
                    Point pnt1 = new Point(pnt.x - iOffset, pnt.y - iOffset);
                    Point pnt2 = new Point(pnt.x - iOffset, pnt.y + iOffset);
                    Point pnt3 = new Point(pnt.x - iOffset, pnt.y + iOffset);
                    Point pnt4 = new Point(pnt.x + iOffset, pnt.y + iOffset);
                    Point pnt5 = new Point(pnt.x + iOffset, pnt.y + iOffset);
                    Point pnt6 = new Point(pnt.x + iOffset, pnt.y - iOffset);
                    Point pnt7 = new Point(pnt.x + iOffset, pnt.y - iOffset);
                    Point pnt8 = new Point(pnt.x - iOffset, pnt.y - iOffset);

                    // Counts as a hit only if the data segment crosses a box edge; a segment lying
                    // wholly inside the box does not count. On a miss the search ends, because
                    // only one segment spans pnt.x.
                    if (intersect(pntY1, pntY2, pnt1, pnt2) 
                            || intersect(pntY1, pntY2, pnt3, pnt4)
                            || intersect(pntY1, pntY2, pnt5, pnt6)
                            || intersect(pntY1, pntY2, pnt7, pnt8)) {
                        return true;
                    } else {    // no intersection break out
                        break;
                    }
                } else { // points off axis
                    if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.searchPoints -> Y points computed invalid:");
                    if (Vtd.DEBUG) Vtd.TRACE("ptY1: "+pntYStart);
                    if (Vtd.DEBUG) Vtd.TRACE("ptY2: "+pntYEnd);
                    // A null value has no y position, so that segment cannot be hit.
                    return false; // guess it is off the map
                }
            }
        }
    return false;
  }
   
    public void setDataSetNumber(int dataSetNumber) {
        m_dsn = dataSetNumber;
    }

    /**
     * Matches by timestamp against this set's included points, so exclusions made on another data
     * set's point objects can be applied here.
     */
    protected void setExclusionsFromDataSet(Vector excludedDataPoints) {
	for (int i = 0; i < excludedDataPoints.size(); i++) {
	    excludePoint(((VtpDataPoint)excludedDataPoints.elementAt(i)).getTimestamp());
	}
    }
    
    protected void setHidden(boolean isHidden) {
        m_isHidden = isHidden;
    }

    void setInstanceLabel(String label) {
	m_instanceLabel = label;
    }

    public void setLineColor(Object lineColor) {
        m_color = lineColor;
    }

    public void setLinearFit(VtpLinearFit lrf) {
        m_lrf = lrf;
    }

    void setResourceItem(VtpAnalysisResourceItem ri) {
        m_resourceItem = ri;
    }
    
    public void setShape(String shape) {
        m_shape = shape;
    }
    
    /**
     * Reapplies the stored dates after an include or exclude has shifted indices.
     */
    private boolean setVisibleDateRange() {
        return setVisibleDateRange(m_visibleStartDate, m_visibleEndDate);
    }
    
    /**
     * The start is the first point with a timestamp at or after startDate. The end is the point
     * just before the first one later than endDate, or the last point. For example, times 10, 20,
     * 30, 40 with range 15..35 give indices 1..2, and range 50..60 gives no visible data. Range
     * 0..5 gives start 0 and end -1: visible data is flagged true but the slice is empty. A null
     * date clears the visible data.
     */
    public boolean setVisibleDateRange(Date startDate, Date endDate) {
        if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.setVisibleDateRange("+startDate+
            ", " + endDate+")");
        m_visibleStartPointIndex = -1;
        m_visibleEndPointIndex = 0;
        m_visibleStartDate = startDate;
        m_visibleEndDate = endDate;
        m_visibleData = false;
        if (startDate == null || endDate == null) {
            if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.setVisibleDateRange: input start or end are null");
        } else {
            long startTime = startDate.getTime();
            long endTime = endDate.getTime();
            if (m_dataPoints != null) {
                m_visibleEndPointIndex = m_dataPoints.size()-1;
                for (int i = 0; i < m_dataPoints.size(); i++) {
                    long timestamp = 
                        ((Date)((VtpDataPoint)m_dataPoints.elementAt(i)).getTimestamp()).getTime();
                    if (m_visibleStartPointIndex == -1  ) {
                        if (timestamp >= startTime) 
                            m_visibleStartPointIndex = i;
                    }
                    if (timestamp > endTime) {
                        m_visibleEndPointIndex = i-1;
                        break;
                    }
                }
            }
            if (m_visibleStartPointIndex >= 0) {
                m_visibleData = true;
            }
            if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.setVisibleDateRange: startIndex = "+m_visibleStartPointIndex+
                " endIndex = "+m_visibleEndPointIndex);
        }
        return m_visibleData;
    }

    /**
     * Copies elements startIndex..endIndex inclusive; when the end is below the start the result
     * is empty.
     */
    private Vector subsetOfVector(Vector vector, int startIndex, int endIndex) {
        if (vector == null) {
            return null;
        } else {
            Vector result = new Vector();
            for (int i = startIndex; i < endIndex + 1; i++) {
                result.addElement(vector.elementAt(i));
            }
            return result;
        }
    }

    /**
     * Re-inserts excluded points whose excluded flag was cleared elsewhere. They are removed from
     * m_exclusions only after the loop, so index i stays valid while iterating. Returns whether
     * any point came back.
     */
    public boolean updateExclusions(boolean hilightedOnly) {
        boolean dataPointRemoved = false;
        Vector dataPointsToBeRemoved = new Vector();
        VtpDataPoint excludedPoint;
        for (int i = 0; i < m_exclusions.size(); i++) {
            excludedPoint = (VtpDataPoint) m_exclusions.elementAt(i);
            if (!excludedPoint.isExcluded()) {
                dataPointRemoved = true;
                excludePoint(i, false, false);
                dataPointsToBeRemoved.addElement(excludedPoint);
            }
        }
        Enumeration e = dataPointsToBeRemoved.elements();
        while (e.hasMoreElements()) {
            m_exclusions.removeElement(e.nextElement());
        }
        return dataPointRemoved;
    }
}
