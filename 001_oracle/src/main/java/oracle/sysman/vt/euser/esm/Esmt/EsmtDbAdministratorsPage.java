package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoListPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * Administrators page of a database, overriding the methods that needed
 *  */

public class EsmtDbAdministratorsPage extends EsmtAdministratorsPage {
	private MessageBundle m_msgBundle = null;
	private EsmoPageControl m_pageControl = null;

	// *************** METHODs *********** //

	/**
	 * Creates the page and registers it as the selected property page.
	 * 
	 * @param ctrl
	 *            the page control this page belongs to
	 * @param pageLabel
	 *            The GUI label of the page.
	 */
	EsmtDbAdministratorsPage(final EsmoPageControl ctrl, final String pageLabel) {
		super(ctrl, pageLabel);

		m_pageControl = ctrl;
		// The page registers itself as selected on construction and again before each apply or
		// revoke, so notifications reach this page.
		m_pageControl.setSelectedPropertyPage(this);

		String bookID = "master";
		String topicID = "EsmtDbAdministratorsPage";

		this.setHelpBook(bookID);
		this.setHelpTopic(topicID);

	}

	protected boolean commitAllSelectedItems() {
		return true;
	}

	/** Subclass must override this method
	 * 
	 * @return Object that is designed by subclass as Action Object
	 */
	protected EsmcEdAction getAction() {
		// The action code identifies this page's operation to the client; the install
		// administrators page uses a different code.
		return new EsmcEdAction(19);
	}

	/** Subclass must override this method
	 * 
	 * @return object name associated with admistrator
	 */
	protected String getAdministratorObjectDN() throws EsmcEdClientException {
		// The administrators shown belong to whichever database was selected last in the client.
		return m_client.getLastSelectedDatabase();
	}

	/** Subclass must override this method to return administator
	 * of a given object
	 * 
	 * @param The distinguished name of the object.
	 * @return List of administrators for the object.
	 */
	protected CommonNameRec[] getAdministrators(final String baseDN)
			throws EsmcEdClientException {
		return m_client.getDBAdministrators(baseDN);
	}

	/** Subclass must override this method
	 * 
	 * @return List from the grid data source
	 */
	protected AdminSortedList getGridSelectionList(
			final AdminGridAndColHeadDataSource ds) {
		AdminSortedList list = null;

		// A copy of the list is returned so callers can change it without altering the data
		// source's list; the cast assumes the object list is an AdminSortedList. Other data source
		// types yield null.
		if (ds instanceof EsmtImageListDataSource)
			list = (AdminSortedList) ((Vector) ((EsmtImageListDataSource) ds)
					.getObjectList()).clone();

		return list;
	}

	/** Get "No data available" message from specific bundle
	 *  @return String which represents "No data available" message ith the Admin Page tool
	 */
	protected String getNoDataAvailableMessage() {
		// A new bundle is created on every call.
		m_msgBundle = new MessageBundle("Esmt");

		return m_msgBundle.getMessage("3008", false);
	}

	/** Reinitializes the page on data source change.
	 */

	public void notifyDataSourceChange() {
		debug("notifyDataSourceChange :: enter EsmtDbAdminsitratorsPage");
		initializePage();
	}

	protected void setObjectForNotification() {
		m_pageControl.setSelectedPropertyPage(this);
	}

	/** Subclass must override this method to update local list given administator list
	 *	from the GUI 
	 */

	protected void updateClientApplyList(final AdminSortedList list) {
		m_pageControl.setSelectedPropertyPage(this);
		m_client.setUpdatedDBAdministrators(list, EsmcEdClient.ESMC_STORE);
	}

	/** Subclass must override this method to update local list given administator list
	 *	from the GUI 
	 */

	protected void updateClientRevokeList(final AdminSortedList list) {
		m_pageControl.setSelectedPropertyPage(this);
		m_client.setUpdatedDBAdministrators(list, EsmcEdClient.ESMC_REMOVE);
	}
}
