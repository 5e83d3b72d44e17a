/*
 * Holds either a search and replace string pair or an old and new dependency ID pair, depending on
 * the constructor used. Fields that the chosen constructor does not set keep their defaults: null
 * for strings and -1 for IDs.
 */
package oracle.mtg.oracleModel.server;

public class SearchAndReplaceObject {

  public SearchAndReplaceObject(String in_searchStr, String in_replaceStr) {
    this.m_searchStr  = in_searchStr;
    this.m_replaceStr = in_replaceStr;
  }

  /**
   * SearchAndReplace.addDependency uses this form; the new dependency ID stays -1 until
   * setNewDependentOn is called.
   */
  public SearchAndReplaceObject(int in_oldDependentOn) {
    this.m_oldDependentOn  = in_oldDependentOn;
  }

  public String toString() {
    return "Class: SearchAndReplaceObject";
  }

  public void setSearchStr(String in_searchStr) {
    this.m_searchStr = in_searchStr;
  }

  public void setSourceStr(String in_sourceStr) {
    this.m_sourceStr = in_sourceStr;
  }

  public void setReplaceStr(String in_replaceStr) {
    this.m_replaceStr = in_replaceStr;
  }

  public int getOldDependentOn() {
    return this.m_oldDependentOn;
  }

  public int getNewDependentOn() {
    return this.m_newDependentOn;
  }

  public void setNewDependentOn(int in_newDependentOn) {
    this.m_newDependentOn = in_newDependentOn;
  }

  public String getSearchStr() {
    return this.m_searchStr;
  }

  public String getSourceStr() {
    return this.m_sourceStr;
  }

  public String getReplaceStr() {
    return this.m_replaceStr;
  }

  /**
   * Public flags that callers set directly; nothing in this class reads or changes them.
   */
  public int procID     = -1;
  public boolean resolved  = false;
  public boolean guess     = false;

  private String  m_searchStr        = null;
  /**
   * m_sourceStr is set only through setSourceStr, since neither constructor assigns it.
   */
  private String  m_sourceStr        = null;
  private String  m_replaceStr       = null;
  private int     m_oldDependentOn   = -1;
  private int     m_newDependentOn   = -1;
}
