package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.omsClient.LoginInfo;

/**
 * VTA for database specific information to enter in the alternative login dialog
 */
public
class VTADBLoginInfo implements LoginInfo
{
	/**
	 * Service name, replaceable after construction through setServiceName.
	 */
	private String m_servicName;
	/**
	 * Role is fixed once constructed.
	 */
	private String m_role;

	/**
	 * Constructor
	 * @param servicName oracle service name
	 * @param role login role
	 */
	public VTADBLoginInfo(String servicName,String role)
	{
		m_servicName = servicName;
		m_role = role;
	}

	/**
	 * Getter for login role name
	 * @return login role name
	 */
	public String getRole()
	{
		return m_role;
	}

	/**
	 * Getter for oracle service name
	 * @return service name
	 */
	public String getServiceName()
	{
		return m_servicName;
	}

	/**
	 * Lets the component write back a service name parsed out of the user string or taken from a
	 * replaced session.
	 */
	public void setServiceName(String i_serviceName)
	{
		m_servicName = i_serviceName;
	}
}

// End of VTADBLoginInfo class
