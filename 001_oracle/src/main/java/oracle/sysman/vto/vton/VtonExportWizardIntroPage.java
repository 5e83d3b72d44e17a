/*
 * Serves as the opening page of an export wizard: it supplies a title, an image and two lines of
 * intro text from the "Vton" message and image bundles. It also keeps the user's choice about
 * showing this page again. For navigation it shares a wizard object with the other pages.
 * getNextPageIndex saves this page's index there, and getPreviousPageIndex reads and then removes
 * the index the wizard object reports as previous. The export object given to a constructor or
 * setObject is the target for the show-again setting.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardIntroPage extends VtoDBWizardIntroPage
{

    /**
     * Static and shared by all instances; supplies the title, the intro lines and the first
     * argument passed to setShowIntroPage.
     */
    private static MessageBundle m_msgBundle                        = MessageBundle
                                                                            .getMessageBundle("Vton");

    /**
     * Export object the page works on; setObject replaces it, and onDisplayAgainChkboxStateChanged
     * casts it to VboDBJobObject.
     */
    private VbonExport           _obj;

    /**
     * Wizard-wide object used for page history and for the session user name; only the
     * two-argument constructor sets it.
     */
    private VtonExportWizardObject vtoObj;

    /**
     * Built lazily by getImgBundle, so getImageLoader is called only on first use.
     */
    private ImageBundle          m_imgBundle                        = null;

    public VtonExportWizardIntroPage(String s, VbonExport vbonexport)
    {
        super(m_msgBundle.getMessage("3251",
                                     false),
              vbonexport);
        _obj = vbonexport;
    }

    public VtonExportWizardIntroPage(VbonExport vbonexport,
                                     VtonExportWizardObject pObj)
    {
        super(m_msgBundle.getMessage("3251",
                                     false),
              vbonexport);
        vtoObj = pObj;
        _obj = vbonexport;
    }

    private void _debug(String s)
    {
        VxxtTRACE.out(s);
    }

    protected java.awt.Image getImage()
    {

        java.awt.Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if (null != imgBundle)
        {
            image = imgBundle.getImage("2000");
        }
        return image;
    }

    protected ImageBundle getImgBundle()
    {
        if (null == m_imgBundle)
        {
            m_imgBundle = new ImageBundle(getImageLoader(),
                                          "Vton");
        }
        return m_imgBundle;
    }

    protected Vector getIntroText()
    {
        Vector vector = new Vector();
        // If the bundle is missing, an empty vector is returned and no intro lines appear.
        if (null != m_msgBundle)
        {
            vector.addElement(m_msgBundle.getMessage("3253",
                                                     false));
            vector.addElement(m_msgBundle.getMessage("3254",
                                                     false));
        }
        return vector;
    }

    /**
     * Stores this page's index in the wizard object before moving on, then returns the fixed next
     * index 1.
     */
    public int getNextPageIndex()
    {
        int index = getIndex();
        int i = 1;
        vtoObj.saveCurrentPageIndex(index);
        return i;
    }

    /**
     * Reads the previous index and then removes it from the wizard object, pairing with
     * saveCurrentPageIndex in getNextPageIndex.
     */
    public int getPreviousPageIndex()
    {
        int ppi = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return ppi;
    }

    public String getTitle()
    {
        String title = "";
        if (null != m_msgBundle)
        {
            title = m_msgBundle.getMessage("3252",
                                           false);
        }
        return title;
    }

    /**
     * Stores the checkbox flag for the current session user through the export object. If that
     * object reports incomplete initialisation, the exception is traced with its necessaryInit
     * value and the flag is not stored.
     */
    public void onDisplayAgainChkboxStateChanged(boolean flag)
    {
        try
        {
            VboDBJobObject vbodbjobobject = (VboDBJobObject) _obj;
            vbodbjobobject
                    .setShowIntroPage(m_msgBundle.getMessage("3250",
                                                             false),
                                      vtoObj.getClientComponent()
                                              .getSessionUsername(),
                                      flag);
        }
        catch (VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("VtonExportWizardIntroPage InsufficientInitException  "
                    + vboinsufficientinitexception.necessaryInit);
            vboinsufficientinitexception.printStackTrace();
        }
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonExportWizardIntroPage");
    }

    public void setObject(VboObject vboobject)
    {
        // narrow converts the generic object to a VbonExport before it is kept.
        _obj = VbonExportHelper.narrow(vboobject);
    }
}


/*---------------------------------------------------------------------
--- End of file VtonExportWizardIntroPage.java
---------------------------------------------------------------------*/
