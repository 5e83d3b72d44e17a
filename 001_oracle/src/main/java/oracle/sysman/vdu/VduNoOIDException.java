/*
 * Checked, not CORBA, exception: the reason also becomes getMessage, alongside the VduEMOID
 * concerned.
 */
package oracle.sysman.vdu;

public class VduNoOIDException extends Exception
{
    public String reason;
    public VduEMOID oid;

    public VduNoOIDException() {;}

    public VduNoOIDException(String reason, VduEMOID oid) {
        super(reason);
        this.reason = reason;
        this.oid = oid;
    }
}
