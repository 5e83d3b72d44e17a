// Stand-in for the Oracle JDBC driver's oracle.sql.BFILE: a locator of a binary file outside the
// database, here the file's path as the column holds it.
package oracle.sql;


public class BFILE extends Datum {
  public BFILE(String path) { super(path); }
}
