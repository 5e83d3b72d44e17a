/*
 * Declares key-checked read and write operations for the SMTP server name and email address
 * settings. Getters return the stored value, and setters may refuse the caller with
 * VxxIllegalAccessException.
 */
package oracle.sysman.vdm;

import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

public interface VdmGlobalInfoOperations
{
	// Interface for Global Info methods
	
    public String getSMTPEmail(VxxOEMKey oemkey)
	    throws VxxInvalidOEMKeyException, VdmGlobalInfoException;

    public String getSMTPServer(VxxOEMKey oemkey)
	    throws VxxInvalidOEMKeyException, VdmGlobalInfoException;

    public void setSMTPEmail(VxxOEMKey oemkey, String emailAddress)
	    throws VxxIllegalAccessException, VxxInvalidOEMKeyException, VdmGlobalInfoException;

    public void setSMTPServer(VxxOEMKey oemkey, String smtpServerName)
	    throws VxxIllegalAccessException, VxxInvalidOEMKeyException, VdmGlobalInfoException;
}
