package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.slr.OptionsSettingsRT;

/**
 * Info base for response time elements; every instance holds exactly one OptionsSettingsRT child.
 */
public class SlrRtOptionsElemInfo extends SlrBaseElemInfo
{
  // ------------------------------------------------------------------------
  /**
   * Class constructor. Creates an object of SlrRtOptionsElemInfo class and
   * adds an OptionsSettingsRT object as a child node
   *
   */
  public SlrRtOptionsElemInfo()
  {
    super();
    
    add( new OptionsSettingsRT( null, null));
  }
}
