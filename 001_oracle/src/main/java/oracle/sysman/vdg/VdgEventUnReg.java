/*
 * Removes an OMS event's tests from an agent and from VdgEventStore. unRegisterAllEventTests takes
 * the per-node lock and an RPC connection, then calls DeleteAllEventTests, which gets the agent
 * test ids from the store, removes them at the agent and then removes the store entry. The removal
 * at the agent takes either a one-id-at-a-time pre-9i path or a single batch call, chosen by
 * UnregisterEventFromAgent from the agent version. VdgEventReg also calls DeleteAllEventTests to
 * undo a partial registration.
 */
package oracle.sysman.vdg;

import java.util.Vector;

import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgStore.VdgEventStore;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniTargetInfo;

public class VdgEventUnReg
{
  VdbTransactionSession txnSess         = null;
  VdbReadWriteTransaction rwTxn         = null;
  String                    domainName        = null; 
  String                    remoteNodeName    = null;
  int                       masEventId        =  -1;
  VniTargetInfo             targetInfo        = null;  
  VdgConnection             conn              = null;
  
  
  public VdgEventUnReg( VdbTransactionSession txnSess, VdbReadWriteTransaction rwTxn, String domainName, String remoteNodeName, String masEventIdStr, VniTargetInfo targetInfo ) throws VniAgentException
  {
    this.txnSess         = txnSess;
    this.rwTxn           = rwTxn;
    this.domainName      = domainName; 
    this.remoteNodeName  = remoteNodeName;
    masEventId           = Integer.parseInt( masEventIdStr );
    this.targetInfo      = targetInfo;
  }
  
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("VdgEventUnReg \n");
    sb.append("\t Domain = ");
    sb.append(domainName);
    sb.append("\n\t V1 Agent name = ");
    sb.append(remoteNodeName);
    sb.append("\n\t OMS event id = ");
    sb.append(masEventId);
    sb.append("\n\t Target name = ");
    sb.append(targetInfo.name+"\n");
    
    return sb.toString();
  }
  
  /**
   * Store first, agent second, store again. If the agent step throws, removeEvent is not reached.
   */
  static void DeleteAllEventTests( VdgConnection conn, String nodeName, String targetName, String targetType, int masEventId) throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventUnReg::DeleteAllEventTests -");
    
    int[] agentIds = VdgEventStore.instance().unregisterEvent(nodeName, targetName, targetType, masEventId);
    
    // A null or empty id list is only traced and nothing else happens. For ids {5, 7} the trace
    // reads "Agent Ids = {5 ,7 ,}".
    if(agentIds != null && agentIds.length != 0) 
    {
      StringBuffer sb = new StringBuffer("VdgEventUnReg::DeleteAllEventTests : Agent Ids = {");
      for(int i=0; i<agentIds.length; i++) {
        sb.append(agentIds[i]);
        sb.append(" ,");
      }
      sb.append("}");
      VdgDebug.traceCode( sb.toString() );
      
      UnregisterEventFromAgent( conn, agentIds );
  
      VdgEventStore.instance().removeEvent(nodeName, targetName, targetType, masEventId);
    }
    else
    {
      VdgDebug.trace("VdgEventUnReg::DeleteAllEventTests() : Unknown event masid#="+masEventId+" Ignoring unregisterEvent request");
    }
  } 
  
  
  /**
   * Asks the agent for its version on every call, so each call costs one extra RPC before the
   * actual removal.
   */
  public static void UnregisterEventFromAgent( VdgConnection conn, int[] agentIds ) throws VniAgentException
  {
    // get AgentVersionInfo 
    boolean preNine = true;
    try
    {
      String[] verInfo = VdgV1DiscoveryAdapter.Instance().getAgentVersionInfo(conn);
      
      preNine = VdgConnection.isAgentPre9i( verInfo[0] );
    } 
    catch(VdgException e)
    {
      VdgAgentGatewayImpl.throwVniAgentException(e.intValue, e.message);
    }
      
    if( preNine )
    {
      unregisterEventPre9i_( conn, agentIds );
    }
    else
    {
      unregisterEvent9iAndLater_( conn, agentIds );
    }
  }
  
  
  /**
   * A lock failure throws code 4009 before the try, so there is no unlock for a lock that was
   * never taken.
   */
  public void unRegisterAllEventTests() throws VniAgentException
  {
    if( !VdgAgentLockManager.instance().lockInNoWaitMode(remoteNodeName) )
    {
      VdgAgentGatewayImpl.throwVniAgentException("4009","");
    }
    
    // Cleared so the finally releases only a connection fetched by this call.
    conn = null;
    try
    {
      conn  = VdgConnectionManager.instance().getRPCOutConnection( remoteNodeName );
      DeleteAllEventTests(conn, remoteNodeName, targetInfo.name, targetInfo.type, masEventId);
    } 
    catch( VdgException e )
    {
      VdgDebug.error("VdgEventUnReg::unRegisterAllEventTests : "+e.getMessage());
      VdgAgentGatewayImpl.throwVniAgentException(e.intValue, e.message);
    }
    finally
    {
      // The nested finally still releases the connection if unlock throws.
      try
      {
        VdgAgentLockManager.instance().unlock(remoteNodeName);
      }
      finally
      {
        if( conn!=null )
        {
          //unlock Connection/Socket for other thread
          VdgConnectionManager.instance().releaseRPCOutConnection( conn ); 
        }
      }
    }  
  }
  
  
  //unregister all agent test(s) ids specified in agentIds 
  //with the V1Agent with handle "conn"
  private static void unregisterEvent9iAndLater_( VdgConnection conn, int[] agentIds) throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventUnReg::unregisterEvent9iAndLater_ -");
    
    Vector evInfoVector = new Vector();
    
    VdgV1EventInfo evInfo = null;
    // Ids of 0 or below are skipped. For example, {0, 5, -1, 8} yields two entries, for ids 5 and
    // 8, each with operation 2 and blank or zero values in the other fields.
    for( int i = 0; i < agentIds.length; i++ )
    {
      if( agentIds[i] > 0 )
      {
        evInfo = new VdgV1EventInfo( " ", " ", 0, " ", " ", " ", false, 0, " ", agentIds[i], " " );
        evInfo.setAgentOpn( 2 );
        
        evInfoVector.addElement( evInfo );
      }
    }
    
    // Makes no agent call when no positive id remains.
    if( evInfoVector.size() > 0 )
    {
      VdgV1EventInfo[] evInfoList = new VdgV1EventInfo[evInfoVector.size()]; 
      evInfoVector.copyInto( evInfoList );
      VdgModifyEvent.ModifyEventTestsAtAgent( conn, evInfoList, "" );
    }
  }  
  
  
  //unregister all agent test(s) ids specified in agentIds 
  //with the V1Agent with handle "conn"
  private static void unregisterEventPre9i_( VdgConnection conn, int[] agentIds) throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventUnReg::unregisterEventPre9i_ -");
    
    // Sends one call per positive id. Code 3006 is only logged and the loop goes on; any other
    // error throws and leaves the remaining ids untouched.
    for(int i=0; i<agentIds.length; i++)
    {
      if( agentIds[i] > 0 )
      {
        try
        {
          conn.unRegisterEvent(agentIds[i]);
        }
        catch(VdgException e)
        {
          if( e.intValue.equals("3006") )
          {
            //this means the testcase has already been removed at agent
            VdgDebug.warn("VdgEventUnReg::unregisterEventPre9i_ - Agent "+conn.getAgentName()+" does not have the event with id = "+agentIds[i]+" registered!");
          }
          else
          {
            VdgDebug.trace("VdgEventUnReg::unregisterEventPre9i_ error: "+e);
            VdgAgentGatewayImpl.throwVniAgentException(e.intValue,e.message);
          }
        }
      }
    }//end for
  } 
}
