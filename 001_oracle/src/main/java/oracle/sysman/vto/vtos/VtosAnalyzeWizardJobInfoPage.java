package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardExecuteInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 Gather information from the user. This class defines the job info page of the wizard for VTOS.
 @see oracle.sysman.vto.VtoDBWizardJobInfoPage
 */
public class VtosAnalyzeWizardJobInfoPage
	extends  VtoDBWizardExecuteInfoPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private VbosAnalyze _obj = null;
        private VtosAnalyzeWizardObject vtoObj = null;

	private ImageBundle m_imgBundle = null;
	private boolean m_editable = true;

	/** Constructor for VtosAnalyzeWizardJobInfoPage */
	public VtosAnalyzeWizardJobInfoPage(String sTitle,VbosAnalyze obj)
	{
		// This constructor leaves vtoObj null and the page editable; navigation methods need
		// vtoObj set.
		super(m_msgBundle.getMessage("5434",false), obj);

		_obj = obj;
	}

	public VtosAnalyzeWizardJobInfoPage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObjIn)
	{
		super(m_msgBundle.getMessage("5434",false), obj);

		vtoObj =vtoObjIn;
		_obj = obj;
		// The page is read-only exactly when the wizard object reports read-only mode.
		m_editable = !vtoObj.isWizardReadOnly();
	}
	public VtosAnalyzeWizardJobInfoPage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObjIn, boolean editable)
	{
		super(m_msgBundle.getMessage("5434",false), obj);

		vtoObj =vtoObjIn;
		_obj = obj;
		m_editable = editable;
	}

	private void _debug(String sMsg)
	{
	   VxxtTRACE.out(sMsg);
	}

	public Image getImage()
	{
	        Image m_image = null;
        	ImageBundle imgBundle = getImgBundle();
        	if (imgBundle != null)
        	{
			m_image = imgBundle.getImage("1308");
        	}
		return m_image;
	}

	protected ImageBundle getImgBundle()
	{
        	if (m_imgBundle == null)
        	{
                	m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        	}
        	return m_imgBundle;
	}

	/**
	 * Returns the intro text of the page, which is empty.
	 */
	public String getIntroText()
	{
		String introTxt = "";

		if (m_msgBundle != null)
		{
			introTxt = "";
		}
		return introTxt;
	}

	public int getNextPageIndex()
	{
        int curIndex = getIndex();
        // Normal flow continues to page 5, the first of the scheduling pages.
        int newIndex = 5;
		boolean direct = false;

		try
		{
			((VboObject) _obj).init(1);
			direct = ((VboDBJobObject) _obj).getDirectExecuteMode();

		}
		catch (VboInitFailureException e)
		{
			_debug("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "+e.getMessage());
			e.printStackTrace();
		}
		catch (VboInsufficientInitException e)
		{
			_debug("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "+e.getMessage());
			e.printStackTrace();
		}

		// direct execution skips the scheduling pages
		if (direct)
		{
			// Index 7 passes over pages 5 and 6, which selectedExecuteNowCheckbox hides in direct
			// mode.
			newIndex = 7;
		}

        // Saved only after choosing the target so Back from pages 5 or 7 returns here.
        vtoObj.saveCurrentPageIndex(curIndex);

		return newIndex;
	}

	protected VboObject getObject()
	{
		return _obj;
	}

	public int getPreviousPageIndex()
	{
        	int newIndex = vtoObj.getPreviousPageIndex();
 	        vtoObj.removePreviousPageIndex();
		return newIndex;
	}

	/**
	 * Returns the title as the first text string.
	 *
	 */
	public String getTitle()
	{
		String title = "";

		if (m_msgBundle != null)
		{
			title = m_msgBundle.getMessage("5435",false);
		}

		return title;
	}

	/**
	 * init values for text ui items
	 */
	protected void initializePage()
	{

		super.initializePage();
		// setEditable is called only to make the page read-only; an editable page keeps the
		// defaults set by the superclass.
		if(!m_editable)
		{
			setEditable(m_editable);
		}
		if (vtoObj != null)
		{
			// Stored credentials are shown only when override is on, so a disabled override leaves
			// the superclass defaults.
			if (vtoObj.getOverride())
			{
				setUsernameEntry(vtoObj.getUsername());
				setPasswordEntry(vtoObj.getPassword());
				setRoleEntry(vtoObj.getRole());
				setOverrideEntry(String.valueOf(vtoObj.getOverride()));
			}
		}
	}

	protected void selectedExecuteNowCheckbox(boolean isChecked)
	{
		// Pages 5 and 6 are hidden whenever execute-now is checked, matching the jump to index 7;
		// the business object and the wizard object both record the mode so they stay in
		// agreement.
		super.selectedExecuteNowCheckbox(isChecked);

		((BaseWizard) vtoObj.getWizard()).getPageAt(5).setVisible(!isChecked);
		((BaseWizard) vtoObj.getWizard()).getPageAt(6).setVisible(!isChecked);
		((VboDBJobObject) _obj).setDirectExecuteMode(isChecked);
		vtoObj.setDirectExecuteMode(isChecked);
	}

	/**
	 * Sets the help topic ID and help file.
	 */
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtosAnalyzeWizardJobInfoPage");
	}

	/**
	 * Simply narrows the VboObject to an instance of VbosAnalyze and keeps a reference
	 * here.
	 *
	 * @param obj
	 */
	public void setObject(VboObject obj)
	{
		_obj = VbosAnalyzeHelper.narrow(obj);
	}

	/**
	 * Validates the page and saves the override credentials to the wizard object.
	 *
	 * @param event
	 */
	public void wizardValidatePage(WizardEvent event)
	{

		// Credentials are saved after the base validation; when override is not exactly "true"
		// they are reset to empty strings, so old values do not carry over.
		super.wizardValidatePage(event);
		//Save the credentials to the wizard object

			if (getOverrideEntry().equals("true") && vtoObj != null)
				vtoObj.setOverrideCred(true,getUsernameEntry(),getPasswordEntry(), getRoleEntry());
			else if (vtoObj != null)
				vtoObj.setOverrideCred(false,"","","");


	}
}
