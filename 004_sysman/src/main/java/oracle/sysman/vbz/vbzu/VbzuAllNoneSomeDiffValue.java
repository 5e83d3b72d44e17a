package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 *  Utility Diff value class that stores either ALL or NONE or ALL 
 *  EXCEPT <some list of objects>.
 */
public class VbzuAllNoneSomeDiffValue extends VbzuDiffValue 
                                      implements Serializable
{
    private boolean m_isNone = false;
    private VbzuRoleListDiffValue m_exceptList = null; //initially null
										 				 //indicating "ALL"
    static final long serialVersionUID = -4575369069634503572L;

	/**
	 * The except list is created lazily, so a value stays "ALL" until the first entry is added.
	 */
	public void addExceptEntry(String exceptEntry) {
		if (m_exceptList == null) {
			m_exceptList = new VbzuRoleListDiffValue();
		}
		m_exceptList.addEntry( exceptEntry );
	}

	/** equality only returns true if both kind of objects are 
	 *  the same class AND the values are the same. 
	 */
	public boolean equals(Object obj) {
		if (obj instanceof VbzuAllNoneSomeDiffValue) {
			VbzuAllNoneSomeDiffValue plus = (VbzuAllNoneSomeDiffValue)obj;
			// Two values are equal only when both the NONE flag and the except list match, and a
			// null list matches only another null list.
			return (m_isNone == plus.isNone()) && 
				   (m_exceptList == null ? plus.getExceptList() == null
				                         : m_exceptList.equals(plus.getExceptList()));
		} else {
			return false;
		}
	}

	public VbzuRoleListDiffValue getExceptList() {
		return m_exceptList;
	}

	public boolean isNone() {
		return m_isNone;
	}

	public void setNone () {
		m_isNone = true;  
		// Clearing the list keeps NONE from also carrying except entries.
		m_exceptList = null;
	}

	/** return format is either ALL, NONE or "ALL EXCEPT <list-of-roles>"
	 */
	public String toString() {
		String retString = null;

		if (m_isNone) {
			retString = "NONE";
		} else {
			retString = "ALL";
			//if we have not any entries then there is no except list
			int numEntries = 0;
			// A created but empty list still prints as plain "ALL".
			if (m_exceptList != null &&
				(numEntries = m_exceptList.getNumEntries()) > 0) {

				retString += " EXCEPT " + m_exceptList.toString();
			}
		}
		return retString;
	}
}
