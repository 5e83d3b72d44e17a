/*
 * Loads one schema object of several kinds (plain preference, section group, stop list, sub-lexer,
 * index set) into a current snapshot, lets callers edit its general fields and attribute list, and
 * turns the difference from an original snapshot into DDL. initFromDataSource fills current from
 * the database. saveSelectiveState copies current into original, which sets the baseline for the
 * next diff. doSQL picks a builder from tileName and prefCategory, and that builder appends its
 * create parameters plus one string of per-attribute set and unset statements to a shared
 * parameter list. The same tile and category tests pick the load query and the drop statement.
 */
package oracle.sysman.vbo.conText;

import java.util.Enumeration;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vt.conText.CtxwTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * In this class new attribute entries are only appended and take rising IDs from attrIDSeq, so
 * both snapshots stay sorted by attrID; buildDiffListSQL relies on that order.
 */
public class CtxwsPreferenceViewImpl
        extends VbosSchemaObjectImpl
        implements CtxwsPreferenceViewOperations {

    /**
     * Caches the user type fetched by getUserClass; -1 marks it as not yet fetched, so the session
     * is asked only once.
     */
    private int userType = -1;
    /**
     * Built lazily by getSqlList, because the statement set depends on the user type and fetching
     * that needs a live session.
     */
    private CtxwsPreferenceViewSQLList sqlList = (CtxwsPreferenceViewSQLList) null;

    /**
     * The <code>original</code> object is the representation of the
     * object in the repository.  The <code>current</code> object is
     * the pending changes to the object which have not yet been
     * committed to the database.
     */
    private CtxwsPreferenceViewAttributes original = new CtxwsPreferenceViewAttributes(),
            current = new CtxwsPreferenceViewAttributes();

    /**
     * The <code>msgBundle</code> is used to obtain translated
     * messages for display to the user.
     */
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    /**
     * Static initializer -- set resource path on messages
     */
    static {
        // Points every message lookup in this class (failure, warning and validation texts) at the
        // shared resource package.
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * This method will generate the DDL necessary to create a single
     * modified (or possibly new) auto section group
     */
    private VdbSQLItem buildAutoSectionSQL(VdbParamList params, boolean isCreating) {
        // Uses the section group statements but diffs names only: set and unset calls get schema,
        // object and attribute name, with no class and no value. On update the item is returned
        // only when at least one statement was produced; a null result tells doSQL there is
        // nothing to run or show.
        String ddlCommand = "";
        VdbSQLItem sqlItem = (VdbSQLItem) null;

        if (isCreating) {
            sqlItem = getSqlList().getSQLItem("CreateSectionGroup");
        } else {
            sqlItem = getSqlList().getSQLItem("UpdateSectionGroup");
        }

        // Create parameters must be added before the diff text, because the diff string is always
        // the last parameter of the outer statement.
        if (isCreating) {
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem(current.tileName);
        }

        ddlCommand = buildDiffListSQL(
                getSqlList().getSQLItem("SetStopSection"), getSqlList().getSQLItem("UnsetStopSection"), "", false, false, false, "");

        if (!isCreating && ddlCommand.length() == 0) {
            return (VdbSQLItem) null;
        }

        params.addItem(ddlCommand);
        return sqlItem;
    }

    /**
     * Merges current and original, both sorted by attrID, and returns the joined text of one unset
     * per original entry that was removed or changed and one set per current entry that is new or
     * changed. inclClass and before decide whether set and unset calls get a leading argument,
     * inclVal decides whether set gets the value, and thisClass with beforeID selects the special
     * modes. Example: original IDs 1,2,3 and current 1,3,4, with 3 edited, yields unset 2, unset
     * 3, set 3, set 4.
     */
    private String buildDiffListSQL(VdbSQLItem setItem, VdbSQLItem unsetItem,
                                    String beforeID, boolean inclClass, boolean inclVal,
                                    boolean before, String thisClass) {
        CtxwsPrefAttr a, b;
        VdbParamList params;
        int j, ci, oi;
        boolean different, isSubLexer, isStopList, isEnglishStopList, isSection, isIndexSet;
        String ddlCommand = "";

        // At most one mode flag is set, and an empty or unknown thisClass leaves all of them
        // false. For stop lists, a beforeID equal to english in any case selects english mode; any
        // other value selects plain stop-list mode.
        isSubLexer = isStopList = isEnglishStopList = isSection = isIndexSet = false;
        if (thisClass.equalsIgnoreCase("sublexer")) {
            isSubLexer = true;
        } else if (thisClass.equalsIgnoreCase("stoplist")) {
            if (beforeID.equalsIgnoreCase("english")) {
                isEnglishStopList = true;
            } else {
                isStopList = true;
            }
        } else if (thisClass.equalsIgnoreCase("section")) {
            isSection = true;
        } else if (thisClass.equalsIgnoreCase("indexset")) {
            isIndexSet = true;
        }

        // oi is a cursor into original that only moves forward, so the whole walk is linear over
        // both lists.
        oi = 0;
        for (ci = 0; ci < current.prefAttrList.size(); ci++) {
            a = (CtxwsPrefAttr) current.prefAttrList.elementAt(ci);

            different = true;
            // Consumes every original entry whose ID is no greater than a's ID; an entry with a
            // larger ID is left for a later current entry or for the trailing loop.
            while (oi < original.prefAttrList.size()) {
                b = ((CtxwsPrefAttr) original.prefAttrList.elementAt(oi));

                if (b.attrID > a.attrID) {
                    break;
                }

                oi++;
                // Only an unchanged entry with the same ID ends the scan without output. A same-ID
                // entry that differs falls through and is unset here, and a is then set again
                // below.
                if (b.attrID == a.attrID &&
                        CtxwsPreferenceViewAttributes.attrsEqual(b, a)) {
                    different = false;
                    break;
                }

                // An original entry reaching this point either has a lower ID, and so is gone from
                // current, or has the same ID and was edited, so it gets an unset.
                params = new VdbParamList();

                // The unset leading argument follows before, not inclClass; only the stop-list
                // builders pass true.
                if (before) {
                    if (b.attrClass.equals("attribute")) {
                        params.addItem("attr");
                    } else if (isStopList) {
                        params.addItem(b.attrValue);
                    } else if (isEnglishStopList) {
                        params.addItem("word");
                    } else {
                        params.addItem(b.attrClass);
                    }
                }

                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                params.addItem(b.attrName);
                // In english stop-list mode the entry's value follows its name in the unset call.
                if (isEnglishStopList) {
                    params.addItem(b.attrValue);
                }
                // Each rendered statement is appended straight to ddlCommand, with nothing
                // inserted between statements.
                ddlCommand += doShowSQLText(unsetItem, params);

                // After an original entry with a lower ID is unset, a is marked unchanged if any
                // entry anywhere in original equals it.
                if (b.attrID < a.attrID) {
                    different = true;
                    for (j = 0; j < original.prefAttrList.size(); j++) {
                        if (CtxwsPreferenceViewAttributes.attrsEqual(
                                (CtxwsPrefAttr) original.prefAttrList.elementAt(j), a)) {
                            different = false;
                        }
                    }
                }
            }

            // Skips a when it is unchanged, has no name, or lacks what the statement needs. A
            // value is needed when inclVal is set, and it may be empty only for class special or
            // in index-set mode; a class is needed when inclClass is set. A value equal to message
            // 4119 in the current locale is never written either.
            if (!different || a.attrName == null || a.attrName.length() == 0 ||
                    (inclVal && a.attrValue == null) ||
                    (inclClass &&
                            (a.attrClass == null || a.attrClass.length() == 0)) ||
                    (inclVal && a.attrValue.length() == 0 &&
                            !a.attrClass.equals("special") && !isIndexSet) ||
                    a.attrValue.equals(msgBundle.getMessage("4119", false))) {
                continue;
            }

            params = new VdbParamList();

            // The set leading argument mirrors the unset one: class attribute becomes attr, plain
            // stop lists pass the value, english stop lists pass word, and all other cases pass
            // the class. In section mode the class special switches to the SetSpecialSection
            // statement and stops the value from being passed.
            if (inclClass) {
                if (a.attrClass.equals("attribute")) {
                    params.addItem("attr");
                } else if (isStopList) {
                    params.addItem(a.attrValue);
                } else if (isEnglishStopList) {
                    params.addItem("word");
                } else if (isSection) {
                    if (a.attrClass.equals("special")) {
                        setItem = getSqlList().getSQLItem("SetSpecialSection");
                        inclVal = false;
                    } else {
                        params.addItem(a.attrClass);
                    }
                } else {
                    params.addItem(a.attrClass);
                }
            }

            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            // Index-set name and value are joined with the text ', ' so both go into the one name
            // placeholder; with an empty value only the name is passed.
            if (isIndexSet && a.attrValue != null && a.attrValue.length() != 0) {
                params.addItem(a.attrName + "', '" + a.attrValue);
            } else {
                params.addItem(a.attrName);
            }

            // Sub-lexer entries that have a class pass value and class joined the same way. Index
            // sets never add a separate value, because it already went in with the name.
            if (inclVal) {
                if (isSubLexer && a.attrClass != null &&
                        a.attrClass.length() != 0) {
                    params.addItem(a.attrValue + "', '" + a.attrClass);
                } else if (!isIndexSet) {
                    params.addItem(a.attrValue);
                }
            }

            ddlCommand += doShowSQLText(setItem, params);
        }

        // Original entries whose IDs are above every current ID were never reached by the merge,
        // so each one is unset here with the same arguments as above.
        while (oi < original.prefAttrList.size()) {
            a = (CtxwsPrefAttr) original.prefAttrList.elementAt(oi);
            oi++;
            params = new VdbParamList();

            if (before) {
                if (a.attrClass.equals("attribute")) {
                    params.addItem("attr");
                } else if (isStopList) {
                    params.addItem(a.attrValue);
                } else if (isEnglishStopList) {
                    params.addItem("word");
                } else {
                    params.addItem(a.attrClass);
                }
            }

            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            params.addItem(a.attrName);
            if (isEnglishStopList) {
                params.addItem(a.attrValue);
            }

            ddlCommand += doShowSQLText(unsetItem, params);
        }

        return ddlCommand;
    }

    /**
     * On create only schema and object name come before the diff, whereas the preference and
     * section group builders also pass the tile name. The diff runs in index-set mode with
     * AddIndex and RemoveIndex, so an entry with an empty value still produces an add.
     */
    private VdbSQLItem buildIndexSetSQL(VdbParamList params,
                                        boolean isCreating) {
        VdbSQLItem sqlItem = (VdbSQLItem) null;
        String ddlCommand = (String) null;

        if (isCreating) {
            sqlItem = getSqlList().getSQLItem("CreateIndexSet");
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
        } else {
            sqlItem = getSqlList().getSQLItem("UpdateIndexSet");
        }

        ddlCommand = buildDiffListSQL(
                getSqlList().getSQLItem("AddIndex"), getSqlList().getSQLItem("RemoveIndex"), "", false, true, false, "indexset");

        if (!isCreating && ddlCommand.length() == 0) {
            return (VdbSQLItem) null;
        }

        params.addItem(ddlCommand);
        return sqlItem;
    }

    /**
     * Unlike the other builders, this one matches entries by attrID with a nested scan instead of
     * a sorted merge, and it looks only at entries present in current. An equal original gives no
     * output. A same-ID original whose current name or value is now empty gives an unset by the
     * current name. Otherwise a non-empty name and value give a set. Example: original {1: A=x}
     * and current {1: A=y, 5: B=z} yields set A=y and set B=z.
     */
    private VdbSQLItem buildPreferenceSQL(VdbParamList params,
                                          boolean isCreating) {
        VdbSQLItem sqlItem, setItem, unsetItem;
        VdbParamList params2;
        int i, j;
        boolean different;
        CtxwsPrefAttr a, b;
        String ddlCommand = "";

        if (isCreating) {
            sqlItem = getSqlList().getSQLItem("CreatePreference");
        } else {
            sqlItem = getSqlList().getSQLItem("UpdatePreference");
        }

        if (isCreating) {
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem(current.tileName);
        }

        setItem = getSqlList().getSQLItem("SetAttribute");
        unsetItem = getSqlList().getSQLItem("UnsetAttribute");

        for (i = 0; i < current.prefAttrList.size(); i++) {
            a = (CtxwsPrefAttr) current.prefAttrList.elementAt(i);

            different = true;

            for (j = 0; j < original.prefAttrList.size(); j++) {
                b = ((CtxwsPrefAttr) original.prefAttrList.elementAt(j));
                if (a.attrID == b.attrID) {
                    if (CtxwsPreferenceViewAttributes.attrsEqual(b, a)) {
                        different = false;
                    } else if (a.attrName == null ||
                            a.attrName.length() == 0 ||
                            a.attrValue == null ||
                            a.attrValue.length() == 0) {
                        params2 = new VdbParamList();
                        params2.addItem(getSchemaName());
                        params2.addItem(getObjectName());
                        params2.addItem(a.attrName);
                        ddlCommand += doShowSQLText(unsetItem, params2);
                        different = false;
                    }
                    break;
                }
            }

            if (different && a.attrName != null &&
                    a.attrName.length() != 0 &&
                    a.attrValue != null &&
                    a.attrValue.length() != 0) {
                params2 = new VdbParamList();
                params2.addItem(getSchemaName());
                params2.addItem(getObjectName());
                params2.addItem(a.attrName);
                params2.addItem(a.attrValue);
                ddlCommand += doShowSQLText(setItem, params2);
            }
        }

        // Returning null for an unchanged update makes doSQL skip execution and show empty text;
        // on create the item is returned even when there are no attributes.
        if (!isCreating && ddlCommand.length() == 0) {
            return (VdbSQLItem) null;
        }

        params.addItem(ddlCommand);
        return sqlItem;
    }

    /**
     * Set calls for sections carry both class and value. Because before is false, unset calls get
     * only schema, object and name. Entries with an empty class are skipped, and class special
     * uses its own set statement without a value.
     */
    private VdbSQLItem buildSectionGroupSQL(VdbParamList params,
                                            boolean isCreating) {
        String ddlCommand = "";
        VdbSQLItem sqlItem = (VdbSQLItem) null;

        if (isCreating) {
            sqlItem = getSqlList().getSQLItem("CreateSectionGroup");
        } else {
            sqlItem = getSqlList().getSQLItem("UpdateSectionGroup");
        }

        if (isCreating) {
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem(current.tileName);
        }

        ddlCommand = buildDiffListSQL(
                getSqlList().getSQLItem("SetSection"), getSqlList().getSQLItem("UnsetSection"), "", true, true, false, "section");

        if (!isCreating && ddlCommand.length() == 0) {
            return (VdbSQLItem) null;
        }

        params.addItem(ddlCommand);
        return sqlItem;
    }

    /**
     * The tile name MULTI_STOPLIST selects the multi-language variants: a create item that also
     * receives the tile name, and a diff in english mode. There, set and unset calls take word as
     * their leading argument, and unset also carries the value. Any other tile uses plain
     * stop-list mode, where the entry's value is the leading argument and no value follows the
     * name. This literal check is separate from the type-index tests used by initializeAdvanced
     * and doSQL.
     */
    private VdbSQLItem buildStopListSQL(VdbParamList params, boolean isCreating) {
        String ddlCommand = "";
        VdbSQLItem sqlItem = (VdbSQLItem) null;

        if (isCreating) {
            if (current.tileName.equals("MULTI_STOPLIST")) {
                sqlItem = getSqlList().getSQLItem("CreateMultiStopList");
            } else {
                sqlItem = getSqlList().getSQLItem("CreateStopList");
            }
        } else {
            sqlItem = getSqlList().getSQLItem("UpdateStopList");
        }

        if (isCreating) {
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            if (current.tileName.equals("MULTI_STOPLIST")) {
                params.addItem(current.tileName);
            }
        }

        if (current.tileName.equals("MULTI_STOPLIST")) {
            ddlCommand = buildDiffListSQL(
                    getSqlList().getSQLItem("SetMultiStopXXX"),
                    getSqlList().getSQLItem("UnsetMultiStopXXX"), "ENGLISH", true,
                    true, true, "stoplist");
        } else {
            ddlCommand = buildDiffListSQL(
                    getSqlList().getSQLItem("SetStopXXX"),
                    getSqlList().getSQLItem("UnsetStopXXX"), "word", true, false,
                    true, "stoplist");
        }

        if (!isCreating && ddlCommand.length() == 0) {
            return (VdbSQLItem) null;
        }

        params.addItem(ddlCommand);
        return sqlItem;
    }

    /**
     * Shares the preference create and update statements but diffs in sub-lexer mode, where a set
     * carries the value and, when the entry has a class, the class joined into the same parameter.
     */
    private VdbSQLItem buildSubLexerSQL(VdbParamList params,
                                        boolean isCreating) {
        String ddlCommand = "";
        VdbSQLItem sqlItem = (VdbSQLItem) null;

        if (isCreating) {
            sqlItem = getSqlList().getSQLItem("CreatePreference");
        } else {
            sqlItem = getSqlList().getSQLItem("UpdatePreference");
        }

        if (isCreating) {
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem(current.tileName);
        }

        ddlCommand = buildDiffListSQL(getSqlList().getSQLItem("SetSubLexer"),
                getSqlList().getSQLItem("UnsetSubLexer"), "", false, true, false, "sublexer");

        if (!isCreating && ddlCommand.length() == 0) {
            return (VdbSQLItem) null;
        }

        params.addItem(ddlCommand);
        return sqlItem;

    }

    /**
     * @return This method calls across to the TC* codebase to get a
     * comparison against the version of the connected database
     */
    public int compareDBProductVersionTo(String version) {
        // Wraps the session's tie object in a new IDL session on every call; initializeGeneral
        // treats a result of zero or more as the connected database being at least the given
        // version.
        VdbIDLSession tcs = new VdbIDLSession(getSession().getTieObject());
        return CtxwSession.compareDBVersion(tcs, version);
    }

    /**
     * This method is called in the course of initExisting() to perform
     * any additional create operations that might be necessary.
     */
    protected void createLikeInit() throws VboInitFailureException {
        super.createLikeInit();
    }

    /**
     * This method proccesses requests to build or display the DDL
     * statement necessary to replicated the current object.
     */
    protected void doSQL(short operation)
            throws VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException {

        VdbSQLItem sqlItem = (VdbSQLItem) null;
        boolean failed = false, createFlag;

        // Either init level is accepted here, although the builders read tileName and prefCategory
        // from level 1 and the attribute lists from level 2.
        if (!isInitialized(1) &&
                !isInitialized(2)) {
            throw new VboInsufficientInitException(1);
        }

        // DEFINITION always renders create DDL, even for an existing object, so the full
        // definition is shown instead of just the pending changes.
        createFlag = isCreating() ||
                operation == VboDBObjectImpl.DEFINITION;

        VdbParamList params = new VdbParamList(),
                params2 = (VdbParamList) null;
        VdbSQLException ex = (VdbSQLException) null;
        // failureData starts as message 1612 plus a blank line. Database error text is appended to
        // it, or replaces it in one case, before it becomes the reason of the rethrown exception.
        String failureData = msgBundle.getMessage("1612", false);
        failureData += "\n\n";

        // Order matters: the tile-name tests for type indexes 24 and 27 run before the category
        // tests that follow them, so a tile match wins over a later category match. An object
        // matching none of the tests is built as a plain preference.
        if (current.tileName.compareTo(
                CtxwTypeConstants.typeIndexToTileName(24)) == 0) {
            sqlItem = buildAutoSectionSQL(params, createFlag);
        } else if (current.prefCategory.compareTo(
                CtxwTypeConstants.typeIndexToTileName(15)) == 0) {
            sqlItem = buildSectionGroupSQL(params, createFlag);
        } else if (current.tileName.compareTo(
                CtxwTypeConstants.typeIndexToTileName(27)) == 0) {
            sqlItem = buildSubLexerSQL(params, createFlag);
        } else if (current.prefCategory.compareTo(
                CtxwTypeConstants.typeIndexToTileName(13)) == 0) {
            sqlItem = buildStopListSQL(params, createFlag);
        } else if (current.prefCategory.compareTo(
                CtxwTypeConstants.typeIndexToTileName(16)) == 0) {
            sqlItem = buildIndexSetSQL(params, createFlag);
        } else {
            sqlItem = buildPreferenceSQL(params, createFlag);
        }

        // Set to 1 only for the DRG-12232 case, which adds message 1614 after the drop attempt.
        int last_ortho_err = 0;

        if (operation == VboDBObjectImpl.EXECUTE) {
            if (sqlItem != null) {
                try {
                    executeDDL(sqlItem, params);
                } catch (VdbSQLException e) {
                    ex = e;
                    failed = true;
                    if (e.sqlStmt.substring(0, 15).equalsIgnoreCase(
                            "/* OracleOEM */")) {
                        e.sqlStmt = e.sqlStmt.substring(16);
                    }
                    // For these two DRG codes, only the part of the reason from the code up to
                    // ORA-06512 is kept, not the full reason.
                    if (e.reason.indexOf("DRG-12230") != -1 ||
                            e.reason.indexOf("DRG-12232") != -1) {
                        if (e.reason.indexOf("DRG-12230") != -1) {
                            failureData += e.sqlStmt +
                                    "\n\n" + e.reason.substring(e.reason.indexOf("DRG-12230"),
                                    e.reason.
                                            indexOf("ORA-06512"));
                        } else {
                            // the orthographic error replaces the generic failure text
                            failureData = e.reason.substring(e.reason.indexOf(
                                    "DRG-12232"), e.reason.indexOf("ORA-06512"));
                            last_ortho_err = 1;
                            failureData += "\n";
                        }
                    } else {
                        failureData += e.sqlStmt +
                                "\n\n" +
                                e.reason;
                    }

                }

                // ex is still null only when executeDDL succeeded.
                if (ex == null) {
                    return;
                } else if (failed && createFlag) {
                    params2 = new VdbParamList();
                    params2.addItem(getSchemaName());
                    params2.addItem(getObjectName());
                    try {
                        if (current.prefCategory.compareTo(
                                CtxwTypeConstants.typeIndexToTileName(15)) ==
                                0) {
                            executeDDL(getSqlList().getSQLItem("DropSectionGroup"),
                                    params2);
                        } else if (current.prefCategory.compareTo(
                                CtxwTypeConstants.typeIndexToTileName(13)) ==
                                0) {
                            executeDDL(getSqlList().getSQLItem("DropStopList"),
                                    params2);
                        } else if (current.prefCategory.compareTo(
                                CtxwTypeConstants.typeIndexToTileName(16)) ==
                                0) {
                            executeDDL(getSqlList().getSQLItem("DropIndexSet"),
                                    params2);
                        } else {
                            executeDDL(getSqlList().getSQLItem("DropPreference"),
                                    params2);
                        }
                    } catch (VdbSQLException ex1) {
                    }
                }

                if (last_ortho_err != 0) {
                    failureData += msgBundle.getMessage("1614", false);
                }

                // The original exception is rethrown with its reason replaced by the assembled
                // text; its error code and statement are kept.
                ex.reason = failureData;
                throw ex;
            }
        } else if (operation == VboDBObjectImpl.SHOW_SQL) {
            // When an update has no changes the builder returns null, and the SQL or definition
            // text is set to empty.
            setSQLText((sqlItem != null) ? doShowSQLText(sqlItem, params) : "");
        } else if (operation == VboDBObjectImpl.DEFINITION) {
            setDefinitionText(
                    (sqlItem != null) ? doShowSQLText(sqlItem, params) : "");
        }

    }

    /**
     * Searches current by attrID alone and ignores name and value. Returns -1 when the ID is
     * absent, as for an entry never added or already removed.
     */
    private int findAttr(CtxwsPrefAttr attr) {
        int i;
        CtxwsPrefAttr otherAttr;

        for (i = 0; i < current.prefAttrList.size(); i++) {
            otherAttr = (CtxwsPrefAttr) current.prefAttrList.elementAt(i);
            if (otherAttr.attrID == attr.attrID) {
                return i;
            }
        }

        return -1;
    }

    protected VboAttributesObject getCurrent() {
        return (VboAttributesObject) this.current;
    }

    /**
     * General-field getters and setters require init level 1 through checkInit; the attribute-list
     * methods require level 2.
     */
    public String getDescription()
            throws VboInsufficientInitException {
        checkInit(1);
        return current.description;
    }

    /**
     * Unwraps a tie object back to its delegate; the cast fails for any tie other than
     * _tie_CtxwsPreferenceView.
     */
    protected VboObjectImpl getImplObject(VboObject tieObj) {
        return (VboObjectImpl) ((_tie_CtxwsPreferenceView) tieObj)._delegate();
    }

    protected VboAttributesObject getOriginal() {
        return (VboAttributesObject) this.original;
    }

    /**
     * Counts the entries in current, including edits not yet saved.
     */
    public int getPrefAttrCount()
            throws VboInsufficientInitException {
        return current.prefAttrList.size();
    }

    /**
     * Returns a new array whose elements are the same entry objects held in current, so changing a
     * returned entry changes the pending state directly and bypasses setPrefAttr.
     */
    public CtxwsPrefAttr[] getPrefAttrList()
            throws VboInsufficientInitException {
        CtxwsPrefAttr[] attrList;
        int i;

        checkInit(2);

        attrList = new CtxwsPrefAttr[current.prefAttrList.size()];
        for (i = 0; i < attrList.length; i++) {
            attrList[i] = (CtxwsPrefAttr) current.prefAttrList.elementAt(i);
        }

        return attrList;
    }

    public String getPrefCategory()
            throws VboInsufficientInitException {
        checkInit(1);
        return current.prefCategory;
    }

    /**
     * Builds the warning from message 1601, with the object name as its only argument.
     */
    public String getRemoveWarning() {
        Object[] params = new Object[1];
        params[0] = getObjectName();
        return msgBundle.getMessage("1601", false, params);
    }

    /**
     * The first call fetches the user type through getUserClass; later calls reuse the same list,
     * so a later change of user type is not picked up.
     */
    private CtxwsPreferenceViewSQLList getSqlList() {
        if (sqlList == null) {
            sqlList = new CtxwsPreferenceViewSQLList(getUserClass());
        }
        return sqlList;
    }

    public String getTableName()
            throws VboInsufficientInitException {
        checkInit(1);
        return current.tableName;
    }

    public String getTableOwner()
            throws VboInsufficientInitException {
        checkInit(1);
        return current.tableOwner;
    }

    /**
     * Each call wraps this object in a new tie; getImplObject reverses the wrapping.
     */
    public VboObject getTieObject() {
        return (VboObject) new _tie_CtxwsPreferenceView(this);
    }

    public String getTileName()
            throws VboInsufficientInitException {
        checkInit(1);
        return current.tileName;
    }

    /**
     * @return This method contacts the ConTEXT* object to get the user type for
     * the current connection
     */
    private int getUserClass() {
        // The session is queried only while the cached value is still -1, so one successful query
        // serves every later call.
        if (userType == -1) {
            VdbIDLSession tcs =
                    new VdbIDLSession(getSession().getTieObject());
            userType = CtxwSession.getUserType(tcs);
        }
        return userType;
    }

    public int getUserType() {
        return getUserClass();
    }

    /**
     * This method calls across to the TC* codebase to determine if this
     * user connection has DBA privilege
     */
    public boolean hasDBAPrivs() {
        // Unlike the user type, this is not cached: every call creates a new IDL session wrapper
        // and asks again.
        VdbIDLSession tcs = new VdbIDLSession(getSession().getTieObject());
        return CtxwSession.hasDBAPrivs(tcs);
    }

    public void initExisting(Locale locale, VdbAutoCommitSession vbs,
                             String objName, int initLevel)
            throws VboInitFailureException {
        super.initExisting(locale, vbs, objName, initLevel);
    }

    /**
     * initLevel is a bit mask: bit 1 loads the general fields and bit 2 loads the attribute list.
     * General runs first because the attribute query is chosen from the tileName and prefCategory
     * it loads, so a value of 3 runs both in that order. Each part is marked initialized only
     * after it completes without throwing.
     */
    protected void initFromDataSource(int initLevel)
            throws VboInitFailureException {

        if ((initLevel & 1) > 0) {
            initializeGeneral();
            setInit(1);
        }

        if ((initLevel & 2) > 0) {
            initializeAdvanced();
            setInit(2);
        }
    }

    /**
     * This method will initialize this object with the preference
     * attribute information from the database.
     */
    private void initializeAdvanced()
            throws VboInitFailureException {
        VdbStatement stmt = (VdbStatement) null;
        VdbResultSet rset;
        String attrName, attrValue, attrClass;
        CtxwsPrefAttr attr;
        boolean anyNull = false;
        boolean isStopList = false;
        boolean isIndexSet = false;

        try {
            // Uses the same tile-before-category dispatch as doSQL to pick the query. For stop
            // lists, the tile for type index 28 selects the multi-word query.
            if (current.tileName.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(24)) == 0) {
                stmt = createStatement(getSqlList().getSQLItem("GetStopSections"));
            } else if (current.prefCategory.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(15)) == 0) {
                stmt = createStatement(getSqlList().getSQLItem("GetSections"));
            } else if (current.tileName.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(27)) == 0) {
                stmt = createStatement(
                        getSqlList().getSQLItem("GetSubLexerAttrs"));
                // Sub-lexer rows may have a null class, so anyNull lets them through the filter
                // below.
                anyNull = true;
            } else if (current.prefCategory.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(13)) ==
                    0) {
                if (current.tileName.compareTo(
                        CtxwTypeConstants.typeIndexToTileName(28)) ==
                        0) {
                    stmt = createStatement(
                            getSqlList().getSQLItem("GetMultiStopwords"));
                } else {
                    stmt = createStatement(getSqlList().getSQLItem("GetStopXXX"));
                }
                isStopList = true;
            } else if (current.prefCategory.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(16)) == 0) {
                stmt = createStatement(getSqlList().getSQLItem("GetIndexSetAttrs"));
                isIndexSet = true;
            } else {
                stmt = createStatement(
                        getSqlList().getSQLItem("GetPreferenceAttrs"));
            }

            // Every attribute query binds the schema name and then the object name, in that order.
            stmt.bindParameter(getSchemaName());
            stmt.bindParameter(getObjectName());

            rset = executeQuery(stmt);
            while (rset.next()) {
                // Stop-list queries return the class in column 2 and the value in column 3; all
                // other queries return the value in 2 and the class in 3.
                if (isStopList) {
                    attrName = rset.getString(1);
                    attrValue = rset.getString(3);
                    attrClass = rset.getString(2);
                } else {
                    attrName = rset.getString(1);
                    attrValue = rset.getString(2);
                    attrClass = rset.getString(3);
                }
                // Drops a row when the name is null, when the value is null and the class is
                // neither special nor in index-set mode, or when the class is null outside
                // sub-lexer mode.
                if (attrName == null ||
                        ((attrValue == null &&
                                !attrClass.equals("special") && !isIndexSet)) ||
                        ((attrClass == null && !anyNull))) {
                    continue;
                }
                attr = new CtxwsPrefAttr();
                // IDs are handed out in row order from attrIDSeq, which keeps the list sorted for
                // buildDiffListSQL and leaves the next free ID for setPrefAttr.
                attr.attrID = current.attrIDSeq;
                current.attrIDSeq++;
                attr.attrName = attrName;
                attr.attrValue = attrValue;
                attr.attrClass = attrClass;
                current.prefAttrList.addElement(attr);
            }

            current.fixNull();
            stmt.close();
        } catch (VdbLostConnectionException vlce) {
            // Lost connections are reported with their Oracle error and no data; SQL errors carry
            // the failing statement as data.
            throw new VboInitFailureException(vlce.oracleError,
                    vlce.reason,
                    new String[0]);
        } catch (VdbSQLException vse) {
            throw new VboInitFailureException(vse.errorCode,
                    vse.reason,
                    new String[]{vse.sqlStmt});
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (VdbSQLException vse1) {

            } catch (VdbLostConnectionException vse1) {
            }
        }
    }

    /**
     * This method will initialize this object with the general
     * repository information from the database.
     */
    private void initializeGeneral()
            throws VboInitFailureException {
        VdbStatement queryStmt = (VdbStatement) null;

        try {
            VdbResultSet rset;

            // replace is not read from the database; it starts as true on every general load.
            current.replace = true;

            // From version 8.1.7 on, the query takes an extra schema and object bind ahead of the
            // three pairs that both versions share, so the bind order has to match the query text
            // in the SQL list.
            if (compareDBProductVersionTo("8.1.7") >= 0) {
                queryStmt = createStatement(getSqlList().getSQLItem("GetPreference817"));
                queryStmt.bindParameter(getSchemaName());
                queryStmt.bindParameter(getObjectName());
            } else {
                queryStmt = createStatement(getSqlList().getSQLItem("GetPreference"));
            }

            queryStmt.bindParameter(getSchemaName());
            queryStmt.bindParameter(getObjectName());
            queryStmt.bindParameter(getSchemaName());
            queryStmt.bindParameter(getObjectName());
            queryStmt.bindParameter(getSchemaName());
            queryStmt.bindParameter(getObjectName());

            rset = executeQuery(queryStmt);

            // Only the first row is read, and its columns 1 to 3 fill category, tile name and
            // description.
            if (rset.next()) {
                current.prefCategory = rset.getString(1);
                current.tileName = rset.getString(2);
                current.description = rset.getString(3);

                current.fixNull();

                queryStmt.close();
            } else {
                // When no row comes back, the statement is closed and the load fails with message
                // 6027.
                queryStmt.close();
                throw new VboInitFailureException(0,
                        msgBundle.getMessage("6027", false),
                        new String[0]);
            }
        } catch (VdbLostConnectionException vlce) {
            throw new VboInitFailureException(vlce.oracleError,
                    vlce.reason,
                    new String[0]);
        } catch (VdbSQLException vse) {
            throw new VboInitFailureException(vse.errorCode,
                    vse.reason,
                    new String[]{vse.sqlStmt});
        } finally {
            try {
                if (queryStmt != null) {
                    queryStmt.close();
                }
            } catch (VdbSQLException vse1) {

            } catch (VdbLostConnectionException vse1) {
            }
        }
    }

    /**
     * Adds to the base comparison one diff entry per changed general field and at most one entry
     * for the whole attribute list. The entries reuse existing VbzuDiffAttribute slots:
     * DEFAULT_VALUE for the tile name, NULL_CONSTRAINT for the description, PRIMARY for replace
     * and HASH_COLUMN for the list. prefCategory, tableName and tableOwner are not compared.
     */
    protected void internalCompare(VboAttributesObject attrib1,
                                   VboAttributesObject attrib2,
                                   VbzuDiffCollection col) {
        CtxwsPreferenceViewAttributes a, b;
        int i;

        super.internalCompare(attrib1, attrib2, col);

        a = (CtxwsPreferenceViewAttributes) attrib1;
        b = (CtxwsPreferenceViewAttributes) attrib2;

        // Each group is compared only when its init level has been loaded, because otherwise its
        // fields were never filled from the database.
        if (isInitialized(1)) {
            if (!a.tileName.equals(b.tileName)) {
                col.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE,
                        new VbzuStringDiffValue(a.tileName),
                        new VbzuStringDiffValue(b.tileName));
            }

            if (!a.description.equals(b.description)) {
                col.insertScalarEntry(VbzuDiffAttribute.NULL_CONSTRAINT,
                        new VbzuStringDiffValue(a.description),
                        new VbzuStringDiffValue(b.description));
            }

            if (a.replace != b.replace) {
                col.insertScalarEntry(VbzuDiffAttribute.PRIMARY,
                        new VbzuBoolDiffValue(a.replace),
                        new VbzuBoolDiffValue(b.replace));
            }
        }

        if (isInitialized(2)) {
            // Lists are compared by position, not by ID: the first unequal pair, or a difference
            // in size, adds a single entry and stops the comparison.
            if (a.prefAttrList.size() == b.prefAttrList.size()) {
                for (i = 0; i < a.prefAttrList.size(); i++) {
                    CtxwsPrefAttr aa, bb;
                    aa = (CtxwsPrefAttr) a.prefAttrList.elementAt(i);
                    bb = (CtxwsPrefAttr) b.prefAttrList.elementAt(i);
                    VxxtTRACE.out("Comparing " + aa.attrName + "=" + aa.attrValue +
                            " to " +
                            bb.attrName + "=" + bb.attrValue, 5);

                    if (!CtxwsPreferenceViewAttributes.attrsEqual(aa, bb)) {
                        col.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN,
                                new VbzuStringDiffValue("FixMe:ViewAttrListOrig"),
                                new VbzuStringDiffValue("FixMe:ViewAttrListCurr"));
                        break;
                    }
                }
            } else {
                col.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN,
                        new VbzuStringDiffValue("FixMe:ViewAttrListOrig"),
                        new VbzuStringDiffValue("FixMe:ViewAttrListCurr"));
            }
        }
    }

    /**
     * Compares attr with the entry of the same ID in current, not in original, so the result says
     * whether applying attr would change the pending state. An ID missing from current counts as a
     * change only when attr has a non-empty name and value.
     */
    public boolean isAttrChanged(CtxwsPrefAttr attr)
            throws VboInsufficientInitException {
        checkInit(2);
        int i = findAttr(attr);
        if (i >= 0) {
            return !CtxwsPreferenceViewAttributes.attrsEqual(attr,
                    (CtxwsPrefAttr) current.prefAttrList.elementAt(i));
        } else {
            return attr.attrName != null && attr.attrName.length() > 0 &&
                    attr.attrValue != null && attr.attrValue.length() > 0;
        }
    }

    /**
     * A new object is always modified. Otherwise the result is true only when the diff from
     * getModifications has at least one entry whose type is not REPLACE; a diff made only of
     * REPLACE entries gives false.
     */
    public boolean isModified() {
        VbzuDiffCollection col;
        boolean isdft;
        VbzuDiffEntryEnum vdee;
        VbzuDiffEntry de;

        if (isCreating()) {
            return true;
        }

        col = getModifications();
        if (col.isEmpty()) {
            return false;
        }

        isdft = false;

        vdee = col.elements();
        for (de = vdee.nextEntry(); de != null && !isdft; de = vdee.nextEntry()) {
            if (de.getAttributeType() != VbzuDiffAttribute.REPLACE) {
                isdft = true;
            }
        }

        return isdft;
    }

    public boolean isReplace()
            throws VboInsufficientInitException {
        checkInit(1);
        return current.replace;
    }

    /**
     * Loads the general fields first if they are missing, because the drop statement is chosen
     * from prefCategory. Init failures and SQL failures are both rethrown as
     * VboDataSourceUpdateException with their code, reason and data.
     */
    public void removeFromDataSource()
            throws VboDataSourceUpdateException {
        VdbParamList params;
        if (!isInitialized(1)) {
            try {
                initFromDataSource(1);
            } catch (VboInitFailureException vife) {
                throw new VboDataSourceUpdateException(vife.errorCode, vife.reason,
                        vife.data);
            }
        }

        try {
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            // Only prefCategory is tested here, not tileName as in doSQL.
            if (current.prefCategory.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(15)) == 0) {
                executeDDL(getSqlList().getSQLItem("DropSectionGroup"), params);
            } else if (current.prefCategory.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(13)) ==
                    0) {
                executeDDL(getSqlList().getSQLItem("DropStopList"), params);
            } else if (current.prefCategory.compareTo(
                    CtxwTypeConstants.typeIndexToTileName(16)) ==
                    0) {
                executeDDL(getSqlList().getSQLItem("DropIndexSet"), params);
            } else {
                executeDDL(getSqlList().getSQLItem("DropPreference"), params);
            }
        } catch (VdbLostConnectionException vlce) {
            throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason,
                    new String[0]);
        } catch (VdbSQLException vse) {
            throw new VboDataSourceUpdateException(vse.errorCode, vse.reason,
                    new String[]{vse.sqlStmt});
        }
    }

    /**
     * This method will remove the specified attribute from the current
     * attribute list
     */
    public void removePrefAttr(CtxwsPrefAttr attr)
            throws VboInsufficientInitException {
        checkInit(2);
        int i = findAttr(attr);
        if (i >= 0) {
            current.prefAttrList.removeElementAt(i);
        }
    }

    /**
     * Clears current only; original keeps its entries, so the next update unsets all of them
     * through the builders that use buildDiffListSQL.
     */
    public void removePrefAttrList()
            throws VboInsufficientInitException {
        checkInit(2);
        current.prefAttrList.removeAllElements();
    }

    /**
     * Makes original match current for the parts selected by the bit mask, which sets the baseline
     * for the next diff. Bit 1 copies replace, tile name, category and description, but not
     * tableName or tableOwner. Bit 2 copies attrIDSeq and rebuilds the list from new entry objects
     * through copyAttr, so later in-place edits made by setPrefAttr do not reach original.
     */
    protected void saveSelectiveState(int initValue) {
        Enumeration e;
        CtxwsPrefAttr a, a2;

        super.saveSelectiveState(initValue);
        if ((initValue & 1) > 0) {
            original.replace = current.replace;
            original.tileName = current.tileName;
            original.prefCategory = current.prefCategory;
            original.description = current.description;
        }

        if ((initValue & 2) <= 0) {
            return;
        }
        original.attrIDSeq = current.attrIDSeq;
        original.prefAttrList.removeAllElements();
        e = current.prefAttrList.elements();
        while (e.hasMoreElements()) {
            a = (CtxwsPrefAttr) e.nextElement();
            a2 = new CtxwsPrefAttr();
            CtxwsPreferenceViewAttributes.copyAttr(a2, a);
            original.prefAttrList.addElement(a2);
        }
    }

    /**
     * Replaces the whole snapshot; the cast fails for any attributes type other than
     * CtxwsPreferenceViewAttributes.
     */
    protected void setCurrent(VboAttributesObject newAttrObj) {
        this.current = (CtxwsPreferenceViewAttributes) newAttrObj;
    }

    public void setDescription(String newDescription)
            throws VboInsufficientInitException {
        checkInit(1);
        current.description = newDescription;
    }

    protected void setLocale(Locale loc) {
        super.setLocale(loc);
    }

    protected void setOriginal(VboAttributesObject newAttrObj) {
        this.original = (CtxwsPreferenceViewAttributes) newAttrObj;
    }

    /**
     * An entry with a known ID is updated in place (name, value and class) and keeps its ID.
     * Otherwise a copy is appended with the next ID from attrIDSeq, so the caller's object is
     * never stored and its own attrID is replaced. Callers should keep the returned ID to address
     * the entry later. Example: with attrIDSeq at 7 and an unknown ID, the new entry gets ID 7 and
     * attrIDSeq becomes 8.
     */
    public int setPrefAttr(CtxwsPrefAttr attr)
            throws VboInsufficientInitException {
        checkInit(2);
        int i = findAttr(attr);
        CtxwsPrefAttr thisAttr;

        if (i >= 0) {
            thisAttr = (CtxwsPrefAttr) current.prefAttrList.elementAt(i);
            thisAttr.attrName = attr.attrName;
            thisAttr.attrValue = attr.attrValue;
            thisAttr.attrClass = attr.attrClass;
        } else {
            thisAttr = new CtxwsPrefAttr();
            CtxwsPreferenceViewAttributes.copyAttr(thisAttr, attr);
            thisAttr.attrID = current.attrIDSeq;
            current.attrIDSeq++;
            current.prefAttrList.addElement(thisAttr);
        }

        return thisAttr.attrID;
    }

    /**
     * Changing the category or the tile changes which builder, query and drop statement are used,
     * because every dispatch reads these fields from current.
     */
    public void setPrefCategory(String newPrefCategory)
            throws VboInsufficientInitException {
        checkInit(1);
        current.prefCategory = newPrefCategory;
    }

    public void setReplace(boolean replaceFlag)
            throws VboInsufficientInitException {
        checkInit(1);
        current.replace = replaceFlag;
    }

    public void setTableName(String newTableName)
            throws VboInsufficientInitException {
        checkInit(1);
        current.tableName = newTableName;
    }

    public void setTableOwner(String newTableOwner)
            throws VboInsufficientInitException {
        checkInit(1);
        current.tableOwner = newTableOwner;
    }

    public void setTileName(String newTileName)
            throws VboInsufficientInitException {
        checkInit(1);
        current.tileName = newTileName;
    }

    public void updateDataSource(boolean allowInit)
            throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException {
        super.updateDataSource(allowInit);
    }

    protected void updateState() {
        super.updateState();
    }

    /**
     * This method will perform internal consistency checks on the
     * CtxwsPreferenceViewImpl  object.  This method is called by
     * <code>updateDataSource</code> method before any repository
     * modifications are attempted.
     */
    protected void validate()
            throws VboValidateException {
        // Only new objects are checked; the name of an existing object is never validated. Message
        // 6028 is fetched with the flag set to true, unlike the other lookups in this class.
        if (isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName())) {
            String failureData = msgBundle.getMessage("6028", true);
            throw new VboValidateException(0, failureData, new String[0]);
        }
    }

}
