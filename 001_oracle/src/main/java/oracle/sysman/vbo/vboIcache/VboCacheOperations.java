/*
 * Declares the cache calls: the node and port it runs on, and reading or renaming it; each may
 * throw the init or method-failed exception.
 */
package oracle.sysman.vbo.vboIcache;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboCacheOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  java.lang.String getNode() throws VboInsufficientInitException, VboMethodFailedException;
  int getPort() throws VboInsufficientInitException, VboMethodFailedException;
  void setCacheName(java.lang.String cacheName) throws VboInsufficientInitException, VboMethodFailedException;
  java.lang.String getCacheName() throws VboInsufficientInitException, VboMethodFailedException;
}
