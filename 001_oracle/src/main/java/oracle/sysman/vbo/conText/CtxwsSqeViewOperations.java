/*
 * Declares what callers can do with a stored query view: read or change its policy name and query
 * text, which require general initialization first, and read the session's user type, which does
 * not.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface CtxwsSqeViewOperations extends VbosSchemaObjectOperations {

  public abstract String getPolicyName() throws VboInsufficientInitException;

  public abstract String getQueryText() throws VboInsufficientInitException;

  public abstract int getUserType();

  public abstract void setPolicyName(String policyName) throws VboInsufficientInitException;

  public abstract void setQueryText(String queryText) throws VboInsufficientInitException;
}
