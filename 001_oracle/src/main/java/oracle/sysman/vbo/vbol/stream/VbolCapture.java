/*
 * Declares the operations on a capture object: getters and setters for its queue, rule set and
 * parameters, access to its rule objects, rules and statistics counters (returned as strings),
 * plus calls that enable or disable the capture process, refresh statistics or status, initialize
 * statistics and delete rules. Most accessors declare VboInsufficientInitException, while
 * getCaptureName, setCaptureName and isArchivelogMode declare none.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * CAPTURE interface. This class provides the operations to be performed on
 * CAPTURE, like refreshing its statistics and status or deleting rules. It
 * contains setter & getter functions for CAPTURE's properties like session
 * SID, session serial number, etc.
 */

public interface VbolCapture extends VboDBObject
{

  /**
   * Unlike the plain accessors, this also declares VdbSQLException and VdbLostConnectionException,
   * as refreshCaptureStatistics does.
   */
  void enableCaptureProcess(boolean enable)  throws
         VboInsufficientInitException,
         VdbSQLException,
         VdbLostConnectionException;

  /* initialization types */
  public final static int GENERAL_INIT        = 0x00000001;
  /**
   * Each init type is a distinct single bit, so several can be combined with bitwise OR; for
   * example GENERAL_INIT | RULES_INIT gives 0x00000011, and (flags & RULES_INIT) != 0 tests for
   * one of them.
   */
  public final static int OBJECTS_INIT        = 0x00000002;
  public final static int CONFIG_INIT         = 0x00000004;
  public final static int STATISTICS_INIT      = 0x00000008;
  public final static int RULES_INIT          = 0x00000010;

  /* get functions */
  /* get methods for all properties & attributes */
  String getCaptureName();
  String getQueueName() throws VboInsufficientInitException;
  String getQueueSchema() throws VboInsufficientInitException;
  String getRuleSetName() throws VboInsufficientInitException;
  String getRuleSetOwner() throws VboInsufficientInitException;
  String getProcessNumber() throws VboInsufficientInitException;
  String getStatus() throws VboInsufficientInitException;
  String getState() throws VboInsufficientInitException;
  String getHighestProcessedSCN() throws VboInsufficientInitException;
  /**
   * Parameters come back as VbolCaptureParameter entries, each holding a name and a value.
   */
  VbolCaptureParameter[] getAllCaptureParameters()
       throws VboInsufficientInitException;
  VbolRuleObject[] getCaptureRuleObjects() throws VboInsufficientInitException;
  VbolRule[] getCaptureRules()
      throws VboInsufficientInitException;
  String  getTotalMsgsReceived() throws VboInsufficientInitException;
  String getsessionID() throws VboInsufficientInitException;
  String getSessSerialNumber() throws VboInsufficientInitException;
  String getTotalAdminMsgs() throws VboInsufficientInitException;
  String getTotalBytesEnqueued() throws VboInsufficientInitException;
  String getTotalBytesReceived() throws VboInsufficientInitException;
  String getTotalMsgsEnqueued() throws VboInsufficientInitException;
  /**
   * Returns the statistics together in one VbolCaptureInfo value, as an alternative to the
   * separate string getters above.
   */
  VbolCaptureInfo getCaptureStatistics()  throws
       VboInsufficientInitException;
  boolean isCaptureActive()  throws
       VboInsufficientInitException;
  boolean isArchivelogMode();

  /* set functions */
  void setCaptureName(String name);
  void setQueueName(String name)   throws VboInsufficientInitException;
  void setQueueSchema(String s)   throws VboInsufficientInitException;
  void setRuleSetName(String name)   throws VboInsufficientInitException;
  void setRuleSetOwner(String name)   throws VboInsufficientInitException;
  void setParameter(String s, String s1) 
                throws VboInsufficientInitException;

  /* other methods */
  void refreshCaptureStatistics() throws
    VboInsufficientInitException,
    VdbSQLException, VdbLostConnectionException;
    /**
     * The rule is given by name, owner and ObjectType, and the rule set it belongs to by name and
     * owner; only the init exception is declared, not the SQL or connection ones.
     */
    void deleteRules(String ruleName, String ruleOwner, ObjectType ruleType, 
                   String ruleSetName, String ruleSetOwner)  throws VboInsufficientInitException;
  /**
   * Both declare VboInitFailureException rather than the insufficient-init exception that the
   * accessors use.
   */
  void initializeStatistics() throws VboInitFailureException;
  void refreshStatus()  throws VboInitFailureException;

} // end CAPTURE
