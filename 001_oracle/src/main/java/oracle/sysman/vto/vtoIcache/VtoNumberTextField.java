/*
 * Text field for unsigned whole numbers typed as Long. A value passes only when it is greater than
 * zero and no larger than a maximum, 99999 unless setMaxValue changes it.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * NumberTextField with extra maximum value validation.
 *
 */
public class VtoNumberTextField extends NumberTextField {
    private static final long DEFAULT_MAX_VALUE = 99999;

    private long m_maxValue;

    public VtoNumberTextField() {
        super();
        m_maxValue = DEFAULT_MAX_VALUE;
        try  {
            setDataType(Class.forName("java.lang.Long"));
        } catch (ClassNotFoundException e) {
        } 
        setDecimal(false);
        setSigned(false);
    }

    public void setMaxValue(long maxValue) {
        m_maxValue = maxValue;
    }

    protected boolean validateNumber(Number n) {
        boolean result = false;
        // The parent's check runs first; e.g. with a maximum of 99999, both 0 and 100000 fail
        // while 1 and 99999 pass.
        if ( super.validateNumber(n)) {
            result = n.longValue() > 0 && n.longValue() <= m_maxValue;
        }      
        return result;
    }
}
