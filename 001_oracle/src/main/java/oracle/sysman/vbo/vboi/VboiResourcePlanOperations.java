/*
 * Declares the operations a resource plan object supports: reading and changing its general
 * properties and its CPU, maximum-active-session-target and parallel-degree-limit method strings,
 * managing its list of VboiResourcePlanDirective entries, and activating a plan. It extends
 * VboDBObjectOperations, so implementers also carry the inherited operations.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VboiResourcePlanOperations extends VboDBObjectOperations
{
    // -------------------------------------------
    // General Plan Properties
    // -------------------------------------------
    String getDescription() throws VboInsufficientInitException;

    /**
     * Every operation here declares VboInsufficientInitException except getActivePlan, so callers
     * must handle it on each property access.
     */
    void setDescription(String description) throws VboInsufficientInitException;
    
    void setState(boolean state) throws VboInsufficientInitException;

    boolean getState() throws VboInsufficientInitException;

    void setStatus(boolean status) throws VboInsufficientInitException;

    boolean getStatus() throws VboInsufficientInitException;

    void setMandatory(boolean mandatory) throws VboInsufficientInitException;

    boolean getMandatory() throws VboInsufficientInitException;

    /**
     * The directive count is set on its own; nothing in this interface ties it to addDirective or
     * removeDirective.
     */
    void setTotalDirectiveEntries(long entries) throws VboInsufficientInitException;

    long getTotalDirectiveEntries() throws VboInsufficientInitException;

    // -------------------------------------------
    /*
     * CPU Method View
     */
    void setCPUMethod(String strMethod) throws VboInsufficientInitException;

    /**
     * The three method settings are plain Strings; this interface does not restrict which values
     * are accepted.
     */
    String getCPUMethod() throws VboInsufficientInitException;

    void setMaxActiveSessionTargetMethod(String strMethod) throws VboInsufficientInitException;

    String getMaxActiveSessionTargetMethod() throws VboInsufficientInitException;

    void setParallelDegreeLimitMethod(String strMethod) throws VboInsufficientInitException;

    String getParallelDegreeLimitMethod() throws VboInsufficientInitException;

    /*
     * Add a plan directive
     */
    void addDirective(VboiResourcePlanDirective directive) throws VboInsufficientInitException;
        
    /*
     * Alter a plan directive
     */
    void alterDirective(VboiResourcePlanDirective directive) throws VboInsufficientInitException;
        
    /*
     * Get the plan directives
     */
    VboiResourcePlanDirective[] getDirectives() throws VboInsufficientInitException;
    
    /*
     * Remove a plan directive
     */
    void removeDirective(String groupOrSubplan) throws VboInsufficientInitException;
    
    /*
     * Remove all plan directives
     */
    void removeAllDirectives() throws VboInsufficientInitException;
    
    void activatePlan(boolean forceIt) throws VboInsufficientInitException;
    
    /**
     * Unlike the other operations it declares the database errors VdbSQLException and
     * VdbLostConnectionException instead of VboInsufficientInitException, and returns the active
     * plan as a String.
     */
    String getActivePlan() throws VdbSQLException, VdbLostConnectionException;
}
