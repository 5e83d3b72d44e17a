package oracle.sysman.vto.vtoi;

import static org.junit.Assert.*;

import java.io.File;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedule;
import oracle.sysman.vbo.vboi.VboiResourcePlanScheduleHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Instance Manager's pages, each through its server object as the page reads and applies it. */
public class VtoiInstancePagesTest
{
  private String old;
  private VboDBServerFat server;
  private VdbIDLSession session;

  @Before
  public void logOn() throws Exception
  {
    File dir = File.createTempFile("vtoi", "");
    dir.delete();
    // A fresh temp path per test means each test starts on an empty database; @After restores the
    // earlier property value.
    old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "orcl").getPath());
    server = new VboDBServerFat(false);
    session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US")));
  }

  @After
  public void restore()
  {
    if (old == null)
      System.clearProperty(OracleDriver.H2_URL_PROPERTY);
    else
      System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
  }

  /** The Instance Manager's database page: the instance's host, database, instance and start time, and its open mode. */
  @Test(timeout = 60000)
  public void showsTheDatabaseAndItsInstance() throws Exception
  {
    VboiInitParamCurConfig database = VboiInitParamCurConfigHelper.narrow(
      new VtoiInitParamCurConfig("database", session, 0, server).getBackendObj());
    // Index 3 is the start time, which varies, so only its presence is checked; index 6 is not
    // checked.
    String[] info = database.getDatabaseInfo();
    assertEquals("localhost", info[0]);
    assertEquals("ORCL", info[1]);
    assertEquals("ORCL", info[2]);
    assertTrue(info[3], info[3].length() > 0);
    assertEquals("ALLOWED", info[4]);
    assertEquals("NOARCHIVELOG", info[5]);
    assertEquals("READ WRITE", info[7]);
  }

  /** The Instance Manager's resource plan schedule: its jobs are the job queue's jobs that switch the plan. */
  @Test(timeout = 60000)
  public void keepsTheJobsItsApplySubmitsChangesAndRemoves() throws Exception
  {
    VboiResourcePlanSchedule schedule = VboiResourcePlanScheduleHelper.narrow(
      new VtoiResourcePlanSchedule("schedule", session, 0, server).getBackendObj());
    schedule.init(1);
    schedule.init(2);
    assertEquals(0, schedule.getJobs().length);
    // Job number -1 marks a new job. The job queue assigns the real number on apply, and it is
    // checked to be positive below.
    schedule.addJob(new VboiResourcePlanJob(-1, "NIGHT_PLAN", 1320, "", false));
    // Disabling is part of the same apply and is read back at the end of this block.
    schedule.enable(false);
    schedule.updateDataSource(true);

    VboiResourcePlanJob[] jobs = schedule.getJobs();
    assertEquals(1, jobs.length);
    assertTrue(jobs[0].jobNumber > 0);
    assertEquals("NIGHT_PLAN", jobs[0].planName);
    assertEquals(1320, jobs[0].when);
    // The job's log user is the session's user.
    assertEquals("SYSTEM", jobs[0].logUser);
    assertFalse(schedule.isEnabled());

    // the page's table: the grid sets a cell by column, then row; a plan picked in the first row goes to its job
    VtoiScheduleDataSource table = new VtoiScheduleDataSource();
    table.populate(schedule);
    table.addRow(new VboiResourcePlanJob(-2, "", 600, "", false));
    // This sets column 1 of row 0. Row 1, the one just added, keeps its own time.
    table.setData(1, 0, "DAY_PLAN");
    assertEquals("DAY_PLAN", table.getJobAt(0).planName);
    assertEquals(600, table.getJobAt(1).when);
    // The plan name is set back so that the change below alters only the time.
    jobs[0].planName = "NIGHT_PLAN";

    jobs[0].when = 480;
    schedule.changeJob(jobs[0]);
    schedule.updateDataSource(true);
    assertEquals(480, schedule.getJobs()[0].when);

    schedule.removeJob(schedule.getJobs()[0]);
    schedule.updateDataSource(true);
    // Removing the only job empties the queue; this relies on the fresh database holding no other
    // jobs.
    assertEquals(0, session.executeQuery("SELECT job FROM sys.dba_jobs").length);
  }
}
