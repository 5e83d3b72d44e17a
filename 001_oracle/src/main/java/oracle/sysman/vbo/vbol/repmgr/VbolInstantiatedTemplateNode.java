package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

/**
 * Plain holder for one template node; callers set the public fields directly.
 */
public class VbolInstantiatedTemplateNode implements Cloneable
{
    public String name;
    public Vector users;
    public Vector selected_users;
    public boolean public_template;
    public Vector parameters;

    public VbolInstantiatedTemplateNode()
    {
        name = "";
        users = new Vector();
        parameters = new Vector();
        selected_users = new Vector();
    }

    /**
     * Creates and returns a copy of this node. The user, selected user and
     * parameter vectors are cloned.
     * 
     * @return a clone of this instance, or null if cloning fails.
     * 
     * @see java.lang.Cloneable
     */
    public Object clone()
    {
        try
        {
            // super.clone copies field references. The three vectors are cloned so that adding or
            // removing entries in the copy leaves this node's lists alone; the elements themselves
            // stay shared.
            VbolInstantiatedTemplateNode t = (VbolInstantiatedTemplateNode) super.clone();
            t.name = this.name;
            t.users = (Vector) this.users.clone();
            t.selected_users = (Vector) this.selected_users.clone();
            t.parameters = (Vector) this.parameters.clone();
            t.public_template = this.public_template;
            return t;
        }
        catch ( CloneNotSupportedException x )
        {
        }

        // Reached only on CloneNotSupportedException, which Object.clone does not throw for a
        // Cloneable class.
        return null;
    }

}
