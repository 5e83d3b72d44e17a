/*
 * Checked exception whose reason is passed to Throwable, so getMessage returns it, with the
 * principal's VduEMOID beside it.
 */
package oracle.sysman.vdu;

public class VduNoPrincipalException extends Exception
{
    public String reason;
    public VduEMOID principalOID;

    public VduNoPrincipalException() {;}

    public VduNoPrincipalException(String reason, VduEMOID principalOID) {
        super(reason);
        this.reason = reason;
        this.principalOID = principalOID;
    }
}
