package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * <code>VtoBUIQueryEngine</code> is an interface for performing queries against the database.
 * 
 * @see VtoBUIVboQueryEngine
 * @see VdbSQLItem
 */
public interface VtoBUIQueryEngine
{
  /**
   * Compares the version of the database with the passed-in string.  If the database's
   * version is the same as the passed-in string, returns 0;  if the database's version
   * is "less than" the passed-in string, -1 is returned;  if the database's version is
   * "greater than" the passed-in string, 1 is returned.
   * 
   * <p>For example, if the database is version 8.1.7.0.0, and we call 
   * <code>compareDBVersionTo("8.1.7.0.0")</code>, 0 would be returned.  If we then call
   * <code>compareDBVersionTo("9.0.1.0.0")</code> for the same database, -1 would be returned
   * because 8.1.7.0.0 is less than 9.0.1.0.0.  Finally, if we call <code>compareDBVersionTo("8.1.5.0.0")</code>,
   * 1 would be returned because 8.1.7.0.0 is greater than 8.1.5.0.0.</p>
   * 
   * @param version a database version in string format, e.g., "8.1.7.0.0".
   * @exception VdbSQLException     Generic SQL Exception.
   * @exception VdbLostConnectionException Thrown if we lose our connection to the database.
   * @return -1 if the database's version is "less than" the passed-in version;  1 if the
   *   database's version is "greater than" the passed-in version;  0 if the version of the
   *   database equals the passed-in version.
   */
  int compareDBVersionTo (String version)
    throws VdbSQLException, VdbLostConnectionException;
  
  /**
   * Executes the SQL of the passed-in <code>VdbSQLItem</code> as a query against the database
   * and returns the result.  No substitution parameters are applied.
   * 
   * @param qItem the <code>VdbSQLItem</code> that contains a SQL query.
   * @exception VdbSQLException     Generic SQL Exception.
   * @exception VdbLostConnectionException Thrown if we lose our connection to the database
   *   and cannot complete the query.
   * @return a query result, as a <code>VdbStringResultSet</code>.
   * @see VdbSQLItem
   * @see VdbStringResultSet
   * @see #doSQLQuery(VdbSQLItem, VdbParamList)
   * @see #doSQLQuery(VdbSQLItem, VdbParamList, VdbParamList)
   */
  VdbStringResultSet doSQLQuery (VdbSQLItem qItem)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Executes a query in a manner similar to <code>.doSQLQuery(VdbSQLItem)</code>;  however,
   * the SQL of the passed-in <code>VdbSQLItem</code> first has its substitution parameters
   * replaced using the passed-in <code>VdbParamList</code>.
   * 
   * @param qItem  the <code>VdbSQLItem</code> that contains a SQL query.
   * @param params the parameter list used to substitute parameters in the passed-in
   *   <code>VdbSQLItem's</code> SQL query.
   * @exception VdbSQLException     Generic SQL Exception.
   * @exception VdbLostConnectionException Thrown if we lose our connection to the database
   *   and cannot complete the query.
   *   
   * @return a query result, as a <code>VdbStringResultSet</code>.
   * 
   * @see VdbSQLItem
   * @see VdbSQLItem#doSubs(VdbParamList)
   * @see VdbStringResultSet
   * @see VdbParamList
   * @see #doSQLQuery(VdbSQLItem)
   * @see #doSQLQuery(VdbSQLItem, VdbParamList, VdbParamList)
   */
  VdbStringResultSet doSQLQuery (VdbSQLItem qItem, VdbParamList params)
    throws VdbSQLException, VdbLostConnectionException;
  
  /**
   * Executes a query in a manner similar to <code>.doSQLQuery(VdbSQLItem, VdbParamList)</code>;
   * in addition, the passed-in bind parameters (<code>bindParams</code>) are used for the
   * bind variables of the query.
   * 
   * @param qItem      The <code>VdbSQLItem</code> with the SQL query to execute.
   * @param qParams    The parameter list used to substitute parameters in the passed-in
   *   <code>VdbSQLItem's</code> SQL query.
   * @param bindParams The parameter list with bind parameters corresponding to the <code>VdbSQLItem</code>'s
   *   SQL query.
   * @exception VdbSQLException     Generic SQL Exception.
   * @exception VdbLostConnectionException Thrown if we lose our connection to the database
   *   and cannot complete the query.
   *   
   * @return a query result, as a <code>VdbStringResultSet</code>.
   *   
   * @see VdbSQLItem
   * @see VdbSQLItem#doSubs(VdbParamList)
   * @see VdbStringResultSet
   * @see VdbParamList
   * @see #doSQLQuery(VdbSQLItem)
   * @see #doSQLQuery(VdbSQLItem, VdbParamList)
   */
  VdbStringResultSet doSQLQuery (VdbSQLItem qItem, VdbParamList qParams, VdbParamList bindParams)
    throws VdbSQLException, VdbLostConnectionException;
  
}
