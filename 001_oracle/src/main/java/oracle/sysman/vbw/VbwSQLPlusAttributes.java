package oracle.sysman.vbw;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of a SQL*Plus object; it keeps none beyond those of every object.
 */
public class VbwSQLPlusAttributes extends VboAttributesObject implements Cloneable
{
  /**
   * Fixed so serialized forms stay compatible across changes to the class.
   */
  static final long serialVersionUID = -1842270516315260129L;

  public VbwSQLPlusAttributes()
  {
  }
}
