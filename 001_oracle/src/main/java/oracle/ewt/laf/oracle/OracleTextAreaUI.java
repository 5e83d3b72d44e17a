package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The Oracle look and feel for TextAreas.
 */
public class OracleTextAreaUI extends OracleTextUI
{
  /**
   * Everything comes from OracleTextUI; this class overrides nothing.
   */
  public OracleTextAreaUI(LWComponent component)
  {
    super(component);
  }
}
