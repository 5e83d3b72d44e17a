/*
 * Shows the import wizard's job information page, which adds optional override credentials to the
 * base job info page. initializePage re-fills the credential fields from the shared wizard object
 * when an override is stored, and wizardValidatePage either stores the entered credentials there
 * or clears them, so the values survive moving between pages. Both methods run the base class
 * first. Forward navigation always leads to page 11, and backward navigation uses and removes the
 * index recorded on the wizard object.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardJobInfoPage extends VtoDBWizardJobInfoPage
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    private VbonImport           _obj        = null;
    private VtonImportWizardObject vtoObj = null;
    private VtonImportSQLList sqlList   = null;
    private ImageBundle          m_imgBundle       = null;
    private boolean m_editable = true;
    
	/**
	 * The title argument is not used and vtoObj stays null, so credentials are neither restored
	 * nor stored for pages built this way.
	 */
	public VtonImportWizardJobInfoPage(String title, VbonImport o)
	{
		super(m_msgBundle.getMessage("3013", false), o);

		_obj = o;
        sqlList = new VtonImportSQLList();
        // Every constructor turns on the override fields, which initializePage and
        // wizardValidatePage rely on.
        this.setShowOverride(true);
	}

    
    public VtonImportWizardJobInfoPage(VbonImport o, VtonImportWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("3013", false), o);
        this.vtoObj = vtoObj;
        _obj = o;
        sqlList = new VtonImportSQLList();
        // A read-only wizard makes this page non-editable.
        m_editable = !this.vtoObj.isWizardReadOnly();
        this.setShowOverride(true);
    }

    public VtonImportWizardJobInfoPage(VbonImport o, VtonImportWizardObject vtoObj, boolean isEdit)
    {
        super(m_msgBundle.getMessage("3013", false), o);
        this.vtoObj = vtoObj;
        _obj = o;
        sqlList = new VtonImportSQLList();
        // The caller decides editability here instead of the wizard object's read-only flag.
        m_editable = isEdit;
        this.setShowOverride(true);
    }

    private void _debug(String s) {
        VxxtTRACE.out(s);
    }

    public Image getImage()
	{
        Image page_image = null;

        ImageBundle ib;

        if ((ib = getImgBundle()) != null)
            page_image = ib.getImage("2049");

        return page_image;		
    }

    protected ImageBundle getImgBundle()
	{
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

        return m_imgBundle;		
    }

    public String getIntroText()
    {
	    String intro_text = "";

        if (m_msgBundle != null)
        {
            intro_text = "";
        }

	    return intro_text;
    }

    public int getNextPageIndex()
    {
        int cpi = getIndex();
        // Always page 11, whatever was entered on this page.
        int nextPageIndex = 11;
        vtoObj.saveCurrentPageIndex(cpi);        
        return nextPageIndex;
    }

    protected VboObject getObject()
	{
        return _obj; 		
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

        if (m_msgBundle != null)
        {
            title = m_msgBundle.getMessage("3014", false);
        }

        return title;		
    }

    protected void initializePage()
	{
        // The base page is set up first, so the credential values set below are not replaced by
        // it.
        super.initializePage();
        
        if(!m_editable)
        {
			setEditable(m_editable);
		}
		// if credentials were being set for this job, re-set on page re-display.
        if (vtoObj != null && vtoObj.getOverride()) {
		    // Reached only when the wizard object says an override is stored, so an unset override
		    // leaves the fields as the base page set them.
		    setUsernameEntry(vtoObj.getUsername());
		    setPasswordEntry(vtoObj.getPassword());
            setRoleEntry(vtoObj.getRole());
            // String.valueOf(true) gives "true", exactly the value wizardValidatePage compares, so
            // restored credentials are kept on the next validation.
            setOverrideEntry(String.valueOf(vtoObj.getOverride()));
        }
    }

    protected void setHelp()
	{
        setHelpBook("master");
        setHelpTopic("VtonImportWizardJobInformationPage");
    }

    public void setObject(VboObject o)
	{
        _obj = VbonImportHelper.narrow(o);
    }

    public void wizardValidatePage(WizardEvent event)
	{
        // The base validation runs before the credentials are copied out.
        super.wizardValidatePage(event);
        
        // store override credentials
		if(getOverrideEntry().equals("true") && vtoObj != null) {
		    // The comparison is exact and case-sensitive, so only the entry "true" stores
		    // credentials; any other value clears them to empty strings.
		    vtoObj.setOverrideCred(true, 
								   getUsernameEntry(), 
								   getPasswordEntry(), 
                                   getRoleEntry());
		} else if (vtoObj != null) {
		    // A page built without a wizard object has no stored credentials to clear.
		    vtoObj.setOverrideCred(false, "", "", "");
		}
    }
}
