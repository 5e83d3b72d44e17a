// Stand-in for the Oracle JDBC driver's oracle.sql.CustomDatumFactory: makes a CustomDatum from a Datum.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory {
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
