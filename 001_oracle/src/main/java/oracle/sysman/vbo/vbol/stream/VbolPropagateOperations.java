package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * The operations associated with stream propagation operations
 *
 */
public interface VbolPropagateOperations extends VboDBObjectOperations {
    /**
     * Obtain the name of the propagation
     *
     * @return name of the propagation
     */
    public String getPropagateName();

    /**
     * Set the name of the propagation
     *
     * @param name
     *            new name
     */
    public void setPropagateName(String name);

    /**
     * Obtain the name of the source queue
     *
     * @return source queue name
     */
    public String getSourceQueueName() throws VboInsufficientInitException;

    /**
     * Obtain the name of the owner of the source queue
     *
     * @return source queue owner name
     */
    public String getSourceQueueOwner() throws VboInsufficientInitException;

    /**
     * Obtain the name of the destination queue
     *
     * @return destination queue name
     */
    public String getDestinationQueueName() throws VboInsufficientInitException;

    /**
     * Obtain the name of the owner of the destination queue
     *
     * @return destination queue owner name
     */
    public String getDestinationQueueOwner() throws VboInsufficientInitException;

    /**
     * Obtain the name of the database link to the destination
     *
     * @return database link name
     */
    public String getDatabaseLinkName() throws VboInsufficientInitException;

    /**
     * Obtain the name of the ruleset
     *
     * @return name of the ruleset
     */
    public String getRuleSetName() throws VboInsufficientInitException;

    /**
     * Set the name of the ruleset
     *
     * @param name
     *            name of the ruleset
     */
    public void setRuleSetName(String name) throws VboInsufficientInitException;

    /**
     * Obtain the owner name of the ruleset
     *
     * @return owner name of the ruleset
     */
    public String getRuleSetOwner() throws VboInsufficientInitException;

    /**
     * Set the owner name of the ruleset
     *
     * @param name
     *            owner name of the ruleset
     */
    public void setRuleSetOwner(String name) throws VboInsufficientInitException;

    /**
     * Obtain information about the error count
     *
     * @return error count
     */
    public String getErrorCount() throws VboInsufficientInitException;

    /**
     * Obtain information about the duration
     *
     * @return for how long we propagate
     */
    public String getPropagationDuration() throws VboInsufficientInitException;

    /**
     * Set information about the duration
     *
     * @param duration
     *            for how long we propagate
     */
    public void setPropagationDuration(String duration) throws VboInsufficientInitException;

    /**
     * Obtain information about the next time
     *
     * @return next time we will propagate
     */
    public String getPropagationNextTime() throws VboInsufficientInitException;

    /**
     * Set information about the next time
     *
     * @param nextTime
     *            next time we will propagate
     */
    public void setPropagationNextTime(String nextTime) throws VboInsufficientInitException;

    /**
     * Obtain information about the latency
     *
     * @return the latency of the propagation
     */
    public String getPropagationLatency() throws VboInsufficientInitException;

    /**
     * Set information about the latency
     *
     * @param latency
     *            the latency of the propagation
     */
    public void setPropagationLatency(String latency) throws VboInsufficientInitException;

    /**
     * Obtain information about the start time
     *
     * @return when will the propagation start
     */
    public String getPropagationStartTime() throws VboInsufficientInitException;

    /**
     * Set information about the start time
     *
     * @param startTime
     *            when will the propagation start
     */
    public void setPropagationStartTime(String startTime) throws VboInsufficientInitException;

    /**
     * Check if the propagation is enabled
     *
     * @return true if propagation is enabled
     */
    public boolean isPropagationEnabled() throws VboInsufficientInitException;

    /**
     * Set if the propagation should be enabled/disabled
     *
     * @param enabled
     *            true to enable propagation
     */
    public void setPropagationEnabled(boolean enabled) throws VboInsufficientInitException;

    /**
     * Returns the objects covered by this propagation's rules, each paired with its rule and the
     * process using it. Like the other accessors here, it may throw VboInsufficientInitException
     * when the required parameters have not been initialized. VbolRuleObjectSeqHelper marshals
     * such an array over CORBA: first the element count, then each element in order. Every element
     * must be non-null and have a non-null type.
     */
    public VbolRuleObject[] getPropagateRuleObjects() throws VboInsufficientInitException;

    /**
     * Returns the rules of this propagation. Each VbolRule carries its own VbolRuleSet, so a rule
     * set shared by several rules appears in every element. VbolRuleSeqHelper marshals it again
     * for each rule. Every element, and the rule set inside it, must be non-null before the array
     * is sent through that helper.
     */
    public VbolRule[] getPropagateRules() throws VboInsufficientInitException;

    /**
     * Delete rules
     *
     * @param ruleName
     *            name of the rule
     * @param ruleOwner
     *            owner of the rule
     * @param objectType
     *            the type of the source object
     * @param sourceObjectName
     *            the name of the source object
     * @param sourceObjectOwner
     *            the name of the owner for the object
     * @exception VboInsufficientInitException
     *                if not all the necessary parameters have been initialized
     */
    public void deleteRules(String ruleName, String ruleOwner, ObjectType objectType, String sourceObjectName,
            String sourceObjectOwner) throws VboInsufficientInitException;
}
