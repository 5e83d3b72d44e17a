/*
 * Plain data holder for one rule: its condition, evaluation context, comment, enabled flag and
 * owning rule set. VbolRuleHelper reads and writes the public fields in declaration order, and
 * toString renders the record through a CORBA Any.
 */
package oracle.sysman.vbo.vbol.stream;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

//
// CORBA struct describing a rule and the rule set it belongs to
//

public final class VbolRule implements Serializable {
    public String name;

    public String owner;

    public String condition;

    public String evalContext;

    public String comment;

    public boolean enabled;

    public VbolRuleSet ruleSet;

    public VbolRule() {
    }

    public VbolRule(String __name, String __owner, String __condition, String __evalContext, String __comment,
            boolean __enabled, VbolRuleSet __ruleSet) {
        name = __name;
        owner = __owner;
        condition = __condition;
        evalContext = __evalContext;
        comment = __comment;
        this.enabled = __enabled;
        ruleSet = __ruleSet;
    }

    @Override
    public String toString() {
        // ORB.init() with no arguments returns the singleton ORB, which is used here only to
        // create the Any.
        Any a = ORB.init().create_any();
        VbolRuleHelper.insert(a, this);
        return a.toString();
    }
}
