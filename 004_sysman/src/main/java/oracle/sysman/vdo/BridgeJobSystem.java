/*
 * Forwards job progress from the EM job manager to registered applications and remembers, per
 * application and V1 job, when each was last notified. getActiveJobs and getJobHistory walk active
 * or historical jobs and map each job name, owner and application to a V1 job id in
 * smp_vdo_jobid_serviceid. They skip jobs with no row there. doUpdates then sends, through
 * sendNotificationAndUpdateApp, each progress entry newer than the stored last_update, and writes
 * the new time back. updateServiceId creates the row a job needs before it can be tracked. Two
 * shared static formats carry times between the EM display form and the internal DD-MM-YYYY
 * HH24:MI:SS form used in SQL.
 */
package oracle.sysman.vdo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobHistoryInfo;
import oracle.sysman.emSDK.client.omsClient.JobHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobProgressEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobProgressInfo;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class BridgeJobSystem 
{
  /**
   * Trace level passed to VxxtTRACE.out for progress messages; TRACE_ERROR below is the level used
   * when logging exceptions.
   */
  private static final int TRACE_START = 2;
  private static final int TRACE_ERROR = 15;

  private JobManager m_jobMgr;
  /**
   * Component that runs every query and DML statement here, maps EM statuses to V1 statuses and
   * delivers the notifications.
   */
  private BridgeComponent m_comp;

  // This date format is to convert the date from EM to internal date
  // Format is useful for to_date functionality
  static TimeZone _tz = TimeZone.getDefault();
  /**
   * The pattern matches the SQL mask DD-MM-YYYY HH24:MI:SS, so strings it formats can be bound to
   * to_date, and strings from to_char(last_update, ...) parse back with it.
   */
  static SimpleDateFormat _df1=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

  // This date format is to convert the current date into a string 
  // passed to tcf.
  // NOTE: it is changeable
  static DateFormat _df2 = null;

  /**
   * Oracle-style pattern used for _df2 when the component supplies no timestamp format of its own.
   */
  static final String DEFAULT_TIMESTAMP_FORMAT = "dd-Mon-yyyy HH:MI:SS AM";

  /**
   * Localized messages used to replace CORBA failure text in sendNotificationAndUpdateApp.
   */
  static final MessageBundle m_vtcMsgBundle = MessageBundle.getMessageBundle(
    "Vtc");

  static {
    // Both formats use the JVM default time zone, so a time parsed with one and formatted with the
    // other keeps its wall-clock value.
    _df1.setTimeZone(_tz);
  }  

  /**
   * _df2 is static and is built only while it is null, so the first instance's component decides
   * the display format for every later instance.
   */
  public BridgeJobSystem(JobManager jobMgr, BridgeComponent comp)
  {
    m_jobMgr = jobMgr;
    m_comp = comp;

    // Format used for converting EM date string into specified format 
    if (_df2 == null)
    {
      try
      {
        String strTSFormat = m_comp.getTimeStampFormat();
        if (strTSFormat == null) strTSFormat = DEFAULT_TIMESTAMP_FORMAT;
        _df2 = new OracleDateFormat(strTSFormat);
      }
      catch (BadOracleDateFormatException e)
      {
        // A pattern that OracleDateFormat rejects falls back to this fixed SimpleDateFormat
        // pattern instead of failing construction.
        _df2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss a");
      }
      _df2.setTimeZone(_tz); 
    }
  }

  /**
   * Returns true only when the EM progress stamp, parsed with the display format _df2, is strictly
   * later than the stored notification time, parsed with the internal format _df1. Equal times
   * return false, so the entry whose time was just recorded is not sent again. Both strings are
   * upper-cased first so month names and AM/PM parse regardless of case. A parse failure is traced
   * and treated as not newer, so that entry is skipped rather than ending the run.
   */
  private boolean checkUpdate(String timeStamp_em, String timeStamp_tcf)
  {
    java.util.Date dt_em = null;
    java.util.Date dt_tcf = null;

    try 
    {
      // last notification time, stored in the internal format
      dt_em = _df1.parse(timeStamp_tcf.toUpperCase()); 
      // progress time stamp, in the display format
      dt_tcf = _df2.parse(timeStamp_em.toUpperCase()); 
    }
    catch (ParseException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, TRACE_ERROR);
      VxxtTRACE.out(e);
      return false;
    }

    return dt_tcf.after(dt_em);
  }

  /**
   * Each call returns a new BridgeJob that holds a reference to this job system.
   */
  protected BridgeJob createJob()
  {
    BridgeJob job = new BridgeJob(this);
    return job;
  }

  /**
   * Walks progress entries in enumeration order. timeStamp_tcf holds the last time sent, so each
   * later entry is compared against the most recent notification rather than the value first read
   * from the table. The caller owns the enumeration and releases it. An exception from sending
   * propagates and leaves the remaining entries unsent.
   */
  private void doUpdates(JobProgressEnumeration enumerator,
                         String timeStamp_tcf, 
                         String pszAppName,
                         int nV1JobId,
                         Target tgt)
    throws Exception
  {
    JobProgressInfo info = null;

    String timeStamp_em = "";
    int nStatus = 0;
    String pszOutput = "";
    String msg;

    VxxtTRACE.out("BridgeJobSystem: processing job progress enumeration", TRACE_START);

    while (enumerator.hasMoreElements())
    {
      info = enumerator.nextElement();

      timeStamp_em = info.getTimeStamp();

      // The stored time and every value later assigned to timeStamp_tcf are in the internal
      // DD-MM-YYYY HH24:MI:SS form, which is how checkUpdate parses its second argument.
      if (checkUpdate(timeStamp_em, timeStamp_tcf))
      {
        // the last notification time will always be the time from 
        // the tcf side - will need it for subsequent comparision

        timeStamp_tcf = sendNotificationAndUpdateApp(
          pszAppName, nV1JobId, timeStamp_em, tgt,
          m_comp.mapV1Status(info.getStatus()), info.getOutput());
      }
    }

    VxxtTRACE.out("BridgeJobSystem: processing job progress enumeration *DONE*", TRACE_START);
  }

  /**
   * Sends pending progress for every active job that belongs to pszAppName and pszOwner.
   * Authorization and internal errors are traced and rethrown as plain Exceptions carrying only
   * the message. The finally block releases whichever enumerations are still held, whether the
   * loop ends normally or by an exception.
   */
  protected void getActiveJobs(String pszAppName, String pszOwner)
    throws Exception
  {
    VxxtTRACE.out("BridgeJobSystem: getActiveJobs", TRACE_START);

    String pszV2AppName;

    ActiveJobInfo jobinfo = null;
    int nV1JobId = -1;

    Target tgt = null;
    String pszNotificationTime = null;

    ActiveJobsResultEnumeration enumerator = null;
    JobProgressEnumeration jobProgressEnumerator = null;

    try
    {
      enumerator = m_jobMgr.getActiveJobs();
      jobProgressEnumerator = null;

      VxxtTRACE.out("BridgeJobSystem: processing active job enumeration", TRACE_START);

      while (enumerator.hasMoreElements())
      {
        jobinfo = enumerator.nextElement();
        // Returns -1 when no row matches the name, upper-cased owner and application, which the
        // test below treats as not applicable.
        nV1JobId = getV1JobID(jobinfo.getJobName(), pszOwner, pszAppName);

        // We have to run the updates only for applicable appname,owner
        if (!(pszAppName != null && 
              pszAppName.length() > 0 &&
              nV1JobId != -1))       
          continue;

        // Get when notification for current app and job was sent
        pszNotificationTime = getAppNotificationTime(pszAppName, nV1JobId);   
        // No row for this application and job means nothing is tracked for it, so no progress is
        // sent.
        if (pszNotificationTime == null) continue;

        // The cast expects the job id to be an InstanceID; its target is used to find the service
        // node named in the notification.
        tgt = ((InstanceID)jobinfo.getID()).getTarget();

        jobProgressEnumerator = m_jobMgr.getJobProgress(jobinfo.getID());
        VxxtTRACE.out("BridgeJobSystem: got JobProgress for active job", TRACE_START);
            
        doUpdates(jobProgressEnumerator, pszNotificationTime, 
          pszAppName, nV1JobId, tgt);
        // Released and cleared at once so the finally block does not release it a second time; if
        // doUpdates throws, the finally block releases it instead.
        jobProgressEnumerator.release();
        jobProgressEnumerator = null;
      }

      VxxtTRACE.out("BridgeJobSystem: processing Active job enumeration *DONE*", TRACE_START);
    }
    catch (AuthorizationException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, TRACE_ERROR);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    catch (InternalException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, TRACE_ERROR);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    finally
    {
      if (enumerator != null)
      { enumerator.release();
        enumerator = null;
      }
      if (jobProgressEnumerator != null)
      { jobProgressEnumerator.release();
        jobProgressEnumerator = null;
      }
    }
  }

  /**
   * Returns last_update for this application and V1 job as a DD-MM-YYYY HH24:MI:SS string, the
   * form _df1 parses, or null when no row exists. When several rows match, only the first is used.
   */
  protected String getAppNotificationTime(String pszAppName, int nV1JobId) 
    throws Exception
  {
    StringBuffer sb = new StringBuffer(
      "select to_char(last_update, 'DD-MM-YYYY HH24:MI:SS') from smp_vdo_jobid_serviceid where ");

    sb.append("service_id = ? and v1_job_id = ?");

    String[] szaParams = new String[2];
    szaParams[0] = pszAppName;
    szaParams[1] = Integer.toString(nV1JobId);

    String[][] szaVal = m_comp.doBridgeQueryWithBinds(sb.toString(), szaParams);

    if (szaVal != null && szaVal.length > 0)
    {
      //notify happened for this job for this app before
      return szaVal[0][0];
    }

    return null;
  }

  /**
   * Same flow as getActiveJobs, but over the job manager's job history, so historical jobs also
   * get any progress newer than their last notification.
   */
  protected void getJobHistory(String pszAppName, String pszOwner)
    throws Exception
  {
    String pszV2AppName;

    JobHistoryInfo jobinfo = null;
    int nV1JobId = -1;

    Target tgt = null;
    String pszNotificationTime = null;

    JobHistoryResultEnumeration enumerator = null;
    JobProgressEnumeration jobProgressEnumerator = null;

    try
    {
      enumerator = m_jobMgr.getJobHistory();
      jobProgressEnumerator = null;

      VxxtTRACE.out("BridgeJobSystem: processing job history enumeration", TRACE_START);

      while (enumerator.hasMoreElements())
      {
        jobinfo = enumerator.nextElement();
        nV1JobId = getV1JobID(jobinfo.getJobName(), pszOwner, pszAppName);

        // We have to run the updates only for applicable appname,owner
        if (!(pszAppName != null && 
              pszAppName.length() > 0 &&
              nV1JobId != -1))       
          continue;

        // Get when notification for current app and job was sent
        pszNotificationTime = getAppNotificationTime(pszAppName, nV1JobId);   
        if (pszNotificationTime == null) continue;

        tgt = ((InstanceID)jobinfo.getID()).getTarget();

        jobProgressEnumerator = m_jobMgr.getJobProgress(jobinfo.getID());
        VxxtTRACE.out("BridgeJobSystem: got JobProgress for historical job", TRACE_START);
            
        doUpdates(jobProgressEnumerator, pszNotificationTime, 
          pszAppName, nV1JobId, tgt);
        jobProgressEnumerator.release();
        jobProgressEnumerator = null;
      }

      VxxtTRACE.out("BridgeJobSystem: processing job history enumeration *DONE*", TRACE_START);
    }
    catch (AuthorizationException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, TRACE_ERROR);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    catch (InternalException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, TRACE_ERROR);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    finally
    {
      if (enumerator != null)
      { enumerator.release();
        enumerator = null;
      }
      if (jobProgressEnumerator != null)
      { jobProgressEnumerator.release();
        jobProgressEnumerator = null;
      }
    }
  }

  /**
   * Reads the name and owner stored for a V1 job id, taking the first row returned.
   */
  protected NameID getJobNameID(int nV1JobId)
    throws Exception
  {
    String[][] szaVal= null;
    String[] szaParams = new String[1];

    szaParams[0] = Integer.toString(nV1JobId);

    szaVal = m_comp.doBridgeQueryWithBinds(
      "select name, owner from smp_vdo_jobid_serviceid where v1_job_id = ?", 
      szaParams);

    return new NameID(szaVal[0][0], szaVal[0][1]);
  }

  protected JobManager getManager()
  {
    return m_jobMgr;
  }

  /**
   * Looks up the service_id recorded for a job name and owner, or null if none. The owner is
   * upper-cased because updateServiceId stores owners upper-cased.
   */
  protected String getV1AppName(String pszJobName, String pszOwner) 
    throws Exception
  {
    String[][] szaVal = null;
    String[] szaParams = new String[2];

    szaParams[0] = pszJobName;
    szaParams[1] = pszOwner.toUpperCase();

    szaVal= m_comp.doBridgeQueryWithBinds(
              "select service_id from smp_vdo_jobid_serviceid where name = ? and owner  = ?", szaParams);
 
    if (szaVal != null && szaVal.length > 0)
      return (szaVal[0][0]);
    return null;
  }

 
  /**
   * Draws the next value of smp_vdo_jobid_seq, so each call yields a new V1 job id.
   */
  protected int getV1JobID() 
    throws Exception
  {
    return m_comp.doBridgeSingletonIntQuery(
      "select smp_vdo_jobid_seq.nextval from dual");
  }

  /**
   * Maps a job name, owner and application to the stored V1 job id. Returns -1 when no row exists,
   * the value both job walks test for; when several rows match, the first wins.
   */
  protected int getV1JobID(String pszJobName, String pszOwner, 
                           String pszAppName) 
    throws Exception
  {
    String[][] szaVal = null;
    String[] szaParams = new String[3];

    szaParams[0] = pszJobName;
    szaParams[1] = pszOwner.toUpperCase();
    szaParams[2] = pszAppName;

    szaVal= m_comp.doBridgeQueryWithBinds(
              "select v1_job_id from smp_vdo_jobid_serviceid where name = ? and owner  = ? and service_id = ?", szaParams);

    if (szaVal != null && szaVal.length > 0)
      return (Integer.parseInt(szaVal[0][0]));
    return (-1);
  }

  /**
   * Handles one progress entry. The EM stamp is parsed with _df2 and reformatted with _df1, and
   * the database converts that internal string to BridgeApp.m_dateTimeFormat for the notification.
   * The notification goes to the service node found for the target's name and type, with the
   * output passed through addCR. last_update is written only after nJobNotify returns. A failed
   * notification therefore leaves the stored time unchanged, and the entry is still newer on the
   * next walk.
   */
  private String sendNotificationAndUpdateApp(String pszAppName,
                      int nV1JobId,
                      String timeStamp_em, 
                      Target tgt,
                      int nStatus,
                      String pszOutput_tcf)
    throws Exception
  {
    java.util.Date dt = null;
    String timeStamp_tcf = "";
    String pszOutput = "";

    try 
    {
      // parse the progress time stamp from the display format
      dt = _df2.parse(timeStamp_em.toUpperCase()); 
      // reformat it in the internal format
      timeStamp_em = _df1.format(dt);

      String[][] val =  null;
 
      // converting from em -> tcf
      StringBuffer sb = new StringBuffer("select to_char(to_date('");
      sb.append(timeStamp_em);
      sb.append("', 'DD-MM-YYYY HH24:MI:SS'), '");
      sb.append(BridgeApp.m_dateTimeFormat);
      sb.append("') from dual");

      val = m_comp.doBridgeQueryWithBinds(sb.toString(), new String[0]);

      // The query against dual yields one row; its first column is the converted time string.
      timeStamp_tcf = val[0][0];

      pszOutput = m_comp.addCR(pszOutput_tcf);

      VxxtTRACE.out("BridgeJobSystem: sending Notification\n " + pszAppName
        + "|" + nV1JobId + "|" + timeStamp_tcf + "|" + nStatus + "|"
        + pszOutput, TRACE_START);
      // Sending notification to appropriate application
      m_comp.nJobNotify(pszAppName,
            nV1JobId,
            timeStamp_tcf,
            m_comp.getDiscovery().getServiceNode(tgt.name, tgt.type),
            nStatus,
            pszOutput);

      // After each notification we need to update the table
      updateAppNotificationTime(pszAppName, nV1JobId, timeStamp_em);

    }
    catch (SystemException e) 
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, TRACE_ERROR);
      String pszError = m_vtcMsgBundle.getMessage("1345", true);
      throw new Exception(pszError);
    } 
    catch (NotFoundException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, TRACE_ERROR);
      throw new Exception(e.getMessage());
    }
    catch (InternalException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, TRACE_ERROR);
      throw new Exception(e.getMessage());
    }
    catch (ParseException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, TRACE_ERROR);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    
    // Returns the internal-format time rather than timeStamp_tcf, so the caller's next comparison
    // uses the same form that is stored in the table.
    return timeStamp_em;
  }

  /**
   * Writes the internal-format time into last_update for the row of this application and V1 job.
   * The to_date mask must match the form _df1 produces.
   */
  protected void updateAppNotificationTime(String pszAppName, int nV1JobId, 
                               String timeStamp_em) 
    throws Exception
  {
    StringBuffer sb = new StringBuffer(
      "update smp_vdo_jobid_serviceid set last_update = to_date(");

    sb.append("?, 'DD-MM-YYYY HH24:MI:SS')"); 
    sb.append(" where service_id = ? and v1_job_id = ?");

    String[] szaParams = new String[3];
    szaParams[0] = timeStamp_em;
    szaParams[1] = pszAppName;
    szaParams[2] = Integer.toString(nV1JobId);
   
    m_comp.doBridgeDMLWithBinds(sb.toString(), szaParams);
  }

  /**
   * Registers a job in smp_vdo_jobid_serviceid so the job walks can find it. If the job has no
   * name yet, it is renamed to the V1 job id as text, so id 42 gives name "42", and the name is
   * read back from the job. Rename failures are rethrown as plain Exceptions with the same
   * message. Returns nV1JobId unchanged.
   */
  protected int updateServiceId(Job job, String pszAppName, int nV1JobId) 
    throws Exception
  {
    String[] szaParams = new String[4];
    String pszJobName = Integer.toString(nV1JobId);
    String pszNameID;
    
    szaParams[0] = pszJobName;
    pszNameID = ((JobAndEventBase)job).getNameID().getName();
    if (pszNameID == null || pszNameID.length() == 0)
    {
      try
      {
        ((JobAndEventBase)job).setName(pszJobName);
        pszNameID = ((JobAndEventBase)job).getNameID().getName();
      }
      catch (AuthorizationException e)
      {
        String str = e.getMessage();
        throw new Exception(str);
      }
      catch (AttrNotModifyableException e)
      {
        String str = e.getMessage();
        throw new Exception(str);
      }
    }
    szaParams[1] = pszNameID;
    // The owner is stored upper-cased, matching the upper-casing done by the getV1JobID and
    // getV1AppName lookups.
    szaParams[2] = ((JobAndEventBase)job).getNameID().getOwner().toUpperCase();
    // A null application is stored as an empty string; the job walks only look up non-empty
    // application names, so such a row is never matched there.
    if (pszAppName != null) szaParams[3] = pszAppName;
    else szaParams[3] = "";

    // the update date starts at 01-01-0001; later notifications are
    // recorded by updateAppNotificationTime()
    m_comp.doBridgeDMLWithBinds(
          "insert into smp_vdo_jobid_serviceid values (?, ?, ?, ?, to_date('01-01-0001 00:00:00','DD-MM-YYYY HH24:MI:SS'))", 
          szaParams);

    return nV1JobId;
  }
}
