package oracle.sysman.vt.euser.esm.Esmc;

/**
 *  certificate record.
 *  This class encapsulates the information about a certificate, 
 *  like owner, owner DN and certificate.
 */
public class EsmcCertificateRec
{
  /**
   * The owner can only be read through getOwnerName, while ownerDN and b64Certificate are public
   * and can be written directly.
   */
  private String owner; // the owner of the certificate
  public String ownerDN; // the DN of the owner
  public String b64Certificate; // the certificate

  /**
   * All three fields stay null until they are assigned.
   */
  public EsmcCertificateRec() {}
  public EsmcCertificateRec(String curOwner, String curDN, String curCert)
   { this.owner = curOwner;  this.ownerDN = curDN; this.b64Certificate =  curCert; }
  public String getOwnerName() { return owner; }
}
