// Stand-in for the Oracle JDBC driver's oracle.sql.RAW: a binary value.
package oracle.sql;

public class RAW extends Datum {
  public RAW(byte[] v) { super(v); }
  public String stringValue() {
    StringBuilder sb = new StringBuilder();
    for (byte b : (byte[]) value) sb.append(String.format("%02X", b & 0xff));
    return sb.toString();
  }
}
