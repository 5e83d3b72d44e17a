/*
 * Remote face of an administered object, reached through the ServerObjectImpl that the factory
 * serves: it is initialized from its data source, edited, and then committed, reverted or removed.
 */
package oracle.sysman.emSDK.adminObj.server;

/**
 * Remote administered object: initialized from its data source, changed, then committed.
 */
public abstract interface ServerObject extends ServerObjectOperations, com.inprise.vbroker.CORBA.Object
{
  /**
   * initLevel is an init bit mask; ServerObjectImpl loads only when an asked-for bit is missing.
   */
  public abstract void initialize(int initLevel) throws InitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void revert();

  public abstract void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String name);

  public abstract String getName();

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void cleanUp();
}
