/*
 * Handles one table type object for the translator. The first `checkAndAddDependency` registers
 * the owning user's work item as a dependency. The second remaps the owner named in a diff entry
 * through the translator's schema map and depends on the mapped user. `getDropText` builds the
 * DROP statement from the work item's or the vbo object's names. `renameMsg` logs renames, and
 * only an owner rename adds a follow-up diff. Both rule hashes are static, so every instance
 * shares them.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableTypeImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * TABLE_TYPE translator work item.
 */
public class VbztTableTypeWorkItem
    extends VbztSchemaWorkItem
{
    // rules applied to alter diffs
    private static VbzuRuleHash     m_alterHash;

    // rules deciding whether a diff entry is valid
    private static VbzuRuleHash     m_validityHash;

    /**
     * Both hashes are created empty here and no rules are added in this class, so `getAlterHash`
     * and `getValidityHash` hand every instance the same two objects.
     */
    static
    {
        m_alterHash = new VbzuRuleHash();
        m_validityHash = new VbzuRuleHash();
    }

    // add a dependency on the user owning the table type
    protected void checkAndAddDependency(VbztTranslator w)
    {
        // without a vbo object there is nothing to depend on
        if (getVboDBObjectImpl() == null)
        {
            return;
        }

        // The base class dependencies are added only after the null check passes. After that, the
        // owning user's work item is added with origin type OWNER, keyed by this object's own
        // schema name.
        super.checkAndAddDependency(w);

        VbzuDBObjectId wId = null;
        VbzuDBObjectId vId = null;
        VbzuDBObjectId orig = null;
        int flag = 0;
        String vboforschemaname = null;

        // add a dependency entry for the schema
        addDependentElement(
            "oracle.sysman.vbz.vbzt.VbztUserWorkItem",
            null,
            getSchemaName(),
            VxxTypeConstants.typeIndextoName(getVxxObjectType()),
            getSchemaName(),
            getObjectName(),
            true,
            null,
            "OWNER",
            w);
    }

    /**
     * Only attribute type 31 is handled; every other type returns false at once. For type 31, an
     * owner value "A" that the schema map maps to "B" becomes "B" in the entry, and the dependency
     * is made on user "B".
     */
    protected boolean checkAndAddDependency(
        VbztTranslator w,
        VbzuDiffEntry entry)
    {
        VbzuDBObjectId wId = null;
        String vboforschemaname = null;
        String workitemclass = null;
        String origtype = null;
        boolean usewidfromvalue = false;
        String vbovalue = null;

        switch (entry.getAttributeType().getAttributeType())
        {
          case 31:
              // map the owner schema and depend on its user
              workitemclass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
              vboforschemaname = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();

              // When `m_wasExemplar` is set, the owner name is kept exactly as the diff carries
              // it.
              if (!m_wasExemplar)
                  vboforschemaname = w.getSchemaMap().applyMap(vboforschemaname);

              // The mapped name is written back into the entry, so later processing of this diff
              // sees the target owner and not the source one.
              entry.setNewValue(new VbzuStringDiffValue(vboforschemaname));

              usewidfromvalue = true;
              vbovalue = null;
              origtype = "OWNER";

              break;

          default :
              // this isn't an attribute we care about, return without doing anything.
              return false;
        }

        if (origtype != null)
        {
          // add the dependency entry 
          addDependentElement(
              workitemclass,
              null,
              vboforschemaname,
              VxxTypeConstants.typeIndextoName(getVxxObjectType()),
              getSchemaName(),
              getObjectName(),
              usewidfromvalue,
              vbovalue,
              origtype,
              w);
        }

        // The result is false on every path, including after a dependency was added.
        return false;
    }

    protected VbzuRuleHash getAlterHash()
    {
        return m_alterHash;
    }

    /**
     * For schema S and object T, the text is DROP TABLE TYPE "S"."T". When simulating, or when no
     * vbo object exists, the work item's own names are used.
     */
    protected String getDropText(boolean simulate)
    {
        String schemaname = getSchemaName();
        String objectname = getObjectName();
        VbosSchemaObjectImpl vs = (VbosSchemaObjectImpl) getVboDBObjectImpl();

        // take the names from the vbo object unless simulating
        if (!simulate && vs != null)
        {
          schemaname = vs.getSchemaName();
          objectname = vs.getObjectName();
        }

        StringBuffer s = new StringBuffer("DROP TABLE TYPE \"");
        s.append(schemaname);
        s.append("\".\"");
        s.append(objectname);
        s.append("\"");
        return s.toString();
    }

    public VboDBObjectImpl getNewDBObjectImpl()
    {
        return new VbosTableTypeImpl();
    }

    protected VbzuRuleHash getValidityHash()
    {
        return m_validityHash;
    }

    public int getVxxObjectType()
    {
        // This type index is passed to `typeIndextoName` and to every `logImpact` call made for
        // this item.
        return 29;
    }

    VbztWorkItemStats getWorkItemStats()
    {
        return m_wist.tableTypeStats;
    }

    /**
     * A log line is always written first. For the OWNER attribute, `handleSchemaRename` may
     * produce a new diff entry, which is then queued with `insertRightDiffs`. Every other
     * attribute only logs an impact, and no diff is added.
     */
    protected void renameMsg(
        VbzuDBObjectId src_Id,
        VbzuDBObjectId dst_Id,
        String attribType,
        String dst_Identifier,
        VbztTranslator w)
    {
        w.writeLogLine(
            new VbztComment(
                "3201",
                getEntryKey(),
                src_Id.toString(),
                dst_Id.toString()));

        VbzuDiffEntry newEntry = null;

        if (attribType == "OWNER")
            newEntry = handleSchemaRename(src_Id, dst_Id, w);
        else
            w.logImpact(
                "0009",
                "0002",
                new VbztComment("2002", src_Id.toString(), dst_Id.toString()),
                new VbztComment("1005"),
                getVxxObjectType(),
                getEntryKey());

        if (newEntry != null)
            insertRightDiffs(newEntry);
    }

    protected VboxDependQuery queryDependents(VbztTranslator w)
        throws VdbSQLException, VdbLostConnectionException
    {
        // No dependents query is built for table types; callers receive null.
        return null;
    }
}
