// Stand-in for the Oracle JDBC driver's oracle.jdbc.OracleStatement interface (column defines, row prefetch).
package oracle.jdbc;

import java.sql.SQLException;
import java.sql.Statement;

public interface OracleStatement extends Statement {
  void defineColumnType(int column, int type) throws SQLException;
  void defineColumnType(int column, int type, int size) throws SQLException;
  void clearDefines() throws SQLException;
  void setRowPrefetch(int rows) throws SQLException;
  int getRowPrefetch();
}
