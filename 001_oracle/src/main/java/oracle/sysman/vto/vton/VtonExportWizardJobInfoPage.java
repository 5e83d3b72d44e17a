/*
 * Serves as the job information page of the export wizard. It supplies a title and image and
 * carries override credentials between the base page's entries and the shared wizard object. The
 * constructors fix editability: it follows the wizard's read-only flag, an explicit argument, or
 * the default of true. initializePage fills the username, password and role entries from the
 * wizard object when an override is stored. wizardValidatePage writes the entries back, or clears
 * them when override is not selected. getNextPageIndex records this page's index and returns -1.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardJobInfoPage extends VtoDBWizardJobInfoPage
{

    private static MessageBundle m_msgBundle = MessageBundle
                                                     .getMessageBundle("Vton");

    private VbonExport           _obj        = null;

    private VtonExportWizardObject vtoObj      = null;

    /**
     * Created in every constructor but not read elsewhere in this class.
     */
    private VtonExportSQLList    sqlList     = null;

    private ImageBundle          m_imgBundle = null;

    /**
     * Stays true unless the wizard object reports read-only or a caller passes false;
     * initializePage reads it.
     */
    private boolean              m_editable  = true;

    public VtonExportWizardJobInfoPage(String s, VbonExport vbonexport)
    {
        super(m_msgBundle.getMessage("3013", false), vbonexport);
        _obj = vbonexport;
        sqlList = new VtonExportSQLList();
        // Each constructor turns on the base page's override option, which the credential handling
        // below relies on.
        setShowOverride(true);
    }

    public VtonExportWizardJobInfoPage(VbonExport vbonexport,
            VtonExportWizardObject pObj)
    {
        super(m_msgBundle.getMessage("3013", false), vbonexport);
        vtoObj = pObj;
        _obj = vbonexport;
        sqlList = new VtonExportSQLList();
        m_editable = !vtoObj.isWizardReadOnly();
        setShowOverride(true);
    }

    public VtonExportWizardJobInfoPage(VbonExport vbonexport,
            VtonExportWizardObject pObj, boolean isEditable)
    {
        super(m_msgBundle.getMessage("3013", false), vbonexport);
        vtoObj = pObj;
        _obj = vbonexport;
        sqlList = new VtonExportSQLList();
        m_editable = isEditable;
        setShowOverride(true);
    }

    private void _debug(String s)
    {
        VxxtTRACE.out(s);
    }

    public Image getImage()
    {
        Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if (null != imgBundle)
        {
            image = imgBundle.getImage("2008");
        }
        return image;
    }

    protected ImageBundle getImgBundle()
    {
        if (null == m_imgBundle)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }
        return m_imgBundle;
    }

    /**
     * Returns an empty string in both branches.
     */
    public String getIntroText()
    {
        String s = "";
        if (null != m_msgBundle)
        {
            s = "";
        }
        return s;
    }

    public int getNextPageIndex()
    {
        // Saves this page's index so a later page can go back to it, then returns -1 instead of
        // another page index.
        int i = getIndex();
        int j = -1;
        vtoObj.saveCurrentPageIndex(i);
        return j;
    }

    /**
     * Returns the object last set by a constructor or by setObject.
     */
    protected VboObject getObject()
    {
        return _obj;
    }

    public int getPreviousPageIndex()
    {
        int ppi = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return ppi;
    }

    public String getTitle()
    {
        String s = "";
        if (null != m_msgBundle)
        {
            s = m_msgBundle.getMessage("3014", false);
        }
        return s;
    }

    protected void initializePage()
    {
        // Base initialisation runs first; the entries set below then overwrite what it produced.
        super.initializePage();

        // If wizard is not editable, GUI must be kept not interactable

        if (!m_editable)
        {
            // setEditable is only called to lock the page; an editable page keeps the base
            // default.
            setEditable(m_editable);
        }

        // Restores stored credentials only when override is on. Its string form is "true", which
        // matches the test in wizardValidatePage.
        if ((vtoObj != null) && vtoObj.getOverride())
        {
            setUsernameEntry(vtoObj.getUsername());
            setPasswordEntry(vtoObj.getPassword());
            setRoleEntry(vtoObj.getRole());
            setOverrideEntry(String.valueOf(vtoObj.getOverride()));
        }
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonExportWizardJobInformationPage");
    }

    public void setObject(VboObject vboobject)
    {
        _obj = VbonExportHelper.narrow(vboobject);
    }

    /**
     *  Stores the override credentials entered on this page in the wizard
     *  object, or clears them when override is not selected.
     *
     *@param  e  The wizard event.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        super.wizardValidatePage(e);
        // The override entry must equal "true" exactly; any other text, such as "TRUE", counts as
        // not selected and clears the credentials. Nothing is stored when vtoObj is null.
        if (getOverrideEntry().equals("true") && vtoObj != null)
        {
            vtoObj.setOverrideCred(true, getUsernameEntry(),
                    getPasswordEntry(), getRoleEntry());
        }
        else if (vtoObj != null)
        {
            // Override off is recorded with empty username, password and role.
            vtoObj.setOverrideCred(false, "", "", "");
        }
    }
}


/*---------------------------------------------------------------------
--- End of file VtonExportWizardJobInfoPage.java
---------------------------------------------------------------------*/
