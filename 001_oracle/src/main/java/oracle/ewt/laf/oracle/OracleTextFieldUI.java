package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The Oracle look and feel for TextFields.
 */
public class OracleTextFieldUI extends OracleTextUI
{
  /**
   * Everything comes from OracleTextUI; this class overrides nothing.
   */
  public OracleTextFieldUI(LWComponent component)
  {
    super(component);
  }
}
