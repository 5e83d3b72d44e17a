/*
 * Adds nothing to SlrRtOptionsElemInfo, whose constructor adds one OptionsSettingsRT child.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtHistByServDetElemInfo extends SlrRtOptionsElemInfo
{
  
  // ------------------------------------------------------------------------
  public SlrRtHistByServDetElemInfo()
  {
    super();
  }

}
