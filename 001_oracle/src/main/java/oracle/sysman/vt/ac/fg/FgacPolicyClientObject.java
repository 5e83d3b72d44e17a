package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObject;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

//This class acts as a client side object for FgacPolicyObject.

//for getting functionName, function schema name,
//functionPackageName,objectName,objectschemaName,options name,policyGroupName,
//policyName,policyStatus and updateCheck mode.

public class FgacPolicyClientObject extends ClientObject
{
	/**
	 * FgacPolicyClientObject constructor that creates a new
	 * FgacPolicyObject on the server side.
	 */
	public FgacPolicyClientObject(FgacPolicyObjectFactory factory)
	                            throws FgacException
  {	  
		super(factory);
		try
		{
			// Creates a new server object; the four reflection and init failures are all rewrapped
			// as FgacException with code 0.
			setServerObj(((Factory)factory).getServerObjectForCreate("oracle.sysman.vd.ac.fg.FgacPolicyObject"));
		}
	
		//detect error occurs while restoring or creating server side object.
	      	catch(VxxInstantiationException e)
	      	{
	          throw new FgacException(e.toString(), 0, null);
	      	}
	      	catch(VxxIllegalAccessException e)
	      	{
	          throw new FgacException(e.toString(), 0, null);
	      	}
	      	catch(VxxClassNotFoundException e)
	      	{
	          throw new FgacException(e.toString(), 0, null);
	      	}
	      	catch(InitFailureException e)
	      	{
	          throw new FgacException(e.toString(), 0, null);
	      	}
	  }
	
	/**
	 * FgacPolicyClientObject constructor that retrieves the existing
	 * FgacPolicyObject on the server side, identified by schema name,
	 * object name, policy name, policy group name and options.
	 */
	 public FgacPolicyClientObject(FgacPolicyObjectFactory factory,
	                               String schemaName,String objectName,
	 															String policyName,String policyGroupname,
	 															String options,int flag)
	                             throws FgacException
	 {
		super(factory);
        	try
        	{
			// The existing-object key joins the schema and object with a comma and the other
			// fields with colons, for example "HR,EMP:P1:G1:OPT"; the server side must split it
			// the same way.
			setServerObj(
			    ((Factory)factory).getExistingServerObject
			      ("oracle.sysman.vd.ac.fg.FgacPolicyObject",
			        schemaName+","+objectName+":"+
			        policyName+":"+policyGroupname+":"+
			        options, flag)); 
	        }
			 catch(VxxInstantiationException e)
      	   			{
					throw new FgacException(e.toString(), 0, null);
        		   	}
        		   	catch(VxxIllegalAccessException e)
        		   	{
				   		throw new FgacException(e.toString(), 0, null);
        		   	}
        		   	catch(VxxClassNotFoundException e)
        		   	{
				   		throw new FgacException(e.toString(), 0, null);
        		   	}
        		   	catch(InitFailureException e)
        		   	{
				   		throw new FgacException(e.toString(), 0, null);
        		   	}
		}
	
	/**
     	* Retrieve function name from FgacPolicyObject.
     	* @return Function name.
     	*/
    	public String getFunctionName()
    	{
		// Every accessor below casts the server object to FgacPolicyObject, so it must have been
		// created under that class name or a ClassCastException follows.
		return ((FgacPolicyObject)getServerObj()).getFunctionName();
    	}

    	/**
     	* Retrieve function package name from FgacPolicyObject.
     	* @return Function package name.
     	*/
    	public String getFunctionPackageName()
    	{
		return ((FgacPolicyObject)getServerObj()).getFunctionPackageName();
    	}

    	/**
     	* Retrieve function schema name from FgacPolicyObject.
     	* @return Function schema name.
     	*/
    	public String getFunctionSchemaName()
    	{
		return ((FgacPolicyObject)getServerObj()).getFunctionSchemaName();
    	}

    	/**
     	* This method return object name on which the specific policy applies.
     	* @return Object name on which the specific policy applies.
     	*/
    	public String getObjectName()
    	{
		return ((FgacPolicyObject)getServerObj()).getObjectName();
    	}

    	/**
     	* Retrieve object schema name from FgacPolicyObject.
     	* @return Object schema name.
     	*/
    	public java.lang.String getObjectSchemaName()
    	{
		return ((FgacPolicyObject)getServerObj()).getObjectSchemaName();
    	}

    	/**
     	* Retrieve options name from FgacPolicyObject.
     	* @return Options name.
     	*/
    	public String getOptions()
    	{
		return ((FgacPolicyObject)getServerObj()).getOptions();
    	}

	/**
	 * Retrieve policy group name from FgacPolicyObject.
	 * @return Policy group name.
	 */
	public String getPolicyGroupName()
	{
	        return ((FgacPolicyObject)getServerObj()).getPolicyGroupName();
	}

	/**
	 * Retrieve policy name from FgacPolicyObject.
	 * @return Policy name.
	 */
	public String getPolicyName()
	{
		return ((FgacPolicyObject)getServerObj()).getPolicyName();
	}

	/**
	 * Get state of policy.Returns 'true' when the policy is enabled;
	 * otherwise returns 'false'.
	 */
    public boolean isEnabled()
    {
		return ((FgacPolicyObject)getServerObj()).isEnabled();
    }

	/**
	 * Get update check mode.
	 * @return Returns 'true' when update check is set;
	 *         otherwise return 'false'.
	 */
	public boolean isUpdateCheck()
	{
		return ((FgacPolicyObject)getServerObj()).isUpdateCheck();
	}

	/**
	 * Set function name for FgacPolicyObject.
	 * @param Function name.
	 */
	public void setFunctionName(String functionName )
	{
		((FgacPolicyObject)getServerObj()).setFunctionName( functionName);
	}

	/**
	 * Set function package name for FgacPolicyObject.
	 * @param Function package name.
	 */
	public void setFunctionPackageName( String functionPackageName )
	{
		((FgacPolicyObject)getServerObj()).setFunctionPackageName(
                        functionPackageName);
	}

	/**
	 * Set function schema name for FgacPolicyObject.
	 * @param Function schema name.
	 */
	public void setFunctionSchemaName( String functionSchemaName )
	{
		((FgacPolicyObject)getServerObj()).setFunctionSchemaName(
                        functionSchemaName);
	}

	/**
	 * Set object name for FgacPolicyObject.
	 * @param Object name.
	 */
	public void setObjectName( String objectName )
	{
		((FgacPolicyObject)getServerObj()).setObjectName( objectName);
	}

	/**
	 * Set object schema name for FgacPolicyObject.
	 * @param Object schema name.
	 */
	public void setObjectSchemaName( String objectSchemaName )
	{
		((FgacPolicyObject)getServerObj()).setObjectSchemaName(
                        objectSchemaName);
	}

	/**
	 * Set options name for FgacPolicyObject.
	 * @param Options name.
	 */
	public void setOptions( String options )
	{
		 ((FgacPolicyObject)getServerObj()).setOptions( options);
	}

	/**
	 * Set policy group name for FgacPolicyObject.
	 * @param Policy group name.
	 */
	public void setPolicyGroupName(String policyGroupName)
	{
		((FgacPolicyObject)getServerObj()).setPolicyGroupName(
                        policyGroupName);
	}

	/**
	 * Set policy name for FgacPolicyObject.
	 * @param Policy name.
	 */
	public void setPolicyName(String policyName )
	{
		((FgacPolicyObject)getServerObj()).setPolicyName( policyName);
	}

	/**
	 * Set policy state for FgacPolicyObject.
	 * @param 'true' if the policy is to be enabled; otherwise 'false'
	 */
    public void setPolicyStatus(boolean newPolicyStatus)
    {
		((FgacPolicyObject)getServerObj()).setPolicyStatus(newPolicyStatus);
    }

	/**
	 * Set update check mode for FgacPolicyObject.
	 * @param 'true' to set update check; otherwise 'false'
	 */
	public void setUpdateCheck(boolean newUpdateCheck)
	{
		((FgacPolicyObject)getServerObj()).setUpdateCheck(newUpdateCheck);
	}
}
