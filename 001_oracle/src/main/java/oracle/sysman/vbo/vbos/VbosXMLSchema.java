package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;

/**
 * Interface definition: VbosXMLSchema
 *
 */

public interface VbosXMLSchema extends VbosSchemaObject
{
  /**
   * Tested as a bit mask, as in (mode & GENERAL_INIT) > 0, so it must stay a single bit distinct
   * from any other init flag. The schema text and every boolean flag require this init level. The
   * schema URL, file name, resource name and location type do not.
   */
  public static final int GENERAL_INIT = 1;

  /**
   * Delete the schema from the database.
   *
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException generic SQL error
   */
  public void deleteXMLSchema(DeleteOption std) throws VboDataSourceUpdateException;

  /**
   * Get the schema text.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException  not initialized
   */
  public String getSchemaText() throws VboInsufficientInitException;

  /**
   * Get the schema URL.
   *
   */
  public String getSchemaURL();

  /**
   * Get the isBeans attribute.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException  not initialized
   */
  public boolean isBeans() throws VboInsufficientInitException;

  /**
   * Get the isForce attribute.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException  not initialized
   */
  public boolean isForce() throws VboInsufficientInitException;

  /**
   * Get the isGenerateObjects attribute.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException  not initialized
   */
  public boolean isGenerateObjects() throws VboInsufficientInitException;

  /**
   * Get the isGenerateTables attribute.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException  not initialized
   */
  public boolean isGenrateTables() throws VboInsufficientInitException;

  /**
   * Get the isLocal attribute.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException  not initialized
   */
  public boolean isLocal() throws VboInsufficientInitException;

  /**
   * Set the isBeans attribute.
   *
   */
  public void setBeans(boolean isBeans) throws VboInsufficientInitException;

  /**
   * Set the clob filename.
   *
   */
  public void setFileName(String fileName);

  /**
   * Set the isForce attribute.
   *
   */
  public void setForce(boolean isForce) throws VboInsufficientInitException;

  /**
   * Set the isGenerateObjects attribute.
   *
   */
  public void setGenerateObjects(boolean isGenerateObjects) throws VboInsufficientInitException;

  /**
   * Set the isGenerateTables attribute.
   *
   */
  public void setGenrateTables(boolean isGenerateTables) throws VboInsufficientInitException;

  /**
   * Set the isLocal attribute.
   *
   */
  public void setLocal(boolean isLocal) throws VboInsufficientInitException;

  /**
   * Set the location of the schema.
   */
  public void setLocationType(LocationType locType);

  /**
   * Set the WebDAV resource name.
   */
  public void setResourceName(String resName);

  /**
   * Set the schema text.
   *
   */
  public void setSchemaText(String schemaText) throws VboInsufficientInitException;

  /**
   * Set the schema URL.
   *
   */
  public void setSchemaURL(String schemaURL);
}
