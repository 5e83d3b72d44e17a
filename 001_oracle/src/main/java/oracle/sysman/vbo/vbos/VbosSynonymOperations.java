/*
 * Declares read and write access to a synonym's target: schema, object name, object type, database
 * link and local flag. Every method declares VboInsufficientInitException. VbosSynonymImpl
 * implements them by calling checkInit(1) and then reading or writing its current snapshot.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VbosSynonymOperations extends VbosSchemaObjectOperations
{
  public abstract String getSynDBLink()
    throws VboInsufficientInitException;


  public abstract String getSynObjectName()
    throws VboInsufficientInitException;


  public abstract String getSynObjectType()
    throws VboInsufficientInitException;


  public abstract String getSynSchemaName()
    throws VboInsufficientInitException;


  public abstract boolean isLocalDatabase()
    throws VboInsufficientInitException;


  public abstract void setLocalDatabase(boolean isLocal)
    throws VboInsufficientInitException;


  public abstract void setSynDBLink(String theSynDBLink)
    throws VboInsufficientInitException;


  public abstract void setSynObjectName(String theSynObjectName)
    throws VboInsufficientInitException;


  public abstract void setSynObjectType(String theSynObjectType)
    throws VboInsufficientInitException;


  public abstract void setSynSchemaName(String theSynSchemaName)
    throws VboInsufficientInitException;
}
