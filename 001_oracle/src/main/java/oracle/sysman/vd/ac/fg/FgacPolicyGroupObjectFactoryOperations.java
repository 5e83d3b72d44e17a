package oracle.sysman.vd.ac.fg;

/**
 * Interface for factory used by FgacPolicyGroupObjectManagement
 */
public interface FgacPolicyGroupObjectFactoryOperations extends FgacObjectFactoryOperations
{
    /**
     * Returns the Database Connection information
     * @return String
     */
    String getConnection();

    /**
     * Returns the list of policy groups in the database
     * @return String[] - For all policy groups
     * @throws FgacException
     * <i>The "SYS_DEFAULT" group is always returned.</i>
     */
    String[] getPolicyGroupList() throws FgacException;

    /**
     * Sets the Database Connection information
     * @param connection   Database connection information
     */
    void setConnection(String connection);
}
