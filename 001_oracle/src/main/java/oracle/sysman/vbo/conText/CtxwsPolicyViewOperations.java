/*
 * Declares the operations on a policy view object, on top of the schema-object operations it
 * inherits from VbosSchemaObjectOperations. Most members are paired getters and setters for the
 * policy name, the table owner and name, text columns, memory and time limits, and preference
 * names. Two lists, sections and stopwords, are edited by index and have a separate count. Every
 * member except eight declares VboInsufficientInitException, so callers must handle it on nearly
 * every read and write.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

/**
 * Every member here is abstract, so behaviour comes entirely from the implementing class.
 * Inherited schema-object operations sit alongside these.
 */
public abstract interface CtxwsPolicyViewOperations
  extends VbosSchemaObjectOperations
{
  /**
   * Mode is an int that can be set, cleared and read. Callers must not assume from this
   * declaration alone whether clearMode undoes one setMode value or the whole mode.
   */
  public abstract void clearMode(int mode)
    throws VboInsufficientInitException;
  
  /**
   * One of the eight members that declare no checked exception, so it can be called without
   * handling VboInsufficientInitException. It takes the version as a String and returns an int.
   */
  public abstract int compareDBProductVersionTo(String version);
  
  public abstract String getCharsetColumn()
    throws VboInsufficientInitException;
  
  public abstract String getDefIndexMemory()
    throws VboInsufficientInitException;
  
  public abstract String getDescription()
    throws VboInsufficientInitException;
  
  public abstract String getFormatColumn()
    throws VboInsufficientInitException;
  
  /**
   * The index type accessors, like the section-object, stop-list-object and user-type accessors,
   * throw nothing checked. They can be used where the other accessors would need a try block.
   */
  public abstract String getIndexType();
  
  public abstract String getLanguageColumn()
    throws VboInsufficientInitException;
  
  public abstract String getMaxIndexMemory()
    throws VboInsufficientInitException;
  
  public abstract int getMaxTime()
    throws VboInsufficientInitException;
  
  public abstract String getMemSize()
    throws VboInsufficientInitException;
  
  public abstract int getMode()
    throws VboInsufficientInitException;
  
  /**
   * The mode state has three read forms: getMode returns the int, getModeBitSet returns a boolean,
   * and getStringBitSet returns a String.
   */
  public abstract boolean getModeBitSet()
    throws VboInsufficientInitException;
  
  public abstract String getPolicyName()
    throws VboInsufficientInitException;
  
  public abstract String getPrefEngine()
    throws VboInsufficientInitException;
  
  public abstract String getPrefFilter()
    throws VboInsufficientInitException;
  
  public abstract String getPrefIndexSet()
    throws VboInsufficientInitException;
  
  public abstract String getPrefLexer()
    throws VboInsufficientInitException;
  
  public abstract String getPrefSectionGroup()
    throws VboInsufficientInitException;
  
  public abstract boolean getPrefSectionState()
    throws VboInsufficientInitException;
  
  public abstract String getPrefStopList()
    throws VboInsufficientInitException;
  
  public abstract boolean getPrefStopListState()
    throws VboInsufficientInitException;
  
  public abstract String getPrefStore()
    throws VboInsufficientInitException;
  
  public abstract String getPrefWordList()
    throws VboInsufficientInitException;
  
  public abstract String getSection()
    throws VboInsufficientInitException;
  
  /**
   * The section count is read and written separately from getSectionList and the indexed
   * setSection and removeSection calls. Nothing in this interface ties the count to the valid
   * indexes, so the implementation defines that range.
   */
  public abstract int getSectionCount()
    throws VboInsufficientInitException;
  
  /**
   * Returns the sections as an array, whereas getSection returns a single String and takes no
   * index.
   */
  public abstract String[] getSectionList()
    throws VboInsufficientInitException;
  
  public abstract String getSectionObject();
  
  public abstract String getStatus()
    throws VboInsufficientInitException;
  
  public abstract String getStopListObject();
  
  public abstract String getStopWord()
    throws VboInsufficientInitException;
  
  /**
   * The stopword count, list and indexed setters and removers mirror the section members one for
   * one.
   */
  public abstract int getStopwordCount()
    throws VboInsufficientInitException;
  
  public abstract String[] getStopwordList()
    throws VboInsufficientInitException;
  
  public abstract String getStringBitSet()
    throws VboInsufficientInitException;
  
  public abstract String getTableName()
    throws VboInsufficientInitException;
  
  public abstract String getTableOwner()
    throws VboInsufficientInitException;
  
  public abstract String getTextExpr()
    throws VboInsufficientInitException;
  
  public abstract String getTextKey()
    throws VboInsufficientInitException;
  
  public abstract String getTokenName()
    throws VboInsufficientInitException;
  
  public abstract int getUserType();
  
  /**
   * Declared separately from the plain setSectionObject and setStopListObject setters. Unlike
   * those setters, it can throw VboInsufficientInitException.
   */
  public abstract void initSectionAndStopListObject()
    throws VboInsufficientInitException;
  
  public abstract boolean isOnline()
    throws VboInsufficientInitException;
  
  public abstract boolean isPopulate()
    throws VboInsufficientInitException;
  
  /**
   * Removes the entry at an int position; what counts as an out-of-range value is left to the
   * implementation.
   */
  public abstract void removeSection(int index)
    throws VboInsufficientInitException;
  
  public abstract void removeStopword(int index)
    throws VboInsufficientInitException;
  
  public abstract void setCharsetColumn(String charsetColumn)
    throws VboInsufficientInitException;
  
  public abstract void setDescription(String description)
    throws VboInsufficientInitException;
  
  public abstract void setFormatColumn(String formatColumn)
    throws VboInsufficientInitException;
  
  /**
   * Takes no argument, unlike setMemSize. Whatever it sets, it gets from state the object already
   * holds.
   */
  public abstract void setIndexMemory()
    throws VboInsufficientInitException;
  
  public abstract void setIndexType(String indexType);
  
  public abstract void setLanguageColumn(String languageColumn)
    throws VboInsufficientInitException;
  
  /**
   * Maximum time is an int, while the memory values (getMemSize, getDefIndexMemory,
   * getMaxIndexMemory) are Strings.
   */
  public abstract void setMaxTime(int maxTime)
    throws VboInsufficientInitException;
  
  public abstract void setMemSize(String memSize)
    throws VboInsufficientInitException;
  
  public abstract void setMode(int mode)
    throws VboInsufficientInitException;
  
  public abstract void setOnline(boolean online)
    throws VboInsufficientInitException;
  
  public abstract void setPolicyName(String policyName)
    throws VboInsufficientInitException;
  
  public abstract void setPopulate(boolean populate)
    throws VboInsufficientInitException;
  
  /**
   * Takes no argument and is separate from the individual setPref setters, so it can overwrite
   * several preferences in one call.
   */
  public abstract void setPrefDefaults()
    throws VboInsufficientInitException;
  
  public abstract void setPrefEngine(String engine)
    throws VboInsufficientInitException;
  
  public abstract void setPrefFilter(String filter)
    throws VboInsufficientInitException;
  
  public abstract void setPrefIndexSet(String indexSet)
    throws VboInsufficientInitException;
  
  public abstract void setPrefLexer(String lexer)
    throws VboInsufficientInitException;
  
  public abstract void setPrefSectionGroup(String sectionGroup)
    throws VboInsufficientInitException;
  
  /**
   * The section group and the stop list each have a String name and a separate boolean state, set
   * independently of each other.
   */
  public abstract void setPrefSectionState(boolean state)
    throws VboInsufficientInitException;
  
  public abstract void setPrefStopList(String stopList)
    throws VboInsufficientInitException;
  
  public abstract void setPrefStopListState(boolean state)
    throws VboInsufficientInitException;
  
  public abstract void setPrefStore(String store)
    throws VboInsufficientInitException;
  
  public abstract void setPrefWordList(String wordList)
    throws VboInsufficientInitException;
  
  /**
   * Takes the section text, a section type and a position. The stopword counterpart, setStopWord,
   * takes no type argument.
   */
  public abstract void setSection(String section, int sectionType, int index)
    throws VboInsufficientInitException;
  
  public abstract void setSectionCount(int count)
    throws VboInsufficientInitException;
  
  public abstract void setSectionObject(String sectionObject);
  
  public abstract void setStatus(String status)
    throws VboInsufficientInitException;
  
  public abstract void setStopListObject(String stopListObject);
  
  public abstract void setStopWord(String stopWord, int index)
    throws VboInsufficientInitException;
  
  public abstract void setStopwordCount(int count)
    throws VboInsufficientInitException;
  
  public abstract void setTableName(String tableName)
    throws VboInsufficientInitException;
  
  public abstract void setTableOwner(String tableOwner)
    throws VboInsufficientInitException;
  
  public abstract void setTextExpr(String textExpr)
    throws VboInsufficientInitException;
  
  public abstract void setTextKey(String textKey)
    throws VboInsufficientInitException;
  
  public abstract void setTokenName(String tokenName)
    throws VboInsufficientInitException;
}
