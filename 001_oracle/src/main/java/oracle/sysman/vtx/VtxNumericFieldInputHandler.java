package oracle.sysman.vtx;

import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/** Edits a number in a grid cell, in a VtxValidatedNumberField. */
public class VtxNumericFieldInputHandler extends NumberInputHandler {
    public VtxNumericFieldInputHandler() {
    }

    protected NumberTextField createNumberTextField() {
        return new VtxValidatedNumberField();
    }
}
