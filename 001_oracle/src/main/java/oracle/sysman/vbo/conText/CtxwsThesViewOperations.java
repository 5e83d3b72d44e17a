/*
 * Lists the operations a thesaurus view implementation provides: naming the thesaurus and phrase,
 * case sensitivity, editing an in-memory list of relations, and looking up scope notes, top terms
 * and phrase lists. It matches the remote CtxwsThesView interface method for method.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface CtxwsThesViewOperations extends VbosSchemaObjectOperations {

  public abstract CtxwsPrefAttr addRelationToList(String relationType, String phraseName, String phrase, String language, String scopeNote) throws VboInsufficientInitException;

  public abstract void addScopeNote(String phrase, String scopeNoteText) throws VboInsufficientInitException;

  /**
   * One of the few members with no init check; setCaseSensitive, getRelationCount, getRelationList
   * and getUserType are the others.
   */
  public abstract void clearRelationList();

  public abstract boolean getCaseSensitive() throws VboInsufficientInitException;

  public abstract String[] getPhraseList(String relType, String relName, int relOP) throws VboInsufficientInitException;

  public abstract String getPhraseName() throws VboInsufficientInitException;

  public abstract int getRelationCount();

  public abstract CtxwsPrefAttr[] getRelationList();

  public abstract String getScopeNote(String phrase) throws VboInsufficientInitException;

  public abstract String getThesaurusName() throws VboInsufficientInitException;

  public abstract String getTopTerm(String phrase) throws VboInsufficientInitException;

  public abstract int getUserType();

  public abstract boolean hasRelationType(String phraseName, String relationType) throws VboInsufficientInitException;

  /**
   * The relation is picked by an int, where addRelationToList takes a type string instead.
   */
  public abstract void removeRelationFromList(int relation, String phrase) throws VboInsufficientInitException;

  public abstract void setCaseSensitive(boolean caseSensitive);

  public abstract void setPhraseName(String newPhraseName) throws VboInsufficientInitException;

  public abstract void setThesaurusName(String newThesaurusName) throws VboInsufficientInitException;

  /**
   * Like removeRelationFromList, this takes an int relation and a phrase, plus a pos argument.
   */
  public abstract void updateRelationInList(int relation, String phrase, int pos) throws VboInsufficientInitException;
}
