package oracle.sysman.vds;

import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * This mirrors the Vds methods. The second and third arguments of secureLogonEx are the client's
 * locale and product version.
 */
public interface VdsOperations {
	public void clientHeartbeat(VxxOEMKey vxxkeyOEMSession) throws VxxInvalidOEMKeyException;
	public VxxOEMKey secureLogon(String sPrincipalName, String sPassword) throws VdsInvalidPrincipalException;
	public VxxOEMKey secureLogonEx(String sPrincipalName, String sLocale, String sVersion)
		throws VdsInvalidPrincipalException,VdsVersionMismatchException;
	public boolean logout(VxxOEMKey vxxkeyOEMSession);
	public boolean principalLogout(VxxOEMKey vxxkeyOEMSession);
	public void validateProduct(VxxOEMKey vxxkeyOEMSession,String criteria, int version)	
		throws VdsValidationFailedException;
}
