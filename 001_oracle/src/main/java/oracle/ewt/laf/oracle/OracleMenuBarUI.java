package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * UI delegate of the MenuBar under the Oracle look and feel: the common colours, font and border.
 */
public class OracleMenuBarUI extends OracleComponentUI
{
  public OracleMenuBarUI(LWComponent component)
  {
    super(component);
  }
}
