/*
 * Callback contract through which a chart receives new data rows, label lists, bad data, general
 * errors, callback status and interval overruns.
 */
package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdLabelList;

/**
 *  Listener for chart data, label, error and status callbacks.
 */
public interface VtmChartDataListener 
{ 
  /**
   * Interface fields are implicitly public static final, so this is a shared constant of 5.
   */
  final int   S_MAX_PENDING_DATASETS=5;
  
  void processNewData(Vector resourceRows_, long timestamp_);
  void processNewLabels(VtdLabelList labelList_);
  void handleBadData(VtdBadDataException badDataExcep_);
  void OnCallbackStatus(VtdCallbackStatus status_);
  void handleError(Throwable t_);
  void OnIntervalExceeded(int prevInterval);
  
}
