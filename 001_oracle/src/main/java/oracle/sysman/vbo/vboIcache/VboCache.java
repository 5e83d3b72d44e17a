/*
 * Combines the cache operations with the shared database-object interface into one remote type.
 */
package oracle.sysman.vbo.vboIcache;

public interface VboCache extends VboCacheOperations, oracle.sysman.vbo.VboDBObject
{
}
