package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.vtdx.VtdxGroupChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Container for all of the SQL Statement chart drill-down charts.
 */
public class VtmTopSQLGroupDrilldown extends VtdxGroupChart
{
  public VtmTopSQLGroupDrilldown()
  {
    super();
    
    setLabel(VtmMessage.getMessage("5385"));

    addProperty("CHART_TYPE", "TABLE");

    // Reuse and refresh settings are given as chart properties; the frame size is given as a
    // "width,height" string.
    setReuseInstance(new Integer(1));

    addProperty("ALLOW_REFRESH", "false");
    addProperty("SPLITTER",      "TRUE");

    addProperty("DISPLAY_FRAME_SIZE", "600,800");

    // Tell the chart stack that we do not get our data off the DG, 
    // so that it will not force VtmViewChart to instantiate
    // a DG runtime
    setNonDGDataSource(true);
  }

  /**
   * The drilldown list is built on the first call and cached, so later calls return the same text
   * and statistics drilldowns.
   */
  public Vector     getDrilldowns()
  {
    if( m_drilldowns != null )
      return m_drilldowns;

    m_drilldowns = new Vector();

    // Both drilldowns share this chart's cartridge service.
    VtdService            topSQLService = getClassV().getCartridge().getService();

    VtmTopSQLTextDrilldown       topSQLBasic = new VtmTopSQLTextDrilldown(topSQLService);

    m_drilldowns.addElement(topSQLBasic);
    
    VtmTopSQLStatsDrilldown      topSQLStats = new VtmTopSQLStatsDrilldown(topSQLService);
    
    m_drilldowns.addElement(topSQLStats);
    
    return m_drilldowns;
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


  public String getFullName()
  {
    return (new StringBuffer("TopSQLDetails").append(getClassV().getService().getLabel())).toString();  // Service Name
  }


  public int        getInstSelFlag()
  {
    return 1;
  }


  /**
   * Whether this chart poses any metric collection constraints
   */
  public boolean needsCollectionContext()
  {
    return true;
  }

}
