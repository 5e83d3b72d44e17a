/*
 * Declares a contract extending VbosSchemaObject, made mostly of get/set pairs over Strings, ints
 * and booleans, with indexed add and remove operations for stopword and section entries and a few
 * no-argument actions. CtxwsPolicyViewHelper narrows CORBA references to this type, and
 * CtxwsPolicyViewHolder carries it through streams. Most members declare
 * VboInsufficientInitException. getUserType, getIndexType, setIndexType, compareDBProductVersionTo
 * and the stop-list and section object-name accessors do not, so callers need no handler for
 * those.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;

public interface CtxwsPolicyView extends VbosSchemaObject
{

  // methods getter and setter
  public void setTableOwner(String tableOwner) throws VboInsufficientInitException;
  public String getTableOwner() throws VboInsufficientInitException;
  public void setTableName(String tableName) throws VboInsufficientInitException;
  public String getTableName() throws VboInsufficientInitException;
  public void setTextKey(String textKey) throws VboInsufficientInitException;
  public String getTextKey() throws VboInsufficientInitException;
  public void setTextExpr(String textExpr) throws VboInsufficientInitException;
  public String getTextExpr() throws VboInsufficientInitException;
  public void setDescription(String description) throws VboInsufficientInitException;
  public String getDescription() throws VboInsufficientInitException;
  public void setMaxTime(int time) throws VboInsufficientInitException;
  public int getMaxTime() throws VboInsufficientInitException;
  public String getStatus() throws VboInsufficientInitException;
  public void setStatus(String status) throws VboInsufficientInitException;
  public void setOnline(boolean online) throws VboInsufficientInitException;
  public boolean isOnline() throws VboInsufficientInitException;
  public void setPopulate(boolean populate) throws VboInsufficientInitException;
  public boolean isPopulate() throws VboInsufficientInitException;
  /**
   * Has no matching setter in this interface, and unlike its neighbours it declares no checked
   * exception.
   */
  public int getUserType();
  /**
   * Mode has more operations than a plain property. clearMode takes an int to clear, getModeBitSet
   * returns a boolean and getStringBitSet returns a String. CtxwsPolicyViewAttributes defines two
   * int constant sets, MODE_ and MODE_BITSET_, whose values overlap.
   */
  public void setMode(int mode) throws VboInsufficientInitException;
  public int getMode() throws VboInsufficientInitException;
  public void clearMode(int mode_clear) throws VboInsufficientInitException;
  public boolean getModeBitSet() throws VboInsufficientInitException;
  public String getStringBitSet() throws VboInsufficientInitException;
  /**
   * Stopword and section writes take an index, and each has a remove by index. The single getters
   * return one String, while getStopwordList and getSectionList return arrays.
   */
  public void setStopWord(String stopWord, int index) throws VboInsufficientInitException;
  public String getStopWord() throws VboInsufficientInitException;
  public void removeStopword(int index) throws VboInsufficientInitException;
  public void setSection(String section, int sectionType, int index) throws VboInsufficientInitException;
  public String getSection() throws VboInsufficientInitException;
  /**
   * Section and stopword counts are set and read as plain ints next to the list methods.
   */
  public void setSectionCount(int count) throws VboInsufficientInitException;
  public int getSectionCount() throws VboInsufficientInitException;
  public void setStopwordCount(int count) throws VboInsufficientInitException;
  public int getStopwordCount() throws VboInsufficientInitException;
  public void removeSection(int index) throws VboInsufficientInitException;
  public String[] getSectionList() throws VboInsufficientInitException;
  public String[] getStopwordList() throws VboInsufficientInitException;
  /**
   * These two name pairs declare no checked exception, unlike initSectionAndStopListObject below,
   * which does.
   */
  public void setStopListObject(String stopListObject);
  public String getStopListObject();
  public void setSectionObject(String sectionObject);
  public String getSectionObject();
  public void initSectionAndStopListObject() throws VboInsufficientInitException;
  /**
   * setPrefDefaults and initSectionAndStopListObject take no arguments, so any values they set
   * must come from the implementation's own state.
   */
  public void setPrefDefaults() throws VboInsufficientInitException;
  public void setPolicyName(String policyName) throws VboInsufficientInitException;
  public String getPolicyName() throws VboInsufficientInitException;
  public void setPrefStore(String indexSetName) throws VboInsufficientInitException;
  public String getPrefStore() throws VboInsufficientInitException;
  public void setPrefFilter(String filterName) throws VboInsufficientInitException;
  public String getPrefFilter() throws VboInsufficientInitException;
  public void setPrefLexer(String lexerName) throws VboInsufficientInitException;
  public String getPrefLexer() throws VboInsufficientInitException;
  public void setPrefWordList(String wordListName) throws VboInsufficientInitException;
  public String getPrefWordList() throws VboInsufficientInitException;
  public void setPrefStopList(String stopListName) throws VboInsufficientInitException;
  public String getPrefStopList() throws VboInsufficientInitException;
  public void setPrefEngine(String engineName) throws VboInsufficientInitException;
  public String getPrefEngine() throws VboInsufficientInitException;
  public void setPrefStopListState(boolean prefStopListState) throws VboInsufficientInitException;
  public boolean getPrefStopListState() throws VboInsufficientInitException;
  public void setPrefSectionState(boolean prefSectionState) throws VboInsufficientInitException;
  public boolean getPrefSectionState() throws VboInsufficientInitException;
  public String getIndexType();
  public void setPrefSectionGroup(String sectionGroupName) throws VboInsufficientInitException;
  public String getPrefSectionGroup() throws VboInsufficientInitException;
  public void setPrefIndexSet(String indexSetName) throws VboInsufficientInitException;
  public String getPrefIndexSet() throws VboInsufficientInitException;
  /**
   * setIndexMemory takes no argument, while both memory getters return a String;
   * CtxwsPolicyViewAttributes keeps maxIndexMemory and defIndexMemory as String fields that only a
   * full reset empties.
   */
  public void setIndexMemory() throws VboInsufficientInitException;
  public String getMaxIndexMemory() throws VboInsufficientInitException;
  public String getDefIndexMemory() throws VboInsufficientInitException;
  public void setFormatColumn(String formatColumn) throws VboInsufficientInitException;
  public String getFormatColumn() throws VboInsufficientInitException;
  public void setCharsetColumn(String charsetColumn) throws VboInsufficientInitException;
  public String getCharsetColumn() throws VboInsufficientInitException;
  public void setLanguageColumn(String languageColumn) throws VboInsufficientInitException;
  public String getLanguageColumn() throws VboInsufficientInitException;
  public void setMemSize(String memSize) throws VboInsufficientInitException;
  public String getMemSize() throws VboInsufficientInitException;
  public void setTokenName(String tokenName) throws VboInsufficientInitException;
  public String getTokenName() throws VboInsufficientInitException;
  /**
   * setIndexType lacks the checked exception that the other setters here declare, so callers can
   * set the index type without a handler.
   */
  public void setIndexType(String indexType);
  /**
   * Takes the version as a String and returns an int; the interface fixes no format for that
   * string.
   */
  public int compareDBProductVersionTo(String version);
}
