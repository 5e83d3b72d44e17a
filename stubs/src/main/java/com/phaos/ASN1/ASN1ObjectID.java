// Stand-in for the PKI library's com.phaos.ASN1.ASN1ObjectID: an object identifier.
package com.phaos.ASN1;

public class ASN1ObjectID extends ASN1Object {
  private final String id;

  public ASN1ObjectID(String dotted) { id = dotted; }

  public byte[] encode() { return DER.oid(id); }
  public String toString() { return id; }
  public boolean equals(Object o) { return o instanceof ASN1ObjectID && ((ASN1ObjectID) o).id.equals(id); }
  public int hashCode() { return id.hashCode(); }
}
