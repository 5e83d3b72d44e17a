package oracle.sysman.vtm;

import oracle.sysman.vtm.dgData.VtmChartRecData;

/**
 *  This interface handles the ChartRec events (Example: Stop Recording).
 */

public interface VtmChartRecListener
{
  /**
    * Called when the recording status changes.
    * 
    * For example: user stops recording.
	*/
   void onRecStatusChange(VtmChartRecData statusRecData_);
   
   /**
    * Called when the viewer removes the recording.
    */
   void onRemoveRecording();
   
}
