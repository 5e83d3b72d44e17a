package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.SpinnerUI;
import oracle.ewt.util.ImmInsets;

/**
 * The Oracle look and feel spin box: the spin button sits right against the field.
 */
public class OracleSpinnerUI extends OracleComponentUI implements SpinnerUI
{
  public OracleSpinnerUI(LWComponent component)
  {
    super(component);
  }

  public ImmInsets getSpinButtonInsets(LWComponent spinBox)
  {
    // Empty insets put the spin button flush against the field.
    return ImmInsets.getEmptyInsets();
  }
}
