/*
 * Binds a VicCmStartNPanel to a VicTaskStartCManagerN task so that five settings (restart flag,
 * diag flag, queue size, sleep time and pmon) move between panel and task. init copies task values
 * into the panel. synchState copies panel values back into the task, and it runs at the start of
 * doValidation and getState and after setState. doValidation adds one problem for each submit
 * target whose agent version is missing or has an unsupported prefix, then appends the base
 * class's problems. setClientData must be called with non-null data before doValidation, because
 * doValidation dereferences m_clientData.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

public class VicTaskStartCManagerNDisplay extends VicTaskCMBaseDisplay
{
    public static MessageBundle msgFile = new MessageBundle("Via");
    private ClientData m_clientData = null;

    public VicTaskStartCManagerNDisplay()
    {
        super(new VicTaskStartCManagerN(),false);
        // The panel gets this display as its owner and starts hidden.
        display = new VicCmStartNPanel(this);
        display.setVisible(false);
    }

    public ValidationObject
    doValidation()
    {
        // The task must hold the panel's current values before any checks run, including the base
        // validation appended below.
        synchState();

        ValidationObject vo = new ValidationObject();

        Target[] staticSubmitables = m_clientData.submitableDestinations;
        String agentVersion = null;
        String [] params = {null};

        // flag each target whose agent is not 8.1.7, 8.2 or 9.x;
        // an unknown agent version counts as unsupported
        for (int i = 0; i < staticSubmitables.length; i++)
        {
           try
           {
              // try to get the agent version
              agentVersion = m_clientData.client.getTargetManager().getTargetInfo(staticSubmitables[i])
                  .getNodeProperty("agentVersion");

              if( (agentVersion == null) ||
                  (!agentVersion.startsWith("8.1.7") &&
                  !agentVersion.startsWith("8.2")    &&
                  !agentVersion.startsWith("9")) )
              {
                 params [0] = staticSubmitables[i].name;
                 vo.addOneValidationProblem
                 (
                     new ValidationProblem(this,
                     MessageFormat.format(msgFile.getMessage("3398", false),params),
                     m_noParams)
                 );
              }
           } // try
           catch (InitException e)
           {;} // ignore exception

        } // for loop

        // This class's own problems come first and the base class's problems follow.
        vo.addValidationProblems(super.doValidation());
        return vo;
    }

    public Object
    getState()
    {
        synchState();
        return ((VicCmStartNPanel) display).getState();
    }

    /**
     * Copies task values into the panel, the reverse of synchState. The restart and diag flags are
     * held as strings, so only an exact "true" checks a box, and those getters must not return
     * null.
     */
    public void
    init()
    {
        ((VicCmStartNPanel) display).setRestartChecked(((VicTaskStartCManagerN) task).getRestartChecked().equals("true"));
        ((VicCmStartNPanel) display).setDiagChecked(((VicTaskStartCManagerN) task).getDiagChecked().equals("true"));
        ((VicCmStartNPanel) display).setQueueSize(((VicTaskStartCManagerN) task).getQueueSize());
        ((VicCmStartNPanel) display).setSleepTime(((VicTaskStartCManagerN) task).getSleepTime());
        ((VicCmStartNPanel) display).setPmon(((VicTaskStartCManagerN) task).getPmon());
    }

    public void
    setClientData(ClientData clientdata)
    {
        // A null argument is ignored: the earlier client data stays and the base class is not
        // told.
        if (clientdata == null)
            return;

        m_clientData = clientdata;

        // call the base class methods
        super.setClientData(clientdata);

    } // setClientData()

    public boolean
    setState(Object state)
    {
        // The panel decodes the state. The task is synced even when this returns false, so the
        // task then gets whatever the panel shows.
        boolean bState = ((VicCmStartNPanel) display).setState(state);
        synchState();

        return bState;
    }

    private void
    synchState()
    {
        VicTaskStartCManagerN task = (VicTaskStartCManagerN) super.getTask();

        task.setRestartChecked(((VicCmStartNPanel) display).getRestartChecked());
        task.setDiagChecked (((VicCmStartNPanel) display).getDiagChecked());
        task.setQueueSize (((VicCmStartNPanel) display).getQueueSize());
        task.setSleepTime (((VicCmStartNPanel) display).getSleepTime());
        task.setPmon (((VicCmStartNPanel) display).getPmon());
    }
}
