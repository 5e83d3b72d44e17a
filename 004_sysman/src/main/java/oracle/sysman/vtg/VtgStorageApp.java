package oracle.sysman.vtg;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
	Database storage application.
*/

public class VtgStorageApp extends VTADbApp
{

	/**
	 * One bundle shared by all instances, loaded from the Vttg module.
	 */
	private static MessageBundle msgBundle = new MessageBundle ("Vttg");

	// Construct the MessageBundle with the module name, from which the
	// message bundle is loaded and which appears in the header of a
	// .msg file.
	// The image bundle is also created with the module name, from which
	// the base name of .jar and .cab files is constructed.
	public void init ()
	{
		// Parent init runs first so the frame exists before its icon is set.
		super.init ();

		setApplicationName (msgBundle.getMessage ("3021", false));
		Image img = new ImageBundle ("Vtg").getImage ("0001");
		// The icon is optional; when the image is missing the frame keeps its default.
		if (img != null)
			getFrame().setIconImage (img);

		addApplicationComponent (new VtgStorageComponent (this));

		setHelpBook ("master");
		setHelpTopic ("VtgStorageApp");
	}
}
