// Stand-in for the Oracle JDBC driver's oracle.sql.ArrayDescriptor: names a collection type.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor {
  private final String name;

  public ArrayDescriptor(String name) { this.name = name; }

  public static ArrayDescriptor createDescriptor(String name, Connection conn) throws SQLException {
    if (name == null || name.isEmpty()) throw new SQLException("Invalid name pattern: " + name);
    // Unlike the driver, no database type check.
    return new ArrayDescriptor(name.toUpperCase());
  }

  public String getName() { return name; }
}
