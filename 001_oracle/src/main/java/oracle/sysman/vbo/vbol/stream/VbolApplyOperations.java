package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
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
public interface VbolApplyOperations  extends VboDBObjectOperations
{

  // -------------------------------------------------------------------------------------------------

  /**
  * set apply parameter to default
  *
  * @param 	parameterName 	name of the apply parameter to set to default
  */
  void setParameterToDefault (
          String parameterName) throws VboInsufficientInitException;

  /**
  * set rule set name
  *
  * @param 	ruleSetName 	rule set name
  */
  void setRuleSetName (
          String ruleSetName) throws VboInsufficientInitException;

  /**
  * set rule set owner
  *
  * @param 	ruleSetOwner 	rule set owner
  */
  void setRuleSetOwner (
          String ruleSetOwner) throws VboInsufficientInitException;

  /**
  * set status
  *
  * @param 	status 	status
  */
  void setStatus (
          String status) throws VboInsufficientInitException;

  // -------------------------------------------------------------------------------------------------

  /**
  * initialize coordinator statistics
  */
  public void initializeCoordinatorStatistics() throws VboInitFailureException;
 /**
  * VbolApply declares the same 34 methods with the same throws clauses. A signature change made
  * only here leaves the two interfaces out of step.
  */
 public VbolApplyParameter[] getAllApplyParameters () throws VboInsufficientInitException;
 /**
  * Errors use the VbolApplyError type that VbolApplyAttributes keeps in m_errorsList.
  */
 public VbolApplyError[] getErrors () throws VboInsufficientInitException;
 /**
  * Rules use the VbolRule type that VbolApplyAttributes keeps in m_applyRules.
  */
 public VbolRule[] getApplyRules () throws VboInsufficientInitException;

  /**
   * Rule objects use the VbolRuleObject type that VbolApplyAttributes keeps in m_applyRuleObjects.
   */
  public VbolRuleObject[] getApplyRuleObjects() throws VboInsufficientInitException;

  /**
  * delete rules
  *
  * @param 	streamsName 	streams component name
  * @param 	streamsType		streams component type
  * @param 	objectType 		type of the rule object
  * @param 	ruleName 		rule name
  * @param 	ruleOwner 		rule owner
  */
  void deleteRules (
          String streamsName, 
          String streamsType, 
          ObjectType objectType, 
          String ruleName, 
          String ruleOwner) throws VboInsufficientInitException;

  // --------------------------------------------------------------------------------------------------

  /**
  * get apply coordinator statistics
  *
  * @return	VbolApplyCoordinatorInfo
  */
  VbolApplyCoordinatorInfo getApplyCoordinatorStatistics() throws VboInsufficientInitException;

  /**
  * initialize reader statistics
  */
  public void initializeReaderStatistics() throws VboInitFailureException;

  /**
  * get apply reader statistics
  *
  * @return	VbolApplyReaderInfo
  */
  VbolApplyReaderInfo getApplyReaderStatistics() throws VboInsufficientInitException;
  // --------------------------------------------------------------------------------------------------

  /**
  * get apply server statistics
  */
  VbolApplyServerInfo[] getApplyServerStatistics() throws VboInsufficientInitException;

  /**
  * initialize server statistics
  */
  public void initializeServerStatistics() throws VboInitFailureException;
  // -----------------------------------------------------------------------------------------------------

  /**
  * set parameters
  *
  * @param 	parameterName 	parameter name
  * @param 	value 		    value name
  */
  void setParameter (
          String parameterName, 
          String value) throws VboInsufficientInitException;

  /**
  * get parameter
  *
  * @param		parameterName	name of the parameter to retrieve
  * @return		parameter value
  */
  String getParameter (
          String parameterName) throws VboInsufficientInitException;

  /**
  * enable apply process
  *
  * @param 	enable	enable or disable apply process
  */
  void enableApplyProcess (
          boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  // -----------------------------------------------------------------------------------------------------

  /**
  * delete error trans
  *
  * @param 	localTransactionID 	local transaction id
  */
  void deleteErrorTrans (
          String localTransactionID) throws VdbSQLException, VdbLostConnectionException;

  /**
  * delete all error trans
  *
  */
  void deleteAllErrorTrans () throws VdbSQLException, VdbLostConnectionException;

  /**
  * execute error trans
  *
  * @param 	localTransactionID 	local transaction id
  * @param 	executeAsUser		execute as user
  */
  void executeErrorTrans (
          String localTransactionID, 
          boolean executeAsUser) throws VdbSQLException, VdbLostConnectionException;

  /**
  * execute all error trans
  *
  * @param 	executeAsUser		execute as user
  */
  void executeAllErrorTrans (
          boolean executeAsUser) throws VdbSQLException, VdbLostConnectionException;
  // -----------------------------------------------------------------------------------------------------

  public void refreshStatus() throws VboInitFailureException;
  
  /**
   * refreshStatus and the three initialize*Statistics methods are the only operations here that
   * throw VboInitFailureException.
   */
  public String getStatus() throws VboInsufficientInitException;
  
  /**
   * The apply name getter and setter declare no checked exception, unlike every other accessor in
   * this interface.
   */
  public String getApplyName();

  public void setApplyName(String name);

  /**
   * The queue name and queue schema accessors all declare VboInsufficientInitException, setters
   * included.
   */
  public String getQueueName() throws VboInsufficientInitException;

  public void setQueueName(String name) throws VboInsufficientInitException;

  public String getQueueSchemaName() throws VboInsufficientInitException;

  public void setQueueSchemaName(String name) throws VboInsufficientInitException;


  /**
   * The source database accessors declare VboInsufficientInitException, like the queue accessors.
   */
  public String getSourceDatabaseName() throws VboInsufficientInitException;

  public void setSourceDatabaseName(String name) throws VboInsufficientInitException;

  /**
   * The rule set setters are declared near the top of this interface, with their javadoc.
   */
  public String getRuleSetOwner()throws VboInsufficientInitException;
  public String getRuleSetName()throws VboInsufficientInitException;

  // -----------------------------------------------------------------------------------------------------
} // interface VbolApplyOperations
