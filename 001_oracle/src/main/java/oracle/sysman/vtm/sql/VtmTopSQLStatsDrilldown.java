package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtd.vtdx.VtdxChartRuntime;
import oracle.sysman.vtd.vtdx.VtdxClass;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Top sql statistics for a single sql statement.
 */
public class VtmTopSQLStatsDrilldown extends VtdxChart
{
  /**
   * The chart id, and the class id 53 set below, identify this chart to the framework.
   */
  public static final int       TOPSQL_STATS_CHART_ID  =    13;
  private VtdDataRow            m_dataRow = null;             // Row that spawned this chart.


  public VtmTopSQLStatsDrilldown(VtdService service)
  {
    super();

    setId(TOPSQL_STATS_CHART_ID);
    setClassV(new VtdxClass(service, this));
    getClassV().setId(53);
    setLabel(VtmMessage.getMessage("5387"));

    addProperty("ALLOW_REFRESH",    "false");
    addProperty("SHOW_STATE",       "false");

    addProperty("CHART_TYPE",             "TABLE");  // Initial chart type.
    addProperty("CHART_ORIENT_DEFAULT",   "HORIZONTAL");
    addProperty("TABLE_ORIENT_DEFAULT",   "HORIZONTAL");
  
    setReuseInstance(new Integer(1));

    // Tell the chart stack that we do not get our data off the DG, 
    // so that it will not force VtmViewChart to instantiate
    // a DG runtime
    setNonDGDataSource(true);
  }

   
  /**
   * Each runtime added here is a StatsDrilldownRuntime, which sends the stored row instead of
   * collecting from the DG.
   */
  public VtdChartRuntime  addRuntime()
  {
    VtdChartRuntime rt = new StatsDrilldownRuntime(this);

    super.addRuntime(rt);

    return rt;
  }


  /**
   * Returns help information for this chart.
   *
   * @return   VtdExtendedHelp  - Help information.
   * @exception VtdException    - If an error occurs while getting the help information.
   */
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    VtdExtendedHelp     vtdHelp = new VtdExtendedHelp(3);
        
    vtdHelp.setTopicId("topsqlSQL_Statement_Details");

    return vtdHelp;
  }


  public VtdDataRow       getFullDataRow()
  {
    return m_dataRow;
  }


  public int        getInstSelFlag()
  {
    return 0;
  }


  /**
   * Whether this chart poses any metric collection constraints.
   */
  public boolean needsCollectionContext()
  {
    return true;  
  }


  public void setCollectionContext(VtdChartRuntime chartRT, Vector instances, VtdDataRow dataRow, String groupLabel, VtdResource resource)
    throws VtdException
  {
    // A null row only shows an error box; execution continues, and startCollection then returns a
    // DG error status.
    if( dataRow == null )
    {
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("3015"));
    }

    VtdClass               classV = chartRT.getChart().getClassV();

    // The service label is copied from the chart that spawned this one, so the drilldown shows the
    // same service.
    getClassV().getService().setLabel(classV.getService().getLabel());

    m_dataRow = dataRow;

    setInstanceLabel(classV.getInstanceLabel());
    
    Vector                       resources = chartRT.getChartResources();
    // The first chart resource is skipped, so listSize is one less than the count; with 5
    // resources, resources 1 to 4 are added.
    int                          listSize = resources.size() - 1;
    
    for(int i = 0; i < listSize; i++)
    {
      VtdResource             currentRes = (VtdResource)resources.elementAt(i+1);

      addResource(currentRes.getLabel());
    }
  }


  private class StatsDrilldownRuntime  extends VtdxChartRuntime
  {
    public StatsDrilldownRuntime(VtmTopSQLStatsDrilldown chart)
    {
      super(chart);
    }

    public int startCollection() 
    {
      //signal back
      int     status = Vtd.VP_STAT_SUCCESS;

      // The stored row is resent as one sample with its first resource removed, keeping the
      // instance and timestamp, and then the data end is signalled.
      if( m_dataRow != null )
      {
        VtdDataRow           detailDataRow = new VtdDataRow();

        detailDataRow.setInstance(m_dataRow.getInstance());
        detailDataRow.setTimestamp(m_dataRow.getTimestampDate());

        for(int i = 0, cnt = (m_dataRow.getResources().size() - 1);
             i < cnt;
             i++)     // Skip the first resource.
        {
          detailDataRow.setResource(m_dataRow.getDataItem(i+1));
        }

        sendData(detailDataRow);

        super.sendEndData();
      }
      else
      {
        status = Vtd.VP_STAT_DG_ERROR;
      }

      return status;
   }

  } // class StatsDrilldownRuntime 


}
