package oracle.sysman.via;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Property sheet with a help button and the general page for one connection-manager item.
 */
public class ViaCMPropertySheet extends PropertySheet {
	private ImageLoader m_imgLoader = null;
	private TreeItem m_item = null;

	public ViaCMPropertySheet(ImageLoader imgLoader, TreeItem item) {
		super(imgLoader);

		m_imgLoader = imgLoader;
		m_item = item;

		addButtons();
		addPages();
	}

	protected void addButtons() {
		addHelpButton();
	}

	protected void addPage(PropertyPage page) {
		super.addPage(page);
	}

	private void addPages() {
		addPage(new ViaCMGeneralPage(m_imgLoader, m_item));
	}

	/**
	 * The general page of the earlier item is removed and one for the new item added; the help
	 * button is added only if missing.
	 */
	public void setItem(TreeItem item) {
		m_item = item;
		addButtons();
		removePages(0, -1);
		addPages();
	}
}
