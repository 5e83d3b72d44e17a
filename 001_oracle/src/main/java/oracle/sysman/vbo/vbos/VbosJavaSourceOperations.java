/*
 * Adds getting and setting source text, plus an updated check, to the Java object operations; each
 * declares VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosJavaSourceOperations extends VbosJavaObjectOperations
{
  String getSource() throws VboInsufficientInitException;
  boolean isSourceUpdated() throws VboInsufficientInitException;
  void setSource(String source) throws VboInsufficientInitException;
}
