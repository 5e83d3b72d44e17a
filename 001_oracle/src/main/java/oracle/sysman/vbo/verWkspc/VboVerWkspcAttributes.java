package oracle.sysman.vbo.verWkspc;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of a version-enabled workspace: its name, parent, access limits and savepoints.
 */
public class VboVerWkspcAttributes extends VboAttributesObject implements Cloneable
{
  /**
   * Text fields start empty rather than null.
   */
  public String verWkspcDesc = "";
  public boolean limitAccess;
  public String limitMode = "";
  public String oneWriter = "";
  public String verWkspcName = "";
  public String parentWkspc = "";
  public String parentSp = "";
  public boolean fromSp;
  /**
   * Public and mutable; cloneSavepointVector copies the list itself but not its entries.
   */
  public Vector m_savepointVector = new Vector();

  /**
   * A copy of the savepoint list, sharing its entries.
   */
  public Vector cloneSavepointVector()
  {
    return (Vector) m_savepointVector.clone();
  }
}
