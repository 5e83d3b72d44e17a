package oracle.sysman.vtx;

import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * A whole-number field kept within a range: a value outside it is brought to the nearest bound
 * (with a beep) when the field loses the focus.
 */
public class VtxValidatedNumberField extends NumberTextField {
    private final long m_min;
    private final long m_max;

    public VtxValidatedNumberField() {
        // Zero columns and the full long range, so only text that is not a number gets corrected.
        this(0, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    public VtxValidatedNumberField(long min, long max) {
        this(0, min, max);
    }

    public VtxValidatedNumberField(int columns, long min, long max) {
        super(columns);
        m_min = min;
        m_max = max;
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                validateRange();
            }
        });
    }

    public long getMinimum() {
        return m_min;
    }

    public long getMaximum() {
        return m_max;
    }

    /** Brings the value into the range; true when it was already there (or empty). */
    public boolean validateRange() {
        String text = getText().trim();
        // An empty field is left empty and counts as valid.
        if (text.length() == 0)
            return true;
        long v;
        try {
            v = Long.parseLong(text);
        } catch (NumberFormatException e) {
            // Text that is not a whole number, or that overflows a long, is replaced by the
            // minimum.
            v = m_min;
        }
        long fixed = Math.max(m_min, Math.min(m_max, v));
        // A value in range is still rewritten when its text is not in canonical form: 007 becomes
        // 7, with a beep.
        if (fixed == v && text.equals(Long.toString(v)))
            return true;
        Toolkit.getDefaultToolkit().beep();
        setText(Long.toString(fixed));
        return false;
    }
}
