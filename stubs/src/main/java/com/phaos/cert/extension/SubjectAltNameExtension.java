// Stand-in for the PKI library's subject alternative name extension (2.5.29.17).
package com.phaos.cert.extension;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.DER;
import com.phaos.cert.GeneralName;
import com.phaos.cert.X509Extension;

public class SubjectAltNameExtension extends X509Extension {
  public SubjectAltNameExtension(GeneralName name, boolean critical) {
    super(new ASN1ObjectID("2.5.29.17"), critical, DER.seq(name.encode()));
  }
}
