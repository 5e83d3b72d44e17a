/*
 * Declares the operations a policy server object exposes: getters and setters for the policy's key
 * names, its function, statement options, update-check and enabled flags, plus a connection
 * setter. In FgacPolicyObjectImpl the setters only edit pending attributes until commit runs.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface FgacPolicyObjectOperations
	extends ServerObjectOperations
{	
	public String getFunctionName();
	public String getFunctionPackageName();
	public String getFunctionSchemaName();
	public String getObjectName();
	public String getObjectSchemaName();
	public String getOptions();
	public String getPolicyGroupName();
	public String getPolicyName();
	public boolean isEnabled();
	public boolean isUpdateCheck();
	/**
	 * Selects the connection that the following database work uses.
	 */
	public void setConnection(String connection);
	public void setFunctionName(String functionName);
	public void setFunctionPackageName(String functionPackageName);
	public void setFunctionSchemaName(String functionSchemaName);
	public void setObjectName(String objectName);
	public void setObjectSchemaName(String objectSchemaName);
	public void setOptions(String options);
	public void setPolicyGroupName(String policyGroupName);
	public void setPolicyName(String policyName);
	public void setPolicyStatus(boolean status);
	public void setUpdateCheck(boolean updateCheck);
}
