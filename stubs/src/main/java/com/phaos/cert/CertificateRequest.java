// Stand-in for the PKI library's com.phaos.cert.CertificateRequest: a PKCS#10 certificate request,
// built and signed here or read from its DER form.
package com.phaos.cert;

import com.phaos.ASN1.ASN1Object;
import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.DER;
import com.phaos.crypto.KeyPair;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.*;
import java.security.spec.X509EncodedKeySpec;

public class CertificateRequest {
  private final X500Name subject;
  private final PublicKey publicKey;
  private final java.security.PrivateKey privateKey;
  private final AttributeSet attributes = new AttributeSet();
  private byte[] encoded;

  public CertificateRequest(X500Name subject, KeyPair keys) {
    this.subject = subject;
    this.publicKey = keys.getPublic();
    this.privateKey = keys.getPrivate().getJCAKey();
  }

  /** Reads a DER request and checks its signature. */
  public CertificateRequest(InputStream in) throws IOException, GeneralSecurityException {
    encoded = in.readAllBytes();
    DER.Node req = DER.read(encoded), info = req.child(0);
    java.util.List<DER.Node> f = info.children();
    subject = X500Name.decode(f.get(1));
    byte[] spki = f.get(2).encoded;
    String alg = DER.read(spki).child(0).child(0).oid();
    String jca = alg.equals("1.2.840.113549.1.1.1") ? "RSA" : alg.equals("1.2.840.10040.4.1") ? "DSA" : "EC";
    publicKey = KeyFactory.getInstance(jca).generatePublic(new X509EncodedKeySpec(spki));
    privateKey = null;
    if (f.size() > 3)
      for (DER.Node attr : f.get(3).children()) {
        ASN1ObjectID type = new ASN1ObjectID(attr.child(0).oid());
        DER.Node v = attr.child(1).child(0);
        attributes.attributes.put(type, type.equals(PKIX.extensionRequest) ? X509ExtensionSet.decode(v) : v.encoded);
      }
    Signature s = Signature.getInstance(Signing.jcaName(jca));
    s.initVerify(publicKey);
    s.update(info.encoded);
    byte[] sig = req.child(2).content;
    if (!s.verify(java.util.Arrays.copyOfRange(sig, 1, sig.length))) throw new SignatureException("Certificate request signature does not verify");
  }

  public void addAttribute(ASN1ObjectID type, Object value) { attributes.attributes.put(type, value); encoded = null; }

  public AttributeSet getAttributes() { return attributes; }
  public X509ExtensionSet getExtensions() { return (X509ExtensionSet) attributes.getAttribute(PKIX.extensionRequest); }
  public X500Name getSubject() { return subject; }
  public PublicKey getPublicKey() { return publicKey; }

  public void sign() throws GeneralSecurityException {
    if (privateKey == null) throw new InvalidKeyException("No private key to sign the request with");
    byte[][] attrs = new byte[attributes.size()][];
    int i = 0;
    for (java.util.Map.Entry<ASN1ObjectID, Object> e : attributes.attributes.entrySet()) {
      Object v = e.getValue();
      byte[] enc = v instanceof X509ExtensionSet ? ((X509ExtensionSet) v).encode() : v instanceof ASN1Object ? ((ASN1Object) v).encode() : (byte[]) v;
      attrs[i++] = DER.seq(e.getKey().encode(), DER.set(enc));
    }
    byte[] info = DER.seq(DER.integer(BigInteger.ZERO), subject.encode(), publicKey.getEncoded(), DER.tagged(0, true, DER.concat(attrs)));
    encoded = Signing.signed(info, privateKey);
  }

  public byte[] getEncoded() throws GeneralSecurityException {
    if (encoded == null) sign();
    return encoded.clone();
  }

  public void output(OutputStream out) throws IOException, GeneralSecurityException { out.write(getEncoded()); out.flush(); }
}
