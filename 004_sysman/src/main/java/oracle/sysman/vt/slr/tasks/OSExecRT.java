package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//Main class for the task.
public class OSExecRT extends RTBase
{
    private String m_command    = null;
    private String m_parameters = null;
    
    /**
     * Class Constructor
     */
    public OSExecRT()
    {
        try
        {
            // A rejected name is only traced; construction goes on regardless.
            super.setTaskName(new TaskName("oracle", "host", "slr", "osexecrt"));
        }
        catch (InvalidTaskNameException iex)
        {
            VxxtTRACE.out(iex);
        }
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#finalize()
     *
     */
    protected void finalize() throws Throwable
    {
        m_command           = null;
        m_parameters        = null;
        
        super.finalize();    // Do not modify. make sure that this line is just before  "}" of finalize().
    }

    /**
     * @return  Returns the command to be executed.
     */
    public final String getCommand()
    {
        return m_command;
    }

    /**
     * @return	Returns the parameters
     */
    public final String getParameters()
    {
        return m_parameters;
    }
    
    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#getV1TaskParameters()
     *
     */
    public String[] getV1TaskParameters()
    {
        String[] v1Params  = super.getV1TaskParameters();
        // Three slots more than the base array: command, parameters and a placeholder.
        String[] osParams  = new String[v1Params.length + 3];

        // j continues after the copied base entries so the task values follow them.
        int j = 0;
        for (int i = 0; i < v1Params.length; i++)
        {
            osParams[j++] = v1Params[i];
        }
        
        //Not SQL plus Task Specific Params
        osParams[j++] = V1TranslatorHelper.protectParameter(this.getCommand());
        
        // A null parameter string becomes an empty string, so the slot always holds a value; the
        // command gets no such check.
        if (this.getParameters() != null)
            osParams[j++] = V1TranslatorHelper.protectParameter(this.getParameters());
        else
            osParams[j++] = "";

        // Fixed trailing literal, not protected.
        osParams[j]   = "Placeholder";

        return osParams;
    }

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBase#getV1TaskScript()
     *
     */
    public String getV1TaskScript()
    {
        // Gives the same result as RTBase.getV1TaskScript.
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }
    
    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#readExternal()
     *
     */
    //Insert fields for the class. Make sure you use getter and setter method to set fields.
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Order must match writeExternal: command, parameters, then the base fields.
        this.setCommand((String) in.readObject());
        this.setParameters((String) in.readObject());

        super.readExternal(in); //This should be done after reading all class specific fields.
    }

    /**
     * @param command	The command to be executed.
     */
    public final void setCommand(String command)
    {
        m_command = command;
    }

    /**
     * @param parameters    The parameter associated with the command to be executed
     */
    public final void setParameters(String parameters)
    {
        m_parameters = parameters;
    }


    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#writeExternal()
     *
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Order must match readExternal; the base fields are written last.
        out.writeObject(this.getCommand());
        out.writeObject(this.getParameters());

        super.writeExternal(out); //must be done after writing class specific fields.
    }
}
