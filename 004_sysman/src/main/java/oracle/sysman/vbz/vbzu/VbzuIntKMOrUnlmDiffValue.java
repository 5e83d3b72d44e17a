/*
 * Holds either UNLIMITED or a K/M integer value. The no-argument constructor leaves the flag true
 * with no value; the int constructors clear the flag and build the value, so a false flag always
 * comes with a non-null value. equals compares both the flag and the value, and toString prints
 * UNLIMITED or the value's own text.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntKMOrUnlmDiffValue extends VbzuDiffValue implements Serializable
{

    static final long serialVersionUID = 5764790562604219006L;

    /**
     * Starts true so that the no-argument constructor yields an unlimited value.
     */
    private boolean             m_isUnlimited = true;
    private VbzuIntKOrMDiffValue m_ikom          = null;

    public VbzuIntKMOrUnlmDiffValue ()
    {
    }

    public VbzuIntKMOrUnlmDiffValue (int valA)
    {
        m_isUnlimited = false;
        m_ikom = new VbzuIntKOrMDiffValue (valA);
    }

    public VbzuIntKMOrUnlmDiffValue (int valA,int valB)
    throws VbzuAssertionException
    {
        m_isUnlimited = false;
        m_ikom = new VbzuIntKOrMDiffValue(valA,valB);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;

        if (obj instanceof VbzuIntKMOrUnlmDiffValue)
        {
            VbzuIntKMOrUnlmDiffValue otherDiffValue = (VbzuIntKMOrUnlmDiffValue)obj;
            // Two unlimited values from the no-argument constructor are equal, since both flags
            // are true and both m_ikom fields are null.
            return (m_isUnlimited == otherDiffValue.isUnlimited() &&
                    (m_ikom == null ? otherDiffValue.getIKOM() == null
                                    : m_ikom.equals(otherDiffValue.getIKOM())));
        }
        return false;
    }

    public VbzuIntKOrMDiffValue getIKOM ()
    {
        return m_ikom;
    }

    public int getScale()
    {
        // Only valid on a value that is not unlimited. For an instance from the no-argument
        // constructor, m_ikom is null and this throws NullPointerException; intValue has the same
        // rule.
        return m_ikom.getScale ();
    }

    public int intValue()
    {
        return m_ikom.intValue();
    }

    public boolean isUnlimited ()
    {
        return m_isUnlimited;
    }

    public String toString ()
    {
        String retVal = null;
        if ( m_isUnlimited )
        {
            retVal = "UNLIMITED";
        }
        else
        {
            retVal = m_ikom.toString();
        }
        return retVal;
    }
}
