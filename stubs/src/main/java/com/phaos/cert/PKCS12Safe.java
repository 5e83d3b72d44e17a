// Stand-in for the PKI library's com.phaos.cert.PKCS12Safe: a group of bags of a PKCS#12 file.
package com.phaos.cert;

import java.util.ArrayList;
import java.util.List;

public class PKCS12Safe {
  final PKCS12 p12;
  final int mode;
  final List<PKCS12Bag> bags = new ArrayList<>();

  public PKCS12Safe(PKCS12 p12, int mode) { this.p12 = p12; this.mode = mode; }

  public void addBag(PKCS12Bag bag) { bags.add(bag); }
}
