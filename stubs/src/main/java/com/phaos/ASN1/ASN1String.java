// Stand-in for the PKI library's com.phaos.ASN1.ASN1String: a string of one of the ASN.1 string
// types (19 printable, 20 T61, 22 IA5, 12 UTF-8...).
package com.phaos.ASN1;

import java.nio.charset.StandardCharsets;

public class ASN1String extends ASN1Object {
  private final String value;
  private final int type;

  public ASN1String(String value, int type) { this.value = value; this.type = type; }

  public String getValue() { return value; }
  public byte[] encode() {
    return DER.tlv(type, value.getBytes(type == DER.UTF8 || type == DER.T61 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
  }
  public String toString() { return value; }
}
