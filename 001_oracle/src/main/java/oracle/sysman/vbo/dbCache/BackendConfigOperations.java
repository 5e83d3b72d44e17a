/*
 * Declares the two read operations that BackendConfigImpl implements, matching the pair declared
 * on BackendConfig.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Generated from IDL interface "BackendConfig"
 */
public interface BackendConfigOperations extends VboDBObjectOperations
{
    // operations

    String[] getCachedOn() throws VboInsufficientInitException, CacheMethodFailedException;
    int getNumberGroups() throws VboInsufficientInitException, CacheMethodFailedException;
}
