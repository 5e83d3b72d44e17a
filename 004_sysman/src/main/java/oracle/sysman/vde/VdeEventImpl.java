/*
 * Keeps an event object in step with its repository rows: it loads the event's basic row, stored
 * test lists and targets into the `current` attribute set, and on save compares `current` with the
 * `original` snapshot and writes the differences back. `updateDataSource` is the save entry point;
 * it routes to `handleCreate` or `handleUpdate`. Each of these opens one read-write transaction,
 * runs the library path (`doSaveToLib`, `doUpdateLib`) and/or the active path (`doSubmit`,
 * `doModify`), queues the resulting remote operations, local operations and notifications through
 * the manager, and then commits, with a forced rollback in `finally`. The flattened target list is
 * built lazily behind `m_targetsFlattened`, and `resetAttributes` clears that flag.
 * `removeFromDataSource` either deletes a library event or deregisters an active one, and
 * thresholds for dgmetric tests are pushed after a submit or an edit.
 */
package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.sql.Timestamp;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectAttributes;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vni.VniOperation;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoSort;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Methods such as getRepTransactionSession, getRepReadWriteTransaction, isAuthorized,
 * getCurrentTasks and put/remove for stored objects are not defined here, so they come from the
 * superclass chain; this class adds the event-specific SQL and the add, modify and remove logic on
 * top of them.
 */
public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations
{
    /**
     * Named SQL statements are looked up here by key; each statement's text is taken from this
     * shared list, with some occurrence statements coming from VdeEventOccurrenceImpl's list
     * instead. One instance serves all event objects and the static recomputeState.
     */
    static VdeEventSQLList sqlList = new VdeEventSQLList();

    /**
     * Snapshot of the attributes taken by saveSelectiveState as a clone of current. doModify and
     * getSubsForUpdateBasicInfoForLibrary compare current against it to find what the user
     * changed.
     */
    protected VdeEventAttributes original;

    /**
     * Working attribute set: the setters write into it, getBasicInfo, getTargets and
     * updateAttributes fill it from the repository, and every save reads the values to store from
     * it.
     */
    protected VdeEventAttributes current;

    /**
     * Created on first use by getTieObject and reused afterwards, so each implementation has a
     * single tie.
     */
    private _tie_VdeEvent tie;

    private String[] availTargetTypes;

    private Hashtable m_availTests;

    /**
     * True once current.flatTargetList, nodeList and numTargetsWithoutAgents hold a flattened copy
     * of the target list. The getters that need those arrays call updateAttributes only while this
     * is false, and resetAttributes clears it so the next call flattens again.
     */
    private boolean m_targetsFlattened = false;

    private static final int FETCH_SIZE = 20;

    /**
     * Positions in the int[] returned by insertEvent: slot 0 holds the new library event id, slot
     * 1 the new active event id, and slot 2 the status code read from the stored procedure.
     */
    private static final int insertEvent_libIdIndex = 0;

    private static final int insertEvent_activeIdIndex = 1;

    private static final int insertEvent_errorCodeIndex = 2;

    /**
     * Negative status codes insertEvent can place in slot 2. doSubmit tests for -1, doSaveToLib
     * tests for -2, and insertEvent itself handles -3 by reading the target names and types the
     * procedure reports.
     */
    private static final int insertEvent_activeEventExistsError = -1;

    private static final int insertEvent_libEventExistsError = -2;

    private static final int insertEvent_prefCredsNotSetError = -3;

    /**
     * Task file names whose parameter bytes hold serialized arguments. getNlsDisplayName decodes
     * both kinds, and dgmetric tasks also drive the threshold updates after a submit.
     */
    private static String VDE_DGMETRIC_TASK_FILENAME = "dgmetric";

    private static String VDE_EMDMETRIC_TASK_FILENAME = "emdmetric";

    /**
     * Attribute names paired by position with the values doSubmit builds for its notification:
     * display name first, then owner.
     */
    private static final String[] notifNames = {"name", "owner"};

    /**
     * Starts with empty attribute sets, no tie and no target types; nothing is read from the
     * repository until one of the init methods runs.
     */
    public VdeEventImpl()
    {
        super();
        original = new VdeEventAttributes();
        current = new VdeEventAttributes();
        tie = null;
        availTargetTypes = new String[0];
        m_availTests = null;
    }

    /**
     * helper method to update attribute set.
     */
    private void _updateAttributes(VdnTarget[] flatList, String[] nodeList, int numTargetsWithoutAgents)
    {
        // Stores a flattening that was computed elsewhere and marks it valid, so
        // getFlatTargetList, getNodeList and getNumTargetsWithoutAgents return these arrays
        // instead of flattening again.
        this.current.flatTargetList = flatList;
        this.current.nodeList = nodeList;
        this.current.numTargetsWithoutAgents = numTargetsWithoutAgents;
        m_targetsFlattened = true;
    }


    /**
     * Looks for another library event with the same display name and owner using the
     * CheckDuplicateEventLibraryName query inside the caller's read-write transaction. Any
     * returned row counts as a duplicate and raises a VboValidateException with message 1507.
     */
    private void checkDuplicateEventLibraryName() throws VboValidateException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdbStatement stmt = null;

        try
        {
            VdbSession session = this.getRepTransactionSession();
            VdbReadWriteTransaction t = this.getRepReadWriteTransaction();
            stmt = session.createStatement(sqlList.getSQLItem("CheckDuplicateEventLibraryName").getStatement());

            stmt.clearParameters();
            stmt.bindParameter(this.getDisplayName());
            stmt.bindParameter(this.getOwner());

            if (t.executeQuery(stmt).next())
            {    /*duplicate event name */
                throw new VboValidateException(0,
                                               this.getMsgBundle().getMessage("1507", true),
                                               new String[0]);
            }

            // Closing and nulling the statement on success leaves forceStatementClose in finally
            // with nothing to do; when an exception escapes, the statement is still set and
            // finally closes it.
            stmt.close();
            stmt = null;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }


    /**
     * Checks for an event with the same display name, owner and target type on any of the event's
     * flattened targets. The target names are written into the SQL text as a quoted comma list
     * through a substitution, while the other three values are bound as parameters.
     */
    private void checkDuplicateEventName() throws VboValidateException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdbStatement stmt = null;

        try
        {
            VdbSession session = this.getRepTransactionSession();
            VdbReadWriteTransaction t = this.getRepReadWriteTransaction();
            VdnTarget[] flatList = getFlatTargetList();

            String hostList = null;

            // no targets to check against
            if ((flatList == null) || (flatList.length == 0))
            {
                throw new VboValidateException(0,
                                               this.getMsgBundle().getMessage("1003", true),
                                               new String[0]);
            }

            // target names are quoted into the SQL text, so embedded quotes are doubled
            hostList = new StringBuffer("'").append(String.valueOf(flatList[0].name).replace("'", "''")).append("'").toString();

            // Each further name is appended after a comma and a space. For example, targets a and
            // O'b give the list 'a', 'O''b'.
            for (int i = 1; i < flatList.length; i++)
            {
                hostList = new StringBuffer(hostList).append(", ").append("'").append(String.valueOf(flatList[i].name).replace("'", "''")).append("'").toString();
            }

            VdbParamList moreSubs = new VdbParamList();
            moreSubs.addItem(hostList, false);
            stmt = session.createStatement(sqlList.getSQLItem("CheckDuplicateEventName").doSubs(moreSubs));
            stmt.clearParameters();
            stmt.bindParameter(this.getDisplayName());
            stmt.bindParameter(this.getOwner());
            stmt.bindParameter(this.getTargetType());

            if (t.executeQuery(stmt).next())
            {    /*duplicate event name */
                throw new VboValidateException(0,
                                               this.getMsgBundle().getMessage("1507", true),
                                               new String[0]);
            }

            stmt.close();
            stmt = null;
        }
        catch (VdnException e)
        {
            throw new VboValidateException(0,
                                           this.getMsgBundle().getMessage("1003", true),
                                           new String[0]);
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Builds a threshold record from a metric test's alert and warning threshold strings and its
     * operator. The operator string must parse as an int; Integer.parseInt throws
     * NumberFormatException otherwise, and that exception is not caught here. The user name is
     * looked up from the session key, and a lost connection during that lookup becomes a
     * VboDataSourceUpdateException.
     */
    protected VdeDiagThreshold createDiagThreshold(EMMetricTest template, int metricIndex, int sourceIndex, int diagIndex) throws VboDataSourceUpdateException, VboValidateException
    {
        String critThresholdStr = template.getAlertThreshold();
        String warnThresholdStr = template.getWarningThreshold();
        String operatorStr = template.getOperator(false);

        VdeDiagThreshold vdt = null;

        try
        {
            vdt = new VdeDiagThreshold(metricIndex, sourceIndex, diagIndex,
                                       this.getUserNameFromOEMKey(this.getEMKey()),
                                       critThresholdStr, warnThresholdStr,
                                       Integer.parseInt(operatorStr));
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(new StringBuffer("VdeEventImpl.createDiagThreshold:").append(e.toString()).toString());
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
        }

        return vdt;
    }

    /**
     * The order matters. The target sets are read from the repository first, then their agent
     * status rows are marked, and only then are the operations and notifications built from the
     * same two sets.
     */
    private VdeOperationList doDeregister(int proxyOID) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdeDeregisterTargetSets targets = getDeregisterTargetSets(proxyOID);
        updateAgentStatus(proxyOID, targets);
        return getOperationListForDeregister(proxyOID, targets);
    }
  // Names, 1:1 correlation with notifValues

  /* I =========== PRIVATE ==================================================================== */

  private VdeOperationList doModify(int id, VdbTransactionSession session, VdbReadWriteTransaction tran)
    throws VdiMasStorageException, VdbSQLException, VdnException, VboValidateException,
    VxxInvalidOEMKeyException,  VxxSecurityException, VduException,
    VduNoOIDException, VduNoPrincipalException, VboDataSourceUpdateException,
    VdbTransactionException, VdbLostConnectionException
  {
    // Modifies an active event inside the caller's transaction. Current and original targets are
    // sorted by locale collation key and merged: names in both lists go to modv, names only in
    // current go to addv, and names only in original go to delv. Deleted targets have their active
    // events removed. Kept and added targets then have their tests compared by task id, and the
    // result selects a pure reorder, a no-change error or a full rewrite. The returned list merges
    // submit operations for added targets with modify operations for kept ones.
    VdeTarget[] currentTargets = new VdeTarget[0];  // Submit only
    VdeTarget[] replacedOldTargets = new VdeTarget[0];

    VxxtTRACE.out("VdeEventImpl.doModify entry");
    VdeTarget[] vdnCurrentTargets = getTargetsForModify();
    currentTargets = getTargetsForSubmit();

    // Handy local pointers
    VdeTargetStatus[] originalTS = original.targetStatus;
    VdeTargetStatus[] currentTS = current.targetStatus;

    // Sanity check -- no targets is not an option at this time
    if(currentTargets.length < 1)
    {
      // This check runs before updateBasicInfoForEvent, so an empty target set fails without any
      // repository write.
      VxxtTRACE.out("VdeEventImpl.doModify: modify attempted with no current targets");
      MessageBundle mb = getMsgBundle();
      throw new VboValidateException(0,mb.getMessage("290", true), new String[0]);
    }

    // Debugging help; list the targets
    for(int i=0; i<currentTS.length; i++)
    {
      VxxtTRACE.out("VdeEventImpl.doModify targets["+i+"]="+currentTS[i].target.name);
    }

    //  Prepare the sets
    //    List A -- current targets (getTargetsForSubmit())
    //    List B -- original targets and their status

    // Declare (and initialize as). Used sets (and subsets)
    VdeTarget[] addedt = null;  // Targets to add
    VdiObjectInstID[] deltids = null;  // Ids of targets to delete
    VdeOperationList ds = null;  // Operations for the added targets
    VdeOperationList lib = null; // Operations for the modified targets
    VdiOperation[] remops = null;
    VdeTarget[] usedtargets = null;
    Vector v = null;  // General vector
    int tVecLen1 = 0; // Length of target vector #1
    int tVecLen2 = 0; // Length of target vector #2
    int tVecLen3 = 0; // Length of target vector #3
    Vector delv = new Vector();  // Used to put targets to be deleted
    Vector addv = new Vector();  // Used to put targets to be added
    Vector modv = new Vector();  // Used to put targets to be modified
    Vector addkeyv = new Vector(); // Used to put keys for sorting, etc. matching addv
    int rc = 0;
    int i = 0;
    int k = 0;
    int j = 0;
    boolean modify = false;
    boolean rearranged = false;
    VdeTarget[] subtargets = null;
    CollationKey[] addkeys = new CollationKey[0];
    boolean nodeUpDownOnly;

    // Computed once, before any task ids are assigned below, and reused for the added targets'
    // operations and for their repository rows.
    nodeUpDownOnly = isNodeUpDownOnly();

    // Owner and description are written first. The rest of the method runs in the same
    // transaction, so a later exception leaves this update for the caller's rollback.
    updateBasicInfoForEvent(id);

    // Get a hold on a suitable collator. We use the mas key to get the actual
    // locale
    Collator co = Collator.getInstance( VxxLocale.getLocale(getEMKey().locale) );

    // Sort both lists into arrays. Must allocate the keys (one per target)
    CollationKey[] vdnKeys = new CollationKey[currentTargets.length];
    // Both key arrays come from the one collator co; CollationKey.compareTo is only meaningful
    // between keys produced by the same collator.
    CollationKey[] agentKeys = new CollationKey[originalTS.length];
    CollationKey[] delkeys = new CollationKey[0];
    // Key of the empty string. It stands in whenever getCollationKey returns null, which the
    // collator does for a null name.
    CollationKey ek = co.getCollationKey( "" );

    // Generate keys, using just the target name
    for(i=0; i<currentTargets.length; ++i)
    {
      // A null target name gets a null key here, which the check below replaces with the
      // empty-string key, so sorting and comparing never see null.
      vdnKeys[i] = co.getCollationKey( currentTargets[i].target.name );

      // Fall back to the empty key
      if(vdnKeys[i] == null)
      {
        vdnKeys[i] = ek;
      }
    }
    // Keys and targets are sorted together; the merge below relies on currentTargets[i] still
    // matching vdnKeys[i] after the sort.
    VxxSortVector.quickSortItemsByCollKey(vdnKeys,currentTargets);

    // Generate for the original set of keys
    for(i=0; i<originalTS.length; ++i)
    {
      agentKeys[i] = co.getCollationKey( originalTS[i].target.name );

      // Fall back to the empty key
      if(agentKeys[i] == null)
      {
        agentKeys[i] = ek;
      }
    }
    // With both arrays sorted, the loop below walks them like a diff of two sorted lists. Example:
    // current [a, c] and original [b, c]. a is below b and goes to the submit list; b is below c
    // and goes to the delete list; c equals c and goes to the modify list. Names are matched only
    // by collation key, so duplicate names pair off one to one, and an extra duplicate falls into
    // the add or delete list.
    VxxSortVector.quickSortItemsByCollKey(agentKeys,originalTS);

    // Now walk the targets and decide what needs to be added or deleted
    for(i=0, k=0, j=0; i<vdnKeys.length && j<agentKeys.length; )
    {

      VxxtTRACE.out("VdeEventImpl.doModify: comparing current "+currentTargets[i].target.name+" with "+originalTS[j].target.name);
      // Targets are equal?
      if(vdnKeys[i].compareTo(agentKeys[j]) == 0)
      {
        modv.addElement( currentTargets[i] );
        VxxtTRACE.out("VdeEventImpl.doModify: adding "+currentTargets[i].target.name+" to modifylist");
        i=i+1;
        j=j+1;
      }
      // Or should it be added?
      else if(vdnKeys[i].compareTo(agentKeys[j]) < 0)
      {
        VxxtTRACE.out("VdeEventImpl.doModify: adding "+currentTargets[i].target.name+" to submitlist");
        addv.addElement( currentTargets[i] );
        addkeyv.addElement( vdnKeys[i] );
        i=i+1;
      }
      // Or deleted?
      else
      {
        VxxtTRACE.out("VdeEventImpl.doModify: adding "+originalTS[j].target.name+" to deletelist");
        delv.addElement( originalTS[j] );
        j = j+1;
      }
    }

    // Leftover current targets are new ones
    for(; i<vdnKeys.length; ++i)
    {
      VxxtTRACE.out("VdeEventImpl.doModify: adding "+currentTargets[i].target.name+" to submitlist");
      addv.addElement( currentTargets[i] );
      addkeyv.addElement( vdnKeys[i] );
    }

    // Leftover original targets have been deleted
    for(; j<originalTS.length; ++j)
    {
      VxxtTRACE.out("VdeEventImpl.doModify: adding "+originalTS[j].target.name+" to deletelist");
      delv.addElement( originalTS[j] );
    }
    VxxtTRACE.out("VdeEventImpl.doModify: processed deletelist length = "+delv.size() + " submitlist length = "+addv.size()+ " modifylist length = "+modv.size());
    // Added targets get submit operations right away: local operations when the event is
    // updown-only, remote ones otherwise. Their keys are copied in the same sorted order because
    // insertTargetsForModify merges against them.
    if(addv.size()>0) {
      subtargets = new VdeTarget[addv.size()];
      addv.copyInto(subtargets);
      // Prepare the next set of operations
      ds = getOperationListForSubmit(id, subtargets, nodeUpDownOnly,false);
      // Keys matching the added targets
      addkeys = new CollationKey[addkeyv.size()];
      addkeyv.copyInto(addkeys);
    }

    // Any target to delete?
    if(delv.size()>0)
    {
      // Create ids
      deltids = new VdiObjectInstID[delv.size()];
      // One id per deleted target, built from the event id as a string, the owner and the target.
      // The removal runs even if a later step of the modify fails, so it depends on the caller's
      // rollback.
      for(i=0; i<delv.size(); ++i)
      {
        VdeTargetStatus rt = (VdeTargetStatus)delv.elementAt(i);
        deltids[i] = new VdiObjectInstID(new Integer(getID()).toString(),getOwner(),rt.target);
      }
      // Remove the active events of the deleted targets; failures are only traced
      try
      {
        ((VdeEventManagerImpl)myManager).forceRemoveActiveEvents(session,tran,getEMKey(),deltids);
      } catch (VdeIncompleteRemovalException ex) {
        VxxtTRACE.out("VdeEventImpl.doModify: VdeIncompleteRemovalException ");
      } catch (VdeInternalException ex) {
        VxxtTRACE.out("VdeEventImpl.doModify: VdeInternalException ");
      } catch (VxxSecurityException ex) {
        VxxtTRACE.out("VdeEventImpl.doModify: VxxSecurityException ");
      }
    }  // Had targets to delete

    // Targets were kept or added: work out the test operations.
    // Start by collapsing the modified target set
    if(( modv.size()> 0 ) || ( addv.size() > 0 ))
    {
      // vdnCurrentTargets is rebuilt here from the kept targets only. Added targets are not in it,
      // so updateTests and the modify operations cover only targets that were already subscribed,
      // while added targets get their test rows through insertTargetsForModify.
      vdnCurrentTargets = new VdeTarget[modv.size()];
      modv.copyInto( vdnCurrentTargets );

      // Make local working copies
      VdnTargetItem[] vdnlocaltgts = makeVdnTargetItem(vdnCurrentTargets);

      // Go to considerable length now to figure out the test operations that
      // need to be done

      // First, set up the vectors
      Vector testaddset  = new Vector();
      Vector testdelset  = new Vector();
      Vector testmodset  = new Vector();
      Vector testnoopset = new Vector();

      VniTaskInfo task;
      VniTaskInfo[] origTasksNoSort;
      VniTaskInfo[] origTasks;
      VniTaskInfo[] currTasksNoSort;
      VniTaskInfo[] currTasks;
      int acount=0;
      int dcount=0;
      int mcount=0;
      int ncount=0;
      int maxTaskId=1;
      // origTasks is sorted in place below, so an unsorted copy is kept to detect a reorder by
      // comparing positions.
      origTasks = getOriginalTasks();
      origTasksNoSort = new VniTaskInfo[origTasks.length];
      System.arraycopy(origTasks,0,origTasksNoSort,0,origTasksNoSort.length);
      currTasksNoSort = ((VdiMasAgentObjectAttributes)getCurrent()).tasks;
      VniTaskInfoSort.sort(origTasks);
      // The merge below treats both sorted arrays as ascending by task id, so the last original
      // holds the highest id, and new tests are numbered above it.
      maxTaskId = origTasks[origTasks.length-1].taskId;

      // New tests carry task id 0, and each one gets the next id above the highest original. For
      // example, originals 1, 2, 5 plus two new tests give the new tests 6 and 7. The id is
      // written into the shared VniTaskInfo, so currTasksNoSort sees it too.
      for(i=0;i<currTasksNoSort.length;i++)
      {
        if(currTasksNoSort[i].taskId == 0)
        {
          task = currTasksNoSort[i];
          // New test: assign the id after the highest original one
          maxTaskId = maxTaskId + 1;
          task.taskId = maxTaskId;
        }
        // Same number of tests but different ids at a position: the tests were reordered
        if(currTasksNoSort.length == origTasksNoSort.length)
        {
          // Example: originals [1, 2] and current [2, 1] differ at position 0, so rearranged is
          // set. When the lengths differ, this check is skipped and a reorder is not detected.
          if(currTasksNoSort[i].taskId != origTasksNoSort[i].taskId)
          {
            rearranged=true;
            VxxtTRACE.out("VdeEventImpl.doModify: rearranged set ");
          }
        }
      }
      // The current tasks are copied before sorting, so currTasksNoSort keeps the user's order for
      // storing later.
      currTasks = new VniTaskInfo[currTasksNoSort.length];
      System.arraycopy(currTasksNoSort,0,currTasks,0,currTasksNoSort.length);
      VniTaskInfoSort.sort(currTasks);

      // A lowest current id of -1, or a lowest original id below 1, stops the modify with message
      // 286 before any test rows change.
      if((currTasks[0].taskId == -1)||(origTasks[0].taskId<1))
      {
        VxxtTRACE.out("VdeEventImpl.doModify: Invalid taskId ");
        throw new VboDataSourceUpdateException(0,
            getMsgBundle().getMessage("286", true),
            new String[0]);
      }
      for(i=0;i<currTasks.length;i++)
        VxxtTRACE.out("doModify currTasksNoSort["+i+"]="+currTasksNoSort[i].taskName.fileName+" with id="+currTasksNoSort[i].taskId);
      for(i=0;i<origTasks.length;i++)
        VxxtTRACE.out("doModify sorted origTasks["+i+"]="+origTasks[i].taskName.fileName+" with id="+origTasks[i].taskId);
      for(i=0;i<currTasks.length;i++)
        VxxtTRACE.out("doModify sorted currTasks["+i+"]="+currTasks[i].taskName.fileName+" with id="+currTasks[i].taskId);

      // A changed schedule, fixit job id or SNMP trap flag affects every test. When modifyall is
      // set, each matching task id is classed as modified without comparing parameters.
      boolean modifyall = false;
      if((!getSchedule().trim().equalsIgnoreCase(getOriginalSchedule().trim())) ||
          (((VdeEventAttributes)getOriginal()).fixitJob.id != ((VdeEventAttributes)getCurrent()).fixitJob.id) ||
          (((VdeEventAttributes)getOriginal()).SNMPTrapAttribute != ((VdeEventAttributes)getCurrent()).SNMPTrapAttribute))
      {
        VxxtTRACE.out("doModify schedule, fixit or snmptrap changed - modifying all tasks");
        modifyall = true;
      }


      // Both arrays ascend by task id. A current id above the original id means that original test
      // is gone, equal ids are the same test, and a smaller current id is a new test. Example:
      // current [1, 3, 4] and original [1, 2, 3]: 1 is compared, 2 is deleted, 3 is compared, and
      // 4 is added by the leftover loop.
      i=0;
      j=0;
      // this is the magic loop that figures out the individual test operations
      while(i<currTasks.length && j<origTasks.length)
      {
        VxxtTRACE.out("doModify checking current task "+currTasks[i].taskName.fileName+" with id="+currTasks[i].taskId+
            " with original task "+origTasks[j].taskName.fileName+" with id="+origTasks[j].taskId);
        if(currTasks[i].taskId > origTasks[j].taskId)
        {
          VxxtTRACE.out("doModify deleting test "+origTasks[j].taskName.fileName+" with id="+origTasks[j].taskId);
          dcount=dcount+1;
          testdelset.addElement(origTasks[j]);
          j=j+1;
        }
        else if(currTasks[i].taskId == origTasks[j].taskId)
        {
          // compare parameters for mods, unless all tasks are to be modified
          if(!modifyall && currTasks[i].parameter.length == origTasks[j].parameter.length)
          {
            boolean noop = true; // assume a noop until proven wrong
            for(k=0;k<currTasks[i].parameter.length;k++)
            {
              // Parameters are byte arrays compared element by element, so equal bytes make the
              // test a no-op. A length difference skips this loop and goes straight to the modify
              // set through the else branch.
              if(currTasks[i].parameter[k] != origTasks[j].parameter[k])
              {
                noop = false;
                break;
              }
            }
            if (noop)
            {
              testnoopset.addElement(currTasks[i]);
              ncount = ncount+1;
              VxxtTRACE.out("doModify found noop test "+currTasks[i].taskName.fileName);
            }
            else
            {
              testmodset.addElement(currTasks[i]);
              mcount=mcount+1;
              VxxtTRACE.out("doModify found modify test "+currTasks[i].taskName.fileName);
            }
          }
          else
          {
            testmodset.addElement(currTasks[i]);
            mcount=mcount+1;
          }
          i=i+1;
          j=j+1;
        }
        else
        {
          acount=acount+1;
          testaddset.addElement(currTasks[i]);
          VxxtTRACE.out("doModify adding test "+currTasks[i].taskName.fileName+" with id="+currTasks[i].taskId);
          i=i+1;
        }
      }
      while(j<origTasks.length)
      {
        dcount=dcount+1;
        testdelset.addElement(origTasks[j]);
        VxxtTRACE.out("doModify deleting test "+origTasks[j].taskName.fileName+" with id="+origTasks[j].taskId);
        j=j+1;
      }
      while(i<currTasks.length)
      {
        acount=acount+1;
        testaddset.addElement(currTasks[i]);
        VxxtTRACE.out("doModify adding test "+currTasks[i].taskName.fileName+" with id="+currTasks[i].taskId);
        i=i+1;
      }
      // only the owner may change targets, tests, order or description
      if(!getOwner().equalsIgnoreCase(getUserName()))
      {
        // Example: a non-owner who changes only notification settings passes this check. Adding or
        // removing a target, any test change, a reorder, a description change after trimming, or a
        // permission change without FULL rights fails with message 275.
        if(  ( (addv.size() + delv.size()) > 0    )
            || ( (acount + dcount + mcount) > 0    )
            || rearranged
            || (!getDescription().trim().equals(getOriginalDescription().trim()))
            || ( havePermissionsChanged() && !isAuthorized("FULL")   )
        ) {
          throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("275", true), new String[0]);
        }
      }
      // no tests added, deleted or modified, and no earlier failed modify to redo
      if((acount + dcount + mcount <= 0) && ((ncount <= 0) || !isObjModFailed()))
      {
        // Reached when no test was added, deleted or modified and either no test is unchanged or
        // no earlier modify failed. For example, two unchanged tests with isObjModFailed true skip
        // this branch and take the full rewrite below. A reorder alone stores only the new task
        // order through updatePO and produces no modify operations.
        if(rearranged)
        {
          VxxtTRACE.out("VdeEventImpl.doModify: rearranged true ");
          // persist the new test order
          ((VdiMasAgentObjectAttributes)getOriginal()).tasks = currTasksNoSort;
          updatePO(id,session,tran);
        }
        else if(((addv.size() + delv.size()) < 1)&&
              getDescription().equals(getOriginalDescription())&&
              getNotificationFilter()==getOriginalNotificationFilter()&&
              !havePermissionsChanged()&&
              !haveNotificationPrefChanged()&&
              !isObjModFailed())
        {
          // Reached when nothing at all changed: no target was added or removed, and the
          // description, notification filter, permissions and notification preferences are the
          // same, with no failed modify to redo. This reports message 287 instead of writing
          // anything.
          VxxtTRACE.out("VdeEventImpl.doModify: modify attempted with no changes");
          MessageBundle mb = getMsgBundle();
          throw new VboValidateException(0,mb.getMessage("287", true), new String[0]);
        }
      }
      // tests were added, deleted or modified, or an earlier modify failed:
      // follow the full rewrite path for events
      else
      {
        // computeModifiable judges the kept targets' items. Message 288 is raised before the basic
        // row and the tests are rewritten, although target deletions above have already run in
        // this transaction.
        if(!computeModifiable(vdnlocaltgts))
        {
          VxxtTRACE.out("VdeEventImpl.doModify: modify attempted on non-modifiable targetset");
          MessageBundle mb = getMsgBundle();
          throw new VboValidateException(0,mb.getMessage("288", true), new String[0]);
        }
        ((VdiMasAgentObjectAttributes)getOriginal()).tasks = currTasksNoSort;
        updateBasicInfoForLibrary(id);
        /* Update database tables with the test being modified. */
        updateTests(id,vdnCurrentTargets,testaddset,testdelset,testmodset,testnoopset);

        // Generate operations
        lib = getOperationListForSubmit(id,vdnCurrentTargets,false,true);

      }
      // Added targets are written after the test changes. insertTargetsForModify also inserts a
      // detail row for each current task on these targets.
      if (addv.size() > 0) {
        // Update data source related stuff
        insertTargetsForModify(id, subtargets, addkeys, co, nodeUpDownOnly);
      }
    }  // Had add/mod for targets

    // Either list can be null: ds when no target was added, lib when the full rewrite did not run.
    // With both null the method returns null, which handleUpdate checks before submitting.
    VxxtTRACE.out("VdeEventImpl.doModify done");
    // Handle return value issues
    if(lib == null) return ds;
    if(ds  == null) return lib;
    // Must merge them. Calculate the sizes
    VdiOperation[] allremops = new VdiOperation[ds.remoteOps.length + lib.remoteOps.length];
    VdiLocalOperation[] alllocops = new VdiLocalOperation[ds.localOps.length + lib.localOps.length];
    VdiAddressedNotification[] allnotifs = new VdiAddressedNotification[ds.notifyObjs.length + lib.notifyObjs.length];

    System.arraycopy(ds.remoteOps, 0, allremops, 0, ds.remoteOps.length);
    System.arraycopy(lib.remoteOps, 0, allremops, ds.remoteOps.length, lib.remoteOps.length);

    System.arraycopy(ds.localOps, 0, alllocops, 0, ds.localOps.length);
    System.arraycopy(lib.localOps, 0, alllocops, ds.localOps.length, lib.localOps.length);

    System.arraycopy(ds.notifyObjs, 0, allnotifs, 0, ds.notifyObjs.length);
    System.arraycopy(lib.notifyObjs, 0, allnotifs, ds.notifyObjs.length, lib.notifyObjs.length);

    return new VdeOperationList(allremops, alllocops, allnotifs);
  }

  /**
   * Inserts the event as a library event through insertEvent with library true and no target
   * validation. It then stores the tests under the new library id from slot 0, renames the object
   * to that id and lets the superclass update its data source. Status -2 means the library event
   * already exists (message 1507); any other negative status becomes a RuntimeException.
   */
  private int doSaveToLib(boolean update)
    throws VdiMasStorageException, VdbSQLException, VdbTransactionException,
    VdbLostConnectionException, VboValidateException, VxxInvalidOEMKeyException,
    VdnException, VboDataSourceUpdateException, VxxSecurityException, VboInsufficientInitException
  {
    // Initializations
    int[] ret;
    int id = 0;
    int rc = 0;

    // Library event, need to save it.
    ret = insertEvent(true,false);
    rc = ret[2];
    id = ret[0];

    if(rc < 0)
    {
      if(rc == -2)
      {
        // already in the library
        throw new VboValidateException(
            0,
            ((VdiMasObjectImpl)this).getMsgBundle().getMessage("1507", true),
            VdeEventManagerImpl.EMPTY_STRING_LIST
            );
      }
      // internal error from stored procedure
      throw new RuntimeException("VDE:doSaveToLib(): unknown error "+rc+" returned by insertEvent ");
    }

    /* Ready to insert tests now. */
    insertTests(id,false);
    ((ServerObjectImpl) this).setName(String.valueOf(id));
    /* Update the master tables with the event */
    super.updateDataSource(update);

    return id;
  }

  /**
   * Follows the same sequence as doSaveToLib for an active event. insertEvent runs with library
   * false and target validation on, the tests are stored under the active id from slot 1, and
   * afterwards a notification with subtype 204 carrying the display name and owner is inserted.
   * Status -1 maps to message 1507, and any other negative status to a RuntimeException.
   */
  private int doSubmit(boolean update)
    throws VdiMasStorageException, VdbSQLException,
    VdbTransactionException, VdbLostConnectionException, VdnException,
    VboValidateException, VxxInvalidOEMKeyException, VboDataSourceUpdateException, VxxSecurityException, VboInsufficientInitException
  {
    // Initializations
    String[] notifValues;    // Values
    int[] ret;
    int id = 0;
    int rc = 0;

    // Upcoming or active event, need to activate it.
    ret = insertEvent(false,true);
    rc = ret[2];
    id = ret[1];

    if(rc < 0)
    {
      if(rc == -1)
      {
        // already active
        throw new VboValidateException(
            0,
            ((VdiMasObjectImpl)this).getMsgBundle().getMessage("1507", true),
            VdeEventManagerImpl.EMPTY_STRING_LIST
          );
      }
      // internal error from stored procedure
      throw new RuntimeException("VDE.doSubmit(): UNKNOWN error code "+rc+" returned by insertEvent()");
    }
    /* Ready to insert tests now. */
    insertTests(id,false);
    ((ServerObjectImpl) this).setName(String.valueOf(id));
    /* Update the master tables with the event */
    super.updateDataSource(update);

    // Raise the 'event submitted' notification
    notifValues = new String[] {  ((VdiMasAgentObjectImpl)this).getDisplayName(), // The user-visible name
                                  ((VdiMasObjectWithACLImpl)this).getOwner()       // the Owner
    };
    ((VdiMasAgentObjectImpl)this).insertNotifications(id,
        204,
                                            // subtype (NEW) is hardcoded
        (new Date()).getTime(),             // Time
                                            // Timezone offset
        getTimeZoneOffset(),
        notifNames, notifValues
    );  // Notify object update

    return id;
  }

  private void doUpdateEvent( int id )
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    // Update various basic properties
    updateBasicInfoForEvent(id);
  }


  /**
   * Rewrites a library event in three steps: basic row, then tests, then targets. It returns a
   * notification with type 2 and subtype 104 naming the event and its owner, with empty node and
   * service fields and no addresses. handleUpdate queues it before committing.
   */
  private VdiAddressedNotification doUpdateLib(int notifid)
    throws VdiMasStorageException, VdbSQLException, VdbTransactionException,
    VdbLostConnectionException
  {
    updateBasicInfoForLibrary(notifid);
    updateTestsForLibrary(notifid);
    updateTargetsForLibrary(notifid);

    // Now to the event-modified notification
    VdiNotification retval = new VdiNotification();
    retval.notificationId = notifid;
    retval.notificationType = 2;
    retval.subtype = 104;
    retval.nodeName = "";
    retval.serviceName = "";
    retval.serviceType = "";
    VxxTimeStamp vts = VxxxDate.getCurrentGMTTimeStamp();

    retval.timeStamp = vts.TimeStamp;
    retval.timeZone = vts.TimeZone;

    VdiNameValuePair[] pairs = new VdiNameValuePair[] {
              new VdiNameValuePair("name", ((VdiMasAgentObjectImpl)this).getDisplayName()),
              new VdiNameValuePair("owner", ((VdiMasObjectWithACLImpl)this).getOwner())
    };
    retval.attrs = pairs;
    return new VdiAddressedNotification(retval, new VdiAddress[] {  }, "");
  }
    /**
     * Only changes the in-memory flag; the value reaches the repository as bound parameter 11 of
     * insertEvent.
     */
    public void enableUnsolicitedEvents(boolean i_unsol)
    {
        current.isUnsolicited = i_unsol;
    }
/**

	 * Constructs a VdiAddressedNotification object that can later be queued
	 * to the VDN notification queue.

	 * <USAGE>None of the public or protected member functions or data are intended
	 * for direct usage by end users.</USAGE>

	 * <OWNER>VDE</OWNER>

	 * @param i_pid     [in]      parent ID
	 * @param i_target  [in]      target associated with the notification
	 * @param i_subtype [in]      uses the Notification subtype constants
	 **/
    private VdiAddressedNotification getAddressedNotificationForDeregister(int i_pid, VdeTarget i_target, int i_subtype)
    {
        // The notification names the target being deregistered in nodeName, serviceName and
        // serviceType. getOperationListForDeregister passes subtype 207 for pending targets and
        // 208 for succeeded ones. Addresses start empty and are filled in by that caller.
        VdiNotification notif;
        VdiNameValuePair[] nvpList;
        VxxTimeStamp timeStamp;

        notif = new VdiNotification();
        notif.notificationId = i_pid;
        notif.notificationType = 2;
        notif.subtype = i_subtype;
        notif.nodeName = i_target.node;
        notif.serviceName = i_target.target.name;
        notif.serviceType = i_target.target.type;
        timeStamp = VxxxDate.getCurrentGMTTimeStamp();
        notif.timeStamp = timeStamp.TimeStamp;
        notif.timeZone = timeStamp.TimeZone;
        notif.verbose = false;
        nvpList = new VdiNameValuePair[2];
        nvpList[0] = new VdiNameValuePair("name", getDisplayName());
        nvpList[1] = new VdiNameValuePair("owner", getOwner());
        notif.attrs = nvpList;

        new VduEMOID("EVENT", getOwner(), String.valueOf(i_pid));

        return new VdiAddressedNotification(notif, new VdiAddress[0], "");
    }

/**

	 * Constructs a VdiAddressedNotification object that can later be queued
	 * to the VDN notification queue.

	 * <USAGE>None of the public or protected member functions or data are intended
	 * for direct usage by end users.</USAGE>

	 * <OWNER>VDE</OWNER>

	 * @param i_pid     [in]      parent ID
	 * @param i_target  [in]      target associated with the notification
	 * @param i_node    [in]      node associated with the notification
	 * @param i_status  [in]      not used
	 * @param i_isLib   [in]      indicates whether the notification is generated
	 *			      because of a library event
	 **/
    private VdiAddressedNotification getAddressedNotificationForSubmit(int i_pid, VdnTarget i_target, String i_node, boolean i_status, boolean i_isLib)
    {
        // Gives one notification per submitted target, carrying the target's node, name and type
        // plus the event's display name and owner. The addresses are left empty.
        VdiNotification notif;
        VdiNameValuePair[] nvpList;
        VxxTimeStamp timeStamp;

        notif = new VdiNotification();
        notif.notificationId = i_pid;
        notif.notificationType = 2;
        // getOperationListForSubmit passes its modify flag as i_isLib, so modify operations
        // produce subtype 210 and new submissions produce subtype 204.
        if (i_isLib == true)   //Lib Event indicator
        {
            notif.subtype = 210;
        }
        else
        {
            notif.subtype = 204;
        }

        notif.nodeName = i_node;
        notif.serviceName = i_target.name;
        notif.serviceType = i_target.type;
        timeStamp = VxxxDate.getCurrentGMTTimeStamp();
        notif.timeStamp = timeStamp.TimeStamp;
        notif.timeZone = timeStamp.TimeZone;
        notif.verbose = false;
        nvpList = new VdiNameValuePair[2];
        nvpList[0] = new VdiNameValuePair("name", getDisplayName());
        nvpList[1] = new VdiNameValuePair("owner", getOwner());
        notif.attrs = nvpList;

        return new VdiAddressedNotification(notif, new VdiAddress[0], "");
    }

    /***
	 * Internal helper method - obtains the list of valid fixit jobs for the event.
	 *
	 * <PRIVATE USE ONLY>
	 *
	 * <OWNER> VDE </OWNER>
	 */   
	public VdeFixitJob[] getAvailFixitJobs()
	{
		// Asks the job manager service registered as "vdj" for the fixit jobs that match the
		// event's target type and its flattened targets. Checked failures are traced and rethrown
		// as RuntimeException with their reason.
		VxxtTRACE.out("IN getAvailFixitJobs()");
		VdeFixitJob[] o_fixitJobs=new VdeFixitJob[0];
		VxaAppServer appServer;
		VdjJobManagerImpl jobManager;
		appServer = myManager.getAppServer();
		VtxAssert.notNull(appServer);
		
		jobManager = (VdjJobManagerImpl)appServer.getReference("vdj");
		VtxAssert.notNull(jobManager);

		try{
			/* Get the flattened list of targets to send to the job manager. */
			VdnTarget[] vdnTargets = getFlatTargetList();	
			VxxtTRACE.out("Total number of EVENT TARGETS: " + vdnTargets.length);
			VxxtTRACE.out("EVENT TARGETS: " + vdnTargets.toString());
			/* Ask the job manager for the list of fixit jobs for this event      */
			/* and these targets.*/
			o_fixitJobs = jobManager.getFixitJobs(getEMKey(),
												  getTargetType(),
												  vdnTargets);
			// Clears the flattened flag, so the next caller flattens again from the current target
			// list.
			resetAttributes();
		}
		catch (VxxInvalidOEMKeyException e2) {		
			VxxtTRACE.out("Failed to get any fixit jobs"+e2.toString(),16);
			VxxtTRACE.out(e2);
			throw new RuntimeException(e2.reason);
		}catch (VdjJobManagerException e) {
			VxxtTRACE.out("Failed to get any fixit jobs"+e.toString(),16);
			VxxtTRACE.out(e);
			throw new RuntimeException(e.reason);
		}
		catch (VdnException e2) {
			VxxtTRACE.out("Failed to flatten target list"+e2.toString(),16);
			VxxtTRACE.out(e2);
			throw new RuntimeException(e2.reason);
		}
		VxxtTRACE.out("OUT getAvailFixitJobs()");
		return o_fixitJobs;
	}

/**

	 * Reads in base attributes of the event from the repository and updates
	 * the current instance data.

	 *
	 * <PRIVATE USE ONLY>

	 * <OWNER> VDE </OWNER>

	 * @param i_conn [in] repository connection
	 **/
    private void getBasicInfo(VdbTransactionSession i_conn, VdbReadWriteTransaction i_trans) throws VdeEventNotExistsException,VdbSQLException, VdbLostConnectionException,VdbTransactionException
    {
        // Reads the event row selected by getName() and copies its columns into current. "Y" in
        // IS_LIBRARY, IS_UNSOLICITED and SNMP_TRAP_ATTRIBUTE means true, and any other value means
        // false. When no row is found, VdeEventNotExistsException is raised before anything else
        // is read.
        VxxtTRACE.out("Entering VdeEventImpl.getBasicInfo()");
        VdbStatement stmt = null;
        try  {
           stmt = ((VdbSession)i_conn).createStatement(sqlList.getSQLItem("GetEvent").getStatement());
            stmt.clearParameters();
            stmt.bindParameter(getName());
            // Following call throws VdbSQLException VdbLostConnection
            VdbResultSet result_set = i_trans.executeQuery(stmt);
            if( result_set.next())
            {
                 _setDisplayName(result_set.getString(result_set.findColumn("NAME")));
                 _setDescription(result_set.getString(result_set.findColumn("DESCRIPTION")));
                 _setTargetType(result_set.getString(result_set.findColumn("TARGET_TYPE")));
                 _setSchedule(result_set.getString(result_set.findColumn("SCHEDULE")));

                if(result_set.getString(result_set.findColumn("IS_LIBRARY")).equals("Y"))
                    _setIsLib(true);
                else
                    _setIsLib(false);
                
                // A null fixit job name or owner becomes an empty string; the asserts after the
                // finally block require a non-null name.
                current.fixitJob.id   = result_set.getInt(result_set.findColumn("FIXIT_JOB_ID"));
                current.fixitJob.name = result_set.getString(result_set.findColumn("FIXIT_JOB_NAME"));
                current.fixitJob.owner = result_set.getString(result_set.findColumn("FIXIT_JOB_OWNER"));
                
                // If not set, set to empty string
                if ( current.fixitJob.name == null )
                    current.fixitJob.name = "";
                if ( current.fixitJob.owner == null )
                    current.fixitJob.owner = "";
                
                if(result_set.getString(result_set.findColumn("IS_UNSOLICITED")).equals("Y"))
                    current.isUnsolicited = true;
                else
                    current.isUnsolicited = false;
                _setOpStatusIncomplete(result_set.getInt(result_set.findColumn("INCOMPLETE")));
                if(result_set.getString(result_set.findColumn("SNMP_TRAP_ATTRIBUTE")).equals("Y"))
                    current.SNMPTrapAttribute = true;
                else
                    current.SNMPTrapAttribute = false;

            }
            else
            {
                throw new VdeEventNotExistsException();
            }
              stmt.close();
              stmt = null;

        }
        finally {
            Vdb.forceStatementClose(stmt);
        }
        VtxAssert.notNull(current.fixitJob, "FixitJob cannot be null");
        VtxAssert.notNull(current.fixitJob.name, "FixitJob name cannot be null");
        VxxtTRACE.out("Leaving VdeEventImpl.getBasicInfo()");
    }


    /**
	 * Returns current state info as a VboAttributesObject.
	 *
	 * <PRIVATE USE ONLY>
	 *
	 * <OWNER> VDE </OWNER>
	 * 
	 * @return VboAttributesObject : current state information of event
	 */
     
	protected VboAttributesObject getCurrent()
	{
		return current;
	}
    
	/**
	 * Deserializes a String[] from the byte array. The anonymous stream's resolveClass accepts
	 * only the String[] and String classes and raises InvalidClassException for any other class in
	 * the stream. A stream holding a lone String passes resolveClass but fails the cast with
	 * ClassCastException.
	 */
	private String[] readStringArguments(byte[] i_byteArray) throws IOException, ClassNotFoundException
	{
		ByteArrayInputStream bis=new ByteArrayInputStream(i_byteArray);
		ObjectInputStream dataIn=new ObjectInputStream(bis)
		{
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				String name = desc.getName();
				if (!name.equals(String[].class.getName()) && !name.equals(String.class.getName()))
					throw new InvalidClassException(name, "Unsupported class in task arguments");
				return super.resolveClass(desc);
			}
		};
		return (String[])dataIn.readObject();
	}

	/**
	 * Returns null when the bytes cannot be read. The stack trace is printed and not rethrown, and
	 * getNlsDisplayName passes the null on as the argument list.
	 */
	private String[] getDGMetricArguments(byte[] i_byteArray)
	{
		String[] arguments=null;
		try
		{
			arguments = readStringArguments(i_byteArray);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		catch(ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
		}
		return arguments;
	}
    
	    /**
          * Builds a substitution list holding the (name, type) pairs
	  * of the passed in targets.
	 * 
	  * <PRIVATE USE ONLY>
	 * 
	  * <OWNER> VDE </OWNER>
	 *
	  * @param i_vdeTarget [in] an array of VdeTarget objects
	 */
	    private VdbParamList getDeregisterSubs(VdeTarget[] i_vdeTarget)
	        {
		 	 // Builds a single substitution of (name, type) tuples, with fixQuotes applied to each
		 	 // part. For example, two targets give ('n1','t1'),('n2','t2'). An empty array adds no
		 	 // item, so numParams stays zero and updateAgentStatus skips that statement.
		 	 VdbParamList subs = new VdbParamList();
	
			 String targetList = "";
			 for (int i = 0; i < i_vdeTarget.length; i++)
			 {
		          	 if (i == 0)
		            		targetList = targetList + "('" +
		                         VdbSQLItem.fixQuotes(i_vdeTarget[i].target.name) + "','" +
		            			 VdbSQLItem.fixQuotes(i_vdeTarget[i].target.type) + "')";
		          	 else
		            		targetList = targetList + ",('" +
		              	    	     VdbSQLItem.fixQuotes(i_vdeTarget[i].target.name) + "','" +
		            			 VdbSQLItem.fixQuotes(i_vdeTarget[i].target.type) + "')";
		        }
	
			 // Insert them into the event target sub list
			 if (!targetList.equals(""))
				subs.addItem (targetList,false);

			 return subs;
	        }



/**

	 * Reads the targets to deregister from the repository and sorts them
	 * into the succeeded and pending sets.

	 *
	 * <PRIVATE USE ONLY>

	 * <OWNER> VDE </OWNER>

	 * @param i_pid   [in] parent ID
	 **/
    private VdeDeregisterTargetSets getDeregisterTargetSets(int i_pid) throws VdbSQLException, VdbTransactionException,VdbLostConnectionException
    {
        // Reads the targets to deregister for the parent id and sorts them into two sets. Agent
        // status 205 or 209 goes to deregPending, status 204 or 206 goes to deregSucceed, and rows
        // with any other status are left out of both sets.
        VdeDeregisterTargetSets retVal = new VdeDeregisterTargetSets();
        VdbStatement stmt = null;
        VdbSession Vrep = null;
        String tName, tType, nName;
        int agentStatus;
        boolean usePS=false;

        usePS = isNodeUpDownOnly();

        try  {
             Vrep = getRepTransactionSession();
             VdbReadWriteTransaction trans = getRepReadWriteTransaction();
             stmt = Vrep.createStatement(sqlList.getSQLItem("GetTargetsToDeregister").getStatement());
                stmt.clearParameters();
                stmt.bindParameter(i_pid);
                // Following call throws VdbSQLException and VdbLostConnection
                VdbResultSet result_set = trans.executeQuery(stmt);

                while(result_set.next())
                {
                   tName = result_set.getString(result_set.findColumn("TARGET_NAME"));
                    tType = result_set.getString(result_set.findColumn("TARGET_TYPE"));
                    nName = result_set.getString(result_set.findColumn("NODE_NAME"));
                    agentStatus = result_set.getInt(result_set.findColumn("AGENT_STATUS"));
                    VdeTarget vTarget = new VdeTarget(new VdnTarget(tName, tType), nName);
                    
                    // When every task is the host updown test, each row goes to deregSucceed
                    // regardless of its agent status.
                    if (usePS == true)
                        retVal.deregSucceed.addElement(vTarget);
                    else
                    {
                        if (agentStatus == 205 ||
                            agentStatus == 209)
                        {
                            retVal.deregPending.addElement(vTarget);
                        }
                        else if (agentStatus == 204 ||
                                 agentStatus == 206 )
                        {
                            retVal.deregSucceed.addElement(vTarget);
                        }
                    }
                }

                stmt.close();
                stmt = null;
  }
    	finally {
            Vdb.forceStatementClose(stmt);
	}
	return retVal;
  }
	/**
	 * Decodes emdmetric task parameters the same way as getDGMetricArguments, returning null on a
	 * read failure.
	 */
	private String[] getEMDMetricArguments(byte[] i_byteArray)
	{
		String[] arguments=null;
		try
		{
			arguments = readStringArguments(i_byteArray);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		catch(ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
		}
		return arguments;
	}
    
	/**
	 * Rebuilds an EMMetricTest by calling its readExternal on an object stream over the task
	 * parameter bytes. Read failures become a VboValidateException with an empty message.
	 */
	protected EMMetricTest getEMMetricTestFromArguments(byte[] i_byteArray) throws VboValidateException
	{
		EMMetricTest emMetricTest = new EMMetricTest();
		
		try
		{
			ByteArrayInputStream bis=new ByteArrayInputStream(i_byteArray);
			ObjectInputStream dataIn=new ObjectInputStream(bis);
			emMetricTest.readExternal(dataIn);
		}
		catch(IOException ioe)
		{
			VxxtTRACE.out("VdeEventImpl.getEMMetricTestFromArguments:"+ioe.toString());
			ioe.printStackTrace();
			throw new VboValidateException(0,"",new String[0]);
		}
		catch(ClassNotFoundException cnfe)
		{
			VxxtTRACE.out("VdeEventImpl.getEMMetricTestFromArguments:"+cnfe.toString());
			cnfe.printStackTrace();
			throw new  VboValidateException(0,"",new String[0]);
		}
		return emMetricTest;
	}

/**

	 * Queries for the latest status for each target subscribed to this event.

	 *
	 * <OWNER> VDE </OWNER>

	 * @param  i_emkey  The OEM Key
	 * @param  i_locale Client's locale;
	 *
	 * @return Status state information cached in VdbTransactionSession
	 *
	 * @exception  VxxSecurityException  Insufficient privileges.
	 */
    public VdbCachedResultSet getEventStatus( VxxOEMKey i_emkey, String i_locale ) throws
                        VxxSecurityException,VdbSQLException, VdbLostConnectionException
    {
        // Checks VIEW rights, mapping each permission lookup failure to a VxxSecurityException. It
        // then runs the GetEventStatus query on an auto-commit session, with the event id and the
        // client locale substituted into the text. The cached result set is registered with the
        // manager under the caller's key so releaseEventStatus can release it later.
        VxxtTRACE.out("VdeEventImpl : Timing access validation ");
        long timeValue1 = System.currentTimeMillis();
        
        try {
            if (!isAuthorized("VIEW"))
                throw new VxxSecurityException(1,
                                               getMsgBundle().getMessage("275",true));
            
        }
        catch (VduNoOIDException v) {
            /* Unexpected error */
            VxxtTRACE.out("Unexpected VduNOOIDException encountered",16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("1512",true));
        }
        catch (VduNoPrincipalException v) {
            /* Unexpected error */
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered",16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2",true));
        }
        catch (VxxSecurityException v) {
            /* Unexpected error */
            VxxtTRACE.out("Unexpected VxxSecurityException encountered",2);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2",true));
        }
        catch (VduException v) {
            VxxtTRACE.out("Unexpected VduException encountered : "+v.reason,16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2",true));
        }
        // The elapsed milliseconds of the permission check are only written to the trace.
        long timeValue2 = System.currentTimeMillis();
        VxxtTRACE.out("Time Differential : ( " + timeValue2 + "-" + timeValue1 + " ) : " + (timeValue2 - timeValue1));

        VdbParamList targw = new VdbParamList();
        targw.addItem(Integer.toString(getID()));
        VdbCachedResultSet rs = null;

	targw.addItem(VdbSQLItem.fixQuotes(i_locale),false);
        VdbAutoCommitSession aSession=null; 
        
        try{
            // A lost connection while getting the session becomes a RuntimeException; this happens
            // before the try whose finally releases the session, so there is nothing to release
            // then.
            aSession = ((VdeEventManagerImpl)myManager).getSessionService().getAutoCommitSession();
        }catch(VdbLostConnectionException e)
        {
            throw new RuntimeException("Unable to get AutoCommitSession - "+e.reason);
        }
        try
        {
           // If registering the result set fails, it is released here before the exception is
           // rethrown. The session goes back to the manager in finally whether or not the query
           // succeeded.
           rs = aSession.executeCachedQueryTZL(sqlList.getSQLItem("GetEventStatus").doSubs(targw),0,6, getEMKey().locale);
           try
           {
            ((VdeEventManagerImpl)myManager).registerResource(i_emkey,rs);
           }catch(VxxInvalidOEMKeyException e)
           {
            rs.release();
            throw new VxxSecurityException(0,getMsgBundle().getMessage("250",true));
           }catch(VdbLostConnectionException e )
           {
            rs.release();
            throw e;
           }
        }
        finally
        {
           ((VdeEventManagerImpl)myManager).releaseSession(aSession);
        }
        return rs;
    }



/**
 	*  Returns the FixitJob attribute of the current event.
 	* 
	* <PRIVATE USE ONLY>
 	* 
	* <OWNER> VDE </OWNER>
 	*/
	public VdeFixitJob getFixitJob()
	{
		
		// Returns the object held in current itself, so changes the caller makes to it change the
		// event's attributes.
		VtxAssert.notFalse(current != null, "Current attributes should not be null");
		VtxAssert.notFalse(current.fixitJob != null, "FixitJob attribute should not be null");
		VdeFixitJob fj=current.fixitJob;
		VtxAssert.notNull(fj.name);
		VxxtTRACE.out("Returning from getFixitJob(), Job id="+fj.id+" name="+fj.name);
		return current.fixitJob;	
		
	}
    /**
     * Flattens lazily: updateAttributes runs only while m_targetsFlattened is false. A security
     * failure there is rethrown as a VdnException carrying its text.
     */
    private VdnTarget[] getFlatTargetList() throws VdnException
	{
		try
		{
			//If targets not flattened already
			if(!m_targetsFlattened)
			{
				updateAttributes();
			}
		}
		catch(VxxSecurityException vxxse)
		{
			VxxtTRACE.out(vxxse.toString(),2);
			String[] args = new String[0];
			throw new VdnException(0,vxxse.toString(),args);
		}
		return current.flatTargetList;
	}

	/**
	 * Looks up the tie registered for the given VboObject and returns the implementation it
	 * delegates to.
	 */
	protected VboObjectImpl getImplObject(VboObject i_vboObject)
	{
		    _tie_VdeEvent VdeEventTIE = 
				 (_tie_VdeEvent)EMObjectManager.instance().lookup(i_vboObject);

		    return (VboObjectImpl)VdeEventTIE._delegate();
	}

	protected  String  getInsertNotificationSqlString()
	{
			return sqlList.getSQLItem("InsertNotifs").getStatement();
	}

	/**
	 * Builds the same shape as doUpdateLib's notification (type 2, subtype 104, empty node and
	 * service fields). handleCreate queues it after saving to the library.
	 */
	private VdiAddressedNotification getLibraryChangeNotification(int i_pid)
	{
		VdiNotification notif;
		VdiNameValuePair[] nvpList;
		VxxTimeStamp timeStamp;

		notif = new VdiNotification();
		notif.notificationId = i_pid;
		notif.notificationType = 2;
		notif.subtype = 104;

		notif.nodeName = "";
		notif.serviceName = "";
		notif.serviceType = "";
		timeStamp = VxxxDate.getCurrentGMTTimeStamp();
		notif.timeStamp = timeStamp.TimeStamp;
		notif.timeZone = timeStamp.TimeZone;
		nvpList = new VdiNameValuePair[2];
		nvpList[0] = new VdiNameValuePair("name", getDisplayName());
		nvpList[1] = new VdiNameValuePair("owner", getOwner());
		notif.attrs = nvpList;

		return new VdiAddressedNotification (notif, new VdiAddress[0], "");
	}
    
    /**
	 * Gets Native Language Support Output Handler.
	 *
	 * <PRIVATE USE ONLY>
	 *
	 * <OWNER> VDE </OWNER>
	 */
	private VdeNLSOutputHandler getNLSOutputHandler()
	{
		// Splits the key's locale string on underscores. Three parts give language, country and
		// variant; two give language and country; any other count, including a bare "en", falls
		// back to the JVM default locale. Example: "en_US" gives Locale("en", "US").
		Locale locale = null;
		StringTokenizer st = new StringTokenizer(getEMKey().locale, "_");
		if(st.countTokens() == 3)
		{
			String language =  st.nextToken();
			String country =  st.nextToken();
			String variant = st.nextToken();
			locale = new Locale(language,country,variant);
		}
		else if(st.countTokens() == 2)
		{
			String language =  st.nextToken();
			String country =  st.nextToken();
			locale = new Locale(language,country);
		}
		else
			locale = Locale.getDefault();
			VdeNLSOutputHandler retVal = new VdeNLSOutputHandler(locale, myManager.getAgentObjectRegistry());
		return retVal;
	}
	
	/**
  	* Get the test names associated with this test monitor, and gets them
  	* localized from agent.
	*
  	* <PRIVATE USE ONLY>
  	*
  	* <OWNER> VDE </OWNER>
  	*
	* @return an array of localized test names.
	*/	
	private String[] getNLSTestNames(VdeNLSOutputHandler outputHandler)
	{
		// Gives one localized name per current task, in task order, so it lines up position by
		// position with getTestNames when both are bound into insertEvent.
		VniTaskInfo taskInfo[] = getCurrentTasks();
		String tempArray[] = new String[taskInfo.length];

			for(int counter = 0;counter < taskInfo.length;counter++)
			{
				tempArray[counter] = getNlsDisplayName(outputHandler, taskInfo[counter]);
			}

		return tempArray;
	}
	
	
	/**
	 * Runs the GetNewEventID query inside the current read-write transaction and returns its
	 * single int value.
	 */
	private int getNewEventID() throws VdbSQLException, VdbTransactionException,VdbLostConnectionException
    {
        int retVal;
        VdbSession VRs = null;
        VdbStatement stmt = null;
        
        try  {
            VRs = getRepTransactionSession();
            VdbReadWriteTransaction trans = getRepReadWriteTransaction();
            stmt = VRs.createStatement(sqlList.getSQLItem("GetNewEventID").getStatement());
            retVal = trans.executeSingletonIntQuery(stmt);
            stmt.close();
            stmt = null;
  
        }
        finally {
            Vdb.forceStatementClose(stmt);
	}

		return retVal;
    }
	/**
  	* Get the localized display name of a task.
	*
  	* <PRIVATE USE ONLY>
  	*
  	* <OWNER> VDE </OWNER>
  	*
	* @param handler the localization handler
	* @param taskInfo the taskinfo of the task for which the display name is needed.
	* @return a localized display name
	*/	
	private String getNlsDisplayName(VdeNLSOutputHandler handler, VniTaskInfo taskInfo)
	{

	    // Only dgmetric and emdmetric tasks have their parameter bytes decoded into display
	    // arguments. Other tasks, and tasks whose bytes fail to decode, pass null to the handler.
	    String testArgs[] = null;
		if (taskInfo.taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
		{
		    testArgs = getDGMetricArguments( taskInfo.parameter );		
		}
		else if (taskInfo.taskName.fileName.equals( VDE_EMDMETRIC_TASK_FILENAME ) )
		{
			testArgs = getEMDMetricArguments( taskInfo.parameter ) ;
		}

		return handler.getDisplayName(taskInfo.taskName, testArgs);
	}

    /**
     * Uses the same lazy flattening as getFlatTargetList. The returned node names line up by index
     * with the flattened targets, which getTargetsForSubmit relies on when pairing them.
     */
    private String[] getNodeList() throws VdnException
	{
		try
		{
			//If targets not flattened already
			if(!m_targetsFlattened)
			{
				updateAttributes();
			}
		}
		catch(VxxSecurityException vxxse)
		{
			VxxtTRACE.out(vxxse.toString(),2);
			String[] args = new String[0];
			throw new VdnException(0,vxxse.toString(),args);
		}
		return current.nodeList;
	}




    /**
     * Gives the localized name of the host updown test; insertEvent binds it as parameter 27.
     */
    private String getNodeUpdownNlsName(VdeNLSOutputHandler NLSObj)
    {
      VniTaskName tname = new VniTaskName("oracle", "host", "fault", "updown");
      return NLSObj.getDisplayName(tname,null);
    }

   /**
    * Uses the same lazy flattening; the count is the number of targets the flattening reported as
    * unreachable.
    */
   protected int getNumTargetsWithoutAgents() throws VdnException
   {

       try
       {


          if( ! m_targetsFlattened)
              updateAttributes();
       }
       catch (VxxSecurityException e)
       {
          VxxtTRACE.out(e.toString(),2);
          throw new VdnException(0,e.toString(),VdeEventManagerImpl.EMPTY_STRING_LIST);
       }
       return current.numTargetsWithoutAgents;
   }

   /**
    * Counts updown tests of product fault. Null input returns {0, 0}. Example: a host updown test,
    * an updown test of another organization and an unrelated test give {1, 1}.
    */
   static int[] getNumUpdowns( VniTaskInfo[] jobInfos)
   {
        int iterator = 0;
        int[] updowns = new int[2];
        //host fault updowns in position 0
        //and updowns in position 1 for all other updowns

        if(jobInfos == null )
        {
            return updowns;
        }

        for (iterator = 0 ; iterator < jobInfos.length ; iterator++)
        {
            if((jobInfos[iterator].taskName.fileName.equalsIgnoreCase("updown")) &&
               (jobInfos[iterator].taskName.product.equalsIgnoreCase("fault")))
            {
                 if((jobInfos[iterator].taskName.organization.equalsIgnoreCase("host")) &&
                    (jobInfos[iterator].taskName.company.equalsIgnoreCase("oracle")))
                    {
                         updowns[0]++;
                    }
                    else
                    {
                         updowns[1]++;
                    }

            }
        }
       return updowns;
   }




   /**
     ***
     ***     Description : This method is used to get the list of operations and
     ***                   notifications for event targets that are pending or
     ***                   have succeeded deregistration
     ***
     **/


   private VdeOperationList getOperationListForDeregister(int opTxnId, VdeDeregisterTargetSets targetSets) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
   {

      // Sizes the arrays from the two sets: tops gets one slot per pending target, and addrdNtfs
      // one per pending plus succeeded target. For example, 2 pending and 3 succeeded give 2
      // operations and 5 notifications, pending ones first. Each operation's object key is
      // name|type with code "2", and all notifications share the one address array fetched for
      // this event's EMOID.
      VxxtTRACE.out("VDE- getOperationListForDeregister() entered..");
      int deregPendingSize = targetSets.deregPending.size();
      int succeedSize = targetSets.deregSucceed.size();


      VdbTransactionSession lclTS     = getRepTransactionSession();
      VdbReadWriteTransaction lclTran = getRepReadWriteTransaction();


      VdiLocalOperation[] lops = new VdiLocalOperation[0];
      VdiOperation[] tops      = new VdiOperation[deregPendingSize];
      VdiAddressedNotification[] addrdNtfs = new VdiAddressedNotification[deregPendingSize + succeedSize];

      VduEMOID addrMoid = new VduEMOID("EVENT", getOwner(), String.valueOf(opTxnId));
      VdiAddress addrs[] = ((VdeEventManagerImpl)myManager).getAddresses(lclTS,lclTran,addrMoid,true);

      int cntr = 0;
      int i    = 0;




       //operations and notifications for targets whose deregistration is pending
       for(i = 0 , cntr = 0 ; i < deregPendingSize; i++)
       {
           VdeTarget target = (VdeTarget) targetSets.deregPending.elementAt(i);
           tops[i] = new VdiOperation(opTxnId,
                                "EVENT", "2",
                                (target.target.name + '|' + target.target.type),
                                target.node,getOwner());
           addrdNtfs[cntr] = getAddressedNotificationForDeregister(opTxnId,target,207);
           addrdNtfs[cntr].addresses = addrs;
           cntr++;
       }



       //notifications for targets whose deregistration has succeeded
       for(i = 0; i < succeedSize ; i++)
       {
          addrdNtfs[cntr] = getAddressedNotificationForDeregister(opTxnId,(VdeTarget) targetSets.deregSucceed.elementAt(i),208);
          addrdNtfs[cntr].addresses = addrs;
          cntr++;
       }

       // A non-empty localOps is what makes removeFromDataSource enqueue the event for removal
       // before submitting the local operations.
       if(deregPendingSize == 0)
       {
          //placeholder local operation when nothing is pending
          lops = new VdiLocalOperation[1];
          lops[0]=new VdiLocalOperation(opTxnId,"EVENT","5","DONT CARE","DONT CARE",getOwner());
       }

       VxxtTRACE.out("VDE- getOperationListForDeregister() Exit..");
       return (new VdeOperationList(tops, lops,addrdNtfs));
   }



   /**
    * Builds one operation and one notification per root target. With local true it makes local
    * operations with code "9" and no remote ones; otherwise it makes remote operations with code
    * "3" when modify is true and "1" when false. The operation key is name|type and the node comes
    * from the target. An empty array yields three empty arrays.
    */
   private VdeOperationList getOperationListForSubmit(int opTxnId,VdeTarget[] roottargets,boolean local,boolean modify) {

        int n=roottargets.length;

        VdiOperation[] tops = new VdiOperation[0];
        VdiLocalOperation[] lops = new VdiLocalOperation[0];
        if (local)
            lops = new VdiLocalOperation[n];
        else
            tops = new VdiOperation[n];
        VdiAddressedNotification[] addrdNtfs = new VdiAddressedNotification[n];

        String ow  = getOwner(); //fetched once for all operations
        String objnm = getObjType();
        for (int i=0;i < n;i++) {
          if (local) {
              lops[i] = new VdiLocalOperation(opTxnId,objnm,"9",roottargets[i].target.name + '|' + roottargets[i].target.type, roottargets[i].node,ow);
          } else {
              if (modify) {
                 VxxtTRACE.out("VdeEventImpl.getOperationListForSubmit new mod op" );
                 tops[i] = new VdiOperation(opTxnId,objnm,"3",roottargets[i].target.name + '|' + roottargets[i].target.type, roottargets[i].node,ow);
              } else {
                 tops[i] = new VdiOperation(opTxnId,objnm,"1",roottargets[i].target.name + '|' + roottargets[i].target.type, roottargets[i].node,ow);
              }
          }
          addrdNtfs[i] = getAddressedNotificationForSubmit(opTxnId,roottargets[i].target,roottargets[i].node,local,modify);
        }
        return new VdeOperationList(tops,lops,addrdNtfs);
   }


     protected VboAttributesObject getOriginal()
     {
         return(original);
     }



    /**
     * Builds a WHERE fragment that excludes each user whose permission is anything but NONE. The
     * names are split into IN lists of at most 254 joined by AND. Example: 300 such users give
     * ASSIGNEE NOT IN (254 names) AND ASSIGNEE NOT IN (46 names). With no such user it throws a
     * VboValidateException instead of returning.
     */
    private VdbParamList getParamForUsersWithPermission() throws VxxSecurityException,VboValidateException
    {
         VdiPermission[]     permissions          = getPermissions();
         Vector              permiteesWithPermit  =new Vector(permissions.length);
         int                 j                    =0;

         for(j = 0;j < permissions.length;j++)
         {
             if(!permissions[j].permission.equalsIgnoreCase("NONE"))
               permiteesWithPermit.addElement(permissions[j]);
         }
         VdbParamList vdbparam = new VdbParamList();
         String likestr1       =new String("ASSIGNEE NOT IN (");
         StringBuffer likestr  =new StringBuffer(likestr1);
         int m                 =0;
         int n                 =permiteesWithPermit.size();



         if(n > 0 )
         {
             for(m = 0  ;  m < n ;)
             {

                 //at most 254 names in one IN list
                 int l =0;
                 for( ; m < n && l < 254  ; l++, m++)
                 {
                     VdiPermission perms =(VdiPermission)permiteesWithPermit.elementAt(m);

                     if(l!=0)
                       likestr.append(",");

                     likestr.append("'") ;
                     likestr.append(VdbSQLItem.fixQuotes(perms.userName));
                     likestr.append("'") ;
                 }
                 // After each chunk, either the next IN list is opened when names remain, or the
                 // last one is closed.
                 if(m < n )
                   likestr.append(")" + " AND ASSIGNEE NOT IN (");
                 else
                   likestr.append(")");
               }


               vdbparam.addItem(likestr.toString());
             }
             else
             {
                   throw new VboValidateException(0,"NO User has a even view permissions on this event",new String[0]);

             }

        return vdbparam;
    }//getParamForUsersWithPermission()

         public boolean getSNMPTrapAttribute()
         {
             return current.SNMPTrapAttribute;
         }

        /**
         * Builds the SET list for UpdateOneEventLibrary from the fields that differ between
         * original and current: owner (when ownerChanged), name, description, target type,
         * schedule, fixit job, incomplete status and the SNMP trap flag. needComma puts a leading
         * comma on every item after the first. Example: only the description and schedule changed
         * gives description='...' and then ,schedule='...'. With nothing changed the list is
         * empty, and updateBasicInfoForLibrary skips the update.
         */
        private VdbParamList getSubsForUpdateBasicInfoForLibrary()
        {

              boolean needComma = false;

              VdbParamList vdbParamList=new VdbParamList();
              //retrieve original values
              String old_name         = ((VdeEventAttributes)getOriginal()).displayName;
              String old_desc         = ((VdeEventAttributes)getOriginal()).description;
              String old_target_type  = ((VdeEventAttributes)getOriginal()).targetType;
              String old_schedule     = ((VdeEventAttributes)getOriginal()).schedule;
              int    old_fixit_job_id    = ((VdeEventAttributes)getOriginal()).fixitJob.id;
              int    old_incomplete   =((VdeEventAttributes)getOriginal()).incomplete;
              boolean old_trap_attr = ((VdeEventAttributes)getOriginal()).SNMPTrapAttribute;

              //retrieve new values
              String name               = getDisplayName();
              String desc               = getDescription();
              String target_type      = getTargetType();
              String schedule         = getSchedule();
              int new_fixit_job_id          = getFixitJob().id;
              String fixit_name         = getFixitJob().name;
              String fixit_owner        = getFixitJob().owner;
              int    incomplete         =getOpStatusIncomplete();
              boolean trap_attr = getSNMPTrapAttribute();


              StringBuffer argVal = null;
              String argName = null;

              if(ownerChanged())
              {
                  argName = new String("owner" + "=");
                  argVal = new StringBuffer("'");
                  argVal.append(VdbSQLItem.fixQuotes(getOwner())).append("'");
                  vdbParamList.addItem(argName + argVal.toString(),false);
                  needComma = true;  //update has at least one element
               }

             if(!name.equals(old_name))
             {
                     if(needComma == true)  //input is not the first element
                      {
                         argName = new String(",name="); //add a valuepair separator also
                      }
                      else
                       {
                          argName = new String("name" + "=");
                       }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(name)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;  //update has at least one element
                 }
               if(!desc.equals(old_desc))
                 {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",description=");  //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("description" + "=");
                     }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(desc)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;              //update has at least one element
                 }
                if(!target_type.equals(old_target_type))
                 {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",target_type=");  //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("target_type" + "=");
                     }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(target_type)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;              //update has at least one element
                 }
                if(! schedule.equals(old_schedule))
                {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",schedule=");   //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("schedule" + "=");
                     }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(schedule)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;   //update has at least one element
                 }
                // The fixit job's name and owner are written only when its id changes; a new name
                // with the same id produces no item.
                if(  new_fixit_job_id != old_fixit_job_id)
                {
                   if(needComma == true)  //input is not the first element
                    {
                    StringBuffer argName1 = new StringBuffer(",fixit_job_id=");   //add a valuepair separator also
                    argName1.append(new_fixit_job_id);
                    argName1.append(",fixit_job_name='").append(VdbSQLItem.fixQuotes(fixit_name)).append("'");
                    argName1.append(",fixit_job_owner='").append(VdbSQLItem.fixQuotes(fixit_owner)).append("'");

                     vdbParamList.addItem(argName1.toString(),false);
                 }
                else
                  {
                    StringBuffer argName1 = new StringBuffer("fixit_job_id=");
                    argName1.append(new_fixit_job_id);
                    argName1.append(",fixit_job_name='").append(VdbSQLItem.fixQuotes(fixit_name)).append("'");
                    argName1.append(",fixit_job_owner='").append(VdbSQLItem.fixQuotes(fixit_owner)).append("'");

                   vdbParamList.addItem(argName1.toString(),false);
                  }
                  needComma = true;   //update has at least one element
               }
              if(incomplete != old_incomplete)
               {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",incomplete=");   //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("incomplete" + "=");
                     }
                     argVal = new StringBuffer("");
                     argVal.append(incomplete);

                     vdbParamList.addItem(argName + argVal.toString());
                     needComma = true;   //update has at least one element
                 }

              if(trap_attr != old_trap_attr)
               {

                   if(needComma == true)  //input is not the first element
                    {
                          if (trap_attr)
                          {
                              vdbParamList.addItem(new String(" ,snmp_trap_attribute=" + "'Y'"));
                          }
			  else
                          	vdbParamList.addItem(new String(" ,snmp_trap_attribute=" + "'N'"));
                    }
                    else
		    {
			    if (trap_attr)
                              vdbParamList.addItem(new String("snmp_trap_attribute=" + "'Y'"));
			    else
				vdbParamList.addItem(new String("snmp_trap_attribute=" + "'N'"));
		    }


                 }

           return vdbParamList;
        }//getSubsForUpdateBasicInfoForLibrary()




   /**
    * Wraps a target and node into a VdnTargetItem with an empty address and user data, no target
    * properties, and a single node property agentVersion holding the given version.
    */
   private VdnTargetItem getTargetItemFromTarget(VdnTarget tar, String node,String agent_version){
       VxxNameValuePair agentVersionProp = new VxxNameValuePair("agentVersion",agent_version);

       return new VdnTargetItem(tar.type, tar.name, node, "", "", new VxxNameValuePair[0],
                                new VxxNameValuePair[]{agentVersionProp});
   }

	public VdeTargetStatus[]	getTargetStatus()
	{
		return current.targetStatus;
	}
        /**
         * Loads the event's targets, using a different query for library and for active events. It
         * fills current's target list, its extended target items and the per-target status
         * entries. For a non-library event owned by the current user, agent status 210 or 204
         * marks the object RESTRICTED and status 212 marks a failed modify.
         */
        private void getTargets( VdbTransactionSession lclTS,VdbReadWriteTransaction lclTran)
               throws VdbSQLException,
               VdbLostConnectionException,
               VdbTransactionException,
               VxxSecurityException,
               VxxInvalidOEMKeyException,
               VdnException
        {

                VdbStatement sta     =null;
                VdbResultSet res     =null;
                int targetNameColPos =0;
                int targetTypeColPos =0;
                int nodeNameColPos   =0;
                int entryStatusColPos=0;
                int lastModColPos=0;
		        int errorCodeColPos=0;
		        int errorMessageColPos=0;
	                int agentVersionColPos = 0;
                int iterator=0;
		        int editableState=0;
                VxxNameValuePair[] nodeProps = {new VxxNameValuePair("","")};

                VxxtTRACE.out("Entering VdeEventImpl.getTargets()");

                try{
                   if(getIsLib())
                   {
                           sta      = (VdbStatement)lclTS.createStatement(((VdbSQLList)sqlList).getSQLItem("GetEventTargetInfo").getStatement());
                   }
               else
               {
                           sta      = (VdbStatement)lclTS.createStatement(((VdbSQLList)sqlList).getSQLItem("GetEventTargetInfoActiveEvents").getStatement());
           	   }

                   sta.clearParameters();
          	   sta.bindParameter(getName());//specify parameter values
                   myManager.setStmtTZL(sta,getEMKey(),8);
                   sta.setBatchSize(20);
 	           res       = lclTran.executeQuery(sta);

                   Vector targetList = new Vector();
                   Vector targetListEx     = new Vector();
                   Vector targetStatus     = new Vector();

                   targetNameColPos    = res.findColumn("TARGET_NAME");
                   targetTypeColPos    = res.findColumn("TARGET_TYPE");
                   nodeNameColPos      = res.findColumn("NODE_NAME");
		           entryStatusColPos    = res.findColumn("AGENT_STATUS");
		           lastModColPos	= res.findColumn("TIMESTAMP");
	 	           errorCodeColPos = res.findColumn("ERROR_CODE");
		           errorMessageColPos = res.findColumn("ERROR_MESSAGE");
                   agentVersionColPos = res.findColumn("AGENT_VERSION");
		           // The state is read once before the loop and updated when a row sets
		           // RESTRICTED, so the FULL or LIMITED decision after the loop sees that change.
		           editableState=getObjEditableState();

                   while(res.next())
                   {
                     VxxtTRACE.out("VdeEventImpl.getTargets - reading event targets");
                     String name           = res.getString(targetNameColPos);
                     String type           = res.getString(targetTypeColPos);
                     VdnTarget tar         = new VdnTarget(name,type);
                     targetList.addElement(tar);

                     // A null node name becomes an empty string, and that same string is stored in
                     // both the target item and the status entry.
                     String optionalColVal = res.getString(nodeNameColPos);
                     if(res.wasNull())
                     {
                        optionalColVal     = "";
                     }
                     VdnTargetItem tItem  = getTargetItemFromTarget(tar, optionalColVal, res.getString(agentVersionColPos));

                     VxxtTRACE.out("VdeEventImpl.getTargets - targetName=" + name + " targetType=" + type + " nodeName=" + optionalColVal);
                     targetListEx.addElement(tItem);
                     int entryStatus=res.getInt(entryStatusColPos);

                     //library events are skipped when checking the editable state

		     if( ! getIsLib())
		     {
			if( getOwner().equalsIgnoreCase(getUserName())            )
			{
				// these agent statuses restrict editing
				if(entryStatus == 210 ||
                                   entryStatus == 204)
				{
					VxxtTRACE.out("VdeEventImpl.getTargets setting editable state RESTRICTED");
					setObjEditableState(VdiObjEditableState.RESTRICTED.value());
					editableState= VdiObjEditableState.RESTRICTED.value();
                              	}


				// in case of modification failure status
				if(entryStatus == 212 )
				{
              				setObjModFailed(true);
				}

			}
		     }

                     String lastMod = res.getString(lastModColPos);
                     if(res.wasNull())
                     {
			        lastMod = "";
                     }
                     int entryStatusErrCode = res.getInt(errorCodeColPos);
                     String entryStatusErrMsg = res.getString(errorMessageColPos);
                     if(res.wasNull())
                     {
			        entryStatusErrMsg = "";
                     }
                     targetStatus.addElement(new VdeTargetStatus( tar,  optionalColVal,lastMod,entryStatus,entryStatusErrCode,entryStatusErrMsg));

                   }  //while(res.next())

                   VdnTarget tmpArr[] = new VdnTarget[targetList.size()];
                   targetList.copyInto(tmpArr);
                   VdnTargetItem tmpExArr[] = new VdnTargetItem[targetListEx.size()];
                   targetListEx.copyInto(tmpExArr);

                   VdeTargetStatus tmpStatus[] = new VdeTargetStatus[targetStatus.size()];
                   targetStatus.copyInto(tmpStatus);

		   // All three arrays come from the same rows in query order, so index i refers to the
		   // same target in each.
		   _setTargetList(tmpArr);

                   ((VdiMasAgentObjectAttributes)(current)).targetListEx = tmpExArr;
		   current.targetStatus = tmpStatus;
		   //editable state LIMITED or FULL is computed only for non-library events
                   //whose editable state is greater than VdiObjEditableState.RESTRICTED
		   if((!getIsLib()) && (editableState>VdiObjEditableState.RESTRICTED.value()))
		   {
                  // A non-library event still above RESTRICTED becomes FULL when computeModifiable
                  // accepts its target items, and LIMITED otherwise.
                  if((computeModifiable(((VdiMasAgentObjectAttributes)(current)).targetListEx)))
		  {
						VxxtTRACE.out("VdeEventImpl.getTargets setting editable state FULL");
						setObjEditableState(VdiObjEditableState.FULL.value());
		  }
					else
					{
		  				VxxtTRACE.out("VdeEventImpl.getTargets setting editable state LIMITED");
						setObjEditableState(VdiObjEditableState.LIMITED.value());
					}
			}


       sta.close();
       sta=null;

       }// try
       finally{
       Vdb.forceStatementClose(sta);
     }
       VxxtTRACE.out("Leaving VdeEventImpl.getTargets()");
	}

        /**
         * Returns those targets from getTargetsForSubmit whose matching item, found by name among
         * all items of the event's target type, has a node property for which
         * NodeProperty.isPre82() is false. A target with several such properties is added once,
         * because the inner break stops at the first.
         */
        private VdeTarget[] getTargetsForModify() throws VdnException
        {
           VxxtTRACE.out("VdeEventImp.getTargetsForModify entry");
           VdeTarget[] newTargets = getTargetsForSubmit();

           VdeTarget[] modifiableTargets = new VdeTarget[0];
           VdnTargetItem[] items         = new  VdnTargetItem[0];


           Vector vec     = new Vector();
           int             k=0,i=0,j=0;




           try
           {
               items = myManager.getTargetService().getTargetItemsWithProperties(getEMKey(), getTargetType());
           }
           catch(VxxSecurityException e)
           {
                 VxxtTRACE.out(e.toString(),2);
                 throw new VdnException(0,e.toString(),new String[0]);
           }
           // Items and targets are sorted with the same collator so that j only moves forward
           // across targets. Example: sorted items [a, b, c] and targets [b, c]: b is found at
           // j=1, and c is found at j=2 without going back.
           Collator clrcolntr = Collator.getInstance(VxxLocale.getLocale(getEMKey().locale));
           CollationKey key = null;
           CollationKey[] keys =new  CollationKey[items.length];
           key=(CollationKey) clrcolntr.getCollationKey("");

           for(i=0;i<items.length;i++)
           {
              keys[i] = clrcolntr.getCollationKey(items[i].targetName);
              if(keys[i] == null )
                keys[i] = key;
           }
           VxxSortVector.quickSortItemsByCollKey(keys, items);

           keys =new  CollationKey[newTargets.length];

           for(i=0;i<newTargets.length;i++)
           {
              keys[i] = clrcolntr.getCollationKey(newTargets[i].target.name);
              if(keys[i] == null )
                keys[i] = key;
           }
           VxxSortVector.quickSortItemsByCollKey(keys, newTargets);



           //both lists are sorted, so the item position carries over between targets
           i=0;
           j=0;

           while(i < newTargets.length)
            {
              while(j < items.length)
              {
                 if(newTargets[i].target.name.equals(items[j].targetName))
                 {
                    int maxProps      = items[j].nodeProperties.length;
                    for (k = 0  ; k < maxProps; k++)
                    {
                      NodeProperty nodeprop = new NodeProperty(items[j].nodeProperties[k]);
                      if (!nodeprop.isPre82())
                      {
                       VxxtTRACE.out("VdeEventImpl.getTargetsForModify adding post 82 target " + newTargets[i].target.name + " to modifiable targetlist");
                         vec.addElement(newTargets[i]);
                         break;
                      }
                    }


                    break;
                 }
                 else
                 {
                   j++;
                 }
              }
              i++;
           }




           if(vec.size() > 0)
           {
               VxxtTRACE.out("VdeEventImpl.getTargetsForModify " + vec.size() + " modifiable targets found");
               modifiableTargets= new VdeTarget[vec.size()];
               vec.copyInto(modifiableTargets);
           }
           else
           {
             VxxtTRACE.out("VdeEventImpl.getTargetsForModify  No modifiable targets found");
           }


           return modifiableTargets;

        }

    // Form a vdntarget array to pass to the VdnEvent object for validation
    // assumes the targetNodes is an array of node strings, in the same order
    // as the current VdeTarget array(this.getTargets()), so that the same index
    // will represent a node string and a VdeTarget object.
    protected VdeTarget[] getTargetsForSubmit() throws VdnException {
        // Each call builds a new VdeTarget array, so sorting the result, as doModify does, does
        // not reorder current.flatTargetList.
        VdnTarget[] vdnT = getFlatTargetList();
        String[] targetNodes = getNodeList();
        VdeTarget[] vdeT = new VdeTarget[vdnT.length];
        // Map the vdn targets to vde targets by adding the node info
        for (int i = 0; i < vdnT.length; i++) {
            vdeT[i] = new VdeTarget(vdnT[i], targetNodes[i]);
        }
        return vdeT;
    }

    /**
     * Each name has the form /company/organization/product/fileName; for example, organization
     * host, product fault and file updown give /<company>/host/fault/updown.
     */
    private String[] getTestNames() {
        final VniTaskInfo[] taskInfo = getCurrentTasks();
        final String[] taskNames = new String[taskInfo.length];
        for (int i = 0; i < taskNames.length; i++) {
            StringBuffer taskName = new StringBuffer("/");
            taskName.append(taskInfo[i].taskName.company);
            taskName.append("/");
            taskName.append(taskInfo[i].taskName.organization);
            taskName.append("/");
            taskName.append(taskInfo[i].taskName.product);
            taskName.append("/");
            taskName.append(taskInfo[i].taskName.fileName);
            taskNames[i] = taskName.toString();
        }
        return taskNames;
    }

    /**
     * Loads the task tree stored under task id 0 and the task list stored under task id 1, both
     * keyed by this event's numeric id and type EVENT. A non-numeric name uses id -1. Any task
     * with id -1 switches the object to VIEW mode.
     */
    private void getTests(VdbTransactionSession sess, VdbReadWriteTransaction tx) throws
        VdiMasStorageException {

        int eventId;

        try {
            eventId = new Integer(getName()).intValue();
        } catch (NumberFormatException ex) {
            eventId = -1;
        }
        VdiMasPOKey key = new VdiMasPOKey();
        key.id = eventId;
        key.taskId = 0;
        key.type = "EVENT";

        _setTaskTree((VdiTaskTree) get(sess, tx, key));

        key.taskId = 1;
        VniTaskInfo[] taskList = (VniTaskInfo[]) get(sess, tx, key);

        for (int i=0; i<taskList.length; i++)
        {
            if (taskList[i].taskId == -1)
            {
                VxxtTRACE.out("VdeEventImpl.getTests:setting VIEW mode: testList.taskName.fileName=" +
                              taskList[i].taskName.fileName + " testId=" + taskList[i].taskId);
                setObjEditableState(VdiObjEditableState.VIEW.value());
                break;
            }
        }

        _setTasks(taskList);
    }

    public VboObject getTieObject() {
        if (tie == null)
            tie = new _tie_VdeEvent(this);
        return tie;
    }

    /**
     * Resolves the principal for the key through the service registered as "vds". An invalid key
     * becomes a VboValidateException with the key error's reason.
     */
    protected String getUserNameFromOEMKey(VxxOEMKey oemKey) throws VboValidateException, VdbLostConnectionException {
        VduEMOID eMoid = null;

        try {
            VdsImpl vds = (VdsImpl) myManager.getAppServer().getReference("vds");
            eMoid = vds.getPrincipalForOEMKey(oemKey);
        } catch (VxxInvalidOEMKeyException ex) {
            throw new VboValidateException(0, ex.reason, new String[0]);
        }
        return eMoid.getName();
    }

    // Helper for submit and saveToLib create case
    private void handleCreate(boolean cacheValsInPOS) throws VboValidateException,
        VboDataSourceUpdateException, VboInsufficientInitException,
        VxxInvalidOEMKeyException {
        // Runs inside one read-write transaction: first the save to the library if it was
        // requested, then the submit if requested, each inserting new rows. Library ids come from
        // insertEvent slot 0 and active ids from slot 1. Any failure is mapped to a Vbo exception,
        // and finally calls forceRollbackReadWriteTransaction after both success and failure.
        VdiAddressedNotification libChangeNotification = null;

        try {
            VdbTransactionSession sess = getRepTransactionSession();
            VdbReadWriteTransaction tx = startReadWriteTransaction();
            int id = -1; // indicates id isn't valid yet
            int createdEventId = -1;
            if (getSaveToLib()) {
                validateForSaveToLib();
                id = doSaveToLib(cacheValsInPOS);
                libChangeNotification = getLibraryChangeNotification(id);
            }

            if (getToSubmit()) {
                setOwner(getUserNameFromOEMKey(getEMKey()));
                validateForSubmit(sess, tx);
                id = doSubmit(cacheValsInPOS);
                createdEventId = id;
            }

            // With both flags set, the object ends up named after the new active event id, not the
            // library id.
            if (getToSubmit())
                setName(String.valueOf(createdEventId));
            else if (getSaveToLib())
                setName(String.valueOf(id));
            if (libChangeNotification != null) {
                myManager.Notify(sess, tx, libChangeNotification);
            }
            commitReadWriteTransaction();
        } catch (VxxSecurityException ex) {
            VxxtTRACE.out("VDE: got security exception", 16);
            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        } catch (VdiMasStorageException ex) {
            VxxtTRACE.out("Couldn't insert event tests into BLOBs", 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1514", true),
                                                new String[0]);
        } catch (VdnException ex) {
            VxxtTRACE.out(ex.toString());
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, ex.reason, new String[] {
                                                   ex.sqlStmt});
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } finally {
            forceRollbackReadWriteTransaction();
        }
    }

    // Helper function for submit and save to Lib update cases
    private void handleUpdate(boolean cacheValsInPOS) throws VboValidateException,
        VboDataSourceUpdateException, VboInsufficientInitException,
        VxxInvalidOEMKeyException {
        // Checks rights first: VIEW is required, plus either MODIFY or a library event being
        // submitted without saving to the library again. A library event can have its library copy
        // rewritten after locking and/or be submitted as a new active event. An active event can
        // be modified after locking and/or be copied to the library.
        VdeOperationList beforeCommitOps = null;
        boolean success = false;
        boolean creatingSet = false;
        VdiAddressedNotification libChangeNotification = null;

        VxxtTRACE.out("VdeEventImpl.handleUpdate entry");
        try {
            // Example: a user with VIEW but no MODIFY may submit a library event as it is, but
            // cannot re-save it or change an active event.
            if (! (isAuthorized("VIEW") &&
                   (isAuthorized("MODIFY") || (getIsLib() && !getSaveToLib())))) {
                throw new VboDataSourceUpdateException(0,
                                                       getMsgBundle().getMessage("275", true),
                                                       new String[0]);
            }

            VdbTransactionSession sess = getRepTransactionSession();
            VdbReadWriteTransaction tx = startReadWriteTransaction();
            beforeCommitOps = new VdeOperationList();
            int evtId = -1;
            int libId = -1;
            try {
                if (getIsLib()) {
                    // A non-numeric name leaves the matching id at -1.
                    libId = new Integer(getName()).intValue();
                } else {
                    evtId = new Integer(getName()).intValue();
                }
            } catch (NumberFormatException ex) {
            }

            if (getIsLib()) {

                if (getSaveToLib()) {
                    validateForSaveToLib();
                    VdeEventManagerImpl.lockOneEvent(libId, sess, tx);
                    libChangeNotification = doUpdateLib(libId);
                    super.updateDataSource(cacheValsInPOS);
                }
                if (getToSubmit()) {
                    setOwner(getUserNameFromOEMKey(getEMKey()));
                    validateForSubmit(sess, tx);
                    // The creating flag is set only around the nested insert; creatingSet makes
                    // finally clear it again even when an exception is thrown.
                    setCreating(true);
                    creatingSet = true;
                    evtId = doSubmit(cacheValsInPOS);
                    // The object is named after the library id here and, just below, after the new
                    // active event id, which is the name that stays.
                    setName(String.valueOf(libId));

                }
                if (getToSubmit())
                    setName(String.valueOf(evtId));
            } else {
                // !is LIBRARY EVENTS
                if (getToSubmit()) {
                    VdeEventManagerImpl.lockOneEvent(evtId, sess, tx);
                    validateForModify(sess, tx);
                    beforeCommitOps = doModify(evtId, sess, tx);
                    super.updateDataSource(cacheValsInPOS);
                }
                if (getSaveToLib()) {
                    setCreating(true);
                    creatingSet = true;
                    validateForSaveToLib();
                    doSaveToLib(cacheValsInPOS);
                    // Keeps the active event's id as the name, although doSaveToLib renamed the
                    // object to the new library id.
                    setName(String.valueOf(evtId));
                }
            }
            // doModify's operations are submitted remote first, then local, then the
            // notifications, and then the library notification, all before the commit.
            if (beforeCommitOps != null) {
                // submit remote ops first
                if (beforeCommitOps.remoteOps != null && beforeCommitOps.remoteOps.length > 0)
                    myManager.submitOperations(sess, tx, beforeCommitOps.remoteOps);
                if (beforeCommitOps.localOps != null && beforeCommitOps.localOps.length > 0)
                    myManager.submitOperations(sess, tx, beforeCommitOps.localOps);
                for (int i = 0; i < beforeCommitOps.notifyObjs.length; i++) {
                    myManager.Notify(sess, tx, beforeCommitOps.notifyObjs[i]);
                }
            }
            if (libChangeNotification != null) {
                myManager.Notify(sess, tx, libChangeNotification);
            }
            commitReadWriteTransaction();
            success = true;
        } catch (VdeEventNotExistsException ex) {
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1512", true),
                                                new String[0]);
        } catch (VdiMasStorageException ex) {
            VxxtTRACE.out("VDE: Couldn't update event tests in BLOBs", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516", true),
                                                new String[0]);
        } catch (VdnException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VddIllegalOperationException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex.reason, 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {
                                                   ex.sqlStmt});
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[0]);
        } catch (VduNoOIDException ex) {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("1512", true),
                                                   new String[0]);

        } catch (VduNoPrincipalException ex) {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered", 16);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } catch (VxxSecurityException ex) {
            VxxtTRACE.out("Unexpected VxxSecurityException encountered", 2);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } catch (VduException ex) {
            VxxtTRACE.out("Unexpected VduException encountered : " + ex.reason,
                          16);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } finally {
            if (creatingSet)
                setCreating(false);
            // A failed update rolls back the object version before the transaction rollback.
            if (!success) {
                rollbackVersion();
            }
            forceRollbackReadWriteTransaction();
        }
    }


    public void initCreating(Locale loc, VboObject parent, VdbTransactionSession sess) throws
        VboInitFailureException {
        super.initCreating(loc, parent, sess);
    }

    public void initCreating(Locale loc, VdbTransactionSession sess) throws
        VboInitFailureException {
        super.initCreating(loc, sess);
    }

    public void initExisting(Locale loc, VdbTransactionSession sess, String name, int oper) throws
        VboInitFailureException {
        super.initExisting(loc, sess, name, oper);
    }

    /**
     * Loads an existing event in one transaction: superclass data, the basic row, the tests, and
     * then the targets. Between tests and targets it sets the editable state from rights. A
     * library event without MODIFY gets VIEW. An active event owned by someone else gets VIEW
     * without MODIFY, MODNOTIF with MODIFY but not FULL, and MODPERM with FULL.
     */
    protected void initFromDataSource(int oper) throws VboInitFailureException {
        MessageBundle msgBundle = this.getMsgBundle();
        VdbTransactionSession sess = null;
        VdbReadWriteTransaction tx = null;

        try {
            sess = this.getRepTransactionSession();
            tx = this.startReadWriteTransaction();
            // Get oid
            int id = -1; // indicates id isn't valid yet
            try {
                id = Integer.parseInt(getName());
            } catch (NumberFormatException ex) {
                // we're creating
            }

            super.initFromDataSource(oper);
            getBasicInfo(sess, tx);

            getTests(sess, tx);

            // Library events, and events owned by another user, are editable
            // only as far as the user's permissions allow
            if (getIsLib()) {
                if(!isAuthorized("MODIFY")) {
                    VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to VIEW");
                    setObjEditableState(VdiObjEditableState.VIEW.value());
                }
            } else { // !ISLIB
                if (!getOwner().equalsIgnoreCase(this.getUserName())){
                  if(!isAuthorized("MODIFY")) {
                      VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to VIEW");
                      setObjEditableState(VdiObjEditableState.VIEW.value());
                  } else {
                      if(!isAuthorized("FULL")) {
                          VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to MODNOTIF");
                          setObjEditableState(VdiObjEditableState.MODNOTIF.value());
                      } else {
                         VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to MODPERM");
                         setObjEditableState(VdiObjEditableState.MODPERM.value());
                      }
                  }
                }
            }
            // getTargets runs after the rights checks, and its status checks can lower the state
            // to RESTRICTED or set FULL or LIMITED.
            getTargets(sess, tx);

            this.commitReadWriteTransaction();
            // tx is nulled after the commit, so finally rolls back only when something failed
            // before it; the session is released in either case.
            tx = null;
        } catch (VdeEventNotExistsException ex) {
            throw new VboInitFailureException(0, msgBundle.getMessage("1512", true), new String[0]);
        } catch (VduNoOIDException ex) {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VboInitFailureException(0, msgBundle.getMessage("1512", true),
                                              new String[0]);

        } catch (VxxInvalidOEMKeyException ex) {
            VxxtTRACE.out("Unexpected VxxInvalidOEMKeyException encountered", 16);
            throw new VboInitFailureException(0, msgBundle.getMessage("6252", true),
                                              new String[0]);

        }
        catch (VduException ex) {
            VxxtTRACE.out("Unexpected VduException encountered : " + ex.reason,
                          16);
            throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } catch (VduNoPrincipalException ex) {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered",
                          16);
            throw new VboInitFailureException(0,
                                              getMsgBundle().getMessage("2", true),
                                              new String[0]);

        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboInitFailureException(ex.oracleError, ex.reason, new String[0]);
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboInitFailureException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboInitFailureException(ex.oracleError, ex.reason, new String[0]);
        } 		catch (VdnException ex) {
                VxxtTRACE.out(ex.toString());
                throw new VboInitFailureException(0, ex.reason,
                                                  new String[0]);
        } catch (VxxSecurityException ex) {
                VxxtTRACE.out(ex.toString());
                throw new VboInitFailureException(0, ex.reason,
                                                  new String[0]);
        }
	catch(VdiMasStorageException ex ){
	    VxxtTRACE.out(ex.toString());
	    throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true), new String[0]);
	}
    finally {
            if (tx != null)
                this.forceRollbackReadWriteTransaction();
            if (sess != null)
                releaseSession(sess);
        }
    }


    // Returns the new library event id, the new active event id and the status code
    private int[] insertEvent(boolean isForLibrary, boolean doTargetValidation) throws
    VdbSQLException,
    VdbLostConnectionException,
    VdbTransactionException, VboValidateException,
    VboDataSourceUpdateException, VxxInvalidOEMKeyException, VdnException,
    VxxSecurityException {
        // anything thrown by the called code is passed on unchanged
        try {
        // Calls the InsertEvent stored procedure with 30 bound inputs and then reads its outputs.
        // The status code goes to slot 2. For -3, the two string arrays of target names and types
        // are read and passed to handlePrefCredsNotSetError. On success, the valid and invalid
        // counts are read only when target validation is on, and then the two new ids. Slots that
        // are not read stay -1.
        VxxtTRACE.out("VdeEventImpl.insertEvent: Inserting event " +
                getDisplayName() + " owner: " + getOwner() +
                " isLib: " + isForLibrary + " target type: " + getTargetType());

        VdbCallableStatement stmt   = null;
        int[]   newEvents = new int[]{-1, -1, 0};

        try {


            // Collect the processed targets and properties passed to the procedure

            MessageBundle msgBundle = getMsgBundle();
            boolean       isSuper   =
                ((VdeEventManagerImpl)myManager).getSessionService().
                isSuperUser(getEMKey());


            // getProcessedTargets fills element 0 of each one-by-one holder, which acts as an out
            // parameter; only element [0] is bound.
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
            // Out parameters are registered in the procedure's order at positions 32 to 37. The
            // reads after execution count through the same positions with bindOutStart.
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

            // The status is read first. A negative value other than -3 reads nothing more, leaving
            // both ids at -1 for the caller to reject.
            newEvents[2] = stmt.getInt(1);

            // Example: on success without validation, bindOutStart goes from 31 to 33 past the two
            // arrays, then to 35 past the two counts, and the ids are read at 36 and 37.
            bindOutStart=31;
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
                    // validateTargets throws when no target is valid, so returning from it means
                    // at least one target passed.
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
        // Writes one detail row per (task, target) pair, so 3 tasks and 4 targets give 12 rows,
        // each with operation value -1. When needNodeUpDown finds no host updown test but another
        // updown test, an extra host updown row is added for each target under a new task id.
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


            for (int i = 0; i < tasks.length; i++) {

                String nlsTaskName = getNlsDisplayName(nlsOutputHandler, tasks[i]);
                for (int j = 0; j < targets.length; j++) {

                    VxxtTRACE.out("VdEventImpl.insertTargetDetailsForSubmit " + targets[j].target.name + "  " + tasks[i].taskName.fileName);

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

                // An active event takes one past the largest current task id; for example, ids [3,
                // 1, 5] give 6. A library event takes one past the last task's id.
                if (!getIsLib()) {
                    newTaskId = tasks[0].taskId + 1;
                    for (int i = 1; i < tasks.length; i++) {
                        if (newTaskId <= tasks[i].taskId) {
                            newTaskId = tasks[i].taskId + 1;
                        }
                    }
                } else {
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
            stmt = null;

        }

        finally {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Inserts one InsertEventTargetInfo row per target with agent status 204 and the GMT time and
     * zone taken when that row is bound.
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
     * Inserts one InsertEventTargetState row per target, keyed by event id, name, type and node;
     * insertTargetsForSubmit calls it right after the info insert for the same targets.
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

        // Library copies store the unflattened list from getTargetList, not
        // current.flatTargetList, with no node and no state.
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
     * Writes the targets added during a modify. First it finds which of them already have info
     * rows for this event, then reactivates those rows (agent status 204, details removed, state
     * reset to 15). Next it inserts info and state rows for the names that had none. Finally it
     * inserts detail rows for every added target. keys must be the collation keys of targets in
     * the same sorted order, as doModify passes them.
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


            // The found names come from a query whose text receives an IN clause of the submitted
            // names, so each found name is also among the submitted ones.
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

                VdnTarget kTarget = new VdnTarget(targetNameStr[0], targets[0].target.type);
                update_targets.addElement(new VdeTarget(kTarget, targets[0].node));
            }

            stmt.close();
            stmt = null;

            // Nothing is reactivated when none of the added targets already had rows; every added
            // target is then inserted by the loops below.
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
                    // The found names are keyed with the same collator and sorted, so they can be
                    // merged against keys.
                    for (int i = 0; i < updateTargets.length; i++) {

                        //
                        // Fall back to the empty key when none is returned
                        //
                        updateKeys[i] = locale.getCollationKey(updateTargets[i]);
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

         // Example: submitted [a, b, c] and found [b]. a is inserted, b matches and is skipped,
         // and c is left over for the loop below. Each found key also occurs among the submitted
         // keys, so advancing only the submit index on a mismatch is enough.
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

        // Only names with no existing row get new info and state rows; the detail rows below are
        // written for all added targets.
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

  /**
   * Info rows are inserted before state rows for the same targets.
   */
  private void insertTargetsForSubmit(int id, VdeTarget target[], boolean doInfo)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    insertTargetInfoForSubmit(id, target, doInfo);
    insertTargetStateForSubmit(id, target);
  }

  /**
   * Stores the task tree under task id 0 and the encrypted task list under task id 1 for this
   * event id, assigning task ids first. With doDetails true it also writes one InsertEventDetails
   * row per task with its id and name parts.
   */
  private void insertTests(int id, boolean doDetails)
  throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdbStatement localStmt = null;
    try {
      VdbTransactionSession session = getRepTransactionSession();
      VdbReadWriteTransaction rwTransaction = getRepReadWriteTransaction();
      int nCnt = 0;
      VdiMasPOKey oPOKey = new VdiMasPOKey();

      oPOKey.id = id;
      oPOKey.type = "EVENT";
      oPOKey.taskId = 0;
      VdiMasAgentObjectImpl.put(session, rwTransaction, oPOKey, getTaskTree());

      VniTaskInfo tl[] = getEncryptedTasks();

      oPOKey.taskId = 1;
      int len = tl.length;
      // If this is a library event, we need to assign the taskId values,
      // otherwise we need to start assigning task Ids after the values that
      // are in the list and assign to the remaining tasks
      if (getIsLib()) {
        for (int i = 0 ; i < len ; i++) {
          tl[i].taskId = i + 1;

        }
      } else {
        // Example for an active event: ids [2, 0, 5, 0] become [2, 6, 5, 7], because the next id
        // starts one above the maximum of 5.
        int nextTaskId = 0;

        // Find the next taskId to be assigned
        for (int i = 0 ; i < len ; i++) {
          if (nextTaskId <= tl[i].taskId) {
            nextTaskId = tl[i].taskId + 1;
          }
        }


        for (int i = 0 ; i < len ; i++) {
          if (tl[i].taskId == 0) {
            tl[i].taskId = nextTaskId++;

          }
        }


      }

      VdiMasAgentObjectImpl.put(session, rwTransaction, oPOKey, tl);
      setDecryptedTasks();
      if (doDetails) {
        localStmt = session.createStatement(sqlList.getSQLItem(
                "InsertEventDetails").getStatement());
        localStmt.enableBatching();

        for (nCnt = 0 ; nCnt < len ; nCnt++) {
          localStmt.clearParameters();
          localStmt.bindParameter(id);
          localStmt.bindParameter(tl[nCnt].taskId);
          localStmt.bindParameter(tl[nCnt].taskName.company);
          localStmt.bindParameter(tl[nCnt].taskName.organization);
          localStmt.bindParameter(tl[nCnt].taskName.product);
          localStmt.bindParameter(tl[nCnt].taskName.fileName);
          rwTransaction.executeDML(localStmt);
        }

        localStmt.close();
        localStmt = null;
      }
    }
    finally {
      Vdb.forceStatementClose(localStmt);
    }

  }

  /**
   * Returns true only when every current task is the host updown test. An empty task list also
   * returns true, because the loop never reaches the return false.
   */
  private boolean isNodeUpDownOnly()
  {
    VniTaskInfo  tl[] = getCurrentTasks();


    for ( int nCnt=0; nCnt <tl.length; nCnt++ )
    {
      if ( tl[nCnt].taskName.fileName.equalsIgnoreCase("updown") &&
           tl[nCnt].taskName.product.equalsIgnoreCase("fault") &&
           tl[nCnt].taskName.organization.equalsIgnoreCase("host") &&
           tl[nCnt].taskName.company.equalsIgnoreCase("oracle") )
           continue;
      else
        return false;
    }
  return true;

  }

  /**
   * Compares all four parts of the task name with the host updown test, ignoring case.
   */
  private boolean isTaskNodeUpDown( VniTaskInfo item)
  {
     if ( item.taskName.fileName.equalsIgnoreCase("updown") &&
           item.taskName.product.equalsIgnoreCase("fault") &&
           item.taskName.organization.equalsIgnoreCase("host") &&
           item.taskName.company.equalsIgnoreCase("oracle") )

        return true;
     else
        return false;

  }

  /**
   * Builds one target item per given target. When the target service lists an item with the same
   * name, its type, node, address, user data and properties are copied. Otherwise a fallback item
   * is built from the target's own type, name and node, with empty strings and a single empty
   * name/value pair for both property arrays. Null or empty input returns an empty array.
   */
  public VdnTargetItem[]  makeVdnTargetItem ( VdeTarget[] targetList )
  {
    VxxtTRACE.out("VdeEventImpl.makeVdnTargetItem size = "+(targetList == null ? 0 : targetList.length));
    VdnTargetItem   tempTargetItems[] = new VdnTargetItem[0];

    if ( targetList == null || targetList.length < 1 )
    {
      return tempTargetItems;
    }

    VdnTargetItem   targetItems[]  = new VdnTargetItem[targetList.length];

    try
    {
        tempTargetItems = myManager.getTargetService().getTargetItemsWithProperties( getEMKey(), getTargetType() );
    }
    catch(VxxSecurityException ex)
    {
      VxxtTRACE.out("VdeEventImpl.makeVdnTargetItem() - VxxSecurityException caught");
    }
    catch(VdnException ex)
    {
      VxxtTRACE.out("VdeEventImpl.makeVdnTargetItem() - VxxSecurityException caught");
    }

    // The same one-element array is shared by both property slots of every fallback item.
    VxxNameValuePair[]  nameValuePairs  = new VxxNameValuePair[1];
    nameValuePairs[0] = new VxxNameValuePair( "", "" );


    for( int i=0; i<targetList.length; i++ )
    {
      boolean foundTarget = false;

      for(int j=0; j<tempTargetItems.length; j++ )
      {
       if(targetList[i].target.name.equals(tempTargetItems[j].targetName) )
       {
         {
           targetItems[i] = new VdnTargetItem
             (
                  tempTargetItems[j].targetType,
                  tempTargetItems[j].targetName,
                  tempTargetItems[j].nodeName,
                  tempTargetItems[j].TNSAddr,
                  tempTargetItems[j].userData,
                  tempTargetItems[j].targetProperties,
                  tempTargetItems[j].nodeProperties
                  );
           foundTarget = true;
           break;
         }
       }

     }

      // Service failures are only traced, which leaves tempTargetItems empty and makes every
      // target use this fallback.
      if ( foundTarget == false )
      {
         targetItems[i] = new VdnTargetItem
             (
                  targetList[i].target.type,
                  targetList[i].target.name,
                  targetList[i].node,
                  "",
                  "",
                  nameValuePairs,
                  nameValuePairs
                  );
       }

    }
    return targetItems;

  }

  /**
   * Does nothing for an empty task list. Otherwise it substitutes an IN clause of the listed task
   * ids and the caller's extra clause into UpdateEventModDetails, then binds id followed by
   * typeChange and runs the update.
   */
  private void modUpdateRepository(int typeChange, Vector taskList, int id, 
       String clause, VdbTransactionSession session, VdbReadWriteTransaction rwTransaction)
      throws VdbSQLException, VdbTransactionException,
      VdbLostConnectionException
  {
    int nCnt;
    VdbParamList plist;
    String[] inTaskIds;
    String str;
    VdbStatement localStmt = null;

    if (taskList.size() > 0) {
      try {
        plist = new VdbParamList();
        inTaskIds = new String[taskList.size()];
        for (nCnt = 0; nCnt < inTaskIds.length; nCnt++) {
          inTaskIds[nCnt] = new Integer(((VniTaskInfo) taskList.elementAt(nCnt)).taskId).
              toString();

        }

        plist.addItem(VdbSQLItem.generateInClause("EVENT_TEST_ID", inTaskIds),
                      false);

        plist.addItem(clause, false);
        str = sqlList.getSQLItem("UpdateEventModDetails").doSubs(plist);
        localStmt = session.createStatement(str);
        VxxtTRACE.out("VdeEventImpl.modUpdateRepository string =" +str);
        localStmt.clearParameters();

        localStmt.bindParameter(id);
        localStmt.bindParameter(typeChange);
        rwTransaction.executeDML(localStmt);
        localStmt.close();
        localStmt = null;

      }
      finally {
        Vdb.forceStatementClose(localStmt);
      }
    }
  }

  /**
   * True when no task is the host updown test but at least one other updown test exists; counts
   * {0, 2} give true and {1, 2} give false.
   */
  private boolean needNodeUpDown()
  {
    int cntLists[] = getNumUpdowns(getCurrentTasks());

    if ( cntLists[0] == 0 && cntLists[1] > 0 )
      return true;
    else
      return false;
  }

  // Re-computes the state of the event at the given target from the
  // occurrence table and stores it
  public static void recomputeState(String eventId, String targetName, String targetType, VdbTransactionSession session, VdbReadWriteTransaction rwTransaction) 
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    // The new state is the first that applies: 25 with alerts, 20 with warnings, 18 with errors,
    // and otherwise 15; no occurrence row also gives 15. Example: 0 alerts, 2 warnings and 5
    // errors give 20. All three steps run in the caller's transaction.
    String FUNCTIONNAME = "reComputeState";
    VxxtTRACE.out("VDE: entering VdeEventImpl." + FUNCTIONNAME + " for event id "
                  + eventId + " on target " + targetName);
    int newState;
    VdbStatement localLockStmt = null;
    VdbStatement localGetOccuStateStmt = null;
    VdbStatement localStmt = null;

    try
    {
      // 1. Lock the state entry.
      localLockStmt = session.createStatement(sqlList.getSQLItem("LockOneTargetState").getStatement());
      localLockStmt.bindParameter(eventId);
      localLockStmt.bindParameter(targetName);
      localLockStmt.bindParameter(targetType);

      VdbResultSet res = rwTransaction.executeQuery(localLockStmt);
      if (!res.next()) {
        VxxtTRACE.out ("VDE: warning: Could not find row in state table, returning");
        // The early return still passes through finally, which closes the lock statement.
        return;
      }
      localLockStmt.close();
      localLockStmt = null;

      //  2. Re-compute the state from the occurrence table.
      localGetOccuStateStmt = session.createStatement(((VdbSQLList)VdeEventOccurrenceImpl.sqlList).getSQLItem ("ComputeOccurrenceState").getStatement());
      localGetOccuStateStmt.bindParameter(eventId);
      localGetOccuStateStmt.bindParameter(targetName);
      localGetOccuStateStmt.bindParameter(targetType);
      res = rwTransaction.executeQuery(localGetOccuStateStmt);
      if ( !res.next()) {
        newState = 15;
      } else {
        int alerts, warnings, errors;


        alerts = res.getInt(res.findColumn("ALERT"));
        warnings = res.getInt(res.findColumn("WARNING"));
        errors = res.getInt(res.findColumn("ERROR"));


        if (alerts > 0)  {
            newState = 25;
        } else {
            if (warnings > 0) {
                  newState = 20;
            } else {
                if (errors > 0)
                  newState = 18;
              else
                  newState = 15;
            }
        }
      }
      localGetOccuStateStmt.close();
      localGetOccuStateStmt = null;

      VxxtTRACE.out("VDE: new state is " + newState);

      // 3. Update state to be newState.
      localStmt = session.createStatement(sqlList.getSQLItem("UpdateEventStateOnOccurrenceDelete").getStatement());
      localStmt.bindParameter(newState);
      localStmt.bindParameter(eventId);
      localStmt.bindParameter(targetName);
      localStmt.bindParameter(targetType);
      rwTransaction.executeDML(localStmt);
      localStmt.close();
      localStmt = null;
    }
    finally {
      Vdb.forceStatementClose(localGetOccuStateStmt);
      Vdb.forceStatementClose(localStmt);
      Vdb.forceStatementClose(localLockStmt);
    }
    VxxtTRACE.out("VDE: leaving VdeEventImpl." + FUNCTIONNAME);
  }

  /**
   * Counterpart of getEventStatus: hands the cached result set back to the manager that registered
   * it.
   */
  public void releaseEventStatus(VdbCachedResultSet rs)
  {
    ((VdeEventManagerImpl)myManager).releaseResource(rs);
  }

  /**
   * A library event is deleted outright and then removed by the superclass. An active event has
   * all its target rows locked, needs FULL rights, and is deregistered. Notifications are sent
   * before the commit, each failure maps to a VboDataSourceUpdateException, and finally rolls back
   * and releases the session.
   */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
  {
    MessageBundle mb = getMsgBundle();

    VxxtTRACE.out("VDE - VdeEventImpl.remvoeFromDataSource() : Entered");
    VdbTransactionSession session = null;
    try {
      session = getRepTransactionSession();
      VdbReadWriteTransaction rwTransaction = startReadWriteTransaction();
      VdeOperationList ol = new VdeOperationList();
      int id;

       // A name that does not parse leaves id at -1; removeLibrary then affects no row and reports
       // the event as missing.
       try {
        id = Integer.parseInt(getName());
      } catch (NumberFormatException e) {
        id = -1;
        // Name isn't an internal id. Doesn't matter.
      }

      if (getIsLib()) { // library event: remove the library and the base object
        removeLibrary(id);
        super.removeFromDataSource();
      } else {   // full deregister
        VdeEventManagerImpl.lockAllTargetInfo(id, session, rwTransaction);
        if (!isAuthorized("FULL") ) {
          throw new VxxSecurityException(1, mb.getMessage("1515", true));
        }
        ol = doDeregister(id);
        if (ol.remoteOps != null && ol.remoteOps.length > 0) {
          myManager.submitOperations(session, rwTransaction, ol.remoteOps);
        }
        // The event is enqueued for removal before its local operations are submitted, both in the
        // same transaction.
        if (ol.localOps != null && ol.localOps.length > 0) {
          VdeTryRemoveEventQueue.enqueue(id, session, rwTransaction);
          myManager.submitOperations(session, rwTransaction, ol.localOps);
        }
      }

      for (int i = 0; i < ol.notifyObjs.length; i++) {
        myManager.Notify(session, rwTransaction, ol.notifyObjs[i]);
      }
      commitReadWriteTransaction();
    }
    catch (VddIllegalOperationException ex) {
      VxxtTRACE.out(ex.toString(), 16);
      throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
    }
    catch (VdeEventNotExistsException ex) {
      throw new VboDataSourceUpdateException(0, mb.getMessage("1512", true), new String[0]);
    }
    catch (VxxSecurityException ex) {
      throw new VboDataSourceUpdateException(0, mb.getMessage("1515", true), new String[0]);
    }
    catch (VdbSQLException ex) {
      VxxtTRACE.out(ex.toString(), 16);
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason,
          new String[] {ex.sqlStmt});
    }
    catch (VdbTransactionException ex) {
      VxxtTRACE.out(ex.toString(), 16);
      throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
    }
    catch (VdbLostConnectionException ex) {
      VxxtTRACE.out(ex.toString(), 16);
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason,
                                             new String[0]);
    }
    catch (VduNoOIDException ex) {
      VxxtTRACE.out("Unexpected VduNoOIDException encountered",
                    16);
      throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2",
          true), new String[0]);
    }
    catch (VduNoPrincipalException ex) {
      VxxtTRACE.out("Unexpected VduNoPrincipalException encountered",
                    16);
      throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2",
          true), new String[0]);
    }
    catch (VduException ex) {
      VxxtTRACE.out("Unexpected VduException encountered" + ex.reason,
                    16);
      throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2",
          true), new String[0]);
    }
    finally {
      forceRollbackReadWriteTransaction();
      if (session != null) {
        releaseSession(session);
      }
    }

    VxxtTRACE.out("VDE - VdeEventImpl.removeFromDataSource() : Exit");
  }

  /**
   * Deletes the event row by id. Zero affected rows means there is no such event and raises
   * VdeEventNotExistsException, which removeFromDataSource reports as message 1512.
   */
  private void removeLibrary(int id)
  throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdbStatement localStmt = null;
    try {
      VdbSession session = getRepTransactionSession();
      VdbReadWriteTransaction rwTransaction = getRepReadWriteTransaction();
      localStmt = session.createStatement(sqlList.getSQLItem("RemoveOneEvent").getStatement());

      localStmt.clearParameters();
      localStmt.bindParameter(id);
      if (rwTransaction.executeDML(localStmt) <= 0) {
        throw new VdeEventNotExistsException();

      }
      localStmt.close();
      localStmt = null;
    }
    finally {
      Vdb.forceStatementClose(localStmt);
    }
  }

  /**
   * Only clears the flag; the old arrays stay in current until the next flattening replaces them.
   */
  private void resetAttributes()
  {
    m_targetsFlattened = false;
  }

  /**
   * current is cloned into original before the superclass saves its own state, so later edits to
   * current leave the snapshot's top-level fields unchanged; whether nested objects are shared
   * depends on VdeEventAttributes.clone.
   */
  protected void saveSelectiveState(int selectiveMask)
  {
    original = (VdeEventAttributes)current.clone();
    super.saveSelectiveState(selectiveMask);
  }

  /**
   * Sets the current attributes object.
   *
   * @param params the attributes, expected to be a VdeEventAttributes
   */
  protected void setCurrent( VboAttributesObject params )
  {
    // An argument that is not a VdeEventAttributes fails here with ClassCastException.
    current = (VdeEventAttributes)params;
  }

  public void setDiagChartOnlyThreshold(boolean onlyThr) throws VxxSecurityException
  {
    current.m_bDiagChartOnlyThreshold = onlyThr;
  }

  /**
   * Requires a non-null job with a non-null name and an id of 0 or more. The job object is stored
   * as given, not copied.
   */
  public void setFixitJob(VdeFixitJob fixitJob) throws VxxSecurityException
  {
    VtxAssert.notNull(fixitJob, "FixitJob is null");
    VtxAssert.notNull(fixitJob.name, "FixitJob name is null");
    VtxAssert.notFalse(fixitJob.id >= 0, "FixitJob id is < 0");

    VxxtTRACE.out("Setting fixitJob to " + fixitJob.toString());
    current.fixitJob = fixitJob;
  }

  protected void setOriginal( VboAttributesObject params )
  {
    original = (VdeEventAttributes)params;
  }

  /**
   * Sets the SNMPTrapAttribute
   *
   * @param enabled <BOOL> Whether to enable trap generation
   */
  public void setSNMPTrapAttribute( boolean enabled )
  {
    current.SNMPTrapAttribute = enabled;
  }

  public boolean unsolicitedEventsEnabled()
  {
    return current.isUnsolicited;
  }

  /**
   * Marks succeeded targets with the current GMT time and zone, then marks pending targets in a
   * separate statement. Each statement's text gets its (name, type) list from getDeregisterSubs,
   * and an empty set skips its statement.
   */
  private void updateAgentStatus(int id, VdeDeregisterTargetSets deregTarget) 
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdbStatement localStmt = null;
    try {
      VdbSession session = getRepTransactionSession();
      VdbReadWriteTransaction rwTransaction = getRepReadWriteTransaction();
      VdeTarget tl[];
      String str;
      VdbParamList agentTargetValues;

      tl = new VdeTarget[deregTarget.deregSucceed.size()];
      deregTarget.deregSucceed.copyInto(tl);
      agentTargetValues = getDeregisterSubs(tl);

      if (agentTargetValues.numParams() > 0) {
        str = sqlList.getSQLItem("MarkTargetsAsDeregisterSucceed").doSubs(
            agentTargetValues);
        VxxtTRACE.out("str = " + str);

        localStmt = session.createStatement(str);
        localStmt.clearParameters();
        VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp();

        localStmt.bindParameter(new Timestamp(ts.TimeStamp));
        localStmt.bindParameter(ts.TimeZone);
        localStmt.bindParameter(id);
        rwTransaction.executeDML(localStmt);
        localStmt.close();
        localStmt = null;
      }

      // tl is reused for the pending set after the succeeded set has been written.
      tl = new VdeTarget[deregTarget.deregPending.size()];
      deregTarget.deregPending.copyInto(tl);
      agentTargetValues = getDeregisterSubs(tl);

      if (agentTargetValues.numParams() > 0) {
        str = sqlList.getSQLItem("MarkTargetsAsPendingDeregister").doSubs(
            agentTargetValues);
        VxxtTRACE.out("str = " + str);

        localStmt = session.createStatement(str);
        localStmt.clearParameters();
        localStmt.bindParameter(id);
        rwTransaction.executeDML(localStmt);
        localStmt.close();
        localStmt = null;
      }
    }
    finally {
      Vdb.forceStatementClose(localStmt);
    }
  }

  /**
   * Flattens the event's target list through the target service for the current key and type,
   * collecting unreachable targets and nodes along the way. It stores the flat list and the number
   * of unreachable targets, then marks the flattening valid.
   */
  protected void updateAttributes()
      throws VxxSecurityException, VdnException
  {
    Vector unreachableTargets = new Vector();
    Vector nodes = new Vector();
    current.flatTargetList = myManager.getTargetService().flattenTargetList(getEMKey(),
        getTargetList(),getTargetType(), true, true, unreachableTargets, nodes,
                                                  getNodeProperties(),
                                                  getTargetProperties());
    current.numTargetsWithoutAgents = unreachableTargets.size();
    // The node array is sized to the flat list and filled by position from nodes, so node i
    // belongs to flattened target i.
    current.nodeList = new String[current.flatTargetList.length];
    nodes.copyInto(current.nodeList);
    m_targetsFlattened = true;
  }

	/**
	 * Updates only the owner and description of the event row; other fields go through
	 * updateBasicInfoForLibrary's change list.
	 */
	private void updateBasicInfoForEvent(int eventId) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdbStatement statement = null;
		try
		{
			VdbSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("UpdateOneEvent").getStatement());
			statement.clearParameters();
			statement.bindParameter(((VdiMasObjectWithACLImpl)this).getOwner());
			statement.bindParameter(((VdiMasObjectWithACLImpl)this).getDescription());
			statement.bindParameter(eventId);
			transaction.executeDML(statement);
			statement.close();
			statement = null;
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	/**
	 * Returns without touching the repository when nothing changed. Otherwise it substitutes the
	 * SET list into UpdateOneEventLibrary and binds the id and a Y or N library flag taken from
	 * getIsLib.
	 */
	private void updateBasicInfoForLibrary(int eventId)
			throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("VdeEventImpl.updateBasicInfoForLibrary entry");
		VdbParamList subs = getSubsForUpdateBasicInfoForLibrary();
		if (subs.numParams() <= 0) return;
		VdbStatement statement = null;
		try
		{
			VdbSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("UpdateOneEventLibrary").doSubs(subs));
			statement.clearParameters();
			statement.bindParameter(eventId);
			if (((VdiMasAgentObjectImpl)this).getIsLib())
				statement.bindParameter("Y");
			else
				statement.bindParameter("N");
			transaction.executeDML(statement);
			statement.close();
			statement = null;
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	/**
	 * Saving is allowed only in the NEW or EDIT state; other states raise message 1516. An invalid
	 * key becomes a VboValidateException, and RuntimeExceptions are printed and rethrown
	 * unchanged.
	 */
	public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		try
		{
			if ((((VdiMasAgentObjectImpl)this).getState() != VdiMasAgentObjectState.NEW) && (((VdiMasAgentObjectImpl)this).getState() != VdiMasAgentObjectState.EDIT))
			{
				throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516", true), new String[0]);
			}
			if (((ServerObjectImpl)this).isCreating())
				handleCreate(flag);
			else
				handleUpdate(flag);
			// A submit also refreshes thresholds. An edit first marks stored thresholds that no
			// current test backs and then writes thresholds for the current tests; a create only
			// writes them.
			if (((VdiMasAgentObjectImpl)this).getToSubmit())
			{
				if (!((ServerObjectImpl)this).isCreating())
					updateThresholdsOnEditEvent();
				else
					updateThresholds();
			}
		}
		catch (VxxInvalidOEMKeyException e)
		{
			throw new VboValidateException(0, e.reason, VdeEventManagerImpl.EMPTY_STRING_LIST);
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Replaces both stored objects for the event: for each key, the old object is removed and the
	 * new one put, the tree under task id 0 and the encrypted tasks under task id 1.
	 */
	private void updatePO(int eventId, VdbTransactionSession session, VdbReadWriteTransaction transaction)
			throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdiMasPOKey key = new VdiMasPOKey();
		key.id = eventId;
		key.type = "EVENT";
		key.taskId = 0;
		VdiMasAgentObjectImpl.remove(session, transaction, key);
		VdiMasAgentObjectImpl.put(session, transaction, key, ((VdiMasAgentObjectImpl)this).getTaskTree());
		key.taskId = 1;
		VdiMasAgentObjectImpl.remove(session, transaction, key);
		VdiMasAgentObjectImpl.put(session, transaction, key, ((VdiMasAgentObjectImpl)this).getEncryptedTasks());
		((VdiMasAgentObjectImpl)this).setDecryptedTasks();
	}

	/**
	 * Deletes all info rows for the event, then inserts them again from the current unflattened
	 * target list.
	 */
	private void updateTargetsForLibrary(int eventId)
			throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdbStatement statement = null;
		try
		{
			VdbSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("RemoveEventTargetInfoForOneEvent").getStatement());
			statement.clearParameters();
			statement.bindParameter(eventId);
			transaction.executeDML(statement);
			statement.close();
			statement = null;
			insertTargetsForLibrary(eventId);
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	/**
	 * Applies the test diff from doModify to the kept targets. It marks their info rows with
	 * status 210, inserts rows for added tests, handles a removed host updown test, and records
	 * DELETE, MODIFY and NOOP for the other sets before rewriting the stored objects. foundUpDown
	 * is local to this call, so the single-updown check covers only the added tests.
	 */
	private void updateTests(int eventId, VdeTarget[] targets, Vector addedTests, Vector removedTests, Vector modifiedTests, Vector unchangedTests)
			throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboDataSourceUpdateException
	{
		VxxtTRACE.out("VdeEventImpl.updateTests entry");
		VniTaskInfo taskInfo = new VniTaskInfo();
		VdbStatement statement = null;
		VdbStatement targetStatement = null;
		VdbStatement occurrenceStatement = null;
		VdbStatement detailStatement = null;
		String[] targetNames = new String[targets.length];
		getMsgBundle();
		VdbParamList paramList = new VdbParamList();
		int occurrenceId = 0;
		boolean foundUpDown = false;

		try
		{
			VdbTransactionSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			String targetClause = new String();
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests targetsToModify.length=").append(targets.length).toString());
			// Target names are lowercased and matched against lower(TARGET_NAME), so the status
			// update matches names regardless of case.
			if (targets.length > 0)
			{
				for (int t = 0; t < targets.length; t++)
					targetNames[t] = targets[t].target.name.toLowerCase();
				targetClause = VdbSQLItem.generateInClause("lower(TARGET_NAME)", targetNames);
				VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests: updateStr = ").append(targetClause).toString());
				paramList.clearParameters();
				paramList.addItem(targetClause, false);
				if (paramList.numParams() > 0)
				{
					String sql = sqlList.getSQLItem("UpdateEventTargetInfo").doSubs(paramList);
					VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests:str = ").append(sql).toString());
					statement = session.createStatement(sql);
					statement.clearParameters();
					statement.bindParameter(210);
					statement.bindParameter(eventId);
					transaction.executeDML(statement);
					statement.close();
					statement = null;
				}
			}
			// For each added test this writes the event detail row, then for each target a detail
			// row with operation ADD and, when that target has an open occurrence, an occurrence
			// detail row for the test. Example: one added test on 3 targets, 1 of them with an
			// open occurrence, gives 1 + 3 + 1 rows.
			if (addedTests.size() > 0)
			{
				statement = session.createStatement(sqlList.getSQLItem("InsertEventDetails").getStatement());
				targetStatement = session.createStatement(sqlList.getSQLItem("InsertEventTargetDetails").getStatement());
				occurrenceStatement = session.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOpenOccurrenceIds").getStatement());
				Locale locale;
				StringTokenizer localeTokens = new StringTokenizer(((VdiMasObjectImpl)this).getEMKey().locale, "_");
				if (localeTokens.countTokens() == 3)
				{
					String language = localeTokens.nextToken();
					String country = localeTokens.nextToken();
					String variant = localeTokens.nextToken();
					locale = new Locale(language, country, variant);
				}
				else if (localeTokens.countTokens() == 2)
				{
					String language = localeTokens.nextToken();
					String country = localeTokens.nextToken();
					locale = new Locale(language, country);
				}
				else
				{
					locale = Locale.getDefault();
				}
				VdeNLSOutputHandler handler = new VdeNLSOutputHandler(locale, myManager.getAgentObjectRegistry());
				for (int t = 0; t < addedTests.size(); t++)
				{
					taskInfo = (VniTaskInfo)addedTests.elementAt(t);
					VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests inserting test ").append(taskInfo.taskName.fileName).append(" with taskid=").append(taskInfo.taskId).toString());
					// only one up/down test is allowed per event
					if (isTaskNodeUpDown(taskInfo))
					{
						if (foundUpDown)
							throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1529", true), new String[0]);
						foundUpDown = true;
					}
					statement.clearParameters();
					statement.bindParameter(eventId);
					statement.bindParameter(taskInfo.taskId);
					statement.bindParameter(taskInfo.taskName.company);
					statement.bindParameter(taskInfo.taskName.organization);
					statement.bindParameter(taskInfo.taskName.product);
					statement.bindParameter(taskInfo.taskName.fileName);
					transaction.executeDML(statement);
					for (int k = 0; k < targets.length; k++)
					{
						VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests inserting target details for target").append(targets[k].target.name).append(" and test ").append(taskInfo.taskName.fileName)
								.append(" with taskid=").append(taskInfo.taskId).toString());
						String displayName = getNlsDisplayName(handler, taskInfo);
						targetStatement.clearParameters();
						targetStatement.bindParameter(eventId);
						targetStatement.bindParameter(taskInfo.taskId);
						targetStatement.bindParameter(targets[k].target.name);
						targetStatement.bindParameter(targets[k].target.type);
						targetStatement.bindParameter(targets[k].node);
						targetStatement.bindParameter(taskInfo.taskName.company);
						targetStatement.bindParameter(taskInfo.taskName.organization);
						targetStatement.bindParameter(taskInfo.taskName.product);
						targetStatement.bindParameter(taskInfo.taskName.fileName);
						targetStatement.bindParameter(displayName);
						targetStatement.bindParameter(VniOperation.ADD.value());
						transaction.executeDML(targetStatement);
						occurrenceStatement.clearParameters();
						occurrenceStatement.bindParameter(eventId);
						occurrenceStatement.bindParameter(targets[k].target.name);
						occurrenceStatement.bindParameter(targets[k].target.type);
						VdbResultSet resultSet = transaction.executeQuery(occurrenceStatement);
						if (resultSet.next())
						{
							occurrenceId = resultSet.getInt(resultSet.findColumn("EVENT_OCCURRENCE_ID"));
							VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests inserting occur_detail for occID=").append(occurrenceId).toString());
							if (detailStatement == null)
								detailStatement = session.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertOccurrenceDetailsTest").getStatement());
							detailStatement.clearParameters();
							detailStatement.bindParameter(occurrenceId);
							detailStatement.bindParameter(taskInfo.taskName.company);
							detailStatement.bindParameter(taskInfo.taskName.organization);
							detailStatement.bindParameter(taskInfo.taskName.product);
							detailStatement.bindParameter(taskInfo.taskName.fileName);
							detailStatement.bindParameter(displayName);
							detailStatement.bindParameter(getTimeZoneOffset());
							detailStatement.bindParameter(taskInfo.taskId);
							transaction.executeDML(detailStatement);
						}
					}
				}
				statement.close();
				statement = null;
				targetStatement.close();
				targetStatement = null;
				occurrenceStatement.close();
				occurrenceStatement = null;
				if (detailStatement != null)
				{
					detailStatement.close();
					detailStatement = null;
				}
			}
			// Only the first removed host updown test gets this treatment; other removed tests are
			// recorded only through modUpdateRepository below.
			if (removedTests.size() > 0)
			{
				int upDownIndex = -1;
				for (int t = 0; t < removedTests.size(); t++)
				{
					taskInfo = (VniTaskInfo)removedTests.elementAt(t);
					if (isTaskNodeUpDown(taskInfo))
					{
						upDownIndex = t;
						break;
					}
				}
				// a removed up/down test first closes its outstanding occurrences
				if (upDownIndex != -1)
				{
					if (statement != null)
					{
						statement.close();
						statement = null;
					}
					new String("");
					statement = session.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOutstandingOccurrence").getStatement());
					// For each kept target with an outstanding occurrence, the manager updates
					// that occurrence for the removed test id; targets without one are skipped.
					for (int k = 0; k < targets.length; k++)
					{
						VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests deleting target details for target").append(targets[k].target.name).append(" and test ").append(taskInfo.taskName.fileName).append(" with taskid=")
								.append(taskInfo.taskId).toString());
						statement.clearParameters();
						statement.bindParameter(eventId);
						statement.bindParameter(targets[k].target.name);
						statement.bindParameter(targets[k].target.type);
						statement.bindParameter(targets[k].node);
						VdbResultSet resultSet = transaction.executeQuery(statement);
						if (resultSet.next())
						{
							occurrenceId = resultSet.getInt(resultSet.findColumn("EVENT_OCCURRENCE_ID"));
							int status = resultSet.getInt(resultSet.findColumn("STATUS"));
							int severity = resultSet.getInt(resultSet.findColumn("SEVERITY"));
							Vector testIds = new Vector();
							testIds.addElement(new Integer(taskInfo.taskId).toString());
							VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests occId=").append(occurrenceId).append(" severity=").append(severity).toString());
							((VdeEventManagerImpl)myManager).updateOccurrenceForDelete(session, transaction, testIds, targets[k].target.name, targets[k].target.type,
									targets[k].node, ((VdiMasObjectWithACLImpl)this).getOwner(), eventId, occurrenceId, status, severity, true);
						}
					}
					if (statement != null)
					{
						statement.close();
						statement = null;
					}
					// After the occurrences are updated, the removed test's target detail rows and
					// then its test row are deleted by task id.
					String testCondition = new String(new StringBuffer("( EVENT_TEST_ID = ").append(taskInfo.taskId).append(" ) ").toString());
					VdbParamList removeParams = new VdbParamList();
					removeParams.addItem(testCondition);
					String removeSql = sqlList.getSQLItem("RemoveEventTargetDetailsForOneEvent").doSubs(removeParams);
					VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateTests occId=").append(occurrenceId).append(" RemoveEventTarget...").append(removeSql).toString());
					statement = session.createStatement(removeSql);
					statement.clearParameters();
					statement.bindParameter(eventId);
					transaction.executeDML(statement);
					statement.close();
					statement = null;
					statement = session.createStatement(sqlList.getSQLItem("RemoveEventTestForOneEvent").getStatement());
					statement.clearParameters();
					statement.bindParameter(eventId);
					statement.bindParameter(taskInfo.taskId);
					transaction.executeDML(statement);
				}
			}
			// Skipped when no target was kept, because targetClause is then the empty string.
			if (targets.length > 0)
			{
				modUpdateRepository(eventId, removedTests, VniOperation.DELETE.value(), targetClause, session, transaction);
				modUpdateRepository(eventId, modifiedTests, VniOperation.MODIFY.value(), targetClause, session, transaction);
				modUpdateRepository(eventId, unchangedTests, VniOperation.NOOP.value(), targetClause, session, transaction);
			}
			updatePO(eventId, session, transaction);
		}
		finally
		{
			Vdb.forceStatementClose(statement);
			Vdb.forceStatementClose(targetStatement);
			Vdb.forceStatementClose(occurrenceStatement);
			if (detailStatement != null) Vdb.forceStatementClose(detailStatement);
		}
	}

	/**
	 * Drops the event's test rows and both stored objects, then inserts them again from the
	 * current tasks, including the detail rows.
	 */
	private void updateTestsForLibrary(int eventId)
			throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdbStatement statement = null;
		try
		{
			VdbTransactionSession session = getRepTransactionSession();
			VdbReadWriteTransaction transaction = getRepReadWriteTransaction();
			statement = session.createStatement(sqlList.getSQLItem("RemoveEventTestsForOneEvent").getStatement());
			statement.clearParameters();
			statement.bindParameter(eventId);
			transaction.executeDML(statement);
			statement.close();
			statement = null;
			VdiMasPOKey key = new VdiMasPOKey();
			key.id = eventId;
			key.type = "EVENT";
			key.taskId = 0;
			VdiMasAgentObjectImpl.remove(session, transaction, key);
			key.taskId = 1;
			VdiMasAgentObjectImpl.remove(session, transaction, key);
			insertTests(eventId, true);
		}
		finally
		{
			Vdb.forceStatementClose(statement);
		}
	}

	/**
	 * For each dgmetric task, decodes its metric test and builds one threshold from the constant
	 * 64, the event id and the task's position j. For every instance token and every submitted
	 * target it sends a metric with that threshold to the manager. Example: 2 instances and 3
	 * targets send 6 metrics for that task.
	 */
	private void updateThresholds() throws VboDataSourceUpdateException, VboValidateException
	{
		VniTaskInfo[] currentTasks = getCurrentTasks();
		VdeDiagThreshold[] thresholds = new VdeDiagThreshold[1];
		try
		{
			VdeTarget[] targets = getTargetsForSubmit();
			for (int j = 0; j < currentTasks.length; j++)
			{
				if (currentTasks[j].taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
				{
					EMMetricTest metricTest = getEMMetricTestFromArguments(currentTasks[j].parameter);
					// thresholds is one shared array, and its single slot is replaced for each
					// dgmetric task before that task's metrics are sent.
					thresholds[0] = createDiagThreshold(metricTest, 64, getID(), j);
					StringTokenizer tokenizedInstance = metricTest.getTokenizedInstance();
					while (tokenizedInstance.hasMoreTokens())
					{
						String testInstance = tokenizedInstance.nextToken().trim();
						for (int k = 0; k < targets.length; k++)
						{
							VdeDiagMetric metric = new VdeDiagMetric(metricTest.getEventId(), testInstance, targets[k].target.name, getTargetType(), thresholds);
							((VdeEventManagerImpl)myManager).setThreshold(((VdiMasObjectImpl)this).getEMKey(), metric);
						}
					}
				}
			}
		}
		catch (VdeInternalException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VxxSecurityException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.reason).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.out(new StringBuffer("VdeEventImpl.updateThreshold:").append(e.toString()).toString());
			e.printStackTrace();
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
	}

  /**
   * Each stored threshold row holds an id, metric, instance, target name and target type. For each
   * row it looks for a current dgmetric task with the same internal metric name and instance, on a
   * submitted target with that name and the event's target type. Rows without a match get their
   * state metric set to 256, and afterwards updateThresholds writes thresholds for the current
   * tests.
   */
  private void updateThresholdsOnEditEvent() throws VboDataSourceUpdateException,
      VboValidateException
  {
    VdeTarget[] targets = null;
    VdbStringResultSet thresholds = null;
    VniTaskInfo[] currTasks = null;
    boolean contains = false;
    String metricName, instName, targName, targType;
    targName = null; // Name of the target.
    targType = null; // Type of the target.
    EMMetricTest argumentTest;

    StringTokenizer instListTokenized;
    String currentInstanceToken;
    try
    {
      int i = 0;
      int j = 0;
      targets = getTargetsForSubmit();
      // Retrieve all thresholdID, metricName, instNames of the current
      // subscription
      // thresholds.getItem(row, col)
      // Each row holds the threshold ID, metric name, instance name,
      // target name and target type.
      thresholds = ((VdeEventManagerImpl)myManager).getEventThresholds(getEMKey(),
              getID());
      currTasks = getCurrentTasks();
      int indexValue = 0;
      // The search stops at the first match; contains ends the token loop and is checked before
      // each further task.
      for (; indexValue < thresholds.getNumRows(); ++indexValue)
      {
        contains = false;
        String num = thresholds.getItem(indexValue, 0);
        metricName = thresholds.getItem(indexValue, 1);
        instName = thresholds.getItem(indexValue, 2);
        targName = thresholds.getItem(indexValue, 3);
        targType = thresholds.getItem(indexValue, 4);
        // tasknames
        for (i = 0; i < currTasks.length; ++i)
        {
          if (currTasks[i].taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
          {
            // instance names
            if (!contains) // we have not found a match so far so go further
            // and try to find a match
            {
              argumentTest = this.getEMMetricTestFromArguments(currTasks[i].parameter);
              instListTokenized = argumentTest.getTokenizedInstance();
              while (instListTokenized.hasMoreTokens() && (!contains))
              {
                currentInstanceToken = instListTokenized.nextToken().trim(); // can
                //have
                // white
                // space
                for (j = 0; j < targets.length; ++j)
                {
                  // Do the metricName, instanceName, targetType and
                  // target name match?
                  if ((currentInstanceToken.compareTo(instName) == 0)
                      && (argumentTest.getInternalName().compareTo(metricName)) == 0
                      && (getTargetType().compareTo(targType) == 0)
                      && (targets[j].target.name.compareTo(targName) == 0))
                  {
                    // Match found
                    contains = true;
                    break;
                  }
                } // for (j

              } // while (instList...
            } // if (!contains)
          } // if (dgmetric task...
        } // for (i=0...

        // A threshold id that is not numeric raises NumberFormatException, which is reported as a
        // VboDataSourceUpdateException.
        if (!contains)
        {
          // We haven't found a match, so the state metric of this
          // threshold is updated
          int thrID = Integer.parseInt(num);
          ((VdeEventManagerImpl)myManager).setThresholdStateMetric(thrID,
                  (short) 256);
        }
      } // for (indexval...
      // Now update the threshold parameters.

      updateThresholds();
    }
    catch (VdeInternalException iae)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + iae.toString());
      iae.printStackTrace();
      throw new VboDataSourceUpdateException(0,
              iae.reason, new String[] {});
    }
    catch (VdnException vde)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + vde.toString());
      vde.printStackTrace();
      throw new VboDataSourceUpdateException(0,
              vde.reason, new String[] {});
    }
    catch (VdbLostConnectionException vdbe)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + vdbe.toString());
      vdbe.printStackTrace();
      throw new VboDataSourceUpdateException(0,
              vdbe.reason, new String[] {});
    }
    catch (VxxSecurityException vse)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + vse.toString());
      vse.printStackTrace();
      throw new VboDataSourceUpdateException(0,
              vse.reason, new String[] {});
    }
    catch (VdbSQLException vdse)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + vdse.reason);
      vdse.printStackTrace();
      throw new VboDataSourceUpdateException(vdse.oracleError, vdse.reason,
              new String[] { vdse.sqlStmt });
    }
    catch (VdbTransactionException vdbte)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + vdbte.toString());
      vdbte.printStackTrace();
      throw new VboDataSourceUpdateException(0,
              vdbte.reason, new String[] {});
    }
    catch (NumberFormatException e)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
      e.printStackTrace();
      throw new VboDataSourceUpdateException(0,
              e.getMessage(), new String[] {});
    }
  }

  /**
   * Fails when the event has assignees outside the set of users holding any permission.
   * FindUniqueAssignee runs with the NOT IN fragment and the event id, and the returned names are
   * joined with commas into message 1005.
   */
  private void validateAssigneePermissions(VdbTransactionSession tsession,
      VdbReadWriteTransaction tran2)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
      VboValidateException
  {
    VdbStatement stmt = null;
    VdbResultSet rset;
    VdbParamList paramsToReplace;
    String myAssignees = null, currAssignee;
    MessageBundle mb;
    int assigneeCol;
    try
    {
      paramsToReplace = getParamForUsersWithPermission();
      stmt = ((VdbSession)tsession).createStatement(((VdbSQLList)sqlList).getSQLItem("FindUniqueAssignee").doSubs(paramsToReplace));
      stmt.bindParameter(getID());
      rset = tran2.executeQuery(stmt);
      assigneeCol = rset.findColumn("ASSIGNEE");
      while (rset.next())
      {
        currAssignee = rset.getString(assigneeCol);
        if (myAssignees == null)
        {
          myAssignees = currAssignee;
        }
        else
        {
          myAssignees += "," + currAssignee;
        }
      }
      if (myAssignees != null)
      {

        mb = getMsgBundle();
        String newMessage = mb.getMessage("1005", true, new Object[] { myAssignees });
        throw new VboValidateException(0, newMessage,
                new String[] {});
      }
    }
    catch (VxxSecurityException vse)
    {
      throw new VboValidateException(0, vse.reason,
              new String[] {});
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
    }
  }

  /**
   * Target type, display name and schedule must each be non-blank after trimming; a blank value
   * raises a VboValidateException with an empty message.
   */
  private void validateCommon() throws VboValidateException
  {
    if (getTargetType().trim().equals(""))
    {
      throw new VboValidateException(0, "",
              new String[] {});
    }

    if (getDisplayName().trim().equals(""))
    {
      throw new VboValidateException(0, "",
              new String[] {});
    }

    if (getSchedule().trim().equals(""))
    {
      throw new VboValidateException(0, "",
              new String[] {});
    }
  }

  /**
   * Checks the tasks' preferred-credential requirements against the flattened targets and their
   * nodes; a security failure becomes message 1515.
   */
  private void validateCredentials() throws VboValidateException,
      VboDataSourceUpdateException, VdnException, VxxSecurityException,
      VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {

    VdbTransactionSession tsession = getRepTransactionSession();
    VdbReadWriteTransaction tran2 = getRepReadWriteTransaction();
    try
    {
      super.checkTasksForPrefCredReq(tsession, tran2, getFlatTargetList(),
              getNodeList());
    }
    catch (VxxSecurityException ve)
    {
      throw new VboDataSourceUpdateException(0,
              getMsgBundle().getMessage("1515", true), new String[] {});
    }
  }

  /**
   * Adds two checks to the submit checks: at least one flattened target, with a separate message
   * when targets without agents exist, and the credential check.
   */
  private void validateForModify(VdbTransactionSession tsession,
      VdbReadWriteTransaction tran2)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
      VboValidateException, VboDataSourceUpdateException, VdnException,
      VxxSecurityException
  {
    validateForSubmit(tsession, tran2);
    validateTargets(getFlatTargetList().length, getNumTargetsWithoutAgents());
    validateCredentials();
  }

  private void validateForSaveToLib() throws VboValidateException
  {
    validateCommon();
  }

  /**
   * Runs the common field checks and requires an incomplete status of zero; any other value raises
   * message 1003.
   */
  private void validateForSubmit(VdbTransactionSession tsession,
      VdbReadWriteTransaction tran2)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
      VboValidateException, VboDataSourceUpdateException, VdnException
  {
    MessageBundle mb;
    validateCommon();
    mb = getMsgBundle();
    if (getOpStatusIncomplete() != 0)
    {
      throw new VboValidateException(0,
              mb.getMessage("1003", true), new String[] {});
    }
  }

  /**
   * Only a zero valid-target count fails. It gives message 1517 when no target lacked an agent
   * either, and message 3 when some did; for example, 0 valid and 2 without agents give message 3.
   */
  private void validateTargets(int numTargets, int numAgentlessTargets)
      throws VboValidateException, VdnException
  {
    MessageBundle mb = getMsgBundle();
    if (numTargets == 0)
    {
      if (numAgentlessTargets == 0)
        throw new VboValidateException(0,
                mb.getMessage("1517", true), new String[] {});
      else
        throw new VboValidateException(0,
                mb.getMessage("3", true), new String[] {});
    }
  }
}
