// Stand-in for the PKI library's com.phaos.cert.X509ExtensionSet: the extensions of a certificate
// or of a certificate request.
package com.phaos.cert;

import com.phaos.ASN1.DER;
import java.util.Vector;

public class X509ExtensionSet {
  final Vector extensions = new Vector();

  public void addExtension(X509Extension e) { extensions.addElement(e); }
  public int size() { return extensions.size(); }

  public byte[] encode() {
    byte[][] e = new byte[extensions.size()][];
    for (int i = 0; i < e.length; i++) e[i] = ((X509Extension) extensions.elementAt(i)).encode();
    return DER.seq(e);
  }

  static X509ExtensionSet decode(DER.Node seq) {
    X509ExtensionSet s = new X509ExtensionSet();
    for (DER.Node n : seq.children()) s.addExtension(X509Extension.decode(n));
    return s;
  }
}
