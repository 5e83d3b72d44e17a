/*
 * Carries one create-object request as public mutable fields with no behaviour; every reference
 * field starts null and serialNumber starts at zero until a caller assigns them.
 */
package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * EsmsETCORec is a transactional object to store an Esms Create
 * Enterprise Object request.
 */
public class EsmsETCORec {
    public String	      rTree_DN             = null;
    public String         r_DN                 = null;
    public String         simpleName           = null;
    public int            serialNumber         = 0;
    public String         issueDate            = null;
    public String         expireDate           = null;
    public String         ownerCertificate     = null;
    public String         ownerSignerCertificate = null;
    /**
     * Stays null unless a caller sets it; nothing here checks the array's length or contents.
     */
    public String [ ]     trustedCerts         = null;
    public byte [ ]       signature            = null;

}
