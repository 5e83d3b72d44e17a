/*
 * Declares the operations a text-search server view exposes: read access to its status,
 * personality, timing, host and database details, plus a way to change the personality. In the
 * shown implementation, each getter that throws VboInsufficientInitException needs init section 1
 * loaded first.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public abstract interface CtxwsServerViewOperations extends VbosSchemaObjectOperations
{
    public abstract String getAdmMbx()
        throws VboInsufficientInitException;

    public abstract String getAudSid()
        throws VboInsufficientInitException;

    public abstract String getDatabase()
        throws VboInsufficientInitException;

    public abstract String getDbId()
        throws VboInsufficientInitException;

    public abstract String getHost()
        throws VboInsufficientInitException;

    public abstract String getIdleTime()
        throws VboInsufficientInitException;
    
    public abstract String getOobMbx()
        throws VboInsufficientInitException;
    
    public abstract String getPersonality()
        throws VboInsufficientInitException;

    public abstract String getStarted()
        throws VboInsufficientInitException;

    public abstract String getStatus()
        throws VboInsufficientInitException;

    /**
     * Declares no init exception. The implementation reads the value from the session on the first
     * call and caches it.
     */
    public abstract int getUserType();

    public abstract void setPersonality(String personality)
        throws VboInsufficientInitException;
}
