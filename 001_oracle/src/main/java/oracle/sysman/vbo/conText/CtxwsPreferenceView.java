/*
 * Declares the operations a preference view object exposes. These cover the replace flag,
 * category, tile name, table owner and name, and description, plus adding, removing, listing and
 * change-checking of CtxwsPrefAttr entries. All of these accessors declare
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;

//
// Interface - CtxwsPreferenceView
//
public interface CtxwsPreferenceView extends VbosSchemaObject {
  /**
   * This and the two methods at getUserType and hasDBAPrivs are the only ones here that don't
   * declare VboInsufficientInitException, so callers need no handler for it.
   */
  int compareDBProductVersionTo(String version);

  void removePrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException;
  String getDescription() throws VboInsufficientInitException;

  int getPrefAttrCount() throws VboInsufficientInitException;
  CtxwsPrefAttr[] getPrefAttrList() throws VboInsufficientInitException;
  String getPrefCategory() throws VboInsufficientInitException;
  String getTableName() throws VboInsufficientInitException;
  String getTableOwner() throws VboInsufficientInitException;
  String getTileName() throws VboInsufficientInitException;

  int getUserType();

  boolean hasDBAPrivs();

  boolean isAttrChanged(CtxwsPrefAttr attr) throws VboInsufficientInitException;
  boolean isReplace() throws VboInsufficientInitException;

  void removePrefAttrList() throws VboInsufficientInitException;
  void setDescription(String description) throws VboInsufficientInitException;

  /**
   * The only setter that returns a value; all the other setters are void.
   */
  int setPrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException;
  void setPrefCategory(String prefCategory) throws VboInsufficientInitException;
  void setReplace(boolean replace) throws VboInsufficientInitException;
  void setTableName(String tableName) throws VboInsufficientInitException;
  void setTableOwner(String tableOwner) throws VboInsufficientInitException;
  void setTileName(String tileName) throws VboInsufficientInitException;
}
