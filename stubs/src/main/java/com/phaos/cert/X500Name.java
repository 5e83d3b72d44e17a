// Stand-in for the PKI library's com.phaos.cert.X500Name: a distinguished name, its components in
// encoding order (the first added is the outermost).
package com.phaos.cert;

import com.phaos.ASN1.*;
import java.util.ArrayList;
import java.util.List;

public class X500Name {
  private static final String[][] SHORT = {{"0.9.2342.19200300.100.1.25", "DC"}, {"2.5.4.6", "C"}, {"2.5.4.8", "ST"},
      {"2.5.4.7", "L"}, {"2.5.4.10", "O"}, {"2.5.4.11", "OU"}, {"2.5.4.3", "CN"}, {"1.2.840.113549.1.9.1", "EMAILADDRESS"}};
  private final List<ASN1ObjectID> types = new ArrayList<>();
  private final List<ASN1String> values = new ArrayList<>();

  public void addComponent(ASN1ObjectID type, ASN1String value) { types.add(type); values.add(value); }

  public ASN1Object getAttributeValue(ASN1ObjectID type) {
    int i = types.indexOf(type);
    return i < 0 ? null : values.get(i);
  }

  public byte[] encode() {
    byte[][] rdns = new byte[types.size()][];
    for (int i = 0; i < rdns.length; i++) rdns[i] = DER.set(DER.seq(types.get(i).encode(), values.get(i).encode()));
    return DER.seq(rdns);
  }

  static X500Name decode(DER.Node name) {
    X500Name n = new X500Name();
    for (DER.Node rdn : name.children())
      for (DER.Node atv : rdn.children()) {
        DER.Node v = atv.child(1);
        n.addComponent(new ASN1ObjectID(atv.child(0).oid()), new ASN1String(new String(v.content,
            v.tag == DER.UTF8 || v.tag == DER.T61 ? java.nio.charset.StandardCharsets.UTF_8 : java.nio.charset.StandardCharsets.ISO_8859_1), v.tag));
      }
    return n;
  }

  /** The name as text, innermost component first (CN=...,O=...,C=...). */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int i = types.size() - 1; i >= 0; i--) {
      String t = types.get(i).toString();
      for (String[] s : SHORT) if (s[0].equals(t)) t = s[1];
      if (sb.length() > 0) sb.append(',');
      sb.append(t).append('=').append(values.get(i).getValue().replace(",", "\\,"));
    }
    return sb.toString();
  }

  public boolean equals(Object o) { return o instanceof X500Name && java.util.Arrays.equals(encode(), ((X500Name) o).encode()); }
  public int hashCode() { return java.util.Arrays.hashCode(encode()); }
}
