/*
 * Implements the server-side event object for both library events and active (submitted) events.
 * It keeps two attribute snapshots, original and current, and the differences between them drive
 * every update. A create goes from updateDataSource to handleCreate, which may save a library copy
 * and submit an active copy, each through one stored call in insertEvent. An update goes to
 * handleUpdate, where doModify sorts targets and tasks into added, deleted, modified and unchanged
 * sets and returns agent operations and notifications for the manager to queue. Loading runs
 * initFromDataSource, which reads the event row, the serialized task tree and tasks, and the
 * targets, and sets the editable state from ownership, permissions and per-target agent status.
 * Flattened target and node lists are cached in current until resetAttributes clears the flag, and
 * repository statements are force-closed in finally blocks.
 */
package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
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
 * Extends the agent-object base class, whose transaction helpers, task storage, permission checks
 * and manager reference (myManager) are used throughout. The VdeEventOperations calls are reached
 * through the tie object that getTieObject wraps around this instance.
 */
public class VdeEventImpl
extends VdiMasAgentObjectImpl
implements VdeEventOperations
{

    /**
     * Named SQL items shared by every instance. Each statement is looked up by key, such as
     * "GetEvent", and is either used as written or passed through doSubs to splice in generated
     * clauses. Occurrence queries come from VdeEventOccurrenceImpl's own list instead.
     */
    static VdeEventSQLList sqlList = null;
    /**
     * Snapshot that saveSelectiveState makes by cloning current. doModify and
     * getSubsForUpdateBasicInfoForLibrary compare current against it to find what changed, and
     * doModify gives it the current tasks before the stored task rows are rewritten.
     */
    protected VdeEventAttributes original;
    /**
     * Live attributes that the setters edit. It also caches the flattened target list, the node
     * list and the count of targets without agents once updateAttributes has run.
     */
    protected VdeEventAttributes current;
    /**
     * Created lazily by getTieObject; the constructor and that method are the only places that
     * assign it.
     */
    private _tie_VdeEvent tie;
    private String availTargetTypes[];
    private Hashtable m_availTests;
    /**
     * Set when updateAttributes or _updateAttributes fills the flattened lists in current. The
     * getters that need those lists flatten only while it is false, and resetAttributes clears it
     * to force a fresh flatten.
     */
    private boolean m_targetsFlattened;
    /**
     * Same value as the literal batch size that getTargets sets on its target query.
     */
    private static final int FETCH_SIZE = 20;
    /**
     * Slots of the int[] that insertEvent returns: library event id, active event id and the
     * stored call's error code, in that order.
     */
    private static final int insertEvent_libIdIndex = 0;
    private static final int insertEvent_activeIdIndex = 1;
    private static final int insertEvent_errorCodeIndex = 2;
    /**
     * Error codes that insertEvent can place in its error slot. doSubmit treats -1 as a duplicate
     * name, doSaveToLib treats -2 the same way, and insertEvent itself handles -3 by passing the
     * two arrays returned by the call to the manager's handlePrefCredsNotSetError.
     */
    private static final int insertEvent_activeEventExistsError = -1;
    private static final int insertEvent_libEventExistsError = -2;
    private static final int insertEvent_prefCredsNotSetError = -3;
    /**
     * File names of the tasks whose parameter bytes are decoded as a serialized String[] for NLS
     * display names. dgmetric tasks also carry the metric test that updateThresholds turns into
     * thresholds.
     */
    private static String VDE_DGMETRIC_TASK_FILENAME = "dgmetric";
    private static String VDE_EMDMETRIC_TASK_FILENAME = "emdmetric";
    /**
     * Attribute names that doSubmit pairs, in this order, with the display name and the owner when
     * it writes the submit notification row.
     */
    private static final String notifNames[];
    static 
    {
        // Built once per class when it loads, so every instance uses the same SQL list.
        sqlList = new VdeEventSQLList();
        notifNames = (new String[] {
            "name", "owner"
        });
    }

    /**
     * Starts with empty attribute snapshots, no tie, no available target types and an unflattened
     * target cache. Repository state is filled in later, either by initFromDataSource for an
     * existing event or by the setters before updateDataSource for a new one.
     */
    public VdeEventImpl()
    {
        m_targetsFlattened = false;
        original = new VdeEventAttributes();
        current = new VdeEventAttributes();
        tie = null;
        availTargetTypes = new String[0];
        m_availTests = null;
    }

    /**
     * Stores targets that were already flattened, with their node names and agentless count,
     * directly into current and marks the cache valid so the getters skip updateAttributes. The
     * two arrays must line up by index, because getTargetsForSubmit pairs target i with node i.
     */
    private void _updateAttributes(VdnTarget as[], String as1[], int i)
    {
        current.flatTargetList = as;
        current.nodeList = as1;
        current.numTargetsWithoutAgents = i;
        m_targetsFlattened = true;
    }

    /**
     * Fails with the duplicate-name message 1507 when CheckDuplicateEventLibraryName finds any row
     * for this display name and owner; an empty result passes silently.
     */
    private void checkDuplicateEventLibraryName()
        throws VboValidateException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            // The statement is held in obj, not in a typed local, so that the finally block can
            // see it whether or not the body reached its normal close.
            obj = vdbsession.createStatement(sqlList.getSQLItem("CheckDuplicateEventLibraryName").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(getDisplayName());
            ((VdbStatement) (obj)).bindParameter(getOwner());
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            if(vdbresultset.next())
                throw new VboValidateException(0, getMsgBundle().getMessage("1507", true), new String[0]);
            ((VdbStatement) (obj)).close();
            // Nulling the reference after the normal close leaves forceStatementClose nothing to
            // do. If the query or the check threw first, obj is still set and the finally block
            // closes it.
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Checks for another event with the same display name, owner and target type on any of the
     * flattened targets. An empty target list, or a flattening failure caught as VdnException, is
     * reported as message 1003 rather than as a duplicate.
     */
    private void checkDuplicateEventName()
        throws VboValidateException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            VdnTarget avdntarget[] = getFlatTargetList();
            Object obj1 = null;
            if(avdntarget == null || avdntarget.length == 0)
                throw new VboValidateException(0, getMsgBundle().getMessage("1003", true), new String[0]);
            // Builds a quoted, comma-separated list of the target names, escaping each one with
            // fixQuotes. For targets db1 and db2 the string becomes 'db1', 'db2', and the loop
            // adds one more quoted name per target.
            String s = (new StringBuffer("'")).append(VdbSQLItem.fixQuotes(avdntarget[0].name)).append("'").toString();
            for(int i = 1; i < avdntarget.length; i++)
                s = (new StringBuffer(String.valueOf(s))).append(", ").append("'").append(VdbSQLItem.fixQuotes(avdntarget[i].name)).append("'").toString();

            VdbParamList vdbparamlist = new VdbParamList();
            // The list is spliced into the SQL text by doSubs, while name, owner and type below
            // are bound as parameters, so an IN list of any length fits into a single statement.
            vdbparamlist.addItem(s, false);
            obj = vdbsession.createStatement(sqlList.getSQLItem("CheckDuplicateEventName").doSubs(vdbparamlist));
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(getDisplayName());
            ((VdbStatement) (obj)).bindParameter(getOwner());
            ((VdbStatement) (obj)).bindParameter(getTargetType());
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            // Any returned row means the name is already taken for at least one of the targets, so
            // the save fails with 1507.
            if(vdbresultset.next())
                throw new VboValidateException(0, getMsgBundle().getMessage("1507", true), new String[0]);
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        catch(VdnException vdnexception)
        {
            throw new VboValidateException(0, getMsgBundle().getMessage("1003", true), new String[0]);
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Builds one diagnostic threshold from the metric test's alert value, warning value and
     * operator, plus the three ints given by the caller. The operator string must parse as an int;
     * a non-numeric one throws NumberFormatException unchanged. The owner comes from the principal
     * of this object's EM key, and a lost repository connection becomes
     * VboDataSourceUpdateException.
     */
    protected VdeDiagThreshold createDiagThreshold(EMMetricTest emmetrictest, int i, int j, int k)
        throws VboDataSourceUpdateException, VboValidateException
    {
        String s = emmetrictest.getAlertThreshold();
        String s1 = emmetrictest.getWarningThreshold();
        String s2 = emmetrictest.getOperator(false);
        Object obj = null;
        try
        {
            return new VdeDiagThreshold(i, j, k, getUserNameFromOEMKey(getEMKey()), s, s1, Integer.parseInt(s2));
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.createDiagThreshold:")).append(vdblostconnectionexception.toString()).toString());
            vdblostconnectionexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdblostconnectionexception.reason, new String[0]);
        }
    }

    /**
     * Order matters here. The target sets are read before updateAgentStatus rewrites the stored
     * statuses, and the same sets then build the operation list, so the operations and
     * notifications match exactly the rows that were marked.
     */
    private VdeOperationList doDeregister(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdeDeregisterTargetSets vdederegistertargetsets = getDeregisterTargetSets(i);
        updateAgentStatus(i, vdederegistertargetsets);
        return getOperationListForDeregister(i, vdederegistertargetsets);
    }

    /**
     * Compares the submitted targets and tasks with the stored ones and returns the operations the
     * manager must send: submit operations for newly added targets and modify operations for kept
     * targets whose tasks changed. Removed targets are dropped directly through the manager. It
     * requires at least one current target (message 290) and rejects non-modifiable kept targets
     * (288), unauthorized changes by non-owners (275) and saves that change nothing (287).
     */
    private VdeOperationList doModify(int i, VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdiMasStorageException, VdbSQLException, VdnException, VboValidateException, VxxInvalidOEMKeyException, VxxSecurityException, VduException, VduNoOIDException, 
            VduNoPrincipalException, VboDataSourceUpdateException, VdbTransactionException, VdbLostConnectionException
    {
        VdeTarget avdetarget[] = new VdeTarget[0];
        VdeTarget avdetarget1[] = new VdeTarget[0];
        VxxtTRACE.out("VdeEventImpl.doModify entry");
        avdetarget1 = getTargetsForModify();
        // Current targets paired with their node names; these form the left side of the target
        // merge against the stored statuses.
        avdetarget = getTargetsForSubmit();
        // Stored statuses come from the original snapshot, so they describe the targets as
        // getTargets loaded them, before this edit.
        VdeTargetStatus avdetargetstatus[] = original.targetStatus;
        VdeTargetStatus avdetargetstatus1[] = current.targetStatus;
        if(avdetarget.length < 1)
        {
            VxxtTRACE.out("VdeEventImpl.doModify: modify attempted with no current targets");
            MessageBundle messagebundle = getMsgBundle();
            throw new VboValidateException(0, messagebundle.getMessage("290", true), new String[0]);
        }
        for(int j = 0; j < avdetargetstatus1.length; j++)
            VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify targets[")
                    .append(j)
                    .append("]=")
                    .append(avdetargetstatus1[j].target.name)
                    .toString());

        Object obj = null;
        VdeOperationList vdeoperationlist = null;
        VdeOperationList vdeoperationlist1 = null;
        VdeTargetStatus avdetargetstatus2[] = null;
        VdeTarget avdetarget2[] = null;
        java.text.CollationKey acollationkey[] = null;
        int k = 0;
        int l = 0;
        int i1 = 0;
        Vector vector = new Vector();
        Vector vector1 = new Vector();
        Vector vector2 = new Vector();
        Vector vector3 = new Vector();
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        // When every current task is node up/down, new targets get local operations instead of
        // remote ones; see getOperationListForSubmit.
        if(isNodeUpDownOnly())
            flag = true;
        // Owner and description are written first, so they are part of the transaction even when
        // no target or task changes. If this method throws later, handleUpdate's finally block
        // rolls the whole transaction back.
        updateBasicInfoForEvent(i);
        // Target names on both sides are compared with a collator for the EM key's locale, so the
        // two sorts and the compareTo calls in the merge agree on order.
        java.text.Collator collator = java.text.Collator.getInstance(VxxLocale.getLocale(getEMKey().locale));
        acollationkey = new java.text.CollationKey[avdetarget.length];
        java.text.CollationKey acollationkey1[] = new java.text.CollationKey[0];
        java.text.CollationKey acollationkey2[] = new java.text.CollationKey[avdetargetstatus.length];
        java.text.CollationKey collationkey = collator.getCollationKey("");
        for(int j1 = 0; j1 < avdetarget.length; j1++)
        {
            acollationkey[j1] = collator.getCollationKey(avdetarget[j1].target.name);
            // A null key is replaced by the empty-string key, so neither the sort nor compareTo
            // ever meets a null.
            if(acollationkey[j1] == null)
                acollationkey[j1] = collationkey;
        }

        // Sorts the keys and the targets together, so index j1 in both arrays keeps referring to
        // the same target.
        VxxSortVector.quickSortItemsByCollKey(acollationkey, avdetarget);
        for(int k1 = 0; k1 < avdetargetstatus.length; k1++)
        {
            acollationkey2[k1] = collator.getCollationKey(avdetargetstatus[k1].target.name);
            if(acollationkey2[k1] == null)
                acollationkey2[k1] = collationkey;
        }

        VxxSortVector.quickSortItemsByCollKey(acollationkey2, avdetargetstatus);
        int l1 = 0;
        int i2 = 0;
        int j2 = 0;
        // Sorted merge of current targets against stored statuses. Equal keys go to the modify
        // list (vector2), a smaller current key is a new target for the submit list (vector1, with
        // its key kept in vector3), and a smaller stored key is a removed target for the delete
        // list (vector). For current A,C and stored B,C: A<B submits A, B<C deletes B, then C=C
        // modifies C.
        do
        {
            if(l1 >= acollationkey.length || i2 >= acollationkey2.length)
                break;
            VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: comparing current ")
                    .append(avdetarget[l1].target.name)
                    .append(" with ")
                    .append(avdetargetstatus[i2].target.name)
                    .toString());
            if(acollationkey[l1].compareTo(acollationkey2[i2]) == 0)
            {
                vector2.addElement(avdetarget[l1]);
                VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: adding ")
                        .append(avdetarget[l1].target.name)
                        .append(" to modifylist")
                        .toString());
                l1++;
                i2++;
            } else
            if(acollationkey[l1].compareTo(acollationkey2[i2]) < 0)
            {
                VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: adding ")
                        .append(avdetarget[l1].target.name)
                        .append(" to submitlist").toString());
                vector1.addElement(avdetarget[l1]);
                vector3.addElement(acollationkey[l1]);
                l1++;
            } else
            {
                VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: adding ")
                        .append(avdetargetstatus[i2].target.name)
                        .append(" to deletelist").toString());
                vector.addElement(avdetargetstatus[i2]);
                i2++;
            }
        } while(true);
        // Whatever remains on one side after the merge has no partner: leftover current targets
        // are submitted and leftover stored targets deleted.
        for(; l1 < avdetarget.length; l1++)
        {
            VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: adding ")
                    .append(avdetarget[l1].target.name)
                    .append(" to submitlist")
                    .toString());
            vector1.addElement(avdetarget[l1]);
            vector3.addElement(acollationkey[l1]);
        }

        for(; i2 < avdetargetstatus.length; i2++)
        {
            VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: adding ")
                    .append(avdetargetstatus[i2].target.name)
                    .append(" to deletelist")
                    .toString());
            vector.addElement(avdetargetstatus[i2]);
        }

        VxxtTRACE.out(new StringBuffer("VdeEventImpl.doModify: processed deletelist length = ")
                .append(vector.size())
                .append(" submitlist length = ")
                .append(vector1.size())
                .append(" modifylist length = ")
                .append(vector2.size())
                .toString());
        if(vector1.size() > 0)
        {
            avdetarget2 = new VdeTarget[vector1.size()];
            vector1.copyInto(avdetarget2);
            // Submit operations are built now, but the rows for the new targets are written only
            // at the end, by insertTargetsForModify, after the task comparison has passed its
            // checks.
            vdeoperationlist = getOperationListForSubmit(i, avdetarget2, flag, false);
            // vector3 holds the keys in the same sorted order as vector1, which is the order
            // insertTargetsForModify needs for its merge against rows left from earlier
            // deregistrations.
            acollationkey1 = new java.text.CollationKey[vector3.size()];
            vector3.copyInto(acollationkey1);
        }
        if(vector.size() > 0)
        {
            // Removed targets are dropped through the manager by instance id (event id, owner and
            // target). Incomplete-removal, internal and security exceptions from that call are
            // only traced, so the modify goes on.
            VdiObjectInstID avdiobjectinstid[] = new VdiObjectInstID[vector.size()];
            for(int l2 = 0; l2 < vector.size(); l2++)
                avdiobjectinstid[l2] = new VdiObjectInstID(new Integer(getID()).toString(), getOwner(), ((VdeTargetStatus)vector.elementAt(l2)).target);

            try
            {
                ((VdeEventManagerImpl)myManager).forceRemoveActiveEvents(vdbtransactionsession, vdbreadwritetransaction, getEMKey(), avdiobjectinstid);
            }
            catch(VdeIncompleteRemovalException vdeincompleteremovalexception)
            {
                VxxtTRACE.out("VdeEventImpl.doModify: VdeIncompleteRemovalException ");
            }
            catch(VdeInternalException vdeinternalexception)
            {
                VxxtTRACE.out("VdeEventImpl.doModify: VdeInternalException ");
            }
            catch(VxxSecurityException vxxsecurityexception)
            {
                VxxtTRACE.out("VdeEventImpl.doModify: VxxSecurityException ");
            }
        }
        // The task comparison runs only when at least one target is kept or added; an edit that
        // only removes targets skips it.
        if(vector2.size() > 0 || vector1.size() > 0)
        {
            VdeTarget avdetarget3[] = new VdeTarget[vector2.size()];
            vector2.copyInto(avdetarget3);
            // Kept targets as full target items, used by the computeModifiable check further down.
            VdnTargetItem avdntargetitem[] = makeVdnTargetItem(avdetarget3);
            Vector vector4 = new Vector();
            Vector vector5 = new Vector();
            Vector vector6 = new Vector();
            Vector vector7 = new Vector();
            int j3 = 0;
            // avnitaskinfo4 is copied before the in-place sort on the next lines, so it keeps the
            // original order and can be compared position by position against the current order to
            // detect reordering.
            VniTaskInfo avnitaskinfo2[] = getOriginalTasks();
            VniTaskInfo avnitaskinfo4[] = new VniTaskInfo[avnitaskinfo2.length];
            System.arraycopy(avnitaskinfo2, 0, avnitaskinfo4, 0, avnitaskinfo4.length);
            VniTaskInfo avnitaskinfo5[] = ((VdiMasAgentObjectAttributes)getCurrent()).tasks;
            VniTaskInfoSort.sort(avnitaskinfo2);
            // The merge below treats both task arrays as ordered by ascending id, so the last
            // sorted original id is the highest. New tasks (id 0) are numbered from there: with
            // original ids 1,2,3, two new tasks become 4 and 5.
            int k3 = avnitaskinfo2[avnitaskinfo2.length - 1].taskId;
            boolean flag6 = false;
            for(int i4 = 0; i4 < avnitaskinfo5.length; i4++)
            {
                if(avnitaskinfo5[i4].taskId == 0)
                    avnitaskinfo5[i4].taskId = ++k3;
                // Same task count but a different id at some position marks the set as rearranged
                // (j3). Later this alone causes only the stored task objects to be rewritten, with
                // no agent operations.
                if(avnitaskinfo5.length == avnitaskinfo4.length && avnitaskinfo5[i4].taskId != avnitaskinfo4[i4].taskId)
                {
                    j3 = 1;
                    VxxtTRACE.out("VdeEventImpl.doModify: rearranged set ");
                }
            }

            VniTaskInfo avnitaskinfo6[] = new VniTaskInfo[avnitaskinfo5.length];
            System.arraycopy(avnitaskinfo5, 0, avnitaskinfo6, 0, avnitaskinfo5.length);
            VniTaskInfoSort.sort(avnitaskinfo6);
            // A current task with id -1 (the marker that makes getTests choose VIEW mode), or an
            // original id below 1, aborts the modify with message 286.
            if(avnitaskinfo6[0].taskId == -1 || avnitaskinfo2[0].taskId < 1)
            {
                VxxtTRACE.out("VdeEventImpl.doModify: Invalid taskId ");
                throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("286", true), new String[0]);
            }
            for(int l4 = 0; l4 < avnitaskinfo5.length; l4++)
                VxxtTRACE.out(new StringBuffer("doModify currTasksNoSort[")
                        .append(l4)
                        .append("]=")
                        .append(avnitaskinfo5[l4].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo5[l4].taskId)
                        .toString());

            for(int i5 = 0; i5 < avnitaskinfo2.length; i5++)
                VxxtTRACE.out(new StringBuffer("doModify sorted origTasks[")
                        .append(i5)
                        .append("]=")
                        .append(avnitaskinfo2[i5].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo2[i5].taskId)
                        .toString());

            for(int j5 = 0; j5 < avnitaskinfo6.length; j5++)
                VxxtTRACE.out(new StringBuffer("doModify sorted currTasks[")
                        .append(j5)
                        .append("]=")
                        .append(avnitaskinfo6[j5].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo6[j5].taskId)
                        .toString());

            // A changed schedule, fixit job id or SNMP trap flag affects every task, so flag6
            // sends every matched task to the modify list instead of the no-op list.
            if(!getSchedule().trim().equalsIgnoreCase(getOriginalSchedule().trim()) || ((VdeEventAttributes)getOriginal()).fixitJob.id != ((VdeEventAttributes)getCurrent()).fixitJob.id || ((VdeEventAttributes)getOriginal()).SNMPTrapAttribute != ((VdeEventAttributes)getCurrent()).SNMPTrapAttribute)
            {
                VxxtTRACE.out("doModify schedule, fixit or snmptrap changed - modifying all tasks");
                flag6 = true;
            }
            int k4 = 0;
            int j4 = 0;
            // Second sorted merge, this time by task id. A higher current id means the original
            // task at j4 was deleted (vector5), equal ids are a match, and a lower current id
            // means an added task (vector4). Original 1,2,3 against current 1,3,4 gives: 1
            // matched, 2 deleted, 3 matched, 4 added.
            do
            {
                if(k4 >= avnitaskinfo6.length || j4 >= avnitaskinfo2.length)
                    break;
                VxxtTRACE.out(new StringBuffer("doModify checking current task ")
                        .append(avnitaskinfo6[k4].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo6[k4].taskId)
                        .append(" with original task ")
                        .append(avnitaskinfo2[j4].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo2[j4].taskId)
                        .toString());
                if(avnitaskinfo6[k4].taskId > avnitaskinfo2[j4].taskId)
                {
                    VxxtTRACE.out(new StringBuffer("doModify deleting test ")
                            .append(avnitaskinfo2[j4].taskName.fileName)
                            .append(" with id=")
                            .append(avnitaskinfo2[j4].taskId)
                            .toString());
                    vector5.addElement(avnitaskinfo2[j4]);
                    j4++;
                } else
                if(avnitaskinfo6[k4].taskId == avnitaskinfo2[j4].taskId)
                {
                    // A matched task is a no-op (vector7) only when flag6 is off and its parameter
                    // bytes are equal in length and content. Otherwise, including any byte
                    // difference, it goes to the modify list (vector6).
                    if(!flag6 && avnitaskinfo6[k4].parameter.length == avnitaskinfo2[j4].parameter.length)
                    {
                        boolean flag7 = true;
                        for(int l5 = 0; l5 < avnitaskinfo6[k4].parameter.length; l5++)
                            if(avnitaskinfo6[k4].parameter[l5] != avnitaskinfo2[j4].parameter[l5])
                            {
                                flag7 = false;
                                break;
                            }

                        if(flag7)
                        {
                            VxxtTRACE.out(new StringBuffer("doModify found noop test ")
                                    .append(avnitaskinfo6[k4].taskName.fileName)
                                    .toString());
                            vector7.addElement(avnitaskinfo6[k4]);
                        } else
                        {
                            VxxtTRACE.out(new StringBuffer("doModify found modify test ")
                                    .append(avnitaskinfo6[k4].taskName.fileName)
                                    .toString());
                            vector6.addElement(avnitaskinfo6[k4]);
                        }
                    } else
                    {
                        vector6.addElement(avnitaskinfo6[k4]);
                    }
                    k4++;
                    j4++;
                } else
                {
                    vector4.addElement(avnitaskinfo6[k4]);
                    VxxtTRACE.out(new StringBuffer("doModify adding test ")
                            .append(avnitaskinfo6[k4].taskName.fileName)
                            .append(" with id=")
                            .append(avnitaskinfo6[k4].taskId)
                            .toString());
                    k4++;
                }
            } while(true);
            // Leftovers after the merge: original tasks with no current partner are deleted, and
            // current tasks with no original partner are added.
            for(; j4 < avnitaskinfo2.length; j4++)
            {
                vector5.addElement(avnitaskinfo2[j4]);
                VxxtTRACE.out(new StringBuffer("doModify deleting test ")
                        .append(avnitaskinfo2[j4].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo2[j4].taskId)
                        .toString());
            }

            for(; k4 < avnitaskinfo6.length; k4++)
            {
                vector4.addElement(avnitaskinfo6[k4]);
                VxxtTRACE.out(new StringBuffer("doModify adding test ")
                        .append(avnitaskinfo6[k4].taskName.fileName)
                        .append(" with id=")
                        .append(avnitaskinfo6[k4].taskId)
                        .toString());
            }

            // A non-owner gets message 275 for changing targets, adding, deleting or modifying
            // tasks, reordering tasks, or changing the description. Because && binds tighter than
            // ||, the last term reads as permissions changed and no FULL authority, so a non-owner
            // with FULL may change permissions.
            if(!getOwner().equalsIgnoreCase(getUserName()) && (vector1.size() + vector.size() > 0 || vector4.size() + vector5.size() + vector6.size() > 0 || j3 != 0 || !getDescription().trim().equals(getOriginalDescription().trim()) || havePermissionsChanged() && !isAuthorized("FULL")))
                throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("275", true), new String[0]);
            // A full task update runs when tasks were added, deleted or modified, or when only
            // no-ops remain but getTargets found a failed earlier modification (status 212).
            if(vector4.size() + vector5.size() + vector6.size() > 0 || vector7.size() > 0 && isObjModFailed())
            {
                // All kept targets must pass computeModifiable; otherwise the modify fails with
                // message 288 before anything task-related is written.
                if(computeModifiable(avdntargetitem))
                {
                    ((VdiMasAgentObjectAttributes)getOriginal()).tasks = avnitaskinfo5;
                    // original receives the current tasks, with their new ids, before the event
                    // row and task rows are rewritten. The modify operations are then built for
                    // the kept targets only, with modify code "3".
                    updateBasicInfoForLibrary(i);
                    updateTests(i, avdetarget3, vector4, vector5, vector6, vector7);
                    vdeoperationlist1 = getOperationListForSubmit(i, avdetarget3, false, true);
                } else
                {
                    VxxtTRACE.out("VdeEventImpl.doModify: modify attempted on non-modifiable targetset");
                    MessageBundle messagebundle1 = getMsgBundle();
                    throw new VboValidateException(0, messagebundle1.getMessage("288", true), new String[0]);
                }
            } else
            if(j3 != 0)
            {
                // Pure reordering only rewrites the stored task tree and task list through
                // updatePO; no operations are produced for it.
                VxxtTRACE.out("VdeEventImpl.doModify: rearranged true ");
                ((VdiMasAgentObjectAttributes)getOriginal()).tasks = avnitaskinfo5;
                updatePO(i, vdbtransactionsession, vdbreadwritetransaction);
            } else
            if(vector.size() + vector1.size() < 1 && getDescription().equals(getOriginalDescription()) && getNotificationFilter() == getOriginalNotificationFilter() && !havePermissionsChanged() && !haveNotificationPrefChanged() && !isObjModFailed())
            {
                // Reached when no target was added or removed, and description, notification
                // filter, permissions and notification preferences are unchanged, with no earlier
                // failed modification: the save is rejected as a no-op.
                VxxtTRACE.out("VdeEventImpl.doModify: modify attempted with no changes");
                MessageBundle messagebundle2 = getMsgBundle();
                throw new VboValidateException(0, messagebundle2.getMessage("287", true), new String[0]);
            }
            // New targets get their rows last, after any task rows were rewritten, using the
            // sorted targets and keys gathered during the target merge.
            if(vector1.size() > 0)
                insertTargetsForModify(i, avdetarget2, acollationkey1, collator, flag);
        }
        VxxtTRACE.out("VdeEventImpl.doModify done");
        // Either list may be null. With one null the other is returned as it is (both null gives
        // null); otherwise the submit list comes first and the modify list is appended after it,
        // array by array.
        if(vdeoperationlist1 == null)
            return vdeoperationlist;
        if(vdeoperationlist == null)
            return vdeoperationlist1;
        VdiOperation avdioperation[] = new VdiOperation[vdeoperationlist.remoteOps.length + vdeoperationlist1.remoteOps.length];
        VdiLocalOperation avdilocaloperation[] = new VdiLocalOperation[vdeoperationlist.localOps.length + vdeoperationlist1.localOps.length];
        VdiAddressedNotification avdiaddressednotification[] = new VdiAddressedNotification[vdeoperationlist.notifyObjs.length + vdeoperationlist1.notifyObjs.length];
        System.arraycopy(vdeoperationlist.remoteOps, 0, avdioperation, 0, vdeoperationlist.remoteOps.length);
        System.arraycopy(vdeoperationlist1.remoteOps, 0, avdioperation, vdeoperationlist.remoteOps.length, vdeoperationlist1.remoteOps.length);
        System.arraycopy(vdeoperationlist.localOps, 0, avdilocaloperation, 0, vdeoperationlist.localOps.length);
        System.arraycopy(vdeoperationlist1.localOps, 0, avdilocaloperation, vdeoperationlist.localOps.length, vdeoperationlist1.localOps.length);
        System.arraycopy(vdeoperationlist.notifyObjs, 0, avdiaddressednotification, 0, vdeoperationlist.notifyObjs.length);
        System.arraycopy(vdeoperationlist1.notifyObjs, 0, avdiaddressednotification, vdeoperationlist.notifyObjs.length, vdeoperationlist1.notifyObjs.length);
        return new VdeOperationList(avdioperation, avdilocaloperation, avdiaddressednotification);
    }

    /**
     * Inserts a library copy through insertEvent(true, false), stores its tasks under the new
     * library id and renames this object to that id before the base-class update. Error code -2 is
     * reported as the duplicate-name message 1507. Returns the new library id.
     */
    private int doSaveToLib(boolean flag)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboValidateException, VxxInvalidOEMKeyException, VdnException, 
            VboDataSourceUpdateException, VxxSecurityException, VboInsufficientInitException
    {
        int as[] = insertEvent(true, false);
        int i = as[2];
        int j = as[0];
        if(i < 0)
        {
            if(i == -2)
                throw new VboValidateException(0, getMsgBundle().getMessage("1507", true), VdeEventManagerImpl.EMPTY_STRING_LIST);
            // Any other negative code becomes a RuntimeException that names the code.
            throw new RuntimeException((new StringBuffer("VDE:doSaveToLib(): unknown error ")).append(i).append(" returned by insertEvent ").toString());
        }
        insertTests(j, false);
        setName(String.valueOf(j));
        super.updateDataSource(flag);
        return j;
    }

    /**
     * Same pattern as doSaveToLib, for an active event: insertEvent(false, true), where -1 is the
     * duplicate-name code, then tests, rename to the active id and the base-class update. Last it
     * writes a notification row of subtype 204 with the display name and owner, the current time
     * and the time zone offset.
     */
    private int doSubmit(boolean flag)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VdnException, VboValidateException, VxxInvalidOEMKeyException, 
            VboDataSourceUpdateException, VxxSecurityException, VboInsufficientInitException
    {
        int as[] = insertEvent(false, true);
        int i = as[2];
        int j = as[1];
        if(i < 0)
        {
            if(i == -1)
                throw new VboValidateException(0, getMsgBundle().getMessage("1507", true), VdeEventManagerImpl.EMPTY_STRING_LIST);
            throw new RuntimeException((new StringBuffer("VDE.doSubmit(): UNKNOWN error code ")).append(i).append(" returned by insertEvent()").toString());
        }
        insertTests(j, false);
        setName(String.valueOf(j));
        super.updateDataSource(flag);
        String as1[] = new String[2];
        as1[0] = getDisplayName();
        as1[1] = getOwner();
        insertNotifications(j, 204, (new Date()).getTime(), getTimeZoneOffset(), notifNames, as1);
        return j;
    }

    /**
     * Writes only the owner and description of the event row.
     */
    private void doUpdateEvent(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        updateBasicInfoForEvent(i);
    }

    /**
     * Rewrites the library event's row, tests and targets in that order, then returns an
     * unaddressed change notification of subtype 104 with the display name and owner. handleUpdate
     * sends it after the rest of the update.
     */
    private VdiAddressedNotification doUpdateLib(int i)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        updateBasicInfoForLibrary(i);
        updateTestsForLibrary(i);
        updateTargetsForLibrary(i);
        VdiNotification vdinotification = new VdiNotification();
        vdinotification.notificationId = i;
        vdinotification.notificationType = 2;
        vdinotification.subtype = 104;
        vdinotification.nodeName = "";
        vdinotification.serviceName = "";
        vdinotification.serviceType = "";
        // Timestamp and time zone are taken together from one call, so the two always describe the
        // same moment.
        VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
        vdinotification.timeStamp = vxxtimestamp.TimeStamp;
        vdinotification.timeZone = vxxtimestamp.TimeZone;
        VdiNameValuePair avdinamevaluepair[] = new VdiNameValuePair[2];
        avdinamevaluepair[0] = new VdiNameValuePair("name", getDisplayName());
        avdinamevaluepair[1] = new VdiNameValuePair("owner", getOwner());
        vdinotification.attrs = avdinamevaluepair;
        return new VdiAddressedNotification(vdinotification, new VdiAddress[0], "");
    }

    /**
     * Sets the unsolicited flag in current only; it reaches the repository when insertEvent binds
     * it.
     */
    public void enableUnsolicitedEvents(boolean flag)
    {
        current.isUnsolicited = flag;
    }

    /**
     * Notification for one target being deregistered. getOperationListForDeregister passes 207 for
     * pending targets and 208 for completed ones, and fills in the addresses after this returns.
     */
    private VdiAddressedNotification getAddressedNotificationForDeregister(int i, VdeTarget vdetarget, int j)
    {
        VdiNotification vdinotification = new VdiNotification();
        vdinotification.notificationId = i;
        vdinotification.notificationType = 2;
        vdinotification.subtype = j;
        vdinotification.nodeName = vdetarget.node;
        vdinotification.serviceName = vdetarget.target.name;
        vdinotification.serviceType = vdetarget.target.type;
        VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
        vdinotification.timeStamp = vxxtimestamp.TimeStamp;
        vdinotification.timeZone = vxxtimestamp.TimeZone;
        vdinotification.verbose = false;
        VdiNameValuePair avdinamevaluepair[] = new VdiNameValuePair[2];
        avdinamevaluepair[0] = new VdiNameValuePair("name", getDisplayName());
        avdinamevaluepair[1] = new VdiNameValuePair("owner", getOwner());
        vdinotification.attrs = avdinamevaluepair;
        VduEMOID vduemoid = new VduEMOID("EVENT", getOwner(), String.valueOf(i));
        return new VdiAddressedNotification(vdinotification, new VdiAddress[0], "");
    }

    /**
     * Notification for one target of a submit (subtype 204) or a modify (subtype 210), with the
     * node, target name and type; it is created with an empty address list.
     */
    private VdiAddressedNotification getAddressedNotificationForSubmit(int i, VdnTarget vdntarget, String s, boolean flag, boolean flag1)
    {
        VdiNotification vdinotification = new VdiNotification();
        vdinotification.notificationId = i;
        vdinotification.notificationType = 2;
        if(flag1)
            vdinotification.subtype = 210;
        else
            vdinotification.subtype = 204;
        vdinotification.nodeName = s;
        vdinotification.serviceName = vdntarget.name;
        vdinotification.serviceType = vdntarget.type;
        VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
        vdinotification.timeStamp = vxxtimestamp.TimeStamp;
        vdinotification.timeZone = vxxtimestamp.TimeZone;
        vdinotification.verbose = false;
        VdiNameValuePair avdinamevaluepair[] = new VdiNameValuePair[2];
        avdinamevaluepair[0] = new VdiNameValuePair("name", getDisplayName());
        avdinamevaluepair[1] = new VdiNameValuePair("owner", getOwner());
        vdinotification.attrs = avdinamevaluepair;
        return new VdiAddressedNotification(vdinotification, new VdiAddress[0], "");
    }

    /**
     * Asks the job manager for fixit jobs that fit this target type and the flattened targets.
     * resetAttributes afterwards clears the flatten cache, so the next getter flattens the target
     * list again. Every failure becomes a RuntimeException that carries the original reason.
     */
    public VdeFixitJob[] getAvailFixitJobs()
    {
        VxxtTRACE.out("IN getAvailFixitJobs()");
        VdeFixitJob avdefixitjob[] = new VdeFixitJob[0];
        VxaAppServer vxaappserver = myManager.getAppServer();
        VtxAssert.notNull(vxaappserver);
        VdjJobManagerImpl vdjjobmanagerimpl = (VdjJobManagerImpl)vxaappserver.getReference("vdj");
        VtxAssert.notNull(vdjjobmanagerimpl);
        try
        {
            VdnTarget avdntarget[] = getFlatTargetList();
            VxxtTRACE.out((new StringBuffer("Total number of EVENT TARGETS: ")).append(avdntarget.length).toString());
            VxxtTRACE.out((new StringBuffer("EVENT TARGETS: ")).append(avdntarget.toString()).toString());
            avdefixitjob = vdjjobmanagerimpl.getFixitJobs(getEMKey(), getTargetType(), avdntarget);
            resetAttributes();
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            VxxtTRACE.out((new StringBuffer("Failed to get any fixit jobs")).append(vxxinvalidoemkeyexception.toString()).toString(), 16);
            VxxtTRACE.out(vxxinvalidoemkeyexception);
            throw new RuntimeException(vxxinvalidoemkeyexception.reason);
        }
        catch(VdjJobManagerException vdjjobmanagerexception)
        {
            VxxtTRACE.out((new StringBuffer("Failed to get any fixit jobs")).append(vdjjobmanagerexception.toString()).toString(), 16);
            VxxtTRACE.out(vdjjobmanagerexception);
            throw new RuntimeException(vdjjobmanagerexception.reason);
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out((new StringBuffer("Failed to flatten target list")).append(vdnexception.toString()).toString(), 16);
            VxxtTRACE.out(vdnexception);
            throw new RuntimeException(vdnexception.reason);
        }
        VxxtTRACE.out("OUT getAvailFixitJobs()");
        return avdefixitjob;
    }

    /**
     * Loads the event row named by getName into current through the _set methods. Columns holding
     * "Y" become true and any other text false. Throws VdeEventNotExistsException when no row
     * exists.
     */
    private void getBasicInfo(VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdeEventNotExistsException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VxxtTRACE.out("Entering VdeEventImpl.getBasicInfo()");
        Object obj = null;
        try
        {
            obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("GetEvent").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(getName());
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            if(!vdbresultset.next())
                throw new VdeEventNotExistsException();
            _setDisplayName(vdbresultset.getString(vdbresultset.findColumn("NAME")));
            _setDescription(vdbresultset.getString(vdbresultset.findColumn("DESCRIPTION")));
            _setTargetType(vdbresultset.getString(vdbresultset.findColumn("TARGET_TYPE")));
            _setSchedule(vdbresultset.getString(vdbresultset.findColumn("SCHEDULE")));
            if(vdbresultset.getString(vdbresultset.findColumn("IS_LIBRARY")).equals("Y"))
                _setIsLib(true);
            else
                _setIsLib(false);
            current.fixitJob.id = vdbresultset.getInt(vdbresultset.findColumn("FIXIT_JOB_ID"));
            current.fixitJob.name = vdbresultset.getString(vdbresultset.findColumn("FIXIT_JOB_NAME"));
            current.fixitJob.owner = vdbresultset.getString(vdbresultset.findColumn("FIXIT_JOB_OWNER"));
            // A null fixit job name or owner becomes an empty string, which satisfies the
            // assertions after the query and the later getFixitJob calls.
            if(current.fixitJob.name == null)
                current.fixitJob.name = "";
            if(current.fixitJob.owner == null)
                current.fixitJob.owner = "";
            if(vdbresultset.getString(vdbresultset.findColumn("IS_UNSOLICITED")).equals("Y"))
                current.isUnsolicited = true;
            else
                current.isUnsolicited = false;
            _setOpStatusIncomplete(vdbresultset.getInt(vdbresultset.findColumn("INCOMPLETE")));
            if(vdbresultset.getString(vdbresultset.findColumn("SNMP_TRAP_ATTRIBUTE")).equals("Y"))
                current.SNMPTrapAttribute = true;
            else
                current.SNMPTrapAttribute = false;
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
        VtxAssert.notNull(current.fixitJob, "FixitJob cannot be null");
        VtxAssert.notNull(current.fixitJob.name, "FixitJob name cannot be null");
        VxxtTRACE.out("Leaving VdeEventImpl.getBasicInfo()");
    }

    /**
     * The base class reads and replaces the attribute snapshots through getCurrent/setCurrent and
     * getOriginal/setOriginal.
     */
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * ObjectInputStream whose resolveClass accepts only the class names of String[] and String and
     * throws InvalidClassException for any other class, so task arguments can only be read as
     * string arrays.
     */
    private static ObjectInputStream createStringArrayInputStream(ByteArrayInputStream bytearrayinputstream)
        throws IOException
    {
        return new ObjectInputStream(bytearrayinputstream) {
            protected Class resolveClass(ObjectStreamClass objectstreamclass)
                throws IOException, ClassNotFoundException
            {
                String s = objectstreamclass.getName();
                if(!s.equals("[Ljava.lang.String;") && !s.equals("java.lang.String"))
                    throw new InvalidClassException(s, "unexpected class in task arguments");
                return super.resolveClass(objectstreamclass);
            }
        };
    }

    /**
     * Deserializes a dgmetric task's parameter bytes into its String[] arguments. On IOException,
     * which includes a class rejected by the filtering stream, or ClassNotFoundException it prints
     * the trace and returns null.
     */
    private String[] getDGMetricArguments(byte abyte0[])
    {
        Object obj = null;
        try
        {
            ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(abyte0);
            ObjectInputStream objectinputstream = createStringArrayInputStream(bytearrayinputstream);
            obj = (String[])objectinputstream.readObject();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            classnotfoundexception.printStackTrace();
        }
        return ((String []) (obj));
    }

    /**
     * Builds a tuple list such as ('db1','database'),('db2','database') to substitute into a SQL
     * clause. An empty target array leaves the param list empty, and updateAgentStatus checks
     * numParams before running any statement.
     */
    private VdbParamList getDeregisterSubs(VdeTarget avdetarget[])
    {
        VdbParamList vdbparamlist = new VdbParamList();
        String s = "";
        for(int i = 0; i < avdetarget.length; i++)
            if(i == 0)
                s = (new StringBuffer(String.valueOf(s))).append("('").append(VdbSQLItem.fixQuotes(avdetarget[i].target.name)).append("','").append(VdbSQLItem.fixQuotes(avdetarget[i].target.type)).append("')").toString();
            else
                s = (new StringBuffer(String.valueOf(s))).append(",('").append(VdbSQLItem.fixQuotes(avdetarget[i].target.name)).append("','").append(VdbSQLItem.fixQuotes(avdetarget[i].target.type)).append("')").toString();

        if(!s.equals(""))
            vdbparamlist.addItem(s, false);
        return vdbparamlist;
    }

    /**
     * Splits this event's targets for deregistration. If every task is node up/down, all of them
     * count as completed. Otherwise agent status 205 or 209 puts a target in the pending set and
     * 204 or 206 in the completed set, and rows with any other status are left out of both.
     */
    private VdeDeregisterTargetSets getDeregisterTargetSets(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdeDeregisterTargetSets vdederegistertargetsets = new VdeDeregisterTargetSets();
        Object obj = null;
        boolean flag = false;
        flag = isNodeUpDownOnly();
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("GetTargetsToDeregister").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(i);
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            while(vdbresultset.next()) 
            {
                String s = vdbresultset.getString(vdbresultset.findColumn("TARGET_NAME"));
                String s1 = vdbresultset.getString(vdbresultset.findColumn("TARGET_TYPE"));
                String s2 = vdbresultset.getString(vdbresultset.findColumn("NODE_NAME"));
                int j = vdbresultset.getInt(vdbresultset.findColumn("AGENT_STATUS"));
                VdeTarget vdetarget = new VdeTarget(new VdnTarget(s, s1), s2);
                if(flag)
                    vdederegistertargetsets.deregSucceed.addElement(vdetarget);
                else
                if(j == 205 || j == 209)
                    vdederegistertargetsets.deregPending.addElement(vdetarget);
                else
                if(j == 204 || j == 206)
                    vdederegistertargetsets.deregSucceed.addElement(vdetarget);
            }
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
        return vdederegistertargetsets;
    }

    /**
     * Same decoding as getDGMetricArguments, applied to emdmetric tasks, with the same null result
     * on failure.
     */
    private String[] getEMDMetricArguments(byte abyte0[])
    {
        Object obj = null;
        try
        {
            ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(abyte0);
            ObjectInputStream objectinputstream = createStringArrayInputStream(bytearrayinputstream);
            obj = (String[])objectinputstream.readObject();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            classnotfoundexception.printStackTrace();
        }
        return ((String []) (obj));
    }

    /**
     * Rebuilds an EMMetricTest from a dgmetric task's parameter bytes through its readExternal.
     * Read failures are traced and reported as a validation error with an empty message.
     */
    protected EMMetricTest getEMMetricTestFromArguments(byte abyte0[])
        throws VboValidateException
    {
        EMMetricTest emmetrictest = new EMMetricTest();
        try
        {
            ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(abyte0);
            ObjectInputStream objectinputstream = new ObjectInputStream(bytearrayinputstream);
            emmetrictest.readExternal(objectinputstream);
        }
        catch(IOException ioexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.getEMMetricTestFromArguments:")).append(ioexception.toString()).toString());
            ioexception.printStackTrace();
            throw new VboValidateException(0, "", new String[0]);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.getEMMetricTestFromArguments:")).append(classnotfoundexception.toString()).toString());
            classnotfoundexception.printStackTrace();
            throw new VboValidateException(0, "", new String[0]);
        }
        return emmetrictest;
    }

    /**
     * Requires VIEW permission, mapping every authorization failure to a VxxSecurityException with
     * a message id. It then runs GetEventStatus in an auto-commit session and registers the cached
     * result under the caller's key, so releaseEventStatus can free it later.
     */
    public VdbCachedResultSet getEventStatus(VxxOEMKey vxxoemkey, String s)
        throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
    {
        VxxtTRACE.out("VdeEventImpl : Timing access validation ");
        long l = System.currentTimeMillis();
        try
        {
            if(!isAuthorized("VIEW"))
                throw new VxxSecurityException(1, getMsgBundle().getMessage("275", true));
        }
        catch(VduNoOIDException vdunooidexception)
        {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("1512", true));
        }
        catch(VduNoPrincipalException vdunoprincipalexception)
        {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered", 16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2", true));
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out("Unexpected VxxSecurityException encountered", 2);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2", true));
        }
        catch(VduException vduexception)
        {
            VxxtTRACE.out((new StringBuffer("Unexpected VduException encountered : ")).append(vduexception.reason).toString(), 16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2", true));
        }
        long l1 = System.currentTimeMillis();
        VxxtTRACE.out((new StringBuffer("Time Differential : ( ")).append(l1).append("-").append(l).append(" ) : ").append(l1 - l).toString());
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(Integer.toString(getID()));
        // The caller's filter text is quote-escaped and spliced into the SQL text, while the event
        // id becomes the first substitution item.
        String s1 = VdbSQLItem.fixQuotes(s);
        vdbparamlist.addItem(s1, false);
        VdbCachedResultSet vdbcachedresultset = null;
        VdbAutoCommitSession vdbautocommitsession = null;
        try
        {
            vdbautocommitsession = ((VdeEventManagerImpl)myManager).getSessionService().getAutoCommitSession();
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            throw new RuntimeException((new StringBuffer("Unable to get AutoCommitSession - ")).append(vdblostconnectionexception.reason).toString());
        }
        try
        {
            vdbcachedresultset = vdbautocommitsession.executeCachedQueryTZL(sqlList.getSQLItem("GetEventStatus").doSubs(vdbparamlist), 0, 6, getEMKey().locale);
            try
            {
                ((VdeEventManagerImpl)myManager).registerResource(vxxoemkey, vdbcachedresultset);
            }
            catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
            {
                // If registration fails, the cached result is released here, since the caller
                // never receives it.
                vdbcachedresultset.release();
                throw new VxxSecurityException(0, getMsgBundle().getMessage("250", true));
            }
            catch(VdbLostConnectionException vdblostconnectionexception1)
            {
                vdbcachedresultset.release();
                throw vdblostconnectionexception1;
            }
        }
        finally
        {
            ((VdeEventManagerImpl)myManager).releaseSession(vdbautocommitsession);
        }
        // The session has already gone back to the manager in the finally block; the cached result
        // stays alive until releaseEventStatus.
        return vdbcachedresultset;
    }

    /**
     * Returns the live fixit job object from current, not a copy, after asserting that it and its
     * name are non-null; getBasicInfo replaces null names with empty strings so loaded events
     * pass.
     */
    public VdeFixitJob getFixitJob()
    {
        VtxAssert.notFalse(current != null, "Current attributes should not be null");
        VtxAssert.notFalse(current.fixitJob != null, "FixitJob attribute should not be null");
        VdeFixitJob vdefixitjob = current.fixitJob;
        VtxAssert.notNull(vdefixitjob.name);
        VxxtTRACE.out((new StringBuffer("Returning from getFixitJob(), Job id=")).append(vdefixitjob.id).append(" name=").append(vdefixitjob.name).toString());
        return current.fixitJob;
    }

    /**
     * Flattens the targets on first use. A security failure during flattening is rethrown as
     * VdnException with the security message as its reason.
     */
    private VdnTarget[] getFlatTargetList()
        throws VdnException
    {
        try
        {
            if(!m_targetsFlattened)
                updateAttributes();
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception.toString(), 2);
            String as[] = new String[0];
            throw new VdnException(0, vxxsecurityexception.toString(), as);
        }
        return current.flatTargetList;
    }

    /**
     * Resolves another event's implementation by looking up its tie in the EM object manager and
     * returning the tie's delegate.
     */
    protected VboObjectImpl getImplObject(VboObject vboobject)
    {
        return (VboObjectImpl)((_tie_VdeEvent)EMObjectManager.instance().lookup(vboobject))._delegate();
    }

    /**
     * Supplies the InsertNotifs SQL to the base class, which writes notification rows with it.
     */
    protected String getInsertNotificationSqlString()
    {
        return sqlList.getSQLItem("InsertNotifs").getStatement();
    }

    /**
     * Unaddressed notification of subtype 104 for a new library event; handleCreate sends it after
     * the inserts.
     */
    private VdiAddressedNotification getLibraryChangeNotification(int i)
    {
        VdiNotification vdinotification = new VdiNotification();
        vdinotification.notificationId = i;
        vdinotification.notificationType = 2;
        vdinotification.subtype = 104;
        vdinotification.nodeName = "";
        vdinotification.serviceName = "";
        vdinotification.serviceType = "";
        VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
        vdinotification.timeStamp = vxxtimestamp.TimeStamp;
        vdinotification.timeZone = vxxtimestamp.TimeZone;
        VdiNameValuePair avdinamevaluepair[] = new VdiNameValuePair[2];
        avdinamevaluepair[0] = new VdiNameValuePair("name", getDisplayName());
        avdinamevaluepair[1] = new VdiNameValuePair("owner", getOwner());
        vdinotification.attrs = avdinamevaluepair;
        return new VdiAddressedNotification(vdinotification, new VdiAddress[0], "");
    }

    /**
     * Turns the EM key's locale string into a Locale by splitting on underscores. Three parts give
     * language, country and variant, two give language and country, and anything else, such as a
     * bare "en", falls back to the JVM default locale.
     */
    private VdeNLSOutputHandler getNLSOutputHandler()
    {
        Object obj = null;
        StringTokenizer stringtokenizer = new StringTokenizer(getEMKey().locale, "_");
        Locale locale;
        if(stringtokenizer.countTokens() == 3)
        {
            String s = stringtokenizer.nextToken();
            String s1 = stringtokenizer.nextToken();
            String s2 = stringtokenizer.nextToken();
            locale = new Locale(s, s1, s2);
        } else
        if(stringtokenizer.countTokens() == 2)
        {
            String s3 = stringtokenizer.nextToken();
            String s4 = stringtokenizer.nextToken();
            locale = new Locale(s3, s4);
        } else
        {
            locale = Locale.getDefault();
        }
        return new VdeNLSOutputHandler(locale, myManager.getAgentObjectRegistry());
    }

    /**
     * Localized display names, one per current task in task order, bound into the InsertEvent call
     * next to getTestNames.
     */
    private String[] getNLSTestNames(VdeNLSOutputHandler vdenlsoutputhandler)
    {
        VniTaskInfo avnitaskinfo[] = getCurrentTasks();
        String as[] = new String[avnitaskinfo.length];
        for(int i = 0; i < avnitaskinfo.length; i++)
            as[i] = getNlsDisplayName(vdenlsoutputhandler, avnitaskinfo[i]);

        return as;
    }

    /**
     * Fetches a single int from the GetNewEventID query inside the read-write transaction.
     */
    private int getNewEventID()
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        int i;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("GetNewEventID").getStatement());
            int j = vdbreadwritetransaction.executeSingletonIntQuery(((VdbStatement) (obj)));
            ((VdbStatement) (obj)).close();
            obj = null;
            i = j;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
        return i;
    }

    /**
     * Only dgmetric and emdmetric tasks pass decoded arguments to the NLS handler; every other
     * task, and any task whose decoding failed, gets null arguments.
     */
    private String getNlsDisplayName(VdeNLSOutputHandler vdenlsoutputhandler, VniTaskInfo vnitaskinfo)
    {
        String as[] = null;
        if(vnitaskinfo.taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
            as = getDGMetricArguments(vnitaskinfo.parameter);
        else
        if(vnitaskinfo.taskName.fileName.equals(VDE_EMDMETRIC_TASK_FILENAME))
            as = getEMDMetricArguments(vnitaskinfo.parameter);
        return vdenlsoutputhandler.getDisplayName(vnitaskinfo.taskName, as);
    }

    /**
     * Same lazy flattening as getFlatTargetList, returning the node names that line up with the
     * flattened targets.
     */
    private String[] getNodeList()
        throws VdnException
    {
        try
        {
            if(!m_targetsFlattened)
                updateAttributes();
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception.toString(), 2);
            String as[] = new String[0];
            throw new VdnException(0, vxxsecurityexception.toString(), as);
        }
        return current.nodeList;
    }

    /**
     * Display name of the oracle/host/fault/updown task, used for the node up/down test that
     * insertEvent and insertTargetDetailsForSubmit add.
     */
    private String getNodeUpdownNlsName(VdeNLSOutputHandler vdenlsoutputhandler)
    {
        VniTaskName vnitaskname = new VniTaskName("oracle", "host", "fault", "updown");
        return vdenlsoutputhandler.getDisplayName(vnitaskname, null);
    }

    /**
     * Same lazy flattening, returning how many flattened targets the target service reported
     * without agents.
     */
    protected int getNumTargetsWithoutAgents()
        throws VdnException
    {
        try
        {
            if(!m_targetsFlattened)
                updateAttributes();
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception.toString(), 2);
            String as[] = VdeEventManagerImpl.EMPTY_STRING_LIST;
            throw new VdnException(0, vxxsecurityexception.toString(), as);
        }
        return current.numTargetsWithoutAgents;
    }

    /**
     * Counts updown fault tasks in two slots: slot 0 for oracle/host/fault/updown and slot 1 for
     * updown fault tasks of any other company or organization, all compared without case. A null
     * array gives {0,0}; tasks oracle/host/fault/updown and x/y/fault/updown give {1,1}.
     */
    static int[] getNumUpdowns(VniTaskInfo avnitaskinfo[])
    {
        int ai[] = {
            0, 0
        };
        if(avnitaskinfo == null)
            return ai;
        for(int i = 0; i < avnitaskinfo.length; i++)
            if(avnitaskinfo[i].taskName.fileName.equalsIgnoreCase("updown") && avnitaskinfo[i].taskName.product.equalsIgnoreCase("fault"))
                if(avnitaskinfo[i].taskName.organization.equalsIgnoreCase("host") && avnitaskinfo[i].taskName.company.equalsIgnoreCase("oracle"))
                    ai[0]++;
                else
                    ai[1]++;
        return ai;
    }

    /**
     * Builds remote operations (code "2") only for pending targets, and one notification per
     * target, pending ones first with subtype 207 and completed ones after with 208, all sharing
     * the event's addresses. With 2 pending and 3 completed targets the result holds 2 remote
     * operations, no local ones and 5 notifications.
     */
    private VdeOperationList getOperationListForDeregister(int i, VdeDeregisterTargetSets vdederegistertargetsets)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VxxtTRACE.out("VDE- getOperationListForDeregister() entered..");
        int j = vdederegistertargetsets.deregPending.size();
        int k = vdederegistertargetsets.deregSucceed.size();
        VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
        VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
        VdiLocalOperation avdilocaloperation1[] = new VdiLocalOperation[0];
        VdiOperation avdioperation[] = new VdiOperation[j];
        VdiAddressedNotification avdiaddressednotification[] = new VdiAddressedNotification[j + k];
        VduEMOID vduemoid = new VduEMOID("EVENT", getOwner(), String.valueOf(i));
        VdiAddress avdiaddress[] = ((VdeEventManagerImpl)myManager).getAddresses(vdbtransactionsession, vdbreadwritetransaction, vduemoid, true);
        for(int l = 0; l < j; l++)
        {
            VdeTarget vdetarget = (VdeTarget)vdederegistertargetsets.deregPending.elementAt(l);
            // The target is encoded as name|type, for example db1|database, on the target's node,
            // with the event owner.
            avdioperation[l] = new VdiOperation(i, "EVENT", "2", (new StringBuffer(String.valueOf(vdetarget.target.name))).append("|").append(vdetarget.target.type).toString(), vdetarget.node, getOwner());
            avdiaddressednotification[l] = getAddressedNotificationForDeregister(i, vdetarget, 207);
            avdiaddressednotification[l].addresses = avdiaddress;
        }

        for(int i1 = 0; i1 < k; i1++)
        {
            avdiaddressednotification[j + i1] = getAddressedNotificationForDeregister(i, (VdeTarget)vdederegistertargetsets.deregSucceed.elementAt(i1), 208);
            avdiaddressednotification[j + i1].addresses = avdiaddress;
        }

        // When nothing is pending, a single local operation with code "5" and DONT CARE
        // placeholders is returned instead, and the remote array stays empty.
        if(j == 0)
        {
            avdilocaloperation1 = new VdiLocalOperation[1];
            avdilocaloperation1[0] = new VdiLocalOperation(i, "EVENT", "5", "DONT CARE", "DONT CARE", getOwner());
        }
        VxxtTRACE.out("VDE- getOperationListForDeregister() Exit..");
        return new VdeOperationList(avdioperation, avdilocaloperation1, avdiaddressednotification);
    }

    /**
     * Builds one operation and one notification per target. Node up/down-only events get local
     * operations (code "9"), modifies get remote code "3", and new submits get remote code "1";
     * the array for the other kind stays empty. Each operation names its target as name|type on
     * the target's node, owned by the event owner.
     */
    private VdeOperationList getOperationListForSubmit(int i, VdeTarget avdetarget[], boolean flag, boolean flag1)
    {
        int j = avdetarget.length;
        VdiOperation avdioperation[] = new VdiOperation[0];
        VdiLocalOperation avdilocaloperation[] = new VdiLocalOperation[0];
        if(flag)
            avdilocaloperation = new VdiLocalOperation[j];
        else
            avdioperation = new VdiOperation[j];
        VdiAddressedNotification avdiaddressednotification[] = new VdiAddressedNotification[j];
        String s = getOwner();
        String s1 = getObjType();
        for(int k = 0; k < j; k++)
        {
            if(flag)
            {
                avdilocaloperation[k] = new VdiLocalOperation(i, s1, "9", (new StringBuffer(String.valueOf(avdetarget[k].target.name))).append("|").append(avdetarget[k].target.type).toString(), avdetarget[k].node, s);
            } else
            if(flag1)
            {
                VxxtTRACE.out("VdeEventImpl.getOperationListForSubmit new mod op");
                avdioperation[k] = new VdiOperation(i, s1, "3", (new StringBuffer(String.valueOf(avdetarget[k].target.name))).append("|").append(avdetarget[k].target.type).toString(), avdetarget[k].node, s);
            } else
            {
                avdioperation[k] = new VdiOperation(i, s1, "1", (new StringBuffer(String.valueOf(avdetarget[k].target.name))).append("|").append(avdetarget[k].target.type).toString(), avdetarget[k].node, s);
            }
            avdiaddressednotification[k] = getAddressedNotificationForSubmit(i, avdetarget[k].target, avdetarget[k].node, flag, flag1);
        }

        return new VdeOperationList(avdioperation, avdilocaloperation, avdiaddressednotification);
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    /**
     * Builds an ASSIGNEE NOT IN (...) clause listing every user whose permission is not NONE, in
     * groups of at most 254 names joined by AND ASSIGNEE NOT IN. So 300 users give one list of 254
     * and one of 46. With no such user it throws a validation error.
     */
    private VdbParamList getParamForUsersWithPermission()
        throws VxxSecurityException, VboValidateException
    {
        VdiPermission avdipermission[] = getPermissions();
        Vector vector = new Vector(avdipermission.length);
        for(int i = 0; i < avdipermission.length; i++)
            if(!avdipermission[i].permission.equalsIgnoreCase("NONE"))
                vector.addElement(avdipermission[i]);

        VdbParamList vdbparamlist = new VdbParamList();
        StringBuffer stringbuffer = new StringBuffer("ASSIGNEE NOT IN (");
        int j = vector.size();
        if(j > 0)
        {
            int l = 0;
            // Each pass of the outer loop opens a new group, and the inner loop takes up to 254
            // names or stops at the end of the list.
            while(l < j)
            {
                int k = 0;
                for(; l < j && k < 254; k++)
                {
                    VdiPermission vdipermission = (VdiPermission)vector.elementAt(l);
                    if(k != 0)
                        stringbuffer.append(",");
                    stringbuffer.append("'");
                    stringbuffer.append(VdbSQLItem.fixQuotes(vdipermission.userName));
                    stringbuffer.append("'");
                    l++;
                }

                if(l < j)
                    stringbuffer.append(") AND ASSIGNEE NOT IN (");
                else
                    stringbuffer.append(")");
            }

            vdbparamlist.addItem(stringbuffer.toString());
        } else
        {
            throw new VboValidateException(0, "NO User has a even view permissions on this event", new String[0]);
        }
        return vdbparamlist;
    }

    public boolean getSNMPTrapAttribute()
    {
        return current.SNMPTrapAttribute;
    }

    /**
     * Builds the SET fragment for UpdateOneEventLibrary from only the fields that differ between
     * original and current, with a leading comma on every item after the first. A changed name and
     * schedule give name='x' and then ,schedule='y'. Unchanged fields add nothing, and an empty
     * list makes updateBasicInfoForLibrary skip the update.
     */
    private VdbParamList getSubsForUpdateBasicInfoForLibrary()
    {
        VdbParamList vdbparamlist = new VdbParamList();
        boolean flag = false;
        String s = ((VdeEventAttributes)getOriginal()).displayName;
        String s1 = ((VdeEventAttributes)getOriginal()).description;
        String s2 = ((VdeEventAttributes)getOriginal()).targetType;
        String s3 = ((VdeEventAttributes)getOriginal()).schedule;
        int i = ((VdeEventAttributes)getOriginal()).fixitJob.id;
        int j = ((VdeEventAttributes)getOriginal()).incomplete;
        boolean flag1 = ((VdeEventAttributes)getOriginal()).SNMPTrapAttribute;
        String s4 = getDisplayName();
        String s5 = getDescription();
        String s6 = getTargetType();
        String s7 = getSchedule();
        int k = getFixitJob().id;
        String s8 = getFixitJob().name;
        String s9 = getFixitJob().owner;
        int l = getOpStatusIncomplete();
        boolean flag2 = getSNMPTrapAttribute();
        if(ownerChanged())
        {
            vdbparamlist.addItem((new StringBuffer("owner='")).append(VdbSQLItem.fixQuotes(getOwner())).append("'").toString(), false);
            flag = true;
        }
        if(!s4.equals(s))
        {
            if(flag)
                vdbparamlist.addItem((new StringBuffer(",name='")).append(VdbSQLItem.fixQuotes(s4)).append("'").toString(), false);
            else
                vdbparamlist.addItem((new StringBuffer("name='")).append(VdbSQLItem.fixQuotes(s4)).append("'").toString(), false);
            flag = true;
        }
        if(!s5.equals(s1))
        {
            if(flag)
                vdbparamlist.addItem((new StringBuffer(",description='")).append(VdbSQLItem.fixQuotes(s5)).append("'").toString(), false);
            else
                vdbparamlist.addItem((new StringBuffer("description='")).append(VdbSQLItem.fixQuotes(s5)).append("'").toString(), false);
            flag = true;
        }
        if(!s6.equals(s2))
        {
            if(flag)
                vdbparamlist.addItem((new StringBuffer(",target_type='")).append(VdbSQLItem.fixQuotes(s6)).append("'").toString(), false);
            else
                vdbparamlist.addItem((new StringBuffer("target_type='")).append(VdbSQLItem.fixQuotes(s6)).append("'").toString(), false);
            flag = true;
        }
        if(!s7.equals(s3))
        {
            if(flag)
                vdbparamlist.addItem((new StringBuffer(",schedule='")).append(VdbSQLItem.fixQuotes(s7)).append("'").toString(), false);
            else
                vdbparamlist.addItem((new StringBuffer("schedule='")).append(VdbSQLItem.fixQuotes(s7)).append("'").toString(), false);
            flag = true;
        }
        // A different job id rewrites id, name and owner together; a name or owner change with the
        // same id is not written here.
        if(k != i)
        {
            if(flag)
                vdbparamlist.addItem((new StringBuffer(",fixit_job_id=")).append(k).append(",fixit_job_name='").append(VdbSQLItem.fixQuotes(s8)).append("'").append(",fixit_job_owner='").append(VdbSQLItem.fixQuotes(s9)).append("'").toString(), false);
            else
                vdbparamlist.addItem((new StringBuffer("fixit_job_id=")).append(k).append(",fixit_job_name='").append(VdbSQLItem.fixQuotes(s8)).append("'").append(",fixit_job_owner='").append(VdbSQLItem.fixQuotes(s9)).append("'").toString(), false);
            flag = true;
        }
        if(l != j)
        {
            if(flag)
                vdbparamlist.addItem((new StringBuffer(",incomplete=")).append(l).toString());
            else
                vdbparamlist.addItem((new StringBuffer("incomplete=")).append(l).toString());
            flag = true;
        }
        // The SNMP item is always last, so flag is not updated after it.
        if(flag2 != flag1)
            if(flag)
            {
                if(flag2)
                    vdbparamlist.addItem(" ,snmp_trap_attribute='Y'");
                else
                    vdbparamlist.addItem(" ,snmp_trap_attribute='N'");
            } else
            if(flag2)
                vdbparamlist.addItem("snmp_trap_attribute='Y'");
            else
                vdbparamlist.addItem("snmp_trap_attribute='N'");
        return vdbparamlist;
    }

    /**
     * Target item with the given node, no target properties, and one node property that records
     * the agent version.
     */
    private VdnTargetItem getTargetItemFromTarget(VdnTarget vdntarget, String s, String s1)
    {
        VxxNameValuePair vxxnamevaluepair = new VxxNameValuePair("agentVersion", s1);
        return new VdnTargetItem(vdntarget.type, vdntarget.name, s, "", "", new VxxNameValuePair[0], new VxxNameValuePair[] {
            vxxnamevaluepair
        });
    }

    public VdeTargetStatus[] getTargetStatus()
    {
        return current.targetStatus;
    }

    /**
     * Loads this event's target rows, through the library or the active query chosen by getIsLib,
     * and fills targetList, targetListEx and targetStatus in current, in row order. Null node
     * name, timestamp and error message become empty strings.
     */
    private void getTargets(VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VxxSecurityException, VxxInvalidOEMKeyException, VdnException
    {
        Object obj = null;
        int i = -1;
        int j = -1;
        VxxNameValuePair avxxnamevaluepair[] = new VxxNameValuePair[1];
        avxxnamevaluepair[0] = new VxxNameValuePair("", "");
        VxxtTRACE.out("Entering VdeEventImpl.getTargets()");
        Object obj1 = null;
        try
        {
            if(getIsLib())
                obj1 = vdbtransactionsession.createStatement(sqlList.getSQLItem("GetEventTargetInfo").getStatement());
            else
                obj1 = vdbtransactionsession.createStatement(sqlList.getSQLItem("GetEventTargetInfoActiveEvents").getStatement());
            ((VdbStatement) (obj1)).clearParameters();
            ((VdbStatement) (obj1)).bindParameter(getName());
            myManager.setStmtTZL(((VdbStatement) (obj1)), getEMKey(), 8);
            ((VdbStatement) (obj1)).setBatchSize(20);
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj1)));
            Vector vector = new Vector();
            Vector vector1 = new Vector();
            Vector vector2 = new Vector();
            i = vdbresultset.findColumn("TARGET_NAME");
            j = vdbresultset.findColumn("TARGET_TYPE");
            int k = vdbresultset.findColumn("NODE_NAME");
            int l = vdbresultset.findColumn("AGENT_STATUS");
            int i1 = vdbresultset.findColumn("TIMESTAMP");
            int j1 = vdbresultset.findColumn("ERROR_CODE");
            int k1 = vdbresultset.findColumn("ERROR_MESSAGE");
            int l1 = vdbresultset.findColumn("AGENT_VERSION");
            int i2 = getObjEditableState();
            while(vdbresultset.next()) 
            {
                VxxtTRACE.out("VdeEventImpl.getTargets - reading event targets");
                String s = vdbresultset.getString(i);
                String s1 = vdbresultset.getString(j);
                VdnTarget vdntarget = new VdnTarget(s, s1);
                vector.addElement(vdntarget);
                String s2 = vdbresultset.getString(k);
                if(vdbresultset.wasNull())
                    s2 = "";
                String s6 = vdbresultset.getString(l1);
                VdnTargetItem vdntargetitem = getTargetItemFromTarget(vdntarget, s2, s6);
                VxxtTRACE.out((new StringBuffer("VdeEventImpl.getTargets - targetName=")).append(s).append(" targetType=").append(s1).append(" nodeName=").append(s2).toString());
                vector1.addElement(vdntargetitem);
                int k2 = vdbresultset.getInt(l);
                // For an active event owned by the current user, agent status 210 or 204 restricts
                // editing, and 212 marks the last modification as failed, which doModify treats as
                // a reason to resend unchanged tasks.
                if(!getIsLib() && getOwner().equalsIgnoreCase(getUserName()))
                {
                    if(k2 == 210 || k2 == 204)
                    {
                        VxxtTRACE.out("VdeEventImpl.getTargets setting editable state RESTRICTED");
                        setObjEditableState(VdiObjEditableState.RESTRICTED.value());
                        i2 = VdiObjEditableState.RESTRICTED.value();
                    }
                    if(k2 == 212)
                        setObjModFailed(true);
                }
                String s3 = vdbresultset.getString(i1);
                if(vdbresultset.wasNull())
                    s3 = "";
                int j2 = vdbresultset.getInt(j1);
                String s5 = vdbresultset.getString(k1);
                if(vdbresultset.wasNull())
                    s5 = "";
                VdeTargetStatus vdetargetstatus = new VdeTargetStatus(vdntarget, s2, s3, k2, j2, s5);
                vector2.addElement(vdetargetstatus);
            }
            VdnTarget avdntarget[] = new VdnTarget[vector.size()];
            vector.copyInto(avdntarget);
            VdnTargetItem avdntargetitem[] = new VdnTargetItem[vector1.size()];
            vector1.copyInto(avdntargetitem);
            VdeTargetStatus avdetargetstatus[] = new VdeTargetStatus[vector2.size()];
            vector2.copyInto(avdetargetstatus);
            _setTargetList(avdntarget);
            current.targetListEx = avdntargetitem;
            current.targetStatus = avdetargetstatus;
            // Only active events whose editable state is still above RESTRICTED's value, whether
            // set before or during the loop, are re-rated: FULL when computeModifiable accepts all
            // loaded targets, LIMITED otherwise.
            if(!getIsLib() && i2 > VdiObjEditableState.RESTRICTED.value())
                if(computeModifiable(current.targetListEx))
                {
                    VxxtTRACE.out("VdeEventImpl.getTargets setting editable state FULL");
                    setObjEditableState(VdiObjEditableState.FULL.value());
                } else
                {
                    VxxtTRACE.out("VdeEventImpl.getTargets setting editable state LIMITED");
                    setObjEditableState(VdiObjEditableState.LIMITED.value());
                }
            ((VdbStatement) (obj1)).close();
            obj1 = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj1)));
        }
        VxxtTRACE.out("Leaving VdeEventImpl.getTargets()");
    }

    /**
     * Returns the submit targets that the target service knows with at least one node property
     * whose isPre82() is false; empty when none qualify. Both lists are sorted by collation key
     * and walked together, with the item index j1 carried across outer iterations, and names are
     * matched with exact equals.
     */
    private VdeTarget[] getTargetsForModify()
        throws VdnException
    {
        VxxtTRACE.out("VdeEventImp.getTargetsForModify entry");
        VdeTarget avdetarget[] = getTargetsForSubmit();
        VdeTarget avdetarget1[] = new VdeTarget[0];
        VdnTargetItem avdntargetitem[] = new VdnTargetItem[0];
        Vector vector = new Vector();
        int i = 0;
        int j = 0;
        boolean flag = false;
        try
        {
            avdntargetitem = myManager.getTargetService().getTargetItemsWithProperties(getEMKey(), getTargetType());
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception.toString(), 2);
            String as[] = new String[0];
            throw new VdnException(0, vxxsecurityexception.toString(), as);
        }
        java.text.Collator collator = java.text.Collator.getInstance(VxxLocale.getLocale(getEMKey().locale));
        java.text.CollationKey acollationkey[] = new java.text.CollationKey[avdntargetitem.length];
        java.text.CollationKey collationkey = collator.getCollationKey("");
        for(int k = 0; k < avdntargetitem.length; k++)
        {
            acollationkey[k] = collator.getCollationKey(avdntargetitem[k].targetName);
            if(acollationkey[k] == null)
                acollationkey[k] = collationkey;
        }

        VxxSortVector.quickSortItemsByCollKey(acollationkey, avdntargetitem);
        java.text.CollationKey acollationkey1[] = new java.text.CollationKey[avdetarget.length];
        for(int l = 0; l < avdetarget.length; l++)
        {
            acollationkey1[l] = collator.getCollationKey(avdetarget[l].target.name);
            if(acollationkey1[l] == null)
                acollationkey1[l] = collationkey;
        }

        VxxSortVector.quickSortItemsByCollKey(acollationkey1, avdetarget);
        int i1 = 0;
        int j1 = 0;
        for(; i1 < avdetarget.length; i1++)
        {
            boolean flag1 = false;
            for(; j1 < avdntargetitem.length; j1++)
            {
                if(!avdetarget[i1].target.name.equals(avdntargetitem[j1].targetName))
                    continue;
                for(int l1 = 0; l1 < avdntargetitem[j1].nodeProperties.length; l1++)
                {
                    NodeProperty nodeproperty = new NodeProperty(avdntargetitem[j1].nodeProperties[l1]);
                    if(nodeproperty.isPre82())
                        continue;
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.getTargetsForModify adding post 82 target ")).append(avdetarget[i1].target.name).append(" to modifiable targetlist").toString());
                    flag1 = true;
                    j++;
                    break;
                }

                break;
            }

            if(flag1)
                vector.addElement(avdetarget[i1]);
        }

        if(j > 0)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.getTargetsForModify ")).append(j).append(" modifiable targets found").toString());
            avdetarget1 = new VdeTarget[vector.size()];
            vector.copyInto(avdetarget1);
        } else
        {
            VxxtTRACE.out("VdeEventImpl.getTargetsForModify  No modifiable targets found");
        }
        return avdetarget1;
    }

    /**
     * Pairs each flattened target with the node at the same index of the node list, flattening
     * first if needed.
     */
    protected VdeTarget[] getTargetsForSubmit()
        throws VdnException
    {
        VdnTarget avdntarget[] = getFlatTargetList();
        String as[] = getNodeList();
        VdeTarget avdetarget[] = new VdeTarget[avdntarget.length];
        for(int i = 0; i < avdntarget.length; i++)
            avdetarget[i] = new VdeTarget(avdntarget[i], as[i]);

        return avdetarget;
    }

    /**
     * Path-style names such as /company/organization/product/fileName, one per current task, bound
     * into the InsertEvent call.
     */
    private String[] getTestNames()
    {
        VniTaskInfo avnitaskinfo[] = getCurrentTasks();
        String as[] = new String[avnitaskinfo.length];
        for(int i = 0; i < as.length; i++)
        {
            StringBuffer stringbuffer = new StringBuffer("/");
            stringbuffer.append(avnitaskinfo[i].taskName.company);
            stringbuffer.append("/");
            stringbuffer.append(avnitaskinfo[i].taskName.organization);
            stringbuffer.append("/");
            stringbuffer.append(avnitaskinfo[i].taskName.product);
            stringbuffer.append("/");
            stringbuffer.append(avnitaskinfo[i].taskName.fileName);
            as[i] = stringbuffer.toString();
        }

        return as;
    }

    /**
     * Reads the serialized task tree (PO key task id 0) and the task list (task id 1) stored under
     * this event's id; a non-numeric name gives id -1. Any task with id -1 puts the object into
     * VIEW mode.
     */
    private void getTests(VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdiMasStorageException
    {
        int i = -1;
        try
        {
            i = (new Integer(getName())).intValue();
        }
        catch(NumberFormatException numberformatexception) { }
        VdiMasPOKey vdimaspokey = new VdiMasPOKey();
        vdimaspokey.id = i;
        vdimaspokey.taskId = 0;
        vdimaspokey.type = "EVENT";
        _setTaskTree((VdiTaskTree)VdiMasAgentObjectImpl.get(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey));
        // The same key with task id 1 holds the task list itself.
        vdimaspokey.taskId = 1;
        VniTaskInfo avnitaskinfo[] = (VniTaskInfo[])VdiMasAgentObjectImpl.get(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey);
        for(int j = 0; j < avnitaskinfo.length; j++)
        {
            if(avnitaskinfo[j].taskId != -1)
                continue;
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.getTests:setting VIEW mode: testList.taskName.fileName=")).append(avnitaskinfo[j].taskName.fileName).append(" testId=").append(avnitaskinfo[j].taskId).toString());
            setObjEditableState(VdiObjEditableState.VIEW.value());
            break;
        }

        _setTasks(avnitaskinfo);
    }

    public VboObject getTieObject()
    {
        if(tie == null)
            tie = new _tie_VdeEvent(this);
        return tie;
    }

    /**
     * Resolves the principal for an EM key through the "vds" service and returns its name; an
     * invalid key becomes a validation error.
     */
    protected String getUserNameFromOEMKey(VxxOEMKey vxxoemkey)
        throws VboValidateException, VdbLostConnectionException
    {
        Object obj = null;
        VduEMOID vduemoid;
        try
        {
            vduemoid = ((VdsImpl)myManager.getAppServer().getReference("vds")).getPrincipalForOEMKey(vxxoemkey);
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            throw new VboValidateException(0, vxxinvalidoemkeyexception.reason, new String[0]);
        }
        return vduemoid.getName();
    }

    /**
     * Creates within one read-write transaction: first an optional library copy, then an optional
     * active event submitted in the caller's name after submit validation. Only the library
     * creation produces a notification here; the submit's notification row comes from doSubmit.
     * Exceptions are mapped to update failures, and the finally rollback runs on every exit, after
     * the commit on success.
     */
    private void handleCreate(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException, VxxInvalidOEMKeyException
    {
        try
        {
            VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = startReadWriteTransaction();
            VdiAddressedNotification vdiaddressednotification = null;
            int i = -1;
            int j = -1;
            if(getSaveToLib())
            {
                validateForSaveToLib();
                j = doSaveToLib(flag);
                vdiaddressednotification = getLibraryChangeNotification(j);
            }
            if(getToSubmit())
            {
                String s = null;
                // The submitted event belongs to the calling user, so the owner is reset from the
                // EM key before validation and insert.
                s = getUserNameFromOEMKey(getEMKey());
                setOwner(s);
                validateForSubmit(vdbtransactionsession, vdbreadwritetransaction);
                i = doSubmit(flag);
            }
            // doSaveToLib and doSubmit each rename the object, so the final name is set here: the
            // active id wins over the library id.
            if(getToSubmit())
                setName(String.valueOf(i));
            else
            if(getSaveToLib())
                setName(String.valueOf(j));
            if(vdiaddressednotification != null)
                myManager.Notify(vdbtransactionsession, vdbreadwritetransaction, vdiaddressednotification);
            commitReadWriteTransaction();
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out("VDE: got security exception", 16);
            vxxsecurityexception.printStackTrace();
            throw new RuntimeException(vxxsecurityexception.reason);
        }
        catch(VdiMasStorageException vdimasstorageexception)
        {
            VxxtTRACE.out("Couldn't insert event tests into BLOBs", 16);
            vdimasstorageexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1514", true), new String[0]);
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out(vdnexception.toString());
            vdnexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdnexception.reason, new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.toString(), 16);
            vdbsqlexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        catch(VdbTransactionException vdbtransactionexception)
        {
            VxxtTRACE.out(vdbtransactionexception.toString(), 16);
            throw new VboDataSourceUpdateException(0, vdbtransactionexception.reason, new String[0]);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.toString(), 16);
            throw new VboDataSourceUpdateException(0, vdblostconnectionexception.reason, new String[0]);
        }
        finally
        {
            forceRollbackReadWriteTransaction();
        }
    }

    /**
     * Updates an existing event within one read-write transaction. An active event may be modified
     * and then also saved to the library; a library event may be rewritten and then also submitted
     * as a new active event. Operations and notifications are queued before the commit.
     */
    private void handleUpdate(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException, VxxInvalidOEMKeyException
    {
        boolean flag1 = false;
        boolean flag2 = false;
        VxxtTRACE.out("VdeEventImpl.handleUpdate entry");
        try
        {
            // Needs VIEW, and also MODIFY unless this is a library event that is only being
            // submitted. Because && binds tighter, the test reads: not VIEW, or (not MODIFY and
            // (not library or saving to library)).
            if(!isAuthorized("VIEW") || !isAuthorized("MODIFY") && (!getIsLib() || getSaveToLib()))
                throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("275", true), new String[0]);
            VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = startReadWriteTransaction();
            VdeOperationList vdeoperationlist = new VdeOperationList();
            VdiAddressedNotification vdiaddressednotification = null;
            int i = -1;
            int j = -1;
            // A non-numeric name leaves both ids at -1.
            try
            {
                if(getIsLib())
                    i = (new Integer(getName())).intValue();
                else
                    j = (new Integer(getName())).intValue();
            }
            catch(NumberFormatException numberformatexception) { }
            if(!getIsLib())
            {
                if(getToSubmit())
                {
                    // The event is locked through the manager before validation and doModify run
                    // against it.
                    VdeEventManagerImpl.lockOneEvent(j, vdbtransactionsession, vdbreadwritetransaction);
                    validateForModify(vdbtransactionsession, vdbreadwritetransaction);
                    vdeoperationlist = doModify(j, vdbtransactionsession, vdbreadwritetransaction);
                    super.updateDataSource(flag);
                }
                if(getSaveToLib())
                {
                    // Saving an active event to the library creates a new library row, so the
                    // object is flagged as creating for that step; the finally block clears it,
                    // and the name goes back to the active id.
                    setCreating(true);
                    flag2 = true;
                    validateForSaveToLib();
                    doSaveToLib(flag);
                    setName(String.valueOf(j));
                }
            } else
            {
                if(getSaveToLib())
                {
                    validateForSaveToLib();
                    VdeEventManagerImpl.lockOneEvent(i, vdbtransactionsession, vdbreadwritetransaction);
                    vdiaddressednotification = doUpdateLib(i);
                    super.updateDataSource(flag);
                }
                // Submitting a library event creates a new active event owned by the caller, and
                // its id becomes the final name.
                if(getToSubmit())
                {
                    String s = null;
                    s = getUserNameFromOEMKey(getEMKey());
                    setOwner(s);
                    validateForSubmit(vdbtransactionsession, vdbreadwritetransaction);
                    setCreating(true);
                    flag2 = true;
                    j = doSubmit(flag);
                    setName(String.valueOf(i));
                }
                if(getToSubmit())
                    setName(String.valueOf(j));
            }
            // Operations from doModify are queued remote first, then local, then each
            // notification, all inside the same transaction before the commit.
            if(vdeoperationlist != null)
            {
                if(vdeoperationlist.remoteOps != null && vdeoperationlist.remoteOps.length > 0)
                    myManager.submitOperations(vdbtransactionsession, vdbreadwritetransaction, vdeoperationlist.remoteOps);
                if(vdeoperationlist.localOps != null && vdeoperationlist.localOps.length > 0)
                    myManager.submitOperations(vdbtransactionsession, vdbreadwritetransaction, vdeoperationlist.localOps);
                for(int k = 0; k < vdeoperationlist.notifyObjs.length; k++)
                    myManager.Notify(vdbtransactionsession, vdbreadwritetransaction, vdeoperationlist.notifyObjs[k]);

            }
            if(vdiaddressednotification != null)
                myManager.Notify(vdbtransactionsession, vdbreadwritetransaction, vdiaddressednotification);
            commitReadWriteTransaction();
            flag1 = true;
        }
        catch(VdeEventNotExistsException vdeeventnotexistsexception)
        {
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1512", true), new String[0]);
        }
        catch(VdiMasStorageException vdimasstorageexception)
        {
            VxxtTRACE.out("VDE: Couldn't update event tests in BLOBs", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516", true), new String[0]);
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out(vdnexception.toString(), 16);
            throw new VboDataSourceUpdateException(0, vdnexception.reason, new String[0]);
        }
        catch(VddIllegalOperationException vddillegaloperationexception)
        {
            VxxtTRACE.out(vddillegaloperationexception.toString(), 16);
            throw new VboDataSourceUpdateException(0, vddillegaloperationexception.reason, new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.reason, 16);
            vdbsqlexception.printStackTrace();
            throw new VboDataSourceUpdateException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        catch(VdbTransactionException vdbtransactionexception)
        {
            VxxtTRACE.out(vdbtransactionexception.toString(), 16);
            vdbtransactionexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdbtransactionexception.reason, new String[0]);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.toString(), 16);
            vdblostconnectionexception.printStackTrace();
            throw new VboDataSourceUpdateException(vdblostconnectionexception.oracleError, vdblostconnectionexception.reason, new String[0]);
        }
        catch(VduNoOIDException vdunooidexception)
        {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1512", true), new String[0]);
        }
        catch(VduNoPrincipalException vdunoprincipalexception)
        {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out("Unexpected VxxSecurityException encountered", 2);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        catch(VduException vduexception)
        {
            VxxtTRACE.out((new StringBuffer("Unexpected VduException encountered : ")).append(vduexception.reason).toString(), 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        finally
        {
            // On failure the base-class version is rolled back as well as the transaction; flag2
            // clears the creating flag set by the save-to-library or submit branches.
            if(flag2)
                setCreating(false);
            if(!flag1)
                rollbackVersion();
            forceRollbackReadWriteTransaction();
        }
    }

    public void initCreating(Locale locale, VboObject vboobject, VdbTransactionSession vdbtransactionsession)
        throws VboInitFailureException
    {
        // Delegates unchanged to the base class, like the other two init overloads.
        super.initCreating(locale, vboobject, vdbtransactionsession);
    }

    public void initCreating(Locale locale, VdbTransactionSession vdbtransactionsession)
        throws VboInitFailureException
    {
        super.initCreating(locale, vdbtransactionsession);
    }

    public void initExisting(Locale locale, VdbTransactionSession vdbtransactionsession, String s, int i)
        throws VboInitFailureException
    {
        super.initExisting(locale, vdbtransactionsession, s, i);
    }

    /**
     * Loads the event in its own transaction: base attributes, then the event row, tests and
     * targets. The row comes before getTargets and the permission checks because they read
     * getIsLib and the owner from it.
     */
    protected void initFromDataSource(int i)
        throws VboInitFailureException
    {
        MessageBundle messagebundle = getMsgBundle();
        VdbTransactionSession vdbtransactionsession = null;
        VdbReadWriteTransaction vdbreadwritetransaction = null;
        try
        {
            vdbtransactionsession = getRepTransactionSession();
            vdbreadwritetransaction = startReadWriteTransaction();
            int j = -1;
            try
            {
                j = (new Integer(getName())).intValue();
            }
            catch(NumberFormatException numberformatexception) { }
            super.initFromDataSource(i);
            getBasicInfo(vdbtransactionsession, vdbreadwritetransaction);
            getTests(vdbtransactionsession, vdbreadwritetransaction);
            // Editable state from authority: library events drop to VIEW without MODIFY. Active
            // events owned by someone else become VIEW without MODIFY, MODNOTIF with MODIFY but
            // not FULL, and MODPERM with FULL. The owner's state is left to getTargets.
            if(getIsLib())
            {
                if(!isAuthorized("MODIFY"))
                {
                    VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to VIEW");
                    setObjEditableState(VdiObjEditableState.VIEW.value());
                }
            } else
            if(!getOwner().equalsIgnoreCase(getUserName()))
                if(!isAuthorized("MODIFY"))
                {
                    VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to VIEW");
                    setObjEditableState(VdiObjEditableState.VIEW.value());
                } else
                if(!isAuthorized("FULL"))
                {
                    VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to MODNOTIF");
                    setObjEditableState(VdiObjEditableState.MODNOTIF.value());
                } else
                {
                    VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to MODPERM");
                    setObjEditableState(VdiObjEditableState.MODPERM.value());
                }
            getTargets(vdbtransactionsession, vdbreadwritetransaction);
            commitReadWriteTransaction();
            // Clearing the reference after commit keeps the finally block from rolling the
            // transaction back; the session is released in every case.
            vdbreadwritetransaction = null;
        }
        catch(VdeEventNotExistsException vdeeventnotexistsexception)
        {
            throw new VboInitFailureException(0, messagebundle.getMessage("1512", true), new String[0]);
        }
        catch(VduNoOIDException vdunooidexception)
        {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VboInitFailureException(0, messagebundle.getMessage("1512", true), new String[0]);
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            VxxtTRACE.out("Unexpected VxxInvalidOEMKeyException encountered", 16);
            throw new VboInitFailureException(0, messagebundle.getMessage("6252", true), new String[0]);
        }
        catch(VduException vduexception)
        {
            VxxtTRACE.out((new StringBuffer("Unexpected VduException encountered : ")).append(vduexception.reason).toString(), 16);
            throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        catch(VduNoPrincipalException vdunoprincipalexception)
        {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered", 16);
            throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.toString(), 16);
            throw new VboInitFailureException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[0]);
        }
        catch(VdbTransactionException vdbtransactionexception)
        {
            VxxtTRACE.out(vdbtransactionexception.toString(), 16);
            throw new VboInitFailureException(0, vdbtransactionexception.reason, new String[0]);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.toString(), 16);
            throw new VboInitFailureException(vdblostconnectionexception.oracleError, vdblostconnectionexception.reason, new String[0]);
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out(vdnexception.toString());
            throw new VboInitFailureException(0, vdnexception.reason, new String[0]);
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out(vxxsecurityexception.toString());
            throw new VboInitFailureException(0, vxxsecurityexception.reason, new String[0]);
        }
        catch(VdiMasStorageException vdimasstorageexception)
        {
            VxxtTRACE.out(vdimasstorageexception.toString());
            throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        finally
        {
            if(vdbreadwritetransaction != null)
                forceRollbackReadWriteTransaction();
            if(vdbtransactionsession != null)
                releaseSession(vdbtransactionsession);
        }
    }

    /**
     * Inserts a library and/or active event through one stored call and returns {library id,
     * active id, error code}, which starts as {-1, -1, 0}. Parameter 1 is the error code,
     * parameters 2 to 31 are the thirty inputs bound in order below, and 32 to 37 are outputs.
     */
    private int[] insertEvent(boolean flag, boolean flag1)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VboValidateException, VboDataSourceUpdateException, VxxInvalidOEMKeyException, VdnException, 
            VxxSecurityException
    {
        Object obj = null;
        int ai[] = {
            -1, -1, 0
        };
        try
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertEvent: Inserting event ")).append(getDisplayName()).append(" owner: ").append(getOwner()).append(" isLib: ").append(flag).append(" target type: ").append(getTargetType()).toString());
            MessageBundle messagebundle = getMsgBundle();
            boolean flag3 = ((VdeEventManagerImpl)myManager).getSessionService().isSuperUser(getEMKey());
            String s1 = getTargetType();
            String as[][] = new String[1][];
            as[0] = new String[1];
            String as1[][] = as;
            String as2[][] = new String[1][];
            as2[0] = new String[1];
            String as3[][] = as2;
            String as4[][] = new String[1][];
            as4[0] = new String[1];
            String as5[][] = as4;
            // Fills single-element holder arrays with processed target strings for binding; as1,
            // as3 and as5 are the same arrays as as, as2 and as4.
            VdiMasAgentObjectImpl.getProcessedTargets(getTargetList(), s1, as3, as5, as1, messagebundle);
            String as6[][] = new String[1][];
            as6[0] = new String[1];
            String as7[][] = as6;
            String as8[][] = new String[1][];
            as8[0] = new String[1];
            String as9[][] = as8;
            String as10[][] = new String[1][];
            as10[0] = new String[1];
            String as11[][] = as10;
            String as12[][] = new String[1][];
            as12[0] = new String[1];
            String as13[][] = as12;
            getProcessedProps(as7, as9, as11, as13);
            VdeNLSOutputHandler vdenlsoutputhandler = getNLSOutputHandler();
            VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
            java.sql.Timestamp timestamp = new Timestamp(vxxtimestamp.TimeStamp);
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            // Two flags that are bound as the last two inputs of the stored call.
            boolean aflag[] = needPrefCredCheck();
            boolean flag4 = aflag[0];
            boolean flag5 = aflag[1];
            obj = vdbsession.createCallableStatement(sqlList.getSQLItem("InsertEvent").getStatement());
            ((VdbCallableStatement) (obj)).registerOutParameter(4);
            // i1 tracks parameter positions; it stays 31 through the inputs, so the six outputs
            // are registered at 32 through 37.
            int i1 = 31;
            ((VdbCallableStatement) (obj)).bindParameter(getDisplayName());
            ((VdbCallableStatement) (obj)).bindParameter(getOwner());
            ((VdbCallableStatement) (obj)).bindParameter(getDescription());
            ((VdbCallableStatement) (obj)).bindParameter(s1);
            ((VdbCallableStatement) (obj)).bindParameter(getSchedule());
            ((VdbCallableStatement) (obj)).bindParameter(flag ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(flag1 ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(current.fixitJob.id);
            ((VdbCallableStatement) (obj)).bindParameter(current.fixitJob.name);
            ((VdbCallableStatement) (obj)).bindParameter(current.fixitJob.owner);
            ((VdbCallableStatement) (obj)).bindParameter(current.isUnsolicited ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(getOpStatusIncomplete());
            ((VdbCallableStatement) (obj)).bindParameter(current.SNMPTrapAttribute ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(timestamp);
            ((VdbCallableStatement) (obj)).bindParameter(getTimeZoneOffset());
            ((VdbCallableStatement) (obj)).bindParameter(as1[0]);
            ((VdbCallableStatement) (obj)).bindParameter(as3[0]);
            ((VdbCallableStatement) (obj)).bindParameter(as5[0]);
            ((VdbCallableStatement) (obj)).bindParameter(as7[0]);
            ((VdbCallableStatement) (obj)).bindParameter(as9[0]);
            ((VdbCallableStatement) (obj)).bindParameter(as11[0]);
            ((VdbCallableStatement) (obj)).bindParameter(as13[0]);
            ((VdbCallableStatement) (obj)).bindParameter(getTestNames());
            ((VdbCallableStatement) (obj)).bindParameter(getNLSTestNames(vdenlsoutputhandler));
            ((VdbCallableStatement) (obj)).bindParameter(needNodeUpDown() ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(isNodeUpDownOnly() ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(getNodeUpdownNlsName(vdenlsoutputhandler));
            ((VdbCallableStatement) (obj)).bindParameter(flag3 ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(flag4 ? 1 : 0);
            ((VdbCallableStatement) (obj)).bindParameter(flag5 ? 1 : 0);
            // Outputs 32 and 33 are string arrays of the SMP_VD_STRINGARRAY type, and 34 to 37 are
            // integers.
            i1++;
            ((VdbCallableStatement) (obj)).registerOutParameter(i1, Types.ARRAY, "SMP_VD_STRINGARRAY");
            i1++;
            ((VdbCallableStatement) (obj)).registerOutParameter(i1, Types.ARRAY, "SMP_VD_STRINGARRAY");
            i1++;
            ((VdbCallableStatement) (obj)).registerOutParameter(i1, Types.INTEGER);
            i1++;
            ((VdbCallableStatement) (obj)).registerOutParameter(i1, Types.INTEGER);
            i1++;
            ((VdbCallableStatement) (obj)).registerOutParameter(i1, Types.INTEGER);
            i1++;
            ((VdbCallableStatement) (obj)).registerOutParameter(i1, Types.INTEGER);
            vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            // Parameter 1 holds the error code, which goes into the error slot before any output
            // is read; i1 is then reset to 31 for reading.
            int j1 = ((VdbCallableStatement) (obj)).getInt(1);
            ai[2] = j1;
            i1 = 31;
            String as15[];
            String as16[];
            if(j1 < 0)
            {
                // Code -3 returns two string arrays at 32 and 33, which the manager turns into a
                // preferred-credentials error. Other negative codes are left for the caller to
                // handle.
                if(j1 == -3)
                {
                    i1++;
                    as15 = (String[])((VdbCallableStatement) (obj)).getArrayObject(i1);
                    i1++;
                    as16 = (String[])((VdbCallableStatement) (obj)).getArrayObject(i1);
                    myManager.handlePrefCredsNotSetError(getEMKey(), s1, as15, as16);
                }
            } else
            {
                // On success 32 and 33 are skipped (i1 becomes 33). A submit reads 34 and 35 as
                // the counts for validateTargets, a library-only insert skips them, and either way
                // 36 is the library id and 37 the active id.
                i1 += 2;
                if(flag1)
                {
                    i1++;
                    int j2 = ((VdbCallableStatement) (obj)).getInt(i1);
                    i1++;
                    int k2 = ((VdbCallableStatement) (obj)).getInt(i1);
                    // validateTargets throws when the first count is zero, which aborts the submit
                    // inside insertEvent before the ids are stored.
                    validateTargets(j2, k2);
                } else
                {
                    i1 += 2;
                }
                i1++;
                ai[0] = ((VdbCallableStatement) (obj)).getInt(i1);
                i1++;
                ai[1] = ((VdbCallableStatement) (obj)).getInt(i1);
                if(ai[0] > 0)
                    VxxtTRACE.out((new StringBuffer("VDE: new library event id: ")).append(ai[0]).toString());
                if(ai[1] > 0)
                    VxxtTRACE.out((new StringBuffer("VDE: new active event id: ")).append(ai[1]).toString());
            }
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
        return ai;
    }

    /**
     * Writes one detail row per (task, target) pair with operation -1, tasks in the outer loop, so
     * 3 tasks on 4 targets write 12 rows. When needNodeUpDown holds, one more row per target is
     * added for the host node up/down test.
     */
    private void insertTargetDetailsForSubmit(int i, VdeTarget avdetarget[])
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("InsertEventTargetDetails").getStatement());
            ((VdbStatement) (obj)).enableBatching();
            boolean flag = needNodeUpDown();
            VniTaskInfo avnitaskinfo[] = getCurrentTasks();
            VdeNLSOutputHandler vdenlsoutputhandler = getNLSOutputHandler();
            for(int j = 0; j < avnitaskinfo.length; j++)
            {
                String s = getNlsDisplayName(vdenlsoutputhandler, avnitaskinfo[j]);
                for(int k = 0; k < avdetarget.length; k++)
                {
                    VxxtTRACE.out((new StringBuffer("VdEventImpl.insertTargetDetailsForSubmit ")).append(avdetarget[k].target.name).append("  ").append(avnitaskinfo[j].taskName.fileName).toString());
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[j].taskId);
                    ((VdbStatement) (obj)).bindParameter(avdetarget[k].target.name);
                    ((VdbStatement) (obj)).bindParameter(avdetarget[k].target.type);
                    ((VdbStatement) (obj)).bindParameter(avdetarget[k].node);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[j].taskName.company);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[j].taskName.organization);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[j].taskName.product);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[j].taskName.fileName);
                    ((VdbStatement) (obj)).bindParameter(s);
                    ((VdbStatement) (obj)).bindParameter(-1);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                }

            }

            if(flag)
            {
                VxxtTRACE.out("VdEventImpl.insertTargetDetailsForSubmit inerting node updown tests");
                VniTaskName vnitaskname = new VniTaskName("oracle", "host", "fault", "updown");
                String s1 = vdenlsoutputhandler.getDisplayName(vnitaskname, null);
                // The added test's id must not collide with a task id. For active events it is one
                // past the highest current task id; for library events it is one past the last
                // task's id, which insertTests has numbered 1 to n in order.
                int i1 = 0;
                if(!getIsLib())
                {
                    i1 = avnitaskinfo[0].taskId + 1;
                    for(int k1 = 1; k1 < avnitaskinfo.length; k1++)
                        if(i1 <= avnitaskinfo[k1].taskId)
                            i1 = avnitaskinfo[k1].taskId + 1;

                } else
                {
                    i1 = avnitaskinfo[avnitaskinfo.length - 1].taskId + 1;
                }
                for(int l = 0; l < avdetarget.length; l++)
                {
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    ((VdbStatement) (obj)).bindParameter(i1);
                    ((VdbStatement) (obj)).bindParameter(avdetarget[l].target.name);
                    ((VdbStatement) (obj)).bindParameter(avdetarget[l].target.type);
                    ((VdbStatement) (obj)).bindParameter(avdetarget[l].node);
                    ((VdbStatement) (obj)).bindParameter(vnitaskname.company);
                    ((VdbStatement) (obj)).bindParameter(vnitaskname.organization);
                    ((VdbStatement) (obj)).bindParameter(vnitaskname.product);
                    ((VdbStatement) (obj)).bindParameter(vnitaskname.fileName);
                    ((VdbStatement) (obj)).bindParameter(s1);
                    ((VdbStatement) (obj)).bindParameter(-1);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                }

            }
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Adds one info row per target with status 204 and a GMT timestamp and time zone taken fresh
     * for each row.
     */
    private void insertTargetInfoForSubmit(int i, VdeTarget avdetarget[], boolean flag)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("InsertEventTargetInfo").getStatement());
            ((VdbStatement) (obj)).enableBatching();
            for(int j = 0; j < avdetarget.length; j++)
            {
                ((VdbStatement) (obj)).clearParameters();
                ((VdbStatement) (obj)).bindParameter(i);
                ((VdbStatement) (obj)).bindParameter(avdetarget[j].target.name);
                ((VdbStatement) (obj)).bindParameter(avdetarget[j].target.type);
                ((VdbStatement) (obj)).bindParameter(avdetarget[j].node);
                ((VdbStatement) (obj)).bindParameter(204);
                VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
                ((VdbStatement) (obj)).bindParameter(new Timestamp(vxxtimestamp.TimeStamp));
                ((VdbStatement) (obj)).bindParameter(vxxtimestamp.TimeZone);
                VxxtTRACE.out((new StringBuffer("VdEventImpl.insertTargetInfoForSubmit inserting ")).append(avdetarget[j].target.name).toString());
                vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            }

            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Adds one state row per target, keyed by event id, target name, type and node.
     */
    private void insertTargetStateForSubmit(int i, VdeTarget avdetarget[])
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("InsertEventTargetState").getStatement());
            ((VdbStatement) (obj)).enableBatching();
            for(int j = 0; j < avdetarget.length; j++)
            {
                ((VdbStatement) (obj)).clearParameters();
                ((VdbStatement) (obj)).bindParameter(i);
                ((VdbStatement) (obj)).bindParameter(avdetarget[j].target.name);
                ((VdbStatement) (obj)).bindParameter(avdetarget[j].target.type);
                ((VdbStatement) (obj)).bindParameter(avdetarget[j].node);
                VxxtTRACE.out((new StringBuffer("VdEventImpl.insertTargetStateForSubmit inserting ")).append(avdetarget[j].target.name).toString());
                vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            }

            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Library targets are stored unflattened from getTargetList, with empty strings in the node
     * and status positions.
     */
    private void insertTargetsForLibrary(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("InsertEventTargetInfo").getStatement());
            ((VdbStatement) (obj)).enableBatching();
            VdnTarget avdntarget[] = getTargetList();
            int j = avdntarget.length;
            for(int k = 0; k < j; k++)
            {
                ((VdbStatement) (obj)).clearParameters();
                ((VdbStatement) (obj)).bindParameter(i);
                ((VdbStatement) (obj)).bindParameter(avdntarget[k].name);
                ((VdbStatement) (obj)).bindParameter(avdntarget[k].type);
                ((VdbStatement) (obj)).bindParameter("");
                ((VdbStatement) (obj)).bindParameter("");
                VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
                ((VdbStatement) (obj)).bindParameter(new Timestamp(vxxtimestamp.TimeStamp));
                ((VdbStatement) (obj)).bindParameter(vxxtimestamp.TimeZone);
                vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            }

            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Adds targets that are new to an active event. Those that still have rows from an earlier
     * deregistration are reused: their info is reset to status 204, their old detail rows removed
     * and their state set to 15. The rest get fresh info and state rows, and detail rows are then
     * written for every added target.
     */
    private void insertTargetsForModify(int i, VdeTarget avdetarget[], java.text.CollationKey acollationkey[], java.text.Collator collator, boolean flag)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        Vector vector = new Vector();
        Vector vector1 = new Vector();
        Vector vector2 = new Vector();
        VdeTarget avdetarget1[] = new VdeTarget[0];
        VdeTarget avdetarget2[] = new VdeTarget[0];
        VdbParamList vdbparamlist = new VdbParamList();
        String as[] = new String[0];
        int i1 = 0;
        int j1 = 0;
        int k1 = 0;
        java.text.CollationKey collationkey = collator.getCollationKey("");
        java.text.CollationKey acollationkey2[] = new java.text.CollationKey[0];
        String as1[] = new String[avdetarget.length];
        String s2 = "";
        VxxtTRACE.out("VdeEventImpl.insertTargetsForModify: entry");
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            for(int l1 = 0; l1 < avdetarget.length; l1++)
                as1[l1] = avdetarget[l1].target.name;

            // IN clause over the added names; the same param list later gets a second clause for
            // the reused names before the update statements.
            vdbparamlist.addItem(VdbSQLItem.generateInClause("TARGET_NAME", as1), false);
            s2 = sqlList.getSQLItem("GetDeregEventTargetInfo").doSubs(vdbparamlist);
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify GetDeregEventTargetInfo:str = ")).append(s2).toString());
            obj = vdbsession.createStatement(s2);
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(i);
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            as = new String[0];
            while(vdbresultset.next()) 
            {
                String s4 = vdbresultset.getString(vdbresultset.findColumn("TARGET_NAME"));
                vector1.addElement(s4);
                vector.addElement(new VdeTarget(new VdnTarget(s4, avdetarget[0].target.type), avdetarget[0].node));
            }
            ((VdbStatement) (obj)).close();
            obj = null;
            // Nothing more is changed when none of the added targets has old rows; acollationkey2
            // stays empty and the merge below inserts all of them.
            if(vector.size() > 0)
            {
                avdetarget2 = new VdeTarget[vector.size()];
                vector.copyInto(avdetarget2);
                as = new String[vector1.size()];
                vector1.copyInto(as);
                vdbparamlist.addItem(VdbSQLItem.generateInClause("TARGET_NAME", as), false);
                if(vdbparamlist.numParams() > 0)
                {
                    s2 = sqlList.getSQLItem("UpdateEventTargetInfo").doSubs(vdbparamlist);
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify UpdateEventTargetInfo:str = ")).append(s2).toString());
                    obj = vdbsession.createStatement(s2);
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(204);
                    ((VdbStatement) (obj)).bindParameter(i);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                    ((VdbStatement) (obj)).close();
                    obj = null;
                    s2 = sqlList.getSQLItem("RemoveEventTargetDetailsForOneEvent").doSubs(vdbparamlist);
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify RemoveEventTargetDetailsForOneEvent:str = ")).append(s2).toString());
                    obj = vdbsession.createStatement(s2);
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                    ((VdbStatement) (obj)).close();
                    obj = null;
                    s2 = sqlList.getSQLItem("UpdateEventStates").doSubs(vdbparamlist);
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify UpdateEventStates:str = ")).append(s2).toString());
                    obj = vdbsession.createStatement(s2);
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(15);
                    ((VdbStatement) (obj)).bindParameter(i);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                    ((VdbStatement) (obj)).close();
                    obj = null;
                    acollationkey2 = new java.text.CollationKey[as.length];
                    for(int i2 = 0; i2 < as.length; i2++)
                    {
                        acollationkey2[i2] = collator.getCollationKey(as[i2]);
                        if(acollationkey2[i2] == null)
                            acollationkey2[i2] = collationkey;
                    }

                    VxxSortVector.quickSortItemsByCollKey(acollationkey2, as);
                }
            }
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
        int j2 = 0;
        int k2 = 0;
        // Merges the added targets' keys, sorted by doModify, with the reused names' sorted keys.
        // Equal keys are reused rows and are skipped; every other added target is inserted. With
        // added A,B,C and reused B: A inserted, B skipped, C inserted.
        while(j2 < acollationkey.length && k2 < acollationkey2.length)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify comparing submit ")).append(avdetarget[j2].target.name).append(" with update ").append(as[k2]).toString());
            if(acollationkey[j2].compareTo(acollationkey2[k2]) == 0)
            {
                VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify found update target ")).append(as[k2]).toString());
                j2++;
                k2++;
            } else
            {
                VxxtTRACE.out((new StringBuffer("VdeEventImpl.insertTargetsForModify found insert target ")).append(avdetarget[j2].target.name).toString());
                vector2.addElement(avdetarget[j2]);
                j2++;
            }
        }

        for(; j2 < acollationkey.length; j2++)
        {
            VxxtTRACE.out((new StringBuffer("VdEventImpl.insertTargetsForModify found insert target ")).append(avdetarget[j2].target.name).toString());
            vector2.addElement(avdetarget[j2]);
        }

        if(vector2.size() > 0)
        {
            avdetarget1 = new VdeTarget[vector2.size()];
            vector2.copyInto(avdetarget1);
            insertTargetsForSubmit(i, avdetarget1, flag);
        }
        // Detail rows go in for all added targets, reused or new, since the reused ones had their
        // old details deleted above.
        insertTargetDetailsForSubmit(i, avdetarget);
    }

    /**
     * The info row is written before the state row for each target set.
     */
    private void insertTargetsForSubmit(int i, VdeTarget avdetarget[], boolean flag)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        insertTargetInfoForSubmit(i, avdetarget, flag);
        insertTargetStateForSubmit(i, avdetarget);
    }

    /**
     * Stores the task tree under PO key task id 0 and the encrypted task list under task id 1,
     * then restores the decrypted tasks. Active events keep existing ids and give each id-0 task
     * the next id past the maximum, so ids 3,0,5,0 become 3,6,5,7. With flag set a details row is
     * also written per task.
     */
    private void insertTests(int i, boolean flag)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            VdiMasPOKey vdimaspokey = new VdiMasPOKey();
            vdimaspokey.id = i;
            vdimaspokey.type = "EVENT";
            VdiTaskTree vditasktree = getTaskTree();
            vdimaspokey.taskId = 0;
            VdiMasAgentObjectImpl.put(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey, vditasktree);
            int j = 0;
            VniTaskInfo avnitaskinfo[] = getEncryptedTasks();
            vdimaspokey.taskId = 1;
            int k = avnitaskinfo.length;
            // Library events ignore existing ids and renumber the tasks 1 to n in their current
            // order.
            if(getIsLib())
            {
                for(int j1 = 0; j1 < k; j1++)
                    avnitaskinfo[j1].taskId = j1 + 1;

            } else
            {
                for(int i1 = 0; i1 < k; i1++)
                    if(j <= avnitaskinfo[i1].taskId)
                        j = avnitaskinfo[i1].taskId + 1;

                for(int l = 0; l < k; l++)
                    if(avnitaskinfo[l].taskId == 0)
                        avnitaskinfo[l].taskId = j++;

            }
            VdiMasAgentObjectImpl.put(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey, avnitaskinfo);
            // setDecryptedTasks follows every store of getEncryptedTasks, here and in updatePO.
            setDecryptedTasks();
            if(flag)
            {
                obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("InsertEventDetails").getStatement());
                ((VdbStatement) (obj)).enableBatching();
                for(int k1 = 0; k1 < k; k1++)
                {
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[k1].taskId);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[k1].taskName.company);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[k1].taskName.organization);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[k1].taskName.product);
                    ((VdbStatement) (obj)).bindParameter(avnitaskinfo[k1].taskName.fileName);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                }

                ((VdbStatement) (obj)).close();
                obj = null;
            }
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * True when every current task is oracle/host/fault/updown without regard to case, and also
     * true for an empty task list.
     */
    private boolean isNodeUpDownOnly()
    {
        VniTaskInfo avnitaskinfo[] = getCurrentTasks();
        for(int i = 0; i < avnitaskinfo.length; i++)
            if(!avnitaskinfo[i].taskName.fileName.equalsIgnoreCase("updown") || !avnitaskinfo[i].taskName.product.equalsIgnoreCase("fault") || !avnitaskinfo[i].taskName.organization.equalsIgnoreCase("host") || !avnitaskinfo[i].taskName.company.equalsIgnoreCase("oracle"))
                return false;

        return true;
    }

    private boolean isTaskNodeUpDown(VniTaskInfo vnitaskinfo)
    {
        return vnitaskinfo.taskName.fileName.equalsIgnoreCase("updown") && vnitaskinfo.taskName.product.equalsIgnoreCase("fault") && vnitaskinfo.taskName.organization.equalsIgnoreCase("host") && vnitaskinfo.taskName.company.equalsIgnoreCase("oracle");
    }

    /**
     * Builds one target item per given target, copying the target service's item with the same
     * name when there is one, and otherwise a minimal item with a placeholder name-value pair in
     * both property arrays. Errors from the target service are only traced, which leaves every
     * target with the minimal item.
     */
    public VdnTargetItem[] makeVdnTargetItem(VdeTarget avdetarget[])
    {
        VxxtTRACE.out((new StringBuffer("VdeEventImpl.makeVdnTargetItem size = ")).append(avdetarget.length).toString());
        VdnTargetItem avdntargetitem[] = new VdnTargetItem[0];
        if(avdetarget == null || avdetarget.length < 1)
            return avdntargetitem;
        avdntargetitem = new VdnTargetItem[avdetarget.length];
        VdnTargetItem avdntargetitem1[] = new VdnTargetItem[0];
        try
        {
            avdntargetitem1 = myManager.getTargetService().getTargetItemsWithProperties(getEMKey(), getTargetType());
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out("VdeEventImpl.makeVdnTargetItem() - VxxSecurityException caught");
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out("VdeEventImpl.makeVdnTargetItem() - VxxSecurityException caught");
        }
        VxxNameValuePair avxxnamevaluepair[] = new VxxNameValuePair[1];
        VxxNameValuePair vxxnamevaluepair = new VxxNameValuePair("", "");
        avxxnamevaluepair[0] = vxxnamevaluepair;
        for(int i = 0; i < avdetarget.length; i++)
        {
            boolean flag = false;
            for(int j = 0; j < avdntargetitem1.length; j++)
            {
                if(!avdetarget[i].target.name.equals(avdntargetitem1[j].targetName))
                    continue;
                avdntargetitem[i] = new VdnTargetItem(avdntargetitem1[j].targetType, avdntargetitem1[j].targetName, avdntargetitem1[j].nodeName, avdntargetitem1[j].TNSAddr, avdntargetitem1[j].userData, avdntargetitem1[j].targetProperties, avdntargetitem1[j].nodeProperties);
                flag = true;
                break;
            }

            if(!flag)
                avdntargetitem[i] = new VdnTargetItem(avdetarget[i].target.type, avdetarget[i].target.name, avdetarget[i].node, "", "", avxxnamevaluepair, avxxnamevaluepair);
        }

        return avdntargetitem;
    }

    /**
     * Marks the detail rows of the listed task ids, limited by the target clause s, with operation
     * value j for event i; an empty list runs nothing.
     */
    private void modUpdateRepository(int i, Vector vector, int j, String s, VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        if(vector.size() > 0)
            try
            {
                VdbParamList vdbparamlist = new VdbParamList();
                String as[] = new String[vector.size()];
                for(int k = 0; k < as.length; k++)
                    as[k] = (new Integer(((VniTaskInfo)vector.elementAt(k)).taskId)).toString();

                vdbparamlist.addItem(VdbSQLItem.generateInClause("EVENT_TEST_ID", as), false);
                vdbparamlist.addItem(s, false);
                String s1 = sqlList.getSQLItem("UpdateEventModDetails").doSubs(vdbparamlist);
                obj = vdbtransactionsession.createStatement(s1);
                VxxtTRACE.out((new StringBuffer("VdeEventImpl.modUpdateRepository string =")).append(s1).toString());
                ((VdbStatement) (obj)).clearParameters();
                ((VdbStatement) (obj)).bindParameter(j);
                ((VdbStatement) (obj)).bindParameter(i);
                vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                ((VdbStatement) (obj)).close();
                obj = null;
            }
            finally
            {
                Vdb.forceStatementClose(((VdbStatement) (obj)));
            }
    }

    /**
     * True only when there is no host node up/down task but at least one other updown fault task,
     * for example a single x/y/fault/updown task; then a host node up/down test is added for each
     * target.
     */
    private boolean needNodeUpDown()
    {
        int ai[] = getNumUpdowns(getCurrentTasks());
        if(ai[0] == 0 && ai[1] > 0)
            return true;
        return false;
    }

    /**
     * Recomputes one target's event state after an occurrence is removed. It locks the state row,
     * returning quietly if the row is gone, and maps occurrence counts to a state: any alert gives
     * 25, else any warning 20, else any error 18, else 15. Counts alert 0, warning 2, error 5 give
     * 20.
     */
    public static void recomputeState(String s, String s1, String s2, VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        String s3 = "reComputeState";
        VxxtTRACE.out((new StringBuffer("VDE: entering VdeEventImpl.")).append(s3).append(" for event id ").append(s).append(" on target ").append(s1).toString());
        Object obj = null;
        Object obj1 = null;
        Object obj2 = null;
        try
        {
            obj2 = vdbtransactionsession.createStatement(sqlList.getSQLItem("LockOneTargetState").getStatement());
            ((VdbStatement) (obj2)).bindParameter(s);
            ((VdbStatement) (obj2)).bindParameter(s1);
            ((VdbStatement) (obj2)).bindParameter(s2);
            VdbResultSet vdbresultset1 = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj2)));
            if(!vdbresultset1.next())
            {
                VxxtTRACE.out("VDE: warning: Could not find row in state table, returning");
                return;
            }
            ((VdbStatement) (obj2)).close();
            obj2 = null;
            obj1 = vdbtransactionsession.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("ComputeOccurrenceState").getStatement());
            ((VdbStatement) (obj1)).bindParameter(s);
            ((VdbStatement) (obj1)).bindParameter(s1);
            ((VdbStatement) (obj1)).bindParameter(s2);
            VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj1)));
            int j;
            // No count row at all also gives state 15.
            if(!vdbresultset.next())
            {
                j = 15;
            } else
            {
                int i = vdbresultset.findColumn("ALERT");
                int i1 = vdbresultset.getInt(i);
                int j1 = vdbresultset.findColumn("WARNING");
                int k1 = vdbresultset.getInt(j1);
                int l1 = vdbresultset.findColumn("ERROR");
                int i2 = vdbresultset.getInt(l1);
                if(i1 > 0)
                    j = 25;
                else
                if(k1 > 0)
                    j = 20;
                else
                if(i2 > 0)
                    j = 18;
                else
                    j = 15;
            }
            ((VdbStatement) (obj1)).close();
            obj1 = null;
            VxxtTRACE.out((new StringBuffer("VDE: new state is ")).append(j).toString());
            obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("UpdateEventStateOnOccurrenceDelete").getStatement());
            ((VdbStatement) (obj)).bindParameter(j);
            ((VdbStatement) (obj)).bindParameter(s);
            ((VdbStatement) (obj)).bindParameter(s1);
            ((VdbStatement) (obj)).bindParameter(s2);
            vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
            Vdb.forceStatementClose(((VdbStatement) (obj1)));
            Vdb.forceStatementClose(((VdbStatement) (obj2)));
        }
        VxxtTRACE.out((new StringBuffer("VDE: leaving VdeEventImpl.")).append(s3).toString());
    }

    /**
     * Frees a result obtained from getEventStatus through the manager.
     */
    public void releaseEventStatus(VdbCachedResultSet vdbcachedresultset)
    {
        ((VdeEventManagerImpl)myManager).releaseResource(vdbcachedresultset);
    }

    /**
     * Library events are deleted outright. Active events need FULL authority after their target
     * rows are locked; they are deregistered, and remote operations are queued for pending
     * targets. When nothing is pending, the event is enqueued for removal before the local
     * operation is queued. Notifications from the operation list follow.
     */
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        MessageBundle messagebundle = getMsgBundle();
        VxxtTRACE.out("VDE - VdeEventImpl.remvoeFromDataSource() : Entered");
        VdbTransactionSession vdbtransactionsession = null;
        try
        {
            vdbtransactionsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = startReadWriteTransaction();
            VdeOperationList vdeoperationlist = new VdeOperationList();
            int i = -1;
            try
            {
                i = (new Integer(getName())).intValue();
            }
            catch(NumberFormatException numberformatexception) { }
            if(getIsLib())
            {
                removeLibrary(i);
                super.removeFromDataSource();
            } else
            {
                VdeEventManagerImpl.lockAllTargetInfo(i, vdbtransactionsession, vdbreadwritetransaction);
                // A missing FULL permission throws here and is reported below with message 1515.
                if(!isAuthorized("FULL"))
                    throw new VxxSecurityException(1, messagebundle.getMessage("1515", true));
                vdeoperationlist = doDeregister(i);
                if(vdeoperationlist.remoteOps != null && vdeoperationlist.remoteOps.length > 0)
                    myManager.submitOperations(vdbtransactionsession, vdbreadwritetransaction, vdeoperationlist.remoteOps);
                if(vdeoperationlist.localOps != null && vdeoperationlist.localOps.length > 0)
                {
                    // The event id goes into the removal queue in the same transaction as the
                    // local operation.
                    VdeTryRemoveEventQueue.enqueue(i, vdbtransactionsession, vdbreadwritetransaction);
                    myManager.submitOperations(vdbtransactionsession, vdbreadwritetransaction, vdeoperationlist.localOps);
                }
            }
            for(int j = 0; j < vdeoperationlist.notifyObjs.length; j++)
                myManager.Notify(vdbtransactionsession, vdbreadwritetransaction, vdeoperationlist.notifyObjs[j]);

            commitReadWriteTransaction();
        }
        catch(VddIllegalOperationException vddillegaloperationexception)
        {
            VxxtTRACE.out(vddillegaloperationexception.toString(), 16);
            throw new VboDataSourceUpdateException(0, vddillegaloperationexception.reason, new String[0]);
        }
        catch(VdeEventNotExistsException vdeeventnotexistsexception)
        {
            throw new VboDataSourceUpdateException(0, messagebundle.getMessage("1512", true), new String[0]);
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            throw new VboDataSourceUpdateException(0, messagebundle.getMessage("1515", true), new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.toString(), 16);
            throw new VboDataSourceUpdateException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        catch(VdbTransactionException vdbtransactionexception)
        {
            VxxtTRACE.out(vdbtransactionexception.toString(), 16);
            throw new VboDataSourceUpdateException(0, vdbtransactionexception.reason, new String[0]);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.toString(), 16);
            throw new VboDataSourceUpdateException(vdblostconnectionexception.oracleError, vdblostconnectionexception.reason, new String[0]);
        }
        catch(VduNoOIDException vdunooidexception)
        {
            VxxtTRACE.out("Unexpected VduNoOIDException encountered", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        catch(VduNoPrincipalException vdunoprincipalexception)
        {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        catch(VduException vduexception)
        {
            VxxtTRACE.out((new StringBuffer("Unexpected VduException encountered")).append(vduexception.reason).toString(), 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true), new String[0]);
        }
        finally
        {
            forceRollbackReadWriteTransaction();
            if(vdbtransactionsession != null)
                releaseSession(vdbtransactionsession);
        }
        VxxtTRACE.out("VDE - VdeEventImpl.removeFromDataSource() : Exit");
    }

    /**
     * Deletes the library row; zero affected rows means the event does not exist.
     */
    private void removeLibrary(int i)
        throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("RemoveOneEvent").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(i);
            int j = vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            if(j <= 0)
                throw new VdeEventNotExistsException();
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Forces the next flattened-target getter to flatten again.
     */
    private void resetAttributes()
    {
        m_targetsFlattened = false;
    }

    /**
     * Snapshots current into original by cloning, so later edits to current are compared against
     * this state.
     */
    protected void saveSelectiveState(int i)
    {
        original = (VdeEventAttributes)current.clone();
        super.saveSelectiveState(i);
    }

    protected void setCurrent(VboAttributesObject vboattributesobject)
    {
        current = (VdeEventAttributes)vboattributesobject;
    }

    public void setDiagChartOnlyThreshold(boolean flag)
        throws VxxSecurityException
    {
        current.m_bDiagChartOnlyThreshold = flag;
    }

    /**
     * Rejects a null job, a null name or a negative id by assertion and stores the object itself,
     * not a copy.
     */
    public void setFixitJob(VdeFixitJob vdefixitjob)
        throws VxxSecurityException
    {
        VtxAssert.notNull(vdefixitjob, "FixitJob is null");
        VtxAssert.notNull(vdefixitjob.name, "FixitJob name is null");
        VtxAssert.notFalse(vdefixitjob.id >= 0, "FixitJob id is < 0");
        VxxtTRACE.out((new StringBuffer("Setting fixitJob to ")).append(vdefixitjob.toString()).toString());
        current.fixitJob = vdefixitjob;
    }

    protected void setOriginal(VboAttributesObject vboattributesobject)
    {
        original = (VdeEventAttributes)vboattributesobject;
    }

    public void setSNMPTrapAttribute(boolean flag)
    {
        current.SNMPTrapAttribute = flag;
    }

    public boolean unsolicitedEventsEnabled()
    {
        return current.isUnsolicited;
    }

    /**
     * Marks completed targets as deregistered with the current GMT time, and pending targets as
     * pending, each set with one statement over a tuple list. A set that is empty runs no
     * statement.
     */
    private void updateAgentStatus(int i, VdeDeregisterTargetSets vdederegistertargetsets)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            VdeTarget avdetarget[] = new VdeTarget[vdederegistertargetsets.deregSucceed.size()];
            vdederegistertargetsets.deregSucceed.copyInto(avdetarget);
            VdbParamList vdbparamlist = getDeregisterSubs(avdetarget);
            if(vdbparamlist.numParams() > 0)
            {
                String s = sqlList.getSQLItem("MarkTargetsAsDeregisterSucceed").doSubs(vdbparamlist);
                VxxtTRACE.out((new StringBuffer("str = ")).append(s).toString());
                obj = vdbsession.createStatement(s);
                ((VdbStatement) (obj)).clearParameters();
                VxxTimeStamp vxxtimestamp = VxxxDate.getCurrentGMTTimeStamp();
                ((VdbStatement) (obj)).bindParameter(new Timestamp(vxxtimestamp.TimeStamp));
                ((VdbStatement) (obj)).bindParameter(vxxtimestamp.TimeZone);
                ((VdbStatement) (obj)).bindParameter(i);
                vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                ((VdbStatement) (obj)).close();
                obj = null;
            }
            VdeTarget avdetarget1[] = new VdeTarget[vdederegistertargetsets.deregPending.size()];
            vdederegistertargetsets.deregPending.copyInto(avdetarget1);
            vdbparamlist = getDeregisterSubs(avdetarget1);
            if(vdbparamlist.numParams() > 0)
            {
                String s1 = sqlList.getSQLItem("MarkTargetsAsPendingDeregister").doSubs(vdbparamlist);
                VxxtTRACE.out((new StringBuffer("str = ")).append(s1).toString());
                obj = vdbsession.createStatement(s1);
                ((VdbStatement) (obj)).clearParameters();
                ((VdbStatement) (obj)).bindParameter(i);
                vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                ((VdbStatement) (obj)).close();
                obj = null;
            }
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Asks the target service to flatten the target list for this type. It fills vector with
     * targets that have no agent, whose count is kept, and vector1 with node names that become
     * nodeList. nodeList is sized to the flattened list, so vector1 must not hold more names than
     * there are flattened targets.
     */
    protected void updateAttributes()
        throws VxxSecurityException, VdnException
    {
        Vector vector = new Vector();
        Vector vector1 = new Vector();
        current.flatTargetList = myManager.getTargetService().flattenTargetList(getEMKey(), getTargetList(), getTargetType(), true, true, vector, vector1, getNodeProperties(), getTargetProperties());
        current.numTargetsWithoutAgents = vector.size();
        current.nodeList = new String[current.flatTargetList.length];
        vector1.copyInto(current.nodeList);
        m_targetsFlattened = true;
    }

    /**
     * Writes owner and description into the active event's row.
     */
    private void updateBasicInfoForEvent(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("UpdateOneEvent").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(getOwner());
            ((VdbStatement) (obj)).bindParameter(getDescription());
            ((VdbStatement) (obj)).bindParameter(i);
            vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Runs UpdateOneEventLibrary with only the changed columns, and not at all when nothing
     * changed; the second bind is Y or N from getIsLib.
     */
    private void updateBasicInfoForLibrary(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VxxtTRACE.out("VdeEventImpl.updateBasicInfoForLibrary entry");
        VdbParamList vdbparamlist = getSubsForUpdateBasicInfoForLibrary();
        if(vdbparamlist.numParams() <= 0)
            return;
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("UpdateOneEventLibrary").doSubs(vdbparamlist));
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(i);
            if(getIsLib())
                ((VdbStatement) (obj)).bindParameter("Y");
            else
                ((VdbStatement) (obj)).bindParameter("N");
            vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            ((VdbStatement) (obj)).close();
            obj = null;
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Only NEW or EDIT objects may be written (message 1516 otherwise). After a create or update
     * that submitted, metric thresholds are pushed: set fresh for a create, reconciled for an
     * edit. An invalid EM key becomes a validation error, and runtime exceptions are printed and
     * rethrown.
     */
    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        try
        {
            if(getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT)
                throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516", true), new String[0]);
            if(isCreating())
                handleCreate(flag);
            else
                handleUpdate(flag);
            // handleUpdate clears any creating flag it set, so an update always lands in the edit
            // branch here.
            if(getToSubmit())
                if(!isCreating())
                    updateThresholdsOnEditEvent();
                else
                    updateThresholds();
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            throw new VboValidateException(0, vxxinvalidoemkeyexception.reason, VdeEventManagerImpl.EMPTY_STRING_LIST);
        }
        catch(RuntimeException runtimeexception)
        {
            runtimeexception.printStackTrace();
            throw runtimeexception;
        }
    }

    /**
     * Replaces both stored PO entries, the task tree at 0 and the encrypted tasks at 1, by
     * removing and putting each again, then restores decrypted tasks.
     */
    private void updatePO(int i, VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdiMasPOKey vdimaspokey = new VdiMasPOKey();
        vdimaspokey.id = i;
        vdimaspokey.type = "EVENT";
        vdimaspokey.taskId = 0;
        VdiMasAgentObjectImpl.remove(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey);
        VdiMasAgentObjectImpl.put(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey, getTaskTree());
        vdimaspokey.taskId = 1;
        VdiMasAgentObjectImpl.remove(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey);
        VdiMasAgentObjectImpl.put(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey, getEncryptedTasks());
        setDecryptedTasks();
    }

    /**
     * Library targets are replaced wholesale: all rows are deleted, then the current list is
     * inserted again.
     */
    private void updateTargetsForLibrary(int i)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbSession vdbsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbsession.createStatement(sqlList.getSQLItem("RemoveEventTargetInfoForOneEvent").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(i);
            vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            ((VdbStatement) (obj)).close();
            obj = null;
            insertTargetsForLibrary(i);
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Applies a task change to the kept targets of an active event. Their info rows are marked
     * 210, and added tasks get test rows, per-target detail rows with the ADD operation and, where
     * an open occurrence exists, occurrence detail rows. Then deleted, modified and unchanged
     * tasks are marked DELETE, MODIFY and NOOP on those targets, and the stored task objects are
     * rewritten.
     */
    private void updateTests(int i, VdeTarget avdetarget[], Vector vector, Vector vector1, Vector vector2, Vector vector3)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboDataSourceUpdateException
    {
        VxxtTRACE.out("VdeEventImpl.updateTests entry");
        VniTaskInfo vnitaskinfo = new VniTaskInfo();
        Object obj = null;
        Object obj1 = null;
        Object obj2 = null;
        Object obj3 = null;
        String as[] = new String[avdetarget.length];
        MessageBundle messagebundle = getMsgBundle();
        VdbParamList vdbparamlist = new VdbParamList();
        int i1 = 0;
        int j1 = 0;
        int k1 = 0;
        boolean flag = false;
        try
        {
            VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            String s1 = new String();
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests targetsToModify.length=")).append(avdetarget.length).toString());
            if(avdetarget.length > 0)
            {
                // Names are lowercased to match the lower(TARGET_NAME) clause, which
                // modUpdateRepository reuses below.
                for(int k = 0; k < avdetarget.length; k++)
                    as[k] = avdetarget[k].target.name.toLowerCase();

                s1 = VdbSQLItem.generateInClause("lower(TARGET_NAME)", as);
                VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests: updateStr = ")).append(s1).toString());
                vdbparamlist.clearParameters();
                vdbparamlist.addItem(s1, false);
                if(vdbparamlist.numParams() > 0)
                {
                    String s9 = sqlList.getSQLItem("UpdateEventTargetInfo").doSubs(vdbparamlist);
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests:str = ")).append(s9).toString());
                    obj = vdbtransactionsession.createStatement(s9);
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(210);
                    ((VdbStatement) (obj)).bindParameter(i);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                    ((VdbStatement) (obj)).close();
                    obj = null;
                }
            }
            if(vector.size() > 0)
            {
                obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("InsertEventDetails").getStatement());
                obj1 = vdbtransactionsession.createStatement(sqlList.getSQLItem("InsertEventTargetDetails").getStatement());
                obj2 = vdbtransactionsession.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOpenOccurrenceIds").getStatement());
                String s = null;
                Locale locale = null;
                // Same locale parsing as getNLSOutputHandler.
                StringTokenizer stringtokenizer = new StringTokenizer(getEMKey().locale, "_");
                if(stringtokenizer.countTokens() == 3)
                {
                    String s2 = stringtokenizer.nextToken();
                    String s4 = stringtokenizer.nextToken();
                    String s6 = stringtokenizer.nextToken();
                    locale = new Locale(s2, s4, s6);
                } else
                if(stringtokenizer.countTokens() == 2)
                {
                    String s3 = stringtokenizer.nextToken();
                    String s5 = stringtokenizer.nextToken();
                    locale = new Locale(s3, s5);
                } else
                {
                    locale = Locale.getDefault();
                }
                VdeNLSOutputHandler vdenlsoutputhandler = new VdeNLSOutputHandler(locale, myManager.getAgentObjectRegistry());
                for(int i2 = 0; i2 < vector.size(); i2++)
                {
                    String s7 = "";
                    vnitaskinfo = (VniTaskInfo)vector.elementAt(i2);
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests inserting test ")).append(vnitaskinfo.taskName.fileName).append(" with taskid=").append(vnitaskinfo.taskId).toString());
                    // Only one added task may be node up/down; a second one throws message 1529.
                    if(isTaskNodeUpDown(vnitaskinfo))
                    {
                        if(flag)
                            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1529", true), new String[0]);
                        flag = true;
                    }
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    ((VdbStatement) (obj)).bindParameter(vnitaskinfo.taskId);
                    ((VdbStatement) (obj)).bindParameter(vnitaskinfo.taskName.company);
                    ((VdbStatement) (obj)).bindParameter(vnitaskinfo.taskName.organization);
                    ((VdbStatement) (obj)).bindParameter(vnitaskinfo.taskName.product);
                    ((VdbStatement) (obj)).bindParameter(vnitaskinfo.taskName.fileName);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                    for(int l1 = 0; l1 < avdetarget.length; l1++)
                    {
                        VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests inserting target details for target")).append(avdetarget[l1].target.name).append(" and test ").append(vnitaskinfo.taskName.fileName).append(" with taskid=").append(vnitaskinfo.taskId).toString());
                        s7 = getNlsDisplayName(vdenlsoutputhandler, vnitaskinfo);
                        ((VdbStatement) (obj1)).clearParameters();
                        ((VdbStatement) (obj1)).bindParameter(i);
                        ((VdbStatement) (obj1)).bindParameter(vnitaskinfo.taskId);
                        ((VdbStatement) (obj1)).bindParameter(avdetarget[l1].target.name);
                        ((VdbStatement) (obj1)).bindParameter(avdetarget[l1].target.type);
                        ((VdbStatement) (obj1)).bindParameter(avdetarget[l1].node);
                        ((VdbStatement) (obj1)).bindParameter(vnitaskinfo.taskName.company);
                        ((VdbStatement) (obj1)).bindParameter(vnitaskinfo.taskName.organization);
                        ((VdbStatement) (obj1)).bindParameter(vnitaskinfo.taskName.product);
                        ((VdbStatement) (obj1)).bindParameter(vnitaskinfo.taskName.fileName);
                        ((VdbStatement) (obj1)).bindParameter(s7);
                        ((VdbStatement) (obj1)).bindParameter(VniOperation.ADD.value());
                        vdbreadwritetransaction.executeDML(((VdbStatement) (obj1)));
                        ((VdbStatement) (obj2)).clearParameters();
                        ((VdbStatement) (obj2)).bindParameter(i);
                        ((VdbStatement) (obj2)).bindParameter(avdetarget[l1].target.name);
                        ((VdbStatement) (obj2)).bindParameter(avdetarget[l1].target.type);
                        VdbResultSet vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj2)));
                        // Only the first open occurrence row for the target gets the new test's
                        // detail row.
                        if(vdbresultset.next())
                        {
                            int k2 = vdbresultset.findColumn("EVENT_OCCURRENCE_ID");
                            i1 = vdbresultset.getInt(k2);
                            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests inserting occur_detail for occID=")).append(i1).toString());
                            // The occurrence statement is created on first need and reused for
                            // later targets and tasks.
                            if(obj3 == null)
                                obj3 = vdbtransactionsession.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertOccurrenceDetailsTest").getStatement());
                            ((VdbStatement) (obj3)).clearParameters();
                            ((VdbStatement) (obj3)).bindParameter(i1);
                            ((VdbStatement) (obj3)).bindParameter(vnitaskinfo.taskName.company);
                            ((VdbStatement) (obj3)).bindParameter(vnitaskinfo.taskName.organization);
                            ((VdbStatement) (obj3)).bindParameter(vnitaskinfo.taskName.product);
                            ((VdbStatement) (obj3)).bindParameter(vnitaskinfo.taskName.fileName);
                            ((VdbStatement) (obj3)).bindParameter(s7);
                            ((VdbStatement) (obj3)).bindParameter(getTimeZoneOffset());
                            ((VdbStatement) (obj3)).bindParameter(vnitaskinfo.taskId);
                            vdbreadwritetransaction.executeDML(((VdbStatement) (obj3)));
                        }
                    }

                }

                ((VdbStatement) (obj)).close();
                obj = null;
                ((VdbStatement) (obj1)).close();
                obj1 = null;
                ((VdbStatement) (obj2)).close();
                obj2 = null;
                if(obj3 != null)
                {
                    ((VdbStatement) (obj3)).close();
                    obj3 = null;
                }
            }
            if(vector1.size() > 0)
            {
                // Only the first node up/down task in the deleted list is handled here: its
                // outstanding occurrences are updated per target, then its rows are removed.
                int j2 = -1;
                for(int l2 = 0; l2 < vector1.size(); l2++)
                {
                    vnitaskinfo = (VniTaskInfo)vector1.elementAt(l2);
                    if(!isTaskNodeUpDown(vnitaskinfo))
                        continue;
                    j2 = l2;
                    break;
                }

                if(j2 != -1)
                {
                    if(obj != null)
                    {
                        ((VdbStatement) (obj)).close();
                        obj = null;
                    }
                    String s8 = new String("");
                    obj = vdbtransactionsession.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOutstandingOccurrence").getStatement());
                    for(int l = 0; l < avdetarget.length; l++)
                    {
                        VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests deleting target details for target")).append(avdetarget[l].target.name).append(" and test ").append(vnitaskinfo.taskName.fileName).append(" with taskid=").append(vnitaskinfo.taskId).toString());
                        ((VdbStatement) (obj)).clearParameters();
                        ((VdbStatement) (obj)).bindParameter(i);
                        ((VdbStatement) (obj)).bindParameter(avdetarget[l].target.name);
                        ((VdbStatement) (obj)).bindParameter(avdetarget[l].target.type);
                        ((VdbStatement) (obj)).bindParameter(avdetarget[l].node);
                        // An outstanding occurrence supplies its id, status and severity, which
                        // the manager uses to update it for the deleted test.
                        VdbResultSet vdbresultset1 = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
                        if(vdbresultset1.next())
                        {
                            int i3 = vdbresultset1.findColumn("EVENT_OCCURRENCE_ID");
                            i1 = vdbresultset1.getInt(i3);
                            int j3 = vdbresultset1.findColumn("STATUS");
                            j1 = vdbresultset1.getInt(j3);
                            int k3 = vdbresultset1.findColumn("SEVERITY");
                            k1 = vdbresultset1.getInt(k3);
                            Vector vector4 = new Vector();
                            vector4.addElement((new Integer(vnitaskinfo.taskId)).toString());
                            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests occId=")).append(i1).append(" severity=").append(k1).toString());
                            ((VdeEventManagerImpl)myManager).updateOccurrenceForDelete(vdbtransactionsession, vdbreadwritetransaction, vector4, avdetarget[l].target.name, avdetarget[l].target.type, avdetarget[l].node, getOwner(), i, i1, j1, k1, true);
                        }
                    }

                    if(obj != null)
                    {
                        ((VdbStatement) (obj)).close();
                        obj = null;
                    }
                    // The removal clause is limited to that task's id.
                    s8 = new String((new StringBuffer("( EVENT_TEST_ID = ")).append(vnitaskinfo.taskId).append(" ) ").toString());
                    vdbparamlist = new VdbParamList();
                    vdbparamlist.addItem(s8);
                    String s10 = sqlList.getSQLItem("RemoveEventTargetDetailsForOneEvent").doSubs(vdbparamlist);
                    VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateTests occId=")).append(i1).append(" RemoveEventTarget...").append(s10).toString());
                    obj = vdbtransactionsession.createStatement(s10);
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                    ((VdbStatement) (obj)).close();
                    obj = null;
                    obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("RemoveEventTestForOneEvent").getStatement());
                    ((VdbStatement) (obj)).clearParameters();
                    ((VdbStatement) (obj)).bindParameter(i);
                    ((VdbStatement) (obj)).bindParameter(vnitaskinfo.taskId);
                    vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
                }
            }
            // The three marks need the target clause built above, so they run only when there are
            // kept targets.
            if(avdetarget.length > 0)
            {
                modUpdateRepository(i, vector1, VniOperation.DELETE.value(), s1, vdbtransactionsession, vdbreadwritetransaction);
                modUpdateRepository(i, vector2, VniOperation.MODIFY.value(), s1, vdbtransactionsession, vdbreadwritetransaction);
                modUpdateRepository(i, vector3, VniOperation.NOOP.value(), s1, vdbtransactionsession, vdbreadwritetransaction);
            }
            updatePO(i, vdbtransactionsession, vdbreadwritetransaction);
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
            Vdb.forceStatementClose(((VdbStatement) (obj1)));
            Vdb.forceStatementClose(((VdbStatement) (obj2)));
            if(obj3 != null)
                Vdb.forceStatementClose(((VdbStatement) (obj3)));
        }
    }

    /**
     * Rebuilds a library event's tests: deletes the test rows and both PO entries, then calls
     * insertTests with details, which also renumbers the library tasks 1 to n.
     */
    private void updateTestsForLibrary(int i)
        throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        Object obj = null;
        try
        {
            VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
            VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
            obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("RemoveEventTestsForOneEvent").getStatement());
            ((VdbStatement) (obj)).clearParameters();
            ((VdbStatement) (obj)).bindParameter(i);
            vdbreadwritetransaction.executeDML(((VdbStatement) (obj)));
            ((VdbStatement) (obj)).close();
            obj = null;
            VdiMasPOKey vdimaspokey = new VdiMasPOKey();
            vdimaspokey.id = i;
            vdimaspokey.type = "EVENT";
            vdimaspokey.taskId = 0;
            VdiMasAgentObjectImpl.remove(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey);
            vdimaspokey.taskId = 1;
            VdiMasAgentObjectImpl.remove(vdbtransactionsession, vdbreadwritetransaction, vdimaspokey);
            insertTests(i, true);
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * For each dgmetric task, parses its metric test and builds one threshold with 64, the event
     * id and the task's index. That threshold is set for every metric instance token on every
     * submit target, so 2 instances on 3 targets make 6 setThreshold calls per task.
     */
    private void updateThresholds()
        throws VboDataSourceUpdateException, VboValidateException
    {
        Object obj = null;
        Object obj1 = null;
        VniTaskInfo avnitaskinfo[] = getCurrentTasks();
        VdeDiagThreshold avdediagthreshold[] = new VdeDiagThreshold[1];
        try
        {
            VdeTarget avdetarget[] = getTargetsForSubmit();
            for(int i1 = 0; i1 < avnitaskinfo.length; i1++)
                if(avnitaskinfo[i1].taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
                {
                    int i = i1;
                    EMMetricTest emmetrictest = getEMMetricTestFromArguments(avnitaskinfo[i1].parameter);
                    avdediagthreshold[0] = createDiagThreshold(emmetrictest, 64, getID(), i);
                    StringTokenizer stringtokenizer = emmetrictest.getTokenizedInstance();
                    while(stringtokenizer.hasMoreTokens()) 
                    {
                        String s3 = stringtokenizer.nextToken().trim();
                        for(int l = 0; l < avdetarget.length; l++)
                        {
                            VdeDiagMetric vdediagmetric = new VdeDiagMetric(emmetrictest.getEventId(), s3, avdetarget[l].target.name, getTargetType(), avdediagthreshold);
                            ((VdeEventManagerImpl)myManager).setThreshold(getEMKey(), vdediagmetric);
                        }

                    }
                }

        }
        catch(VdeInternalException vdeinternalexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdeinternalexception.toString()).toString());
            vdeinternalexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdeinternalexception.reason, new String[0]);
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdnexception.toString()).toString());
            vdnexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdnexception.reason, new String[0]);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdblostconnectionexception.toString()).toString());
            vdblostconnectionexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdblostconnectionexception.reason, new String[0]);
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vxxsecurityexception.toString()).toString());
            vxxsecurityexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vxxsecurityexception.reason, new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdbsqlexception.reason).toString());
            vdbsqlexception.printStackTrace();
            throw new VboDataSourceUpdateException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        catch(VdbTransactionException vdbtransactionexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdbtransactionexception.toString()).toString());
            vdbtransactionexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdbtransactionexception.reason, new String[0]);
        }
    }

    /**
     * Reconciles stored thresholds with the current tasks. A stored row (id, internal name,
     * instance, target name and target type in columns 0 to 4) with no matching dgmetric task,
     * instance and target gets setThresholdStateMetric(id, 256). Then updateThresholds sets every
     * current threshold again; a non-numeric id becomes an update failure.
     */
    private void updateThresholdsOnEditEvent()
        throws VboDataSourceUpdateException, VboValidateException
    {
        Object obj = null;
        boolean flag = false;
        try
        {
            VdeTarget avdetarget[] = getTargetsForSubmit();
            VdbStringResultSet vdbstringresultset = ((VdeEventManagerImpl)myManager).getEventThresholds(getEMKey(), getID());
            VniTaskInfo avnitaskinfo[] = getCurrentTasks();
            for(int i = 0; i < vdbstringresultset.getNumRows(); i++)
            {
                boolean flag1 = false;
                String s = vdbstringresultset.getItem(i, 0);
                String s1 = vdbstringresultset.getItem(i, 1);
                String s2 = vdbstringresultset.getItem(i, 2);
                String s3 = vdbstringresultset.getItem(i, 3);
                String s4 = vdbstringresultset.getItem(i, 4);
                for(int i1 = 0; i1 < avnitaskinfo.length; i1++)
                    if(avnitaskinfo[i1].taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME) && !flag1)
                    {
                        EMMetricTest emmetrictest = getEMMetricTestFromArguments(avnitaskinfo[i1].parameter);
                        StringTokenizer stringtokenizer = emmetrictest.getTokenizedInstance();
                        while(stringtokenizer.hasMoreTokens() && !flag1) 
                        {
                            String s5 = stringtokenizer.nextToken().trim();
                            for(int j1 = 0; j1 < avdetarget.length; j1++)
                                if(s5.compareTo(s2) == 0 && emmetrictest.getInternalName().compareTo(s1) == 0 && getTargetType().compareTo(s4) == 0 && avdetarget[j1].target.name.compareTo(s3) == 0)
                                {
                                    flag1 = true;
                                    break;
                                }

                        }
                    }

                if(!flag1)
                {
                    int j = Integer.parseInt(s);
                    ((VdeEventManagerImpl)myManager).setThresholdStateMetric(j, (short)256);
                }
            }

            updateThresholds();
        }
        catch(VdeInternalException vdeinternalexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdeinternalexception.toString()).toString());
            vdeinternalexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdeinternalexception.reason, new String[0]);
        }
        catch(VdnException vdnexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdnexception.toString()).toString());
            vdnexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdnexception.reason, new String[0]);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdblostconnectionexception.toString()).toString());
            vdblostconnectionexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdblostconnectionexception.reason, new String[0]);
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vxxsecurityexception.toString()).toString());
            vxxsecurityexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vxxsecurityexception.reason, new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdbsqlexception.reason).toString());
            vdbsqlexception.printStackTrace();
            throw new VboDataSourceUpdateException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        catch(VdbTransactionException vdbtransactionexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(vdbtransactionexception.toString()).toString());
            vdbtransactionexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, vdbtransactionexception.reason, new String[0]);
        }
        catch(NumberFormatException numberformatexception)
        {
            VxxtTRACE.out((new StringBuffer("VdeEventImpl.updateThreshold:")).append(numberformatexception.toString()).toString());
            numberformatexception.printStackTrace();
            throw new VboDataSourceUpdateException(0, numberformatexception.getMessage(), new String[0]);
        }
    }

    /**
     * Queries this event's assignees who are not in the permitted list built by
     * getParamForUsersWithPermission. If any exist, their names are joined with commas into
     * message 1005 and validation fails.
     */
    private void validateAssigneePermissions(VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VboValidateException
    {
        Object obj = null;
        VdbResultSet vdbresultset = null;
        try
        {
            VdbParamList vdbparamlist = getParamForUsersWithPermission();
            obj = vdbtransactionsession.createStatement(sqlList.getSQLItem("FindUniqueAssignee").doSubs(vdbparamlist));
            ((VdbStatement) (obj)).bindParameter(getID());
            vdbresultset = vdbreadwritetransaction.executeQuery(((VdbStatement) (obj)));
            String s = null;
            int i = vdbresultset.findColumn("ASSIGNEE");
            while(vdbresultset.next()) 
            {
                String s1 = vdbresultset.getString(i);
                if(s == null)
                    s = s1;
                else
                    s = (new StringBuffer(String.valueOf(s))).append(",").append(s1).toString();
            }
            if(s != null)
            {
                String s2 = getMsgBundle().getMessage("1005", true, new Object[] {
                    s
                });
                throw new VboValidateException(0, s2, new String[0]);
            }
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            throw new VboValidateException(0, vxxsecurityexception.reason, new String[0]);
        }
        finally
        {
            Vdb.forceStatementClose(((VdbStatement) (obj)));
        }
    }

    /**
     * Target type, display name and schedule must be non-blank after trimming; a blank one fails
     * with an empty message.
     */
    private void validateCommon()
        throws VboValidateException
    {
        if(getTargetType().trim().equals(""))
            throw new VboValidateException(0, "", new String[0]);
        if(getDisplayName().trim().equals(""))
            throw new VboValidateException(0, "", new String[0]);
        if(getSchedule().trim().equals(""))
            throw new VboValidateException(0, "", new String[0]);
        else
            return;
    }

    /**
     * Checks the tasks' preferred-credential needs against the flattened targets and nodes; a
     * security failure becomes message 1515.
     */
    private void validateCredentials()
        throws VboValidateException, VboDataSourceUpdateException, VdnException, VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VdbTransactionSession vdbtransactionsession = getRepTransactionSession();
        VdbReadWriteTransaction vdbreadwritetransaction = getRepReadWriteTransaction();
        try
        {
            super.checkTasksForPrefCredReq(vdbtransactionsession, vdbreadwritetransaction, getFlatTargetList(), getNodeList());
        }
        catch(VxxSecurityException vxxsecurityexception)
        {
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1515", true), new String[0]);
        }
    }

    /**
     * Modify validation adds the target count check and the credential check to the submit checks,
     * in that order.
     */
    private void validateForModify(VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VboValidateException, VboDataSourceUpdateException, VdnException, VxxSecurityException
    {
        validateForSubmit(vdbtransactionsession, vdbreadwritetransaction);
        validateTargets(getFlatTargetList().length, getNumTargetsWithoutAgents());
        validateCredentials();
    }

    private void validateForSaveToLib()
        throws VboValidateException
    {
        validateCommon();
    }

    /**
     * Submit needs the common fields and an incomplete status of 0; any other status gives message
     * 1003.
     */
    private void validateForSubmit(VdbTransactionSession vdbtransactionsession, VdbReadWriteTransaction vdbreadwritetransaction)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VboValidateException, VboDataSourceUpdateException, VdnException
    {
        validateCommon();
        MessageBundle messagebundle = getMsgBundle();
        if(getOpStatusIncomplete() != 0)
            throw new VboValidateException(0, messagebundle.getMessage("1003", true), new String[0]);
        else
            return;
    }

    /**
     * Fails when there are no targets: message 1517 if the second count is also zero, message 3
     * otherwise. Any nonzero first count passes.
     */
    private void validateTargets(int i, int j)
        throws VboValidateException, VdnException
    {
        MessageBundle messagebundle = getMsgBundle();
        if(i == 0)
            if(j == 0)
                throw new VboValidateException(0, messagebundle.getMessage("1517", true), new String[0]);
            else
                throw new VboValidateException(0, messagebundle.getMessage("3", true), new String[0]);
        else
            return;
    }

}
