/*
 * Declares the operation set for a top-level XML schema element: reading its element text, which
 * may fail with VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VbosXMLTopElementOperations
  extends VbosSchemaObjectOperations
{
  public abstract String getElementText()
    throws VboInsufficientInitException;
}
