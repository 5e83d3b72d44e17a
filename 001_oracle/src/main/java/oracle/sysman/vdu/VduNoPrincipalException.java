package oracle.sysman.vdu;

public class VduNoPrincipalException extends Exception
{
    public String reason;
    public VduEMOID oid;

    public VduNoPrincipalException() {;}

    public VduNoPrincipalException(String reason, VduEMOID oid) {
        super(reason);
        this.reason = reason;
        this.oid = oid;
    }
}
