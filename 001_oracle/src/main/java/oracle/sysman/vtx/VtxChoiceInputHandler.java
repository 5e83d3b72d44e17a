package oracle.sysman.vtx;

import oracle.ewt.grid.ChoiceInputHandler;

/** Edits a grid cell with a choice of the items set (an LWChoice, see getEditControl). */
public class VtxChoiceInputHandler extends ChoiceInputHandler {
    /**
     * Adds nothing to the behaviour of ChoiceInputHandler.
     */
    public VtxChoiceInputHandler() {
    }
}
