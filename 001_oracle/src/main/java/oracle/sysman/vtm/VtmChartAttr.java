/*
 * Holds a chart's runtime display settings as public fields, seeded from a VtmChartParams and then
 * read or changed directly by callers. Chart types are small integers, and a set of types is an
 * int mask with bit (1<<type) per type. supportsChartType tests one bit, and verifyChartTypes may
 * narrow the mask to text-only types after inspecting data rows. The optional toolbar section
 * resolves drilldown chart labels and a callback tool label through the chart's definitions,
 * showing an error box when a lookup fails. clone is Object's shallow copy, so arrays, vectors and
 * the params object stay shared between copies.
 */
package oracle.sysman.vtm;

import java.util.Vector;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 *  Runtime attribute values of a chart. 
 *  
 *  Attrs used by app display or values derived by app display
 *  are stored here...
 */
public class VtmChartAttr implements Cloneable
{             
  // active chart type
  public int   m_chartType           = BAR_CHART;
  public boolean      m_timerPaused            = true;
  // Orientation of the chart - either vertical or horizontal
  public int   m_orientation         = HORIZONTAL;
  public boolean      m_highlight              = false; 
  public boolean      m_isRecording            = false; 
  // Orientation of the table - either vertical or horizontal 
  public int   m_tableOrientation    = VERTICAL; 
  public boolean      m_hideGridSeparators     = false;
  public boolean      m_hideHeaderGridSeparators = false;
  public boolean      m_hideLegend             = false;
  public boolean      m_showEmptyData          = true;
  public boolean      m_noSelection            = false;
 
  // toolbar drilldown
  public boolean      m_toolbarDrilldown       = false;    
  public int          m_numTBDrilldowns        = 0;            
  public int[]        m_TBDrilldownClassID     = null;      
  public int[]        m_TBDrilldownChartID     = null;      
  public int[]        m_TBDrilldownImgID       = null;   
  public String[]     m_TBDrilldownChartLabel  = null;   
             
  // toolbar callback
  public boolean      m_toolbarCallback        = false;
  public int          m_TBCallbackID           = 0;
  public int          m_TBCallbackImgID        = 0;
  public String       m_TBCallbackLabel        = null;
  
  public boolean      m_isAlive                = true;

  public boolean      m_hideInstName           = false;

  public boolean      m_hasParentClass         = false;
  public boolean      m_hasOneParentInstance   = false;

  /**
   * Default mask is 1|2|4|8 = 15: bar, pie, strip and table.
   */
  public int          m_supportedChartTypes    = S_DEFAULT_SUPPORTED_CHARTS;
  /**
   * Can differ from m_chartType once verifyChartTypes narrows the supported set, since only this
   * default is rewritten there.
   */
  public int          m_defChartType = BAR_CHART;
  public boolean      m_dynamicInstances= false;
  public String       m_instColLabel= null;

  public Vector       m_dataset                = null;
  public Vector       m_resources              = null;
  public Vector       m_resourceNames          = null;
  public FixedBorderPainter  m_margin               = null;
  public VtmChartParams m_chartParams            = null;
  
  public static final int  UNDEFINED_CHART    = -1;
  
  /*------ Different supported chart types ------ */
  public static final int  FIRST_CHART_TYPE   = 0;
  public static final int  BAR_CHART          = 0;
  public static final int  PIE_CHART          = 1;
  public static final int  STRIP_CHART        = 2;
  public static final int  TABLE_CHART        = 3;  
  public static final int  TREE_CHART         = 4; 

  /**
   * Orientation, timer and extended chart-type constants reuse the same small values (6 is both
   * HORIZONTAL and PARENT_INST_TREE_CHART, 7 both VERTICAL and TWO_TABLES), so an int's meaning
   * depends on the field holding it.
   */
  public static final int TOOLBAR_CHART_TYPES = 5;
  

  /*------ different types of Orientations ------ */
  public static final int  HORIZONTAL        = 6;
  public static final int  VERTICAL          = 7; 

  // timer states
  public static final int PAUSE_ALL           = 8;
  public static final int RESUME_ALL          = 9;

  public static final int TEXTAREA                 = 5;

  public static final int PARENT_INST_TREE_CHART   = 6;
  // Two tables separated by a sash
  public static final int TWO_TABLES               = 7;
  // Chart type for the topsql
  public static final int TOP_SQL                  = 8; 
  // Chart type can be used for a simple table with a top-level and a detail level
  public static final int SIMPLE_GRID              = 9; 
  // No data chart
  public static final int NODATA_CHART             = 100;

  // Dynamic strip chart
  public static final int DYNSTRIP_CHART           = 101; 
  
  // Bit masks of chart types, one bit per chart type constant
  public static final int S_DEFAULT_SUPPORTED_CHARTS= ((1<<BAR_CHART) | 
                                                         (1<<PIE_CHART) | 
                                                         (1<<STRIP_CHART) | 
                                                         (1<<TABLE_CHART) 
                                                         );
                                                         
  /**
   * Mask value 8: only TABLE_CHART.
   */
  public static final int S_DEFAULT_TEXT_CHARTS=(1<<TABLE_CHART);
  
  /**
   * Mask value 1|2|4 = 7, the low three bits.
   */
  public static final int S_DEFAULT_GRAPH_CHARTS= ((1<<BAR_CHART) | 
                                                   (1<<PIE_CHART) | 
                                                   (1<<STRIP_CHART)); 

  public VtmChartAttr(VtmChartParams chartParams_) 
  {
    this(chartParams_, true); // include toolbar defaults
  }         
  
  /**
   * With includeToolbarDefaults_ false, every toolbar drilldown and callback field keeps its
   * declared default (false, 0 or null).
   */
  public VtmChartAttr(VtmChartParams chartParams_, boolean includeToolbarDefaults_) 
  {
    
    m_chartParams = chartParams_;
         
    // m_chartType and m_defChartType start from the same default type in the params.
    m_orientation         =  m_chartParams.getDefaultChartOrient();
    m_chartType           =  m_chartParams.getDefaultChartType();
    
    m_hideInstName        = m_chartParams.getSupported(5);
    m_supportedChartTypes = m_chartParams.getSupportedChartTypes();
    m_defChartType =     m_chartParams.getDefaultChartType();
  
    // table attrs
    m_tableOrientation     = m_chartParams.getDefaultTableOrient();
    m_hideGridSeparators  = m_chartParams.getSupported(6);
    m_hideLegend          = m_chartParams.getSupported(7);
    m_showEmptyData       = m_chartParams.getSupported(19);
    m_hideHeaderGridSeparators = m_chartParams.getSupported(21);
    m_noSelection         = m_chartParams.getSupported(23);

    // get the margin attribute
    if (m_chartParams.getSupported(31))
      m_margin            = m_chartParams.getMargin();
    
    // toolbar drilldown and callback settings
    if (includeToolbarDefaults_)
    {
      m_toolbarDrilldown      = m_chartParams.getSupported(25);
      m_numTBDrilldowns = m_chartParams.getNumToolbarDrilldown();
      m_TBDrilldownClassID = m_chartParams.getToolbarDrilldownClassID();
      m_TBDrilldownChartID = m_chartParams.getToolbarDrilldownChartID();
      m_TBDrilldownImgID = m_chartParams.getToolbarDrilldownImgID();        
      // Must follow the four assignments above, because getChartLabel reads m_toolbarDrilldown,
      // m_numTBDrilldowns and both ID arrays from this object.
      m_TBDrilldownChartLabel     = getChartLabel(m_chartParams);
      
      m_toolbarCallback   = m_chartParams.getSupported(26);
      m_TBCallbackID      = m_chartParams.getToolbarCallbackID();
      m_TBCallbackImgID   = m_chartParams.getToolbarCallbackImgID();
      // Likewise depends on m_toolbarCallback and m_TBCallbackID being set on the lines just
      // before.
      m_TBCallbackLabel   = getToolLabel(m_chartParams);
    }
  }
  
  public Object clone()
  {
    Object rval = null;
    
    try
    {
      // The class implements Cloneable, so Object.clone does not throw here; the catch only shows
      // an error box and returns null.
      rval = super.clone();
    }
    catch (CloneNotSupportedException ee)
    {
      VtdUtil.displayErrorBox(ee);
    }
    
    return rval;
  }
  
  private String[] getChartLabel(VtmChartParams chartParams_)
  {
    // Fetched before the early return, so the chart parameters must reference a chart whose class
    // is reachable even when there are no drilldowns.
    VtdCartridge vtdCr = chartParams_.m_vtdChart.getClassV().getCartridge(); 

    if (!m_toolbarDrilldown || (m_numTBDrilldowns <= 0) )
      return null;
      
    // One slot per drilldown; a slot stays null when its chart lookup returns null.
    String[] strRet = new String[m_numTBDrilldowns];  
        
    try 
    {
      // Assumes both ID arrays hold at least m_numTBDrilldowns entries, indexed in parallel.
      for (int i=0; i<this.m_numTBDrilldowns; i++)
      { 
        VtdChart chart = VtmChartPanel.lookupVtdChart(vtdCr, 
                                        this.m_TBDrilldownChartID[i],
                                        this.m_TBDrilldownClassID[i]);
        if (chart != null)
          strRet[i] = chart.getLabel();
      }
    }
    catch (VtdException ve)
    {
      // A lookup failure ends the loop; slots not yet filled stay null, and the partly filled
      // array is still returned.
      VtdUtil.displayErrorBox(ve.getMessage());
    }                          
          
    return strRet;                                   
  }                                    
                              
    
  private String getToolLabel(VtmChartParams chartParams_)
  {
    VtdTool    tool;               
    VtdChart chart = chartParams_.m_vtdChart;
    
    if (!m_toolbarCallback)
      return null;
     
    try 
    { 

      tool = chart.lookupTool(m_TBCallbackID);
      // A missing tool yields a null label rather than an error.
      return (tool == null)?null:tool.getLabel();
    }
    catch (VtdException ve)
    {
      VtdUtil.displayErrorBox(ve.getMessage());
    }  
                            
    return null;                                   
  } 
  
  /**
   * Returns whether the given chart type mask contains any graphical chart type.
   */
  static boolean hasGraphicalCharts(int supportedCharts_)
  {
    // Nonzero means at least one graphical bit is set; e.g. mask 8 gives 0 (false), mask 15 gives
    // 7 (true).
    int nGraphCharts= (supportedCharts_ & S_DEFAULT_GRAPH_CHARTS);
    
    if (nGraphCharts > 0)
        return true;
    return false;
  } 
  
  public boolean supportsChartType(int chartType_)
  {
    boolean b = false;
    // E.g. with the default mask 15, TABLE_CHART (bit 3, value 8) gives true and TREE_CHART (bit
    // 4, value 16) gives false.
    if((m_supportedChartTypes & (1 << chartType_)) > 0)
      b = true;
      
    return b;
  }
  
  /**
   * Detects if certain chart types/sub-types are supported,
   * which depend on the data types of the rows
   *
   */  
  public boolean verifyChartTypes(Vector resourceRows_)
  {   
    // The loop stops at the first row that either has known data types or forces text-only mode.
    // An empty vector returns false.
    boolean dataPresent = false;
    boolean hasGraphCharts = hasGraphicalCharts(m_supportedChartTypes);
    boolean onlyTextCharts = false;
    for (int i=0; i<resourceRows_.size() && !dataPresent && !onlyTextCharts; i++)
    {
      VtdDataRow dataRow= (VtdDataRow)resourceRows_.elementAt(i);
      // Non-numeric data forces text mode only when graphical types are supported, but a row with
      // no resources always forces it.
      if (hasGraphCharts && dataRow.hasNonNumericData())
         onlyTextCharts=true;
         
      if (dataRow.getResources()==null || dataRow.getResources().size()==0)
         onlyTextCharts = true;
         
      if (onlyTextCharts)
      {
         if (Vtd.CHTDEBUG)
           Vtd.CHTTRACE(" **** chart can only support textual charts since some resources have text data");
           
          // Narrowing keeps TABLE_CHART plus at most one richer text view, picked by priority
          // parent-instance tree, tree, two tables, simple grid, which also becomes the default;
          // e.g. mask 8|16 = 24 stays 24 with default TREE_CHART.
          int supportedSet = S_DEFAULT_TEXT_CHARTS;
          
          int defaultChart = TABLE_CHART; 
          if (supportsChartType(PARENT_INST_TREE_CHART)) 
          {
            supportedSet |= (1<<PARENT_INST_TREE_CHART);
            defaultChart  = PARENT_INST_TREE_CHART;
          }
          else
          if (supportsChartType(TREE_CHART))
          {
            supportedSet |= (1<<TREE_CHART);
            defaultChart  = TREE_CHART;
          }
          else
          if (supportsChartType(TWO_TABLES))
          {
            supportedSet |= (1<<TWO_TABLES);
            defaultChart  = TWO_TABLES;
          }
          else
          if (supportsChartType(SIMPLE_GRID))
          {
            supportedSet |= (1<<SIMPLE_GRID);
            defaultChart  = SIMPLE_GRID;
          }

          // The supportsChartType checks above read the old mask, so this overwrite must come
          // after them.
          m_supportedChartTypes = supportedSet;
          m_defChartType = defaultChart;
      }                                                       
       
      if (!onlyTextCharts)
      {
         // A row with unknown data types leaves dataPresent false and the loop moves on to the
         // next row.
         if (! dataRow.dataTypesKnown())
         {
           dataPresent = false;
         }
         else
         {
           dataPresent = true;
         }
      }
     }
     
     // Text-only mode counts as verified; otherwise the result says whether some row had known
     // data types.
     if (onlyTextCharts)
       return true;
     else
       return dataPresent;
  }   
}
