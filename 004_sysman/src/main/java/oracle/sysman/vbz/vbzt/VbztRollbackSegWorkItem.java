/*
 * Maps a rollback segment into the translator's work-item model. Its static rule tables, including
 * the rollback-segment validity classes, reach the shared work-item code through getAlterHash and
 * getValidityHash. The dependency hooks tie the segment to its tablespace work item. Script
 * generation wraps create and drop statements with ALTER ROLLBACK SEGMENT OFFLINE and ONLINE
 * steps, setting the attached object's offline flag while getDefinitionText is read and then
 * restoring it. Each putStep call pairs a statement with the one that reverses it: a drop with the
 * definition, or OFFLINE with ONLINE.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxRollbackSgmtDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
    VbztRollbackSegWorkItem class represents to carry out mapping and converting logic of VbogRollbackSegment.
  */
public class VbztRollbackSegWorkItem extends VbztWorkItem {

    /**
     * Shared by all instances and filled once at class load. ONLINE, NEXTEXTENT, MAXEXTENT and
     * PCTINCREASE map to the True rule; NAME, PUBLIC, TABLESPACE, INIEXTENT and MINEXTENT map to
     * False.
     */
    private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
    /**
     * Every attribute here has a check. Dedicated SYSTEM-aware classes cover name, public,
     * tablespace, online, initial extent and minimum extents. The shared VbztDiffRule checks cover
     * next extent, percent increase and maximum extents.
     */
    private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

    static {
        m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.PUBLIC, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.ONLINE, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);

        m_validityHash.put(VbzuDiffAttribute.NAME, new VbztRollbackSegNameVC());
        m_validityHash.put(VbzuDiffAttribute.PUBLIC, new VbztRollbackSegPublicVC());
        m_validityHash.put(VbzuDiffAttribute.TABLESPACE, new VbztRollbackSegTablespaceVC());
        m_validityHash.put(VbzuDiffAttribute.ONLINE, new VbztRollbackSegOnlineVC());
        m_validityHash.put(VbzuDiffAttribute.INIEXTENT, new VbztRollbackSegIniExtentVC());
        m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
        m_validityHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.PctIncreaseVC);
        m_validityHash.put(VbzuDiffAttribute.MINEXTENT, new VbztRollbackSegMinExtentsVC());
        m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    }


    /**
     * Whole-object dependency check. It first warns about undo settings, then records a dependency
     * on the segment's tablespace, and returns early when no segment object is attached.
     */
    protected void checkAndAddDependency(VbztTranslator tType) {


        VbogRollbackSegmentImpl rbsiI = (VbogRollbackSegmentImpl) getVboDBObjectImpl();
        if (rbsiI == null) {
            return;
        }
        // An impact is logged only when undo_management is exactly AUTO and undo_suppress_errors
        // is exactly false. A missing undo_suppress_errors counts as false through the default
        // passed in, while a missing undo_management skips the check entirely.
        String und = m_wist.getStringParameterValue("undo_management",
                                                    null,
                                                    getVxxObjectType(),
                                                    getEntryKey());
        if (und != null) {
            if (und.equals("AUTO")) {
                String suppErr = m_wist.getStringParameterValue("undo_suppress_errors",
                        "false",
                        getVxxObjectType(),
                        getEntryKey());
                if (suppErr.equals("false")) {
                    tType.logImpact("0010",
                                    "0002",
                                    new VbztComment("2234"),
                                    new VbztComment("1021"),
                                    getVxxObjectType(),
                                    getEntryKey());
                }
            }
        }

        String dType = null;
        String vbogType = null;
        int eType = 1;
        String wkName = null;
        String dComment = null;

        try {
            // Skipped when m_ignoreTablespace is set, and also when the tablespace, upper-cased
            // with the translator's locale, is <DEFAULT>. The original-case name is what gets
            // recorded, with the STORAGE comment.
            if (m_ignoreTablespace == false) {

                dType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                String vbogName = rbsiI.getTablespace();
                String tsName = vbogName.toUpperCase(tType.getLocale());
                if (tsName.equals("<DEFAULT>") == false) {
                    addDependentElement(dType,
                                        null,
                                        vbogName,
                                        VxxTypeConstants.typeIndextoName(10),
                                        null,
                                        getObjectName(),
                                        true,
                                        null,
                                        "STORAGE",
                                        tType);
                }
            }

        } catch (VboInsufficientInitException inite) {
            // A failure to read from an incompletely initialized object is logged as an impact and
            // traced rather than thrown.
            tType.logImpact("0009",
                            "0002",
                            new VbztComment("0008",
                                            "2123"),
                            new VbztComment("1005"),
                            getVxxObjectType(),
                            getEntryKey());
            VxxtTRACE.stackTrace(inite);
        }

    }


    /**
     * Per-diff dependency check. Only attribute type 13 is handled, and its new value is read as a
     * tablespace name; an empty name records nothing. Always returns false, whether or not a
     * dependency was added.
     */
    protected boolean checkAndAddDependency(VbztTranslator tType, VbzuDiffEntry aEntry) {
        String wkName = null;
        String dType = null;
        String dComment = null;
        boolean eType = true;
        String vbogName = null;
        switch (aEntry.getAttributeType().getAttributeType()) {
        case 13:
            wkName = ( (VbzuStringDiffValue) aEntry.getNewValue()).stringValue();
            if (wkName.length() == 0) {
                // no tablespace given

                break;
            }
            dType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
            dComment = "STORAGE";
            break;

        default:
            break;
        }


        // dComment is non-null only for type 13 with a non-empty name; the dependency then points
        // at that tablespace work item.
        if ( dComment != null) {
            addDependentElement(dType,
                                null,
                                wkName,
                                VxxTypeConstants.typeIndextoName(10),
                                null,
                                getObjectName(),
                                eType,
                                vbogName,
                                dComment,
                                tType);
        }
        return false;
    }


    /**
     * Overrides the inherited hook with no action.
     */
    protected void dropCreateTSMsg(String aObject, String aType, String aProcess, VbztTranslator tType) {
    }


    /**
     Method generates scripts for dropping this rollback segment. Oracle specific implementation.
     @param aScript script to generate on
     */
    public void genLeftDropCP(VbztScript aScript) throws
            VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

        VbogRollbackSegmentImpl rIMPL = (VbogRollbackSegmentImpl) getVboDBObjectImpl();

        if (rIMPL == null) {
            return;
        }

        boolean needInitialOnline = !rIMPL.isOffLine(); // cannot drop online RBS

        if (needInitialOnline) { // must turn off before generating alter online statement

            // The flag is set before getDefinitionText runs below, so the drop's reverse is read
            // from an object marked offline.
            rIMPL.setOffLine(true);
            // Example: with getStepNo() at 4, the proceed comment goes to step 5, ahead of the
            // OFFLINE step added next.
            int i = aScript.getStepNo() + 1;
            // put warning for proceed about multiple statements

            aScript.putCommentProceed(i, new VbztComment("3010"));
            aScript.putStep(null,
                            getOnOffText(getObjectName(),
                                         "OFFLINE"),
                            getOnOffText(getObjectName(),
                                         "ONLINE"));
        }

        // getDropText(true) names the work item, not the attached object, and the full definition
        // text is given as the reverse statement.
        aScript.putStep(getLeftComments(),
                        getDropText(true),
                        getDefinitionText());

        if (needInitialOnline) { // restore the original online state

            rIMPL.setOffLine(false);
        }
    }


    /**
     Method generates scripts for dropping the RBS AND FOR CREATING THEM. Oracle specific implementation.
     @param aScript script to generate on
     */
    public void genLeftDropCreateCP(VbztScript aScript) throws
            VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        // Left-side drop-and-create writes only the drop sequence of genLeftDropCP.
        genLeftDropCP(aScript);

    }


    /**
     Method generates scripts for creation. Oracle specific implementation.
     @param aScript script to generate on
     */
    public void genRightCreateCP(VbztScript aScript) throws
            VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        VbogRollbackSegmentImpl rIMPL = (VbogRollbackSegmentImpl) getVboDBObjectImpl();
        if (rIMPL == null) {
            return;
        }
        // An online segment is marked offline while the create step is written, and an explicit
        // ONLINE step, reversed by OFFLINE, is appended afterwards.
        boolean needAlterOnline = !rIMPL.isOffLine();

        if (needAlterOnline) {
            rIMPL.setOffLine(true); // make sure the create statement does not bring it online
            // rather we will issue the statement explicitly
        }

        // Create is paired with getDropText(false), which uses the attached object's name rather
        // than the work-item name.
        aScript.putStep(getRightComments(),
                        getDefinitionText(),
                        getDropText(false));

        // we have changed the state to offline for create time, we
        // now mark it online for afterwards

        if (needAlterOnline) {
            // These ALTER statements use the attached object's name, whereas genLeftDropCP uses
            // the work-item name.
            rIMPL.setOffLine(false);
            aScript.putStep(null,
                            getOnOffText(rIMPL.getName(),
                                         "ONLINE"),
                            getOnOffText(rIMPL.getName(),
                                         "OFFLINE"));
        }
    }


    /**
     Method generates scripts for dropping and for creation. Oracle specific implementation.
     @param aScript script to generate on
     */
    public void genRightDropCreateCP(VbztScript aScript) throws
            VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        // Delegates entirely to genRightCreateCP; no separate drop is written here.
        genRightCreateCP(aScript);
    }


    protected VbzuRuleHash getAlterHash() {
        return m_alterHash;
    }


    /**
     * Example: a name RBS1 yields DROP ROLLBACK SEGMENT "RBS1", with the name quoted as given.
     */
    private static String getDropText(String rbsname) {
        StringBuffer dropMsg = new StringBuffer("DROP ROLLBACK SEGMENT \"");
        dropMsg.append(rbsname);
        dropMsg.append("\"");
        return dropMsg.toString();
    }


    /**
     * addLocName true, or no attached object, selects the work-item name; false selects the
     * attached object's own name.
     */
    protected String getDropText(boolean addLocName) {
        String rollbackName = getObjectName();
        ServerObjectImpl rIMPL = (ServerObjectImpl) getVboDBObjectImpl();
        if ( (addLocName == false) && (rIMPL != null)) {
            rollbackName = rIMPL.getName();
        }
        return getDropText(rollbackName);
    }


    public VboDBObjectImpl getNewDBObjectImpl() {
        return new VbogRollbackSegmentImpl();
    }


    /**
     * Example: ("RBS1", "OFFLINE") yields ALTER ROLLBACK SEGMENT "RBS1" OFFLINE, with the state
     * word appended verbatim.
     */
    private static String getOnOffText(String rbsname, String onOffText) {
        StringBuffer sb = new StringBuffer("ALTER ROLLBACK SEGMENT \"");
        sb.append(rbsname);
        sb.append("\" ");
        sb.append( (onOffText));
        return sb.toString();
    }


    protected VbzuRuleHash getValidityHash() {
        return m_validityHash;
    }


    /**
     * Also passed with every impact this class logs. It equals the index given to
     * VxxTypeConstants.typeIndextoName in the dependency calls.
     */
    public int getVxxObjectType() {
        return 10;
    }


    /**
     * Selects the rollbackSegmentStats bucket of the shared statistics object.
     */
    VbztWorkItemStats getWorkItemStats() {
        return m_wist.rollbackSegmentStats;
    }


    /**
     * Runs a rollback segment dependency query on the translator's session for the work-item name,
     * with an empty second argument, and returns it to the caller.
     */
    protected VboxDependQuery queryDependents(VbztTranslator tType) throws VdbSQLException,
            VdbLostConnectionException {
        VboxRollbackSgmtDepend dep = new VboxRollbackSgmtDepend(tType.getSession());
        dep.getDependents(getObjectName(), "");

        return dep;
    }


    protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId, String aType, String aProcess,
                             VbztTranslator tType) {
        // Always writes a log line carrying the entry key, the old id and the new id. A rename
        // impact with both ids may follow, depending on aType.
        tType.writeLogLine(new VbztComment("3201",
                                           getEntryKey(),
                                           oldId.toString(),
                                           newId.toString()));

        VbzuDiffEntry de = null;
        if (aType != "STORAGE") {
            tType.logImpact("0009",
                            "0002",
                            new VbztComment("2002",
                                            oldId.toString(),
                                            newId.toString()),
                            new VbztComment("1017"),
                            getVxxObjectType(),
                            getEntryKey());
        }
        if (de != null) {
            insertRightDiffs(de);
        }

    }
}
