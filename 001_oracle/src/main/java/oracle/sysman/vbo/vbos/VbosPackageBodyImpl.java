package oracle.sysman.vbo.vbos;

/**
 * A stored package body: the PL/SQL object of type 6 (PACKAGE BODY).
 */
public class VbosPackageBodyImpl extends VbosPLSqlObjectImpl
{
  public VbosPackageBodyImpl()
  {
    // Type code 6 marks the body; VbosPackageImpl uses 5 for the specification.
    super(6);
  }
}
