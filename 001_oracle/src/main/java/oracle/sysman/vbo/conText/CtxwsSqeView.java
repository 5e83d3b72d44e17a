/*
 * Declares a view of a stored query that has a policy name and query text, both readable and
 * settable, plus the user type. The getters and setters may throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;

public abstract interface CtxwsSqeView extends VbosSchemaObject
{
    public abstract String getPolicyName()
        throws VboInsufficientInitException;

    public abstract String getQueryText()
        throws VboInsufficientInitException;

    public abstract int getUserType();

    public abstract void setPolicyName(String policyName)
        throws VboInsufficientInitException;

    public abstract void setQueryText(String queryText)
        throws VboInsufficientInitException;
}
