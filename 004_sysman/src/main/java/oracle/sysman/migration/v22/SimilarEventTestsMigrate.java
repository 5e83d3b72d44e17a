/*
 * Reindexes the event tests of registered, non-library events in the repository during an upgrade.
 * upgrade opens one transaction, prepares every statement up front, and walks the rows of
 * fetchRegisteredEventsSql. For each event, getEventTests deserializes its stored VniTaskInfo
 * array, and patchSchemaForEvent writes each test's position, or -1 for a repeated test, into four
 * tables. The prepared statements live in fields shared by the helpers, so the helpers work only
 * while upgrade has them open. A final pass gives unindexed oracle/host fault/updown rows an index
 * past the last test when the event lacks that test but has another updown test.
 */
package oracle.sysman.migration.v22;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;

public class SimilarEventTestsMigrate
  extends JavaActionBase
  implements UpgradeAction
{
  /**
   * Returns one row per matching target info row, so an event with several such targets is
   * processed once for each of them.
   */
  private static final String fetchRegisteredEventsSql = "SELECT event_id, target_name, Info.target_type from "
      + " SMP_VDE_EVENT Event, SMP_VDE_EVENT_TARGET_INFO Info "
      + "where "
      + " Event.id = Info.event_id AND " + "Event.is_library='N' AND "
      + " (Info.agent_status = 205 OR Info.agent_status = 204 ) ";

  /**
   * getEventTests binds the two placeholders in order, first the event id and then the type string
   * EVENT; only the row with taskId 1 is read.
   */
  private static final String readTaskInfoSql = " SELECT data FROM SMP_VDI_POS "
      + " WHERE id = ? AND taskId = 1 AND type = ? ";

  /**
   * Placeholder order is index, four-part task name, event id; the event id fills the masid
   * column.
   */
  private static final String updateEventIdMapSql = "UPDATE smp_vdg_eventid_map SET EVENT_INDEX=? "
      + " WHERE eventname=? AND masid=? ";

  /**
   * Sets EVENT_TEST_ID on the detail rows of every occurrence of the event whose company,
   * organization, product and file name match one test.
   */
  private static final String updateEventOccurDetailsSql = " UPDATE SMP_VDE_EVENT_OCCUR_DETAILS set EVENT_TEST_ID = ? "
      + " WHERE EVENT_OCCURRENCE_ID in (select event_occurrence_id from "
      + "     smp_vde_event_occurrence where event_id=?) AND COMPANY=?"
      + " AND "
      + " ORGANIZATION=? AND PRODUCT=? AND FILENAME=? ";

  private static final String updateEventTargetDetailsSql = " UPDATE SMP_VDE_EVENT_TARGET_DETAILS set EVENT_TEST_ID = ? "
      + " WHERE EVENT_ID=? AND COMPANY=? AND ORGANIZATION=? "
      + " AND PRODUCT=? AND FILENAME=? ";

  private static final String updateEventNotifListSql = " UPDATE SMP_VDG_EVENT_NOTIF_LIST set EVENT_INDEX=? "
      + " WHERE eventname=? AND masid=? ";

  /**
   * Only rows still at EVENT_TEST_ID -1 for the fixed oracle/host/fault/updown test are touched,
   * so rows holding any other index are left alone.
   */
  private static final String updateNodeUpdownOccurDetailsSql = " UPDATE SMP_VDE_EVENT_OCCUR_DETAILS set EVENT_TEST_ID = ? "
      + " where EVENT_OCCURRENCE_ID "
      + "in (select event_occurrence_id from      smp_vde_event_occurrence where event_id=?) "
      + "AND "
      + " COMPANY='oracle' AND ORGANIZATION='host' AND PRODUCT='fault' "
      + " AND FILENAME='updown' AND EVENT_TEST_ID = -1";

  private static final String updateNodeUpdownTargetDetailsSql = " UPDATE SMP_VDE_EVENT_TARGET_DETAILS set EVENT_TEST_ID = ? "
      + " where EVENT_ID = ? AND COMPANY='oracle' AND ORGANIZATION='host' "
      + " AND PRODUCT='fault' AND FILENAME='updown' AND EVENT_TEST_ID = -1";

  /**
   * Created in upgrade and closed and nulled there; the helper methods use these fields directly,
   * so they may run only between creation and close.
   */
  Statement m_readTaskInfoStmt;
  Statement m_updateEventIdMapStmt;

  Statement m_updateEventTargetDetailsStmt;
  Statement m_updateEventOccurDetailsStmt;
  Statement m_updateEventNotifListStmt;
  Statement m_updateNodeUpdownOccurDetailsStmt;
  Statement m_updateNodeUpdownTargetDetailsStmt;

  public SimilarEventTestsMigrate()
  {
    m_readTaskInfoStmt = null;
    m_updateEventIdMapStmt = null;

    m_updateEventTargetDetailsStmt = null;
    m_updateEventOccurDetailsStmt = null;
    m_updateEventNotifListStmt = null;
    m_updateNodeUpdownOccurDetailsStmt = null;
    m_updateNodeUpdownTargetDetailsStmt = null;
  }

  /**
   * Reads the serialized task list stored for the event and deserializes it with Java
   * serialization. Returns null when there is no row or when reading or deserializing throws,
   * because both catch blocks only print the trace; patchSchemaForEvent treats null as nothing to
   * patch. The cast sits outside the try, so a stored object of another type raises
   * ClassCastException.
   */
  private VniTaskInfo[] getEventTests(int eventId, Statement readStmt)
    throws SQLException, LostConnectionException, TransactionException
  {
    Object taskInfos = null;
    Object byteStream = null;
    ObjectInputStream objectStream = null;
    try
    {
      // The statement is shared across all events, so its parameters are cleared before the id and
      // type are bound in placeholder order.
      readStmt.clearParameters();
      readStmt.bindParameter(eventId);
      readStmt.bindParameter("EVENT");
      ResultSet resultSet = executeQuery(readStmt);
      if (resultSet.next())
      {
        byte [] data = resultSet.getBytes(1);
        byteStream = new ByteArrayInputStream(data);
        objectStream = new ObjectInputStream((InputStream)byteStream);
        taskInfos = objectStream.readObject();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally {
      // Closes the streams in reverse order of creation and ignores a close failure, so the
      // deserialized list is still returned.
      try {
        if (objectStream != null) objectStream.close();
        if (byteStream != null) ((InputStream)byteStream).close();
      } catch (IOException e) {
      }
    }
    return (VniTaskInfo[])taskInfos;
  }

  /**
   * Gives the TaskName string form of the test's name, or an empty string when the name is
   * invalid; the caller binds this string as eventname.
   */
  private String getFourPartName(VniTaskInfo taskInfo)
  {
    try
    {
      TaskName taskName = new TaskName(taskInfo.taskName);
      return taskName.toString();
    }
    catch (InvalidTaskNameException e)
    {
    }
    return "";
  }

  /**
   * True only when no fault/updown test comes from company oracle and organization host, yet at
   * least one fault/updown test comes from elsewhere; every comparison ignores case. Example: one
   * test with product FAULT, file updown and organization net gives hostUpdowns 0 and otherUpdowns
   * 1, so true; with no updown tests both counts stay 0 and the result is false.
   */
  private boolean nodeUpdownInserted(VniTaskInfo[] tests)
  {
    int hostUpdowns = 0;
    int otherUpdowns = 0;
    for (int idx = 0; idx < tests.length; idx++)
    {
      if ((!tests[idx].taskName.fileName.equalsIgnoreCase("updown")) || (!tests[idx].taskName.product.equalsIgnoreCase("fault")))
        continue;
      if ((tests[idx].taskName.organization.equalsIgnoreCase("host")) && (tests[idx].taskName.company.equalsIgnoreCase("oracle")))
        hostUpdowns++;
      else
        otherUpdowns++;
    }
    return (hostUpdowns == 0) && (otherUpdowns > 0);
  }

  /**
   * Each test not yet handled is processed once, and processing a test also marks its duplicates,
   * so a repeated name is written only from its first position.
   */
  private void patchSchemaForEvent(int eventId, String targetName, String targetType, VniTaskInfo[] tests)
    throws SQLException, LostConnectionException, TransactionException
  {
    if (tests == null)
    {
      return;
    }
    // handled[i] becomes true once test i, or an equal test at a lower position, has been written.
    boolean [] handled = new boolean[tests.length];
    for (int i = 0; i < handled.length; i++) {
      handled[i] = false;
    }
    for (int i = 0; i < tests.length; i++)
    {
      if (handled[i])
      {
        continue;
      }
      patchSchemaForEventTest(eventId, targetName, targetType, tests, i, handled);
    }
    // Runs after the per-test updates and passes tests.length as the index, one past the last
    // position, for example 3 for three tests.
    if (nodeUpdownInserted(tests))
    {
      patchSchemaForNodeUpdowns(eventId, tests.length);
    }
  }

  /**
   * Counts the other tests whose names compare equal to the one at testIndex and marks them
   * handled. Example with tests A, B, A: index 0 finds one duplicate at index 2, marks it and
   * writes -1; B at index 1 has none and writes 1; the caller then skips index 2.
   */
  private void patchSchemaForEventTest(int eventId, String targetName, String targetType, VniTaskInfo[] tests, int testIndex, boolean [] handled)
    throws SQLException, LostConnectionException, TransactionException
  {
    int duplicates = 0;
    for (int other = 0; other < tests.length; other++)
    {
      if ((other == testIndex) || (!testsEqual(tests[testIndex].taskName, tests[other].taskName)))
        continue;
      duplicates++;
      handled[other] = true;
    }
    handled[testIndex] = true;

    // A test that appears more than once in the event gets index -1
    int eventIndex = duplicates > 0 ? -1 : testIndex;
    // The same index goes to all four tables; the id map and notification list match on the
    // four-part name, the detail tables on the name's separate parts.
    updateEventIdMap(getFourPartName(tests[testIndex]), eventId, eventIndex);
    updateEventNotifList(getFourPartName(tests[testIndex]), eventId, eventIndex);
    updateEventTargetDetails(eventId, eventIndex, tests[testIndex]);
    updateEventOccurDetails(eventId, eventIndex, tests[testIndex]);
  }

  /**
   * Binds the index and then the event id, matching placeholder order in both fixed updown
   * updates.
   */
  private void patchSchemaForNodeUpdowns(int eventId, int eventIndex)
    throws SQLException, LostConnectionException, TransactionException
  {
    m_updateNodeUpdownOccurDetailsStmt.clearParameters();
    m_updateNodeUpdownOccurDetailsStmt.bindParameter(eventIndex);
    m_updateNodeUpdownOccurDetailsStmt.bindParameter(eventId);
    executeDML(m_updateNodeUpdownOccurDetailsStmt);
    m_updateNodeUpdownTargetDetailsStmt.clearParameters();
    m_updateNodeUpdownTargetDetailsStmt.bindParameter(eventIndex);
    m_updateNodeUpdownTargetDetailsStmt.bindParameter(eventId);
    executeDML(m_updateNodeUpdownTargetDetailsStmt);
  }

  /**
   * Compares through TaskName equality; if either name fails to parse the result is false, so
   * invalid names are never grouped as duplicates.
   */
  private boolean testsEqual(VniTaskName name1, VniTaskName name2)
  {
    try
    {
      TaskName taskName1 = new TaskName(name1);
      TaskName taskName2 = new TaskName(name2);
      if (taskName1.equals(taskName2)) return true;
      return false;
    } catch (InvalidTaskNameException e) {
    }
    return false;
  }

  private void updateEventIdMap(String taskName, int eventId, int eventIndex)
    throws SQLException, LostConnectionException, TransactionException
  {
    m_updateEventIdMapStmt.clearParameters();
    m_updateEventIdMapStmt.bindParameter(eventIndex);
    m_updateEventIdMapStmt.bindParameter(taskName);
    m_updateEventIdMapStmt.bindParameter(eventId);
    executeDML(m_updateEventIdMapStmt);
  }

  /**
   * Same binding order and key columns as updateEventIdMap, applied to the notification list.
   */
  private void updateEventNotifList(String taskName, int eventId, int eventIndex)
    throws SQLException, LostConnectionException, TransactionException
  {
    m_updateEventNotifListStmt.clearParameters();
    m_updateEventNotifListStmt.bindParameter(eventIndex);
    m_updateEventNotifListStmt.bindParameter(taskName);
    m_updateEventNotifListStmt.bindParameter(eventId);
    executeDML(m_updateEventNotifListStmt);
  }

  /**
   * Binds index, event id, then company, organization, product and file name, matching the six
   * placeholders in order.
   */
  private void updateEventOccurDetails(int eventId, int eventIndex, VniTaskInfo test)
    throws SQLException, LostConnectionException, TransactionException
  {
    m_updateEventOccurDetailsStmt.clearParameters();

    m_updateEventOccurDetailsStmt.bindParameter(eventIndex);
    m_updateEventOccurDetailsStmt.bindParameter(eventId);
    m_updateEventOccurDetailsStmt.bindParameter(test.taskName.company);
    m_updateEventOccurDetailsStmt.bindParameter(test.taskName.organization);
    m_updateEventOccurDetailsStmt.bindParameter(test.taskName.product);
    m_updateEventOccurDetailsStmt.bindParameter(test.taskName.fileName);
    executeDML(m_updateEventOccurDetailsStmt);
  }

  /**
   * Same binding as updateEventOccurDetails, but against target detail rows keyed directly by
   * event id.
   */
  private void updateEventTargetDetails(int eventId, int eventIndex, VniTaskInfo test)
    throws SQLException, LostConnectionException, TransactionException
  {
    m_updateEventTargetDetailsStmt.clearParameters();

    m_updateEventTargetDetailsStmt.bindParameter(eventIndex);
    m_updateEventTargetDetailsStmt.bindParameter(eventId);
    m_updateEventTargetDetailsStmt.bindParameter(test.taskName.company);
    m_updateEventTargetDetailsStmt.bindParameter(test.taskName.organization);
    m_updateEventTargetDetailsStmt.bindParameter(test.taskName.product);
    m_updateEventTargetDetailsStmt.bindParameter(test.taskName.fileName);
    executeDML(m_updateEventTargetDetailsStmt);
  }

  /**
   * Runs the whole migration in one transaction. On success each statement is closed and set to
   * null, so the finally block closes only those left open by a failure. Any exception is printed
   * and rethrown as SimilarEventTestsMigrateException carrying its toString text.
   */
  public void upgrade(String name, int fromVersion, int toVersion)
    throws InterruptedException, SimilarEventTestsMigrateException
  {
    Statement eventsStmt = null;
    try
    {
      startTransaction();

      m_readTaskInfoStmt = createStatement(readTaskInfoSql);

      m_updateEventIdMapStmt = createStatement(updateEventIdMapSql);

      m_updateEventTargetDetailsStmt = createStatement(updateEventTargetDetailsSql);

      m_updateEventOccurDetailsStmt = createStatement(updateEventOccurDetailsSql);

      m_updateEventNotifListStmt = createStatement(updateEventNotifListSql);

      m_updateNodeUpdownOccurDetailsStmt = createStatement(updateNodeUpdownOccurDetailsSql);

      m_updateNodeUpdownTargetDetailsStmt = createStatement(updateNodeUpdownTargetDetailsSql);

      eventsStmt = createStatement(fetchRegisteredEventsSql);
      ResultSet events = executeQuery(eventsStmt);

      while (events.next())
      {
        int eventId = events.getInt(1);
        // The task list is read before patching, and the target name and type columns are passed
        // along with it.
        patchSchemaForEvent(eventId, events.getString(2), events.getString(3), getEventTests(eventId, m_readTaskInfoStmt));
      }

      eventsStmt.close();
      eventsStmt = null;

      m_readTaskInfoStmt.close();
      m_readTaskInfoStmt = null;

      m_updateEventIdMapStmt.close();
      m_updateEventIdMapStmt = null;

      m_updateEventTargetDetailsStmt.close();
      m_updateEventTargetDetailsStmt = null;

      m_updateEventOccurDetailsStmt.close();
      m_updateEventOccurDetailsStmt = null;

      m_updateEventNotifListStmt.close();
      m_updateEventNotifListStmt = null;

      m_updateNodeUpdownOccurDetailsStmt.close();
      m_updateNodeUpdownOccurDetailsStmt = null;

      m_updateNodeUpdownTargetDetailsStmt.close();
      m_updateNodeUpdownTargetDetailsStmt = null;

      commitTransaction();
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      throw new SimilarEventTestsMigrateException(e.toString());
    }
    catch (LostConnectionException e)
    {
      e.printStackTrace();
      throw new SimilarEventTestsMigrateException(e.toString());
    }
    catch (TransactionException e)
    {
      e.printStackTrace();
      throw new SimilarEventTestsMigrateException(e.toString());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SimilarEventTestsMigrateException(e.toString());
    }
    finally
    {
      // Closes every statement still non-null, then calls rollbackTransaction; a failure here is
      // wrapped the same way and replaces any exception already in flight.
      try
      {
        if (eventsStmt != null) eventsStmt.close();
        if (m_readTaskInfoStmt != null) m_readTaskInfoStmt.close();
        if (m_updateEventIdMapStmt != null) m_updateEventIdMapStmt.close();
        if (m_updateEventTargetDetailsStmt != null) m_updateEventTargetDetailsStmt.close();
        if (m_updateEventOccurDetailsStmt != null) m_updateEventOccurDetailsStmt.close();
        if (m_updateEventNotifListStmt != null) m_updateEventNotifListStmt.close();
        if (m_updateNodeUpdownOccurDetailsStmt != null) m_updateNodeUpdownOccurDetailsStmt.close();
        if (m_updateNodeUpdownTargetDetailsStmt != null) m_updateNodeUpdownTargetDetailsStmt.close();

        rollbackTransaction();
      }
      catch (SQLException e)
      {
        e.printStackTrace();
        throw new SimilarEventTestsMigrateException(e.toString());
      }
      catch (LostConnectionException e)
      {
        e.printStackTrace();
        throw new SimilarEventTestsMigrateException(e.toString());
      }
      catch (TransactionException e)
      {
        e.printStackTrace();
        throw new SimilarEventTestsMigrateException(e.toString());
      }
    }
  }
}
