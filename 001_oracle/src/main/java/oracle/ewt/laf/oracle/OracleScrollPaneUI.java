package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.ScrollPaneUI;

/**
 * The Oracle look and feel scroll box: the plain component UI.
 */
public class OracleScrollPaneUI extends OracleComponentUI implements ScrollPaneUI
{
  public OracleScrollPaneUI(LWComponent component)
  {
    // Adds nothing, so the behaviour is entirely OracleComponentUI's.
    super(component);
  }
}
