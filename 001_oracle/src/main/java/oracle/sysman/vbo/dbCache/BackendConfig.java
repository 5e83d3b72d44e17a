/*
 * Declares the remote BackendConfig contract: the GENERAL_INIT phase flag and two read operations,
 * each able to fail with VboInsufficientInitException or CacheMethodFailedException.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Generated from IDL interface "BackendConfig"
 */
public interface BackendConfig extends VboDBObject
{

    // constants

    public static final int GENERAL_INIT = 1;

    // operations

    String[] getCachedOn() throws VboInsufficientInitException, CacheMethodFailedException;
    int getNumberGroups() throws VboInsufficientInitException, CacheMethodFailedException;
}
