// Stand-in for the PKI library's key usage extension (2.5.29.15): the usage bits
// (0 digitalSignature, 1 nonRepudiation, 2 keyEncipherment, 3 dataEncipherment, 4 keyAgreement,
// 5 keyCertSign, 6 cRLSign, 7 encipherOnly, 8 decipherOnly).
package com.phaos.cert.extension;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.DER;
import com.phaos.cert.X509Extension;

public class KeyUsageExtension extends X509Extension {
  private final boolean[] flags;

  public KeyUsageExtension(int[] usage, boolean critical) { this(flags(usage), critical); }

  private KeyUsageExtension(boolean[] flags, boolean critical) {
    super(new ASN1ObjectID("2.5.29.15"), critical, encode(flags));
    this.flags = flags;
  }

  private static boolean[] flags(int[] usage) {
    boolean[] f = new boolean[9];
    if (usage != null) for (int u : usage) f[u] = true;
    return f;
  }

  private static byte[] encode(boolean[] f) {
    int last = -1;
    for (int i = 0; i < f.length; i++) if (f[i]) last = i;
    byte[] b = new byte[last < 0 ? 0 : last / 8 + 1];
    for (int i = 0; i <= last; i++) if (f[i]) b[i / 8] |= 0x80 >> (i % 8);
    return DER.bits(b, b.length == 0 ? 0 : 7 - last % 8);
  }

  public boolean hasUsageFlag(int bit) { return bit >= 0 && bit < flags.length && flags[bit]; }

  public static KeyUsageExtension decode(boolean critical, byte[] value) {
    byte[] c = DER.read(value).content;
    boolean[] f = new boolean[9];
    for (int i = 0; i < 9 && 1 + i / 8 < c.length; i++) f[i] = (c[1 + i / 8] & (0x80 >> (i % 8))) != 0;
    return new KeyUsageExtension(f, critical);
  }
}
