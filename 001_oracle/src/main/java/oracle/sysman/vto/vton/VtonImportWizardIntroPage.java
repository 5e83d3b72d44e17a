/*
 * Shows the first page of the import wizard, with its image and two intro paragraphs from the Vton
 * bundles. It always sends the wizard to page 1 next, recording its own index on the shared wizard
 * object, and on the way back reads and removes the last recorded index. The display-again
 * checkbox is saved through the import object for the current session user.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardIntroPage extends VtoDBWizardIntroPage
{

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    private VbonImport           _obj        = null;
    private VtonImportWizardObject vtoObj = null;
    private ImageBundle          m_imgBundle       = null;

	/**
	 * The title argument is not used, and vtoObj stays null for pages built this way.
	 */
	public VtonImportWizardIntroPage(String title, VbonImport o)
	{
		super(m_msgBundle.getMessage("3501", false), o);

		_obj = o;
	}

    public VtonImportWizardIntroPage(VbonImport o, VtonImportWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("3501", false), o);
        this.vtoObj = vtoObj;
        _obj = o;
    }

    private void _debug(String s) {
        VxxtTRACE.out(s);
    }

    protected Image getImage() {
        Image intro_image = null;

        ImageBundle ib;

        if ((ib = getImgBundle()) != null)
            intro_image = ib.getImage("2040");

        return intro_image;
    }

    /**
     * Created on first use and reused, so the image loader is only asked once.
     */
    protected ImageBundle getImgBundle() {
        if (m_imgBundle == null)
            m_imgBundle =
                new ImageBundle(getImageLoader(), "Vton");
        return m_imgBundle;
    }

    protected Vector getIntroText()
    {
	    Vector intro_text = new Vector();

        if (m_msgBundle != null) {
            intro_text.addElement(m_msgBundle.getMessage("3503", false));
            intro_text.addElement(m_msgBundle.getMessage("3504", false));
        }

	    return intro_text;
    }

    public int getNextPageIndex()
    {
        int cpi = getIndex();
        // Always page 1, whatever the import object holds.
        int nextPageIndex = 1;
        // Records this page's index before moving on so the next page can return to it.
        vtoObj.saveCurrentPageIndex(cpi);        
        return nextPageIndex;
    }

    public int getPreviousPageIndex()
    {
        // Uses the index recorded by the page that led here, then removes it so the next back step
        // reads the one before.
        int previousPageIndex = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return previousPageIndex;
    }

    public String getTitle()
	{
        String title = "";

        if (m_msgBundle != null) {
            title = m_msgBundle.getMessage("3502", false);
        }

        return title;		
    }

    public void onDisplayAgainChkboxStateChanged(boolean b)
    {
        // The value is stored through the import object viewed as a job object, keyed by a bundle
        // message and the session username of the wizard object's client component.
        try
        {
            ((VboDBJobObject)_obj).setShowIntroPage(m_msgBundle.getMessage("3500", false), vtoObj.getClientComponent().getSessionUsername(), b);
        } 
        catch (VboInsufficientInitException e) {
	       // The failure is only logged, so the checkbox change is not saved.
	       VxxtTRACE.out("VtonImportWizardIntroPage InsufficientInitException  " + e.necessaryInit);
	       e.printStackTrace();
        }
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonImportWizardIntroPage");
    }

    public void setObject(VboObject o)
    {
        _obj = VbonImportHelper.narrow(o);
    }
}
