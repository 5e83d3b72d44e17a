// Stand-in for the PKI library's com.phaos.cert.PKCS12Bag: one item of a PKCS#12 safe, with its
// friendly name and local key id.
package com.phaos.cert;

public abstract class PKCS12Bag {
  final PKCS12Safe safe;
  String friendlyName;
  byte[] localKeyID;

  protected PKCS12Bag(PKCS12Safe safe) { this.safe = safe; }

  public void setFriendlyName(String name) { friendlyName = name; }
  public void setLocalKeyID(byte[] id) { localKeyID = id.clone(); }
}
