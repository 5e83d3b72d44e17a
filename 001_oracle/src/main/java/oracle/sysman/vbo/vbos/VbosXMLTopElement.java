/*
 * Declares a schema object type that exposes an element's text and a GENERAL_INIT constant of 1.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VbosXMLTopElement
  extends VbosSchemaObject
{
  public static final int GENERAL_INIT = 1;
  
  public abstract String getElementText()
    throws VboInsufficientInitException;
}
