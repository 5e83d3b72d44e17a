/*
 * Keeps a daily schedule of resource-plan switches as database jobs, holding an original snapshot
 * and an editable current copy of the job list and of a schedule-wide enabled flag. Loading
 * queries the jobs and parses each job's plan name and time of day into current, and
 * saveSelectiveState then deep-copies current into original. The add, change, remove and enable
 * calls touch only current and mark the object modified. doSQL diffs original against current into
 * one PL/SQL block of dbms_job calls, and after executing it reloads the jobs and snapshots them
 * again so the next diff starts clean.
 */
package oracle.sysman.vbo.vboi;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the implementation object for VboiResourcePlanScheduleOperations.
 */
public class VboiResourcePlanScheduleImpl extends VboDBObjectImpl
  implements VboiResourcePlanScheduleOperations
{
	/**
	 * Snapshot of the last loaded or saved state; getAlterScheduleSQL treats every difference from
	 * it as a pending change, so it is replaced only through saveSelectiveState or setOriginal.
	 */
	private VboiResourcePlanScheduleAttributes original = new VboiResourcePlanScheduleAttributes();
	/**
	 * Working copy that all public edits change; it becomes the new original only after a reload
	 * and save.
	 */
	private VboiResourcePlanScheduleAttributes current = new VboiResourcePlanScheduleAttributes();


  /**
   * VboiResourcePlanScheduleImpl.addJob() Implementation
   */
  public void addJob(VboiResourcePlanJob job) throws VboInsufficientInitException
  {
    // Jobs (init set 2) must be loaded first, otherwise VboInsufficientInitException is thrown.
    checkInit(2);
    // No duplicate check: any job whose jobNumber matches no original job is emitted as a
    // dbms_job.submit by getAlterScheduleSQL.
    current.jobs.addElement(job);
    setModified(true);
  }



  /**
   * VboiResourcePlanScheduleImpl.applyDiff() Implementation
   */
  public boolean applyDiff(VbzuDiffEntry d)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
	// The base class gets the first chance at the diff; only when it declines does this method go
	// on, and it then reports the diff as not handled.
	if (super.applyDiff(d)) {
	  return true;
	}

	Object obj = d.getNewValue();
	boolean handled = false;

	return handled;
  }



  /**
   * VboiResourcePlanScheduleImpl.changeJob() Implementation
   */
  public void changeJob(VboiResourcePlanJob job) throws VboInsufficientInitException
  {
    checkInit(2);
    int numJobs = current.jobs.size();
    // Jobs are matched by jobNumber and only the first match is replaced; if none matches, nothing
    // changes and the modified flag stays as it was.
    for (int i = 0; i < numJobs; i++) {
      VboiResourcePlanJob thisJob = (VboiResourcePlanJob)current.jobs.elementAt(i);
      if (thisJob.jobNumber == job.jobNumber) {
        current.jobs.setElementAt(job, i);
	    setModified(true);
	    break;
      }
    }
  }


  /**
   * VboiResourcePlanScheduleImpl.doSQL() Implementation
   */
  protected void doSQL(short flag)
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
	// Both init sets are required before SQL can be produced, for every flag value.
	checkInit(1);
	checkInit(2);

	// get the SQL text
	String sql = getAlterScheduleSQL();

	// execute or return the SQL text as appropriate
	if (flag == VboDBObjectImpl.EXECUTE) {
	  // if there are updates to the schedule
	  if (sql.length() > 0) {
    	// execute the update sql
	    executeDDL(sql);
	  }
	  // reload the jobs so that new job numbers are known
	  reinitializeJobs();
	} else if (flag == VboDBObjectImpl.SHOW_SQL) {
	  // SHOW_SQL only records the text; nothing is executed and the jobs are not reloaded.
	  setSQLText(sql);
	} else if (flag == VboDBObjectImpl.DEFINITION) {
	  // DEFINITION stores the same diff text as the definition, so it is empty when nothing has
	  // changed.
	  setDefinitionText(sql);
	}
  }



  /**
   * VboiResourcePlanScheduleImpl.enable() Implementation
   */
  public void enable(boolean enable) throws VboInsufficientInitException
  {
    // Only the flag changes here; getAlterScheduleSQL turns a difference from original.enabled
    // into a dbms_job.broken call for every current job.
    checkInit(2);
    current.enabled = enable;
    setModified(true);
  }



  /**
   * VboiResourcePlanScheduleImpl.getAlterScheduleSQL() Implementation
   */
  protected String getAlterScheduleSQL()
  {
    // Server time in minutes since midnight, read once so every job in this block is compared
    // against the same instant, e.g. 14:30 gives 870.
    int serverTime = getServerTime();

    StringBuffer updateBuffer = new StringBuffer();
    boolean createPresent = false;

    // loop through original, check if any missing from current (removed)
    int curCount = current.jobs.size();
    int origCount = original.jobs.size();
    // First pass: an original job whose jobNumber is absent from current was removed and gets a
    // dbms_job.remove call.
    for (int i = 0; i < origCount; i++) {
      VboiResourcePlanJob origJob = (VboiResourcePlanJob)original.jobs.elementAt(i);
      VboiResourcePlanJob curJob = null;
      // check if there is a current job with the same jobno
      for (int j = 0; j < curCount; j++) {
        VboiResourcePlanJob thisCurJob = (VboiResourcePlanJob)current.jobs.elementAt(j);
        if (thisCurJob.jobNumber == origJob.jobNumber) {
          curJob = thisCurJob;
          break;
        }
      }
      // if the original matches nothing, then it was removed
      if (curJob == null) {
        // For job 42 this appends "dbms_job.remove(42);" on its own tab-indented line.
        updateBuffer.append("\tdbms_job.remove(" + origJob.jobNumber + ");\n");
      }
    }

    // if a job has been added or changed, use createUpdateBuffer
    StringBuffer createUpdateBuffer = new StringBuffer();

    // loop through current, get differences from original
    for (int i = 0; i < curCount; i++) {
      VboiResourcePlanJob curJob = (VboiResourcePlanJob)current.jobs.elementAt(i);

      // search for the original job with the same jobno as the cur job
      VboiResourcePlanJob origJob = null;
      // Second pass: each current job is matched to an original by jobNumber; the nested scans
      // make this quadratic in the number of jobs.
      for (int j = 0; j < origCount; j++) {
        VboiResourcePlanJob thisOrigJob = (VboiResourcePlanJob)original.jobs.elementAt(j);
        if (thisOrigJob.jobNumber == curJob.jobNumber) {
          origJob = thisOrigJob;
          break;
        }
      }

      // if the current job has no original, add the job
      if (origJob == null) {
        // A submit writes the new number into the PL/SQL variable jobno, so createPresent makes
        // the block declare it.
        createUpdateBuffer.append(getCreateJobSQL(curJob, serverTime));
        createPresent = true;

      // otherwise if the two jobs are not identical, change job
      } else if (!jobsIdentical(curJob, origJob)) {
        // Existing jobs with any field difference, as jobsIdentical defines it, are changed in
        // place by number.
        createUpdateBuffer.append(getUpdateJobSQL(curJob, serverTime));
      }

      // if the enable/disable state of the job's changed
      if (current.enabled != original.enabled) {
        // The enabled state belongs to the whole schedule, so a change affects every current job;
        // for a new job the broken call follows its own submit in the buffer and therefore uses
        // the jobno that submit just set.
        createUpdateBuffer.append(getEnableJobSQL(curJob, current.enabled, serverTime));
      }
    }

    // check if anything changed at all
    if (updateBuffer.length() == 0 && createUpdateBuffer.length() == 0) {
      // An empty string means no change; doSQL then skips executeDDL but still reloads the jobs.
      return "";
    }

    // generate the complete SQL block
    String header = (createPresent) ? "DECLARE\n\tjobno\tnumber;\n" : "";
    // Removals come first, then submits and changes, then a commit, all inside one anonymous
    // block, e.g. "BEGIN\n\tdbms_job.remove(42);\n\tcommit;\nEND;".
    return header
      + "BEGIN\n"
      + updateBuffer.toString()
      + createUpdateBuffer.toString()
      + "\tcommit;\n"
      + "END;";
  }



  /**
   * Constructs a PL/SQL fragment to submit a scheduler job that switches
   * to the job's resource plan every day at the job's time.
   */
  protected String getCreateJobSQL(VboiResourcePlanJob job, int serverTime)
  {
    // Builds a dbms_job.submit whose job text calls SWITCH_PLAN and whose interval repeats one day
    // later at the same minute.
    String createSQL = "";
    String planName = quoteForJobText(job.planName);
    String racSID = getSIDForCreateUpdateJobSQL();
    String dayOffset = "";
    // A time already past today starts tomorrow: with when 480 (08:00) and serverTime 870 the
    // first run is "trunc(sysdate) + 1 + 480/1440".
    if (job.when < serverTime) {
      dayOffset = "1 + ";
    }
    if (racSID != null) {
      // With a SID, the doubled-quote separator closes the plan literal and opens a second
      // argument inside the job text, giving SWITCH_PLAN('plan','sid'); initializeJobs cuts text
      // at that comma when reading back.
      planName = planName + "'',''" + quoteForJobText(racSID);
    }

    // The job text is itself a literal in the block, so its inner quotes are doubled; the interval
    // always adds one day, unlike the first run date.
    createSQL =
	  "\tdbms_job.submit(jobno,\n"
	  + "\t\t'/*OEM_PLAN*/DBMS_RESOURCE_MANAGER.SWITCH_PLAN(''" + planName + "'');',\n"
	  + "\t\ttrunc(sysdate) + " + dayOffset + job.when + "/1440,\n"
	  + "\t\t'trunc(sysdate) + " + "1 + " + job.when + "/1440');\n";
    return createSQL;
  }



  /**
   * Doubles quotes for a value placed inside a string literal that is
   * itself nested in the quoted job text.
   */
  private static String quoteForJobText(String value)
  {
    // A null value is returned unchanged rather than quoted.
    if (value == null) {
      return value;
    }
    // Each quote becomes four because the value sits two literals deep: O'X becomes O''''X in the
    // block, O''X in the stored job text and O'X as the argument SWITCH_PLAN receives.
    return value.replace("'", "''''");
  }



  /**
   * Returns the current attributes object.
   */
  protected VboAttributesObject getCurrent()
  {
	return current;
  }



  /**
   * Constructs a PL/SQL fragment to enable or disable a schedule job
   */
  protected String getEnableJobSQL(VboiResourcePlanJob job, boolean enabled, int serverTime)
  {
    // if the job's time has already passed today, the next run is tomorrow
    String dayOffset = "";
    // Same next-run rule as getCreateJobSQL: a time earlier than the server time moves the next
    // run to tomorrow.
    if (job.when < serverTime) {
      dayOffset = "1 + ";
    }
    // if a job has just been created, no jobno
    String jobno;
    // A negative jobNumber marks a job not yet submitted, so the call refers to the PL/SQL
    // variable set by the preceding submit.
    if (job.jobNumber < 0) jobno = "jobno";
    else jobno = String.valueOf(job.jobNumber);

    String whenClause = "trunc(sysdate) + " + dayOffset + job.when + "/1440";
    // The second argument of dbms_job.broken is the broken flag, hence the inversion; disabling
    // job 42 at 08:00 gives "dbms_job.broken(42, true, trunc(sysdate) + 480/1440);".
    return  "\tdbms_job.broken(" + jobno + ", " + (!enabled) + ", " + whenClause + ");\n";
  }



  /**
   * VboiResourcePlanScheduleImpl.getImplObject() Implementation
   */
  protected VboObjectImpl getImplObject(VboObject obj)
  {
     // The object must be a tie wrapper; its delegate is the implementation behind it.
     return (VboObjectImpl)((_tie_VboiResourcePlanSchedule)obj)._delegate();
  }



  /**
   * VboiResourcePlanScheduleImpl.getJobs() Implementation
   */
  public VboiResourcePlanJob[] getJobs() throws VboInsufficientInitException
  {
    checkInit(2);

    // The array is new but its elements are the same job objects held in current, so changing one
    // of them alters current without setting the modified flag.
    VboiResourcePlanJob[] jobs = new VboiResourcePlanJob[current.jobs.size()];
    for (int i = 0; i < jobs.length; i++) {
      jobs[i] = (VboiResourcePlanJob)current.jobs.elementAt(i);
    }
    return jobs;
  }



  /**
   * Returns the original attributes object.
   */
  protected VboAttributesObject getOriginal()
  {
 	return original;
  }




  /**
   * Returns the name of the SID of the database, in a RAC environment.
   * If this is not a RAC db or if there is a failure getting the SID,
   * a null is returned.
   */
  private String getSIDForCreateUpdateJobSQL()
  {
    // Stays null unless every condition below holds and the query returns at least one row.
    String racSID = null;

    int racDBCheck=-1;
    try{
      // Starts at -1 so a failed version check also fails the condition below.
      racDBCheck = this.compareDBVersionTo("9.2");
    }catch (VdbLostConnectionException e) {
        e.printStackTrace();
     } catch (VdbSQLException ex) {
         ex.printStackTrace();
     }
    // The SID is looked up only when the version check, SPFILE use and RAC support all pass.
    if (racDBCheck>=0 && this.useSPFile() && this.isRACSupported())
    {

      VdbStringResultSet rstInstanceInfo = null;
      VdbSQLList sqllist = new VboiDatabaseSQLList();

      try
      {
        // Only the first row is used, taking its column at index 1 as the SID; failures are traced
        // and leave the result null.
        String[][] rs = executeQuery(sqllist.getSQLItem("GetInstanceInfo").getStatement());
        rstInstanceInfo = new VdbStringResultSet(rs);
        if ( rstInstanceInfo.getNumRows() > 0)
        {
          racSID = rstInstanceInfo.getItem(0, 1);
        }
      }
      catch(VdbLostConnectionException  sqle)
      {
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException sqle)
      {
        VxxtTRACE.stackTrace();
      }
    }

    return racSID;
  }



  /**
   * Get the current database server time
   */
  protected int getServerTime()
  {
    // Default used when the query fails or returns no rows; it converts to 0, so no job gets a day
    // offset.
    String fmtTime = "00:00";
    VdbStatement st = null;

    try {
      //get the sys date
      st = createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem("GetSysDate"));
      VdbResultSet rset = executeQuery(st);
      // If several rows come back, the last one wins.
      while (rset.next()) {
        fmtTime = rset.getString(1);
      }
    } catch(VdbLostConnectionException e) {
	  VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: getServerTime(): VdbLostConnectionException " + e.reason);
    } catch(VdbSQLException e) {
	  VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: getServerTime(): VdbSQLException " + e.reason);
    } finally {
       // The statement is closed on every path; errors while closing are only traced.
       try {
         if(st != null) st.close();
       } catch (Exception ex) {
        VxxtTRACE.stackTrace();
       }
     }

    return timeToMinutes(fmtTime);
  }



  /**
   * VboiResourcePlanScheduleImpl.getTieObject() Implementation
   */
  public VboObject getTieObject()
  {
    // Wraps this implementation in its tie object, the same type getImplObject unwraps.
    return ((VboObject)new _tie_VboiResourcePlanSchedule(this));
  }



  /**
   * Constructs a PL/SQL fragment to change a scheduler job
   */
  protected String getUpdateJobSQL(VboiResourcePlanJob job, int serverTime)
  {
    // Like getCreateJobSQL but changes an existing job by number; the SID lookup runs again for
    // every job it builds.
    String changeSQL = "";
    String planName = quoteForJobText(job.planName);
    String racSID = getSIDForCreateUpdateJobSQL();
    String dayOffset = "";
    if (job.when < serverTime) {
      dayOffset = "1 + ";
    }
    if (racSID != null) {
      planName = planName + "'',''" + quoteForJobText(racSID);
    }

    changeSQL =
	  "\tdbms_job.change(" + job.jobNumber + ",\n"
	  + "\t\t'/*OEM_PLAN*/DBMS_RESOURCE_MANAGER.SWITCH_PLAN(''" + planName + "'');',\n"
	  + "\t\t" + "trunc(sysdate) + " + dayOffset + job.when + "/1440,\n"
	  + "\t\t'trunc(sysdate) + " + "1 + " + job.when + "/1440');\n";
    return changeSQL;
  }



  /**
   * implementation of VboDBObjectImpl.initFromDataSource().
   */
  protected void initFromDataSource(int initSet) throws VboInitFailureException
  {
    // initSet is a bitmask: bit 1 loads general data and bit 2 loads jobs, and either or both may
    // be requested.
    if ((initSet & 1) > 0) {
      initializeGeneral();
      // Each set is marked initialized only after its loader returns without throwing.
      setInit(1);
    }
    if ((initSet & 2) > 0) {
      initializeJobs();
      setInit(2);
    }
  }



  /**
   * VboiResourcePlanScheduleImpl.initializeGeneral() Implementation
   */
  private void initializeGeneral() throws VboInitFailureException
  {
  }



  /**
   * VboiResourcePlanScheduleImpl.initializeJobs() Implementation
   */
  private void initializeJobs() throws VboInitFailureException
  {
	// Replaces the current job list with the jobs from the database; original is not touched here.
	VdbStatement st = null;

	try {

	  //initialize the jobs
      st = createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem("QueryJobs"));
      VdbResultSet rset = executeQuery(st);
      // The schedule counts as enabled only if no loaded job is broken, so it starts true and any
      // broken job clears it.
      this.current.enabled = true;
      // Cleared first so a reload replaces rather than appends.
      this.current.jobs.removeAllElements();
      while (rset.next()) {
      	VboiResourcePlanJob job = new VboiResourcePlanJob();
	    job.jobNumber = rset.getInt(1);
	    String plan = rset.getString(2);

	    // if the job text has a second argument after a comma, keep only the part before it
	    int comma;
	    // Job text "SWITCH_PLAN('DAY','inst1');" is cut to "SWITCH_PLAN('DAY'", and the next line
	    // takes the text between the first and last quotes, giving DAY in both the one- and
	    // two-argument forms.
	    if ((comma = plan.indexOf(',')) != -1) {
	      plan = plan.substring(0, comma);
	    }

	    job.planName = plan.substring(plan.indexOf('\'')+1, plan.lastIndexOf('\''));
        // The interval yields the minute of day, e.g. "trunc(sysdate) + 1 + 480/1440" gives 480.
        job.when = parseInterval(rset.getString(3));
        job.logUser = rset.getString(4);
        // A job counts as broken only when the column equals "Y", ignoring case.
        job.broken = rset.getString(5).equalsIgnoreCase("Y");
        if (job.broken) {
          this.current.enabled = false;
        }
        this.current.jobs.addElement(job);
	  }
	  setInit(2);
	} catch(VdbLostConnectionException e) {
	  VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: initializeJobs(): VdbLostConnectionException " + e.reason);
	  // Connection and SQL failures are rethrown as an init failure that carries the database
	  // error code and reason.
	  throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{ });
	} catch(VdbSQLException e) {
	  VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: initializeJobs(): VdbSQLException " + e.reason);
	  throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{ });
	} finally {
       try {
         if(st != null) st.close();
       } catch (Exception ex) {
        VxxtTRACE.stackTrace();
       }
     }
  }



  /**
   * VboiResourcePlanScheduleImpl.internalCompare() Implementation
   */
  protected void internalCompare(VboAttributesObject u1,
                                 VboAttributesObject u2,
	                             VbzuDiffCollection dc)
  {
	// The base class compares the shared attributes; nothing schedule-specific is added after the
	// null check.
	super.internalCompare(u1, u2, dc);
	VboiResourcePlanScheduleAttributes a1 = (VboiResourcePlanScheduleAttributes)u1;
	VboiResourcePlanScheduleAttributes a2 = (VboiResourcePlanScheduleAttributes)u2;

	if ((a1 == null) || (a2 == null)) {
	  return;
	}
  }



  /**
   * VboiResourcePlanScheduleImpl.isEnabled() Implementation
   */
  public boolean isEnabled() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.enabled;
  }


  /**
   * Checks whether the RAC option is supported
   */
  public boolean isRACSupported()
  {
   // Stays false when the session check fails, so a failure counts as no RAC support.
   boolean isRacSupported = false;

   try
    {
      isRacSupported = ((VdbSession)this.getSession()).isOptionSupported((short) 2);
    }
    catch(VdbLostConnectionException sqle)
    {
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqle )
    {
     VxxtTRACE.stackTrace();
    }
   return isRacSupported;
  }



  /**
   * VboiResourcePlanScheduleImpl.jobsIdentical() Implementation
   */
  protected boolean jobsIdentical(VboiResourcePlanJob curJob, VboiResourcePlanJob origJob)
  {
    // compare the fields of two jobs, are they identical
    if (  (curJob.planName != null || origJob.planName != null)
       && (curJob.planName == null || !curJob.planName.equals(origJob.planName))) {
      // Reached when exactly one plan name is null or both exist and differ; two nulls count as
      // equal, and logUser below uses the same rule.
      return false;
	}
    if (  (curJob.when != origJob.when)) {
      return false;
    }
    if (  (curJob.logUser != null || origJob.logUser != null)
       && (curJob.logUser == null || !curJob.logUser.equals(origJob.logUser))) {
      return false;
	}
    if (  (curJob.broken != origJob.broken)) {
      return false;
    }

    // Job number is not compared; callers pair jobs by number before calling.
    return true;
  }


  /**
   * Extracts the minutes from a job interval of the form "... + minutes/1440"
   */
  private int parseInterval(String interval)
  {
    int minutes = 0;

    // Only the text after the last plus sign is read, e.g. "+ 480/1440" from the job interval; any
    // unexpected shape yields 0, i.e. midnight.
    int lastIndexOfPlus = interval.lastIndexOf("+");
    if (lastIndexOfPlus == -1) {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: parseInterval(): lastIndexOf(\"+\") == -1");
      return minutes;
    }

    StringTokenizer c =
      new StringTokenizer(interval.substring(lastIndexOfPlus), " +/", false);
    // Splitting on space, plus and slash must leave exactly the minutes and the divisor.
    if (c.countTokens() != 2) {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: parseInterval(): tokens != 2");
      return minutes;
    }

    // The first token is the minute count; the divisor is not checked.
    String last = c.nextToken();
    try {
      minutes = Integer.parseInt(last);
    } catch(NumberFormatException e) {
      VxxtTRACE.out("VboiResourcePlanScheduleImpl.java: parseInterval(): NumberFormatException");
    }

    return minutes;
  }



  /**
   * VboiResourcePlanScheduleImpl.reinitializeJobs() Implementation
   */
  void reinitializeJobs()
  {
    try {
      // Reloads the jobs and copies them into original, so the state just written becomes the new
      // baseline; a failure is only printed.
      this.initializeFromDataSource(2);
      saveSelectiveState(2);
    } catch(InitFailureException e) {
      e.printStackTrace();
    }
  }



  /**
   * The resource plan schedule cannot be removed; always throws.
   */
  public void removeFromDataSource()
  	throws VboDataSourceUpdateException
  {
	// Always throws, whatever the state.
	throw new VboDataSourceUpdateException(0, "Resource Plan Schedule cannot be removed", new String[]{ });
  }



  /**
   * VboiResourcePlanScheduleImpl.removeJob() Implementation
   */
  public void removeJob(VboiResourcePlanJob job) throws VboInsufficientInitException
  {
    checkInit(2);
    int numJobs = current.jobs.size();
    for (int i = 0; i < numJobs; i++) {
      VboiResourcePlanJob thisJob = (VboiResourcePlanJob)current.jobs.elementAt(i);
      // Removal by jobNumber takes only the first match; if none matches, nothing changes and the
      // modified flag is not set.
      if (thisJob.jobNumber == job.jobNumber) {
        current.jobs.removeElementAt(i);
	    setModified(true);
	    break;
      }
    }
  }



  /**
   * VboiResourcePlanScheduleImpl.saveSelectiveState() Implementation
   */
  protected void saveSelectiveState(int initSet)
  {
	super.saveSelectiveState(initSet);
	// Only the jobs bit triggers the copy, after the base class has saved its own state.
	if ((initSet & 2) > 0) {
	  int numJobs = current.jobs.size();
	  // A fresh list of field-by-field copies, so later edits to current job objects cannot alter
	  // the snapshot.
	  original.jobs = new Vector<>();
	  for (int i = 0; i < numJobs; i++) {
        VboiResourcePlanJob job = (VboiResourcePlanJob)current.jobs.elementAt(i);
        VboiResourcePlanJob newJob = new VboiResourcePlanJob();
        newJob.jobNumber = job.jobNumber;
        newJob.planName = job.planName;
        newJob.when = job.when;
        newJob.logUser = job.logUser;
        newJob.broken = job.broken;
        original.jobs.addElement(newJob);
      }
      // The enabled flag is snapshotted with the jobs, since getAlterScheduleSQL compares the two.
      original.enabled = current.enabled;
    }
  }



  /**
   * Sets the current attributes object.
   */
  protected void setCurrent(VboAttributesObject a)
  {
	// Only this class's attributes type is accepted; any other type fails the cast.
	current = (VboiResourcePlanScheduleAttributes)a;
  }



  /**
   * Sets the original attributes object.
   */
  protected void setOriginal(VboAttributesObject a)
  {
	original = (VboiResourcePlanScheduleAttributes)a;
  }



  /**
   * convert hh:mm time to minutes
   */
  protected int timeToMinutes(String time)
  {
    int hrs = 0;
    int mins = 0;

    try {
      // "14:30" splits on space or colon into 14 and 30, giving 14*60+30 = 870; if a part does not
      // parse, the values read so far are used, so a bad hour gives 0.
      StringTokenizer st = new StringTokenizer(time, " :", false);
      hrs = Integer.parseInt(st.nextToken());
      mins = Integer.parseInt(st.nextToken());
    } catch(NumberFormatException e) {
	  e.printStackTrace();
    }

    return(hrs * 60 + mins);
  }



  /**
   * Returns true only when the session reports SPFILE support with a non-empty location;
   * connection and SQL failures are swallowed and give false.
   */
  public boolean useSPFile()
  {
    boolean spFileSupported = false;

    try
    {
      VdbSPFileInfo spFileInfo = null;
      VdbSession  vdbsession = this.getSession();
      if (vdbsession != null) {
        spFileInfo = vdbsession.getSPFileInfo();
      }
      spFileSupported = (spFileInfo.isSupported && (!spFileInfo.location.equals("")));
    }
    catch(VdbLostConnectionException sqlconnectException)
    {
    }
    catch(VdbSQLException sqlexception)
    {
    }
    return spFileSupported;
  }



  /**
   * VboiResourcePlanScheduleImpl.validate() Implementation
   */
  protected void validate()
	throws VboValidateException
  {
	// no rules implemented.
  }
}
