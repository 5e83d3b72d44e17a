package oracle.sysman.vd.ac.lb;

/**
 * Factory interface for user objects. Its connection value is what this factory last set.
 */
public interface LbacUserObjectFactory 
	extends LbacObjectFactory 
{  
    
	public String getConnection();

	/**
	 * Returns the names of the users of the specified policy.
	 * 
	 * @param policy			The name of the policy.
	 * @return					A list of user names.
	 * @exception				LbacException Provides error information.
	 */

	public String[] getUserList(String policy) throws LbacException;	
	
	public void setConnection(String s);
    
}
