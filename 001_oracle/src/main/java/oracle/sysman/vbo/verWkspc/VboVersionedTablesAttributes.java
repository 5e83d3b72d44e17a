/*
 * Attribute holder with two lists, versioned schemas and all schemas, both starting empty.
 */
package oracle.sysman.vbo.verWkspc;

import java.util.Vector;

public class VboVersionedTablesAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public Vector m_versionedSchemas = new Vector();
  public Vector m_allSchemas = new Vector();
}
