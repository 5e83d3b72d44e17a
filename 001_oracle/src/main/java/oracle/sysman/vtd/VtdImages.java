/*
 * Loads the image bundle named Vtd once, when the class initializes, and serves images from it
 * either by symbol or by string property name.
 */
package oracle.sysman.vtd;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.resources.VtdImgID;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

// This class manages the image bundle.

public class VtdImages implements VtdImgID
{
    private static VxxnImage s_imageBundle;

    static {
        // Retrieve the bundle of images.
        try {
            s_imageBundle = new VxxnImage("Vtd");
        } catch (Throwable e) {
            VtdUtil.displayErrorBox(new BufferedFrame(), e, e.getMessage(), true, false);
            VtdConsole.exit(1);
        }
    }

    public static Image getImage(String imageSymbol) {
        return(s_imageBundle.getImage(imageSymbol));
    }

    public static Image getImageFromStr(String propertyName) {
        return(s_imageBundle.getImageFromString(propertyName));
    }
}
