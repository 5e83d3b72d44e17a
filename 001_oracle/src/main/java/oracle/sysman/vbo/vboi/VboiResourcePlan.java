/*
 * Declares the contract for a resource plan object: its general attributes, its directives keyed
 * by plan group name, and plan activation. Almost every method may throw
 * VboInsufficientInitException, which ties it to the initialisation stages named by the constants
 * below. getActivePlan instead declares database exceptions.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VboiResourcePlan extends VboDBObject {
  /**
   * These are bit values that can be combined into one mask, for example 3 for both stages. The
   * consumer group implementation uses the same numbers, 1 and 2, for its general and member
   * stages.
   */
  public static final int GENERAL_INIT = 1;
  public static final int DIRECTIVES_INIT = 2;
  public void activatePlan(boolean active) throws VboInsufficientInitException;
  public void addDirective(VboiResourcePlanDirective directive) throws VboInsufficientInitException;
  public void alterDirective(VboiResourcePlanDirective directive) throws VboInsufficientInitException;
  /**
   * Declares VdbSQLException and VdbLostConnectionException rather than the initialisation
   * exception, so callers must handle database failures here.
   */
  public String getActivePlan() throws VdbSQLException, VdbLostConnectionException;
  public String getCPUMethod() throws VboInsufficientInitException;
  public String getDescription() throws VboInsufficientInitException;
  public VboiResourcePlanDirective[] getDirectives() throws VboInsufficientInitException;
  public boolean getMandatory() throws VboInsufficientInitException;
  public String getMaxActiveSessionTargetMethod() throws VboInsufficientInitException;
  public String getParallelDegreeLimitMethod() throws VboInsufficientInitException;
  public boolean getState() throws VboInsufficientInitException;
  public boolean getStatus() throws VboInsufficientInitException;
  public long getTotalDirectiveEntries() throws VboInsufficientInitException;
  public void removeAllDirectives() throws VboInsufficientInitException;
  public void removeDirective(String planGroupName) throws VboInsufficientInitException;
  public void setCPUMethod(String cpuMethod) throws VboInsufficientInitException;
  public void setDescription(String description) throws VboInsufficientInitException;
  public void setMandatory(boolean mandatory) throws VboInsufficientInitException;
  public void setMaxActiveSessionTargetMethod(String method) throws VboInsufficientInitException;
  public void setParallelDegreeLimitMethod(String degreeMethod) throws VboInsufficientInitException;
  public void setState(boolean active) throws VboInsufficientInitException;
  public void setStatus(boolean active) throws VboInsufficientInitException;
  public void setTotalDirectiveEntries(long totalEntries) throws VboInsufficientInitException;
}
