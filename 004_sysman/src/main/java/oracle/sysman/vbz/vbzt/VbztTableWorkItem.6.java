package oracle.sysman.vbz.vbzt;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {

    private boolean m_movedToScratchForOnline = false;

    private boolean m_isXMLTypeTable = false;

    private boolean m_repairRows = false;

    /**
     * Method doObjectSpecific.
     * 
     * @param current
     * @param original
     */
    protected void doObjectSpecific(VbzuDBObjectId current, VbzuDBObjectId original)
            throws VdbSQLException, VdbLostConnectionException {

        // XML type tables get no object-specific checks at all; none of the steps below run for
        // them.
        if (m_isXMLTypeTable) {
            return;
        }

        // A schema change moves the table away from its referencing foreign keys, so all of them
        // are reconsidered.
        if (!current.getSchema().equals(original.getSchema())) {
            handleAllFKs(m_wist);
        }

        if (m_repairRows) {
            handleAllCKs(m_wist);
        }

        // Column, partition and cluster checks are skipped for a baseline.
        if (!m_wist.isBaseline()) {
            checkColumnsForDropsRenamesAndDatatype(m_wist);
            checkPartitionsForDropsEtc();

            if (getState() == 1) {
                checkClustersForDrops();
            }
        }
    }

    /**
     * @return the grant statements to replay during online redefinition
     */
    private Vector doOnlineGrants() {
        Vector retlist = new Vector();

        VbztGrant grantVbx;

        // Iterates from the last grant to the first, so the returned statements are in reverse
        // order of m_grants.
        for (int i = ((Vector)m_grants).size() - 1; i >= 0; i--) {
            grantVbx = (VbztGrant)((Vector)m_grants).elementAt(i);

            // Only grants whose exemplar state is 2 are replayed; every other state is skipped.
            if (VbozExemplarImpl.getGrantInfo(grantVbx).state == 2) {
                grantVbx.getGrantId();

                // Grants where grantee and grantor resolve to the same name are left out; only
                // grants to another user are replayed.
                if (!grantVbx.getGranteeName(true, m_wist).equals(grantVbx.getGrantorName(true, m_wist))) {
                    String grantsql = grantVbx.getSQL(true, true, m_wist, true);
                    retlist.addElement(grantsql);
                }
            }
        }

        return retlist;
    }

    /**
     * Method doOnlineRedef.
     * 
     * @param script
     * @param objectImpl
     * @param scratchPhase
     * @throws VboInsufficientInitException
     */
    private void doOnlineRedef(VbztScript script, VbosTableImpl objectImpl, boolean scratchPhase)
            throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {

        String interimNm;

        String orgTblRef = new StringBuffer("\"").append(getSchemaName()).append("\".\"").append(getObjectName()).append(
                "\"").toString();

        String curName = ((VbosSchemaObjectImpl)objectImpl).getObjectName();
        String origName = getObjectName();
        VbztWorkItem.getRecoveryName(getObjectName());

        // When the name is unchanged, a generated interim name is used; otherwise the changed
        // current name serves as the interim table.
        if (curName.equals(origName)) {
            interimNm = getInterimName(getObjectName());
        } else {
            interimNm = curName;
        }

        String tempRef = new StringBuffer("\"").append(getSchemaName()).append("\".\"").append(interimNm).append("\"")
                .toString();
        String tempName = interimNm;

        ((VbosSchemaObjectImpl)objectImpl).setObjectName(tempName);

        // create the interim table under its temporary name
        generateCreateTableWithTempName(script, objectImpl, false, scratchPhase);

        // Step number right after the forward create of the interim table; the recovery handlers
        // below use it to revert or rerun that create.
        int restartID1 = script.getStepNo();

        String scratch = getScratchTablespace();
        try {
            if (scratchPhase) {
                // Records the scratch move so the later non-scratch pass removes the table from
                // the scratch tablespace, not from its original one.
                m_movedToScratchForOnline = true;

                if (isFP()) {
                    m_wist.addObjectToTablespace(objectImpl, scratch, getTypeName(), "doOnlineRedef");
                }

            } else {
                if (isFP()) {
                    if (((VbosPartitionedStorageImpl)objectImpl).asmIsPartitioned()) {
                        int numPartitions = ((VbosPartitionedStorageImpl)objectImpl).asmNumPartitions();

                        for (int i = 0; i < numPartitions; i++) {
                            VbosOneTablePartitionImpl pimpl = getPartitionImpl(
                                    ((VbosPartitionedStorageImpl)objectImpl).asmGetPartitionsName(i), null);

                            if (pimpl != null) {
                                m_wist.addObjectToTablespace(pimpl, ((VbosPartitionedStorageImpl)objectImpl)
                                        .asmGetPartitionsTablespace(i), new StringBuffer(String.valueOf(getTypeName()))
                                        .append(" PARTITION").toString(), "genLeftDropCreateUL");
                            }
                        }
                    } else {
                        m_wist.addObjectToTablespace(objectImpl, objectImpl.getTablespace(), getTypeName(),
                                "doOnlineRedef");
                    }
                }
            }
        } catch (VboInitFailureException e) {
            // An init failure while booking tablespace usage is reported as insufficient init to
            // the caller.
            throw new VboInsufficientInitException();
        }

        VbztIndexWorkItem indexItemImpl = generateCreatePKAndIndexStep(script, tempName, objectImpl, false, scratchPhase);

        VbosSchemaObjectImpl indexImpl = (VbosIndexImpl)indexItemImpl.getVboDBObjectImpl();

        String sname = VbztWorkItem.getQuotedName(getSchemaName());
        String o1name = VbztWorkItem.getQuotedName(origName);
        String o2name = VbztWorkItem.getQuotedName(tempName);

        String StartRedefSQL = new StringBuffer("BEGIN DBMS_REDEFINITION.start_redef_table(   '").append(sname).append(
                "', '").append(o1name).append("', '").append(o2name).append("' ); END;").toString();

        String FinishRedefSQL = new StringBuffer("BEGIN DBMS_REDEFINITION.finish_redef_table(   '").append(sname)
                .append("', '").append(o1name).append("', '").append(o2name).append("' ); END;").toString();

        // A COMMIT is written before the redefinition step so start_redef_table begins with no
        // open transaction.
        script.putStep(null, "COMMIT", "COMMIT");

        script.startStep();

        script.bodyProceed(VbztScript.SQL, StartRedefSQL, 0, null);

        // The revert body repeats the same start call, as placed here, rather than an abort.
        script.bodyRevert(VbztScript.SQL, StartRedefSQL, 0, null);

        int flags = 0;

        // copy dependent objects and grants onto the interim table
        if (doRedefBody(script, tempName, tempRef, objectImpl, indexImpl.getSchemaName(), indexImpl.getObjectName(),
                scratchPhase)) {
            // When grants were added to the step body, the proceed step is flagged to reset the
            // user after the grants ran under the schema user.
            flags |= VbztScript.RESET_USER_PROCEED_STEP_FLAG;
        }

        script.bodyProceed(VbztScript.SQL, FinishRedefSQL, flags, null);

        script.bodyRevert(VbztScript.SQL, FinishRedefSQL, 0, null);

        script.finishStep();

        // Step number of the redefinition step plus one; the handlers key on this value and its
        // neighbours to find where a run stopped.
        int restartID2a = script.getStepNo();

        script.putStep(null, "COMMIT", "COMMIT");

        generateCreatePKAndIndexStep(script, tempName, objectImpl, true, scratchPhase);

        // generate the reverse table step from the original definition, under the temporary name
        ((VbosSchemaObjectImpl)objectImpl).setObjectName(origName);
        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

        ((VbosSchemaObjectImpl)objectImpl).setObjectName(tempName);
        generateCreateTableWithTempName(script, objectImpl, true, scratchPhase);

        ((VbosSchemaObjectImpl)objectImpl).setObjectName(origName);
        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

        // Step number after the reverse create; handlers that resume from a revert rerun or revert
        // from here.
        int restartID3 = script.getStepNo();

        if (isFP()) {
            try {
                // A table moved to scratch in the earlier pass is freed from the scratch
                // tablespace; otherwise it is freed from its original tablespaces.
                if (!scratchPhase && m_movedToScratchForOnline) {
                    m_wist.removeObjectFromTablespace(objectImpl, scratch, getTypeName(), "doOnlineRedef");
                } else {
                    if (((VbosPartitionedStorageImpl)objectImpl).asmIsPartitioned()) {
                        int numPartitions = ((VbosPartitionedStorageImpl)objectImpl).asmNumPartitions();

                        for (int i = 0; i < numPartitions; i++) {
                            String pname = ((VbosPartitionedStorageImpl)objectImpl).asmGetPartitionsName(i);
                            VbosOneTablePartitionImpl pimpl = getPartitionImpl(pname, null);

                            if (pimpl != null) {
                                // read the original tablespace of the partition
                                ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                                String ts = ((VbosPartitionedStorageImpl)objectImpl).asmGetPartitionsTablespace(i);

                                ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                                m_wist.removeObjectFromTablespace(pimpl, ts, new StringBuffer(String
                                        .valueOf(getTypeName())).append(" PARTITION").toString(), "doOnlineRedef");

                            } else {
                                VxxtTRACE.out(new StringBuffer(": Partition ").append(pname).append(" of index ")
                                        .append(getSchemaName()).append(".").append(getObjectName()).append(
                                                " not found.").toString());
                            }
                        }

                    } else {
                        // read the original tablespace of the table
                        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                        String tablespace = objectImpl.getTablespace();

                        ((VboObjectImpl)objectImpl).switchOriginalAndCurrent();

                        m_wist.removeObjectFromTablespace(objectImpl, tablespace, getTypeName(), "doOnlineRedef");
                    }
                }

                indexItemImpl.removeIndexFromTablespace(scratch, scratchPhase);

                sendRemoveFpMessages(indexImpl.getSchemaName(), indexImpl.getObjectName(), scratchPhase);
            } catch (VboInitFailureException e) {
                throw new VboInsufficientInitException();
            }
        }

        // Dependent objects still refer to the original table name, which becomes the interim name
        // after finish_redef_table swaps them.
        renameDependentObjects(script, orgTblRef);

        String AbortRedefSQL = new StringBuffer("BEGIN DBMS_REDEFINITION.abort_redef_table(   '").append(sname).append(
                "', '").append(o1name).append("', '").append(o2name).append("' ); END;").toString();

        // recovery handlers: abort the redefinition, then rerun or revert the affected steps
        int curHandlerLabel = script.addHandlerEntry("is_proceed_was_proceed_" + String.valueOf(restartID2a - 1));
        script.addHandlerEntry("is_proceed_was_proceed_" + String.valueOf(restartID2a), curHandlerLabel);
        // Every handler first aborts the redefinition so the interim table is released before
        // steps are rerun or reverted.
        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);
        // Proceeding after a proceed: abort, revert the interim create, then recreate it so the
        // redefinition can restart.
        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("revert_")
                .append(restartID1).append(" $cur").toString(), 0, null);
        script.putHandlerStep(curHandlerLabel, 3, null, VbztScript.TCL, new StringBuffer("    ").append("step_").append(
                restartID1).append(" $cur").toString(), 0, null);

        // Reverting after a proceed only aborts and removes the interim table.
        curHandlerLabel = script.addHandlerEntry("is_revert_was_proceed_" + String.valueOf(restartID2a - 1));
        script.addHandlerEntry("is_revert_was_proceed_" + String.valueOf(restartID2a), curHandlerLabel);

        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);

        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("revert_")
                .append(restartID1).append(" $cur").toString(), 0, null);

        // Reverting after a revert reruns and then reverts the reverse create, restoring the
        // original state.
        curHandlerLabel = script.addHandlerEntry("is_revert_was_revert_" + String.valueOf(restartID2a));
        script.addHandlerEntry("is_revert_was_revert_" + String.valueOf(restartID2a + 1), curHandlerLabel);

        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);
        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("step_").append(
                restartID3).append(" $cur").toString(), 0, null);
        script.putHandlerStep(curHandlerLabel, 3, null, VbztScript.TCL, new StringBuffer("    ").append("revert_")
                .append(restartID3).append(" $cur").toString(), 0, null);

        // Proceeding after a revert aborts and reruns the reverse create only.
        curHandlerLabel = script.addHandlerEntry("is_proceed_was_revert_" + String.valueOf(restartID2a));
        script.addHandlerEntry("is_proceed_was_revert_" + String.valueOf(restartID2a + 1), curHandlerLabel);

        script.putHandlerStep(curHandlerLabel, 1, null, VbztScript.SQL, AbortRedefSQL, 0, null);
        script.putHandlerStep(curHandlerLabel, 2, null, VbztScript.TCL, new StringBuffer("    ").append("step_").append(
                restartID3).append(" $cur").toString(), 0, null);
    }

    /**
     * Method doRebuildAnalysis.
     */
    private void doRebuildAnalysis() {
        doRebuildAnalysis(null);
    }

    /**
     * Method doRebuildAnalysis.
     * 
     * @param rollupTarget
     *            index work item that receives the move messages, or null
     */
    private void doRebuildAnalysis(VbztIndexWorkItem rollupTarget) {
        try {
            boolean abletoRebuild = false;

            // Any failure in here, including a failed cast, is logged as an impact and the
            // analysis stops; nothing is rethrown.
            VbosPartitionedStorageImpl impl = (VbosTableImpl)getVboDBObjectImpl();

            if (impl != null) {
                // partitioned tables are analysed per partition
                if (impl.asmIsPartitioned()) {
                    for (int i = 0; i < impl.asmNumPartitions(); i++) {
                        String partitionName = impl.asmGetPartitionsName(i);

                        VbzuDiffSubobjectId subobject = new VbzuDiffSubobjectId(partitionName);
                        VbzuDiffCollection rightdiffs = getRightDiffs();

                        if (rightdiffs != null) {
                            if (hasCreateTimeAttrs(rightdiffs
                                    .getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, subobject)) == true) {
                                // A move message is added only when online redefinition is not
                                // possible; with online redefinition the create-time change is
                                // handled by redefinition.
                                if (!canDoOnlineRedef()) {
                                    if (rollupTarget == null) {
                                        // The partition index is passed so the move targets that
                                        // partition; -1 below means the whole table.
                                        VbztDependencyMsg msg = VbztDependencyMsg.createAlterMoveMsg(i);
                                        getDependencyMsgs().addElement(msg);
                                    } else {
                                        rollupTarget.alterMoveMsg(i, m_wist);
                                    }
                                    abletoRebuild = true;
                                }
                            }
                        }
                    }
                } else {
                    VbzuDiffCollection rightdiffs = getRightDiffs();

                    if (rightdiffs != null) {
                        if (hasCreateTimeAttrs(rightdiffs.getScalarAttributeEnum()) == true) {
                            if (!canDoOnlineRedef()) {
                                if (rollupTarget == null) {
                                    VbztDependencyMsg msg = VbztDependencyMsg.createAlterMoveMsg(-1);
                                    getDependencyMsgs().addElement(msg);
                                } else {
                                    rollupTarget.alterMoveMsg(-1, m_wist);
                                }
                                abletoRebuild = true;
                            }
                        }
                    }
                }

                // The table joins the index's dependency tree only if at least one move message
                // was produced.
                if (rollupTarget != null && abletoRebuild) {
                    rollupTarget.addToDependencyTree(this);
                }
            }
        } catch (Exception e) {
            String comment = e.toString();

            m_wist.logImpact("0009", "0002", new VbztComment("0008", comment), new VbztComment("1005"),
                    getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Method doRedefBody.
     * 
     * @param script_new
     * @param tempName
     * @param tempRef
     * @param objectImpl
     * @param indexSchema
     * @param indexObjectName
     * @param withDrops
     * @return whether grant statements were added
     * @throws VdbSQLException
     */
    private boolean doRedefBody(VbztScript script_new, String tempName, String tempRef, VbosTableImpl objectImpl,
            String indexSchema, String indexObjectName, boolean withDrops)
            throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {

        String foreignKeysEnable, foreignKeysDisable;

        Vector vFKsDisable = new Vector();
        Vector vFKsEnable = new Vector();
        // Fills the two FK lists in parallel: entry i of the disable list pairs with entry i of
        // the enable list.
        createDependentObjects(tempName, vFKsDisable, vFKsEnable, indexSchema, indexObjectName, withDrops);
        enableNonForeignAndNonPKConstraints(tempRef, objectImpl, vFKsDisable, false, withDrops);
        enableNonForeignAndNonPKConstraints(tempRef, objectImpl, vFKsEnable, true, withDrops);

        Vector vGRants = doOnlineGrants();

        // Both lists must have the same length; the enable list is read by the disable list's
        // index.
        int forevercount = vFKsDisable.size();

        for (int i = 0; i < forevercount; i++) {
            foreignKeysDisable = (String)vFKsDisable.elementAt(i);
            foreignKeysEnable = (String)vFKsEnable.elementAt(i);
            // The proceed body disables each foreign key and the revert body re-enables it, so a
            // revert restores the constraint.
            script_new.bodyProceed(VbztScript.SQL, foreignKeysDisable, 0, null);
            script_new.bodyRevert(VbztScript.SQL, foreignKeysEnable, 0, null);
        }

        forevercount = vGRants.size();
        boolean bChanged = false;

        if (!vGRants.isEmpty()) {
            bChanged = true;

            // grants run as the table's schema user
            for (int i = 0; i < forevercount; i++) {
                // The same grant is written for proceed and revert, both run as the table's schema
                // user.
                script_new.bodyProceed(VbztScript.SQL, (String)vGRants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG,
                        getSchemaName());
                script_new.bodyRevert(VbztScript.SQL, (String)vGRants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG,
                        getSchemaName());
            }
        }

        return bChanged;
    }
}
