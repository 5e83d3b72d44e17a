package oracle.sysman.vic;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CmDiskFull;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog for configuring the Cm Disk Full test.
 *
 */
public class VicEventCmDiskFullDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

	public static MessageBundle s_msgFile = new MessageBundle("Via");

	private ClientData m_clientData = null;
	


	/**
	 * Constructor for VicEventCmDiskFullDisplay.
	 */
	public VicEventCmDiskFullDisplay()
	{
		super(new CmDiskFull());
		this.display = new VicCmDiskFullPanel(this);

	}


	/**
	 * Validates the disk full form values and checks that every concurrent manager
	 * destination has preferred credentials
	 * @return ValidationObject which contains the result of the validation
	 */

	public ValidationObject doValidation()
	{
		// The panel values are copied into the task first, so the base validation and the panel
		// validation see what is on screen.
		synchState();

		super.doValidation();
		ValidationObject tmp = ((VicCmDiskFullPanel) display).doValidation();

		//	Checks for empty credential values
		Target[] t = m_clientData.submitableDestinations;
		User u    = null;
		PreferredCredential pc = null;
		CmCredentials credObj = null;
		String msg = null;
		try
		{
			// A checked exception from any call here stops the loop, and the destinations seen so
			// far are the only ones reported.
			u = m_clientData.client.getUserManager().getCurrentUser();
			// Throws NullPointerException if setClientData was not called before validation.
			for (int i = 0; i < t.length; i++)
			{
				// Only concurrent manager destinations need preferred credentials; other
				// destination types are skipped.
				if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", t[i].type))
				{
					pc = u.getPreferredCredential(t[i]);
					// One credentials object is created lazily and reused for every destination,
					// each call overwriting the previous credential.
					if (credObj == null)
					{
						credObj = (CmCredentials) (Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance());
					}
					credObj.setCredential(pc.getRawCredentials());
					if (credObj.isCredentialsEmpty())
					{
						// Names of destinations with empty credentials are joined as "a, b, c" so
						// one problem lists them all.
						if (msg == null)
						{
							msg = t[i].name;
						}
						else
						{
							msg += ", " + t[i].name;
						}
					}
				}
			}
		}

		catch (InitException e)
		{
			VxxtTRACE.out(e);
		}
		catch (BadParameterException e)
		{
			VxxtTRACE.out(e);
		}
		catch (SecureCommException e)
		{
			VxxtTRACE.out(e);
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out(e);
		}
		catch (InstantiationException e)
		{
			VxxtTRACE.out(e);
		}
		catch (IllegalAccessException e)
		{
			VxxtTRACE.out(e);
		}

		// A problem is added only when at least one destination lacks credentials; otherwise the
		// panel result is returned as is.
		if (msg != null)
		{
			MessageBundle mbh = new MessageBundle("VtceTests");
			msg = mbh.getMessage("3265", false, new Object[]
			{
				msg });
			tmp.addOneValidationProblem(new ValidationProblem(null, msg, display));
		}
		return tmp;
	}


	/**
	 * Save the state of the Condition Panel-> gets it into the underlying Job 
	 * @return Object returns the object to save
	 */
	public Object getState()
	{
		// The task is updated from the panel before the panel state is read, so both hold the same
		// values.
		synchState();
		return ((VicCmDiskFullPanel) display).getState();
	}


	/**
	 * Triggerred by doValidation call, this method brings the focus to the first field 
	 * which doValidation found an error with
	 * @param component component to receive the focus
	 */
	public void handleValidationProblem(Component component)
	{
		((VicCmDiskFullPanel) display).handleValidationProblem(component);
	}


	/**
	 * Initialize the disk full display dialog to hold the values set on the disk full event tests
	 */
	public void init()
	{
		((VicCmDiskFullPanel)display).setOutputChecked(((CmDiskFull)task).getOutputChecked().equals("true"));
		((VicCmDiskFullPanel)display).setLogChecked(((CmDiskFull)task).getLogChecked().equals("true"));
		((VicCmDiskFullPanel)display).setOtherChecked(((CmDiskFull)task).getOtherChecked().equals("true"));
		
		((VicCmDiskFullPanel)display).setOutputAlert(((CmDiskFull)task).getOutputAlert());
		((VicCmDiskFullPanel)display).setOutputWarning(((CmDiskFull)task).getOutputWarning());
		((VicCmDiskFullPanel)display).setLogAlert(((CmDiskFull)task).getLogAlert());
		((VicCmDiskFullPanel)display).setLogWarning(((CmDiskFull)task).getLogWarning());
		((VicCmDiskFullPanel)display).setOtherName(((CmDiskFull)task).getOtherName());
		((VicCmDiskFullPanel)display).setOtherAlert(((CmDiskFull)task).getOtherAlert());
		((VicCmDiskFullPanel)display).setOtherWarning(((CmDiskFull)task).getOtherWarning());
	}


	/**
	 * Tells whether the user may leave this display.
	 * @return boolean always true
	 */
	public boolean isExitAllowed()
	{
		return (true);
	}


	/**
	 * Stores the client data used to look up preferred credentials.
	 */
	public void setClientData(ClientData cd)
	{
		m_clientData = cd;
	}


	public void setEnabled(boolean flag)
	{
		((VicCmDiskFullPanel) display).setEnabled(flag);
	}


	/**
	 * Initialize the Condition Panel save state -> hold the state save of the underlying job
	 * @return boolean returns true if successfull
	 */
	public boolean setState(Object o)
	{
		boolean result = false;
		// The panel is loaded before synchState, because synchState copies panel values into the
		// task and would otherwise overwrite them.
		result = ((VicCmDiskFullPanel) display).setState(o);
		synchState();
		return (result);
	}


	/**
	 *  Copies the panel values into the underlying task
	 */
	private void synchState()
	{
		// Copies every field, checked or not, so the task always mirrors the whole panel.
		CmDiskFull equiv = (CmDiskFull)super.getTask();

		equiv.setOutputChecked(((VicCmDiskFullPanel) display).getOutputChecked());
		equiv.setOutputAlert(((VicCmDiskFullPanel) display).getOutputAlert());
		equiv.setOutputWarning(((VicCmDiskFullPanel) display).getOutputWarning());
		
		equiv.setLogChecked(((VicCmDiskFullPanel) display).getLogChecked());
		equiv.setLogAlert(((VicCmDiskFullPanel) display).getLogAlert());
		equiv.setLogWarning(((VicCmDiskFullPanel) display).getLogWarning());
		
		equiv.setOtherChecked(((VicCmDiskFullPanel) display).getOtherChecked());
		equiv.setOtherName(((VicCmDiskFullPanel) display).getOtherName());
		equiv.setOtherAlert(((VicCmDiskFullPanel) display).getOtherAlert());
		equiv.setOtherWarning(((VicCmDiskFullPanel) display).getOtherWarning());
	}
}
