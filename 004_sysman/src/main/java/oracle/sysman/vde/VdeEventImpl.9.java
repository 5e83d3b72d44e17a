package oracle.sysman.vde;
import java.util.StringTokenizer;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeEventImpl
    extends VdiMasAgentObjectImpl implements VdeEventOperations
{

  /**
   * One SQL list is shared by every instance; validateAssigneePermissions takes its
   * "FindUniqueAssignee" statement from it.
   */
  static VdeEventSQLList sqlList = new VdeEventSQLList();
  /**
   * Only tasks whose task file name equals this value are matched against thresholds in
   * updateThresholdsOnEditEvent.
   */
  private static String VDE_DGMETRIC_TASK_FILENAME = "dgmetric";

  /**
   * Every subscription threshold that no dgmetric task still covers gets its state metric set to
   * 256, and then updateThresholds runs. Each checked exception is rethrown as
   * VboDataSourceUpdateException.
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
      for (; indexValue < thresholds.getNumRows(); ++indexValue)
      {
        // Each threshold row starts unmatched, so a match on an earlier row never carries over.
        contains = false;
        String num = thresholds.getItem(indexValue, 0);
        metricName = thresholds.getItem(indexValue, 1);
        instName = thresholds.getItem(indexValue, 2);
        targName = thresholds.getItem(indexValue, 3);
        targType = thresholds.getItem(indexValue, 4);
        // tasknames
        for (i = 0; i < currTasks.length; ++i)
        {
          // Tasks with any other file name can never mark a threshold as covered.
          if (currTasks[i].taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
          {
            // instance names
            if (!contains) // we have not found a match so far so go further
            // and try to find a match
            {
              // Parsed once per task; its internal name is compared with the row's metric name.
              argumentTest = this.getEMMetricTestFromArguments(currTasks[i].parameter);
              instListTokenized = argumentTest.getTokenizedInstance();
              // Stops reading tokens as soon as a match is found, because the break below only
              // leaves the target loop.
              while (instListTokenized.hasMoreTokens() && (!contains))
              {
                // Tokens are trimmed so that spaces around the separators do not prevent a match.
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

        // With no dgmetric tasks, or no targets, every threshold ends up here.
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
      // Unlike the other handlers, this keeps the Oracle error code and passes the failing SQL
      // statement as the message argument.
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
   * Fails validation if the query returns any assignee row; with zero rows it returns normally.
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
          // Builds a comma-separated list, e.g. rows A and B give "A,B", which fills message 1005.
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
      // The statement is closed on every exit, including the validation failure thrown above.
      Vdb.forceStatementClose(stmt);
    }
  }

  /**
   * Values that are empty or only whitespace are rejected, with an empty message.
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
      // A security failure here surfaces as a data-source update error with message 1515, not as a
      // validation error.
      throw new VboDataSourceUpdateException(0,
              getMsgBundle().getMessage("1515", true), new String[] {});
    }
  }

  private void validateForModify(VdbTransactionSession tsession,
      VdbReadWriteTransaction tran2)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
      VboValidateException, VboDataSourceUpdateException, VdnException,
      VxxSecurityException
  {
    // Order: common and status checks come first, then the target count, then credentials, which
    // need repository sessions.
    validateForSubmit(tsession, tran2);
    validateTargets(getFlatTargetList().length, getNumTargetsWithoutAgents());
    validateCredentials();
  }

  /**
   * Saving to the library checks only the common fields, with no status, target or credential
   * checks.
   */
  private void validateForSaveToLib() throws VboValidateException
  {
    validateCommon();
  }

  private void validateForSubmit(VdbTransactionSession tsession,
      VdbReadWriteTransaction tran2)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
      VboValidateException, VboDataSourceUpdateException, VdnException
  {
    MessageBundle mb;
    validateCommon();
    mb = getMsgBundle();
    // Any nonzero incomplete-status value blocks submission.
    if (getOpStatusIncomplete() != 0)
    {
      throw new VboValidateException(0,
              mb.getMessage("1003", true), new String[] {});
    }
  }

  private void validateTargets(int numTargets, int numAgentlessTargets)
      throws VboValidateException, VdnException
  {
    MessageBundle mb = getMsgBundle();
    // Fails only when there are no targets at all. For example, (0, 0) gives message 1517, (0, 2)
    // gives message 3, and (3, 5) passes.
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
