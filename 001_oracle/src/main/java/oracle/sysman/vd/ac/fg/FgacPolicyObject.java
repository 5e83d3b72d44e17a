package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

/**
 * The public interface for FGAC policy management
 **/
public interface FgacPolicyObject extends ServerObject {
	/**
	 * Returns the name of the schema where the function or function package used by the policy is stored
	 * @return  String
	 */
	String getFunctionSchemaName();

	/**
	 * Returns the name of the function used by the policy
	 * @return  String
	 */
	String getFunctionName();

	/**
	 * Returns the name of the function package used by the policy
	 * @return  String
	 */
	String getFunctionPackageName();

	/**
	 * Returns the name of the table or view the policy belongs to
	 * @return  String
	 */
	String getObjectName();

	/**
	 * Returns the name of the table or view's schema
	 * @return  String
	 */
	String getObjectSchemaName();

	/**
	 * Returns the group policy options
	 * @return String
	 */
	String getOptions();

	/**
	 * Returns the name of the policy group the policy belongs to
	 * @return  String
	 */
	String getPolicyGroupName();

	/**
	 * Returns the name of the policy
	 * @return  String
	 */
	String getPolicyName();

	/**
	 * Returns whether the policy is enabled or not
	 * @return  boolean
	 */
	boolean isEnabled();

	/**
	 * Returns whether the group policy is checked during an update or not
	 * @return  boolean
	 */
	boolean isUpdateCheck();

	/**
	 * Sets the name of the database connection
	 * @param name String
	 */
	void setConnection(String name);

	/**
	 * Sets the name of the schema where the function or function package used by the policy is stored
	 * @param name String
	 */
	void setFunctionSchemaName(String name);

	/**
	 * Sets the name of the function used by the policy
	 * @param name String
	 */
	void setFunctionName(String name);

	/**
	 * Sets the name of the function package used by the policy
	 * @param name String
	 */
	void setFunctionPackageName(String name);

	/**
	 * Sets the name of the table or view the policy belongs to
	 * @param name String
	 */
	void setObjectName(String name);

	/**
	 * Sets the name of the table or view's schema
	 * @param name String
	 */
	void setObjectSchemaName(String name);

	/**
	 * Sets the group policy options
	 * @param name String
	 */
	void setOptions(String name);

	/**
	 * Sets the name of the policy group the policy belongs to
	 * @param name String
	 */
	void setPolicyGroupName(String name);

	/**
	 * Sets the name of the policy
	 * @param name String
	 */
	void setPolicyName(String name);

	/**
	 * Sets whether the policy is enabled or not
	 * @param status boolean
	 */
	void setPolicyStatus(boolean status);

	/**
	 * Sets whether the group policy is checked during an update or not
	 * @param flag boolean
	 */
	void setUpdateCheck(boolean flag);
}
