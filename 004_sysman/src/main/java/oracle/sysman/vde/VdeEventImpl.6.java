package oracle.sysman.vde;
import java.text.CollationKey;
import java.text.Collator;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Writes an event and its targets into the repository. It uses named statements from sqlList
 * inside the current read-write transaction, and one statement is closed before the next is
 * created.
 */
public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations {

    static VdeEventSQLList sqlList = new VdeEventSQLList();

    // current attributes
    protected VdeEventAttributes current;


    // Returns the new library event id, the new active event id and the status code
    private int[] insertEvent(boolean isForLibrary, boolean doTargetValidation) throws
    VdbSQLException,
    VdbLostConnectionException,
    VdbTransactionException, VboValidateException,
    VboDataSourceUpdateException, VxxInvalidOEMKeyException, VdnException,
    VxxSecurityException {
        // anything thrown by the called code is passed on unchanged
        try {
        VxxtTRACE.out("VdeEventImpl.insertEvent: Inserting event " +
                getDisplayName() + " owner: " + getOwner() +
                " isLib: " + isForLibrary + " target type: " + getTargetType());

        VdbCallableStatement stmt   = null;
        // Slot 0 is the library event id, slot 1 the active event id, slot 2 the status from out
        // position 1. On a negative status the ids stay -1 and the status is returned without an
        // exception, so callers must check slot 2.
        int[]   newEvents = new int[]{-1, -1, 0};

        try {


            // Collect the processed targets and properties passed to the procedure

            MessageBundle msgBundle = getMsgBundle();
            boolean       isSuper   =
                ((VdeEventManagerImpl)myManager).getSessionService().
                isSuperUser(getEMKey());


            // The outer arrays of length one act as holders, so the called method can hand back a
            // whole array in slot 0. That array is what gets bound as parameters 16-18 below, and
            // the same holds for the prototype arrays and 19-22.
            String[][] processedTypes = new String[1][1];
            String[][] processedKeys = new String[1][1];
            String[][] processedPaths = new String[1][1];

            String targetType=getTargetType();

            VdiMasAgentObjectImpl.getProcessedTargets(getTargetList(),
                    targetType, processedTypes,
                    processedKeys,
                    processedPaths,
                    msgBundle);

            String[][] ProtoDataSourceNames  = new String[1][1];
            String[][] ProtoSystemIds   = new String[1][1];
            String[][] ProtoTypeNames   = new String[1][1];
            String[][] ProtoVersions    = new String[1][1];

            getProcessedProps(ProtoDataSourceNames, ProtoSystemIds, ProtoTypeNames,
                              ProtoVersions);


            VdeNLSOutputHandler nlsOutputHandler = getNLSOutputHandler();


        // start creating the SQL
            VxxTimeStamp gmtDate = VxxxDate.getCurrentGMTTimeStamp();
            java.sql.Timestamp timeStamp = new java.sql.Timestamp(gmtDate.TimeStamp);


            /* create a local variables */
            VdbSession            transactionSession;
            VdbReadWriteTransaction      transaction;
            transactionSession =
                    (VdbSession)getRepTransactionSession();
            transaction =
                    (VdbReadWriteTransaction)getRepReadWriteTransaction();

            // Slot 0 enables the preferred credential check, and slot 1 enables it for the event
            // targets; they are bound as 29 and 30.
            final boolean[] prefCredChecks = needPrefCredCheck();
            final boolean enablePrefCredCheck =  prefCredChecks[0];
            final boolean enablePrefCredCheckForEventTarget = prefCredChecks[1];

            stmt = (VdbCallableStatement)transactionSession.createCallableStatement
                   ((String)sqlList.getSQLItem("InsertEvent").
                    getStatement());

            // Set the event out parameter first
            stmt.registerOutParameter(4);


            // 1. name
            stmt.bindParameter(getDisplayName());

            // 2. owner.
            stmt.bindParameter(getOwner());

            // 3. description
            stmt.bindParameter(getDescription());

            // 4. targetType
            stmt.bindParameter(targetType);

            // 5. schedule string
            stmt.bindParameter(getSchedule());

            // 6. is_for_library
            stmt.bindParameter(isForLibrary ? 1 : 0);

            // 7. do target validation
            stmt.bindParameter(doTargetValidation ? 1 : 0);

            // 8. fjid
            stmt.bindParameter(current.fixitJob.id);

            // 9. fjn
            stmt.bindParameter(current.fixitJob.name);

            // 10. fjo
            stmt.bindParameter(current.fixitJob.owner);

            // 11 isUnsolicited
            stmt.bindParameter(current.isUnsolicited ? 1 : 0);

            // 12 status
            stmt.bindParameter(getOpStatusIncomplete());

            // 13 SNMP Trap
            stmt.bindParameter(current.SNMPTrapAttribute ? 1 : 0);

            // 14,15 Create Time & ZOffset
            stmt.bindParameter(timeStamp);
            stmt.bindParameter(getTimeZoneOffset());


            // 16-18 processed targets
            stmt.bindParameter(processedPaths[0]);
            stmt.bindParameter(processedTypes[0]);
            stmt.bindParameter(processedKeys[0]);

            // 19-22 Prototype Names, Ids, type and version
            stmt.bindParameter(ProtoDataSourceNames[0]);
            stmt.bindParameter(ProtoSystemIds[0]);
            stmt.bindParameter(ProtoTypeNames[0]);
            stmt.bindParameter(ProtoVersions[0]);

            // 23 test names
            stmt.bindParameter(getTestNames());

            // 24 nls Test names
            stmt.bindParameter(getNLSTestNames(nlsOutputHandler));

            // 25 nodeUpDown
            stmt.bindParameter(needNodeUpDown() ? 1 : 0);
         // 26 nodeUpDown Only
            stmt.bindParameter(isNodeUpDownOnly() ? 1: 0);
            // 27 nls nodeUp/down name
            stmt.bindParameter(getNodeUpdownNlsName(nlsOutputHandler));


            //28 do super user check
            stmt.bindParameter(isSuper ? 1 : 0);

            // 29 preferred credential check
            stmt.bindParameter(enablePrefCredCheck ? 1:0);

            // 30 preferred credential check for the event targets
            stmt.bindParameter(enablePrefCredCheckForEventTarget ? 1:0);

            // 32 globalTargetNames
            int bindOutStart=31;
            stmt.registerOutParameter(++bindOutStart, oracle.jdbc.OracleTypes.ARRAY,  "SMP_VD_STRINGARRAY");

            // 33 globalTargetTypes
            stmt.registerOutParameter(++bindOutStart, oracle.jdbc.OracleTypes.ARRAY,  "SMP_VD_STRINGARRAY");

            // 34 valid targets
            stmt.registerOutParameter(++bindOutStart, java.sql.Types.INTEGER);
            // 35 invalid targets
            stmt.registerOutParameter(++bindOutStart, java.sql.Types.INTEGER);
            // 36 newLibraryEvent
            stmt.registerOutParameter(++bindOutStart, java.sql.Types.INTEGER);
            // 37 newActiveEvent
            stmt.registerOutParameter(++bindOutStart, java.sql.Types.INTEGER);

            transaction.executeQuery(stmt);

            newEvents[2] = stmt.getInt(1);

            // Registration left bindOutStart at 37, so it is reset to 31 before reading back. The
            // -3 path reads the arrays at 32 and 33. The success path skips to 33, reads the
            // counts at 34 and 35 or skips them, then reads the ids at 36 and 37. Registration and
            // read-back must change together.
            bindOutStart=31;
            // Any negative status skips reading the ids. Only -3 carries extra data, the target
            // names and types whose preferred credentials are missing, and these are handed to the
            // manager.
            if(newEvents[2] < 0) {
                // -3: preferred credentials are not set for some targets
                if(newEvents[2] == -3) {

                    // increment the out parameter count past the targetnames here..
                    bindOutStart++;
                    String[][] globalTargetNames = new String[1][1];
                    globalTargetNames[0] =(String[])stmt.getArrayObject(bindOutStart);


                    // increment the out parameter count past the targettypes here..
                    bindOutStart++;
                    String[][] globalTypes = new String[1][1];
                    globalTypes[0] = (String[])stmt.getArrayObject(bindOutStart);


                    myManager.handlePrefCredsNotSetError(getEMKey(),targetType,
                            globalTargetNames[0], globalTypes[0]);
                }
            } else {
                // jump past the targetnames
                bindOutStart=bindOutStart+2;

                //
                // Target Validation code here ...
                //
                if(doTargetValidation) {
                    int numValid = stmt.getInt(++bindOutStart);
                    int numInvalid = stmt.getInt(++bindOutStart);

                    // do the target validation code here
                    validateTargets(numValid, numInvalid);
                }
                else {
                // skip the  numvalid & numinvalid targets
                    bindOutStart = bindOutStart + 2;
                }

                newEvents[0]  = stmt.getInt(++bindOutStart);
                newEvents[1]  = stmt.getInt(++bindOutStart);

                if (newEvents[0] > 0) {
                    VxxtTRACE.out("VDE: new library event id: " +
                            newEvents[0]);
                }

                if (newEvents[1] > 0) {
                    VxxtTRACE.out("VDE: new active event id: " +
                            newEvents[1]);
                }


            }

        } finally {

            // This runs on every path, including a failure before the statement was created, when
            // stmt is still null.
            Vdb.forceStatementClose(stmt);

        }

        return newEvents;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    //
    // Inserts the task details for each target of the event
    //
    private void insertTargetDetailsForSubmit(int eventId, VdeTarget[] targets) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
        VdbStatement stmt = null;
        VdbReadWriteTransaction transaction;

        try {
            VdbSession global_session = (VdbSession)this.getRepTransactionSession();
            transaction =
                    (VdbReadWriteTransaction)getRepReadWriteTransaction();

            stmt =
                (VdbStatement)global_session.
                                createStatement((String)sqlList.
                                                getSQLItem("InsertEventTargetDetails").
                                                getStatement());

            stmt.enableBatching();

            boolean needNodeUpDown = needNodeUpDown();

            VniTaskInfo[] tasks   = getCurrentTasks();
            VdeNLSOutputHandler nlsOutputHandler = getNLSOutputHandler();


            // One row for each task and target pair. For example, 3 tasks and 2 targets give 6
            // rows, plus one up/down row per target when needNodeUpDown is set.
            for (int i = 0; i < tasks.length; i++) {

                String nlsTaskName = getNlsDisplayName(nlsOutputHandler, tasks[i]);
                for (int j = 0; j < targets.length; j++) {

                    VxxtTRACE.out("VdEventImpl.insertTargetDetailsForSubmit " + targets[j].target.name + "  " + tasks[i].taskName.fileName);

                    // Parameters are rebound for every row in the order the statement expects:
                    // event id, task id, target name, type, node, the four task-name parts,
                    // display name, -1. The node up/down loop below must keep the same order.
                    stmt.clearParameters();
                    stmt.bindParameter(eventId);
                    stmt.bindParameter(tasks[i].taskId);
                    stmt.bindParameter(targets[j].target.name);
                    stmt.bindParameter(targets[j].target.type);
                    stmt.bindParameter(targets[j].node);
                    stmt.bindParameter(tasks[i].taskName.company);
                    stmt.bindParameter(tasks[i].taskName.organization);
                    stmt.bindParameter(tasks[i].taskName.product);
                    stmt.bindParameter(tasks[i].taskName.fileName);
                    stmt.bindParameter(nlsTaskName);
                    stmt.bindParameter(-1);

                    ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);
                }
            }

            if (needNodeUpDown) {

                VxxtTRACE.out("VdEventImpl.insertTargetDetailsForSubmit inerting node updown tests");

                VniTaskName updownName = new VniTaskName("oracle", "host", "fault", "updown");
                String upDownDisplayName = nlsOutputHandler.getDisplayName(updownName, null);
                int    newTaskId = -1;

                if (!getIsLib()) {
                    // One past the highest task id, so the up/down rows never reuse a task's id.
                    // For example, ids 5, 2, 7 give 8. tasks must not be empty here, or tasks[0]
                    // throws.
                    newTaskId = tasks[0].taskId + 1;
                    for (int i = 1; i < tasks.length; i++) {
                        if (newTaskId <= tasks[i].taskId) {
                            newTaskId = tasks[i].taskId + 1;
                        }
                    }
                } else {
                    // The library case takes the last task's id plus one, so it relies on the last
                    // task having the highest id. Ids 5, 7, 2 would give 3.
                    newTaskId = tasks[tasks.length - 1].taskId + 1;
                }

                for (int j = 0; j < targets.length; j++) {
                    stmt.clearParameters();
                    stmt.bindParameter(eventId);
                    stmt.bindParameter(newTaskId);
                    stmt.bindParameter(targets[j].target.name);
                    stmt.bindParameter(targets[j].target.type);
                    stmt.bindParameter(targets[j].node);
                    stmt.bindParameter(updownName.company);
                    stmt.bindParameter(updownName.organization);
                    stmt.bindParameter(updownName.product);
                    stmt.bindParameter(updownName.fileName);
                    stmt.bindParameter(upDownDisplayName);
                    stmt.bindParameter(-1);

                    ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);
                }
            }

            stmt.close();
            // Nulling after an explicit close leaves the finally block nothing to close on the
            // normal path, while an exception before this point still gets the statement closed
            // there.
            stmt = null;

        }

        finally {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Writes one info row per submitted target with the current GMT time and zone. The same
     * InsertEventTargetInfo statement is used by insertTargetsForLibrary, so both must bind the
     * same seven parameters in the same order.
     */
    private void  insertTargetInfoForSubmit(int   eventId,
                                            VdeTarget[] targets,
                                            boolean isLib) throws VdbSQLException,
    VdbTransactionException,
    VdbLostConnectionException {

        VdbStatement stmt = null;
        VdbReadWriteTransaction transaction;

        try {

            VdbSession global_session = (VdbSession)this.getRepTransactionSession();
            transaction =
                    (VdbReadWriteTransaction)getRepReadWriteTransaction();

            stmt =
                (VdbStatement)global_session.
                                createStatement((String)sqlList.
                                                getSQLItem("InsertEventTargetInfo").
                                                getStatement());

            stmt.enableBatching();

            for (int i = 0; i < targets.length; i++) {

                stmt.clearParameters();
                stmt.bindParameter(eventId);
                stmt.bindParameter(targets[i].target.name);
                stmt.bindParameter(targets[i].target.type);
                stmt.bindParameter(targets[i].node);
                stmt.bindParameter(204);
                // The time is read per target, so rows of one call can carry slightly different
                // times.
                VxxTimeStamp gmtDate = VxxxDate.getCurrentGMTTimeStamp();
                java.sql.Timestamp timeStamp = new java.sql.Timestamp(gmtDate.TimeStamp);
                stmt.bindParameter(timeStamp);
                stmt.bindParameter(gmtDate.TimeZone);

                VxxtTRACE.out("VdEventImpl.insertTargetInfoForSubmit inserting " +
                              targets[i].target.name);
            ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);

        }

            stmt.close();
            stmt = null;


        } finally {
            Vdb.forceStatementClose(stmt);
        }

    }


    /**
     * Writes one state row per submitted target in a single batched statement.
     */
    private void insertTargetStateForSubmit(int eventId, VdeTarget[] targets) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
        VdbStatement stmt = null;
        VdbReadWriteTransaction transaction;

        // start creating the SQL

        try {

            VdbSession global_session = (VdbSession)this.getRepTransactionSession();
            transaction =
                    (VdbReadWriteTransaction)getRepReadWriteTransaction();

            stmt =
                (VdbStatement)global_session.
                                createStatement((String)sqlList.
                                                getSQLItem("InsertEventTargetState").
                                                getStatement());

            stmt.enableBatching();

            for (int i = 0; i < targets.length; i++) {

                stmt.clearParameters();
                stmt.bindParameter(eventId);
                stmt.bindParameter(targets[i].target.name);
                stmt.bindParameter(targets[i].target.type);
                stmt.bindParameter(targets[i].node);

                VxxtTRACE.out("VdEventImpl.insertTargetStateForSubmit inserting " +
                              targets[i].target.name);

            ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);

        }

            stmt.close();
            stmt = null;

        } finally {
            Vdb.forceStatementClose(stmt);
        }

    }

    // target info (collection targets)
    private void insertTargetsForLibrary(int eventId) throws
    VdbSQLException,
    VdbTransactionException,
    VdbLostConnectionException {

        VdbStatement stmt = null;
        VdbReadWriteTransaction transaction;

        try {

            VdbSession global_session = (VdbSession)this.getRepTransactionSession();
            transaction =
                    (VdbReadWriteTransaction)getRepReadWriteTransaction();

            stmt =
                (VdbStatement)global_session.
                                createStatement((String)sqlList.
                                                getSQLItem("InsertEventTargetInfo").
                                                getStatement());

            stmt.enableBatching();


            // Library events store the bare target list, so the node and state are bound empty in
            // the positions where insertTargetInfoForSubmit binds the node and a state value.
            VdnTarget[] targets = getTargetList();
            for (int i = 0, n = targets.length; i < n; i++) {

                stmt.clearParameters();
                stmt.bindParameter(eventId);
                stmt.bindParameter(targets[i].name);
                stmt.bindParameter(targets[i].type);

                // empty node and state values
                stmt.bindParameter("");
                stmt.bindParameter("");
                VxxTimeStamp gmtDate = VxxxDate.getCurrentGMTTimeStamp();
                java.sql.Timestamp timeStamp = new java.sql.Timestamp(gmtDate.TimeStamp);

                stmt.bindParameter(timeStamp);
                stmt.bindParameter(gmtDate.TimeZone);
                ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);

            }

            stmt.close();
            stmt = null;

        } finally {
            Vdb.forceStatementClose(stmt);
        }

    }



    /**
     * Merges the submitted targets with those already registered for the event. Existing ones get
     * their info and state reset and their details removed, new ones are inserted, and then
     * details are written for all submitted targets.
     */
    private void insertTargetsForModify(int   eventId,
                                        VdeTarget[] targets,
                                        final CollationKey[] keys,
                                        final Collator locale,
                                        boolean is_lib) throws VdbSQLException,
    VdbTransactionException,
    VdbLostConnectionException {

        VdbStatement stmt = null;
        VdbReadWriteTransaction transaction;

        //
        // Targets to insert, and the targets already in the database
        // together with their names
        //
         java.util.Vector insert_targets     = new java.util.Vector();
        java.util.Vector update_targets     = new java.util.Vector();
        java.util.Vector update_target_names = new java.util.Vector();

       oracle.sysman.vdb.VdbParamList  paramList = new oracle.sysman.vdb.   VdbParamList();

        //
        // Fallback key for names without a collation key
        //
        CollationKey omittedKey = locale.getCollationKey("");
          VdeTarget[] omittedTarget  = new VdeTarget[0];

        //
        // Counters used for  comparison
        //
         int submitListIndex  = 0;
        int updateListIndex = 0;

        String[] updateTargets, submitTargets;
        CollationKey[] updateKeys;
        // Empty unless existing targets are found, so the merge loop is skipped and the tail loop
        // sends every submitted target to the insert list.
        updateKeys = new CollationKey[0];
        updateTargets = new String[0];

        submitTargets = new String[targets.length];
        VxxtTRACE.out("VdeEventImpl.insertTargetsForModify: entry");


        try {




            VdbSession global_session = (VdbSession)this.getRepTransactionSession();
            transaction =
                    (VdbReadWriteTransaction)getRepReadWriteTransaction();


            VdbResultSet rs = null;

            //
            //  Get the targets from submit targets list
            //

            for(int i=0; i< targets.length; i++) {
                submitTargets[i]=targets[i].target.name;
            }
            //
            //  Create Inclause for filtering the update targets
            //

            paramList.addItem(VdbSQLItem.generateInClause("TARGET_NAME", submitTargets), false);
            //
            // GetDeregEventTargetInfo
            //
            String str = sqlList.getSQLItem("GetDeregEventTargetInfo").doSubs(paramList);
            VxxtTRACE.out("VdeEventImpl.insertTargetsForModify GetDeregEventTargetInfo:str = "+str);


            stmt =
                (VdbStatement)global_session.createStatement(str);

            stmt.clearParameters();
            stmt.bindParameter(eventId);


            // Rows name the submitted targets that are already registered for this event.
            rs = transaction.executeQuery(stmt);
            String[] targetNameStr;
            targetNameStr = new String[0];

            while (rs.next()) {

                targetNameStr = new String[1];
                targetNameStr[0]   = rs.getString(rs.findColumn("TARGET_NAME"));

                //
                // target;
                //

                update_target_names.addElement(targetNameStr[0]);

                // Only the name comes from the query. The type and node of the first submitted
                // target are used for every existing target.
                VdnTarget kTarget = new VdnTarget(targetNameStr[0], targets[0].target.type);
                update_targets.addElement(new VdeTarget(kTarget, targets[0].node));
            }

            stmt.close();
            stmt = null;

            // With no existing targets, none of the update, delete or reset statements run.
            if (update_targets.size() > 0) {

                //  create the original  list

                 VdeTarget[]  updateTargetAttributes = null;
                updateTargetAttributes = new VdeTarget[update_targets.size()];
                update_targets.copyInto(updateTargetAttributes);
                updateTargets = new String[update_target_names.size()];
                update_target_names.copyInto(updateTargets);


            //
            // Set the targetNames properly for filtering SQL
            //
                    paramList.addItem(VdbSQLItem.generateInClause("TARGET_NAME", updateTargets), false);


                //
                //  Proceed only when the parameter list holds the in clauses
                //
                if(paramList.numParams() > 0) {


                    //
                    //UpdateEventTargetInfo
                    //
                    str = sqlList.getSQLItem("UpdateEventTargetInfo").doSubs(paramList);

                    VxxtTRACE.out("VdeEventImpl.insertTargetsForModify UpdateEventTargetInfo:str = "+str);

                    stmt =
                        (VdbStatement)global_session.createStatement(str);
                    stmt.clearParameters();
                    stmt.bindParameter(204);
                    stmt.bindParameter(eventId);

                    // UPDATE targets
                   ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);

                    stmt.close();
                    stmt = null;

                    //
                    //  Remove the details from details table
                     //
                   str = sqlList.getSQLItem("RemoveEventTargetDetailsForOneEvent").
                                doSubs(paramList);

                    VxxtTRACE.out("VdeEventImpl.insertTargetsForModify RemoveEventTargetDetailsForOneEvent:str = "+str);

                    stmt =
                        (VdbStatement)global_session.createStatement(str);
                    stmt.clearParameters();
                    stmt.bindParameter(eventId);

                    // DELETE details
                   ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);

                    stmt.close();
                    stmt = null;

                    //
                    // Reset the state of the updated targets
                    //
                    str = sqlList.getSQLItem("UpdateEventStates").doSubs(paramList);

                    VxxtTRACE.out("VdeEventImpl.insertTargetsForModify UpdateEventStates:str = "+str);

                    stmt =
                        (VdbStatement)global_session.createStatement(str);
                    stmt.clearParameters();
                    stmt.bindParameter(15);
                    stmt.bindParameter(eventId);

                   // UPDATE states
                   ((VdbReadWriteTransaction)(transaction)).executeDML(stmt);

                    stmt.close();
                    stmt = null;


                    //
                    //  Now Generate the collation keys of the update target names
                    //

                    updateKeys = new CollationKey[updateTargets.length];
                    // Keys come from the same collator as the submit keys, so equal compareTo
                    // results mean the same name in the merge.
                    for (int i = 0; i < updateTargets.length; i++) {

                        //
                        // Fall back to the empty key when none is returned
                        //
                        updateKeys[i] = locale.getCollationKey(updateTargets[i]);
                        // Collator returns no key for a null name, so a null TARGET_NAME gets the
                        // shared fallback key instead of causing a null compare in the merge.
                        if (updateKeys[i] == null) {
                            updateKeys[i] = omittedKey;
                        }
                    }

                    //
                    // Now Sort the updated target list
                    // and ready it for merging
                    //

                    oracle.sysman.vxx.VxxSortVector.quickSortItemsByCollKey(updateKeys,
                            updateTargets);
                }
            }

        } finally {
            Vdb.forceStatementClose(stmt);
        }


        //
        // Walk both sorted key lists; submit targets without a matching
        // update target go to the insert list
        //
        while((submitListIndex < keys.length) && (updateListIndex < updateKeys.length)) {

         VxxtTRACE.out("VdeEventImpl.insertTargetsForModify comparing submit " + targets[submitListIndex].target.name + " with update " + updateTargets[updateListIndex]  );

            //
            //  Look for a name in insert list, that is not in update list
            //
            if( keys[submitListIndex].compareTo(updateKeys[updateListIndex]) == 0) {
                 VxxtTRACE.out( "VdeEventImpl.insertTargetsForModify found update target " +  updateTargets[updateListIndex]);

                //  same name: the target is already in the database
                submitListIndex++;
                updateListIndex++;
            } else {
                VxxtTRACE.out("VdeEventImpl.insertTargetsForModify found insert target " +  targets[submitListIndex].target.name);

                //
                //  if target in insert list but not in update list then insert_traget
                //
                insert_targets.addElement(targets[submitListIndex]);
                submitListIndex++;
            }
       }

        //
        // check the submit list and add the remaining targets to insert list
        //
        while(submitListIndex < keys.length) {
            VxxtTRACE.out("VdEventImpl.insertTargetsForModify found insert target " + targets[submitListIndex].target.name);
            insert_targets.addElement(targets[submitListIndex]);
            submitListIndex++;
        }

        // Only targets not yet on the event get info and state rows. Existing ones were reset
        // above.
        if (insert_targets.size() > 0) {
            {

                    VdeTarget[]  tmpTargets = new VdeTarget[insert_targets.size()];
                    insert_targets.copyInto(tmpTargets);
                //
                // Now Insert the targets
                insertTargetsForSubmit(eventId, tmpTargets, is_lib);

            }

        }

        //
        // insert the task details for all submitted targets
        //

        insertTargetDetailsForSubmit(eventId, targets);

    }

}
