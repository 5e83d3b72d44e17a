package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * UI delegate of the busy bar under the Oracle look and feel; it paints like the meter.
 */
public class OracleBusyBarUI extends OracleMeterUI
{
  public OracleBusyBarUI(LWComponent c)
  {
    // Adds nothing, so any change to the meter UI applies here too.
    super(c);
  }
}
