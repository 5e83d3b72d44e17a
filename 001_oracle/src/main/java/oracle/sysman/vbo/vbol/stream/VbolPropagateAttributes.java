/*
 * Holds the state of one propagation: its name, source and destination queues, database link, rule
 * set, schedule, rule objects, rules and error count. The String fields start empty, the two lists
 * start as empty Vectors and the schedule starts null. clone makes a deep copy of the schedule and
 * of both lists through the two static copy helpers, so changing the copy's schedule or list
 * elements does not touch the original.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolPropagateAttributes extends VboAttributesObject implements
        Cloneable {

    protected String m_propagateName = "";

    protected String m_sourceQueueName = "";

    protected String m_sourceQueueOwner = "";

    protected String m_destQueueName = "";

    protected String m_destQueueOwner = "";

    protected String m_dbLink = "";

    protected String m_ruleSetName = "";

    protected String m_ruleSetOwner = "";

    protected PropagateSchedule m_schedule = null;

    /**
     * Holds VbolRuleObject elements; clonePropagateObjectsList casts each element, so an element
     * of any other type makes cloning throw ClassCastException.
     */
    protected Vector m_propagateRuleObjects = new Vector();

    /**
     * Holds VbolRule elements, each of which may carry a VbolRuleSet or null; cloneRulesList casts
     * each element the same way.
     */
    protected Vector m_propagateRules = new Vector();

    protected String m_errCount = "";

    /**
     * Clone method for VbolPropagateAttributes; returns null if cloning fails.
     */
    public Object clone() {
        Object obj = null;
        try {
            // super.clone copies every field by reference; the String fields can stay shared
            // because Strings are immutable, but the schedule and both Vectors are replaced below.
            VbolPropagateAttributes cloned = (VbolPropagateAttributes) super.clone();
            if (m_schedule != null) {
                cloned.m_schedule = new PropagateSchedule(m_schedule.destinationName, m_schedule.startTime,
                        m_schedule.nextTime, m_schedule.latency,
                        m_schedule.duration, m_schedule.bScheduled,
                        m_schedule.enabled, m_schedule.queueName,
                        m_schedule.queueSchema);
            }
            cloned.m_propagateRuleObjects = (Vector) clonePropagateObjectsList(m_propagateRuleObjects);
            cloned.m_propagateRules = (Vector) cloneRulesList(m_propagateRules);
            return cloned;
        } catch (CloneNotSupportedException exc) {
            VxxtTRACE.out(exc.getMessage());
            VxxtTRACE.stackTrace(exc);
        }
        // Reached only when super.clone throws, so obj is still null here.
        return obj;
    }

    /**
     * Copies a vector of rule objects element by element.
     */
    public static Object clonePropagateObjectsList(Vector v) {
        if (v == null) return null;

        int i, size = v.size();
        Vector newVector = new Vector(size);
        for (i = 0; i < size; ++i) {
            VbolRuleObject ro1 = (VbolRuleObject) (v.elementAt(i));
            VbolRuleObject ro2 = new VbolRuleObject(ro1.name, ro1.owner,
                    ro1.type, ro1.sourceDatabase, ro1.ruleName, ro1.ruleOwner,
                    ro1.ruleType, ro1.processName, ro1.processType,
                    ro1.processStatus);
            newVector.addElement(ro2);
        }
        return newVector;
    }

    /**
     * Copies a vector of rules, including each rule's rule set.
     */
    public static Object cloneRulesList(Vector v) {
        if (v == null) return null;

        int i, size = v.size();
        Vector newVector = new Vector(size);
        for (i = 0; i < size; ++i) {
            VbolRule rl1 = (VbolRule) (v.elementAt(i));
            VbolRuleSet rs2;
            VbolRuleSet rs1 = rl1.ruleSet;
            // The rule set is copied once per rule, so two rules that share one rule set in the
            // source list end up with two separate rule set objects in the copy.
            if (rs1 == null)
                rs2 = null;
            else
                rs2 = new VbolRuleSet(rs1.name, rs1.owner, rs1.evalContext);
            VbolRule rl2 = new VbolRule(rl1.name, rl1.owner, rl1.condition,
                    rl1.evalContext, rl1.comment, rl1.enabled, rs2);
            newVector.addElement(rl2);
        }
        return newVector;
    }
}
