/*
 * Registers an OMS event's tests with a remote agent in two phases, with every external step
 * reached from registerAllEventTests. Phase one runs under a no-wait per-node lock and an RPC
 * connection kept in conn_: it reads the agent version, records the event in VdgEventStore, and
 * converts the tests to V1 event entries. Phase two registers those entries at the agent, one test
 * at a time for pre-9i agents or in one batch otherwise, and then updates the store. The
 * connection is released exactly once, in whichever phase ends the work.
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
  * Registers the event tests of an OMS event against a V1 Agent.
  **/

public class VdgEventReg
{  
  private String            domainName_        = null; 
  private String            remoteNodeName_    = null;
  private String            locale_            = null;
  /**
   * Parsed from the string id in the constructor; stays -1 only if the object is never
   * constructed.
   */
  private int               masEventId_        =  -1;
  private VniTargetInfo     targetInfo_        = null;
  private String            eventSchedule_     = null;
  private VniControllerInstruction[] instructionList_ = null;
  private VniTaskInfo[]     vniTestList_       = null;
  private int[]             masEventTestIds_   = null;
  
  /**
   * Shared by both phases of registerAllEventTests_; the first phase opens it and whichever phase
   * runs last releases it.
   */
  VdgConnection             conn_              = null;
  int                       masFixitJobId_     = -1;
  boolean                   snmpTrap_          = false;
  
  
  public VdgEventReg( String domainName, String remoteNodeName, String locale, String masEventIdStr, VniTargetInfo targetInfo, String eventSchedule, VniControllerInstruction[] instructionList, VniTaskInfo[] vniTestList, int[] masEventTestIds, int masFixitJobId, boolean snmpTrap ) throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventReg::constructor");
    domainName_        = domainName; 
    remoteNodeName_    = remoteNodeName;
    locale_            = locale;
    // A non-numeric id throws the unchecked NumberFormatException here, not a VniAgentException.
    masEventId_        = Integer.parseInt( masEventIdStr );
    targetInfo_        = targetInfo;
    eventSchedule_     = eventSchedule;
    instructionList_   = instructionList;
    vniTestList_       = vniTestList;
    masEventTestIds_   = masEventTestIds;
    masFixitJobId_     = masFixitJobId;
    snmpTrap_          = snmpTrap;
  }
  
  /**
   * Fails at once with code 4009 if another thread holds the node lock; that throw happens before
   * the try, so there is no unlock for a lock that was never taken.
   */
  void registerAllEventTests() throws VniAgentException
  {      
    if( !VdgAgentLockManager.instance().lockInNoWaitMode(remoteNodeName_) )
    {
      VdgAgentGatewayImpl.throwVniAgentException("4009","");
    }
    
    try
    {
      // PreProcessTests returns a replacement test list in slot 0 and matching OMS test ids in
      // slot 1. Both arrays are replaced together so that index i still pairs a test with its id.
      Object[] results  = VdgModifyEvent.PreProcessTests(vniTestList_,masEventTestIds_,null);
      vniTestList_      = (VniTaskInfo[])results[0];
      masEventTestIds_  = (int[])results[1];
      
      // Any failure below still reaches the finally, so the node lock is released on every path.
      registerAllEventTests_();
    }
    finally
    {
      VdgAgentLockManager.instance().unlock(remoteNodeName_);
    }  
  }
      
  private void registerAllEventTests_() throws VniAgentException
  {      
    boolean v1Event = false;
    boolean preNine = true;

    VdgV1EventInfo[] v1EventInfoList = null;
    String agentName = null;
    
    try
    {
      VdgDebug.traceCode("VdgEventReg::registerAllEventTests");
      
      // The field is reset before the fetch so the finally block cannot release a connection left
      // over from an earlier call if the fetch throws.
      conn_    = null;
      conn_  = VdgConnectionManager.instance().getRPCOutConnection( remoteNodeName_ );

      //get agent version info
      String agentVersion = null;
      try
      {
        String[] verInfo = VdgV1DiscoveryAdapter.Instance().getAgentVersionInfo(conn_);
        agentVersion = verInfo[1];
        // The major version read here picks the registration path in phase two and also feeds the
        // flag loop below.
        preNine = VdgConnection.isAgentPre9i(verInfo[0]);
      } 
      catch(VdgException e)
      {
        VdgAgentGatewayImpl.throwVniAgentException(e.intValue, e.message);
      }
       
      VdgNodeRowInfo nodeRowInfo = VdgNodeStore.instance().getNodeInfo( remoteNodeName_ );
        
      VdgAgentStateManager.instance().checkAgentState( conn_, nodeRowInfo );
      
      // agentName is used later to format the agent address and to build error messages.
      agentName = nodeRowInfo.agentName;

      //set V1 Agent flag for every test in vniTestList_
      int v2TestNum = vniTestList_.length;
      int[] isV1Agent = new int[v2TestNum];
      VniTaskName taskName = null;
      // Flag 1 marks only a host/unsolicited_event/unsolicited_event test on a pre-9i agent, and
      // every other test gets 0. For example, on a pre-9i agent the tests [that one, any other]
      // give [1, 0]; on a 9i agent they give [0, 0].
      for(int i=0; i < v2TestNum; i++)
      {
        taskName = vniTestList_[i].taskName;
        if( taskName.organization.equalsIgnoreCase("host") && 
            taskName.product.equalsIgnoreCase("unsolicited_event") && 
            taskName.fileName.equalsIgnoreCase("unsolicited_event"))
        {
          if( preNine )
          {
            isV1Agent[i] = 1;
          }
          else
          {
            isV1Agent[i] = 0;
          }
        }
        else
        {
          isV1Agent[i] = 0;
        }
      }

      // Single-element arrays act as out parameters that addEvent fills with the agent test ids,
      // the internal test names and the agent job id.
      String[][] testInternalNames  = new String[1][];
      int[][]    testAgentIDs       = new int[1][];
      int[]      agentJobID         = new int[1];

      int ret = VdgEventStore.instance().addEvent(
        false,
        remoteNodeName_,
        masEventId_,
        targetInfo_.name,
        targetInfo_.type,
        masEventTestIds_,
        isV1Agent,
        new int[0],
        testAgentIDs,
        testInternalNames,
        masFixitJobId_ ,
        agentJobID);
      
      // A result of -3 ends the call with nothing sent to the agent. v1Event is still false, so
      // the finally below releases the connection, and the return skips phase two.
      if( ret == -3 )
      {
         VdgDebug.traceCode("VdgEventReg::registerAllEventTests Event Id ="+masEventId_+" has already been registered against "+targetInfo_.name);
         return;
      }
      else
      {
        if( ret == -1 )
        {
          VdgDebug.traceCode("VdgEventReg::registerAllEventTests Fixit jobId ="+masFixitJobId_+" doesn't map to a valid agent jobId ");
          VdgAgentGatewayImpl.throwVniAgentException("4016",targetInfo_.name); 
        }
        else if( ret != 0 )
        {
          String msg = "VdgEventReg::registerAllEventTests Invalid ret ="+ret;
          VdgDebug.traceCode(msg);
          VdgAgentGatewayImpl.throwVniAgentException("4002",msg);
        }

        // Slot 0 of each out array now holds what addEvent produced for this event.
        int[] eventTestIDs = testAgentIDs[0];//event test ids
        String[] teInternalNames = testInternalNames[0];
        int eventJobID = agentJobID[0];
        
        v1EventInfoList = VdgV1EventAdapter.instance().convertV2toV1(
          eventSchedule_,
          vniTestList_,
          targetInfo_,
          remoteNodeName_,
          eventJobID,
          snmpTrap_, 
          agentVersion,
          teInternalNames,
          eventTestIDs);
         
          VdgModifyEvent.traceV1EventInfo("VdgEventReg::registerAllEventTests ", v1EventInfoList);
          
          // Runs before v1Event is set, so if duplicates make it throw, the finally still releases
          // the connection.
          VdgModifyEvent.checkForDuplicateEventTests(v1EventInfoList);
          
          // Marks that phase two will run and will release the connection, so the finally below
          // must leave it open.
          v1Event = true;
      }  
    }
    catch( VdgException e  )
    {
      VdgAgentGatewayImpl.throwVniAgentException(e.intValue, e.message);
    }
    finally
    {
      // Runs when phase one throws or returns early, because phase two will not run in either
      // case.
      if( !v1Event && conn_!=null )//unlock Connection/Socket for other thread
      {
        VdgConnectionManager.instance().releaseRPCOutConnection( conn_ );
      }  
    }
    
    try
    {
      // The same preNine value that set the V1 flags chooses the path here, so the store rows and
      // the agent calls agree.
      if( preNine )
      {
        registerEventTestsPre9i_( conn_, remoteNodeName_, masEventId_, v1EventInfoList, masEventTestIds_, targetInfo_, agentName );
      }
      else
      {
        registerEventTests9iAndLater_( conn_, remoteNodeName_, masEventId_, v1EventInfoList, masEventTestIds_, targetInfo_, agentName );
      }
    }
    catch( VniAgentException e )
    {
      e.printStackTrace();
      VdgDebug.trace("VdgEventReg::registerAllEventTest error - "+e.getMessage());
      throw e;
    }
    finally
    {
      // Releases the connection after phase two whether it succeeds or fails; phase one's finally
      // skipped it because v1Event was true.
      VdgConnectionManager.instance().releaseRPCOutConnection( conn_ );//unlock Connection/Socket for other thread
    }
  }
  
    
  /**
   * Registers one test with a pre-9i agent and then records the result for that test in the event
   * store.
   */
  private void registerEventTestPre9i_( VdgConnection conn, String remoteNodeName, int masEventId, VdgV1EventInfo evInfo, int eventTestIndex, int v1TCIndex, VniTargetInfo targetInfo, String agentName ) throws VniAgentException
  {
    boolean retry = false;
     
    String rAddress = VdgAgentGatewayImpl.fmtAgentAddr( agentName, conn.getAgentPort() );
    // The plain args are kept so that each attempt encrypts from the original text and the store
    // receives the unencrypted form.
    String origArgs = evInfo.getArg();
    try
    {
      do 
      {                            
        //encrypt the args
        evInfo.setArg( VdgAgentGatewayImpl.encrypt(rAddress, origArgs, conn) );

        try
        {
          // The agent is called only for an entry whose agent id is still -1; any other entry
          // skips the call and goes straight to the store update.
          if( evInfo.getAgentId() == -1 )
          {
            //event is NOT registered at agent 
            VdgDebug.traceCode("VdgEventReg.registerEventTestPre9i_: "+evInfo.getName());
            //register TC
            conn.registerEvent( evInfo );
          }
          retry = false;
        }
        catch( VdgException e )
        {
          // Code 3002 fails at once, and the test index goes into the message.
          if( e.intValue.equals("3002") )
          {
            VdgAgentGatewayImpl.throwVniAgentException(e.intValue, (v1TCIndex+" "+evInfo.getInternalName()+" {"+e.message+"}"));
          }
          else if( e.intValue.equals("3005") && (!retry) )
          {
            VdgAgentStateManager.instance().syncAgentEventState( conn );
            retry = true;
            
          }
          else if( e.intValue.equals("3017") && (!retry) )
          {
            //retry once
            retry = true;
          }
          else
          {
            VdgAgentGatewayImpl.throwVniAgentException(e.intValue, ("0 "+evInfo.getInternalName()+" {"+e.getMessage()+"}"));
          }
        }
      }while(retry);
    }
    finally
    {
      //restore the args
      evInfo.setArg( origArgs );
    }
    
    // The final argument is 1 on this path, and the 9i path does not make this call.
    int ret = VdgEventStore.instance().updateEventTest(
      remoteNodeName,
      targetInfo.name,
      targetInfo.type,
      masEventId,
      eventTestIndex,
      evInfo.getName(),
      evInfo.getAgentName(),
      evInfo.getArg(),
      evInfo.getAgentId(),
      1);
    
    // A result of -2 becomes code 4040 with the agent name; any other non-zero result becomes
    // 4002.
    if( ret == -2 )
    {
      VdgDebug.traceCode("VdgEventReg.registerEventTestPre9i_ : Agent id#"+evInfo.getAgentId()+" already in use. Agent state set to bad");
      VdgAgentGatewayImpl.throwVniAgentException("4040", agentName);
    }
    else if( ret != 0 )
    {
      String msg = "VdgEventReg.registerEventTestPre9i_ : Invalid ret ="+ret;
      VdgDebug.traceCode(msg);
      VdgAgentGatewayImpl.throwVniAgentException("4002",msg);
    }
  }
  
  
  private void registerEventTests9iAndLater_( VdgConnection conn, String remoteNodeName, int masEventId, VdgV1EventInfo[] evInfoList, int[] eventTestIDs, VniTargetInfo targetInfo, String agentName ) throws VniAgentException
  {
    VdgV1EventInfo evInfo = null;
    // Operation 1 is set for entries with agent id 0 or below, and 4 for ids already assigned.
    // setAgentId writes back the same value.
    for(int i=0; i< evInfoList.length; i++) 
    {
      evInfo = evInfoList[i];
      int agentID = evInfo.getAgentId();
      if( agentID <= 0 )
      {
        evInfo.setAgentOpn( 1 );
      }  
      else
      {
        evInfo.setAgentOpn( 4 );
      }
      evInfo.setAgentId( agentID );
    }
    
    // Sends all entries in one call, and the store is updated only after that call returns.
    VdgModifyEvent.ModifyEventTestsAtAgent( conn, evInfoList, agentName );
    
    int ret = VdgEventStore.instance().updateEvent( 
      remoteNodeName,
      targetInfo.name, 
      targetInfo.type, 
      masEventId, 
      eventTestIDs, 
      evInfoList,
     new int[0] );
    
    if( ret == -2 )
    {
      VdgDebug.traceCode("VdgEventReg.registerEventTests9iAndLater_ : Agent id#"+evInfo.getAgentId()+" already in use. Agent state set to bad");
      VdgAgentGatewayImpl.throwVniAgentException("4040", agentName);
    }
    else if( ret != 0 )
    {
      String msg = "VdgEventReg.registerEventTests9iAndLater_ : Invalid ret ="+ret;
      VdgDebug.traceCode(msg);
      VdgAgentGatewayImpl.throwVniAgentException("4002",msg);
    }
  }
  
  
  /**
   * evInfoList and masTestIdList must be index-aligned and masTestIdList must be at least as long,
   * or the loop throws an ArrayIndexOutOfBoundsException.
   */
  private void registerEventTestsPre9i_( VdgConnection conn, String remoteNodeName, int masEventId, VdgV1EventInfo[] evInfoList, int[] masTestIdList, VniTargetInfo targetInfo, String agentName ) throws VniAgentException
  {
    try 
    {
      for( int i=0; i < evInfoList.length; i++ ) //for all event tests
      {
        registerEventTestPre9i_( conn, remoteNodeName, masEventId, evInfoList[i], masTestIdList[i], i, targetInfo, agentName ); 
      }
    }
    catch( VniAgentException vae )
    {
      vae.printStackTrace();
      VdgDebug.warn("VdgEventReg:: : "+vae.getMessage()+" : Undoing partial event registration ...");
      try
      {
        // Undoes the registration through the store-driven delete path. A failure during this undo
        // is only logged, so the caller still sees the original exception.
        VdgEventUnReg.DeleteAllEventTests(conn, remoteNodeName, targetInfo.name, targetInfo.type, masEventId);
      } catch (Exception e) {
        e.printStackTrace();
        VdgDebug.warn("VdgEventReg:registerEventTestsPre9i_ : Undo of partial registration failed : "+e.getMessage());
      }
      throw vae;
    }
  
    // The registration status is set to 1 only after every test has registered without an
    // exception.
    VdgEventStore.instance().updateEventRegStatus( remoteNodeName, targetInfo.name, targetInfo.type, masEventId, 1 ); 
  }
  
  
  /**
   * Builds a multi-line summary of the request's scalar fields; the test lists and instructions
   * are left out.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("VdgEventReg \n");
    sb.append("\t Domain = ");
    sb.append(domainName_);
    sb.append("\n\t V1 Agent name = ");
    sb.append(remoteNodeName_);
    sb.append("\n\t locale = ");
    sb.append(locale_);
    sb.append("\n\t OMS event id = ");
    sb.append(masEventId_);
    sb.append("\n\t Target name = ");
    sb.append(targetInfo_.name);
    sb.append("\n\t Frequency = ");
    sb.append(eventSchedule_);
    sb.append("\n\t OMS fixit job id = ");
    sb.append(masFixitJobId_);
    sb.append("\n\t SNMP trap = ");
    sb.append(snmpTrap_+"\n");
    
    return sb.toString();
  }
}
