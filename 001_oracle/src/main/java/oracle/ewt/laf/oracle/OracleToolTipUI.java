package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * UI delegate of the ToolTip under the Oracle look and feel: the common colours, font and border.
 */
public class OracleToolTipUI extends OracleComponentUI
{
  /**
   * Overrides nothing; the tool tip uses OracleComponentUI's behaviour unchanged.
   */
  public OracleToolTipUI(LWComponent component)
  {
    super(component);
  }
}
