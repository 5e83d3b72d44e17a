package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vni.VniAgentException;

/**
 * This OVD Paging Server Object is responsible for all OVD paging requests.
 *
 *
 */
public interface VnnPageManager extends com.inprise.vbroker.CORBA.Object {
	/**
	 * This is used to ping the paging server to make sure it is accessible.
	 */
	boolean pingPagingServer();

	/**
	 * This is used to ping an agent on the SAME classic node. The agent must
	 * already exist in a machine/domain in the OVD repository.
	 */
	boolean pingAgent(String machineName, String domainName)
			throws VniAgentException;

	/**
	 * This method will poll the carriers to get the list of protocols supported
	 * by Oracle Paging Manager.
	 */
	String[] VnnGetProtocols(VdvLocale locale);

	/**
	 * This method will poll the carriers to get the list of carriers supported
	 * by Oracle Paging Manager.
	 */
	String[] VnnCarrierList(VdvLocale locale);

	/**
	 * Create the specified carrier. You would need to do this to add a new
	 * carrier or to change attributes of existing carriers.
	 *
	 * @param config
	 *            This is a carrier config block (from VnnCarrierConfig).
	 */
	boolean VnnCreateCarrier(VdvLocale locale, String carrier,
			VnnCarrierConfig config) throws VnnCarrierExistsException;

	/**
	 * This method will poll the carriers to get the carrier object which
	 * exposes the carrier modeler and encoder interfaces.
	 *
	 * @param carrier
	 *            This is the name of the carrier desired. If this string is
	 *            null, then the first one is chosen.
	 */
	VnnCarrierService VnnGetCarrier(VdvLocale locale, String carrier)
			throws VnnInvalidCarrierException;

	/**
	 * Remove a machine/domain reference from the config repository (database,
	 * registry or ini file)
	 */
	void removeNodeFromDomain(String machineName, String domainName)
			throws VniAgentException;

	/**
	 * Performs the paging request.
	 */
	oracle.sysman.vnn.VnnCallReturn page(VnnCarrierInfo vci)
			throws VnnPhoneLineBusyException, VnnInvalidPinException;

	/**
	 * This method must be called to terminate the paging server. Will return
	 * true on successful termination.
	 */
	boolean VnnStop();
}
