package oracle.sysman.vtx;

import java.text.DateFormat;

import oracle.ewt.grid.DateInputHandler;

/** Edits a date in a grid cell, in a DateEditor, in the given format. */
public class VtxDateInputHandler extends DateInputHandler {
    /**
     * The cell's date is edited in the given format.
     */
    public VtxDateInputHandler(DateFormat format) {
        super(format);
    }
}
