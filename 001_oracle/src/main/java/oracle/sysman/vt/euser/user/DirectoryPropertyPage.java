/*
 * Abstract directory property page that adds nothing of its own, passing its constructor arguments
 * unchanged to UserAppDirectoryPropertyPage.
 */
package oracle.sysman.vt.euser.user;

public abstract class DirectoryPropertyPage extends UserAppDirectoryPropertyPage

{

	public DirectoryPropertyPage(UserGuiObject obj, String title, UserApp app, boolean blocking)
	{

		super(obj, title, app, blocking);
	}

}
