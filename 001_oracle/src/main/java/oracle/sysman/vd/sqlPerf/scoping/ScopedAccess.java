package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 * Interface required by scope - defines what scopes 
 * should deliver to outer applications.
 */
public interface ScopedAccess
{
	/**
	 * Get the child number for this scope.
	 * 
	 * @return the child number within a parent's scope
	 * @exception InternalException
	 */
	int getChildNumber() throws InternalException;

	/**
	 * Gets the data dictionary for the scope.
	 * 
	 * @return the data dictionary (DataDictionaryRegistry)
	 * @exception InternalException
	 */
	ScopedObject getDataDictionaryRegistry() throws InternalException;

	/**
	 * Gets the explain plan factory for the scope.
	 * 
	 * @return the explain plan factory
	 * @exception InternalException
	 */
	ScopedObject getExplainPlanFactory() throws InternalException;

	/**
	 * Get the name of the plan table.
	 * 
	 * @return the plan table name 
	 * @exception InternalException
	 */
	String getPlanTableName() throws InternalException;

	/**
	 * Get the schema of the plan table for the scope.
	 * 
	 * @return the plan table schema 
	 * @exception InternalException
	 */
	String getPlanTableSchema() throws InternalException;

	/**
	 * Gets the qualified user for the scope.
	 * 
	 * @return the qualified user
	 * @exception InternalException
	 */
	ScopedObject getQualifiedUser() throws InternalException;

	/**
	 * Obtains the sql address for the scope.
	 * 
	 * @return the sql address (hex)
	 * @exception InternalException
	 */
	String getSqlAddress() throws InternalException;

	/**
	 * Obtains the sql hash value for the scope.
	 * 
	 * @return the sql hash value
	 * @exception InternalException
	 */
	String getSqlHashValue() throws InternalException;

	/**
	 * Obtains the sql qualifier for the scope.
	 * 
	 * @return the sql qualifier 
	 * @exception InternalException
	 */
	ScopedObject getSqlQualifier() throws InternalException;

	/**
	 * Obtains the sql text for the scope.
	 * 
	 * @return the sql text
	 * @exception InternalException
	 */
	String getSqlText() throws InternalException;

	/**
	 * Obtains the sql assembler for the scope.
	 * 
	 * @return the sql assembler
	 * @exception InternalException
	 */
	ScopedObject getSqlTextAssembler() throws InternalException;

	/**
	 * Obtains the statement id for the explain plan.
	 * 
	 * @return the statement id
	 * @exception InternalException
	 */
	String getStatementId() throws InternalException;

	/**
	 * Obtains the time stamp associated with the explain plan.
	 * 
	 * @return the time stamp
	 * @exception InternalException
	 */
	VxxTimeStamp getTimeStamp() throws InternalException;

	/**
	 * Obtains the user name associated with the parsing schema.
	 * 
	 * @return the name of the parsing user
	 * @exception InternalException
	 */
	String getUserName() throws InternalException;
}
