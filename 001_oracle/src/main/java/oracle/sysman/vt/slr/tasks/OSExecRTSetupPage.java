/*
 * Setup tab for running an OS command: it holds a labelled command field and a labelled arguments
 * field, and reports a problem if the command is blank. Its state travels as two serialized
 * strings, command first and arguments second. getStateHelper and setStateHelper must keep that
 * order, because RTParamPanel writes and reads the reporting page's state in the same stream
 * directly after these two strings.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.GridBagConstraints;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Execute Command Real Time Job view
 *
 */
public class
   OSExecRTSetupPage
extends
   RTSetupPage
{
   /**
    * @label Command
    */
   private LWTextField m_commandTF = null;
   /**
    * @label Command:
    */
   private LWLabel m_commandLB = null;

   /**
    * @label Arguments
    */
   private LWTextField m_argTF = null;
   /**
    * @label Arguments:
    */
   private LWLabel m_argLB = null;

   public OSExecRTSetupPage()
   {
      m_commandLB = new LWLabel(SlrStr.getMessage("6042"));
	   m_argLB = new LWLabel(SlrStr.getMessage("6045"));
      add(m_commandLB, 0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0D, 0D, 5, 5, 0, 5);
      m_commandTF = new LWTextField(45);
      m_commandTF.setToolTipValue(SlrStr.getMessage("6043"));
      m_commandLB.setLabelFor(m_commandTF);
      add(m_commandTF, 0, 1, 2, 1, 0, GridBagConstraints.NORTHWEST, 1D, 0D, 5, 5, 5, 5);
	   add(m_argLB, 0,2, 1,1, 0, GridBagConstraints.NORTHWEST, 0D, 0D, 5,5,0,5);
	   m_argTF = new LWTextField(45);
	   m_argTF.setToolTipValue(SlrStr.getMessage("6046"));
	   m_argLB.setLabelFor(m_argTF);
	   // Of the four components, only the arguments field is given a nonzero second weight (1D).
	   add(m_argTF, 0, 3, 2, 1, 0, GridBagConstraints.NORTHWEST, 1D, 1D, 5, 5, 5, 5);
      this.setVisible(true);
   }

   /**
    * Reports a problem when no command has been entered.
    */
   public ValidationObject doValidation(RTBaseDisplay parent)
   {
      ValidationObject vr = new ValidationObject();
	   // A command made only of whitespace counts as empty. The arguments are not checked, so an
	   // empty argument string passes.
	   if (getCommand().trim().equals(""))
      {
         // The message is 6100 filled in with label 6044, and the command text field is passed as
         // the component the problem points at.
         vr.addOneValidationProblem( new ValidationProblem(parent,
                                                           SlrStr.formatMessage("6100",
                                                           new String[] { SlrStr.getMessage("6044")}),
                                                           m_commandTF));
      }
      return vr;
   }

   protected void finalize()
   throws Throwable
   {
      m_commandLB = null;
      m_commandTF = null;
	   m_argLB = null;
	   m_argTF = null;
      super.finalize();
   }

   /** Get command
    * @return Returns the command text
    */
   public String
   getCommand()
   {
      return m_commandTF.getText();
   }

	/** Get command arguments
	 * @return Returns parameters
	 */
	public String
	getParameters()
	{
		return m_argTF.getText();
	}

   /**
    * @see RTSetupPage
    */
   public ObjectOutputStream
   getStateHelper(ObjectOutputStream oos)
   {
      // A write failure is only traced, and the same stream is still returned, so the caller goes
      // on to write the reporting page's state after it.
      try
      { oos.writeObject(getCommand());
	      oos.writeObject(getParameters());
      }
      catch(Exception e)
      {VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);}
      return oos;
   }

   /** Set Execute Command
    * @param command Sets command
    */
   public void
   setCommand(String command)
   {
      m_commandTF.setText(command);
   }

   public void
   setEnabled(boolean enable)
   {
      m_commandTF.setEditable(enable);
	   m_argTF.setEditable(enable);
   }

	/** Set Execute Command parameters
	 * @param parameters Sets command parameters
	 */
	public void
	setParameters(String parameters)
	{
		m_argTF.setText(parameters);
	}

   /**
    * Restores the GUI from saved state
    */
   public void
   setStateHelper(ObjectInputStream ois)
   {
      try
      {
         // The reads mirror the write order. If the first read fails, neither field changes. The
         // exception is caught here, so RTParamPanel.setState still returns true.
         String command = (String) ois.readObject();
         setCommand(command);
	      String parameters = (String) ois.readObject();
	      setParameters(parameters);
      }
      catch(Exception e)
      {VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage"+e);}
   }
}
