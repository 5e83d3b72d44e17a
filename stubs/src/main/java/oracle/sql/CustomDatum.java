// Stand-in for the Oracle JDBC driver's oracle.sql.CustomDatum: a Java object that turns into a Datum.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatum {
  Datum toDatum(oracle.jdbc.driver.OracleConnection c) throws SQLException;
}
