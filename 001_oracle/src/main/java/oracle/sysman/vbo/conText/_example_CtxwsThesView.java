/*
 * Gives a thesaurus view class for the conText package that extends _CtxwsThesViewImplBase and
 * answers every call with a fixed default: object and array results are null, int results 0,
 * boolean results false, and void methods do nothing. The class declares no fields, so the
 * relation list, scope notes, phrase name, thesaurus name and case-sensitivity flag are never
 * stored, and each getter returns the same default whatever setters or list operations ran before
 * it. No call order is needed, and no body throws the checked exceptions its signature declares.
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

public class _example_CtxwsThesView extends _CtxwsThesViewImplBase
{
    public _example_CtxwsThesView ()
    {
        super();
    }

    /**
     * Hands the name to the _CtxwsThesViewImplBase constructor only; getName on this class returns
     * null whatever name was passed.
     */
    public _example_CtxwsThesView (String name)
    {
        super(name);
    }

    /**
     * Takes five strings but records none of them and returns null instead of a CtxwsPrefAttr, so
     * a caller must test the result before using it; getRelationCount stays 0 after any number of
     * calls.
     */
    public CtxwsPrefAttr addRelationToList(String str1, String str2, String str3,
                                                String str4, String str5)
                                                throws VboInsufficientInitException
    {
        return null;
    } // addRelationToList

    /**
     * Keeps neither the term nor the note, so getScopeNote returns null for that term afterwards.
     */
    public void addScopeNote(String str1, String str2) throws VboInsufficientInitException
    {
    } // addScopeNote

    public byte[] applyDiffs(byte[] b1) throws VboInsufficientInitException
    {
        return null;
    } // applyDiffs

    public void cleanUp()
    {
    } // cleanUp

    /**
     * Has nothing to clear; getRelationCount is 0 and getRelationList null both before and after
     * the call.
     */
    public void clearRelationList()
    {
    } // clearRelationList

    public void commit(boolean b) throws ValidateException,
                                         DataSourceUpdateException,
                                         InsufficientInitException
    {
    } // commit

    public int compareDBVersionTo(String version) throws VdbSQLException,
                                                         VdbLostConnectionException
    {
        return 0;
    } // compareDBVersionTo

    public void doValidate() throws VboValidateException
    {
    } // doValidate

    public String[][] executeQuery(String str1) throws VdbSQLException,
                                                       VdbLostConnectionException
    {
        return null;
    } // executeQuery

    public String[][] executeQueryWithBinds(String str, String[] s) throws VdbSQLException,
                                                                                VdbLostConnectionException
    {
        return null;
    } // executeQueryWithBinds

    public String generateReport(int n1, int n2, String str, IntHolder ih1) throws VboInitFailureException
    {
        return null;
    } // generateReport

    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return null;
    } // getCORBASession

    /**
     * Returns false even right after setCaseSensitive(true), since setCaseSensitive stores
     * nothing.
     */
    public boolean getCaseSensitive() throws VboInsufficientInitException
    {
        return false;
    } // getCaseSensitive

    public String getDBName()
    {
        return null;
    } // getDBName

    public boolean getDBProductOption(String str) throws VdbSQLException,
                                                         VdbLostConnectionException
    {
        return false;
    } // getDBProductOption

    public String getDBUsername()
    {
        return null;
    } // getDBUsername

    public String getDBVersion() throws VdbSQLException,
                                        VdbLostConnectionException
    {
        return null;
    } // getDBVersion

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return null;
    } // getDefinitionText

    public String getName()
    {
        return null;
    } // getName

    public byte[] getObjectMods()
    {
        return null;
    } // getObjectMods

    public String getObjectName()
    {
        return null;
    } // getObjectName

    /**
     * Returns null for any phrase, second string and int value, so a caller looping over phrases
     * must test for null rather than for an empty array.
     */
    public String[] getPhraseList(String str, String str2, int n) throws VboInsufficientInitException
    {
        return null;
    } // getPhraseList

    public String getPhraseName() throws VboInsufficientInitException
    {
        return null;
    } // getPhraseName

    /**
     * Returns 0 regardless of earlier addRelationToList calls, so a loop from 0 to the count runs
     * no times; note that getRelationList returns null, not an empty array.
     */
    public int getRelationCount()
    {
        return 0;
    } // getRelationCount

    public CtxwsPrefAttr[] getRelationList()
    {
        return null;
    } // getRelationList

    public String getRemoveWarning()
    {
        return null;
    } // getRemoveWarning

    public String getSQLText() throws VboInsufficientInitException
    {
        return null;
    } // getSQLText

    public String getSchemaName()
    {
        return null;
    } // getSchemaName

    /**
     * Returns null for any term, including one just passed to addScopeNote.
     */
    public String getScopeNote(String str) throws VboInsufficientInitException
    {
        return null;
    } // getScopeNote

    public String getThesaurusName() throws VboInsufficientInitException
    {
        return null;
    } // getThesaurusName

    /**
     * Returns null for any term, so no term is reported as having a top term.
     */
    public String getTopTerm(String str) throws VboInsufficientInitException
    {
        return null;
    } // getTopTerm

    public int getUserType()
    {
        return 0;
    } // getUserType

    public boolean hasAdditionalDbappsPrivs()
    {
        return false;
    } // hasAdditionalDbappsPrivs

    /**
     * Returns false for every pair of strings, so no relation type is ever reported present.
     */
    public boolean hasRelationType(String str1, String str2) throws VboInsufficientInitException
    {
        return false;
    } // hasRelationType

    public void init (int n) throws VboInitFailureException
    {
    } // init

    public void initialize(int n) throws InitFailureException
    {
    } // initialize

    public boolean isBatchUpdateMode()
    {
        return false;
    } // isBatchUpdateMode

    public boolean isCreating()
    {
        return false;
    } // isCreating

    public boolean isModified()
    {
        return false;
    } // isModified

    public boolean isOptionSupported(short n1) throws VdbSQLException,
                                                      VdbLostConnectionException
    {
        return false;
    } // isOptionSupported

    public void reinit() throws VboInitFailureException
    {
    } // reinit

    public void reinitialize() throws InitFailureException
    {
    } // reinitialize

    public void remove() throws DataSourceUpdateException
    {
    } // remove

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    } // removeFromDataSource

    /**
     * Uses neither the index nor the string, so an index past the end, or a negative one, raises
     * no exception here.
     */
    public void removeRelationFromList(int n, String str) throws VboInsufficientInitException
    {
    } // removeRelationFromList

    public void revert()
    {
    } // revert

    public boolean sameBaseObject(VboObject vo)
    {
        return false;
    } // sameBaseObject

    public boolean sameDataSourceObject(ServerObject so)
    {
        return false;
    } // sameDataSourceObject

    /**
     * Discards the flag: getCaseSensitive still returns false after either true or false is
     * passed.
     */
    public void setCaseSensitive(boolean b)
    {
    } // setCaseSensitive

    public void setName(String str)
    {
    } // setName

    public void setObjectList(String[] s)
    {
    } // setObjectList

    public void setObjectName(String str)
    {
    } // setObjectName

    /**
     * Stores nothing; getPhraseName returns null afterwards, as getThesaurusName does after
     * setThesaurusName.
     */
    public void setPhraseName(String str) throws VboInsufficientInitException
    {
    } // setPhraseName

    public void setSchemaName(String str)
    {
    } // setSchemaName

    public void setSession(VboServer vs, VdbCORBASession vcs)
    {
    } // setSession

    public void setThesaurusName(String str) throws VboInsufficientInitException
    {
    } // setThesaurusName

    /**
     * Writes nothing for either value of b; isModified returns false before and after, and none of
     * the declared exceptions is raised.
     */
    public void updateDataSource(boolean b) throws VboValidateException,
                                                   VboDataSourceUpdateException,
                                                   VboInsufficientInitException
    {
    } // updateDataSource

    /**
     * Changes nothing for any index, string or second int, and an index outside the relation list
     * raises no exception, since the list is never held.
     */
    public void updateRelationInList(int n, String str, int n2) throws VboInsufficientInitException
    {
    } // updateRelationInList

    public void useSimpleDiff (boolean b)
    {
    } // useSimpleDiff

    /**
     * Returns 0 for every caller, because no session is stored and setSession does not keep its
     * arguments.
     */
    public int userHasSYSDBAPrivilege()
    {
        return 0;
    } // userHasSYSDBAPrivilege

} // class _example_CtxwsThesView
