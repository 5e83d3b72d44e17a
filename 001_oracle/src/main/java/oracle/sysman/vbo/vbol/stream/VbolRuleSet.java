/*
 * Plain data holder for a rule set's name, owner and evaluation context. VbolRuleSetHelper
 * marshals the fields in this order, and the struct also travels nested inside VbolRule.
 */
package oracle.sysman.vbo.vbol.stream;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

//
// CORBA struct describing a rule set
//

public final class VbolRuleSet implements Serializable {
    public String name;

    public String owner;

    public String evalContext;

    public VbolRuleSet() {
    }

    public VbolRuleSet(String __name, String __owner, String __evalContext) {
        name = __name;
        owner = __owner;
        evalContext = __evalContext;
    }

    @Override
    public String toString() {
        Any a = ORB.init().create_any();
        VbolRuleSetHelper.insert(a, this);
        return a.toString();
    }
}
