package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 **
 ** Used to supply information to the task broker required for
 ** scheduling and presentation of the <b>URLAccessRT</b> class.
 **
 ** @see URLAccessRT
 **
 **/

public class URLAccessRTDescriptor extends BaseTaskDescriptor
{
  /**
   * Tells the task broker how to schedule and present URLAccessRT; the display name and
   * description are message keys, not literal text.
   */
  public URLAccessRTDescriptor()
  {
    this.facility         = "VtSlr";
    this.displayName      = "6000";
    this.description      = "6001";
    this.className        = "oracle.sysman.vt.slr.tasks.URLAccessRTDisplay";
    this.taskClassName    = "oracle.sysman.vt.slr.tasks.URLAccessRT";
    this.helpId           = "VtSlrURLAccessRT";
  }
}
