/*
 * Initialises the security application: it sets the localized application name, sets the frame
 * icon when the image loads, registers a single VtySecurityComponent and points help at its topic.
 */
package oracle.sysman.vty;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtySecurityApp extends VTADbApp {
    private static MessageBundle msgBundle = new MessageBundle("Vtty");


    public VtySecurityApp()
    {
        super();
    }


    public void init()
    {
        // The base initialisation runs first, and the name, icon, component and help settings
        // below are applied on top of it.
        super.init();

        setApplicationName(msgBundle.getMessage("3012", false));

        ImageBundle imageBundle = new ImageBundle("Vty");
        Image image = imageBundle.getImage("0001");
        // When the image cannot be found, the frame's icon is left unchanged.
        if(image != null)
        {
           getFrame().setIconImage(image);
        }

        addApplicationComponent(new VtySecurityComponent(this));

        setHelpBook("master");
        setHelpTopic("VtySecurityApp");
    }


}
