/*
 * Plain data holder for one object covered by a rule: the object's name, owner, type and source
 * database, the rule's name, owner and type, and the process's name, type and status.
 * VbolRuleObjectHelper reads and writes the public fields in declaration order, and toString
 * renders the record through a CORBA Any.
 */
package oracle.sysman.vbo.vbol.stream;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

//
// CORBA struct describing an object covered by a rule and its process
//

public final class VbolRuleObject implements Serializable {
    public String name;

    public String owner;

    /**
     * This is the only field that is not a string; it travels as its integer value.
     */
    public ObjectType type;

    public String sourceDatabase;

    public String ruleName;

    public String ruleOwner;

    public String ruleType;

    public String processName;

    public String processType;

    public String processStatus;

    public VbolRuleObject() {
    }

    public VbolRuleObject(String __name, String __owner, ObjectType __type, String __sourceDatabase,
            String __ruleName, String __ruleOwner, String __ruleType, String __processName, String __processType,
            String __processStatus) {
        name = __name;
        owner = __owner;
        type = __type;
        sourceDatabase = __sourceDatabase;
        ruleName = __ruleName;
        ruleOwner = __ruleOwner;
        ruleType = __ruleType;
        processName = __processName;
        processType = __processType;
        processStatus = __processStatus;
    }

    @Override
    public String toString() {
        Any a = ORB.init().create_any();
        VbolRuleObjectHelper.insert(a, this);
        return a.toString();
    }
}
