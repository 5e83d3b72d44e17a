// Stand-in for the PKI library's com.phaos.crypto.AlgID: algorithm identifiers, named as the JDK
// names the algorithm.
package com.phaos.crypto;

public class AlgID {
  public static final AlgID rsaEncryption = new AlgID("RSA", "1.2.840.113549.1.1.1");
  public static final AlgID dsa = new AlgID("DSA", "1.2.840.10040.4.1");
  public static final AlgID sha_1 = new AlgID("SHA-1", "1.3.14.3.2.26");

  final String jcaName;
  final String oid;

  private AlgID(String jcaName, String oid) { this.jcaName = jcaName; this.oid = oid; }

  public String toString() { return jcaName; }
}
