/*
 * A combo box subclass that makes the inherited getLWTextField method public, so callers can reach
 * its text field.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class CtxwComboBox
  extends ComboBox
{
  public CtxwComboBox(boolean editable)
  {
    super(editable);
  }

  public LWTextField getLWTextField()
  {
    return super.getLWTextField();
  }
};
