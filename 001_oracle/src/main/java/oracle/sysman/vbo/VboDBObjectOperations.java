/*
 * Declares the database-facing operations of a VboDBObject on top of VboObjectOperations: version
 * and option checks, raw queries, generated SQL and definition text, report setup, session access
 * and batch object lists. VboDBObjectImpl implements it, forwarding most calls to its session.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public interface VboDBObjectOperations extends VboObjectOperations
{
  /**
   * VboDBObjectImpl returns the session's comparison, or 1 when it has no session.
   */
  int     compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  void    doValidate() throws VboValidateException;

  String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  String[][] executeQueryWithBinds(String query, String[] args) throws VdbSQLException, VdbLostConnectionException;

  String  generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException;

  VdbCORBASession getCORBASession() throws SessionNotFoundException;

  String  getDBName();

  boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException;
  
  String  getDBUsername();

  String  getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  String  getDefinitionText() throws VboInsufficientInitException;

  String  getSQLText() throws VboInsufficientInitException;

  boolean hasAdditionalDbappsPrivs();

  boolean isBatchUpdateMode();

  boolean isOptionSupported(short productOptionSymbol) throws VdbSQLException, VdbLostConnectionException;

  /**
   * In VboDBObjectImpl a list longer than one puts the object in batch mode, where isModified
   * returns true.
   */
  void setObjectList(String[] objectList);

  void setSession(VboServer vdbserver, VdbCORBASession sess);

  int userHasSYSDBAPrivilege();
}
