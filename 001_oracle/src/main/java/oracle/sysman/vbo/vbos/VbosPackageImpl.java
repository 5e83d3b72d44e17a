package oracle.sysman.vbo.vbos;

/**
 * A stored package: the PL/SQL object of type 5 (PACKAGE).
 */
public class VbosPackageImpl extends VbosPLSqlObjectImpl
{
  public VbosPackageImpl()
  {
    // Type code 5 marks the specification; VbosPackageBodyImpl uses 6 for the body.
    super(5);
  }
}
