/*
 * Operations of the remote factory, implemented by FactoryImpl: each one returns the served
 * ServerObject for a class name, whose implementation class is that name plus "Impl".
 */
package oracle.sysman.emSDK.adminObj.server;

public interface FactoryOperations
{
  ServerObject getServerObjectForCreate(String className) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  ServerObject getServerObjectForCreateLike(String className, String templateName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  /**
   * initLevel is the init mask passed to initializeExisting; -1 asks for every part.
   */
  ServerObject getExistingServerObject(String className, String name, int initLevel) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  void releaseObject(ServerObject object);
}
