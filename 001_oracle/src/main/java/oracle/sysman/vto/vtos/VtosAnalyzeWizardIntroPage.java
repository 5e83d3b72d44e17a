package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 Gather information from the user. This class defines the introduction page of the wizard for VTOS. 
 
 @see oracle.sysman.vto.VtoDBWizardIntroPage 
 */
public class VtosAnalyzeWizardIntroPage
       extends VtoDBWizardIntroPage
{
	private static MessageBundle	m_msgBundle	= MessageBundle.getMessageBundle("Vtos");

	private VbosAnalyze				_obj;
        private VtosAnalyzeWizardObject vtoObj;
	private ImageBundle				m_imgBundle	= null;

	/** Constructor for VtosAnalyzeWizardIntroPage */
	public VtosAnalyzeWizardIntroPage(String sTitle, VbosAnalyze obj)
	{
		// This constructor leaves vtoObj null, so the page-navigation and checkbox methods would
		// throw NullPointerException.
		super(m_msgBundle.getMessage("5400", false), obj);

		_obj = obj;
	}

	public VtosAnalyzeWizardIntroPage(VbosAnalyze obj,VtosAnalyzeWizardObject vtoObjIn)
	{
		super(m_msgBundle.getMessage("5400", false), obj);

                vtoObj = vtoObjIn;

		_obj = obj;
	}

	private void _debug(String sMsg)
	{
		VxxtTRACE.out(sMsg);
	}

	protected Image getImage()
	{
		Image m_image = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null)
		{
			// The image is looked up only when the bundle exists; a null bundle makes this return
			// null.
			m_image = imgBundle.getImage("1300");
		}
		return m_image;
	}


	protected ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			// Created lazily because the image loader is read from the page when first needed.
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
		}
		return m_imgBundle;
	}

	/**
	 * Returns the <code>Vector</code> of text strings needed
	 * to display on the page.
	 */
	protected Vector getIntroText()
	{
		Vector vec = new Vector();

		String introTxt = null;
		String introNote = null;

		if (m_msgBundle != null)
		{
			// The first element joins several messages, with a blank line after the first and
			// single line breaks between the rest.
			introTxt = m_msgBundle.getMessage("5403", false);
			introTxt += "\n\n";
			introTxt += m_msgBundle.getMessage("5404", false);
			introTxt += "\n";
			introTxt += m_msgBundle.getMessage("5405", false);
			introTxt += "\n";
			introTxt += m_msgBundle.getMessage("5406", false);
			introTxt += "\n";
			introTxt += m_msgBundle.getMessage("5407", false);
			vec.addElement(introTxt);

			// The second element is a separate note, added only when the bundle is present.
			introNote = m_msgBundle.getMessage("5408", false);
			introNote += "\n";
			introNote += m_msgBundle.getMessage("5409", false);
			introNote += "\n";
			introNote += m_msgBundle.getMessage("5410", false);
			vec.addElement(introNote);
		}
		return vec;
	}

	public int getNextPageIndex()
	{
		int curIndex = getIndex();
		// The intro page always advances to page index 1.
		int newIndex = 1;

		// The current index is pushed so that Back from the next page can return here.
		vtoObj.saveCurrentPageIndex(curIndex);
		return newIndex;
	}

	public int getPreviousPageIndex()
	{
        	// Back pops the index saved by the page that led here; reading and removing must stay
        	// paired.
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
			title = m_msgBundle.getMessage("5401", false);
		}

		return title;
	}

	/**
	 * Stores for the session user whether the intro page is shown again.
	 * 
	 * @param checked
	 */
	public void onDisplayAgainChkboxStateChanged(boolean checked)
	{
		try
		{
			((VboDBJobObject) _obj).setShowIntroPage(m_msgBundle.getMessage("5402", false),vtoObj.getClientComponent().getSessionUsername(),
					checked);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosAnalyzeWizardIntroPage InsufficientInitException  "+e.necessaryInit);
			e.printStackTrace();
		}
	}

	/**
	 * Sets the help topic id and help file.
	 */
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtosAnalyzeWizardIntroPage");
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
}
