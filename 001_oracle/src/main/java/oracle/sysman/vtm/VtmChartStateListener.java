/*
 * Callbacks for observers of a chart panel: state changes, optionally with the resource, metric
 * and data row involved, plus errors, refresh-rate and start-timestamp updates.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;

public interface VtmChartStateListener
{
  public void chartStateChanged(VtmChartPanel panel);

  public void chartStateChanged(VtmChartPanel panel,
                                VtdResource resource, String metricName,
                                VtdDataRow row);

  public void handleError(VtmChartPanel panel);

  public void updateRefreshRate(int refreshRate);

  public void updateTimestamp(long startTime);
}
