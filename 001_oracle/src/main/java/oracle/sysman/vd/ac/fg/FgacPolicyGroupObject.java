package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

/**
 * The public interface for FGAC group management
 **/
public interface FgacPolicyGroupObject extends ServerObject {
	/**
	 * Returns the name of the object the policy group belongs to
	 * @return  String
	 */
	String getObjectName();

	/**
	 * Returns the name of the object's schema
	 * @return  String
	 */
	String getObjectSchemaName();

	/**
	 * Returns the name of the policy group
	 * @return  String
	 */
	String getPolicyGroupName();

	/**
	 * Sets the name of the database connection
	 * @param connection String
	 */
	void setConnection(String connection);

	/**
	 * Sets the name of the object belonging to the policy group
	 * @param objectName String
	 */
	void setObjectName(String objectName);

	/**
	 * Sets the name of the object's schema
	 * @param objectName String
	 */
	void setObjectSchemaName(String objectName);

	/**
	 * Sets the name of the policy group
	 * @param objectName String
	 */
	void setPolicyGroupName(String objectName);
}
