/*
 * Looks up images by string key in one image bundle named VtSlr, created once when the class
 * initializes and shared by all callers.
 */
package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.sysman.resources.VtSlrImgID;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrImg implements VtSlrImgID {
    //~ Static fields/initializers ---------------------------------------------

    private static VxxnImage s_imageBundle;

    //~ Static initializer -----------------------------------------------------

    static {
        try {
            s_imageBundle = new VxxnImage("VtSlr");
        } catch (Throwable t) {
            // A load failure is only traced, leaving the bundle field null.
            VxxtTRACE.out(t);
        }
    }

    //~ Methods ----------------------------------------------------------------

    public static Image getImage(String imageNumStr) {
        return s_imageBundle.getImage(imageNumStr);
    }
}
