package oracle.sysman.vdg;

import oracle.sysman.vni.VniInputFile;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vni.VniTaskReturnType;

/**
 * Holds the description of one task: its name, script, arguments, input files and the task id and
 * return value it depends on. It can test whether a task name matches and render itself as text.
 */
final public class VdgAgentGatewayTaskInfo
{
    public VniTaskName taskName              = null;
    public String      taskScript            = "";
    public String[]    taskArgv              = new String[0];
    public VniInputFile[] inputFiles         = new VniInputFile[0];
    public short       depTaskId;
    public VniTaskReturnType depTaskValue    = null;

    public VdgAgentGatewayTaskInfo()
    {
    }

    /**
     * The array arguments are stored as given, not copied, so later changes by the caller show
     * through here.
     */
    public VdgAgentGatewayTaskInfo(VniTaskName tname,
                                   String      script,
                                   String[]    argv,
                                   VniInputFile[]   ifiles,
                                   short       depid,
                                   VniTaskReturnType depval)
    {
        taskName   = tname;
        taskScript = script;
        taskArgv   = argv;
        inputFiles = ifiles;
        depTaskId  = depid;
        depTaskValue =depval;

        return;
    }

    /**
     * Matches on company, organization, product and fileName only; each must compare equal.
     * taskName must be set, since the no-argument constructor leaves it null and the comparison
     * would then throw.
     */
    public boolean isThisTask(VniTaskName aname)
    {
        if(aname.company.compareTo(taskName.company) != 0) return false;
        if(aname.organization.compareTo(taskName.organization) != 0) return false;
        if(aname.product.compareTo(taskName.product) != 0) return false;
        if(aname.fileName.compareTo(taskName.fileName) != 0) return false;

        return true;
    }

    public String toString()
    {
        StringBuffer retStr = new StringBuffer();
        StringBuffer args   = new StringBuffer();
        StringBuffer ifiles = new StringBuffer();

        args.append("!------------!");
        // Input files are joined with "/", so two files a and b print as "a/b", and an empty array
        // prints nothing.
        for(int i=0;i<inputFiles.length;i++)
        {
            if(i > 0)
                ifiles.append("/");
            ifiles.append(inputFiles[i]);
        }

        retStr.append("taskName: ");
        retStr.append(taskName);
        retStr.append("\n  taskScript: ");
        retStr.append(taskScript);
        retStr.append("\n  taskArgv: ");
        retStr.append(args);
        retStr.append("\n  inputFiles: ");
        retStr.append(ifiles);
        retStr.append("\n  depTaskId: ");
        retStr.append(depTaskId);
        retStr.append("\n  depTaskValue: ");
        retStr.append(depTaskValue);

        return(retStr.toString());
    }
}
