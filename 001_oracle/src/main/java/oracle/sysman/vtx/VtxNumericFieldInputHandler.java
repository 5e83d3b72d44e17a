package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/** Edits a number in a grid cell, in a VtxValidatedNumberField. */
public class VtxNumericFieldInputHandler extends NumberInputHandler {
    private long m_min = Long.MIN_VALUE;
    private long m_max = Long.MAX_VALUE;
    private boolean m_text;

    public VtxNumericFieldInputHandler() {
    }

    protected NumberTextField createNumberTextField() {
        return new VtxValidatedNumberField(m_min, m_max);
    }

    /**
     * Starts editing the cell's number; a cell that holds its number as text (an init parameter's
     * value) is edited as that number and gets text back.
     */
    public void startEdit(Grid grid, int col, int row, Object data) {
        // Remembered for each edit, so commitEdit returns the same kind of value it was given.
        m_text = data instanceof String;
        if (m_text) {
            String text = ((String) data).trim();
            // Blank text is edited as no number; any other text is read as a whole number.
            data = text.length() == 0 ? null : (Number) Long.valueOf(text);
        }
        super.startEdit(grid, col, row, data);
    }

    public Object commitEdit(Grid grid, int col, int row) {
        Object number = super.commitEdit(grid, col, row);
        // A text cell gets "" for no number, otherwise the number's text: 42 becomes "42".
        return m_text ? (number == null ? "" : number.toString()) : number;
    }

    /** The edit control, kept within [min, max]; the range is taken when the control is first made. */
    public Component getEditControl(Grid grid, int col, int row, long min, long max) {
        m_min = min;
        m_max = max;
        return getEditControl(grid, col, row);
    }
}
