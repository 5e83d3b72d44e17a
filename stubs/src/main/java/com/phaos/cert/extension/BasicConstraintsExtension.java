// Stand-in for the PKI library's basic constraints extension (2.5.29.19): whether the subject is
// a CA, and its path length.
package com.phaos.cert.extension;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.DER;
import com.phaos.cert.X509Extension;
import java.math.BigInteger;

public class BasicConstraintsExtension extends X509Extension {

  public BasicConstraintsExtension(boolean ca, boolean critical) {
    super(new ASN1ObjectID("2.5.29.19"), critical, DER.seq(ca ? DER.bool(true) : null));
  }

  /** A CA limited to pathLen CAs below it. */
  public BasicConstraintsExtension(BigInteger pathLen, boolean critical) {
    super(new ASN1ObjectID("2.5.29.19"), critical, DER.seq(DER.bool(true), DER.integer(pathLen)));
  }


  public static BasicConstraintsExtension decode(boolean critical, byte[] value) {
    boolean ca = false;
    BigInteger len = null;
    for (DER.Node n : DER.read(value).children()) {
      if (n.tag == DER.BOOLEAN) ca = n.content[0] != 0;
      else if (n.tag == DER.INTEGER) len = n.integer();
    }
    return len != null ? new BasicConstraintsExtension(len, critical) : new BasicConstraintsExtension(ca, critical);
  }
}
