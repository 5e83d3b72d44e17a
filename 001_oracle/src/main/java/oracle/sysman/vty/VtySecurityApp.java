/*
 * After the base init, sets the application name, sets the frame icon only when the image loads,
 * adds the security component, and sets the help book and topic.
 */
package oracle.sysman.vty;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtySecurityApp extends VTADbApp
{
	private static MessageBundle msgBundle = new MessageBundle("Vtty");

    public void init()
	{
		super.init();

		setApplicationName(msgBundle.getMessage("3012", false));

		ImageBundle imgBundle = new ImageBundle("Vty");
		Image appImg = imgBundle.getImage("0001");
		if(appImg!=null)
			getFrame().setIconImage(appImg);

		addApplicationComponent(new  VtySecurityComponent(this));

		setHelpBook("master");
		setHelpTopic("VtySecurityApp");
	}
}
