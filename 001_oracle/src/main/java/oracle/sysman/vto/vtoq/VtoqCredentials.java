/*
 * Value holder for a user, password and service. The values are set together by the three-argument
 * constructor or by setCredentials, read back by the getters, and joined by GetConnectString. The
 * default constructor leaves all three null.
 */
package oracle.sysman.vto.vtoq;

/**
 * 
 * Credentials objects hold a user, password and service.
 * 
 */
public class VtoqCredentials
{
	private String m_sUser;
	private String m_sPassword;
	private String m_sService;
	
	/**
	 * Default constructor.
	 *
	 */
	public VtoqCredentials()
	{
		
	}		
	/**
	 * Constructor with user/password/service.
	 *
	 */
	public VtoqCredentials(String sUser, String sPassword, String sService)
	{
		m_sUser = sUser;
		m_sPassword = sPassword;
		m_sService = sService;
	}	
	/*------------------------------------------------------------------------
	| GetConnectString
	
	  return string of the form "user/password@service"
	| GetConnectString 
	------------------------------------------------------------------------*/	
	public String GetConnectString() 
	{					
		// Plain concatenation: ("u", "p", "svc") gives "u/p@svc", and any null field appears as
		// the text "null", so an empty object gives "null/null@null".
		return m_sUser + "/" + m_sPassword + "@" + m_sService;
	}		
	/*------------------------------------------------------------------------
	| GetPassword
	------------------------------------------------------------------------*/		
	public String GetPassword()
	{
		return m_sPassword;	
	}	
	/*------------------------------------------------------------------------
	| GetService
	------------------------------------------------------------------------*/		
	public String GetService()
	{
		return m_sService;	
	}
	/*------------------------------------------------------------------------
	| GetUserName
	------------------------------------------------------------------------*/		
	public String GetUserName()
	{
		return m_sUser;	
	}	
	/*------------------------------------------------------------------------
	| setCredentials
	
	 Reset all of the credential fields.  
	 
	------------------------------------------------------------------------*/
	public void setCredentials(String sUser, String sPassword, String sService)
	{
		// Replaces all three fields in one call, with no checks, so passing null for any argument
		// stores null.
		m_sUser = sUser;
		m_sPassword = sPassword;
		m_sService = sService;
	}
}
