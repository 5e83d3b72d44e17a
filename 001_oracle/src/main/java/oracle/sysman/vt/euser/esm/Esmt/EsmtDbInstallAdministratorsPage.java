package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * Install administrators page of a database, overriding the methods that needed
 *  */

public class EsmtDbInstallAdministratorsPage extends EsmtAdministratorsPage {
	// *************** METHODs *********** //

	/**
	 * Creates the page without a base DN.
	 * 
	 * @param ctrl
	 *            the page control this page belongs to
	 * @param pageLabel
	 *            The GUI label of the page.
	 */
	EsmtDbInstallAdministratorsPage(final EsmoPageControl ctrl,
			final String pageLabel) {
		// A null base DN is passed up to the super class.
		this(ctrl, pageLabel, null);
	}

	/**
	 * Creates the page.
	 * 
	 * @param ctrl
	 *            the page control this page belongs to
	 * @param pageLabel
	 *            The GUI label of the page.
	 * @param baseDN
	 *            the base DN passed to the super class
	 */
	EsmtDbInstallAdministratorsPage(final EsmoPageControl ctrl,
			final String pageLabel, final String baseDN) {
		super(ctrl, pageLabel, baseDN);

		String bookID = "master";
		String topicID = "EsmtDbInstallAdministratorsPage";

		this.setHelpBook(bookID);
		this.setHelpTopic(topicID);

	}

	/** Subclass must override this method
	 * 
	 * @return Object that is designed by subclass as Action Object
	 */
	protected EsmcEdAction getAction() {
		// Action code differs from the database administrators page (19), which keeps the two
		// operations distinct to the client.
		return new EsmcEdAction(18);
	}

	/** Subclass must override this method to return administator
	 * of a given object
	 * 
	 * @param The distinguished name of the object.
	 * @return List of administrators for the object.
	 */
	protected CommonNameRec[] getAdministrators(final String baseDN)
			throws EsmcEdClientException {
		return m_client.getDBInstallAdministrators(baseDN);
	}

	/** Subclass must override this method to update local list given administator list
	 *	from the GUI 
	 */

	protected void updateClientApplyList(final AdminSortedList list) {
		// Unlike the database administrators page, this page does not re-register itself as the
		// selected property page before updating the client.
		m_client.setUpdatedDBInstallAdministrators(list,
				EsmcEdClient.ESMC_STORE);
	}

	/** Subclass must override this method to update local list given administator list
	 *	from the GUI 
	 */

	protected void updateClientRevokeList(final AdminSortedList list) {
		m_client.setUpdatedDBInstallAdministrators(list,
				EsmcEdClient.ESMC_REMOVE);
	}
}
