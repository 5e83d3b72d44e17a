package oracle.sysman.vt.standby;

/** Ids of the Standby messages that the verify steps show as their status. */
public interface VtoStandbyConstants
{
  /**
   * Held as strings because they are message ids, not numeric values.
   */
  String PROGRESS_DGOBJ_CONFIGVERIFY = "13380";
  String PROGRESS_DGOBJ_STATUSGET = "13369";
  String PROGRESS_DGOBJ_LOGGET = "3992";
}
