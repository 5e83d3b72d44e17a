// Stand-in for the PKI library's com.phaos.cert.X509: an X.509 v3 certificate, built and signed
// here (DER by hand, signature by java.security) or read through the JDK's CertificateFactory.
package com.phaos.cert;

import com.phaos.ASN1.DER;
import com.phaos.crypto.PrivateKey;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public class X509 {
  private X500Name subject, issuer;
  private PublicKey publicKey;
  private PrivateKey signingKey;
  private BigInteger serial;
  private Date notBefore, notAfter;
  private Vector extensions = new Vector();
  private byte[] encoded;

  public X509(X500Name subject, PublicKey publicKey, X500Name issuer, PrivateKey issuerKey, BigInteger serial, Date notBefore, Date notAfter) {
    this.subject = subject;
    this.publicKey = publicKey;
    this.issuer = issuer;
    this.signingKey = issuerKey;
    this.serial = serial;
    this.notBefore = notBefore;
    this.notAfter = notAfter;
  }

  /** A certificate for a request, issued by caCert's subject and signed with caKey. */
  public X509(CertificateRequest request, X509 caCert, PrivateKey caKey, BigInteger serial, int validDays) {
    this(request.getSubject(), request.getPublicKey(), caCert.getSubject(), caKey, serial, new Date(),
        com.phaos.utils.Utils.daysFrom(new Date(), validDays));
  }

  /** Reads a DER or PEM certificate. */
  public X509(InputStream in) throws IOException, GeneralSecurityException {
    X509Certificate c = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
    encoded = c.getEncoded();
    subject = X500Name.decode(DER.read(c.getSubjectX500Principal().getEncoded()));
    issuer = X500Name.decode(DER.read(c.getIssuerX500Principal().getEncoded()));
    publicKey = c.getPublicKey();
    serial = c.getSerialNumber();
    notBefore = c.getNotBefore();
    notAfter = c.getNotAfter();
    for (DER.Node f : DER.read(encoded).child(0).children())
      if (f.tag == 0xa3) for (DER.Node e : f.child(0).children()) extensions.addElement(X509Extension.decode(e));
  }

  public void addExtension(X509Extension e) { extensions.addElement(e); encoded = null; }

  public void setExtensions(X509ExtensionSet set) {
    extensions = new Vector(set.extensions);
    encoded = null;
  }

  public Vector getExtensions() { return extensions; }
  public PublicKey getPublicKey() { return publicKey; }
  public X500Name getSubject() { return subject; }

  private static byte[] time(Date d) {
    boolean utc = d.getTime() < 2524608000000L;
    SimpleDateFormat f = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return DER.tlv(utc ? DER.UTC_TIME : DER.GENERALIZED_TIME, f.format(d).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
  }

  public void sign() throws GeneralSecurityException {
    if (signingKey == null) throw new java.security.InvalidKeyException("No issuer key to sign the certificate with");
    byte[][] ext = new byte[extensions.size()][];
    for (int i = 0; i < ext.length; i++) ext[i] = ((X509Extension) extensions.elementAt(i)).encode();
    byte[] tbs = DER.seq(DER.tagged(0, true, DER.integer(BigInteger.valueOf(2))), DER.integer(serial),
        Signing.algId(signingKey.getAlgorithm()), issuer.encode(), DER.seq(time(notBefore), time(notAfter)), subject.encode(),
        publicKey.getEncoded(), ext.length == 0 ? null : DER.tagged(3, true, DER.seq(ext)));
    encoded = Signing.signed(tbs, signingKey.getJCAKey());
  }

  /** The DER certificate, signed first where it changed since. */
  public byte[] getEncoded() {
    try {
      if (encoded == null) sign();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
    return encoded.clone();
  }

  public X509Certificate toCertificate() throws GeneralSecurityException {
    return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(getEncoded()));
  }

  public void output(OutputStream out) throws IOException { out.write(getEncoded()); out.flush(); }
}
