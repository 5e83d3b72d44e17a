/*
 * Server-side CORBA tie for the Thes view: _CtxwsThesViewImplBase handles request dispatch and
 * every operation is forwarded once to a CtxwsThesViewOperations delegate set at construction.
 * Besides the shared object and database operations, the delegate serves term lookups and an
 * editable list of relations returned as CtxwsPrefAttr records, which prefAttrSeqHelper marshals
 * as a sequence. The relation list lives in the delegate, so its add, update, remove, clear, count
 * and fetch calls all act on the same delegate-held state, and the tie never checks indexes or
 * arguments itself.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_CtxwsThesView extends _CtxwsThesViewImplBase {

/**
 * Assigned only in the constructors; with a null delegate every forwarded call throws a
 * NullPointerException.
 */
private CtxwsThesViewOperations _delegate;

public _tie_CtxwsThesView(CtxwsThesViewOperations delegate) {
    _delegate = delegate;
}

/**
 * aFilename is consumed by the superclass constructor; the delegate is stored after it returns.
 */
public _tie_CtxwsThesView(CtxwsThesViewOperations delegate, String aFilename) {
    super(aFilename);
    _delegate = delegate;
}

/**
 * Gives direct access to the object that holds the relation list and all other state.
 */
public CtxwsThesViewOperations _delegate() {
    return _delegate;
}

/**
 * The CtxwsPrefAttr describing the new relation is built by the delegate and returned unchanged;
 * all five strings are forwarded in their given order.
 */
public CtxwsPrefAttr addRelationToList(String relName, String term,
                                          String relTerm, String relLang,
                                          String relNotes)
        throws VboInsufficientInitException {
    return _delegate.addRelationToList(relName, term, relTerm, relLang,
                                          relNotes);
    }
/**
 * The note is attached to term by the delegate; getScopeNote later reads it back through the same
 * delegate.
 */
public void addScopeNote(String term, String note)
        throws VboInsufficientInitException {
    _delegate.addScopeNote(term, note);
    }
public byte[] applyDiffs(byte[] mods)
    throws VboInsufficientInitException {
    return _delegate.applyDiffs(mods);
    }
public void cleanUp() {
    _delegate.cleanUp();
    }
/**
 * Empties the delegate-held list, so a following getRelationCount reflects the cleared state as
 * the delegate reports it.
 */
public void clearRelationList() {
    _delegate.clearRelationList();
    }
public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException,
    InsufficientInitException {
    _delegate.commit(validate);
    }
public int compareDBVersionTo(String versionStr)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.compareDBVersionTo(versionStr);
    }
public void doValidate()
    throws VboValidateException {
    _delegate.doValidate();
    }
public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.executeQuery(sql);
    }
public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.executeQueryWithBinds(sql, binds);
    }
/**
 * errorCode is a CORBA out holder whose value the delegate may set; that code reaches the client
 * with the returned report.
 */
public String generateReport(int isColumnsPresent, int formatOption,
    String newLine, IntHolder errorCode)
    throws VboInitFailureException {
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine,
        errorCode);
    }
public VdbCORBASession getCORBASession()
    throws SessionNotFoundException {
    return _delegate.getCORBASession();
    }
public boolean getCaseSensitive()
        throws VboInsufficientInitException {
    return _delegate.getCaseSensitive();
    }
public String getDBName() {
    return _delegate.getDBName();
    }
public boolean getDBProductOption(String optionName)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.getDBProductOption(optionName);
    }
public String getDBUsername() {
    return _delegate.getDBUsername();
    }
public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.getDBVersion();
    }
public String getDefinitionText()
    throws VboInsufficientInitException {
    return _delegate.getDefinitionText();
    }
public String getName() {
    return _delegate.getName();
    }
public byte[] getObjectMods() {
    return _delegate.getObjectMods();
    }
public String getObjectName() {
    return _delegate.getObjectName();
    }
/**
 * maxPhrases is forwarded as is; no bound or length check is applied to it or to the returned
 * array here.
 */
public String[] getPhraseList(String term,
                                       String relLang, int maxPhrases)
        throws VboInsufficientInitException {
    return _delegate.getPhraseList(term, relLang, maxPhrases);
    }
public String getPhraseName()
        throws VboInsufficientInitException {
    return _delegate.getPhraseName();
    }
/**
 * Count and list are fetched in separate calls, so they agree only if the delegate's list does not
 * change between the two.
 */
public int getRelationCount() {
    return _delegate.getRelationCount();
    }
/**
 * The array is returned as the delegate gives it; remotely it travels as a prefAttrSeq sequence.
 */
public CtxwsPrefAttr[] getRelationList() {
    return _delegate.getRelationList();
    }
public String getRemoveWarning() {
    return _delegate.getRemoveWarning();
    }
public String getSQLText()
    throws VboInsufficientInitException {
    return _delegate.getSQLText();
    }
public String getSchemaName() {
    return _delegate.getSchemaName();
    }
public String getScopeNote(String term)
        throws VboInsufficientInitException {
    return _delegate.getScopeNote(term);
    }
public String getThesaurusName()
        throws VboInsufficientInitException {
    return _delegate.getThesaurusName();
    }
public String getTopTerm(String term)
        throws VboInsufficientInitException {
    return _delegate.getTopTerm(term);
    }
public int getUserType() {
    return _delegate.getUserType();
    }
public boolean hasAdditionalDbappsPrivs() {
    return _delegate.hasAdditionalDbappsPrivs();
    }
public boolean hasRelationType(String term, String relType)
        throws VboInsufficientInitException {
    return _delegate.hasRelationType(term, relType);
    }
public void init(int initFlags)
    throws VboInitFailureException {
    _delegate.init(initFlags);
    }
public void initialize(int initFlags)
    throws InitFailureException {
    _delegate.initialize(initFlags);
    }
public boolean isBatchUpdateMode() {
    return _delegate.isBatchUpdateMode();
    }
public boolean isCreating() {
    return _delegate.isCreating();
    }
public boolean isModified() {
    return _delegate.isModified();
    }
public boolean isOptionSupported (short productOptionSymbol)
    throws VdbSQLException, VdbLostConnectionException
    {
    return _delegate.isOptionSupported (productOptionSymbol);
    }
public void reinit()
        throws VboInitFailureException {
    _delegate.reinit();
    }
public void reinitialize()
        throws InitFailureException {
    _delegate.reinitialize();
    }
public void remove()
        throws DataSourceUpdateException {
    _delegate.remove();
    }
public void removeFromDataSource()
    throws VboDataSourceUpdateException {
    _delegate.removeFromDataSource();
    }
/**
 * index is not range-checked here; an out-of-range value is handled, or rejected, by the delegate.
 */
public void removeRelationFromList(int index, String relTerm)
        throws VboInsufficientInitException {
    _delegate.removeRelationFromList(index, relTerm);
    }
public void revert() {
    _delegate.revert();
    }
public boolean sameBaseObject(VboObject other) {
    return _delegate.sameBaseObject(other);
    }
public boolean sameDataSourceObject(ServerObject other) {
    return _delegate.sameDataSourceObject(other);
    }
/**
 * Unlike getCaseSensitive, this setter declares no VboInsufficientInitException, matching the
 * delegate's signature.
 */
public void setCaseSensitive(boolean value) {
    _delegate.setCaseSensitive(value);
    }
public void setName(String value) {
    _delegate.setName(value);
    }
public void setObjectList(String[] objectList) {
    _delegate.setObjectList(objectList);
    }
public void setObjectName(String value) {
    _delegate.setObjectName(value);
    }
public void setPhraseName(String value)
        throws VboInsufficientInitException {
    _delegate.setPhraseName(value);
    }
public void setSchemaName(String value) {
    _delegate.setSchemaName(value);
    }
public void setSession(VboServer vboServer, VdbCORBASession session) {
    _delegate.setSession(vboServer, session);
    }
public void setThesaurusName(String value)
        throws VboInsufficientInitException {
    _delegate.setThesaurusName(value);
    }
public void updateDataSource(boolean ignorePermissions)
        throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException {
    _delegate.updateDataSource(ignorePermissions);
    }
/**
 * Takes the relation type as an int where addRelationToList takes a name string; both values go to
 * the delegate unchanged.
 */
public void updateRelationInList(int index, String term, int relType)
        throws VboInsufficientInitException {
    _delegate.updateRelationInList(index,term, relType);
    }
/**
 * The flag is not stored by the tie; only the delegate decides how it affects later diffs.
 */
public void useSimpleDiff (boolean simpleDiff)
    {
    _delegate.useSimpleDiff (simpleDiff);
    }

public int userHasSYSDBAPrivilege() {
    return _delegate.userHasSYSDBAPrivilege();
    }
} // _tie_CtxwsThesView
