/*
 * Extends a system privilege record with one permission string and the VduEMOID it applies to.
 */
package oracle.sysman.vdu;

public
class VduPrivilege extends VduSystemPrivilege
{
	public	String 		m_privilege;
	public 	VduEMOID 	m_onObject;

	public		VduPrivilege()
	{
		// Only the no-argument constructor sets the permission to "NONE"; the named constructor
		// leaves m_privilege null until a setter runs.
		m_privilege = new String("NONE");
		m_onObject  = null;
	}

	public		VduPrivilege(String pName)
	{
		super(pName);
		m_onObject  	= null;
	}

	public final VduEMOID getObject()
	{
		return m_onObject;
	}
	
	public final String getPrivilege()
	{
		return m_privilege;
	}

	public final void setObject(VduEMOID onObject)
	{
		m_onObject = onObject;
	}

	public final void setPermission(String permission, VduEMOID onObject)
	{
		m_onObject  = onObject;
		m_privilege = permission;
	}

	public final void setPrivilege(String privilege)
	{
		m_privilege = privilege;
	}
}
