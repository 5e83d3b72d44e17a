package oracle.sysman.vt.reporting.element.slr;


/**
 *  Class for Service Level Reports Response Time vs Time of Day Information Element.
 *  <p>
 *  This class holds information to generate a Service Response Time vs Time
 *  of Day Report.
 *
 */

public class SlrRtTimeOfDayElemInfo extends SlrRtOptionsElemInfo

{

  /**
   * Adds nothing to SlrRtOptionsElemInfo; the type alone marks time of day reports.
   */
  public SlrRtTimeOfDayElemInfo()
  {

  }


}
