package oracle.sysman.vbo.vbol.repmgr;

/**
 * Attributes of an object of a master group: the ALTER DDL text waiting to be applied.
 */
public class VbolMGrpObjectAttributes extends VbolRepGrpObjAttributes implements Cloneable
{
  /**
   * Starts as an empty string rather than null. Since it is immutable, it needs no deep copy on
   * clone.
   */
  public String alterDDLText = "";
}
