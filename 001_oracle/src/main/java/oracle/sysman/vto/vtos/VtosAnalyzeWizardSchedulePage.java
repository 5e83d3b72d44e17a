/*
 * Provides the schedule step of the analyze wizard. It supplies its title, intro text, image and
 * help topic from the Vtos bundles. Forward navigation depends on the multiple-database checkbox:
 * the page records its own index in the shared wizard object and moves to page 6 or 7. Toggling
 * the checkbox shows or hides page 6 to match. Backward navigation pops the index that an earlier
 * page saved.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardSchedulePage extends VtoDBWizardSchedulePage
{

    /**
     * Assigned in the static block at the end of the class. Static initialisation runs before any
     * constructor, so the super calls can already read it.
     */
    private static MessageBundle m_msgBundle;
    private VbosAnalyze _obj = null;
    private VtosAnalyzeWizardObject vtoObj = null;
    private ImageBundle m_imgBundle = null;

    public VtosAnalyzeWizardSchedulePage(String s, VbosAnalyze analyze)
    {
        super(m_msgBundle.getMessage("5430", false), analyze);
        _obj = analyze;
    }

    public VtosAnalyzeWizardSchedulePage(VbosAnalyze analyze, VtosAnalyzeWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("5430", false), analyze);
        this.vtoObj = vtoObj;
        _obj = analyze;
    }

    public VtosAnalyzeWizardSchedulePage(VbosAnalyze analyze, VtosAnalyzeWizardObject vtoObj, boolean flag)
    {
        super(m_msgBundle.getMessage("5430", false), analyze, flag);
        this.vtoObj = vtoObj;
        _obj = analyze;
    }

    private void _debug(String s)
    {
        VxxtTRACE.out(s);
    }

    public Image getImage()
    {
        Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if(imgBundle != null)
            image = imgBundle.getImage("1306");
        return image;
    }

    /**
     * Creates the image bundle on first use and reuses it afterwards.
     */
    protected ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(((VtoWizardPage)this).getImageLoader(), "Vtos");
        return m_imgBundle;
    }

    /**
     * Returns an empty string when no message bundle is available.
     */
    public String getIntroText()
    {
        String s = "";
        if(m_msgBundle != null)
            s = m_msgBundle.getMessage("5438", false);
        return s;
    }

    /**
     * Saves this page's index so the next page's getPreviousPageIndex can pop it and return here.
     * For example, with multiple databases selected the wizard goes to page 6, otherwise to page
     * 7.
     */
    public int getNextPageIndex()
    {
        int index = ((WizardPage)this).getIndex();
        int nextIndex = 7;
        if(((VtoDBWizardSchedulePage)this).isMultipleDBSelected())
            nextIndex = 6;
        vtoObj.saveCurrentPageIndex(index);
        return nextIndex;
    }

    /**
     * Each call removes the saved index it returns, so earlier pages are revisited in reverse
     * order.
     */
    public int getPreviousPageIndex()
    {
        int previousPageIndex = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return previousPageIndex;
    }

    public String getTitle()
    {
        String s = "";
        if(m_msgBundle != null)
            s = m_msgBundle.getMessage("5430", false);
        return s;
    }

    /**
     * Keeps page 6 visible only while the checkbox is selected, matching the index that
     * getNextPageIndex chooses.
     */
    protected void selectedMultipleDBCheckbox(boolean selected)
    {
        super.selectedMultipleDBCheckbox(selected);
        ((BaseWizard)vtoObj.getWizard()).getPageAt(6).setVisible(selected);
    }

    protected void setHelp()
    {
        ((VtoWizardPage)this).setHelpBook("master");
        ((VtoWizardPage)this).setHelpTopic("VtosAnalyzeWizardSchedulePage");
    }

    public void setObject(VboObject object)
    {
        _obj = VbosAnalyzeHelper.narrow(object);
    }

    static 
    {
        m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    }
}
