// Stand-in for the PKI library's com.phaos.cert.GeneralName: a name of the kinds RFC 5280 lists.
package com.phaos.cert;

import com.phaos.ASN1.DER;
import java.nio.charset.StandardCharsets;

public class GeneralName {
  public enum Type {
    OTHER_NAME(0), RFC822_NAME(1), DNS_NAME(2), X400_ADDRESS(3), DIRECTORY_NAME(4), EDI_PARTY_NAME(5), URI(6), IP_ADDRESS(7), REGISTERED_ID(8);
    final int tag;
    Type(int tag) { this.tag = tag; }
  }

  private final Type type;
  private final String value;

  public GeneralName(Type type, String value) { this.type = type; this.value = value; }


  public byte[] encode() { return DER.tagged(type.tag, false, value.getBytes(StandardCharsets.US_ASCII)); }
}
