package oracle.sysman.vd.ac.fg;

/**
 * Interface for factory used by FgacPolicyObjectManagement
 */
public interface FgacPolicyObjectFactory extends FgacObjectFactory {
	/**
	 * Returns the Database Connection information
	 * @return String
	 */
	String getConnection();

	/**
	 * Returns the list of table/view objects in the database for a specific group's policy
	 * @param sPolicyGroup String
	 * @param sPolicy      String
	 * @param sSchema      String
	 * @return String[]    List of objects for the search given
	 * @throws FgacException
	 */
	String[] getObjectList(String sPolicyGroup, String sPolicy, String sSchema) throws FgacException;

	/**
	 * Returns the list of policies	in the database for a policy group
	 * @param sPolicyGroup  String
	 * @param sSchema       String
	 * @param sObject       String
	 * @return String[]     List of policies for the search given
	 */
	String[] getPolicyList(String sPolicyGroup, String sSchema, String sObject) throws FgacException;

	/**
	 * Returns the list of schemas in the database for a policy group name and policy name
	 * @param sPolicyGroup  String
	 * @param sPolicy       String
	 * @return String[]     List of schemas for the search given
	 * @throws FgacException
	 */
	String[] getSchemaList(String sPolicyGroup, String sPolicy) throws FgacException;


	/**
	 * Sets the Database Connection information
	 * @param connection   Database connection information
	 */
	void setConnection(String connection);
}
