// Stand-in for the PKI library's subject key identifier extension (2.5.29.14).
package com.phaos.cert.extension;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.DER;
import com.phaos.cert.X509Extension;

public class SubjectKeyIDExtension extends X509Extension {
  public SubjectKeyIDExtension(byte[] keyID) {
    super(new ASN1ObjectID("2.5.29.14"), false, DER.octets(keyID));
  }
}
