/*
 * Defines the backup wizard's scheduling page on its superclass schedule page. Going forward
 * records this page's index in the shared wizard object and picks the next page by whether several
 * databases are selected; going back pops the index saved by the page before.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vto.VtoDBWizardSchedulePage;

public class VtorBackupWizardSchedulePage extends VtoDBWizardSchedulePage
{
	/**
	 * Constructor for the VtorBackupWizardSchedulePage class.
	 */
	public VtorBackupWizardSchedulePage(VborBackupObject obj)
	{
		super(m_msgBundle.getMessage("3068",false), obj);
		_obj = obj;
	}
	
	public VtorBackupWizardSchedulePage(VborBackupObject obj, VtorBackupWizardObject wizardObject)
	{
		this(obj);
		this.vtoObj = wizardObject;
	}
	
	public VtorBackupWizardSchedulePage(VborBackupObject obj, VtorBackupWizardObject wizardObject, boolean isReadOnly)
	{
		// Passes isReadOnly to the superclass; unlike the two-argument form, it sets _obj and
		// vtoObj itself instead of chaining.
		super(m_msgBundle.getMessage("3068",false), obj,isReadOnly);
		_obj = obj;
		this.vtoObj = wizardObject;
	}


	private VborBackupObject _obj;
	private VtorBackupWizardObject vtoObj;
	private static MessageBundle m_msgBundle= new MessageBundle("Vtor");
	private ImageBundle m_imgBundle;
	public java.awt.Image getImage()
	{
		ImageBundle img= new ImageBundle(getImageLoader(), "Vtor");
		return(img.getImage("1015"));
	}

	public String getIntroText()
	{
		return(m_msgBundle.getMessage( "5021",false));
	}

	public int getNextPageIndex()
	{
		int returnIndex = -1;
		int index = getIndex();
		// Saved so the following page's getPreviousPageIndex can return here; for example, with
		// several databases selected, this index is stored and 14 is returned, otherwise 15.
		vtoObj.saveCurrentPageIndex(index);
		if(isMultipleDBSelected())
			returnIndex = 14;
		else
			returnIndex 	= 15;
		return(returnIndex);
	}

	public int getPreviousPageIndex()
	{
		int prevIndex = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return(prevIndex);
	}

	/**
	 * Overriding the parent class onSetActive
	 */
	public void onSetActive()
	{

		super.onSetActive();
	}
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtorBackupWizardSchedulePage");
	}
	
	
}
