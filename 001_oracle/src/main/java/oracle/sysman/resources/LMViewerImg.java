/*
 * Maps image keys to icon resource paths for a bundle with no locale suffix, which makes it the
 * base bundle for every locale. getContents hands its static table to the library's lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class LMViewerImg extends ListResourceBundle
    implements LMViewerImgID
{
    public LMViewerImg()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each key from "10" to "18" equals one constant in LMViewerImgID. Each value begins with a
     * slash, which makes the path absolute if it is passed to Class.getResource.
     */
    static final Object contents[][] = {
        {
            "10", "/oracle/sysman/vt/lmviewer/images/lmviewer32.gif"
        }, {
            "11", "/oracle/sysman/vt/lmviewer/images/lmviewer16.gif"
        }, {
            "12", "/oracle/sysman/vt/lmviewer/images/aboutimage.gif"
        }, {
            "13", "/oracle/sysman/vt/lmviewer/images/criteria.gif"
        }, {
            "14", "/oracle/sysman/vt/lmviewer/images/results.gif"
        }, {
            "15", "/oracle/sysman/vt/lmviewer/images/both.gif"
        }, {
            "16", "/oracle/sysman/vt/lmviewer/images/expand.gif"
        }, {
            "17", "/oracle/sysman/vt/lmviewer/images/contract.gif"
        }, {
            "18", "/oracle/sysman/vt/lmviewer/images/dictionary.gif"
        }
    };
}
