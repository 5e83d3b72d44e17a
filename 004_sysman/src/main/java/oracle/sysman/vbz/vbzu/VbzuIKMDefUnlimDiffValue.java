/*
 * Adds a K/M integer value, built from one int or from two ints (the two-int form may throw
 * VbzuAssertionException), to the state kept by VbzuIntDefUnlimDiffValue. getIKOM and getInteger
 * return the same wrapped object, and setNoInteger clears it, after which both return null.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIKMDefUnlimDiffValue
    extends VbzuIntDefUnlimDiffValue implements Serializable
{

    static final long serialVersionUID = 1746162774032405896L;
    private VbzuIntKOrMDiffValue m_ikom = null;

    public VbzuIKMDefUnlimDiffValue (int valA)
    {
        m_ikom = new VbzuIntKOrMDiffValue(valA);
    }

    public VbzuIKMDefUnlimDiffValue (int valA,int valB)
    throws VbzuAssertionException
    {
        m_ikom = new VbzuIntKOrMDiffValue(valA,valB);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;

        if (obj instanceof VbzuIKMDefUnlimDiffValue)
        {
            VbzuIKMDefUnlimDiffValue otherDiffValue = (VbzuIKMDefUnlimDiffValue)obj;
            // Equal only when both the K/M value and the superclass state match. A K/M value
            // cleared by setNoInteger matches only another cleared one.
            return ((m_ikom == null ? otherDiffValue.getIKOM() == null
                                    : m_ikom.equals(otherDiffValue.getIKOM())) &&
                                 super.equals (otherDiffValue));
        }
        return false;
    }

    protected VbzuIntKOrMDiffValue getIKOM()
    {
        return m_ikom;
    }

    protected VbzuIntegerDiffValue getInteger()
    {
        // Returns the same object as getIKOM, typed as its VbzuIntegerDiffValue supertype; it is
        // null after setNoInteger.
        return m_ikom;
    }

    protected void setNoInteger()
    {
        m_ikom = null;
    }
}
