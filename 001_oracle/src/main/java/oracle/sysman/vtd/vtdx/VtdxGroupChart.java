/*
 * Chart group that fans collection calls out to its drilldown charts, which each subclass supplies
 * through getDrilldowns.
 */
package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdSession;

public abstract class VtdxGroupChart extends VtdxChart
{

  //
  //##########################
  // VtdxGroupChart Constructor(s)
  //

  public VtdxGroupChart () {
    super();
  }

  public VtdxGroupChart (VtdSession vtdSession,String chartLabel,String serviceId) {
    super(vtdSession,chartLabel,serviceId);
  }

  /**
   * Subclasses must return the drilldown charts; the loops below take their bound from its size.
   */
  public abstract Vector getDrilldowns();

  public boolean isChartGroup()
  {
    return true;
  }

  public void setCollectionContext(VtdChartRuntime VChartRuntime,Vector instances,VtdDataRow valueDataRow, String dateRange, VtdResource resource) throws VtdException
  {
    // Give this chart's service the label of the runtime chart's service
    VtdClass c = VChartRuntime.getChart().getClassV();
    // Copies the label of the runtime chart's service onto this group's service before the
    // drilldowns are told.
    this.getClassV().getService().setLabel(c.getService().getLabel());
    for (int i = 0; i < this.getDrilldowns().size(); i++)
    {
      VtdxChart dd = (VtdxChart)m_drilldowns.elementAt(i);
      // Only drilldowns that ask for a context receive it.
      if (dd.needsCollectionContext())
      {
        dd.setCollectionContext(VChartRuntime,instances,valueDataRow,dateRange,resource);
      }
    }
  }

  public int startCollection()
  {
    int status = Vtd.VP_STAT_SUCCESS;
    for (int i = 0; i < this.getDrilldowns().size(); i++)
    {
      VtdxChart dd = (VtdxChart)m_drilldowns.elementAt(i);
      int tmpStatus = dd.startCollection();
      // Every drilldown is started even after a failure. The returned status is the last
      // non-success one, e.g. success, then failure A, then failure B returns B.
      if (tmpStatus != Vtd.VP_STAT_SUCCESS)
      {
        status = tmpStatus;
      }
    }

    return status;
  }
}
