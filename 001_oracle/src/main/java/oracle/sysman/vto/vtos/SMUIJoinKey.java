package oracle.sysman.vto.vtos;

//------------------------------------------------------------------------
// SMUIJoinKey: join key between child columns and a parent level
//------------------------------------------------------------------------
public abstract class SMUIJoinKey 
{

  /**
   * Index selects one child column of the key.
   */
  public abstract SMUIColumn getChildColumn (int index);

  /**
   * The parent level that the child columns join to.
   */
  public abstract SMUILevel getParentLevel();

}
