package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {
    /**
     * whether the columns to be removed are taken out of the column lists
     * when the reverse alter statements are built
     */
    private boolean m_dropColOnRevert = false;

    /**
     * name of the partition to be repaired
     */
    private String m_repairRowsPartitionName = null;

    /**
     * Adds the steps that copy the chained rows of the table to a temporary
     * table, delete them and insert them back, each with its revert statement.
     */
    public void repairRows(VbosTableImpl pTable, VbztScript pScript, String pTempTabTblSpace) throws VboInsufficientInitException,
            VdbSQLException, VdbLostConnectionException {
        try
        {
            String l_tableName     = pTable.getObjectName();
            String l_tableOwner    = getSchemaName();
            String l_repAdminName  = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);
            int l_planId           = m_wist.getPlanId();
            int l_curStep          = pScript.getStepNo();

            // l_curStep is only counted up here; the step numbers used by the script come from
            // putStep.
            l_curStep++;
            pScript.putStep(null, repairRowsStep1Text(l_repAdminName, l_planId, pTempTabTblSpace),
                    repairRowsRevert1Text(l_repAdminName, l_planId));

            // Step 2 fills the chained-rows table and has no revert statement, so reverting it
            // leaves the listed rows in place until step 1's revert drops the table.
            l_curStep++;
            // A null or empty partition name means the whole table is repaired; any other value
            // limits steps 2 to 5 to that partition.
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null,
                        repairRowsPartitionStep2Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId), null);
            } else
            {
                pScript.putStep(null, repairRowsStep2Text(l_tableName, l_tableOwner, l_repAdminName, l_planId), null);
            }

            // Step 3 copies the listed rows to the temporary table before step 4 deletes them;
            // without this order the deleted rows would be lost.
            l_curStep++;
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null,
                        repairRowsPartitionStep3Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId,
                                pTempTabTblSpace), repairRowsRevert3Text(l_tableName, l_tableOwner, l_planId));
            } else
            {
                pScript.putStep(
                        null,
                        repairRowsStep3Text(l_tableName, l_tableOwner, l_repAdminName, l_planId, pTempTabTblSpace),
                        repairRowsRevert3Text(l_tableName, l_tableOwner, l_planId));
            }

            l_curStep++;
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null,
                        repairRowsPartitionStep4Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId),
                        repairRowsPartitionRevert4Text(l_tableName, l_tableOwner, m_repairRowsPartitionName));
            } else
            {
                pScript.putStep(null, repairRowsStep4Text(l_tableName, l_tableOwner, l_repAdminName, l_planId),
                        repairRowsRevert4Text(l_tableName, l_tableOwner));
            }

            // Step 5 puts the saved rows back; its revert deletes the rows again by the ROWIDs in
            // the chained-rows table.
            l_curStep++;
            if ((m_repairRowsPartitionName != null) && (!m_repairRowsPartitionName.equals("")))
            {
                pScript.putStep(null, repairRowsPartitionStep5Text(l_tableName, l_tableOwner, m_repairRowsPartitionName),
                        repairRowsPartitionRevert5Text(l_tableName, l_tableOwner, l_repAdminName, m_repairRowsPartitionName, l_planId));
            } else
            {
                pScript.putStep(null, repairRowsStep5Text(l_tableName, l_tableOwner),
                        repairRowsRevert5Text(l_tableName, l_tableOwner, l_repAdminName, l_planId));
            }

            // Step 6 drops the temporary table only after step 5 has inserted its rows; its revert
            // recreates it from the rows listed in the chained-rows table.
            l_curStep++;
            pScript.putStep(
                    null,
                    repairRowsStep6Text(l_tableName, l_tableOwner),
                    repairRowsRevert6Text(l_tableName, l_tableOwner, l_repAdminName, l_planId,
                            pTempTabTblSpace));

            // Step 7 drops the chained-rows table last, because steps 3 to 5 and their reverts
            // select HEAD_ROWID from it.
            l_curStep++;
            pScript.putStep(null, repairRowsStep7Text(l_repAdminName, l_planId), repairRowsRevert7Text(l_repAdminName, l_planId,
                    pTempTabTblSpace));
        } catch (VdbSQLException e)
        {
            m_wist.logImpact("0009", "0002", new VbztComment("2011",
                    e.reason), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e)
        {
            m_wist.logImpact("0009", "0002", new VbztComment(
                    "2012", e.reason), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Logs an impact entry for the rows of the table that need repair.
     */
    protected void repairRowsMsg(String pTableName, String pOwnerName, boolean pCreateSide, VbztTranslator pTranslator) {
        pTranslator.logImpact("0009", "0002", new VbztComment(
                "3502", pOwnerName, pTableName), new VbztComment("1017"),
                getVxxObjectType(), getEntryKey());
    }

    protected String repairRowsPartitionRevert4Text(String pTableName, String pOwnerName, String pPartitionName) {
        // Reverts partition step 4 by inserting the saved rows back into the same partition from
        // the temporary table.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        + ")" + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsPartitionRevert5Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId) {
        // Reverts partition step 5 by deleting again the rows whose ROWIDs are listed in the
        // chained-rows table.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        + ")" + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsPartitionStep2Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId) {
        String l_analSql = "ANALYZE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName) + 
        " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) + 
        ")" + " LIST CHAINED ROWS INTO " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\"";
        return l_analSql;
    }

    protected String repairRowsPartitionStep3Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId, String pTempTabTblSpace) {
        // The temporary table lives in the table owner's schema and in the given tablespace, and
        // holds only the listed rows of the partition.
        String l_crTabSql = "CREATE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\" TABLESPACE "
                + VbztWorkItem.getQuotedName(pTempTabTblSpace) + " AS SELECT * FROM " + 
                VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName) + 
        " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) + ")"
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM "
                + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_crTabSql;
    }

    protected String repairRowsPartitionStep4Text(String pTableName, String pOwnerName, String pRepAdminName, String pPartitionName, int ppPlanId) {
        // Deletes from the partition only the rows listed in the chained-rows table; step 3 must
        // have copied them first.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        + ")" + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsPartitionStep5Text(String pTableName, String pOwnerName, String pPartitionName) {
        // Inserts every row of the temporary table into the named partition.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
        + " PARTITION (" + VbztWorkItem.getQuotedName(pPartitionName) 
        +  ")"
                + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsRevert1Text(String pRepAdminName, int ppPlanId) {
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\"";
        return l_dropTabSql;
    }

    protected String repairRowsRevert3Text(String pTableName, String pOwnerName, int ppPlanId) {
        // The temporary name is built the same way as in steps 3 to 6, so this drops the table
        // that step 3 created.
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_dropTabSql;
    }

    protected String repairRowsRevert4Text(String pTableName, String pOwnerName) {
        // Reverts step 4 by inserting the saved rows back from the temporary table.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsRevert5Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId) {
        // Reverts step 5 by deleting the rows listed in the chained-rows table.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsRevert6Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId, String pTempTabTblSpace) {
        // Reverts step 6 by recreating the temporary table from the listed rows, like step 3.
        String l_crTabSql = "CREATE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\" TABLESPACE "
                + VbztWorkItem.getQuotedName(pTempTabTblSpace) + " AS SELECT * FROM " + 
                VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\")";
        return l_crTabSql;
    }

    protected String repairRowsRevert7Text(String pRepAdminName, int ppPlanId, String pTempTabTblSpace) throws VdbSQLException, VdbLostConnectionException {
        // The column set of the chained-rows table depends on the database version: from 8.1 it
        // has PARTITION_NAME and SUBPARTITION_NAME, from 8.0 only PARTITION_NAME, from 7.3 neither
        // and the date column is TIMESTAMP; below 7.3 null is returned.
        if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), HEAD_ROWID ROWID,  TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else
            return null;
    }

    /**
     * Must produce the same table as repairRowsRevert7Text, because step 7 drops this table and
     * its revert recreates it; change both together.
     */
    protected String repairRowsStep1Text(String pRepAdminName, int ppPlanId, String pTempTabTblSpace) throws VdbSQLException, VdbLostConnectionException {
        if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID,  ANALYZE_TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
        {
            return "CREATE TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
            + ".\"REPAIR_ROWS_" + ppPlanId
                    + "\" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), HEAD_ROWID ROWID,  TIMESTAMP DATE) TABLESPACE "
                    + VbztWorkItem.getQuotedName(pTempTabTblSpace);
        } else
            return null;
    }

    protected String repairRowsStep2Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId) {
        // Lists the chained rows of the whole table into the plan's chained-rows table owned by
        // the repair admin.
        String l_analSql = "ANALYZE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName) 
        + " LIST CHAINED ROWS INTO " + VbztWorkItem.getQuotedName(pRepAdminName) + ".\"REPAIR_ROWS_"
                + ppPlanId + "\"";
        return l_analSql;
    }

    protected String repairRowsStep3Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId, String pTempTabTblSpace) {
        // Copies only the listed rows of the table into the temporary table in the given
        // tablespace.
        String l_crTabSql = "CREATE TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\" TABLESPACE "
                + VbztWorkItem.getQuotedName(pTempTabTblSpace) + " AS SELECT * FROM " + 
                VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM "
                + VbztWorkItem.getQuotedName(pRepAdminName) + ".\"REPAIR_ROWS_" + ppPlanId
                + "\")";
        return l_crTabSql;
    }

    protected String repairRowsStep4Text(String pTableName, String pOwnerName, String pRepAdminName, int ppPlanId) {
        // Removes the listed rows; step 3 must have saved them first.
        String l_delRowsSql = "DELETE FROM " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " WHERE ROWID IN (SELECT HEAD_ROWID FROM "
                + VbztWorkItem.getQuotedName(pRepAdminName) + ".\"REPAIR_ROWS_" + ppPlanId
                + "\")";
        return l_delRowsSql;
    }

    protected String repairRowsStep5Text(String pTableName, String pOwnerName) {
        // Inserts every saved row back into the table.
        String l_insRowsSql = "INSERT INTO " + VbztWorkItem.getQuotedName(pOwnerName) + "." + VbztWorkItem.getQuotedName(pTableName)
                + " SELECT * FROM " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_insRowsSql;
    }

    protected String repairRowsStep6Text(String pTableName, String pOwnerName) {
        // Drops the temporary table that step 3 created.
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pOwnerName) +"."+"\""
                + VbztWorkItem.getTempName(pTableName, "$$TEMP", 29)+"\"";
        return l_dropTabSql;
    }

    protected String repairRowsStep7Text(String pRepAdminName, int ppPlanId) {
        // Drops the chained-rows table that step 1 created.
        String l_dropTabSql = "DROP TABLE " + VbztWorkItem.getQuotedName(pRepAdminName)
                + ".\"REPAIR_ROWS_" + ppPlanId + "\"";
        return l_dropTabSql;
    }

    /**
     * Sets the name of each constraint back to the key it is stored under.
     * @param l_constraints constraints keyed by their names
     */
    private void restoreConstraintObjectNames(Hashtable l_constraints) {
        // Each constraint's name is overwritten with its key, so a name changed after the table
        // was filled goes back to the key's value.
        Enumeration l_i = l_constraints.keys();
        while (l_i.hasMoreElements()) {
            String l_objectName = (String) l_i.nextElement();
            VbosTabConstraint l_cons = (VbosTabConstraint) l_constraints.get(l_objectName);
            l_cons.name = l_objectName;
        }

    }

    /**
     * Returns null when there is no database object; otherwise the statements that undo the
     * changes.
     */
    protected Vector reverseAlterVector(short pFormat) throws VboInsufficientInitException {
        Vector l_altSql = null;
        VboObjectImpl l_vboDBObjectImpl = getVboDBObjectImpl();
        if (l_vboDBObjectImpl == null)
        {
            return null;
        }
        // the reverse statements are built with original and current swapped
        VbosTableImpl vbosImpl = (VbosTableImpl) l_vboDBObjectImpl;
        // Constraint storage is turned off before the swap and is not turned back on here.
        vbosImpl.setUseConstraintStorage(false);
        // Swapping makes the current state the source, so getSqlVector builds statements that lead
        // back to the original.
        l_vboDBObjectImpl.switchOriginalAndCurrent();

        // The columns to be removed are taken out of the column lists only when m_dropColOnRevert
        // is set, which it is false by default.
        if (m_dropColOnRevert)
        {
            // remove columns to be dropped from column list
            vbosImpl.setColsToRemoveFromColLists();
        }

        l_altSql = getSqlVector(pFormat);
        // The second swap restores original and current; if getSqlVector throws, this line is
        // skipped and the object stays swapped.
        l_vboDBObjectImpl.switchOriginalAndCurrent();
        return l_altSql;
    }
}
