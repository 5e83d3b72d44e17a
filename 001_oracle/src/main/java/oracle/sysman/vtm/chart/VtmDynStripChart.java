/*
 * Strip chart with 50 datasets: only the first data batch reaches the parent handler; later
 * batches just call updateConfiguration.
 */
package oracle.sysman.vtm.chart;

import java.util.Vector;

public class VtmDynStripChart extends VtmStripChart
{
  protected int getNumDatasets()
  {
    return 50;
  }
  
  protected void processFirstData(Vector i_data) throws Exception
  {
    super.processNewData(i_data);
  }
  
  public void processNewData(Vector i_data) throws Exception
  {
    this.updateConfiguration();
  }
}
