// Stand-in for the Oracle JDBC driver's oracle.sql.StructDescriptor: names an object type.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor {
  private final String name;

  public StructDescriptor(String name) { this.name = name; }

  public static StructDescriptor createDescriptor(String name, Connection conn) throws SQLException {
    if (name == null || name.isEmpty()) throw new SQLException("Invalid name pattern: " + name);
    return new StructDescriptor(name.toUpperCase());
  }

  public String getName() { return name; }
}
