/*
 * Declares the catalog job object: an operation type with a getter and setter, plus summary text,
 * on top of the create-job object.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VborCatalogObject
  extends VborCreateJobObject
{
  /**
   * The general init flag, passed as checkInit(1) and tested as bit 0x1 by VborCatalogObjectImpl.
   */
  public static final int GENERAL_INIT = 1;
  
  public abstract String getCatalogOperationType()
    throws VboInsufficientInitException;
  
  public abstract void setCatalogOperationType(String paramString)
    throws VboInsufficientInitException;
  
  public abstract String getSummaryText()
    throws VboInsufficientInitException;
}
