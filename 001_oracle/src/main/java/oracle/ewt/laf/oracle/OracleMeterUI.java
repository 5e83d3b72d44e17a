package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The Oracle look and feel meter: drawn like the progress bar.
 */
public class OracleMeterUI extends OracleProgressBarUI
{
  public OracleMeterUI(LWComponent c)
  {
    // Adds nothing, so meters change whenever the progress bar UI does.
    super(c);
  }
}
