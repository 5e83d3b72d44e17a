/*
 * Turns a V2 job, with its tasks, controller instructions, target and user credentials, into a
 * single V1 job. Each task info is resolved through the agent object registry to a Task class that
 * must implement V1TaskTranslator. Its V1 arguments, input files and script fill a
 * VdgAgentGatewayTaskInfo, after which listener startup/shutdown and host broadcast tasks are
 * adjusted. All tasks share one VdgV1SMPVars object holding service, credentials and password.
 * After dependencies are converted, VdgScript joins the scripts with those variables, and the
 * input files and converted schedule complete the VdgV1JobInfo.
 */
package oracle.sysman.vdg;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniInputFile;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vni.VniUserCredentials;

class VdgV1JobAdapter
{
   /**
    * Listener start and stop tasks; both get argument 0 mapped to a V1 listener name that also
    * becomes the SMP service.
    */
   private static final VniTaskName LISTENER_STARTUP_TASK_NAME_ = new VniTaskName(
                                                                                  "oracle", "sqlnet", 
                                                                                  "general", "startup");

   private static final VniTaskName LISTENER_SHUTDOWN_TASK_NAME_ = new VniTaskName(
                                                                                   "oracle", 
                                                                                   "sqlnet", 
                                                                                   "general", 
                                                                                   "shutdown");

   /**
    * Host broadcast task, whose first argument is checked and then dropped.
    */
   private static final VniTaskName HOST_BROADCAST_TASK_NAME_ = new VniTaskName("oracle", "host",
                                                                                "general", "brdcast");

   /**
    * Substituted for an empty listener password on shutdown, both in the task arguments and in the
    * SMP password.
    */
   private static final String S_DEFAULT_LISTENER_PASSWORD = "*";

   private static VdgV1JobAdapter instance_ = null;

   /**
    * Assigned in instance() before the only adapter is created, so createTask can use it.
    */
   private static VdrAgentObjectRegistryImpl registry_ = null;


   private VdgV1JobAdapter()
   {
   }

   // **********************************************************************
   // Function : convertV2toV1()
   // Comments : Converts a V2 Job and its Targets to a V1 Job.
   // **********************************************************************
   public VdgV1JobInfo convertV2toV1(
                                     String schedule, 
                                     VniTaskInfo[] taskInfo, 
                                     VniControllerInstruction[] controllerInstruction,
                                     VniTargetInfo targetInfo, 
                                     String hostName, 
                                     VniUserCredentials userCredentials) throws VniAgentException
   {
      // The service defaults to the target name; a listener startup or shutdown task later
      // replaces it with the listener's V1 name.
      VdgV1SMPVars smpVars = new VdgV1SMPVars();
      smpVars.setSMP_SERVICE(targetInfo.name); // default to target name

      // Task conversion must come first: dependency conversion and toV1JobInfo both take the
      // gateway array it builds, and toV1JobInfo also reads the SMP variables it updated.
      VdgAgentGatewayTaskInfo[] gatewayTaskInfo = toV1TaskInfo(taskInfo, smpVars, hostName,
                                                               targetInfo, userCredentials);

      VdgTaskInfoAdapter.convertV2toV1TaskDependency(taskInfo, controllerInstruction,
                                                     gatewayTaskInfo);

      return toV1JobInfo(targetInfo, schedule, gatewayTaskInfo, smpVars, hostName);
   }

   /**
    * Unlike test lookup for events, a task name missing from the registry has no fallback class.
    * That failure, like a missing class, a failed instantiation or a class that is not a Task, is
    * reported as error 4030 with the class name, which is still null when the registry lookup
    * itself failed.
    */
   public Task createTask(
                          String taskName) throws VniAgentException
   {
      String className = null;
      Task task = null;
      try
      {
         className = registry_.getAgentTaskDefn(taskName).getTaskClass();
         Class taskClass = Class.forName(className);
         task = (Task) taskClass.newInstance();
      }
      catch (Exception x1)
      {
         VdgDebug.error("VdgV1JobAdapter::createTask Error creating task : " + x1.getMessage());
         x1.printStackTrace();
         VdgAgentGatewayImpl.throwVniAgentException("4030", className + " : " + x1.getMessage());
      }
      return task;
   }

   private Task getTask_(
                         VniTaskInfo taskInfo) throws VniAgentException
   {
      String taskName = null;
      Task task = null;

      try
      {
         // The string form of the parsed TaskName is the registry key; a name that does not parse
         // is reported as error 4030.
         TaskName tname = new TaskName(taskInfo.taskName);
         taskName = tname.toString();
      }
      catch (InvalidTaskNameException x1)
      {
         VdgDebug.error("VdgV1EventAdpater::getTask_ : Invalid task name");
         x1.printStackTrace();
         VdgAgentGatewayImpl.throwVniAgentException("4030", taskName + " : " + x1.getMessage());
      }
      task = createTask(taskName);
      // The task receives the caller's task info so its V1TaskTranslator methods can read the V2
      // arguments.
      task.setTaskInfo(taskInfo);
      return task;
   }


   private void handleTaskSpecialCases(
                                       VdgAgentGatewayTaskInfo taskInfo, 
                                       VdgV1SMPVars smpVars, 
                                       String hostName) throws VniAgentException
   {
      // Both listener tasks need argument 0 as the listener name; shutdown also reads argument 1
      // as the password.
      if (taskInfo.isThisTask(LISTENER_STARTUP_TASK_NAME_)
          || taskInfo.isThisTask(LISTENER_SHUTDOWN_TASK_NAME_))
      {
         VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Special casing for "
                            + taskInfo.taskName);

         // Convert listener name to a V1 name
         String listenerName = taskInfo.taskArgv[0];
         String newName = VdgV1ListenerAdapter.getV1ListenerName(listenerName, hostName);
         if (newName == null)
         {
            VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Invalid listener name : "
                               + taskInfo.taskArgv[0]);
            // Reported when no V1 name is returned for this listener on this host.
            VdgAgentGatewayImpl.throwVniAgentException("4031", taskInfo.taskArgv[0]);
         }
         // Now modify the VdgTaskInfo
         taskInfo.taskArgv[0] = newName;

         // Use the listener name as the SMP service.
         smpVars.setSMP_SERVICE(newName);

         // An empty listener password for a shutdown is replaced by the default one.
         if (taskInfo.isThisTask(LISTENER_SHUTDOWN_TASK_NAME_))
         {

            // Only an exactly empty password is replaced; a password made of blanks is kept as
            // given.
            if (taskInfo.taskArgv[1].length() == 0)
            {
               VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Listener Password is empty. Setting it to "
                                  + S_DEFAULT_LISTENER_PASSWORD);
               taskInfo.taskArgv[1] = S_DEFAULT_LISTENER_PASSWORD;
               smpVars.setSMP_PASSWORD(S_DEFAULT_LISTENER_PASSWORD);
            }
         }
      }
      // special casing for host broadcast
      else if (taskInfo.isThisTask(HOST_BROADCAST_TASK_NAME_))
      {
         VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Special casing for "
                            + taskInfo.taskName.toString());
         // A broadcast with any non-blank argument 0 (the user name) is rejected with error 4027;
         // otherwise that argument is dropped and the message kept.
         if (taskInfo.taskArgv[0].trim().length() != 0)
         {
            VdgAgentGatewayImpl.throwVniAgentException("4027", "");
         }
         // Example: arguments {"", "msg"} become {"msg"}; the new array replaces taskArgv, so the
         // task's argument count drops by one.
         String[] v1Argv = new String[taskInfo.taskArgv.length - 1];
         System.arraycopy(taskInfo.taskArgv, 1, v1Argv, 0, v1Argv.length);
         taskInfo.taskArgv = v1Argv;

      }
   }

   /**
    * Lazily creates the single adapter under the class lock; the first call also fetches the agent
    * object registry from the application server for createTask.
    */
   public static synchronized VdgV1JobAdapter instance()
         throws VniAgentException
   {
      if (instance_ == null)
      {
         registry_ = (VdrAgentObjectRegistryImpl) VdgAgentGatewayImpl.getAppServer()
               .getReference("vdrAgentObjectRegistry");
         instance_ = new VdgV1JobAdapter();
      }
      return instance_;
   }

   private VdgV1JobInfo toV1JobInfo(
                                    VniTargetInfo targetInfo, 
                                    String schedule, 
                                    VdgAgentGatewayTaskInfo[] taskInfo, 
                                    VdgV1SMPVars smpVars, 
                                    String hostName) throws VniAgentException
   {

      // VdgScript receives the special-cased task arguments and scripts together with the shared
      // SMP variables.
      VdgScript script = new VdgScript(taskInfo, smpVars);
      // Generate the script by concatenating all taskScripts and substituting
      // all SMP variables.
      String sc = script.generate();
      int argCnt = script.argCount();
      String argv = script.getArgv();



      // Collect the input files of all tasks.
      Vector tmp = new Vector();
      // Input files are flattened in task order, then in file order within each task; each task
      // converted by a translator has a non-null array, empty when it has no files.
      for (int i = 0; i < taskInfo.length; ++i)
      {
         for (int j = 0; j < taskInfo[i].inputFiles.length; ++j)
         {
            tmp.addElement(new String(taskInfo[i].inputFiles[j].inputFile));
         }
      }

      String inputFiles[] = new String[tmp.size()];
      tmp.copyInto(inputFiles);

      // Convert the V2 Schedule to a V1 Schedule.
      String v1Schedule = null;
      try
      {
         // Unlike events, the converted schedule is used as is, and a conversion failure is
         // reported as error 2010 rather than 4022.
         v1Schedule = EMSchedule.getV1ScheduleString(schedule);
      }
      catch (InternalException x1)
      {
         VdgAgentGatewayImpl.throwVniAgentException("2010", "");
      }
      catch (BadParameterException x1)
      {
         VdgAgentGatewayImpl.throwVniAgentException("2010", "");
      }

      // The target type goes through the discovery adapter's V2-to-V1 mapping, while the target
      // name is passed unchanged.
      VdgV1JobInfo v1JobInfo = new VdgV1JobInfo(sc, argv, argCnt, inputFiles, v1Schedule,
                                                targetInfo.name,
                                                VdgV1DiscoveryAdapter.Instance().mapV2ToV1TargetType(
                                                                                                     targetInfo.type));
      return v1JobInfo;
   }

   // *****************************************************************
   // function : toV1TaskInfo()
   //
   // comments : Converts the given taskInfo to its V1-equivalent
   // *****************************************************************
   private VdgAgentGatewayTaskInfo[] toV1TaskInfo(
                                                  VniTaskInfo taskInfo[], 
                                                  VdgV1SMPVars smpVars, 
                                                  String hostName, 
                                                  VniTargetInfo targetInfo, 
                                                  VniUserCredentials credentials)
         throws VniAgentException
   {
      // One gateway entry per task, in the same order, each stored in the array before its task is
      // resolved.
      VdgAgentGatewayTaskInfo[] gatewayTaskInfo = new VdgAgentGatewayTaskInfo[taskInfo.length];
      Task v2TaskElem = null;


      VdgDebug.traceCode("<VdgV1JobAdapter:toV1TaskInfo()>");
      // Foreach taskInfo, create an appropriate task, get the V1 task
      // info from the task and copy the results into the passed in
      // VdgTaskInfo. If the task does not implement the V1TaskTranslator
      // interface then throw an AgentException
      for (int i = 0; i < gatewayTaskInfo.length; ++i)
      {
         VniTaskInfo vniTaskInfoElem = taskInfo[i];
         
         VdgAgentGatewayTaskInfo gatewayTaskInfoElem = new VdgAgentGatewayTaskInfo();

         gatewayTaskInfo[i] = gatewayTaskInfoElem;
         gatewayTaskInfoElem.taskName = vniTaskInfoElem.taskName;
         VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> - taskName: " 
            + vniTaskInfoElem.taskName);

         // FIND the registry and class that implements the desired task based
         // on the given V2 Task name
         v2TaskElem = getTask_(vniTaskInfoElem);
         // getTask_ cannot fail without throwing an agent exception

         if (v2TaskElem instanceof oracle.sysman.emSDK.common.tasks.V1TaskTranslator)
         {
            V1TaskTranslator v2TaskTranElem = (V1TaskTranslator) v2TaskElem;

            TaskInputFile tmpInputFilesElem[] = null;
            
            // A null argument list, input file list or script from a translator becomes an empty
            // array or string, so the special cases, file collection and script generation see no
            // nulls from here.
            gatewayTaskInfoElem.taskArgv = v2TaskTranElem.getV1TaskParameters();
            if (gatewayTaskInfoElem.taskArgv == null)
            {
               gatewayTaskInfoElem.taskArgv = new String[0];
            }
            
            tmpInputFilesElem = v2TaskTranElem.getV1TaskInputFiles();
            if (tmpInputFilesElem == null)
            {
               tmpInputFilesElem = new TaskInputFile[0];
            }
            gatewayTaskInfoElem.inputFiles = new VniInputFile[tmpInputFilesElem.length];
            for (int k = 0; k < tmpInputFilesElem.length; ++k)
            {
               // Each TaskInputFile is converted to its VniInputFile form at the same position.
               gatewayTaskInfoElem.inputFiles[k] = tmpInputFilesElem[k].getVniInputFile();
            }
            
            gatewayTaskInfoElem.taskScript = v2TaskTranElem.getV1TaskScript();
            if (gatewayTaskInfoElem.taskScript == null)
            {
               gatewayTaskInfoElem.taskScript = "";
            }

            VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> - gatewayTaskInfo: " + gatewayTaskInfoElem);
         }
         else
         {
            VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> -  " + vniTaskInfoElem.taskName
                               + "does not implement "
                               + "oracle.sysman.emSDK.common.tasks.V1TaskTranslator interface");
            // A task that is not a V1TaskTranslator is reported as error 4030.
            VdgAgentGatewayImpl.throwVniAgentException("4030", vniTaskInfoElem.taskName
                                                               + "does not implement "
                                                               + "oracle.sysman.emSDK.common.tasks.V1TaskTranslator interface");
         }

         // update the credentials only if not done before.
         if (!smpVars.isInitialized())
         {
            // Credentials are taken from each task in turn until smpVars reports itself
            // initialized; tasks after that point do not change them.
            smpVars.updateCredentials(v2TaskElem, targetInfo, credentials);
         }

         // Special cases run after the credential update, so a default listener password set here
         // for a shutdown task is not replaced by that task's own credentials.
         handleTaskSpecialCases(gatewayTaskInfoElem, smpVars, hostName);
      }

      // Traces the SMP variables as they stand after every task has been converted.
      VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> -  " + smpVars);
      return gatewayTaskInfo;
   }

}
