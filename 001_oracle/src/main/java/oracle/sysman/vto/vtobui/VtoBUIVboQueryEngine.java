package oracle.sysman.vto.vtobui;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * Query Engine that runs its queries through a <code>VboDBObject</code>.
 * 
 * @see VboDBObject
 * @see VtoBUIQueryEngine
 */
public class VtoBUIVboQueryEngine implements VtoBUIQueryEngine
{
  /**
   * The <code>VboDBObject</code> that executes the queries.
   */
  private VboDBObject _vboDBObj;

/**
 * Constructor.
 * 
 * @param vboDBObj the <code>VboDBObject</code> that executes the queries.
 */
public VtoBUIVboQueryEngine (VboDBObject vboDBObj)
{
  // Every query runs through this object and it is not checked for null.
  _vboDBObj = vboDBObj;
}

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
 * @return -1 if the database's version is "less than" the passed-in version;  1 if the
 *   database's version is "greater than" the passed-in version;  0 if the version of the
 *   database equals the passed-in version.
 */  
public int compareDBVersionTo (String version)
  throws VdbSQLException, VdbLostConnectionException
{
  // Exceptions pass straight to the caller; VtoBUIDatabase maps them to 1.
  return _vboDBObj.compareDBVersionTo(version);
}
  
  /**
   * Executes the statement of the passed-in <code>VdbSQLItem</code> as a query against the
   * database and returns the result.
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
  public VdbStringResultSet doSQLQuery (VdbSQLItem qItem)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The statement runs as written, with no substitution, so it must contain no '%s'
    // placeholders.
    String[][] results = _vboDBObj.executeQuery(qItem.getStatement());
    
    return new VdbStringResultSet(results);
  }

  /**
   * Executes a query in a manner similar to <code>.doSQLQuery(VdbSQLItem)</code>;  however,
   * the substitution parameters of the passed-in <code>VdbSQLItem</code> are first replaced
   * using the passed-in <code>VdbParamList</code>.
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
  public VdbStringResultSet doSQLQuery (VdbSQLItem qItem, VdbParamList params)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Values are spliced into the SQL text, so callers must escape quotes first.
    String[][] results = _vboDBObj.executeQuery(qItem.doSubs(params));

    return new VdbStringResultSet(results);
  }
  
  /**
   * Executes a query in a manner similar to <code>.doSQLQuery(VdbSQLItem, VdbParamList)</code>;
   * in addition, the passed-in bind parameters (<code>bindParams</code>) are passed along
   * with the query.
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
  public VdbStringResultSet doSQLQuery (VdbSQLItem qItem, VdbParamList qParams, VdbParamList bindParams)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Substitution happens first, then bind values go separately, so bindParams must match the
    // bind variables left after substitution.
    String[][] result = _vboDBObj.executeQueryWithBinds(qItem.doSubs(qParams), bindParams.getIDLRepresentation());

    return new VdbStringResultSet(result);
  }
}
