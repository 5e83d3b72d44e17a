package oracle.sysman.vxn;

import org.omg.CosNaming.NameComponent;

/**
 * The naming service could not resolve a name; rest is the part of the name left unresolved.
 */
public class VxnCannotProceedException extends Exception
{
    public NameComponent[] rest;

    /**
     * No message is set, so getMessage() is null and callers read rest.
     */
    public VxnCannotProceedException(NameComponent[] rest)
    {
        this.rest = rest;
    }
}
