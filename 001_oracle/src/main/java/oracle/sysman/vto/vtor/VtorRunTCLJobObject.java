/*
 * Turns a backup configuration object into a single-task host TCL job and commits it through the
 * client's job manager. CreateAndSubmitJob() gets the job manager, creates an empty job, then
 * fills it from the configuration object (read through VboDBJobObject casts): name, targets,
 * schedule, script, display text, input files and parameters, before committing and releasing it.
 * Every failure is logged and recorded in m_jobFailed instead of being thrown. The two-argument
 * overload runs the same submission and shows a confirmation alert only on success, choosing its
 * message from the commitMode captured during the build.
 */
package oracle.sysman.vto.vtor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Builds an RunTCL job from a backup or catalog configuration object and commits it through the
 * job manager; m_jobFailed records whether the last submission failed.
 */
public class VtorRunTCLJobObject
{
  /**
   * Shared by all instances and used only to look up the confirmation alert text.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * Source of all job data; its runtime subclass (VborBackupObject or VborCatalogObject) decides
   * the schedule, job name and display text.
   */
  private VborBackupConfig 		 m_obj;
  private EMClient				 m_client;
  private RunTCL  	  			 m_task;

  /**
   * Reset at the start of each submission and set on every failure path, so it reflects only the
   * most recent call.
   */
  private boolean				 m_jobFailed = false;
  /**
   * Holds -1 until a submission reads the commit mode from the configuration; the alert overload
   * reads it after the submission returns.
   */
  private int                    commitMode = -1;
  /**
   * Default target type given to every job unless setTargetType is called before submission.
   */
  private String                 m_targetType = "oracle_sysman_database";
    
  /**
   * Constructs a VtorRunTCLJobObject instance.
   *
   * @param obj  the backup configuration object
   */
  public VtorRunTCLJobObject(VborBackupConfig obj, EMClient client)
  {    
    m_obj = obj;    
    m_client = client;
  }

  /**
   * Create and submit the job
   */
  public void CreateAndSubmitJob()
  {    
    JobManager jobManager = null;
    Job job=null;
    // Cleared first so that a failure from an earlier call does not suppress the alert for this
    // one.
    m_jobFailed = false;

    try
    {                   
      // The EMClient is cast to Client to reach the job manager; if initialisation fails, no job
      // exists yet, so the method returns without anything to release.
      jobManager = ((Client)m_client).getJobManager();            
    }
    catch (InitException e)
    {      
      VxxtTRACE.out("InitException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      m_jobFailed = true;
      return;
    }

    try
    {                                
      job = jobManager.createNewJob();                                                   
    }
    catch (AuthorizationException e)
    {      
      VxxtTRACE.out("AuthorizationException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      m_jobFailed = true;
      return;
    }
        catch (InternalException e)
        {      
      VxxtTRACE.out("InternalException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      m_jobFailed = true;
      return;
        }

    // Guarantees job is non-null for the rest of the method, which the finally block's release()
    // relies on.
    if (job == null)
    {      
      VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
      m_jobFailed = true;
      return;
    }
     
    try
    {                                                
      // A configuration object that is not a VboDBJobObject fails this cast, and the generic
      // Exception handler below catches it.
      String  jobName       		              	 = ((VboDBJobObject)m_obj).getJobName();
      ((VboDBJobObject)m_obj).getJobDescription();      
      commitMode                                 = ((VboDBJobObject)m_obj).getCommitMode();      
      String  targets[]                          = ((VboDBJobObject)m_obj).getTargets();                 
      String  targetsType[]                      = ((VboDBJobObject)m_obj).getTargetTypes();  
  	    Target  targetArray[]                      = new Target[targets.length];

      // Targets and their types are paired by index, so the i-th name is combined with the i-th
      // type into one Target.
      for (int i = 0; i < targets.length; i++)
      {
        Target t = new Target( targets[i], targetsType[i] );
        targetArray[i] = t;
      }                                 
      
      String scheduleToken=null;			                  
      EMSchedule sch = null;            
      scheduleToken =  ((VboDBJobObject)m_obj).getScheduleToken();
      // Backup objects always run immediately and ignore their token; other objects run
      // immediately only when the token is empty. For example, a catalog object with token "" gets
      // an immediate schedule, while a non-empty token is handed to EMSchedule.
      if ((scheduleToken.length() == 0) || ((m_obj instanceof VborBackupObject)))
      {
         sch = new EMSchedule(new ImmediateScheduleDetails());
      }
      else
      {
         sch = new EMSchedule(scheduleToken);
      }
      
      VxxtTRACE.out("The schedule is" + scheduleToken);

      //Setup script information
      String tclScript         = ((VboDBJobObject)m_obj).getScript();

      m_task = new RunTCL();
      m_task.setTCLScript(tclScript);
      VxxtTRACE.out("The script is: " + tclScript);
                
      // The TCL script is attached to the task but marked as not shown.
      m_task.setShowScript(false);

      String displayText = "";
      String catalogOperationType = "";
      // Catalog objects report their own operation; backup objects are treated as "configure" and
      // any other object as "register".
      if (m_obj instanceof VborCatalogObject)
      {
        catalogOperationType = ((VborCatalogObject)m_obj).getCatalogOperationType();
      }
      else if (m_obj instanceof VborBackupObject)
      {
    	  catalogOperationType = "configure";
      }
      else
      {
    	  catalogOperationType = "register";
      }
    	String rcServiceName = m_obj.getRCService();
      // Register, resync and reset each add one three-line block per target; two targets under
      // "register" give two "Register database" blocks, each ending in a blank line. Any other
      // operation string leaves the display text empty.
      if (catalogOperationType.equals("register"))
      {
        for (int i = 0; i < targets.length; i++)
        {
          displayText += ("Register database:\n");
          displayText += ("Target database: " + targets[i] + "\n");
          displayText += ("Recovery catalog: " + rcServiceName + "\n\n");
        }
      }
      else if (catalogOperationType.equals("resync"))
      {
    	  for (int i = 0; i < targets.length; i++)
          {
            displayText += ("Resynchronize database:\n");
            displayText += ("Target database: " + targets[i] + "\n");
            displayText += ("Recovery catalog: " + rcServiceName + "\n\n");
          }
      }
      else if (catalogOperationType.equals("reset"))
      {
    	  for (int i = 0; i < targets.length; i++)
          {
            displayText += ("Reset database:\n");
            displayText += ("Target database: " + targets[i] + "\n");
            displayText += ("Recovery catalog: " + rcServiceName + "\n\n");
          }
      }
      else if (catalogOperationType.equals("configure"))
      {
    	  // Configure describes only the first target, adds the catalog line only when a service
    	  // name is set, and then appends the first input file's text.
    	  displayText += ("Configure Backup and Retention Policy:\n");
          displayText += ("Target database: " + targets[0] + "\n");
          if(rcServiceName.length() > 0)
          {
              displayText += ("Recovery catalog: " + rcServiceName + "\n\n");
          }
          String[] commandText = ((VboDBJobObject)m_obj).getInputFileData();
          displayText += (commandText[0]);
      }
      m_task.setDisplayText(displayText);
      
      // Each input string becomes one TaskInputFile; getBytes() with no argument encodes with the
      // platform default charset.
      String[] stringArray			= ((VboDBJobObject)m_obj).getInputFileData();
	  	TaskInputFile[] inputFiles      = new TaskInputFile[stringArray.length];

      for (int i = 0; i < stringArray.length; i++)
      {
  	    inputFiles[i] = new TaskInputFile(stringArray[i].getBytes());
      }
	  	m_task.setInputFiles(inputFiles);      
      
      m_task.setParameters(((VboDBJobObject)m_obj).getParameters());

      // End of script information

      Task[] tasks		= new Task[1];
      // The job carries exactly one task, which matches the SingleTaskDependency set below.
      tasks[0]			= (Task)m_task;

      // Backup objects replace the configured job name with a fixed one.
      if (m_obj instanceof VborBackupObject)
    	  jobName = "ConfigureRedundancy";
      job.setName(jobName);
      job.setTargetType(getTargetType());
      job.setTargets(targetArray);
      job.setTasks(tasks);                                                  
      job.setTaskDependencies(new TaskDependencies(
	                new SingleTaskDependency()));      
      job.setSchedule(sch);                                                                                                 
      // Submission happens here; the handlers below run most specific first, and the generic
      // handler logs only the message, with no stack trace.
      job.commit();
    }
    catch(VboInsufficientInitException e)
    {
      m_jobFailed = true;
      System.out.println("VboInsufficientInitException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch(OmsClientException e)
    {
      m_jobFailed = true;
      System.out.println("OmsClientException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.out("OmsClientException: " + "VtorRunTCLJobObject.CreateAndSubmitJob: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (Exception e)
    {             
      m_jobFailed = true;
      System.out.println("VtoJobObject.Exception: " + e.getMessage());
      VxxtTRACE.out("VtoJobObject.Exception: " + e.getMessage());
    }
    finally
    {
      // Runs after both success and failure of the build; job cannot be null here because of the
      // earlier check.
      job.release();
    }        
  }

  /**
   * Submits the job and, when asked, confirms success to the user in a dialog.
   */
  public void CreateAndSubmitJob(BufferedFrame parentFrame, boolean showAlert)
  {

	  CreateAndSubmitJob();
	  // The alert appears only when the submission succeeded, an alert was requested and a parent
	  // frame exists.
	  if (!m_jobFailed && showAlert && parentFrame != null)
      {
	      AppAlert alert = new AppAlert(parentFrame, 2, 1);
	      // The message key depends on commitMode: 1 and 2 each have their own key, and any other
	      // value, including the initial -1, uses the default key.
	      if (commitMode == 1)
	        alert.setMessage(m_msgBundle.getMessage("3605", false));
	      else if (commitMode == 2)
		      alert.setMessage(m_msgBundle.getMessage("3606", false));
	      else
	        alert.setMessage(m_msgBundle.getMessage("3604", false));
	      // Centers the alert over the parent frame before it is run.
	      WindowUtils.centerWindow(alert, parentFrame);
	      // run the alert
	      alert.runAlert();
      }
  }
  /**
   * Returns the type assigned to the job during submission.
   */
  public String getTargetType() {
	  return m_targetType;
  }

  /**
   * Must be called before CreateAndSubmitJob to take effect on the submitted job.
   */
  public void setTargetType(String targetType) {
	  m_targetType = targetType;
  }
}
