/*
 * Supplies the schedule page's title, image and intro text, and links it into the wizard's page
 * history. Going forward saves this page's index in the wizard object; going back reads and then
 * drops the last saved index.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vto.VtoDBWizardSchedulePage;

/**
 * Schedule page of the maintenance wizard (catalog resynchronization). The multiple database page
 * follows when more than one database is chosen.
 */
public class VtorCatalogWizardSchedulePage extends VtoDBWizardSchedulePage
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
	private VtorCatalogWizardObject vtoObj;

	public VtorCatalogWizardSchedulePage(VborCatalogObject obj, VtorCatalogWizardObject wizardObject)
	{
		super(m_msgBundle.getMessage("4022", false), obj);
		this.vtoObj = wizardObject;
	}

	public java.awt.Image getImage()
	{
		return new ImageBundle(getImageLoader(), "Vtor").getImage("1015");
	}

	public String getIntroText()
	{
		return m_msgBundle.getMessage("5021", false);
	}

	public int getNextPageIndex()
	{
		// The index is saved before the next page is chosen, so a following page can return here.
		vtoObj.saveCurrentPageIndex(getIndex());
		// -1 when only one database is selected: no page follows.
		return isMultipleDBSelected() ? 6 : -1;
	}

	public int getPreviousPageIndex()
	{
		// The index is read before it is removed, so this returns the page before this one.
		int prevIndex = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return prevIndex;
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtorCatalogWizardSchedulePage");
	}
}
