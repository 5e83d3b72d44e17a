package oracle.sysman.vtm;

import java.awt.Dimension;

/**
 *
 * This class consolidate the display attributes of the objects in chart frame
 *
 *
 */

public class VtmDisplayAttr
{
  private int m_currentOverlayIndex = 0;
  private int m_defaultOverlayIndex = 0;

  // chart display hints
  private VtmChartParams m_chartParams = null;

  private int m_chartType = -1; //undefined chart type

  private VtmOverlayParam m_op = null;

  /////////////////////////////
  /// chart types
  ////////////////////////////
  public static final int FLATGROUP_CHART = 1;  //flat group
  public static final int TAB_CHART = 2;        //tab group
  public static final int OVERLAY_CHART = 3;    //overlay group
  public static final int SPLITTER_CHART = 4;   //group divider.

  /**
   * Constructs a <code>VtmDisplayAttr</code> object
   */
  public VtmDisplayAttr( VtmChartParams cp)
  {
    
    // With no params the chart is treated as a flat group and no overlay index is set.
    if (cp == null){
      m_chartType = FLATGROUP_CHART;
      return;
    }

    m_chartParams = cp;
    // Check the type of the chart.
    if (m_chartParams.getSupported(14)){
      m_chartType = TAB_CHART;
    }
    else
    if (m_chartParams.getSupported(27)){
      m_chartType = SPLITTER_CHART;
    }
    else
    if (m_chartParams.getSupported(15)){
      m_chartType = OVERLAY_CHART;
      // The overlay param is kept only for overlay charts; getOverlay and getOverlayCount fail for
      // other types.
      m_op = m_chartParams.getOverlayParam();
      m_defaultOverlayIndex = m_op.getDefaultOverlayIndex();
      m_currentOverlayIndex = m_defaultOverlayIndex;
    }
    else
      m_chartType = FLATGROUP_CHART;  //default to flat group
    
    // A non-negative default from the params overrides the overlay list's own default; a negative
    // value keeps the list default.
    if (m_chartParams.getDefaultOverlayIndex()>=0){  //overide the list default.
      m_defaultOverlayIndex = m_chartParams.getDefaultOverlayIndex();  // set default overlaylist
      m_currentOverlayIndex = m_defaultOverlayIndex;
    }

  }

  
  public VtmChartParams getChartParams()
  {
    return m_chartParams;
  }

  public int getChartType()
  {
    return m_chartType;
  }

  
  public int getCurrentOverlayIndex()
  {
    return m_currentOverlayIndex;
  }

  public int getDefaultOverlayIndex()
  {
    return m_defaultOverlayIndex;
  }

  public java.awt.Dimension getDisplayFrameSize(){
    // Returns null when frame size is not supported, so callers pick their own size.
    if (m_chartParams.getSupported(20)){
      return m_chartParams.getFrameSize();
    }
    return null;
  }

  
  public int [] getLayoutWeights(){
    return m_chartParams.getLayoutWeights();
  }

  public VtmOverlayParam.OneOverlay getOverlay(int index){
    return m_op.getOverlay(index);
  }
  
  public int getOverlayCount()
  {
    return m_op.getOverlayCount();
  }

  // stacklayout orientation for tabflat and hsplitter chart
  public int getStackLayoutOrient(){
    return m_chartParams.getStackLayoutOrient();
  }

  public void setCurrentOverlayIndex(int index)
  {
    m_currentOverlayIndex = index;
  }

  
  public boolean showBorder(){
    return m_chartParams.getSupported(12);
  }
}
