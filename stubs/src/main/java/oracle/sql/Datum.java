// Stand-in for the Oracle JDBC driver's oracle.sql.Datum: the base of the oracle.sql value types,
// here holding the JDBC value that H2 gives or takes.
package oracle.sql;

import java.math.BigDecimal;
import java.sql.*;

public abstract class Datum {
  protected Object value;

  protected Datum(Object value) { this.value = value; }

  /** The value as plain JDBC types. */
  public Object toJdbc() throws SQLException { return value; }

  public String stringValue() throws SQLException { return value == null ? null : value.toString(); }
  public BigDecimal bigDecimalValue() throws SQLException {
    return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(stringValue().trim());
  }
  public int intValue() throws SQLException { return bigDecimalValue().intValue(); }
  public long longValue() throws SQLException { return bigDecimalValue().longValue(); }
  public double doubleValue() throws SQLException { return bigDecimalValue().doubleValue(); }
  public Timestamp timestampValue() throws SQLException {
    return value instanceof Timestamp ? (Timestamp) value : Timestamp.valueOf(stringValue().trim());
  }
  public Date dateValue() throws SQLException { return new Date(timestampValue().getTime()); }
  public byte[] getBytes() {
    if (value instanceof byte[]) return (byte[]) value;
    // Values that are not byte arrays give the UTF-8 bytes of their text here, not the internal
    // Oracle format that the driver's Datum holds.
    return value == null ? null : value.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }

  public String toString() { return String.valueOf(value); }

  /** The oracle.sql type for a JDBC value. */
  public static Datum of(Object v) throws SQLException {
    if (v == null || v instanceof Datum) return (Datum) v;
    if (v instanceof Clob) return CLOB.of((Clob) v);
    if (v instanceof Blob) return BLOB.of((Blob) v);
    if (v instanceof Array) return ARRAY.of((Array) v);
    if (v instanceof ResultSet) return STRUCT.of((ResultSet) v);
    if (v instanceof Struct) return new STRUCT(new StructDescriptor(((Struct) v).getSQLTypeName()), null, ((Struct) v).getAttributes());
    if (v instanceof Ref) return new REF((Ref) v);
    if (v instanceof Number) return new NUMBER(v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(v.toString()));
    if (v instanceof java.util.Date) return new DATE(new Timestamp(((java.util.Date) v).getTime()));
    if (v instanceof java.time.OffsetDateTime) return new DATE(Timestamp.from(((java.time.OffsetDateTime) v).toInstant()));
    if (v instanceof java.time.LocalDateTime) return new DATE(Timestamp.valueOf((java.time.LocalDateTime) v));
    if (v instanceof java.time.LocalDate) return new DATE(Timestamp.valueOf(((java.time.LocalDate) v).atStartOfDay()));
    if (v instanceof byte[]) return new RAW((byte[]) v);
    if (v instanceof Object[]) return new STRUCT(null, null, (Object[]) v);
    return new CHAR(v.toString());
  }
}
