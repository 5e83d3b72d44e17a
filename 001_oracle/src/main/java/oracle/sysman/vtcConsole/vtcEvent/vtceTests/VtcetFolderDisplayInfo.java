/*
 * Gives the console folder labels by looking each label id up in the VtcetFolder bundle. It
 * supplies no icons, and its image loader and locale setters do nothing.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcetFolderDisplayInfo implements DisplayDriver
{
    /**
     * Static, so one bundle is loaded when the class loads and is shared by all instances.
     */
    public static MessageBundle msgFile = 
        MessageBundle.getMessageBundle("VtcetFolder");

    public Image getIcon(String iconName)
    {
        // Returns null for any icon name.
        return null;
    }
    
    public String getLabel(String labelID)
    {
        return msgFile.getMessage(labelID, false);
    }
    
    public void setImageLoader(ImageLoader loader)
    {
    }
    
    public void setLocale(String localeId)
    {
    }
    
    /**
     * The bundle keeps its locale, because both setLocale methods ignore their argument.
     */
    public void setLocale(Locale locale)
    {
    }
}
