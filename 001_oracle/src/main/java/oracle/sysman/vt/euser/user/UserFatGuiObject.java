package oracle.sysman.vt.euser.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Gui object whose alerts and checks never prompt: they return false or do nothing.
 */
public class UserFatGuiObject extends UserGuiObject
{

	public UserFatGuiObject(String name, UserApp app, boolean blocking)
	{

		super(name, app, blocking);

	}

	protected void debug(String message)
	{
		AdminTRACE.out("UserFatGuiObject: " + message);
	}

	/**
	 * handle exception on apply data; does nothing.
	 */
	public void handleApplyException(Exception ex)
	{
	}

	/**
	 * called when data source change initiated.
	 */
	public void notifyDataSourceChange()
	{
		debug("notifyDataSourceChange :: enter");
	}

	/**
	 *
	 * show an alert of the specified message; always returns false.
	 */
	public boolean showAlert(String message)
	{

		//default to cancel
		boolean result = false;

		return result;
	}

	/**
	 * show alert on apply warning; does nothing.
	 */
	public void showApplyWarningAlert()
	{
	}

	/**
	 * ask user if supplied data is acceptable; always returns true.
	 * @return boolean
	 */
	public boolean verifyApplyData()
	{

		//do not verify for now
		boolean result = true;

		return result;
	}


}
