package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.vbos.VbosSchemaObject;

/**
 * OLAP folder interface.
 */
public interface Folder extends VbosSchemaObject
{
  /** general initialization flag for the folder */
  public int GENERAL_INIT = 0x01;

  /**
   * Adds a measure to this folder's contents. It is the counterpart of removeMeasure and is
   * reflected in getFolderContent.
   */
  public void addMeasure(MeasureItem measure);

  /**
   * This method returns the names of all the catalogs containing this folder
   *
   * @see Catalog#getFolderList
   * @return The names of the containing catalogs.
   */
  public String[] getCatalogList() throws VboInitFailureException;

  /**
   * This method returns the description of a folder.
   *
   * @see #setDescription
   * @return The description (java.lang.String).
   */
  public String getDescription() throws VboInsufficientInitException;

  /**
   * This method returns measures in the folder
   *
   * @return The measures in the folder (MeasureItem[]).
   */
  public MeasureItem[] getFolderContent() throws VboInsufficientInitException;

  /**
   * Get the parent folder of the folder
   *
   * @return The id of the parent folder
   */
  public int getParent() throws VboInsufficientInitException;

  /**
   * This method removes a measure from the folder
   *
   */
  public void removeMeasure(MeasureItem measure);

  /**
   * This method sets the description of the folder.
   */
  public void setDescription(String desc);

  /**
   * Set the parent folder of the folder
   *
   */
  public void setParent(int parent);
}
