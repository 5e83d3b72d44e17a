/*
 * Builds and submits a job through the JobManager obtained from a BridgeJobSystem. It turns target
 * names, per-target parameter strings, a script file and a schedule string into Job attributes.
 * Callers must call initJob first, since every setter writes to m_job, and setJobDestinations must
 * come before setJobScript, which creates one RunTCL task per parameter string. commitJob then
 * installs the collected tasks and hands the commit to a background thread. That thread runs a
 * second BridgeJob, built with the package-private constructor, which reaches the original through
 * m_baseJob; finalize releases the backend job whenever m_job was set.
 */
package oracle.sysman.vdo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DateOfMonthScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class BridgeJob implements Runnable
{
    private BridgeJobSystem m_jobSys = null;
    private JobManager m_jobMgr = null;
    protected Job m_job = null;

    /**
     * Per-target parameter strings copied in setJobDestinations; its length decides how many tasks
     * setJobScript creates, and entry i becomes the parameters of task i.
     */
    private String[] m_jobParams = new String[0];

    private String m_serviceId = null;
    
    /**
     * RunTCL tasks accumulated by setJobScript, in the same order as m_jobParams, and copied into
     * an array by commitJob.
     */
    private Vector m_taskList = new Vector();

    /**
     * Stays -1 until initJob sets it; it is appended to the job name and returned by commitJob.
     */
    protected int m_v1JobID = -1;

    // m_baseJob is reference to a BridgeJob if this is a thread copy
    private BridgeJob m_baseJob = null;

    /**
     * Used only by commitJob for the commit thread. m_job stays null here, so this copy's finalize
     * never releases anything. Holding baseJob keeps the original reachable, so its finalize
     * cannot release the job while run is committing it.
     */
    BridgeJob (BridgeJob baseJob)
    {
        m_baseJob = baseJob;
    }

    public BridgeJob (BridgeJobSystem jobSys)
    {
        m_jobSys = jobSys;
        // The manager is cached once; job creation, lookup and deletion all go through it.
        m_jobMgr = m_jobSys.getManager ();
    }



    /**
     * Returns the v1 job ID as soon as the commit thread starts, without waiting for the commit,
     * so commit failures show up only as trace output from run. A CORBA SystemException raised
     * during setup is turned into a plain Exception carrying a Vtc bundle message.
     */
    public int commitJob ()
        throws
            AttrNotModifyableException,
            AuthorizationException,
            BadParameterException,
            SecureCommException,
            Exception
    {
        VxxtTRACE.out ("BridgeJob: commitJob");
        try
        {
            // Copying into an array fixes the task set at this point; tasks added by later
            // setJobScript calls are not included.
            Task[] taskArray = new Task[m_taskList.size ()];
            m_taskList.copyInto (taskArray);

            // Set the tasks.
            m_job.setTasks (taskArray);
            
            // Set the task dependencies. 
            m_job.setTaskDependencies (new TaskDependencies (new SingleTaskDependency ()));
            
            // This runs before the commit thread is started, so it has finished before commit is
            // called.
            m_jobSys.updateServiceId (m_job, m_serviceId, m_v1JobID);

            // Create a thread for the job and continue on with execution...
            BridgeJob bjob = new BridgeJob (this);
            Thread commitThread = new Thread(bjob);
            commitThread.start ();
        }
        catch (SystemException ee)
        {
            String msg = this.m_vtcMsgBundle.getMessage ("1345", true);
            throw new Exception (msg);            
        }
        return m_v1JobID;
    }

    
    
    /**
     * Deletes by the backend ObjectID of m_job, so initJob must have run; it returns true whenever
     * no exception is thrown.
     */
    public boolean deleteJob () throws AuthorizationException, InternalException
    {
        m_jobMgr.deleteJob (m_job.getID ());
        return true;
    }

    
    
    // Overriding finalize in order to release the backend job when the 
    // BridgeJob instance is finalized.
    protected void finalize ()
    {
        // Skips the thread copy and any instance whose initJob never ran, since neither holds a
        // job to release.
        if (m_job != null)
            releaseBackendJob ();
    }

    
    
    /**
     * A v1JobID of 0 creates a new job and takes a fresh v1 ID from the job system; any other
     * value looks up an existing job under that ID. A new job that is not scheduled gets an
     * immediate schedule here, while a scheduled job waits for setJobSchedule.
     */
    public boolean initJob (int v1JobID, boolean isScheduledJob, boolean unused)
        throws
            AuthorizationException, 
            BadParameterException, 
            InternalException, 
            NotYetSupportedException,
            Exception
    {
        VxxtTRACE.out ("BridgeJob: initJob");

        if (v1JobID == 0)
        {
            m_job = m_jobMgr.createNewJob ();
            m_v1JobID = m_jobSys.getV1JobID ();

            if (isScheduledJob == false)
            {
                // IF it is scheduled job, schedule will be set later,
                // otherwise set schedule as immediate.
                Schedule sch = new Schedule (new ImmediateScheduleDetails ());
                m_job.setSchedule (sch);
            }
        }
        else
        {
            // If this is for an existing job, the v1JobID needs to be
            //  converted into a NameID, which is then used to find . . .
            //  the named, existing Job ObjectID.
            m_v1JobID = v1JobID;
            NameID namedID = m_jobSys.getJobNameID (m_v1JobID);
            ObjectID[] jobIDs = m_jobMgr.getIDs (namedID);
            // Takes the first ObjectID that matches the name; if the lookup returns an empty
            // array, indexing it throws ArrayIndexOutOfBoundsException.
            m_job = m_jobMgr.getExistingJob (jobIDs[0]);
        }
        return true;
    }

    
    
    protected void releaseBackendJob ()
    {
        m_job.release ();
    }

    
    
    /**
     * Runs on the thread started by commitJob and commits the base job's m_job rather than this
     * copy's own, which is null. The four checked exceptions are traced and swallowed; an
     * unchecked exception ends the thread.
     */
    public void run ()
    {
        try
        {
            // Commit the job and forget. ;-)
            VxxtTRACE.out ("BridgeJob: commitJob[run] IN");
            m_baseJob.m_job.commit ();
            VxxtTRACE.out ("BridgeJob: commitJob[run] OUT");
        } 
        catch (BadAttributeException e)
        {
            String txt = e.getMessage ();
            VxxtTRACE.out ("BridgeJob: commitJob[run] EXCEPTION: " + txt);
        }
        catch (AuthorizationException e)
        {
            String txt = e.getMessage ();
            VxxtTRACE.out ("BridgeJob: commitJob[run] EXCEPTION: " + txt);
        }
        catch (InternalException e)
        {
            String txt = e.getMessage ();
            VxxtTRACE.out ("BridgeJob: commitJob[run] EXCEPTION: " + txt);
        }
        catch (PreferredCredentialsNotSetException e)
        {
            String txt = e.getMessage ();
            VxxtTRACE.out ("BridgeJob: commitJob[run] EXCEPTION: " + txt);
        }
    }



    // Credentials are not set on the job here; always succeeds.
    public boolean setJobCredentials (String username, String password)
    {
        return true;
    }
    


    /**
     * Copies the parameter array, so later changes to the caller's array do not reach the tasks.
     * Counts are not matched: tasks follow parameters.length and targets follow
     * targetNAMES.length. A null array throws NullPointerException.
     */
    public boolean setJobDestinations
        (
            String targetType, String[] targetNAMES, 
            String[] parameters
        )
            throws AuthorizationException, AttrNotModifyableException, NotYetSupportedException
    {
        VxxtTRACE.out ("BridgeJob: setJobDestinations ");
        
        m_jobParams = new String[parameters.length];
        System.arraycopy (parameters, 0, m_jobParams, 0, parameters.length);

        Target[] targets = new Target[targetNAMES.length];
        for (int i = 0; i < targets.length; i++)
        {
            targets[i] = new Target (targetNAMES [i], targetType);
        }

        m_job.setTargetType (targetType);
        m_job.setTargets (targets);

        return true;
    }



    public boolean setJobName (String jobName)
        throws AuthorizationException, AttrNotModifyableException
    {
        VxxtTRACE.out ("BridgeJob: setJobName");
        // For example, jobName "Backup" with v1 ID 42 gives "Backup[42]"; if called before
        // initJob, the suffix would be -1.
        String name = jobName + "[" + m_v1JobID +"]";
        m_job.setName (name);        
        return true;
    }

    
    
    public void setJobNotificationObjectProgID (String serviceId)
    {
        // Only stored here; commitJob passes it to updateServiceId.
        m_serviceId = serviceId;
        return;
    }



    /**
     * Parses the schedule string with VtaSchedule, fills the start and end calendars and a repeat
     * code, then maps the code to one of the Schedule detail types and sets the result on m_job.
     */
    public boolean setJobSchedule (String vtaScheduleStr)
        throws AuthorizationException, BadParameterException,
                        NotYetSupportedException, VtaScheduleErrorException, Exception
    {
        VxxtTRACE.out ("BridgeJob: setJobSchedule");

        // Default to immediate if no schedule string.
        if (vtaScheduleStr == null || vtaScheduleStr.length() == 0)
        {
            vtaScheduleStr = "/R=I";
        }

        Schedule sch = null;                
        VtaCalendar startCal = new VtaCalendar ();
        VtaCalendar endCal = new VtaCalendar ();
        VtaCalendar tod = new VtaCalendar ();
   
        // One-element arrays act as output parameters for the VtaSchedule getters.
        int[] _repeat = new int[1];
        // The offset stays 0 unless the schedule is marked GMT.
        int[] _gmtOfs = new int[1];

        VtaSchedule vtaSchedClass = new VtaSchedule();
        boolean hasStartTime;
        boolean hasStartDate;
        boolean hasEndTime;
        boolean hasEndDate;

        try 
        {
            vtaSchedClass.Init (vtaScheduleStr);
            
            hasStartTime = vtaSchedClass.IsStartTime ();
            hasStartDate = vtaSchedClass.IsStartDate ();
            hasEndTime = vtaSchedClass.IsEndTime ();
            hasEndDate = vtaSchedClass.IsEndDate ();            
           
            // When the string gives neither a start time nor a start date, startCal keeps its
            // newly constructed value.
            if (hasStartTime && hasStartDate) {
            	vtaSchedClass.getStartDateTime (startCal);
            }
            else if (hasStartTime) {
            	vtaSchedClass.getStartTime (startCal);
            }
            else if (hasStartDate) {
            	vtaSchedClass.getStartDate (startCal);
            }
            
            if (hasEndTime && hasEndDate) {
            	vtaSchedClass.getEndDateTime (endCal);
            }
            else if (hasEndTime) {
            	vtaSchedClass.getEndTime (endCal);
            }
            else if (hasEndDate) {
            	vtaSchedClass.getEndDate (endCal);
            }
            else { // no end time or end date in schedule string
            	endCal = null;
            }
            
                      
            vtaSchedClass.getRepeat (_repeat);
            if (vtaSchedClass.IsGMT ()) {
            	vtaSchedClass.getGMTOffset (_gmtOfs);
            }
            // Repeat codes are: 0 immediate; 1 one-time at startCal; 2 a fixed interval from
            // getHHMMSSFreq; 3 daily, using only the minutes of the daily frequency; 4 a list of
            // weekdays; 5 a list of days of the month.
            switch (_repeat[0])
            {
                case 0:
                    sch = new Schedule (new ImmediateScheduleDetails());
           			break;
                    
                case 1:
                	sch = new Schedule (new OneTimeScheduleDetails(startCal, _gmtOfs[0]));
                    break;
                    
                case 2:
                	vtaSchedClass.getHHMMSSFreq (tod);
                	sch = new Schedule (new IntervalScheduleDetails(startCal, endCal, 
                			tod.getHours(), tod.getMinutes(), tod.getSeconds(), _gmtOfs[0]));
                    break;
                    
                case 3:
                	vtaSchedClass.getDailyFreq (tod);
                    sch = new Schedule(new DailyScheduleDetails(startCal, endCal, tod.getMinutes(), _gmtOfs[0]));
                    break;
                    
                case 4:
                	boolean[] _onWeekly = new boolean [7];
                	vtaSchedClass.getOnWeekly (_onWeekly);
                	
                	Vector _vec = new Vector (7);
                	
                	// Flag index k becomes day number k+1; for example, flags set at indexes 1 and
                	// 3 give _onDays {2, 4}.
                	if (_onWeekly[0])
                		_vec.addElement (new Integer (1));
                	if (_onWeekly[1])
                		_vec.addElement (new Integer (2));
                	if (_onWeekly[2])
                		_vec.addElement (new Integer (3));
                	if (_onWeekly[3])
                		_vec.addElement (new Integer (4));
                	if (_onWeekly[4])
                		_vec.addElement (new Integer (5));
                	if (_onWeekly[5])
                		_vec.addElement (new Integer (6));
                	if (_onWeekly[6])
                		_vec.addElement (new Integer (7));

                	int[] _onDays = new int [_vec.size()];
                	for (int i=0; i<_vec.size(); i++) {
                		_onDays[i] = ((Integer)_vec.elementAt(i)).intValue();
                	}
                	
                	sch = new Schedule (new DayOfWeekScheduleDetails(startCal, endCal, _onDays, _gmtOfs[0]));
                    break;
                    
                case 5:
                	boolean[] _onMonthly = new boolean [31];
                	vtaSchedClass.getOnMonthly (_onMonthly);
                	
                	_vec = new Vector ();
                	
                	// Each set flag adds its index i unchanged, so flags at indexes 0 and 14 give
                	// _monthDays {0, 14}.
                	for (int i=0; i<31; i++) {
                		if (_onMonthly[i]) {
                			_vec.addElement (new Integer(i));
                		}
               		}

                	int[] _monthDays = new int [_vec.size()];
                	for (int i=0; i<_vec.size(); i++) {
                		_monthDays[i] = ((Integer)_vec.elementAt(i)).intValue();
                	}
                	
                	sch = new Schedule (new DateOfMonthScheduleDetails(startCal, endCal, _monthDays, _gmtOfs[0]));
                    break;
                    
                // Any other code leaves sch null, and that null is what setSchedule receives.
                default:
                    break;
                    
            }                   
            m_job.setSchedule(sch);
        }
        catch (SystemException ee)
        {
            // As in commitJob, the CORBA exception is replaced by an Exception holding the bundle
            // message, and its own details are dropped.
            String msg = this.m_vtcMsgBundle.getMessage ("1345", true);
            throw new Exception (msg); 
        }

        return true;
    }



    /**
     * Creates one RunTCL task per entry of m_jobParams, so it must follow setJobDestinations; with
     * no parameters it adds no tasks and still returns true. The script and every input file are
     * read again for each task.
     */
    public boolean setJobScript (String scriptPathname, String[] inputFiles)
    {
        VxxtTRACE.out ("BridgeJob.setJobScript");

        // Create the RunTCL task(s) and associate it (them) with the job.
        for (int i = 0; i < m_jobParams.length; i++)
        {
            RunTCL task = new RunTCL ();

            try
            {
                BufferedInputStream infile = new BufferedInputStream (
                                                new FileInputStream (scriptPathname));
                ByteArrayOutputStream outScript = new ByteArrayOutputStream ();
                BufferedOutputStream ost = new BufferedOutputStream (outScript);

                int ch;

                while ((ch = infile.read ()) != -1)
                {
                    ost.write (ch);
                }
                ost.flush ();

                // The script text is decoded with the platform default charset, while the input
                // files below are kept as raw bytes.
                task.setTCLScript (outScript.toString ());

                infile.close ();
                outScript.close ();
                ost.close ();

                // Transfer input file(s)
                if ( inputFiles != null && inputFiles.length > 0 )
                {
                    TaskInputFile[] taskInputs = new TaskInputFile[inputFiles.length];


                    for (int j = 0; j < inputFiles.length; j++)
                    {
                        infile = new BufferedInputStream 
                                            (new FileInputStream (inputFiles [j]));
                        outScript = new ByteArrayOutputStream ();
                        ost = new BufferedOutputStream (outScript);

                        while ((ch = infile.read ()) != -1)
                        {
                            ost.write (ch);
                        }
                        ost.flush ();

                        taskInputs [j] = new TaskInputFile (outScript.toByteArray ());

                        infile.close ();
                        outScript.close ();
                        ost.close ();
                    }

                    task.setInputFiles (taskInputs);
                }
            }
            catch (FileNotFoundException fnfe)
            {
                VxxtTRACE.out 
                    (
                        "BridgeJob - setJobScript - FileNotFoundException: " + fnfe,
                        15
                    );
                VxxtTRACE.out (fnfe);
                // Tasks added in earlier iterations stay in m_taskList after this false return.
                return false;
           }
            catch (IOException ioe)
            {
                VxxtTRACE.out 
                    (
                        "BridgeJob - setJobScript - IOException: " + ioe,
                        15
                    );
                VxxtTRACE.out (ioe);
                return false;
            }

            // If multiple targets are involved, we essentially create unique
            // job parameters for each by cycling through the Tasks (which
            // exist one per target).
            task.setParameters (m_jobParams[i]);

            // The Task is added to a Vector, which will be set on the job
            // in the commitJob method
            m_taskList.addElement (task);
        }

        return true;
    }



    /**
     * Shared by all instances for the error messages thrown from commitJob and setJobSchedule.
     */
    static final MessageBundle m_vtcMsgBundle = MessageBundle.getMessageBundle( "Vtc" );

}

// EOF
