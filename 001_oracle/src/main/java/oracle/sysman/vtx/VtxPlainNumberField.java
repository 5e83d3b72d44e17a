package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/** A number field, with no range check, that gives back numbers of the type of its first value. */
public class VtxPlainNumberField extends NumberTextField {
    public VtxPlainNumberField(Number value, int columns) {
        super(value, columns);
        // With no first value, the field keeps its default number type.
        if (value != null)
            setDataType(value.getClass());
    }
}
