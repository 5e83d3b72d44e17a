// Stand-in for the PKI library's com.phaos.ASN1.ASN1Object: an ASN.1 value with its DER encoding.
package com.phaos.ASN1;

public abstract class ASN1Object {
  public abstract byte[] encode();
}
