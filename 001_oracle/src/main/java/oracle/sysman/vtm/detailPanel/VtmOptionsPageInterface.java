/*
 * Contract for a chart data dialog options page: set up by initChartData, rebuilt by
 * changeSettings, and writing its widget values back through updateOptions.
 */
package oracle.sysman.vtm.detailPanel;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

public interface VtmOptionsPageInterface
{
  public void changeSettings(VtmChartData chartData) throws VtdException;

  public String getLabel();

  public void initChartData(VtmChartData chartData, VtmChartRuntimeData chartDefaults) throws VtdException;

  public boolean isValidForDGVersion( int dgVersion );

  // Returns true if any runtime information changed.  ie. must update chart
  public boolean updateOptions( VtmChartRuntimeData chartDefaults )
    throws VtdException;
}
