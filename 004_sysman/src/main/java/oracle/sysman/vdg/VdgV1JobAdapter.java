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

/**
 * This class contains methods for creating a V1 job out of V2 job information. Most of the heavy lifting is
 * done
 * by the VdgScript class.
 */
class VdgV1JobAdapter
{

    /**
     * Task names that handleTaskSpecialCases compares against to decide whether a task needs
     * V1-specific argument rewriting.
     */
    private static final VniTaskName LISTENER_STARTUP_TASK_NAME_ = new VniTaskName(
                                                                                    "oracle", "sqlnet", "general",
                                                                                    "startup");

    private static final VniTaskName LISTENER_SHUTDOWN_TASK_NAME_ = new VniTaskName(
                                                                                     "oracle", "sqlnet",
                                                                                     "general", "shutdown");

    private static final VniTaskName HOST_BROADCAST_TASK_NAME_ = new VniTaskName(
                                                                                  "oracle", "host", "general",
                                                                                  "brdcast");

    /**
     * Substituted for an empty shutdown password, both in the task arguments and in SMP_PASSWORD.
     */
    private static final String S_DEFAULT_LISTENER_PASSWORD = "*";

    /**
     * Lazily created by instance(); registry_ is set in the same synchronized block before the
     * instance exists.
     */
    private static VdgV1JobAdapter instance_ = null;

    private static VdrAgentObjectRegistryImpl registry_ = null;


    //////////////////////////////////////////////////////


    /**
     * private constructor
     */
    private VdgV1JobAdapter()
    {

    }


    /**
     * Builds a V1 job from V2 task data. The order matters: tasks are converted first, because
     * that fills v1SMPVars and the task argv that toV1JobInfo later folds into the script.
     * SMP_SERVICE starts as the target name, but a listener task can override it.
     */
    public VdgV1JobInfo convertV2toV1(String schedule, VniTaskInfo[] taskInfo,
            VniControllerInstruction[] controllerInstruction, VniTargetInfo target, String agentName,
            VniUserCredentials userCred) throws VniAgentException
    {
        VdgV1SMPVars v1SMPVars = new VdgV1SMPVars();
        v1SMPVars.setSMP_SERVICE(target.name);

        // This throws VniAgentException on the first task that cannot be created or translated, so
        // a job is never built from a partial task list.
        VdgAgentGatewayTaskInfo[] jobTasksList = this.toV1TaskInfo(taskInfo, v1SMPVars, agentName, target,
                userCred);

        // Convert v2 communication parameters to v1 communication files.
        VdgTaskInfoAdapter.convertV2toV1TaskDependency(taskInfo, controllerInstruction, jobTasksList);

        // Dependencies must be applied to jobTasksList before this point, since the script is
        // generated from it here.
        VdgV1JobInfo jobInfo = this.toV1JobInfo(target, schedule, jobTasksList, v1SMPVars, agentName);

        return jobInfo;

    } // end convertV2toV1()


    /**
     * Creates an instance of a task given its name. The returned object is guaranteed
     * to be some type of oracle.sysman.emSDK.common.tasks.Task instance.
     * 
     * @param taskName Qualified or partially qualified task name.
     * @return Instance of the named task.
     * @exception VniAgentException Thrown if the task cannot be created.
     */
    public Task createTask(String taskName) throws VniAgentException
    {
        String className = null;
        Task task = null;

        // Any failure is reported as error 4030: a missing definition, an unloadable class, a
        // failed instantiation, or a class that is not a Task. The throw helper is expected to
        // raise the exception, so the null task is not returned normally.
        try
        {
            // get the task classname from the metadata
            className = registry_.getAgentTaskDefn(taskName).getTaskClass();
            // registry_ is only set by instance(), so callers must get this object through
            // instance().
            Class class_ = Class.forName(className);

            // create an instance of the task
            task = (Task) class_.newInstance();
        }
        catch (Exception e)
        {
            VdgDebug.error("VdgV1JobAdapter::createTask Error creating task : " + e.getMessage());
            e.printStackTrace();
            VdgAgentGatewayImpl.throwVniAgentException("4030", className + " : " + e.getMessage());
        }

        return task;

    } // end createTask()


    /**
     * Creates a task given task info.
     * 
     * @param taskInfo Task information required to create the task.
     * @return The created task.
     */
    private Task getTask_(VniTaskInfo taskInfo) throws VniAgentException
    {
        Task task = null;
        String taskName = null;

        try
        {
            // This normalises the name through TaskName before it is looked up. An invalid name is
            // reported as 4030, and taskName is still null in that message.
            TaskName name = new TaskName(taskInfo.taskName);
            taskName = name.toString();
        }
        catch (InvalidTaskNameException e)
        {
            VdgDebug.error("VdgV1EventAdpater::getTask_ : Invalid task name");
            e.printStackTrace();
            VdgAgentGatewayImpl.throwVniAgentException("4030", taskName + " : " + e.getMessage());
        }

        task = createTask(taskName);
        task.setTaskInfo(taskInfo);

        return task;

    } // end getTask_()


    /**
     * Rewrites arguments that V1 cannot take as-is. Listener start and stop take the listener name
     * in argv[0], and stop also takes a password in argv[1]. Broadcast loses its user name argument.
     * Callers must have set taskArgv already.
     */
    private void handleTaskSpecialCases(VdgAgentGatewayTaskInfo gatewayTaskInfo, VdgV1SMPVars v1SMPVars,
            String agentName) throws VniAgentException
    {
        if (gatewayTaskInfo.isThisTask(LISTENER_STARTUP_TASK_NAME_)
                || gatewayTaskInfo.isThisTask(LISTENER_SHUTDOWN_TASK_NAME_))
        {
            // Is this a startup of shutdown task for a listener?
            VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Special casing for "
                    + gatewayTaskInfo.taskName);

            String v1ListenerName = VdgV1ListenerAdapter.getV1ListenerName(gatewayTaskInfo.taskArgv[0],
                    agentName);

            if (v1ListenerName == null)
            {
                VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Invalid listener name : "
                        + gatewayTaskInfo.taskArgv[0]);
                // This happens when the V2 listener name does not contain the agent's host name,
                // as worked out in getV1ListenerName.
                VdgAgentGatewayImpl.throwVniAgentException("4031", gatewayTaskInfo.taskArgv[0]);
            }

            gatewayTaskInfo.taskArgv[0] = v1ListenerName;
            // Also set this for those that use a V1 SMPVar.
            v1SMPVars.setSMP_SERVICE(v1ListenerName);

            // Only the shutdown task carries a password argument. An empty password is replaced
            // with the default instead of being passed as an empty string.
            if (gatewayTaskInfo.isThisTask(LISTENER_SHUTDOWN_TASK_NAME_)
                    && gatewayTaskInfo.taskArgv[1].length() == 0)
            {
                VdgDebug
                        .traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Listener Password is empty. Setting it to "
                                + S_DEFAULT_LISTENER_PASSWORD);

                // Just set the password to the default "*"
                gatewayTaskInfo.taskArgv[1] = S_DEFAULT_LISTENER_PASSWORD;
                v1SMPVars.setSMP_PASSWORD(S_DEFAULT_LISTENER_PASSWORD);
            }
        }
        else if (gatewayTaskInfo.isThisTask(HOST_BROADCAST_TASK_NAME_))
        {
            // Is this a the broadcast task that sends a message to all users?
            VdgDebug.traceCode("VdgV1JobAdapter::handleTaskSpecialCases() : Special casing for "
                    + gatewayTaskInfo.taskName.toString());

            // The broadcast task takes message and user name. The V1 implementation has only message.
            // The hackish approach taken here is to make sure the username is blank and simply
            // discard it.
            if (gatewayTaskInfo.taskArgv[0].trim().length() != 0)
            {
                // This is not implementable in V1.
                VdgAgentGatewayImpl.throwVniAgentException("4027", "");
            }
            // V1 broadcast takes only the message. Any non-blank user name was rejected above, so
            // dropping the user name argument loses nothing that V1 could use.
            String[] v1Argv = new String[gatewayTaskInfo.taskArgv.length - 1];
            System.arraycopy(gatewayTaskInfo.taskArgv, 1, v1Argv, 0, v1Argv.length);
            gatewayTaskInfo.taskArgv = v1Argv;
        }

    } // end handleTaskSpecialCases()


    /**
     * Synchronized so the registry lookup and instance creation happen once, even under concurrent
     * first calls.
     */
    public static synchronized VdgV1JobAdapter instance() throws VniAgentException
    {
        if (instance_ == null)
        {
            registry_ = (VdrAgentObjectRegistryImpl) VdgAgentGatewayImpl.getAppServer()
                    .getReference("vdrAgentObjectRegistry");
            instance_ = new VdgV1JobAdapter();
        }
        return instance_;

    } // end instance()


    /**
     * Converts V2 job information to V1 form.
     */
    private VdgV1JobInfo toV1JobInfo(VniTargetInfo target, String schedule, VdgAgentGatewayTaskInfo[] taskList,
            VdgV1SMPVars v1SMPVars, String agentName) throws VniAgentException
    {

        // Since tasks are added to the job in the order they are to be executed, we
        // can simply loop through them in order here and appropriately concatentate the
        // scripts that comprise the task. Along with concatenating the scripts the command
        // line arguments and the input files must be concatenated as well.

        VdgScript gatewayScript = new VdgScript(taskList, v1SMPVars);
        // Script, argc and argv all come from one VdgScript, so they stay consistent with each
        // other and with the task order.
        String script = gatewayScript.generate();
        int argc = gatewayScript.argCount();
        String argv = gatewayScript.getArgv();

        // Let's put all of the input files in one vector of strings.

        Vector vect = new Vector();
        for (int i = 0; i < taskList.length; i++)
        {
            VniInputFile[] files = taskList[i].inputFiles;
            for (int j = 0; j < files.length; j++)
            {
                // Input files are flattened in task order, then in file order within each task, to
                // match the concatenated script.
                vect.addElement(new String(files[j].inputFile));
            }
        }

        // Read the vector entries in to a string array of precisely the right size.
        String[] inFiles = new String[vect.size()];
        vect.copyInto(inFiles);

        // Convert the schedule string into a string that can be used by the V1 job.

        String v1Schedule = null;
        try
        {
            // Both schedule conversion failures map to error 2010 with no detail.
            v1Schedule = EMSchedule.getV1ScheduleString(schedule);
        }
        catch (InternalException ie)
        {
            VdgAgentGatewayImpl.throwVniAgentException("2010", "");
        }
        catch (BadParameterException e)
        {
            VdgAgentGatewayImpl.throwVniAgentException("2010", "");
        }

        // The target type is mapped from V2 to V1 naming, while the name is passed through
        // unchanged.
        return new VdgV1JobInfo(script, argv, argc, inFiles, v1Schedule, target.name, VdgV1DiscoveryAdapter
                .Instance().mapV2ToV1TargetType(target.type));

    } // end toV1JobInfo()


    /**
     * Converts an array of VniTaskInfo objects to an array of VdgAgentGatewayTaskInfo objects. In order
     * to convert V2's VniTaskInfo to V1 tasks the V1 equivalent of the task must have been
     * instantiated and be derived from the V1 Task class. In addition, the Task must provide
     * the mechanism to get at the information required to create a VdgAgentGatewayTaskInfo. This is done
     * by having the Task implement the oracle.sysman.emSDK.common.tasks.V1TaskTranslator interface. A list
     * of parameters is retrieved from the task and placed in the converted object.
     */
    private VdgAgentGatewayTaskInfo[] toV1TaskInfo(VniTaskInfo[] taskList, VdgV1SMPVars v1SMPVars,
            String agentName, VniTargetInfo target, VniUserCredentials userCred) throws VniAgentException
    {
        VdgAgentGatewayTaskInfo[] gatewayTaskInfoList = new VdgAgentGatewayTaskInfo[taskList.length];
        Task task = null;

        VdgDebug.traceCode("<VdgV1JobAdapter:toV1TaskInfo()>");
        for (int i = 0; i < gatewayTaskInfoList.length; i++)
        {
            VniTaskInfo taskInfo = taskList[i];
            VdgAgentGatewayTaskInfo gatewayTaskInfo = new VdgAgentGatewayTaskInfo();
            gatewayTaskInfoList[i] = gatewayTaskInfo;

            gatewayTaskInfo.taskName = taskInfo.taskName;
            VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> - taskName: " + taskInfo.taskName);

            // Now let's go to the more complicated and less authoritative metadata and try to
            // associate the V1 equivalent of the task with the task name. We then instantiate
            // the task so that we are able to retrieve the parameters.

            task = getTask_(taskInfo);
            // Only tasks that implement V1TaskTranslator can be expressed as V1. Any other task
            // fails the whole conversion with 4030.
            if (task instanceof V1TaskTranslator)
            {
                // Let's get the other stuff we need out of the task.
                V1TaskTranslator translator = (V1TaskTranslator) task;
                gatewayTaskInfo.taskArgv = translator.getV1TaskParameters();
                // Null results from the translator are normalised to empty values here, so later
                // code never has to check argv, inputFiles or taskScript for null.
                if (gatewayTaskInfo.taskArgv == null)
                {
                    gatewayTaskInfo.taskArgv = new String[0];
                }

                TaskInputFile[] inputFiles = translator.getV1TaskInputFiles();
                if (inputFiles == null)
                {
                    inputFiles = new TaskInputFile[0];
                }
                gatewayTaskInfo.inputFiles = new VniInputFile[inputFiles.length];

                for (int j = 0; j < inputFiles.length; j++)
                {
                    gatewayTaskInfo.inputFiles[j] = inputFiles[j].getVniInputFile();
                }

                gatewayTaskInfo.taskScript = translator.getV1TaskScript();
                if (gatewayTaskInfo.taskScript == null)
                {
                    gatewayTaskInfo.taskScript = "";
                }

                VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> - gatewayTaskInfo: " + gatewayTaskInfo);
            }
            else
            {
                VdgDebug
                        .traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> -  "
                                + taskInfo.taskName
                                + "does not implement "
                                + "oracle.sysman.emSDK.common.tasks.V1TaskTranslator interface");
                VdgAgentGatewayImpl.throwVniAgentException("4030", taskInfo.taskName + "does not implement "
                        + "oracle.sysman.emSDK.common.tasks.V1TaskTranslator interface");

            }

            // Let's retrieve the credentials out of the system parameter area and update the
            // the v1SMPVars.

            if (v1SMPVars.isInitialized() == false)
            {
                // Credentials are taken from the first task that fills all three values. Later
                // tasks do not overwrite them, but the special cases can still change service and
                // password.
                v1SMPVars.updateCredentials(task, target, userCred);
            }

            // This runs after the credential update, so listener overrides of SMP_SERVICE and
            // SMP_PASSWORD win over the values drawn from credentials.
            handleTaskSpecialCases(gatewayTaskInfo, v1SMPVars, agentName);
        } // end for

        VdgDebug.traceCode("<:VdgV1JobAdapter:toV1TaskInfo()> -  " + v1SMPVars);

        return gatewayTaskInfoList;
    } // end toV1TaskInfo()

} // end class VdgV1JobAdapter
