/*
 * Checked exception whose reason becomes getMessage, with the VduEMOID of the principal involved.
 */
package oracle.sysman.vdu;

public class VduPrincipalCreationException extends Exception
{
    public String reason;
    public VduEMOID oid;

    public VduPrincipalCreationException() {;}

    public VduPrincipalCreationException(String reason, VduEMOID oid) {
        super(reason);
        this.reason = reason;
        this.oid = oid;
    }
}
