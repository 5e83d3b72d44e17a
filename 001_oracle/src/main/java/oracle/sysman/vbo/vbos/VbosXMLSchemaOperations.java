/*
 * Declares the operations on a registered XML schema object: reading and writing its text and URL,
 * setting its registration flags (local, force, generated objects, beans and tables), naming its
 * source file, resource and location type, and deleting it with a chosen option. Most accessors
 * declare VboInsufficientInitException, while the URL, file name, location type and resource name
 * setters and getSchemaURL declare none.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;

public abstract interface VbosXMLSchemaOperations
  extends VbosSchemaObjectOperations
{
  public static final int GENERAL_INIT = 1;

  /**
   * Failures here are reported as VboDataSourceUpdateException rather than the init exception, so
   * callers must handle both kinds separately.
   */
  public abstract void deleteXMLSchema(DeleteOption deleteOption)
    throws VboDataSourceUpdateException;
  
  public abstract String getSchemaText()
    throws VboInsufficientInitException;
  
  public abstract String getSchemaURL();
  
  public abstract boolean isBeans()
    throws VboInsufficientInitException;
  
  public abstract boolean isForce()
    throws VboInsufficientInitException;
  
  public abstract boolean isGenerateObjects()
    throws VboInsufficientInitException;
  
  /**
   * The getter and its setter are spelled isGenrateTables and setGenrateTables, so implementers
   * must use exactly these names.
   */
  public abstract boolean isGenrateTables()
    throws VboInsufficientInitException;
  
  public abstract boolean isLocal()
    throws VboInsufficientInitException;
  
  public abstract void setBeans(boolean beans)
    throws VboInsufficientInitException;
  
  public abstract void setFileName(String fileName);
  
  public abstract void setForce(boolean force)
    throws VboInsufficientInitException;
  
  public abstract void setGenerateObjects(boolean generateObjects)
    throws VboInsufficientInitException;
  
  public abstract void setGenrateTables(boolean generateTables)
    throws VboInsufficientInitException;
  
  public abstract void setLocal(boolean local)
    throws VboInsufficientInitException;
  
  public abstract void setLocationType(LocationType locationType);
  
  public abstract void setResourceName(String resourceName);
  
  public abstract void setSchemaText(String schemaText)
    throws VboInsufficientInitException;
  
  public abstract void setSchemaURL(String schemaURL);
}
