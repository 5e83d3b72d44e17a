/*
 * Lists the PL/SQL object methods, the same eleven as VbosPLSqlObject, on top of
 * VbosSchemaObjectOperations. compile and the accessors for source, status, replace, errors and
 * methods may throw VboInsufficientInitException, while getPLSqlObjectType, isWrapped and
 * objectExists declare no checked exception.
 */
package oracle.sysman.vbo.vbos;

public interface VbosPLSqlObjectOperations extends VbosSchemaObjectOperations
{
  void compile() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] getMethods() throws oracle.sysman.vbo.VboInsufficientInitException;
  int getPLSqlObjectType();
  String getSource() throws oracle.sysman.vbo.VboInsufficientInitException;
  String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isReplaced() throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isWrapped();
  boolean objectExists(int superType);
  void setReplace(boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setSource(String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
}
