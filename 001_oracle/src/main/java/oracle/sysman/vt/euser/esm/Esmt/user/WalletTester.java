package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Useful class for testing wallets.
 */
public class WalletTester {

	/**
	 * Debug Facility.
	 * 
	 * @param dbgString
	 *            the dbg string
	 */
	protected void debug(final String dbgString) {
		final String coreMsg = "WalletPropertyPage: ";
		AdminTRACE.out(coreMsg + dbgString);
	}

	/**
	 * Creates a dummy wallet to see if the Admin Wallet is present.
	 * 
	 * @param client
	 *            the ESM AdminClient Object
	 * @return true, if admin wallet is present
	 */
	public boolean isAdminWalletPresent(final EsmcEdClient client) {
		boolean isPresent = false;
		final int result;
		// A fixed throwaway DN and password are used; only the not-found return code matters, so
		// any other result, including other errors, counts as present.
		final String walletDN = "cn=foobar";
		final String walletPasswordJL = "foobar";
		result = client.createWallet(walletDN, walletPasswordJL,
				walletPasswordJL);
		isPresent = (result != EsmcEdClient.ESMC_WALLET_ADMIN_WALLET_NOT_FOUND_ERROR);
		debug("isAdminWalletPresent: " + isPresent);

		return isPresent;
	}

}
