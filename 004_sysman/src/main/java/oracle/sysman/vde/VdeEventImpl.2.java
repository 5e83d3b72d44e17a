package oracle.sysman.vde;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Date;
import java.util.Vector;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectAttributes;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoSort;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Event object that handles modify, library save, submit and library update. It keeps the original
 * and current attributes so a modify can work out which targets and tests were added, deleted or
 * changed.
 */
public class VdeEventImpl
  extends VdiMasAgentObjectImpl
  implements VdeEventOperations
{
  protected VdeEventAttributes original;
  protected VdeEventAttributes current;

  /**
   * Order must match the values built in doSubmit.
   */
  private static final String[] notifNames = {"name", "owner"};  // Names, 1:1 correlation with notifValues

  /* I =========== PRIVATE ==================================================================== */

  private VdeOperationList doModify(int id, VdbTransactionSession session, VdbReadWriteTransaction tran)
    throws VdiMasStorageException, VdbSQLException, VdnException, VboValidateException,
    VxxInvalidOEMKeyException,  VxxSecurityException, VduException,
    VduNoOIDException, VduNoPrincipalException, VboDataSourceUpdateException,
    VdbTransactionException, VdbLostConnectionException
  {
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

    // Read before updateBasicInfoForEvent and then used for both the submit and the insert of
    // added targets.
    nodeUpDownOnly = isNodeUpDownOnly();

    updateBasicInfoForEvent(id);

    // Get a hold on a suitable collator. We use the mas key to get the actual
    // locale
    Collator co = Collator.getInstance( VxxLocale.getLocale(getEMKey().locale) );

    // Sort both lists into arrays. Must allocate the keys (one per target)
    CollationKey[] vdnKeys = new CollationKey[currentTargets.length];
    CollationKey[] agentKeys = new CollationKey[originalTS.length];
    CollationKey[] delkeys = new CollationKey[0];
    CollationKey ek = co.getCollationKey( "" );

    // Generate keys, using just the target name
    for(i=0; i<currentTargets.length; ++i)
    {
      vdnKeys[i] = co.getCollationKey( currentTargets[i].target.name );

      // Fall back to the empty key
      if(vdnKeys[i] == null)
      {
        vdnKeys[i] = ek;
      }
    }
    // Sorts keys and targets together so index i of each stays paired for the walk below.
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
      for(i=0; i<delv.size(); ++i)
      {
        VdeTargetStatus rt = (VdeTargetStatus)delv.elementAt(i);
        // Identifies the deleted target's active event by the event id as a string, the owner and
        // the target.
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
      // From here on vdnCurrentTargets holds only the kept targets. Added targets go through
      // subtargets and insertTargetsForModify instead.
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
      int wayback=1;
      origTasks = getOriginalTasks();
      origTasksNoSort = new VniTaskInfo[origTasks.length];
      System.arraycopy(origTasks,0,origTasksNoSort,0,origTasksNoSort.length);
      currTasksNoSort = ((VdiMasAgentObjectAttributes)getCurrent()).tasks;
      VniTaskInfoSort.sort(origTasks);
      // Taking the last element as the highest id needs the sort to be ascending by taskId, which
      // the merge walk below also relies on. An empty original task list fails here with an index
      // error.
      wayback = origTasks[origTasks.length-1].taskId;

      for(i=0;i<currTasksNoSort.length;i++)
      {
        // An id of 0 marks a test added in this edit. New tests are numbered after the highest
        // original id: with originals 1, 2, 5, two new tests get 6 and 7. The task objects are
        // changed in place, so the current attributes see the new ids too.
        if(currTasksNoSort[i].taskId == 0)
        {
          task = currTasksNoSort[i];
          // New test: assign the id after the highest original one
          wayback = wayback + 1;
          task.taskId = wayback;
        }
        // Same number of tests but different ids at a position: the tests were reordered
        if(currTasksNoSort.length == origTasksNoSort.length)
        {
          // Compares ids by position in the unsorted arrays, and only when both hold the same
          // number of tests. For example, original [1,2,3] against current [2,1,3] sets
          // rearranged.
          if(currTasksNoSort[i].taskId != origTasksNoSort[i].taskId)
          {
            rearranged=true;
            VxxtTRACE.out("VdeEventImpl.doModify: rearranged set ");
          }
        }
      }
      currTasks = new VniTaskInfo[currTasksNoSort.length];
      System.arraycopy(currTasksNoSort,0,currTasks,0,currTasksNoSort.length);
      VniTaskInfoSort.sort(currTasks);

      // After sorting, index 0 holds the lowest id. New tests were already renumbered, so -1 in
      // the current set or an original id below 1 cannot come from this method and is rejected.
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

      boolean modifyall = false;
      // Schedules are compared trimmed and ignoring case. Any listed difference forces every
      // matched test to be treated as modified.
      if((!getSchedule().trim().equalsIgnoreCase(getOriginalSchedule().trim())) ||
          (((VdeEventAttributes)getOriginal()).fixitJob.id != ((VdeEventAttributes)getCurrent()).fixitJob.id) ||
          (((VdeEventAttributes)getOriginal()).SNMPTrapAttribute != ((VdeEventAttributes)getCurrent()).SNMPTrapAttribute))
      {
        VxxtTRACE.out("doModify schedule, fixit or snmptrap changed - modifying all tasks");
        modifyall = true;
      }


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
              if(currTasks[i].parameter[k] != origTasks[j].parameter[k])
              {
                noop = false;
                break;
              }
            }
            // Only a test whose parameters all match at every index is a noop.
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
          VxxtTRACE.out("VdeEventImpl.doModify: modify attempted with no changes");
          MessageBundle mb = getMsgBundle();
          throw new VboValidateException(0,mb.getMessage("287", true), new String[0]);
        }
      }
      // tests were added, deleted or modified, or an earlier modify failed:
      // follow the full rewrite path for events
      else
      {
        // The full rewrite is refused when the kept target set is not modifiable. This happens
        // before any test tables are touched.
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
      // New targets are inserted only after the kept ones were handled, using the keys sorted
      // alongside subtargets.
      if (addv.size() > 0) {
        // Update data source related stuff
        insertTargetsForModify(id, subtargets, addkeys, co, nodeUpDownOnly);
      }
    }  // Had add/mod for targets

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
   * Stores the event in the library and returns the id given by insertEvent.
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
   * Activates the event, then raises the "event submitted" notification.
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
   * Rewrites the library entry and returns the event-modified notification for it.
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
    // The time is taken in GMT together with its zone, unlike doSubmit, which uses local time plus
    // an offset.
    VxxTimeStamp vts = VxxxDate.getCurrentGMTTimeStamp();

    retval.timeStamp = vts.TimeStamp;
    retval.timeZone = vts.TimeZone;

    VdiNameValuePair[] pairs = new VdiNameValuePair[] {
              new VdiNameValuePair("name", ((VdiMasAgentObjectImpl)this).getDisplayName()),
              new VdiNameValuePair("owner", ((VdiMasObjectWithACLImpl)this).getOwner())
    };
    retval.attrs = pairs;
    // The notification carries no addresses.
    return new VdiAddressedNotification(retval, new VdiAddress[] {  }, "");
  }

};
