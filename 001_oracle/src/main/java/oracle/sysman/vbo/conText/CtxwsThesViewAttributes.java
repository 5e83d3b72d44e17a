/*
 * Holds the edited fields of a thesaurus view. The constructor and fixNull both go through init,
 * so the names are never left null and the relation list always exists once either has run.
 */
package oracle.sysman.vbo.conText;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class CtxwsThesViewAttributes extends VbosSchemaAttributes implements Cloneable {

  String thesaurusName;
  String phraseName;
  boolean renamePhrase;
  boolean caseSensitive;
  /**
   * Raw Vector of relation entries; init always gives it an empty Vector rather than null.
   */
  Vector relationList;

  public CtxwsThesViewAttributes() {
    super();
    renamePhrase = false;
    caseSensitive = false;
    relationList = null;
    init(false);
  }

  /**
   * Returns null instead of throwing if the superclass refuses to clone.
   */
  public Object clone() {
    Object objectHere = null;
    try {
      objectHere = super.clone();
      return (CtxwsThesViewAttributes)objectHere;
    }
    catch(CloneNotSupportedException e) {
      CtxwsThesViewAttributes nlsobject = null;
      return nlsobject;
    }
  }

  public void fixNull() {
    init(true);
  }

  // when onlyNulls is set, only fields that are null get their defaults
  private void init(boolean onlyNulls) {
    // Example: with onlyNulls true and thesaurusName "T", the name is kept; with onlyNulls false
    // it is reset to "". The two boolean fields are never touched here.
    if(!onlyNulls || thesaurusName == null)
      thesaurusName = "";
    if(!onlyNulls || phraseName == null)
      phraseName = "";
    if(!onlyNulls || relationList == null)
      relationList = new Vector();
  }
}
