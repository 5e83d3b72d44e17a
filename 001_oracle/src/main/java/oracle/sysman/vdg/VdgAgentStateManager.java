package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;

/**
 * Keeps the state of each node's agent in the node list: BAD once pings time out (set by the
 * ping manager), UNKNOWN when a node comes back up, GOOD once the agent has answered again.
 * Work for a BAD agent is refused with error 4040; orphan jobs and events that an agent reports
 * are cancelled on that agent.
 */
public class VdgAgentStateManager
{
   static final String STATE_BAD = "BAD";
   static final String STATE_UNKNOWN = "UNKNOWN";
   static final String STATE_GOOD = "GOOD";

   /**
    * instance() returns null until init has run.
    */
   private static VdgAgentStateManager instance_ = null;

   private boolean started_ = false;
   private VdgNodeRowInfo[] agents_ = new VdgNodeRowInfo[0];

   /**
    * Synchronized so that concurrent first calls create one instance; later calls keep the
    * existing one.
    */
   public static synchronized void init()
   {
      if (instance_ == null)
         instance_ = new VdgAgentStateManager();
   }

   public static VdgAgentStateManager instance()
   {
      return instance_;
   }

   /**
    * Only sets the flag isAlive reports; it always returns true.
    */
   public boolean start()
   {
      started_ = true;
      VdgDebug.trace("VdgAgentStateManager::start()");
      return true;
   }

   public boolean isAlive()
   {
      return started_;
   }

   /** The nodes of the last ping cycle. */
   public synchronized void updateAgentList(VdgNodeRowInfo[] nodes)
   {
      // A null list is kept as an empty array, so agents_ is never null.
      agents_ = nodes == null ? new VdgNodeRowInfo[0] : nodes;
   }

   /**
    * A failed store update is only traced; the caller is not told.
    */
   public void markStateToUnknown(String nodeName)
   {
      try
      {
         VdgNodeStore.instance().setAgentState(nodeName, STATE_UNKNOWN);
      }
      catch (VniAgentException e)
      {
         VdgDebug.error("VdgAgentStateManager::markStateToUnknown : " + e.description);
      }
   }

   /**
    * True when any node of the agent is BAD, even if its other nodes are not; an agent with no
    * nodes gives false.
    */
   public boolean isAgentStateBad(String agentName) throws VniAgentException
   {
      VdgNodeRowInfo[] nodes = VdgNodeStore.instance().getNodenameFromAgentname(agentName);
      for (int i = 0; i < nodes.length; i++)
         if (STATE_BAD.equals(nodes[i].agentState))
            return true;
      return false;
   }

   /** Refuses work for a BAD agent; an agent in any other state is marked GOOD once it answers. */
   public void checkAgentState(VdgConnection conn, VdgNodeRowInfo nodeInfo) throws VniAgentException
   {
      // No node row: nothing is checked and no state changes.
      if (nodeInfo == null)
         return;
      // A BAD agent gets error 4040 with its agent name.
      if (STATE_BAD.equals(nodeInfo.agentState))
         VdgAgentGatewayImpl.throwVniAgentException("4040", nodeInfo.agentName);
      if (!STATE_GOOD.equals(nodeInfo.agentState))
      {
         // Store first, then the row in hand; if the store update throws, the row keeps its old
         // state.
         VdgNodeStore.instance().setAgentState(nodeInfo.nodeName, STATE_GOOD);
         nodeInfo.agentState = STATE_GOOD;
      }
   }

   /** The agent on conn answered: each of its nodes is GOOD again. */
   public void syncAgentState(VdgConnection conn) throws VniAgentException
   {
      // Every node of the agent becomes GOOD whatever its state was, BAD included.
      VdgNodeRowInfo[] nodes = VdgNodeStore.instance().getNodenameFromAgentname(conn.getAgentName());
      for (int i = 0; i < nodes.length; i++)
         VdgNodeStore.instance().setAgentState(nodes[i].nodeName, STATE_GOOD);
   }

   /** Reads again the events the agent has registered, so the next registration starts from them. */
   public void syncAgentEventState(VdgConnection conn)
   {
      try
      {
         // Only the count of registered ids is traced; a failure is traced, not thrown.
         int[] ids = conn.getEventRegnIds();
         VdgDebug.trace("VdgAgentStateManager::syncAgentEventState " + conn.getAgentName() + " : "
                        + (ids == null ? 0 : ids.length) + " event(s) registered");
      }
      catch (VdgException e)
      {
         VdgDebug.error("VdgAgentStateManager::syncAgentEventState " + conn.getAgentName() + " : " + e);
      }
   }

   public void cancelOrphanJob(String nodeName, int agentJobId)
   {
      VdgConnection conn = null;
      try
      {
         // Any exception on the way, from the node lookup, the connection or the cancel, is only
         // traced.
         conn = VdgConnectionManager.instance().getRPCOutConnection(
                   VdgNodeStore.instance().getNodeInfo(nodeName).agentName);
         conn.cancelJob(false, agentJobId);
      }
      catch (Exception e)
      {
         VdgDebug.error("VdgAgentStateManager::cancelOrphanJob " + nodeName + " #" + agentJobId + " : " + e);
      }
      finally
      {
         // conn stays null when getting it failed, so only a connection actually obtained is
         // released.
         if (conn != null)
            VdgConnectionManager.instance().releaseRPCOutConnection(conn);
      }
   }

   public void unRegisterOrphanEvent(String nodeName, int agentEventId)
   {
      VdgConnection conn = null;
      try
      {
         // Same lookup, failure handling and release as cancelOrphanJob.
         conn = VdgConnectionManager.instance().getRPCOutConnection(
                   VdgNodeStore.instance().getNodeInfo(nodeName).agentName);
         conn.unRegisterEvent(agentEventId);
      }
      catch (Exception e)
      {
         VdgDebug.error("VdgAgentStateManager::unRegisterOrphanEvent " + nodeName + " #" + agentEventId + " : " + e);
      }
      finally
      {
         if (conn != null)
            VdgConnectionManager.instance().releaseRPCOutConnection(conn);
      }
   }
}
