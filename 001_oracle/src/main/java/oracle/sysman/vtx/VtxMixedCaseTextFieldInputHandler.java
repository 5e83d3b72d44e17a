package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * Edits a database object name in a grid cell, in a VtxQuotedTextField: the name is shown the way
 * it is written in SQL and committed as the name itself (see VtxQuotedTextField.getMixedCaseText).
 */
public class VtxMixedCaseTextFieldInputHandler extends TextFieldInputHandler {
    private VtxQuotedTextField m_field;
    private boolean m_dirty;

    public VtxMixedCaseTextFieldInputHandler() {
    }

    public synchronized Component getEditControl(Grid grid, int column, int row) {
        // One field is made on first use and reused for every cell.
        if (m_field == null) {
            m_field = new VtxQuotedTextField();
            m_field.addTextListener(new TextListener() {
                public void textValueChanged(TextEvent e) {
                    // Any text change marks the edit dirty.
                    m_dirty = true;
                }
            });
            m_field.setBorderPainter(new FixedBorderPainter(0, 2, 0, 0));
        }
        return m_field;
    }

    public synchronized Object commitEdit(Grid grid, int column, int row) {
        // Commits the name itself, not its text as written in SQL.
        return ((VtxQuotedTextField) getEditControl(grid, column, row)).getMixedCaseText();
    }

    public void startEdit(Grid grid, int column, int row, Object value) {
        super.startEdit(grid, column, row, value);
        // Reset after the base start, so text loaded into the field as the edit begins does not
        // count as a change.
        m_dirty = false;
    }

    public boolean isDirty(Grid grid, int column, int row) {
        // Dirty if the field changed since the edit began, or if the base handler reports it.
        return m_dirty || super.isDirty(grid, column, row);
    }
}
