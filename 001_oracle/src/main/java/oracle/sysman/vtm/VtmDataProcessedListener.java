package oracle.sysman.vtm;

/**
 * This interface is implemented by classes that want to be notified when
 * a chart panel has processed new data.
 */
public interface VtmDataProcessedListener 
{
  /**
   * A call back function to notify the class implementing this interface
   * that a new data point is available to be reported.
   * @param chart chart panel object reporting this event.
   */
  void newDataProcessed(VtmChartPanel chart);
}
