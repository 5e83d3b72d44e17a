/*
 * Maps a role into the translator's work-item model. It gives the shared work-item code two static
 * rule tables through getAlterHash and getValidityHash, and it answers the base-class hooks for
 * initialization, per-object checks, per-diff dependencies, dependent queries and statement text.
 * Several hooks compare an authentication value with AuthenticationType.PASSWORD and write an
 * impact through the shared m_wist when it matches; that value is either the role's current one or
 * one taken from a diff entry. Superclass statement text has its masked password swapped for a
 * fixed placeholder, and drop text quotes either the work-item name or the attached role's name.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxRoleDepend;
import oracle.sysman.vbo.vboy.VboyRoleImpl;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
    VbztRoleWorkItem class represents to carry out mapping and converting logic of VboyRole.
  */
public class VbztRoleWorkItem extends VbztGranteeWorkItem {

    /**
     * Built once at class load and shared by every role work item. NAME maps to the constant False
     * rule, and every other listed attribute maps to True.
     */
    private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
    /**
     * Only NAME gets a dedicated check object, VbztRoleNameVC; the rest use the True rule. Unlike
     * m_alterHash, this table has no COLUMNPRIV_GRANTABLE entry.
     */
    private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

    static {
        m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.ROLE_PASSWORD, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, VbztDiffRule.True);

        m_validityHash.put(VbzuDiffAttribute.NAME, new VbztRoleNameVC());
        m_validityHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.ROLE_PASSWORD, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
    }

    /**
     * Switches on the entry's numeric attribute type and acts only on type 39. The method returns
     * false in every path.
     */
    protected boolean checkAndAddDependency(VbztTranslator tType, VbzuDiffEntry aEntry) {
        String dType = null;
        String wkName = null;
        String dComment = null;
        boolean eType = true;
        String vbogName = null;

        VboyRoleImpl roleI = (VboyRoleImpl) getVboDBObjectImpl();
        switch (aEntry.getAttributeType().getAttributeType()) {

        // For type 39 the old value is read as an integer. When it equals the password value, an
        // impact is logged with the same message and detail codes that doObjectSpecific uses for a
        // changed IDENTIFIED_BY diff.
        case 39:
            VbzuIntegerDiffValue iadiffValue = (VbzuIntegerDiffValue) aEntry.getOldValue();
            if (iadiffValue.intValue() == AuthenticationType.PASSWORD.value()) {
                m_wist.logImpact("0010",
                                 "0003",
                                 new VbztComment("2174",
                                                 getObjectName()),
                                 new VbztComment("1069"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
            break;
        }


        if ( dComment != null) {
            addDependentElement(wkName,
                                null,
                                dType,
                                VxxTypeConstants.typeIndextoName(9),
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
     * With no role object attached, the method returns without calling the superclass, so base
     * initialization is skipped as well. Otherwise base initialization runs first, and a
     * password-authenticated role then logs an impact naming it.
     */
    public void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException {

        VboyRoleImpl roleI = (VboyRoleImpl) getVboDBObjectImpl();
        if (roleI != null) {
            super.doExemplarSpecificInit();

            if (roleI.getAuthenticationType() == AuthenticationType.PASSWORD.value()) {
                m_wist.logImpact("0010",
                                 "0003",
                                 new VbztComment("2095",
                                                 getObjectName()),
                                 new VbztComment("1039"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
        }
    }


    /**
     * Works out the authentication type the role ends up with: the attached role's current type,
     * replaced by the new value of an IDENTIFIED_BY diff when one exists among the right-side
     * diffs. Returns at once if no role object is attached.
     */
    protected void doObjectSpecific(VbzuDBObjectId vbz2i, VbzuDBObjectId vbz3i) throws VdbSQLException,
                                                                                      VdbLostConnectionException {

        try {
            VboyRoleImpl roleI = (VboyRoleImpl) getVboDBObjectImpl();
            if (roleI == null) {
                return;
            }
            int authType = roleI.getAuthenticationType();
            VbzuDiffEntry authDE = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.IDENTIFIED_BY);
            if (authDE != null) {
                VbzuIntegerDiffValue authIDE = (VbzuIntegerDiffValue) authDE.getNewValue();
                authType = authIDE.intValue();
            }
            VbzuDiffEntry iuPassDE =
            VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.USER_PASSWORD);
            // Logs an impact for the name in vbz2i when three things hold: the resulting type is
            // password-based, no USER_PASSWORD diff exists, and getType() is not zero. An exemplar
            // role gets detail code 1039, any other gets 1030.
            if ( (authType == AuthenticationType.PASSWORD.value()) && (iuPassDE == null) &&
                (getType() != 0)) {
                String userI = "1030";
                if (getWasExemplar() == true) {
                    userI = "1039";
                }

                m_wist.logImpact("0010",
                                 "0003",
                                 new VbztComment("2135",
                                                 vbz2i.getName()),
                                 new VbztComment(userI),
                                 getVxxObjectType(),
                                 getEntryKey());
            }

            // Separately, an IDENTIFIED_BY diff whose old value was password-based logs a second
            // impact, so one diff can produce both messages.
            if (authDE != null) {
                VbzuIntegerDiffValue authIDE = (VbzuIntegerDiffValue) authDE.getOldValue();
                if (authIDE.intValue() == AuthenticationType.PASSWORD.value()) {
                    m_wist.logImpact("0010",
                                     "0003",
                                     new VbztComment("2174",
                                                     vbz2i.getName()),
                                     new VbztComment("1069"),
                                     getVxxObjectType(),
                                     getEntryKey());
                }
            }

        } catch (VboInsufficientInitException inite) {
            // An incompletely initialized role object is reported as an impact and traced, and the
            // method then returns normally. SQL and connection exceptions are not caught here.
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             "2123"),
                             new VbztComment("1005"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(inite);
        }
    }


    protected VbzuRuleHash getAlterHash() {
        return m_alterHash;
    }


    /**
     * Replaces only the first eight-asterisk mask in the superclass text, and skipping idx + 8
     * drops exactly those eight characters. For example, text ending IDENTIFIED BY ********
     * becomes IDENTIFIED BY ChangeThisPassword; text without the mask is returned unchanged.
     */
    protected String getDefinitionText() throws VboInsufficientInitException {

        String origText = super.getDefinitionText();
        int idx = origText.indexOf("********");
        if (idx < 0) {
            return origText;
        }
        StringBuffer buf = new StringBuffer(origText.substring(0, idx));
        buf.append("ChangeThisPassword");
        buf.append(origText.substring(idx + 8));
        return buf.toString();
    }


    /**
     * Wraps the name in double quotes, so a name R1 gives DROP ROLE "R1", and the name keeps its
     * exact case.
     */
    private static String getDropText(String roleName) {
        StringBuffer dropMsg = new StringBuffer("DROP ROLE \"");
        dropMsg.append(roleName);
        dropMsg.append("\"");
        return dropMsg.toString();
    }


    /**
     * With useWkName true, or with no attached object, the work-item name from getObjectName is
     * used; otherwise the attached role's own name is dropped.
     */
    protected String getDropText(boolean useWkName) {
        String roleName = getObjectName();
        ServerObjectImpl roleI = (ServerObjectImpl) getVboDBObjectImpl();
        if ( (useWkName == false) && (roleI != null)) {
            roleName = roleI.getName();
        }

        return getDropText(roleName);
    }


    public VboDBObjectImpl getNewDBObjectImpl() {
        return new VboyRoleImpl();
    }


    /**
     * Applies the same first-mask replacement as getDefinitionText, here to the superclass SQL
     * text.
     */
    protected String getSQLText() throws VboInsufficientInitException {
        String origText = super.getSQLText();
        // replace the masked password with a placeholder password

        int idx = origText.indexOf("********");
        if (idx < 0) {
            return origText;
        }
        StringBuffer buf = new StringBuffer(origText.substring(0, idx));
        buf.append("ChangeThisPassword");
        buf.append(origText.substring(idx + 8));
        return buf.toString();
    }


    protected VbzuRuleHash getValidityHash() {
        return m_validityHash;
    }


    /**
     * Also passed with every impact this class logs. It equals the index this class gives
     * VxxTypeConstants.typeIndextoName.
     */
    public int getVxxObjectType() {
        return 9;
    }


    /**
     * Selects the roleStats bucket of the shared statistics object.
     */
    VbztWorkItemStats getWorkItemStats() {
        return m_wist.roleStats;
    }


    /**
     * Runs a role dependency query on the translator's session for this work-item name, with an
     * empty second argument, and returns the query for the caller to read.
     */
    protected VboxDependQuery queryDependents(VbztTranslator tType) throws VdbSQLException,
                                                                           VdbLostConnectionException {
        VboxRoleDepend dep = new VboxRoleDepend(tType.getSession());
        dep.getDependents(getObjectName(), "");
        return dep;
    }
}
