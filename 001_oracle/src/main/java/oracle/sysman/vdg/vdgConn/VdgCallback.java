package oracle.sysman.vdg.vdgConn;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;

/**
 * What the job and event callbacks of an agent share: finding the node of the agent that sent a
 * notification and turning the agent's local time stamp into GMT.
 */
public abstract class VdgCallback
{
  /** Form of the time stamps agents put in notification headers. */
  static final String AGENT_TIMESTAMP_FORMAT = "MM-dd-yy HH:mm:ss";

  /**
   * The node of agentName into ret[0]; false, after a trace naming caller, when no node of the
   * node list has that agent.
   */
  protected boolean mapAgentNameToNodeName(String agentName, String caller, VdgNodeRowInfo[] ret)
  {
    try
    {
      // Only the first node is used when several nodes have this agent.
      VdgNodeRowInfo[] nodes = VdgNodeStore.instance().getNodenameFromAgentname(agentName);
      if (nodes.length > 0)
      {
        ret[0] = nodes[0];
        return true;
      }
      VdgDebug.error(caller + ": no node has the agent " + agentName);
    }
    catch (VniAgentException e)
    {
      // A lookup failure reads as not found: false, with ret left untouched.
      VdgDebug.error(caller + ": cannot find the node of agent " + agentName + " : " + e.description);
    }
    return false;
  }

  /**
   * The GMT time of an agent time stamp; timezone is the agent zone's offset from GMT in
   * milliseconds. An empty or unreadable stamp gives the current time.
   */
  static long getGMTTime(String timeStamp, int timezone)
  {
    if (timeStamp == null || timeStamp.length() == 0)
      return System.currentTimeMillis();
    // A new format per call, since SimpleDateFormat is not thread-safe.
    SimpleDateFormat format = new SimpleDateFormat(AGENT_TIMESTAMP_FORMAT);
    // Parsed as GMT so the stamp's clock fields become milliseconds with no local zone;
    // subtracting the agent's offset then gives GMT. Example: 10:00:00 with offset 3600000 gives
    // 09:00:00 GMT.
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    try
    {
      return format.parse(timeStamp).getTime() - timezone;
    }
    catch (ParseException e)
    {
      VdgDebug.error("VdgCallback: bad agent time stamp " + timeStamp);
      return System.currentTimeMillis();
    }
  }
}
