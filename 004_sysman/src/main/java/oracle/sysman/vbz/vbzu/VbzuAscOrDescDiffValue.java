/*
 * Holds a sort direction as one of two shared instances, ASC and DESC, since the private
 * constructor keeps other code from making more. equals compares only the stored direction code,
 * so a separate copy with the same code still equals the shared instance.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 *  Utility Diff value class that stores either ASC or DESC 
 */
public class VbzuAscOrDescDiffValue extends VbzuDiffValue 
                                      implements Serializable
{
    public static final int VBZU_ASCENDING = 1;
    public static final int VBZU_DESCENDING = 2;

    static final long serialVersionUID = 3256871214419349578L;

    public static final VbzuAscOrDescDiffValue ASC =
                    new VbzuAscOrDescDiffValue(VBZU_ASCENDING);
    public static final VbzuAscOrDescDiffValue DESC =
                    new VbzuAscOrDescDiffValue(VBZU_DESCENDING);

    /**
     * Holds VBZU_ASCENDING or VBZU_DESCENDING, as set by the private constructor.
     */
    private int m_direction;

	private VbzuAscOrDescDiffValue(int direction) {
       m_direction = direction;
    }

	public boolean equals(Object obj) {
		if (obj instanceof VbzuAscOrDescDiffValue) {
			VbzuAscOrDescDiffValue plus = (VbzuAscOrDescDiffValue)obj;
			return (m_direction == plus.getDirection());
		} else {
			return false;
		}
	}

	public int getDirection() {
		return m_direction;
	}

	public String toString() {
		// Any code other than VBZU_ASCENDING prints as DESC.
		if (m_direction == VBZU_ASCENDING) {
			return "ASC";
		} else {
			return "DESC";
		}
	}
}
