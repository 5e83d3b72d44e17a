package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * Attributes of a stored PL/SQL object: its type, status, source, compile errors and methods.
 */
public class VbosPLSqlObjectAttributes extends VbosSchemaAttributes implements Cloneable
{
  public int plSqlObjectType;
  public String status = "";
  public boolean replace;
  /**
   * Null until set, unlike status and the two vectors, which start empty.
   */
  public StringBuffer sourceCode;
  /**
   * Holds one VbosMethod per parsed declaration.
   */
  public Vector methods = new Vector();
  public Vector errors = new Vector();
  public boolean isWrapped;
}
