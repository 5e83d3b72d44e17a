/*
 * Repeats the operation set of CtxwsPreferenceView with the same twenty-one signatures and
 * exceptions. The difference is that it extends VbosSchemaObjectOperations rather than
 * VbosSchemaObject, giving a method-only contract without the object base type.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

//
// Operations interface - CtxwsPreferenceViewOperations
//
public interface CtxwsPreferenceViewOperations  extends VbosSchemaObjectOperations {
  int compareDBProductVersionTo(String version);

  void removePrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException;
  String getDescription() throws VboInsufficientInitException;
  int getPrefAttrCount() throws VboInsufficientInitException;
  CtxwsPrefAttr[] getPrefAttrList() throws VboInsufficientInitException;
  String getPrefCategory() throws VboInsufficientInitException;
  String getTableName() throws VboInsufficientInitException;
  String getTableOwner() throws VboInsufficientInitException;
  String getTileName() throws VboInsufficientInitException;
  /**
   * This method and hasDBAPrivs, together with compareDBProductVersionTo, declare no checked
   * exception, unlike the rest.
   */
  int getUserType();
  boolean hasDBAPrivs();
  boolean isAttrChanged(CtxwsPrefAttr attr) throws VboInsufficientInitException;
  boolean isReplace() throws VboInsufficientInitException;
  void removePrefAttrList() throws VboInsufficientInitException;
  void setDescription(String description) throws VboInsufficientInitException;
  /**
   * Returns an int, while removePrefAttr and the other setters return nothing.
   */
  int setPrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException;
  void setPrefCategory(String prefCategory) throws VboInsufficientInitException;
  void setReplace(boolean replace) throws VboInsufficientInitException;
  void setTableName(String tableName) throws VboInsufficientInitException;
  void setTableOwner(String tableOwner) throws VboInsufficientInitException;
  void setTileName(String tileName) throws VboInsufficientInitException;


}
