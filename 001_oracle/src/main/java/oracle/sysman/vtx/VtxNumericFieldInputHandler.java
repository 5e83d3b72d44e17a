package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/** Edits a number in a grid cell, in a VtxValidatedNumberField. */
public class VtxNumericFieldInputHandler extends NumberInputHandler {
    private long m_min = Long.MIN_VALUE;
    private long m_max = Long.MAX_VALUE;

    public VtxNumericFieldInputHandler() {
    }

    protected NumberTextField createNumberTextField() {
        return new VtxValidatedNumberField(m_min, m_max);
    }

    /** The edit control, kept within [min, max]; the range is taken when the control is first made. */
    public Component getEditControl(Grid grid, int col, int row, long min, long max) {
        m_min = min;
        m_max = max;
        return getEditControl(grid, col, row);
    }
}
