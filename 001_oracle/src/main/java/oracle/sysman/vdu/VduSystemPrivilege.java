/*
 * Holds a principal name and a queue of VduSystemPrivilegeObject entries added by
 * setSystemPrivilege. getSystemPrivileges and toString both empty the queue while reading it. Only
 * the first of these calls after entries are added sees them; a later call gets a zero-length
 * array or an empty string.
 */
package oracle.sysman.vdu;

import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

public
class VduSystemPrivilege
{
	private String 		m_principalName ;
	private VxxqGenericQueue	m_privObjects;


	public VduSystemPrivilege()
	{
		m_principalName = new String("");
		m_privObjects	= new VxxqGenericQueue();
	}

	public VduSystemPrivilege(String pName)
	{
		m_principalName = pName;
		m_privObjects 	= new VxxqGenericQueue();
	}

	public final String getPrincipalName()
	{
		return m_principalName;
	}

        /**
         * returns system privileges for a given principal name
         * @return VduSystemPrivilegeObject[] object
	 */
	public final VduSystemPrivilegeObject[] getSystemPrivileges()
	{
		int				nobjs = 0;
		// The array size is the queue's item count, taken before the queue is drained.
		VduSystemPrivilegeObject[] objs = new VduSystemPrivilegeObject[m_privObjects.getItemCount()];

		// The loop ends only once the queue reports empty, so each entry is consumed.
		while(!m_privObjects.isQueueEmpty())
			objs[nobjs++] = (VduSystemPrivilegeObject)(m_privObjects.dequeue());

		return objs;
	}

	public final void setPrincipalName(String principalName)
	{
		m_principalName = principalName;
	}

        /**
         * sets system privilege; can also add multiple consecutive privileges
         * @param priv privilege
         * @param objectName object name
	 */
	public final void setSystemPrivilege(String priv, String objectName)
	{
                VduSystemPrivilegeObject m_privObject;
                m_privObject = new VduSystemPrivilegeObject();
                m_privObject.setSystemPrivilege(priv, objectName);
		// Each call adds one more entry and replaces nothing, so duplicates are kept.
		m_privObjects.enqueue(m_privObject);
	}

        /**
         * converts system privileges to string representation
         * @return String
	 */
	public final String toString()
	{
		String			objName;
		String			privilege;
		StringBuffer	strBuf;
                VduSystemPrivilegeObject m_privObject;

		strBuf = new StringBuffer();
		while(!m_privObjects.isQueueEmpty())
		{
			m_privObject =  (VduSystemPrivilegeObject) (m_privObjects.dequeue());
			privilege = m_privObject.getSystemPrivilege();
			objName	  = m_privObject.getObjectName();
			strBuf.append(privilege);
			strBuf.append(":");
			strBuf.append(objName);
			// Entries are joined as privilege:object, with "-::-" after every one. For example,
			// (P1,O1) then (P2,O2) gives "P1:O1-::-P2:O2-::-".
			strBuf.append("-::-");
		}
		return strBuf.toString();
	}
}
