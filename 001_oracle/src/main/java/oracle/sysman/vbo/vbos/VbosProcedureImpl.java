package oracle.sysman.vbo.vbos;

/**
 * A stored procedure: the PL/SQL object of type 7 (PROCEDURE).
 */
public class VbosProcedureImpl extends VbosPLSqlObjectImpl
{
  public VbosProcedureImpl()
  {
    // Type code 7 marks this PL/SQL object as a PROCEDURE.
    super(7);
  }
}
