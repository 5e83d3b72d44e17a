/*
 * Declares the database-bound operations of a VboObject. They include running queries with or
 * without bind values, asking about the database version, options and privileges, validating, and
 * producing reports and SQL text. setSession supplies the server and CORBA session that these
 * calls are declared to depend on.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public interface VboDBObject extends VboObject
{
	int compareDBVersionTo(String arg1)
			throws VdbSQLException, VdbLostConnectionException;

	void doValidate() throws VboValidateException;

	/**
	 * Declares SessionNotFoundException, the field-less exception marshalled by its helper.
	 */
	VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * Each query result is a grid of strings.
	 */
	String[][] executeQuery(String arg1)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * The array gives the values for the binds in the query text.
	 */
	String[][] executeQueryWithBinds(String arg1, String[] arg2)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * The IntHolder lets an implementation pass an int back to the caller along with the returned
	 * string.
	 */
	String generateReport(int arg1, int arg2, String arg3, IntHolder arg4)
			throws VboInitFailureException;

	void setObjectList(String[] arg1);

	String getDBName();

	String getDBUsername();

	boolean getDBProductOption(String arg1)
			throws VdbSQLException, VdbLostConnectionException;

	String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	int userHasSYSDBAPrivilege();

	boolean hasAdditionalDbappsPrivs();

	boolean isBatchUpdateMode();

	String getDefinitionText() throws VboInsufficientInitException;

	String getSQLText() throws VboInsufficientInitException;

	boolean isOptionSupported(short arg1)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Takes both the server and the CORBA session in one call.
	 */
	void setSession(VboServer arg1, VdbCORBASession arg2);
}
