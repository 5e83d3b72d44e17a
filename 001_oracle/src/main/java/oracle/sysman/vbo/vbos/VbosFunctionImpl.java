package oracle.sysman.vbo.vbos;

/**
 * A stored function: the PL/SQL object of type 3 (FUNCTION).
 */
public class VbosFunctionImpl extends VbosPLSqlObjectImpl
{
  public VbosFunctionImpl()
  {
    super(3);
  }
}
