package oracle.sysman.vd.ac.lb;

/**
 * Operations counterpart of the user object factory. It must stay in step with
 * LbacUserObjectFactory.
 */
public interface LbacUserObjectFactoryOperations 
    extends LbacObjectFactoryOperations 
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
