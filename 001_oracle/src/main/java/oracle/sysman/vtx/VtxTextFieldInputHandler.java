package oracle.sysman.vtx;

import oracle.ewt.grid.TextFieldInputHandler;

/** Edits a grid cell in a text field (an LWTextField, see getEditControl). */
public class VtxTextFieldInputHandler extends TextFieldInputHandler {
    /**
     * Adds nothing to TextFieldInputHandler; all the editing is done by the base class.
     */
    public VtxTextFieldInputHandler() {
    }
}
