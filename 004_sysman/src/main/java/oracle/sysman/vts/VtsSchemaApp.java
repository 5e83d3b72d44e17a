package oracle.sysman.vts;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
 * Schema Manager for Oracle
 **/
public class VtsSchemaApp
    extends VTADbApp
{

    /** this component needs to create and initialize private instance of MessageBundle (Vtts) **/
    private static MessageBundle msgBundle = new MessageBundle("Vtts");

    public void init()
    {
        super.init();
        setApplicationName(msgBundle.getMessage("3025",false));

        /**
         * this component needs to access Image from resource bundle (Vts)
         **/
        ImageBundle imgBundle = new ImageBundle("Vts");
        Image img = imgBundle.getImage("1000");

        // The frame icon is only replaced when the bundle yields an image, so a missing entry
        // keeps the default icon.
        if (img!=null)
          getFrame().setIconImage(img);

        // The schema component is registered after the name and icon are set, and the help book
        // and topic follow it.
        addApplicationComponent(new VtsSchemaComponent(this));
        setHelpBook("master");
        setHelpTopic("VtsSchemaApp");
   }
}
