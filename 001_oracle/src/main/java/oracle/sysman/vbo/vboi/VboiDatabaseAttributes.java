/*
 * Adds one integer database state field to the shared attributes object.
 */
package oracle.sysman.vbo.vboi;

public class VboiDatabaseAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public int dbState;
}
