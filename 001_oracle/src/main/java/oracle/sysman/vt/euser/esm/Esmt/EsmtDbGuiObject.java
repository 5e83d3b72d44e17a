package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * Database object GUI interpretor
 */

public class EsmtDbGuiObject extends EsmoGuiObject {
	/**
	 * the display name of the GUI
	 */
	private String m_strDisplayName = "";
	private String m_baseDN = null;
	//the node this gui is associated with
	private TreeItem m_node = null;
	//the proxy for the node
	private TreeProxy m_proxy = null;
	//certain apply warning will be shown after programmic apply is done
	private String m_applyWarning = null;
	//for EsmoPropertyPage compliant-page
	private PropertyPage m_pageForUpdate = null;
	private String m_sPackage = "oracle.sysman.resources";
	//the multi column widget pages in this GUI
	private Vector m_mcwPages = null;
	//the msg bundle for GUI directed association
	private MessageBundle m_msgBundle = new MessageBundle("Esmt");
	/**
	 * constructor
	 * 
	 * @param source
	 *            ClientObject
	 * @param cmp
	 *            EsmoAppComponent
	 * @param node
	 *            TreeItem
	 */
	public EsmtDbGuiObject(final ClientObject source,
			final EsmoAppComponent cmp, final TreeItem node) {
		super(source, cmp, node);
		m_node = node;
		// With a null node the proxy stays null and getProxy returns null.
		if (m_node != null)
			m_proxy = m_node.getProxy();

		m_msgBundle.setPackage(m_sPackage);
		m_mcwPages = new Vector();
	}

	/**
	 * constructor
	 * 
	 * @param source
	 *            ClientObject
	 * @param cmp
	 *            EsmoAppComponent
	 * @param node
	 *            TreeItem
	 * @param strDN
	 *            String : dn extension used to provide page for different node that
	 *                   needs management
	 */
	public EsmtDbGuiObject(final ClientObject source,
			final EsmoAppComponent cmp, final TreeItem node,
			final String strDN) {
		this(source, cmp, node);
		debug("EsmtDbGuiObject: constructed..");
		if (source == null)
			debug("EsmtDbGuiObject: null Client Object");

		// The base DN is passed on to the general page when it is created.
		m_baseDN = strDN;
	}

	/**
	 * returns the page at the given index, or null if the index is not
	 * supported. The created page is recorded as a multi column widget page.
	 * 
	 * @param pageNo
	 *            int
	 * @return PropertyPage
	 */
	public PropertyPage createPageAt(final int pageNo) {
		PropertyPage target = null;
		Object param = null;
		String strTitle = null;

		// Page order depends on generalPage(): with it, 0 general, 1 administrators, 2 schema
		// mapping; without it, 0 administrators, 1 schema mapping. Indexes outside these give
		// null.
		if (generalPage()) {
			target = createPageAtWithGeneral(pageNo);
			// Null is recorded too when the index is unsupported.
			m_mcwPages.addElement(target);
		} else {
			// no general page(not recommended but probable)
			if (pageNo == 1) {
				strTitle = m_msgBundle.getMessage("2118", false);
				// Only the schema mapping page is kept for notifyDataSourceChange refreshes.
				m_pageForUpdate = new EsmtDbSchemaUserMapPage(this, strTitle);
				target = m_pageForUpdate;
				m_mcwPages.addElement(target);
			} else if (pageNo == 0) {
				strTitle = m_msgBundle.getMessage("2012", false);
				target = new EsmtDbAdministratorsPage(this, strTitle);
				m_mcwPages.addElement(target);
			}

		} //general

		return target;

	}

	/**
	 * returns the page at the given index when the general page is present.
	 * 
	 * @param pageNo
	 *            int
	 * @return PropertyPage
	 */
	private PropertyPage createPageAtWithGeneral(final int pageNo) {
		PropertyPage target = null;
		Object param = null;
		String strTitle = null;

		if (pageNo == 0) {
			strTitle = m_msgBundle.getMessage("2105", false);
			target = new EsmtGeneralPropertyPage(this, strTitle, false, m_baseDN);
		} else if (pageNo == 2) {
			strTitle = m_msgBundle.getMessage("2118", false);
			m_pageForUpdate = new EsmtDbSchemaUserMapPage(this, strTitle);
			target = m_pageForUpdate;
		} else if (pageNo == 1) {
			strTitle = m_msgBundle.getMessage("2012", false);
			target = new EsmtDbAdministratorsPage(this, strTitle);
		}

		return target;
	}

	/**
	 * retrieves GUI's display name
	 * 
	 * @return display name
	 */
	public String getDisplayName() {
		return m_strDisplayName;
	}

	/**
	 * get the max number of pages this GUI can present
	 * 
	 * @return int
	 */
	public int getMaxPageCount() {
		// Two pages always, plus one for the general page, which matches the indexes createPageAt
		// accepts.
		int numPage = 2;
		numPage += (generalPage()) ? 1 : 0;
		return numPage;
	}

	/**
	 * retrieves the MessageBundle for localization
	 * 
	 * @return MessageBundle
	 */
	public MessageBundle getMessageBundle() {
		return m_msgBundle;
	}

	/**
	 * return the pages that has multi-column-widget assinged.
	 * 
	 * @return Vector
	 */
	protected Vector getMultiColumnWidgetPages() {
		if (m_mcwPages == null)
			debug("getMultiColumnWidgetPage: not assigned!");

		return m_mcwPages;
	}

	/**
	 * retrieves the associated ClientObject
	 * 
	 * @return ClientObject
	 */
	public ClientObject getObj() {
		return m_client;
	}

	/**
	 * retrieves the proxy for the node associated with this GUI.
	 * 
	 * @return TreeProxy
	 */
	public TreeProxy getProxy() {
		return m_proxy;
	}

	/**
	 * Called when a node is about to be removed.
	 * 
	 * @param comp
	 *            BufferedFrame : the ui component to show the deleting warning
	 * @return boolean : true is return if remove action allowed.
	 */
	public boolean getRemoveOptions(final BufferedFrame comp) {
		String strMsg = m_msgBundle.getMessage("2539", false);

		Alert rmWarning = null;

		// An empty or missing message or a null frame means removal is refused without asking.
		if ((strMsg != null) && !strMsg.equals(""))
			if (comp != null) {
				rmWarning = new Alert(comp, 0, 3);
				((BaseAlert) rmWarning).setMessage(strMsg);
				rmWarning.setDefaultButton(4);
				// Removal is allowed only when the alert returns 1; the default button is set to
				// 4.
				if (rmWarning.runAlert() == 1)
					return true;

			} else
				return false;

		return false;
	}

	/**
	 * compose a general plain warning word in case unexpected exception captured
	 * at high level
	 * 
	 * @param e
	 *            Exception
	 * @return String
	 */
	private String getUnknownWarning(final Exception e) {
		String strMsg = m_msgBundle.getMessage("2500", false);
		String strSp = m_msgBundle.getMessage("2501", false);

		// The exception text follows the generic message and the separator message.
		strMsg = strMsg + strSp + e.toString();

		return strMsg;
	}

	/**
	 * Handle the exception issued when adding data to tdc.
	 * 
	 * @param e
	 *            Exception
	 */
	public void handleApplyException(final Exception e) {
		debug("handleApplyException: enter..");
		// The stack trace is printed before the user alert is shown.
		e.printStackTrace();
		if (e instanceof DataSourceUpdateException)
			handleDataSourceUpdateException((DataSourceUpdateException) e);
		else {
			debug("Exception [" + e.toString() + "] unrecognized..");
			//show the unrecognized exception warning
			handleUnknownException(e);
		}
	}

	/**
	 * handle the exception that involves underlying data source modification.
	 */
	private void handleDataSourceUpdateException(
			final DataSourceUpdateException e) {
		//by default, just show that unknown exception alert
		handleUnknownException(e);
	}

	/**
	 * override this to enable page internal data refreshment
	 */
	public void notifyDataSourceChange() {
		super.notifyDataSourceChange();

		// Only the schema mapping page is refreshed, and only once it has been created.
		if ((m_pageForUpdate != null)
				&& (m_pageForUpdate instanceof EsmoPropertyPage))
			((EsmoPropertyPage) m_pageForUpdate).notifyDataSourceChange();
		else
			debug("notifyDataSourceChange: failed.");

	}

	/**
	 * override this to facilitate further revert operation
	 */
	public void onRevert() {
		// The cast assumes the client is an EsmcEdClient.
		if (m_client != null)
			((EsmcEdClient) m_client).revert();
	}

	/**
	 * this is the method that to be used for external data deletion to sync with
	 * the m_app
	 */
	public void removeData(final String dn) {
		debug("removeData: enter: manually signal app for data removal..");
		EsmoDataSourceEvent e = new EsmoDataSourceEvent(this, dn);
		m_app.removeData(e);
	}

	/**
	 * remove the selected element in the list from the DataSource
	 * 
	 * @param obj
	 *            Object
	 */
	public void removeFromDataSource(final Object obj) {
		String dn = ((EsmcEdClient) m_client).getLastSelectedDatabase();
		String strMsg = null;

		// With a null DN nothing is removed from the directory, yet the app is still told to
		// remove the node below.
		if (dn == null)
			debug("removeFromDataSource: null DN");
		else
			try {
				((EsmcEdClient) m_client)
						.removeEnterpriseDatabase(new String[] { dn });
			}
			catch (EsmcEdClientException e) {
				if (m_app instanceof EsmoAppComponent) {
					// A refused removal gets its own message; every other failure shows the
					// generic warning with the exception text.
					if (e.hint == EsmcEdClientException.ESMC_REFUSED)
						strMsg = m_msgBundle.getMessage("2502", false);
					else
						strMsg = getUnknownWarning(e);

					m_app.showAlert(strMsg, 1, 4);
				} else
					debug("removeFromDataSource: no EsmoAppComponent app");
				return;
			}

		//sync the app
		removeData((String) obj);
	}

	/**
	 * the package specific apply operation warning text
	 * 
	 * @param warning
	 *            String
	 */
	public void setApplyWarningText(final String warning) {
		m_applyWarning = warning;
	}

	/**
	 * show the text that was set
	 */
	public void showApplyWarningAlert() {
		if (m_applyWarning != null) {
			//show the warning here
			showAlert(m_applyWarning);
		} else
			debug("showApplyWarningAlert: no warning to show");
	}

}
