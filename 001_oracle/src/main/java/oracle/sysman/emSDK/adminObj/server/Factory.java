package oracle.sysman.emSDK.adminObj.server;

/**
 * Remote factory of ServerObjects: makes them by class name (the implementation class is that
 * name followed by "Impl") for creating, creating like an existing one, or reading an existing one.
 */
public abstract interface Factory extends com.inprise.vbroker.CORBA.Object
{
  /**
   * Class names are given without the Impl suffix; failing to find, make or access the class
   * raises the matching Vxx exception.
   */
  public abstract ServerObject getServerObjectForCreate(String className) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  public abstract ServerObject getServerObjectForCreateLike(String className, String templateName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  /**
   * initLevel is handed unchanged to the new object's initializeExisting.
   */
  public abstract ServerObject getExistingServerObject(String className, String name, int initLevel) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  /**
   * Frees an object this factory returned; null is ignored.
   */
  public abstract void releaseObject(ServerObject object);
}
