package oracle.sysman.vt.slr.tasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base display for the EM Trusted Slave RT tasks; holds the parameter
 * panel and keeps it in step with the task.
 *
 */
public abstract class
   RTBaseDisplay
extends
   VtkBaseTaskDisplay
implements
   TrustedTaskInterface
{
   /**
    * Client object for interaction with EM core
    * @see oracle.sysman.emSDK.client.omsClient.ClientData
    */
   protected ClientData m_clientData = null;

   public RTBaseDisplay(RTBase b)
   {
      super(b);
      // Subclasses may replace this panel with one holding their own setup page.
      display = new RTParamPanel(this);
      display.setVisible(false);
   }

   /**
    * Perform all validation of the RT task and return an object for validation.
    * Destinations whose agent is not version 9.x are reported as problems.
    */
   public ValidationObject
   doValidation()
   {
      // Panel values are pushed into the task before checking, so validation sees current input.
      synchState();
      ValidationObject vr = new ValidationObject();
      // m_clientData must be set by setClientData before validating, or this throws.
      Target[] agentTargets = m_clientData.submitableDestinations;
      Target agentTgt = null;
      String agentVersion = null;
      for(int i = 0; i < agentTargets.length; i++)
      {
         try
         {
            agentVersion = m_clientData.client.getTargetManager().getTargetInfo(agentTargets[i]).getNodeProperty("agentVersion");
            // Any destination whose agent version is missing or does not start with "9." is added
            // as a problem pointing at the panel.
            if(agentVersion == null || !agentVersion.startsWith("9."))
            vr.addOneValidationProblem( new ValidationProblem(this,
                                                                SlrStr.formatMessage("6103", new String[] { agentTargets[i].name }),
                                                                display));
         }
         catch(InitException e)
         {VxxtTRACE.out(e);}
      }
      // Setup and reporting page problems are added after the agent version checks.
      vr.addValidationProblems(((RTParamPanel)display).doValidation(this));
      return vr;
   }


   protected void
   finalize()
   throws Throwable
   {
      m_clientData = null;
      super.finalize();
   }

   /**
    * @return Reference to selected client data.
    * @see oracle.sysman.emSDK.client.omsClient.ClientData
    */
   public ClientData
   getClientData()
   {
      return m_clientData;
   }

   public abstract String
   getRTRepPageLabel();

   /**
    *
    * @return Returns Repository VdbIDLSession
    */
   private VdbIDLSession
   getRepSession()
   {
      try
      {
         // Null is returned on an invalid session key; callers must check for it.
         return new VdbIDLSession(EMClient.getBackendVboDBServer().getRepositorySession(m_clientData.client.getSessionKey()));
      }
      catch (VxxInvalidOEMKeyException v)
      {VxxtTRACE.out(v);}
      return null;
   }

   /**
    * Implements state persistence mechanism
    * @return Returns state data as a serialized Object
    */
   public Object
   getState()
   {
      // The task is updated from the panel before state is taken, keeping both in step.
      synchState();
      return ((RTParamPanel)display).getState();
   }

   public void
   handleValidationProblem(Component c)
   {
      ((RTParamPanel)display).handleValidationProblem(c);
   }

   /**
    * Allow display to be initialized from task data
    */
   public void
   init()
   {
      ((RTParamPanel)display).getReportingPage().setReportGroup(((RTBase)task).getReportGroup());
      ((RTParamPanel)display).getReportingPage().setReportLabel(((RTBase)task).getReportLabel());
      ((RTParamPanel)display).getReportingPage().setIndicateThresh(((RTBase)task).getIndicateThresh());
      ((RTParamPanel)display).getReportingPage().setThreshold(((RTBase)task).getThreshold());
      ((RTParamPanel)display).getReportingPage().setTimeType(((RTBase)task).getTimeType());
   }

   public boolean
   isExitAllowed()
   {
      return true;
   }

   /**
    * Release a Database Session
    */
   private void
   releaseRepSession(VdbIDLSession session)
   {
      try
      {
         EMClient client = m_clientData.client;
         EMClient.getBackendVboDBServer().releaseRepositorySession(session.getCORBASession());
      }
      catch (VdbSQLException vs)
      {VxxtTRACE.out(vs);}
      catch (VdbLostConnectionException vl)
      {VxxtTRACE.out(vl);}
   }

   /**
    * Set the display members with the updated ClientData.
    * Get the Database connection information from the EM connection to OMS.
    * @see ClientData
    */
   public void
   setClientData(ClientData clientData)
   {
      // A null argument keeps the previous client data.
      if(clientData == null)
         return;
      m_clientData = clientData;
      ((RTBase)super.getTask()).setClientData(clientData);

      //Save the dbSession key info for later restoration

      VdbIDLSession session = getRepSession();
      // Without a repository session, the task keeps its earlier credentials and connect string.
      if(session == null)
         return;
      ((RTBase)super.getTask()).setEMUsername(session.getUsername());
      ((RTBase)super.getTask()).setEMPassword(session.getPassword());
      ((RTBase)super.getTask()).setConnectString(session.getService());
      // The session is only used to copy credentials, so it is released straight after.
      releaseRepSession(session);
   }

   /**
    *
    * Set the components to be enabled.
    */
   public void
   setEnabled(boolean enable)
   {
      ((RTParamPanel)display).setEnabled(enable);
   }

   /**
    * Implements state persistence mechanism
    * @return Returns true if state data was set successfully
    */
   public boolean
   setState(Object state)
   {
      // Panel is restored first, then its values are pushed into the task, even when restoring
      // failed.
      boolean retVal = ((RTParamPanel)display).setState(state);
      synchState();
      return retVal;
   }

   /**
    * This method causes the display's reporting page to commit its
    * state information into the task.
    */
   protected void
   synchState()
   {
      RTBase task = (RTBase)super.getTask();
      task.setReportGroup(((RTParamPanel)display).getReportingPage().getReportGroup());
      task.setReportLabel(((RTParamPanel)display).getReportingPage().getReportLabel());
      task.setIndicateThresh(((RTParamPanel)display).getReportingPage().getIndicateThresh());
      task.setThreshold(((RTParamPanel)display).getReportingPage().getThreshold());
      task.setTimeType(((RTParamPanel)display).getReportingPage().getTimeType());
   }
}
