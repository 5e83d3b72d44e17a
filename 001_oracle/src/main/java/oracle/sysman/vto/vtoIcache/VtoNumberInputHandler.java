package oracle.sysman.vto.vtoIcache;

import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/** Edits a grid cell in a VtoNumberTextField (a whole number from 1 up to its maximum). */
public class VtoNumberInputHandler extends NumberInputHandler
{
  /**
   * Overridden so the grid edits through a VtoNumberTextField instead of the plain
   * NumberTextField.
   */
  protected NumberTextField createNumberTextField()
  {
    return new VtoNumberTextField();
  }
}
