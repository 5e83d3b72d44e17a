/*
 * Builds and queries a two-row lookup table from client data: row 0 holds target names and row 1
 * the site ID that the standby repository returns for each database target. setTargetInfo must run
 * first. It walks the submittable destinations, expands groups into their members, and advances
 * its write slot only for databases with a non-empty site ID. getTargetInfo then matches a name
 * case-insensitively and returns its site ID in a one-element array, or "0" when nothing usable
 * matches.
 */
package oracle.sysman.vt.standby.events;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTargetInfo implements Serializable
{

  /**
   * Both rows are sized to the destination count; slots past the last written entry may stay null,
   * and getTargetInfo treats a null name as the end of the data.
   */
  private String[][] m_targetInfo = null;
  /**
   * Static, so it is not serialized with instances.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");

  /**
   * Scans names until it reaches a null, a case-insensitive match or the end. For example, names
   * {"dbA","dbB",null} looked up with "DBB" stop at 1 and return that site ID, while "dbC" stops
   * at the null slot and returns "0". A match whose site ID is null, or a table never set, also
   * returns "0".
   */
  public final String[] getTargetInfo(String name)
  {
    String[] targetName = new String[1];

    if (m_targetInfo != null)
    {
      int index = 0;

      for (index = 0; (index < m_targetInfo[0].length) &&
           (m_targetInfo[0][index] != null) &&
           !m_targetInfo[0][index].equalsIgnoreCase(name);
           index++)
      {
        ;
      }

      if ((index >= m_targetInfo[0].length) ||
          (m_targetInfo[0][index] == null) ||
          (m_targetInfo[1][index] == null))
      {
        targetName[0] = new String("0");

        return targetName;
      }

      targetName[0] = m_targetInfo[1][index];
    }
    else
    {
      targetName[0] = new String("0");
    }

    return targetName;
  }

  /**
   * Opens a repository session from the client's session key, then fills the table from
   * clientData.submitableDestinations. index is the next write slot and moves only when a database
   * gets a non-empty site ID. A group, any other type or a failed database therefore leaves its
   * name in that slot for the next target to overwrite.
   */
  public void setTargetInfo(ClientData clientData)
  {
    try
    {
      EMClient client = clientData.client;

      VdbCORBASession vdbSession =
        EMClient.getBackendVboDBServer().getRepositorySession(clientData.client.getSessionKey());
      VdbIDLSession vdbIDLSession = new VdbIDLSession(vdbSession);
      StandbyRepository vdbStandbyRep =
        new StandbyRepository(vdbIDLSession, clientData.frame);
      TargetManager targetManager = clientData.client.getTargetManager();
      Target[] destination = clientData.submitableDestinations;

      m_targetInfo = new String[2][destination.length];

      int index = 0;

      // The loop re-reads destination.length, so members appended by the group branch are visited
      // later in the same loop.
      for (int i = 0; i < destination.length; i++)
      {
        //Target Names
        m_targetInfo[0][index] = destination[i].name;
        VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Target name = " + m_targetInfo[0][index]);

        Target retTarget = null;

        try
        {
          if (destination[i].type.equals("oracle_sysman_group"))
          {
            // Append the group's member targets to the destinations
            Target[] groupTargets =
              targetManager.getGroupTargets(destination[i]);

            // For example, destinations {db1, grp} with members {db2, db3} grow to four entries.
            // The table is reallocated with three columns, since the group needs none, and the
            // first i columns are carried over.
            Target[] dumpTarget = destination;
            destination = new Target[dumpTarget.length + groupTargets.length];
            System.arraycopy(dumpTarget, 0, destination, 0,
                             dumpTarget.length);
            System.arraycopy(groupTargets, 0, destination, dumpTarget.length,
                             groupTargets.length);

            String[][] dumpTargetNamesOses = m_targetInfo;
            m_targetInfo =
                new String[2][destination.length - 1];
            System.arraycopy(dumpTargetNamesOses[0], 0,
                             m_targetInfo[0], 0, i);
            System.arraycopy(dumpTargetNamesOses[1], 0,
                             m_targetInfo[1], 0, i);
          }
          else if (destination[i].type.equals("oracle_sysman_database"))
          {
            //Get Host and Instance name
            String[] instanceNameInfo =
              StandbyTargetService.getInstanceInfo(
                targetManager.getTNSAddress(new Target(m_targetInfo[0][index],
                                                       "oracle_sysman_database")));
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Instance name = " + instanceNameInfo[0]);
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Host name = " + instanceNameInfo[1]);

            String osName = null;
            Target node = targetManager.getNode(destination[i]);

            if (node != null)
            {
              String nodeName = node.name;

              if (nodeName != null)
              {
                TargetInfo targetInfo =
                  targetManager.getTargetInfo(new Target(nodeName,
                                                         "oracle_sysman_node"));

                if (targetInfo != null)
                {
                  osName = targetInfo.getNodeProperty("osName");
                  VxxtTRACE.out("StandbyTargetInfo::setTargetInfo os name = " + osName);
                }
              }
            }

            m_targetInfo[1][index] =
                vdbStandbyRep.getSiteID(osName, instanceNameInfo[1],
                                        instanceNameInfo[0]);
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Site id = " + m_targetInfo[1][index]);

            if ((m_targetInfo[1][index] != null) &&
                (m_targetInfo[1][index].length() > 0))
            {
              index++;
            }
            else
            {
              // Report a target without a site id; its slot is reused
              Object[] errArgs = { m_targetInfo[0][index] };
              String sError =
                m_msgBundle.getMessage("1082", true, errArgs);

              VxxUtil.reportError(clientData.frame, sError, 1);
            }
          }
        }
        catch (InternalException e)
        {
          // Only this target is skipped; index is not advanced, so its slot is reused.
          VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Target TNS address not found.", 2);
          e.printStackTrace();
        }
      }
    }
    catch (InitException e)
    {
      // These exceptions end the whole scan and leave m_targetInfo as stored so far, or null if
      // the table was not yet allocated.
      VxxtTRACE.out("StandbyTargetInfo::setTargetInfo " + e, 15);
      e.printStackTrace();
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("StandbyTargetInfo::setTargetInfo " + e, 15);
      e.printStackTrace();
    }
  }
}
