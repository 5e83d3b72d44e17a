package oracle.sysman.vde;
import java.sql.Timestamp;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations
{
  static VdeEventSQLList sqlList = new VdeEventSQLList();

  // Typed copies of the original and current attribute objects
  protected VdeEventAttributes original;
  protected VdeEventAttributes current;

  private boolean m_targetsFlattened = false;

  private void insertTargetsForSubmit(int id, VdeTarget target[], boolean doInfo)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    insertTargetInfoForSubmit(id, target, doInfo);
    insertTargetStateForSubmit(id, target);
  }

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

      // The same key object is reused. The task tree went in under taskId 0, and the task list
      // goes in under taskId 1, so this must be set before the second put.
      oPOKey.taskId = 1;
      int len = tl.length;
      // If this is a library event, we need to assign the taskId values,
      // otherwise we need to start assigning task Ids after the values that
      // are in the list and assign to the remaining tasks
      if (getIsLib()) {
        // A library event is renumbered from scratch: task ids become 1..len in list order, and
        // any earlier ids are overwritten.
        for (int i = 0 ; i < len ; i++) {
          tl[i].taskId = i + 1;

        }
      } else {
        int nextTaskId = 0;

        // Find the next taskId to be assigned
        for (int i = 0 ; i < len ; i++) {
          if (nextTaskId <= tl[i].taskId) {
            nextTaskId = tl[i].taskId + 1;
          }
        }


        // Only tasks still at 0 get new ids. Tasks that already have an id keep it, so stored ids
        // stay stable across resubmits.
        for (int i = 0 ; i < len ; i++) {
          if (tl[i].taskId == 0) {
            tl[i].taskId = nextTaskId++;

          }
        }


      }

      // Ids are assigned before this put so the stored list and the detail rows carry the same
      // ids.
      VdiMasAgentObjectImpl.put(session, rwTransaction, oPOKey, tl);
      setDecryptedTasks();
      if (doDetails) {
        localStmt = session.createStatement(sqlList.getSQLItem(
                "InsertEventDetails").getStatement());
        localStmt.enableBatching();

        // Each detail row reuses the task id just assigned, so these rows match the stored task
        // list one for one.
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
      // The success path closes the statement and nulls it. This call only matters when an
      // exception left it open.
      Vdb.forceStatementClose(localStmt);
    }

  }

  private boolean isNodeUpDownOnly()
  {
    VniTaskInfo  tl[] = getCurrentTasks();


    for ( int nCnt=0; nCnt <tl.length; nCnt++ )
    {
      // Any task that is not oracle/host/fault/updown (compared ignoring case) gives false. An
      // empty task list gives true.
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

  public VdnTargetItem[]  makeVdnTargetItem ( VdeTarget[] targetList )
  {
    VxxtTRACE.out("VdeEventImpl.makeVdnTargetItem size = "+(targetList == null ? 0 : targetList.length));
    VdnTargetItem   tempTargetItems[] = new VdnTargetItem[0];

    // Null or empty input gives an empty array and skips the target service call.
    if ( targetList == null || targetList.length < 1 )
    {
      return tempTargetItems;
    }

    VdnTargetItem   targetItems[]  = new VdnTargetItem[targetList.length];

    try
    {
        // If this lookup fails, tempTargetItems stays empty and every target falls through to the
        // fallback entry below.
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

    VxxNameValuePair[]  nameValuePairs  = new VxxNameValuePair[1];
    nameValuePairs[0] = new VxxNameValuePair( "", "" );


    for( int i=0; i<targetList.length; i++ )
    {
      boolean foundTarget = false;

      // Targets are matched on name only, and the first match wins.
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

    // An empty task list writes nothing.
    if (taskList.size() > 0) {
      try {
        plist = new VdbParamList();
        inTaskIds = new String[taskList.size()];
        for (nCnt = 0; nCnt < inTaskIds.length; nCnt++) {
          inTaskIds[nCnt] = new Integer(((VniTaskInfo) taskList.elementAt(nCnt)).taskId).
              toString();

        }

        // The task ids become an IN list on EVENT_TEST_ID. The caller's clause is substituted
        // after it, so clause text must fit the "UpdateEventModDetails" template in that order.
        plist.addItem(VdbSQLItem.generateInClause("EVENT_TEST_ID", inTaskIds),
                      false);

        plist.addItem(clause, false);
        str = sqlList.getSQLItem("UpdateEventModDetails").doSubs(plist);
        localStmt = session.createStatement(str);
        VxxtTRACE.out("VdeEventImpl.modUpdateRepository string =" +str);
        localStmt.clearParameters();

        // The bind order, event id then change type, must match the placeholders in the template.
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

  private boolean needNodeUpDown()
  {
    int cntLists[] = getNumUpdowns(getCurrentTasks());

    // True only when the first count is zero and the second is positive.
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
      // Precedence is alerts, then warnings, then errors. No occurrence row, or all three counts
      // at zero, gives 15.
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

  public void releaseEventStatus(VdbCachedResultSet rs)
  {
    ((VdeEventManagerImpl)myManager).releaseResource(rs);
  }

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

       try {
        // A name that is not an integer gives id -1.
        id = Integer.parseInt(getName());
      } catch (NumberFormatException e) {
        id = -1;
        // Name isn't an internal id. Doesn't matter.
      }

      if (getIsLib()) { // library event: remove the library and the base object
        removeLibrary(id);
        super.removeFromDataSource();
      } else {   // full deregister
        // All target info is locked before the authorization check and the deregister work, so the
        // whole removal runs against locked rows in one transaction.
        VdeEventManagerImpl.lockAllTargetInfo(id, session, rwTransaction);
        if (!isAuthorized("FULL") ) {
          throw new VxxSecurityException(1, mb.getMessage("1515", true));
        }
        ol = doDeregister(id);
        // Remote operations are submitted before local ones. Local ones are submitted only after
        // the event is queued for removal.
        if (ol.remoteOps != null && ol.remoteOps.length > 0) {
          myManager.submitOperations(session, rwTransaction, ol.remoteOps);
        }
        if (ol.localOps != null && ol.localOps.length > 0) {
          VdeTryRemoveEventQueue.enqueue(id, session, rwTransaction);
          myManager.submitOperations(session, rwTransaction, ol.localOps);
        }
      }

      // Notifications go out in the same transaction, so they are committed or rolled back
      // together with the removal.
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
      // Every exit passes through here. A failure before commit is rolled back, and a session is
      // released whenever one was obtained.
      forceRollbackReadWriteTransaction();
      if (session != null) {
        releaseSession(session);
      }
    }

    VxxtTRACE.out("VDE - VdeEventImpl.removeFromDataSource() : Exit");
  }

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
      // A zero row count means no event had this id. It is reported as VdeEventNotExistsException,
      // which the caller turns into message 1512.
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

  private void resetAttributes()
  {
    m_targetsFlattened = false;
  }

  protected void saveSelectiveState(int selectiveMask)
  {
    // A clone is taken so later edits to current do not alter the saved original.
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
    current = (VdeEventAttributes)params;
  }

  public void setDiagChartOnlyThreshold(boolean onlyThr) throws VxxSecurityException
  {
    current.m_bDiagChartOnlyThreshold = onlyThr;
  }

  public void setFixitJob(VdeFixitJob fixitJob) throws VxxSecurityException
  {
    // Preconditions: the job and its name are non-null, and its id is zero or greater.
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

      // Succeeded and pending targets are handled in two independent passes. Each pass is skipped
      // when its set yields no substitutions.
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

        // The succeed pass binds the GMT timestamp, its time zone, then the event id. The pending
        // pass binds only the id.
        localStmt.bindParameter(new Timestamp(ts.TimeStamp));
        localStmt.bindParameter(ts.TimeZone);
        localStmt.bindParameter(id);
        rwTransaction.executeDML(localStmt);
        localStmt.close();
        localStmt = null;
      }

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
    // nodeList is sized to the flattened target count. Vector.copyInto throws if nodes holds more
    // entries than that.
    current.nodeList = new String[current.flatTargetList.length];
    nodes.copyInto(current.nodeList);
    // The flag is set only after flattening succeeds. An exception above leaves it false, and
    // resetAttributes clears it again.
    m_targetsFlattened = true;
  }
}
