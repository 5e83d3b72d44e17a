/*
 * Declares read-only queries layered on the schema-object operations: whether a type's
 * specification or body has compile errors, the errors themselves, and the generated XML schema
 * text.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbosObjectBaseOperations extends VbosSchemaObjectOperations{
     
  public boolean getHasTypeBodyErrors()
    throws VboInsufficientInitException;
  
  public boolean getHasTypeSpecErrors()
    throws VboInsufficientInitException;
   
  public VbosTypeError[] getTypeBodyErrors()
     throws VboInsufficientInitException;
   
  public VbosTypeError[] getTypeSpecErrors()
     throws VboInsufficientInitException;
  
  /**
   * Unlike the error getters, this may also fail in the database, throwing on a SQL error or a
   * lost connection.
   */
  public String getXMLSchemaText()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

}
