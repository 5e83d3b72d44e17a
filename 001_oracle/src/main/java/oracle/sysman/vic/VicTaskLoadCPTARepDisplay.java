/*
 * Connects a VicTaskLoadCPTARep task to a VicTaskLoadCPTARepPanel, so that the six text values
 * (username, password, host, port, SID, purge policy) live in the panel while being edited and in
 * the task once submitted. init copies task values into the panel, and synchState copies panel
 * text back into the task. getState, setState and doValidation all run synchState, so the task
 * matches the panel whenever it is read or validated. Validation first flags each destination with
 * no agentVersion property or for which isPre82 reports true, then adds the panel's checks and the
 * base class's checks.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.target.Target;

/**
 * Description : Class that represents the GUI for the LoadCPTARep job
 */

public class VicTaskLoadCPTARepDisplay extends VicTaskCMBaseDisplay
{

   /**
    * Method description : Constructor for VicTaskLoadCPTARepDisplay
    */
   public VicTaskLoadCPTARepDisplay()
   {
      // The task is built here, and the panel is created on the next line with this display as its
      // parent, so the panel's validation problems name this display as their source.
      super(new VicTaskLoadCPTARep(), false);
      this.display = new VicTaskLoadCPTARepPanel(this);
   }

   /**
    * Method description : Method that will do validation on the job parameters
    */
   @Override
   public ValidationObject doValidation()
   {
      ValidationObject vo = new ValidationObject();
      // Requires m_clientData to be set before validation; each submitable destination is checked
      // once.
      Target[] destObjs = this.m_clientData.submitableDestinations;

      String[] toResolve = new String[1];
      int i;
      for(i = 0; i < destObjs.length; i++)
      {
         try
         {
            String agentVersion =
                  this.m_clientData.client.getTargetManager().getTargetInfo(destObjs[i])
                        .getNodeProperty("agentVersion");
            boolean pre82agent =
                  this.m_clientData.client.getTargetManager().getTargetInfo(destObjs[i])
                        .isPre82();
            // Either condition alone flags the destination: a missing agentVersion property or a
            // pre-8.2 report.
            if(agentVersion == null || pre82agent)
            {

               // No panel field matches this check, so a fresh label serves as the problem
               // component.
               this.m_noParams = new LWLabel();
               // The one-slot array fills {0} in the message, so a destination named "db1" appears
               // as "db1" in the text.
               toResolve[0] = destObjs[i].name;
               String parameterizedMsg = MessageFormat.format(s_msgFile.getMessage("3399", false), (Object[])toResolve);
               vo.addOneValidationProblem(new ValidationProblem(this, parameterizedMsg, this.m_noParams));
            }
         }
         catch(InitException e)
         {
         }
      }

      // Runs before the panel and base checks, so the task holds the current panel text when
      // super.doValidation reads it.
      synchState();
      // Problems are gathered in a fixed order: destination problems, then panel problems, then
      // base-class problems.
      vo.addValidationProblems(((VicTaskLoadCPTARepPanel)this.display).doValidation());
      vo.addValidationProblems(super.doValidation());
      return vo;
   }

   /**
    * Method description : Method that retrieves the state of the task
    */
   @Override
   public Object getState()
   {
      synchState();
      return ((VicTaskLoadCPTARepPanel)this.display).getState();
   }

   /**
    * Method description : Method that handles validation of the selected component
    * @param problemComp the component that is selected.
    */
   @Override
   public void handleValidationProblem(Component problemComp)
   {
      ((VicTaskLoadCPTARepPanel)this.display).handleValidationProblem(problemComp);
   }

   @Override
   public void init()
   {
      // Copies values task to panel, the reverse of synchState.
      VicTaskLoadCPTARep task = (VicTaskLoadCPTARep)this.task;
      VicTaskLoadCPTARepPanel panel = (VicTaskLoadCPTARepPanel)this.display;

      panel.setUsername(task.getUsername());
      panel.setPassword(task.getPassword());
      panel.setHost(task.getHost());
      panel.setPort(task.getPort());
      panel.setSid(task.getSid());
      panel.setPurgePolicy(task.getPurgePolicy());
   }

   @Override
   public boolean setState(Object state)
   {
      boolean bValid;

      // Returns false if the bytes cannot be read back. synchState still runs, so the task takes
      // whatever the panel now holds, including fields restored before the failure.
      bValid = ((VicTaskLoadCPTARepPanel)this.display).setState(state);
      synchState();

      return bValid;
   }

   private void synchState()
   {
      // getTask returns the task passed to the constructor, the same object init reads from.
      VicTaskLoadCPTARep task = (VicTaskLoadCPTARep)super.getTask();
      VicTaskLoadCPTARepPanel panel = (VicTaskLoadCPTARepPanel)this.display;

      task.setUsername(panel.getUsername());
      task.setPassword(panel.getPassword());
      task.setHost(panel.getHost());
      task.setPort(panel.getPort());
      task.setSid(panel.getSid());
      task.setPurgePolicy(panel.getPurgePolicy());
   }

}
