/*
 * Connects a TriggerReportTask to its TriggerReportPanel. Panel values flow into the task through
 * synchState, which copies the report name and generation URL and then calls updateParent to
 * rebuild the task's parameter and script. init goes the other way and loads the task's values
 * into the panel. getState and setState hand serialization to the panel and resync the task
 * afterwards.
 */
package oracle.sysman.vt.reporting.tasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TriggerReportDisplay extends VtkBaseTaskDisplay
{
    /**
     * A shared bundle; the panel reads its labels and validation messages from it.
     */
    public static MessageBundle m_msgFile = new MessageBundle("VtReporting");

    public TriggerReportDisplay()
    {
        super(new TriggerReportTask());
        display = new TriggerReportPanel(this);
    }

    public void destroy()
    {
    }

    /**
     * Only when the panel reports no problems is an empty generation URL filled in from the
     * configured one and the task synced. A failed lookup is traced, and validation still passes.
     */
    public ValidationObject doValidation()
    {
        super.doValidation();
        ValidationObject vo = ((TriggerReportPanel) display)
                .doValidation();

        if (vo.isValid())
        {
            TriggerReportTask task = (TriggerReportTask) super
                    .getTask();
            
            EMClient emClient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
            try
            {
            	String url = ((TriggerReportPanel) display).getGenerationURL();
            	if(url == null || url.equals(""))
            	{	
            		((TriggerReportPanel) display).setGenerationURL(ConfigurationHelper.getGenerationURL(emClient));
            	}	
            }
            catch(Exception e)
            {
            	VxxtTRACE.out(e);
            }	




            synchState();
        }

        return vo;
    }

    public Object getState()
    {
        synchState();
        return ((TriggerReportPanel) display).getState();
    }

    public void handleValidationProblem(Component arg0)
    {
        ((TriggerReportPanel) display).handleValidationProblem(arg0);
    }

    public void init()
    {
        TriggerReportTask task = (TriggerReportTask) super
                .getTask();
        ((TriggerReportPanel) display)
                .setReportName(task.getReportName());
        ((TriggerReportPanel) display)
        .setGenerationURL(task.getGenerationURL());
    }

    public boolean isExitAllowed()
    {
        return true;
    }

    public void setEnabled(boolean enable)
    {
        ((TriggerReportPanel) display).setEnabled(enable);
    }

    /**
     * Returns the panel's result, but resyncs the task even when loading failed, so the task then
     * reflects whatever the panel held.
     */
    public boolean setState(Object objstate)
    {
        boolean ret = ((TriggerReportPanel) display)
                .setState(objstate);
        synchState();

        return ret;
    }

    /**
     * Order matters: both setters must run before updateParent, which builds the request from the
     * task's current fields.
     */
    private void synchState()
    {
        TriggerReportTask task = (TriggerReportTask) super
                .getTask();
        task.setReportName(((TriggerReportPanel) display).getReportName());
        task.setGenerationURL(((TriggerReportPanel) display).getGenerationURL());
        task.updateParent();
    }
}
