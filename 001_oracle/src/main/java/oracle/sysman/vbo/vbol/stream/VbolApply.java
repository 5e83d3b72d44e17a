/*
 * Declares the remote operations on one apply process: reading and changing its name, queue, rule
 * set, source database, status and parameters, loading its statistics, rules and error
 * transactions, enabling it, and re-running or deleting error transactions. The int flags name
 * separate pieces of state that can be loaded. Accessors declare VboInsufficientInitException, the
 * initialize methods and refreshStatus declare VboInitFailureException, and the error-transaction
 * methods declare only database exceptions.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
* Interface definition: VbolApply.
*/

public interface VbolApply extends VboDBObject
{
  /**
   * Each flag is a distinct power of two, so flags can be OR-ed into one mask and tested apart;
   * GENERAL_INIT | ERRORS_INIT gives 9, which has only bits 1 and 8 set.
   */
  public final static int GENERAL_INIT = 1;
  public final static int OBJECTS_INIT = 2;
  public final static int PARAMS_INIT = 4;
  public final static int ERRORS_INIT = 8;
  public final static int GENERAL_STATISTICS_INIT = 16;
  public final static int SLAVE_STATISTICS_INIT = 32;
  public final static int COORDINATOR_STATISTICS_INIT = 64;
  public final static int READER_STATISTICS_INIT = 128;
  public final static int SERVER_STATISTICS_INIT = 256;
  public final static int RULES_INIT = 512;

  /**
   * The four error-transaction methods declare VdbSQLException and VdbLostConnectionException but
   * not VboInsufficientInitException.
   */
  void deleteAllErrorTrans () throws VdbSQLException, VdbLostConnectionException;

  void deleteErrorTrans (String localTransactionID) throws VdbSQLException, VdbLostConnectionException;

  /**
   * The ObjectType argument selects the database, schema or table level of the rule object.
   */
  void deleteRules (String streamsName, String streamsType, ObjectType objectType, String ruleName, String ruleOwner) throws VboInsufficientInitException;

  /**
   * enableApplyProcess is the one method that declares all three kinds: insufficient
   * initialization plus both database exceptions.
   */
  void enableApplyProcess (boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

  void executeAllErrorTrans (boolean executeAsUser) throws VdbSQLException, VdbLostConnectionException;

  void executeErrorTrans (String localTransactionID, boolean executeAsUser) throws VdbSQLException, VdbLostConnectionException;

  VbolApplyParameter[] getAllApplyParameters () throws VboInsufficientInitException;

  VbolApplyCoordinatorInfo getApplyCoordinatorStatistics () throws VboInsufficientInitException;

  /**
   * getApplyName and setApplyName are the only accessors that declare no checked exception.
   */
  String getApplyName ();

  VbolApplyReaderInfo getApplyReaderStatistics () throws VboInsufficientInitException;

  VbolRuleObject[] getApplyRuleObjects () throws VboInsufficientInitException;

  VbolRule[] getApplyRules () throws VboInsufficientInitException;

  VbolApplyServerInfo[] getApplyServerStatistics () throws VboInsufficientInitException;

  VbolApplyError[] getErrors () throws VboInsufficientInitException;

  String getParameter (String parameterName) throws VboInsufficientInitException;

  String getQueueName () throws VboInsufficientInitException;

  String getQueueSchemaName () throws VboInsufficientInitException;

  String getRuleSetName () throws VboInsufficientInitException;

  String getRuleSetOwner () throws VboInsufficientInitException;

  String getSourceDatabaseName () throws VboInsufficientInitException;

  String getStatus () throws VboInsufficientInitException;

  /**
   * These statistics loaders and refreshStatus report failure with VboInitFailureException; the
   * matching get methods declare VboInsufficientInitException instead.
   */
  void initializeCoordinatorStatistics () throws VboInitFailureException;

  void initializeReaderStatistics () throws VboInitFailureException;

  void initializeServerStatistics () throws VboInitFailureException;

  void refreshStatus () throws VboInitFailureException;

  void setApplyName (String name);

  void setParameter (String parameterName, String value) throws VboInsufficientInitException;

  void setParameterToDefault (String parameterName) throws VboInsufficientInitException;

  void setQueueName (String name) throws VboInsufficientInitException;

  void setQueueSchemaName (String name) throws VboInsufficientInitException;

  void setRuleSetName (String ruleSetName) throws VboInsufficientInitException;

  void setRuleSetOwner (String ruleSetOwner) throws VboInsufficientInitException;

  void setSourceDatabaseName (String name) throws VboInsufficientInitException;

  void setStatus (String status) throws VboInsufficientInitException;
} // interface VbolApply
