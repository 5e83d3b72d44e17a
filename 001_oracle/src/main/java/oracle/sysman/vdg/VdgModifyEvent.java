/*
 * Sends a modified set of tests for an existing event to a remote V1 agent node and records the
 * result in the OMS stores. modify() locks the node, then uses PreProcessTests to remove a single
 * host/fault/updown test from the parallel test, test-id and operation arrays, and then calls
 * modifyAllEventTests_. That method opens an RPC connection into conn_, checks the agent version
 * and state, registers the event with VdgEventStore to get new test ids and arguments, and
 * converts the tests to V1 event info. modifyEventTests_ then picks a V1 operation per test,
 * appends delete entries, sends the list through ModifyEventTestsAtAgent and stores the outcome
 * with updateEvent.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgStore.VdgEventStore;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;

/**
 * Holds one modification request; modify() replaces vniTestList_, masEventTestIds_ and modifyOps_
 * with their preprocessed versions before the agent is contacted.
 */
public class VdgModifyEvent
{
   String                         domainName_ = null;
   String                         remoteNodeName_ = null;
   String                         locale_ = null;
   int                            masEventId_ = -1;
   VniTargetInfo                  targetInfo_ = null;
   String                         eventSchedule_ = null;
   VniControllerInstruction[]     instructionList_ = null;
   /**
    * Tests to add or keep, aligned by index with the leading entries of masEventTestIds_.
    */
   VniTaskInfo[]                  vniTestList_ = null;
   /**
    * Entries past vniTestList_.length are the ids of tests being deleted, as getDeletedTests_
    * reads them.
    */
   int[]                          masEventTestIds_ = null; // event test Ids tracked @ OMS
   /**
    * V2 operation codes, one per test id, or null, in which case modifyEventTests_ treats every
    * test as V2 code 0.
    */
   int[]                          modifyOps_ = null;

   /**
    * Set by modifyAllEventTests_ and released there after the agent call, or earlier if setup
    * fails.
    */
   VdgConnection                  conn_ = null;
   /**
    * Passed to addEvent; the fixit job id it returns goes only into the converted V1 event info
    * and does not replace this field.
    */
   int   masFixitJobId_ = -1;
   boolean                        snmpTrap_ = false;



   public VdgModifyEvent(
     String  _domainName, String _remoteNode, String _locale, String _masEventId,
     VniTargetInfo _targetInfo, String _eventSchedule, VniControllerInstruction[] _instructionList,
     VniTaskInfo[] _vniTestList, int[] _eventTestIds, int[] _modifyOps, int _masFixitJobId, boolean bSnmpTrap
   )
      throws VniAgentException
   {
      VdgDebug.traceCode ("VdgModifyEvent::constructor");

      domainName_ = _domainName;
      remoteNodeName_ = _remoteNode;
      locale_  = _locale;
      // Integer.parseInt throws NumberFormatException if the event id string is null or not a
      // decimal integer.
      masEventId_ = Integer.parseInt(_masEventId);
      targetInfo_ = _targetInfo;
      eventSchedule_ = _eventSchedule;
      instructionList_  = _instructionList;
      vniTestList_ = _vniTestList;
      masEventTestIds_ = _eventTestIds;
      modifyOps_ = _modifyOps;
      masFixitJobId_ = _masFixitJobId;
      snmpTrap_ = bSnmpTrap;
   }

   /**
    * Works on the caller's list in place: arguments of add/update entries are encrypted just for
    * the call to the agent and always put back before the method returns or throws.
    */
   protected static void ModifyEventTestsAtAgent (VdgConnection _conn, VdgV1EventInfo[] eventInfoList, String agentNode)
       throws VniAgentException
   {
     traceV1EventInfo("VdgModifyEvent::ModifyEventTestsAtAgent ENTER ", eventInfoList);

     boolean retryFlag = false;
     VdgV1EventInfo eventInfo = null;

     // Encryption overwrites each argument, so the plaintext is kept here both for re-encrypting
     // on a retry and for the final restore.
     String[] originalParamList = new String[eventInfoList.length];

     // Backup the argument values before modifying
     for (int idx = 0; idx < eventInfoList.length; idx++) {
        eventInfo = eventInfoList[idx];
        originalParamList[idx] = eventInfo.getArg();
     }

     // The agent address formatted from node name and port is an input to every encrypt call
     // below.
     String remoteAddr = VdgAgentGatewayImpl.fmtAgentAddr (agentNode, _conn.getAgentPort());
     try {
       do {
          // Process the argument values for add/update/delete tests
          for (int testIdx = 0; testIdx < eventInfoList.length; testIdx++) {
            eventInfo = eventInfoList[testIdx];

            // Only V1 operations 1 and 3 are encrypted; entries with operation 2, such as the
            // delete entries built in updateEventInfoListForDeletedTests_, keep their argument.
            if (eventInfo.getAgentOpn() == 1 || eventInfo.getAgentOpn() == 3) {
               // Add and update tests carry arguments to encrypt
               String passwdPromptArgs = originalParamList[testIdx];
               eventInfo.setArg (VdgAgentGatewayImpl.encrypt (remoteAddr, passwdPromptArgs, _conn));
            }
          }

          try {
            // On success the flag is cleared, so the do-while ends even after a retry.
            _conn.modifyEvent (eventInfoList);
            retryFlag = false;
          }
          catch (VdgException ve)
          {
            // Error 3002 means the agent rejected a particular test; the code and message of the
            // first failing test replace the generic ones.
            if (ve.intValue.equals("3002")) {
               String code = ve.intValue;
               String message = ve.message;

               VdgDebug.traceCode ("VdgModifyEvent:ModifyEventTestsAtAgent errCode = " + code + " errMesg = " + message);
               int i = 0; //find the problem test
               // The first entry with a non-zero error code wins; its agent code is mapped to a
               // VNI error code.
               for (i = 0; i < eventInfoList.length; i++) {
                  eventInfo = eventInfoList[i];
                  if (eventInfo.getErrCode() != 0) {
                     String testName   = eventInfo.getName();
                     int vdgEC  = eventInfo.getErrCode();
                     code  = VdgNativeMethodException.mapToVniError(vdgEC);
                     message  = eventInfo.getErrMesg();
                     break;
                  }
               }

               // If no entry reports an error, the failure is charged to the event as a whole and
               // index 0 is reported.
               if (i == eventInfoList.length) i = 0; // for the domain

               // An exception has been encountered during processing test(i)
               message = i+" "+eventInfo.getInternalName()+" {"+message+"}";
               // The message has the form "index internalName {text}", for example "2 someTest
               // {bad arg}".
               VdgAgentGatewayImpl.throwVniAgentException (code, message);
            }
            else if (ve.intValue.equals("3017") && retryFlag == false) {
               /* retry modifyEvent once */
              retryFlag = true;
            }
            else {
               // Reached for any other error and for a second 3017, because retryFlag is already
               // true then; entry 0 is named in the message.
               eventInfo = eventInfoList[0];
               VdgAgentGatewayImpl.throwVniAgentException (ve.intValue, "0 "+eventInfo.getInternalName()+
                   " {"+ve.getMessage()+"}");
            }
          }    
       } while (retryFlag == true);
     } catch (Throwable err) {
         // Catching Throwable ensures the caller's entries get their plaintext arguments back on
         // every failure before the error is rethrown.
         for (int i = 0; i < eventInfoList.length; i++) {
            // Reset the argument value
            eventInfo = eventInfoList[i];
            eventInfo.setArg (originalParamList[i]);
         }
         throw err;
     }

     // Reset the argument value
     for (int i = 0; i < eventInfoList.length; i++) {
        // Only the arguments are restored; the agent operation codes set by modifyEventTests_ stay
        // in the list.
        eventInfo = eventInfoList[i];
        eventInfo.setArg (originalParamList[i]);
     }
     traceV1EventInfo("VdgModifyEvent::ModifyEventTestsAtAgent EXIT ", eventInfoList);
   }

   /**
    * Validates the parallel arrays and returns them as {tests, testIds, ops}, removing the
    * host/fault/updown test from all three when present; ops may be null on return.
    */
   static Object[] PreProcessTests(VniTaskInfo[] _vniTestList, int[] _masEventTestIds, int[] _modifyOps)
      throws VniAgentException
   {
      VdgDebug.traceCode ("VdgModifyEvent:PreProcessTests: ENTER tests#="+_vniTestList.length
        +", testids#="+_masEventTestIds.length);

      String updownName = "/oracle/host/fault/updown";
      // Each test needs a test id at the same index; extra ids are deletions, so there may be more
      // ids than tests but never fewer.
      if (_vniTestList.length > _masEventTestIds.length)
      {
        String msg = "VdgModifyEvent:PreProcessTests:(tests="+_vniTestList.length+
           ") > (testids="+_masEventTestIds.length;
        VdgDebug.error (msg);
        throw new RuntimeException (msg);
      }

      String msg;
      boolean bModifyOps = (_modifyOps == null )? false : true;
      // When operations are given, there must be one for every test id, including the deleted
      // ones.
      if (bModifyOps && _modifyOps.length != _masEventTestIds.length)
      {
        msg = "VdgModifyEvent:PreProcessTests : (opns="+_modifyOps.length+") != (testids="+_masEventTestIds.length;
        VdgDebug.error (msg);
        throw new RuntimeException (msg);
      }

      int updownId = -1;
      int updowns = 0;
      VniTaskInfo _vti = null;

      // Find the host/fault/updown test among the tests
      for (int i=0; i < _vniTestList.length; i++)
      {
        // Test id -1 means the test is not tracked at the OMS, which is rejected with error 4051.
        if (_masEventTestIds[i] == -1)
        {
          throw new VniAgentException (Integer.parseInt("4051"), "");  
        }

        _vti = _vniTestList[i];
        VniTaskName vtn = _vti.taskName;

        // A test matches only when all four name parts match, ignoring case.
        if (vtn.fileName.equalsIgnoreCase("updown") && vtn.organization.equalsIgnoreCase("host") &&
            vtn.product.equalsIgnoreCase("fault") && vtn.company.equalsIgnoreCase("oracle"))
        {
          updowns++;
          updownId = i;
          // A second updown test in the same event fails with 4034, naming the updown test.
          if(updowns >= 2)
            throw new VniAgentException (Integer.parseInt("4034"), updownName);
        }
      }

      // check if test ids for delete tests are passed. This is not subject to
      // the _vniTestsList.
      int noTests = _vniTestList.length;
      // Delete-only ids past the end of the test list get the same -1 check.
      for (int i=noTests; i < _masEventTestIds.length; i++)
      {
        if (_masEventTestIds[i] == -1)
        {
          throw new VniAgentException (Integer.parseInt("4051"), "");  
        }
      }

      // if no updown as part of tests,return
      if (updowns == 0)
      {
        // No updown test: the inputs are returned unchanged, as the same array objects.
        return new Object[]{_vniTestList, _masEventTestIds, _modifyOps};
      }

      // A lone updown test with no other tests or deletions is rejected.
      if (updowns == 1 && (_masEventTestIds.length == 1) )
      {
        msg = "VdgModifyEvent:PreProcessTests :Event has only node updown";
        VdgDebug.error (msg);
        throw new RuntimeException (msg);
      }

      // Now extract the regular tests to test array
      VniTaskInfo[] testList = new VniTaskInfo[_vniTestList.length - 1];
      // Example: tests [A, U, B] with U at updownId 1 become [A, B]; ids [10, 11, 12, 13] become
      // [10, 12, 13], so the trailing delete id 13 stays last.
      System.arraycopy(_vniTestList, 0, testList, 0, updownId);
      System.arraycopy(_vniTestList, updownId+1, testList, updownId, _vniTestList.length - updownId -1);
      
      int[] mTestIds = new int[_masEventTestIds.length - 1];
      System.arraycopy(_masEventTestIds, 0, mTestIds, 0, updownId);
      System.arraycopy(_masEventTestIds, updownId+1, mTestIds, updownId, _masEventTestIds.length - updownId -1);

      int[] mOpns = null;
      if (bModifyOps)
      {
        // Operations are cut at the same index so they stay aligned with the ids.
        mOpns = new int[_modifyOps.length - 1];
        System.arraycopy(_modifyOps, 0, mOpns, 0, updownId);
        System.arraycopy(_modifyOps, updownId+1, mOpns, updownId, _modifyOps.length - updownId -1);
      }

      VdgDebug.traceCode ("VdgModifyEvent:PreProcessTests: EXIT tests#="+testList.length
        +", testids#="+mTestIds.length);
      return new Object[]{testList, mTestIds, mOpns};
   }

   /**
    * Compares every pair by name and argument in O(n²) and fails with 4034 on the first pair that
    * matches on both.
    */
   static void checkForDuplicateEventTests (VdgV1EventInfo[] eventInfoList)
     throws VniAgentException
   {
      if (eventInfoList.length == 0 || eventInfoList.length == 1)
         return;

      VdgV1EventInfo eventInfo1, eventInfo2;
      for (int i=0; i < eventInfoList.length-1; i++)
      {
        eventInfo1 = eventInfoList[i];
        for (int j=i+1; j < eventInfoList.length; j++)
        {
          eventInfo2 = eventInfoList[j];

          if (eventInfo1.getName().equals(eventInfo2.getName()) && eventInfo1.getArg().equals(eventInfo2.getArg()) )
            {
               throw new VniAgentException(Integer.parseInt("4034"), eventInfo1.getName());
            }
         }
      }
    }

   /**
    * Returns the ids past the end of the new test list; with 2 tests and ids [10, 12, 13] that is
    * [13], and an empty array when nothing is deleted.
    */
   private int[] getDeletedTests_(VniTaskInfo[] newList, int[] oldList)
   {
     int delCnt =  (oldList.length - newList.length);
     if (delCnt < 1) return new int[0];

     int[]  delTestList = new int[delCnt];
     for (int i= newList.length, j=0; i< oldList.length; i++, j++)
       delTestList[j] = oldList[i];

     return delTestList;
   }

   /**
    * Maps V2 codes to V1 by adding one, so V2 codes 0, 1, 2 become 1, 2, 3.
    */
   int mapV2ToV1AgentOps_(int v2) 
   {
     return v2+1;
   }

   // Modify the tests for event.
   void modify()
      throws VniAgentException
   {
       // The node is locked without waiting; if another request holds it, error 4009 is raised and
       // no unlock is attempted.
       if (! VdgAgentLockManager.instance().lockInNoWaitMode(remoteNodeName_))
                VdgAgentGatewayImpl.throwVniAgentException("4009", "");

       try {
          // Fields are replaced so that every later step sees the arrays with the updown test
          // removed.
          Object[] plist = PreProcessTests (vniTestList_, masEventTestIds_, modifyOps_);
          vniTestList_ = (VniTaskInfo[])plist[0];
          masEventTestIds_ = (int[])plist[1];
          modifyOps_ = (int[])plist[2];

          modifyAllEventTests_();
       }
       finally
       {
          // Unlocks on both success and failure once the lock was taken.
          VdgAgentLockManager.instance().unlock(remoteNodeName_);
       }
   } 

   /**
    * Prepares the event in the store and as V1 event info, then sends it to the agent; the
    * connection is released on either path.
    */
   private void modifyAllEventTests_() 
      throws VniAgentException
   {
      VdgDebug.traceCode ("VdgModifyEvent::modifyAllEventTests");

      // Stays false if anything fails before the agent call, which tells the first finally block
      // to release the connection itself.
      boolean bOldEventRemoved = false; // set once the event is ready to be sent to the agent

      String agentName = null;
      int[] newTestIds = null;
      VdgV1EventInfo[] eventInfoNewList = null;
      int[] deletedTestids = null;

      try
      {
        conn_ = null;
        conn_ = VdgConnectionManager.instance().getRPCOutConnection(remoteNodeName_);

        String agentVersion = null;
        try {
           String[] versionInfo = VdgV1DiscoveryAdapter.Instance().getAgentVersionInfo (conn_);
           agentVersion = versionInfo[1];

           // Agents older than 9i fail with 4050 before anything is written to the store.
           if (VdgConnection.isAgentPre9i(versionInfo[0])) {
             VdgDebug.error("VdgModifyEvent:modifyAllEventTests_ Modify operation supported only from 9i. Agent version="+agentVersion);
             VdgAgentGatewayImpl.throwVniAgentException("4050", "");
           }
        }
        catch (VdgException e) {
           VdgAgentGatewayImpl.throwVniAgentException (e.intValue, e.message);
        }
        
        VdgNodeRowInfo nodeInfo = VdgNodeStore.instance().getNodeInfo (remoteNodeName_);
        // Checks the agent's state before the store and the agent are changed.
        VdgAgentStateManager.instance().checkAgentState(conn_, nodeInfo);
        agentName = nodeInfo.agentName;

        // addEvent is told that every test is an add (code 0); the real per-test operations are
        // chosen later in modifyEventTests_.
        int[] agentOpns = new int[masEventTestIds_.length]; // assume add
        for (int i=0; i < agentOpns.length; i++)
           agentOpns[i] = 0; // add
        deletedTestids = getDeletedTests_(vniTestList_, masEventTestIds_);

        // One-element arrays act as output parameters for addEvent: new test ids, new arguments
        // and the new fixit job id.
        int[][] newTestIds_ = new int[1][];
        String[][] newArgsIn_= new String[1][];
        int[] masNewFixitJobId_ = new int[1];

        int ret = VdgEventStore.instance().addEvent(true, remoteNodeName_,  masEventId_, targetInfo_.name,
           targetInfo_.type, masEventTestIds_, agentOpns, deletedTestids, newTestIds_, newArgsIn_,
           masFixitJobId_, masNewFixitJobId_);

        // Return -1 becomes 4016 naming the target; any other non-zero value becomes 4002.
        if(ret == -1)
        {
           VdgAgentGatewayImpl.throwVniAgentException("4016", targetInfo_.name) ;
        }
        else if (ret != 0)
        {
           String err = "VdgModifyEvent::modifyAllEventTests_ Invalid ret ="+ret;
           VdgDebug.traceCode(err);
           VdgAgentGatewayImpl.throwVniAgentException("4002", err) ;
        }

        newTestIds = newTestIds_[0];
        String[] newArgsIn = newArgsIn_[0];
        int masNewFixitJobId = masNewFixitJobId_[0];

        // The V1 list is built from the ids and arguments returned by the store, not from
        // masEventTestIds_.
        eventInfoNewList = VdgV1EventAdapter.instance().convertV2toV1(eventSchedule_,
           vniTestList_, targetInfo_, remoteNodeName_, masNewFixitJobId, snmpTrap_, agentVersion, newArgsIn, newTestIds );

        traceV1EventInfo("VdgModifyEvent::modifyAllEventTests_ ", eventInfoNewList);

        // Duplicate name-and-argument pairs are rejected before anything is sent to the agent.
        checkForDuplicateEventTests (eventInfoNewList);
        bOldEventRemoved = true;
      }
      catch (VdgException ve)
      {
         VdgAgentGatewayImpl.throwVniAgentException(ve.intValue, ve.message) ;
      }
      finally
      {
         // Releases only when setup failed; on success the connection is kept for the agent call
         // and released in the second finally.
         if (bOldEventRemoved == false && conn_ != null)
           VdgConnectionManager.instance().releaseRPCOutConnection(conn_);
      }

      try
      {
        // The parameter named agentName receives remoteNodeName_, while agentNode receives the
        // agent name from the node store, which is used to build the agent address.
        modifyEventTests_ (conn_, remoteNodeName_, targetInfo_, masEventId_, masEventTestIds_,
          deletedTestids, modifyOps_, eventInfoNewList, newTestIds, agentName);
      }
      catch (VniAgentException vae)
      {
        // The error is logged and rethrown unchanged.
        vae.printStackTrace();
        VdgDebug.warn ("VdgModifyEvent::modifyAllEventTest error - "+vae.getMessage());
        throw vae;
      }
      finally
      {
        // Releases the connection kept by the first block, whether or not the agent call
        // succeeded.
        VdgConnectionManager.instance().releaseRPCOutConnection(conn_);
      }
   }

   /**
    * Sets the V1 operation for each entry, adds delete entries, calls the agent, then records the
    * result with updateEvent and maps its return code to VNI errors.
    */
   protected void modifyEventTests_ (VdgConnection _conn, String agentName, VniTargetInfo _targetInfo, 
       int masEventId, int[] List, int[] deletedTestids, int[] Ops, VdgV1EventInfo[] eventInfoList, int[] newTestIds, String agentNode)
      throws VniAgentException
   {
      VdgV1EventInfo eventInfo = null;

      for (int idx = 0; idx < eventInfoList.length; idx++) {

         eventInfo = eventInfoList[idx];

         int agentId = eventInfo.getAgentId();
         // Example: Ops[idx] 0 gives 1, and with agentId 7 that becomes 4; Ops[idx] 2 gives 3, and
         // with agentId -1 that becomes 1.
         int agentOps = mapV2ToV1AgentOps_(Ops == null ? 0 : Ops[idx]);
         // An entry with a positive agent id asked for operation 1 is sent as operation 4 instead.
         if (agentId > 0 && agentOps == 1)
            agentOps = 4;
         // An entry with a negative agent id is sent as operation 1 when asked for 3 or 4; agent
         // id 0 leaves the operation unchanged.
         if (agentId < 0 && (agentOps == 3 || agentOps == 4))
            agentOps = 1;

         eventInfo.setAgentId(agentId);
         eventInfo.setAgentOpn(agentOps);
      }

      //prepare event info for deleted tests
      VdgV1EventInfo[] fEventInfoList = updateEventInfoListForDeletedTests_(eventInfoList, _targetInfo, newTestIds);

      // --- Send request to v1 agent ---
      ModifyEventTestsAtAgent (_conn, fEventInfoList, agentNode);

      // ---- Update OMS Store ----
      int code = VdgEventStore.instance().updateEvent (agentName, _targetInfo.name, _targetInfo.type,
         masEventId, List, fEventInfoList, deletedTestids );

      // 0 is success; -2 raises 4040 with the agent node; any other value raises 4002.
      switch (code)
      {
         case 0:
            break;

         case -2:
                  VdgDebug.traceCode ("VdgModifyEvent:modifyEventTests_ : Agent id#" + eventInfo.getAgentId ()
                     + " already in use. Agent state set to bad");
                  VdgAgentGatewayImpl.throwVniAgentException ("4040", agentNode);
                  break;
         default:
            String err = "VdgModifyEvent:modifyEventTests_ : Invalid ret =" + code;
            VdgDebug.traceCode (err);
            VdgAgentGatewayImpl.throwVniAgentException ("4002", err);
      }
   }

   /**
    * targetInfo_ is dereferenced, so it must be set before this is called.
    */
   public String toString ()
   {
      StringBuffer msg = new StringBuffer ();

      msg.append ("VdgModifyEvent \n");
      msg.append ("\t Domain = ");
      msg.append (domainName_);
      msg.append ("\n\t V1 Agent name = ");
      msg.append (remoteNodeName_);
      msg.append ("\n\t Locale = ");
      msg.append (locale_);
      msg.append ("\n\t OMS event id = ");
      msg.append (masEventId_);
      msg.append ("\n\t Target name = ");
      msg.append (targetInfo_.name);
      msg.append ("\n\t Frequency = ");
      msg.append (eventSchedule_);
      msg.append ("\n\t OMS fixit job id = ");
      msg.append (masFixitJobId_);
      msg.append ("\n\t SNMP trap = ");
      msg.append (snmpTrap_+"\n");

      return msg.toString ();
   }

   /**
    * Writes one trace line: the header, then each entry numbered from 0 followed by its own
    * toString.
    */
   static void traceV1EventInfo (String msg, VdgV1EventInfo[] eventInfoList)
   {
       StringBuffer str = new StringBuffer(msg);

       for (int i = 0; i < eventInfoList.length; i++) {
           str.append ("Event Test#" + i + "\n");
           str.append (eventInfoList[i].toString());
       }

       VdgDebug.traceCode (str.toString());
   }

   /**
    * Appends a delete entry for each returned test id past the end of the input list; if there is
    * none, the input array itself is returned.
    */
   private VdgV1EventInfo[] updateEventInfoListForDeletedTests_(VdgV1EventInfo[] eventInfoListIn, 
      VniTargetInfo targetInfo, int[] newTestIds)
   {
     if ((newTestIds.length - eventInfoListIn.length) < 1)
       return eventInfoListIn;

     //new info
     VdgV1EventInfo[] eventInfoList = new VdgV1EventInfo[newTestIds.length];
     System.arraycopy (eventInfoListIn, 0, eventInfoList, 0, eventInfoListIn.length);

     VdgV1EventInfo eventInfo = null;

     //add delete entries for the remaining test ids
     int part = eventInfoListIn.length;
     for (int i=part; i<newTestIds.length; i++)
     {
        // Placeholder entry with blank fields, carrying only the target and the test id to delete.
        eventInfo = new VdgV1EventInfo (" ", " ", 0, " ", targetInfo.name, targetInfo.type, false, 0, " ",
           newTestIds[i], " ");

        // Operation 2 marks the entry as a delete, so ModifyEventTestsAtAgent does not encrypt its
        // argument.
        eventInfo.setAgentOpn (2);
        eventInfoList[i] = eventInfo;
     }

     return eventInfoList;
   }

 }
