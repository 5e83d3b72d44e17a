/*
 * Declares the operations of a server-side administered object: loading at a chosen level,
 * reloading, reverting, committing with optional validation, removal, naming, comparison and
 * cleanup. The skeleton and stub in this package number these operations 0 to 11 in this order.
 */
package oracle.sysman.emSDK.adminObj.server;

public interface ServerObjectOperations
{
  void initialize(int initLevel) throws InitFailureException;

  void reinitialize() throws InitFailureException;

  void revert();

  void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  void remove() throws DataSourceUpdateException;

  String getRemoveWarning();

  boolean isCreating();

  boolean isModified();

  void setName(String name);

  String getName();

  boolean sameDataSourceObject(ServerObject other);

  void cleanUp();
}
