// Stand-in for the PKI library's com.phaos.cert.X509Extension: a certificate extension, its
// identifier, criticality and DER value.
package com.phaos.cert;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.DER;
import com.phaos.cert.extension.*;
import java.util.List;

public class X509Extension {
  protected final ASN1ObjectID oid;
  protected final boolean critical;
  protected final byte[] value;

  public X509Extension(ASN1ObjectID oid, boolean critical, byte[] value) {
    this.oid = oid;
    this.critical = critical;
    this.value = value;
  }


  public byte[] encode() { return DER.seq(oid.encode(), critical ? DER.bool(true) : null, DER.octets(value)); }

  /** An extension read from its DER form, as its own class where it is one of the known kinds. */
  public static X509Extension decode(DER.Node n) {
    List<DER.Node> c = n.children();
    String oid = c.get(0).oid();
    boolean critical = c.size() > 2 && c.get(1).tag == DER.BOOLEAN && c.get(1).content[0] != 0;
    byte[] value = c.get(c.size() - 1).content;
    switch (oid) {
      case "2.5.29.19": return BasicConstraintsExtension.decode(critical, value);
      case "2.5.29.15": return KeyUsageExtension.decode(critical, value);
      case "2.5.29.14": return new SubjectKeyIDExtension(DER.read(value).content);
      default: return new X509Extension(new ASN1ObjectID(oid), critical, value);
    }
  }
}
