/*
 * Declares what a propagation object offers: reading its source and destination queues, database
 * link, rule set, rules, error count and schedule values, switching it on or off, changing its
 * schedule and rule set values, and deleting rules. Every accessor except the name getter and
 * setter declares VboInsufficientInitException. The int constants below are single bits that can
 * be joined into one mask.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A Streams propagation database object. The implementation must define the
 * propagation methods.
 */

public interface VbolPropagate extends VboDBObject {
    /**
     * Each *_INIT constant is a distinct power of two, so they can be combined with bitwise OR;
     * for example GENERAL_INIT | RULES_INIT gives 0x11, and (mask & RULES_INIT) != 0 then tests
     * for one part alone.
     */
    static final int GENERAL_INIT = 0x01;

    static final int OBJECTS_INIT = 0x02;

    static final int STATISTICS_INIT = 0x04;

    static final int PROPAGATION_INIT = 0x08;

    static final int RULES_INIT = 0x10;

    public void deleteRules(String objectName, String objectOwner,
                            ObjectType objectType, String srcDataBase,
                            String ruleName) throws VboInsufficientInitException;

    public String getDatabaseLinkName() throws VboInsufficientInitException;

    public String getDestinationQueueName() throws VboInsufficientInitException;

    public String getDestinationQueueOwner()
            throws VboInsufficientInitException;

    public String getErrorCount() throws VboInsufficientInitException;

    /**
     * The name getter and setter are the only members here that declare no
     * VboInsufficientInitException.
     */
    public String getPropagateName();

    public boolean isPropagationEnabled() throws VboInsufficientInitException;

    public VbolRuleObject[] getPropagateRuleObjects()
            throws VboInsufficientInitException;

    public VbolRule[] getPropagateRules() throws VboInsufficientInitException;

    /**
     * Schedule values such as duration, latency, next time and start time are passed as Strings,
     * not as numeric or date types.
     */
    public String getPropagationDuration()
            throws VboInsufficientInitException;

    public String getPropagationLatency()
            throws VboInsufficientInitException;

    public String getPropagationNextTime()
            throws VboInsufficientInitException;

    public String getPropagationStartTime()
            throws VboInsufficientInitException;

    public String getRuleSetName() throws VboInsufficientInitException;

    public String getRuleSetOwner() throws VboInsufficientInitException;

    public String getSourceQueueName() throws VboInsufficientInitException;

    public String getSourceQueueOwner() throws VboInsufficientInitException;

    public void setPropagateName(String propagateName);

    public void setPropagationDuration(String propagationDuration)
            throws VboInsufficientInitException;

    public void setPropagationEnabled(boolean enabled)
            throws VboInsufficientInitException;

    public void setPropagationLatency(String inNextTime)
            throws VboInsufficientInitException;

    public void setPropagationNextTime(String inNextTime)
            throws VboInsufficientInitException;

    public void setPropagationStartTime(String propagationStartTime)
            throws VboInsufficientInitException;

    public void setRuleSetName(String rulesetName)
            throws VboInsufficientInitException;

    public void setRuleSetOwner(String rulesetOwner)
            throws VboInsufficientInitException;

}
