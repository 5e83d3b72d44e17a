// Stand-in for the ASN.1 coding of the PKI library (com.phaos.ASN1): DER encoding and a TLV reader.
package com.phaos.ASN1;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class DER {
  public static final int BOOLEAN = 1, INTEGER = 2, BIT_STRING = 3, OCTET_STRING = 4, NULL = 5, OID = 6,
      UTF8 = 12, PRINTABLE = 19, T61 = 20, IA5 = 22, UTC_TIME = 23, GENERALIZED_TIME = 24, SEQUENCE = 0x30, SET = 0x31;

  private DER() { }

  public static byte[] tlv(int tag, byte[] content) {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    o.write(tag);
    int n = content.length;
    if (n < 128) o.write(n);
    else {
      byte[] len = BigInteger.valueOf(n).toByteArray();
      int skip = len[0] == 0 ? 1 : 0;
      o.write(0x80 | (len.length - skip));
      o.write(len, skip, len.length - skip);
    }
    o.write(content, 0, n);
    return o.toByteArray();
  }

  public static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    for (byte[] p : parts) if (p != null) o.write(p, 0, p.length);
    return o.toByteArray();
  }

  public static byte[] seq(byte[]... parts) { return tlv(SEQUENCE, concat(parts)); }
  public static byte[] set(byte[]... parts) { return tlv(SET, concat(parts)); }
  public static byte[] integer(BigInteger v) { return tlv(INTEGER, v.toByteArray()); }
  public static byte[] bool(boolean v) { return tlv(BOOLEAN, new byte[] {(byte) (v ? 0xff : 0)}); }
  public static byte[] nul() { return new byte[] {NULL, 0}; }
  public static byte[] octets(byte[] v) { return tlv(OCTET_STRING, v); }
  public static byte[] bits(byte[] v, int unused) { return tlv(BIT_STRING, concat(new byte[] {(byte) unused}, v)); }
  /** Context tag n, constructed (explicit) or primitive (implicit). */
  public static byte[] tagged(int n, boolean constructed, byte[] content) { return tlv((constructed ? 0xa0 : 0x80) | n, content); }

  public static byte[] oid(String dotted) {
    String[] p = dotted.split("\\.");
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    o.write(Integer.parseInt(p[0]) * 40 + Integer.parseInt(p[1]));
    for (int i = 2; i < p.length; i++) {
      long v = Long.parseLong(p[i]);
      int n = 0;
      byte[] b = new byte[10];
      do { b[n++] = (byte) (v & 0x7f); v >>= 7; } while (v > 0);
      for (int k = n - 1; k >= 0; k--) o.write(b[k] | (k > 0 ? 0x80 : 0));
    }
    return tlv(OID, o.toByteArray());
  }

  public static String oidString(byte[] content) {
    StringBuilder sb = new StringBuilder();
    int first = content[0] & 0xff;
    sb.append(first < 80 ? first / 40 : 2).append('.').append(first < 80 ? first % 40 : first - 80);
    long v = 0;
    for (int i = 1; i < content.length; i++) {
      v = (v << 7) | (content[i] & 0x7f);
      if ((content[i] & 0x80) == 0) { sb.append('.').append(v); v = 0; }
    }
    return sb.toString();
  }

  /** One decoded element: its tag, its whole encoding and its content. */
  public static final class Node {
    public final int tag;
    public final byte[] encoded, content;

    Node(int tag, byte[] encoded, byte[] content) { this.tag = tag; this.encoded = encoded; this.content = content; }

    public List<Node> children() { return readAll(content); }
    public Node child(int i) { return children().get(i); }
    public BigInteger integer() { return new BigInteger(content); }
    public String oid() { return oidString(content); }
  }

  public static Node read(byte[] b) { return readAll(b).get(0); }

  public static List<Node> readAll(byte[] b) {
    List<Node> out = new ArrayList<>();
    int i = 0;
    while (i < b.length) {
      int start = i, tag = b[i++] & 0xff, len = b[i++] & 0xff;
      if (len > 127) {
        int n = len & 0x7f;
        len = 0;
        for (int k = 0; k < n; k++) len = (len << 8) | (b[i++] & 0xff);
      }
      if (len < 0 || i + len > b.length) throw new IllegalArgumentException("Bad DER length");
      byte[] content = java.util.Arrays.copyOfRange(b, i, i + len);
      i += len;
      out.add(new Node(tag, java.util.Arrays.copyOfRange(b, start, i), content));
    }
    return out;
  }
}
