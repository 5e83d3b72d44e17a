package oracle.sysman.vt.console.git;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class GitPropertySheet extends PropertySheet
{

	public GitPropertySheet(final ImageLoader imgLoader, final TreeItem item) 
	{
		// The loader is kept for the pages, which get it when they are built.
		super(imgLoader);

		m_imgLoader = imgLoader;
		m_item = item;

		addButtons();
		addPages();
	}

	protected void addButtons()
	{
		//add a "help" button
		((PropertySheet)this).addHelpButton();
	}

	protected void addPage(PropertyPage page)
	{
		super.addPage(page);
	}

	private void addPages()
	{
		addPage(new GitGeneralPage(m_imgLoader, m_item));
	}

	/**
	 * The General page of the old item is removed and one for the new item added; the help button
	 * is added only once.
	 */
	public void setItem(TreeItem item)
	{
		m_item = item;
		addButtons();
		removePages(0, -1);
		addPages();
	}
    
	
	private TreeItem   m_item;
    private ImageLoader m_imgLoader;

}
