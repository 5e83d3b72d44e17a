/*
 * Wraps the AppAlert and ExceptionAlert dialogs in one-call helpers. Each method builds an alert
 * on the given parent frame with a dialog-type number and a button-set number, sets the title, and
 * runs the alert. The confirm-style methods return true only when runAlert answers 1, and false
 * for any other answer.
 */
package oracle.sysman.vt.euser.base;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AlertUtil 
{
	/**
	 * Shared by every instance; only showRetryMessage reads from it.
	 */
	protected static MessageBundle m_MsgBundle			= new MessageBundle("Esmt");

//%----------------------------------------------------------------------------
	private void debug(String msg)
	{
		AdminTRACE.out("AlertUtil: " + msg);
	}

	public boolean showConfirmMessage(BufferedFrame parentFrame, String msg, String title)
	{
		// The type and button-set numbers are passed straight to AppAlert, which gives them their
		// meaning.
		int COMMAND_DLG_TYPE						 = 2;
		AppAlert appAlert = new AppAlert(parentFrame, msg,
						  								 COMMAND_DLG_TYPE,
						  								 3);
		appAlert.setTitle(title);
		int response = appAlert.runAlert();

		if (response == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showErrorMessage(BufferedFrame parentFrame, String msg, String title)
	{
		int ERROR_DLG_TYPE							 = 0;
		AppAlert appAlert = new AppAlert(parentFrame, msg,
											  		 ERROR_DLG_TYPE,
											  		 1);
		appAlert.setTitle(title);
		appAlert.runAlert();
	}

	public void showExceptionAlert(BufferedFrame parentFrame, String msg, String title, Exception e)
	{
		int COMMAND_DLG_TYPE						 = 1;
		// The exception itself is handed to the alert along with the message.
		ExceptionAlert exclmAlert	 = new ExceptionAlert(parentFrame, e, msg,
												  		  COMMAND_DLG_TYPE,
												  		  1);
		exclmAlert.setTitle(title);
		exclmAlert.runAlert();

	}

	public boolean showExclmConfirmMessage(BufferedFrame parentFrame, String msg, String title)
	{
		int COMMAND_DLG_TYPE						 = 1;
		AppAlert exclmAlert	 = new AppAlert(parentFrame, msg,
												  		  		  COMMAND_DLG_TYPE,
												  		  		  3);
		exclmAlert.setTitle(title);
		int response = exclmAlert.runAlert();

		if (response == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showNoteMessage(BufferedFrame parentFrame, String msg, String title)
	{
		int INFORMATION_DLG_TYPE					 = 2;
		AppAlert appAlert = new AppAlert(parentFrame, msg,
										  		 INFORMATION_DLG_TYPE,
										  		 1);
		appAlert.setTitle(title);
		appAlert.runAlert();
	}
	
	public boolean showRetryMessage(BufferedFrame parentFrame, String msg, String title)
	{
		int COMMAND_DLG_TYPE						 = 1;
		int YESNOCANCEL_BUTTONSET	 				 = 3;
		
		String MSG_LABEL_STRING_1025 = "1025";
		
		// The bundle text for key 1025 is appended with no separator, so the caller's message
		// should end with its own spacing or punctuation.
		msg += m_MsgBundle.getMessage(MSG_LABEL_STRING_1025, false);
		AppAlert appAlert = new AppAlert(parentFrame, msg,
												  		  		  COMMAND_DLG_TYPE,
												  		  		  YESNOCANCEL_BUTTONSET);
		appAlert.setTitle(title);
		int response = appAlert.runAlert();

		if (response == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}	
}
