package oracle.sysman.emSDK.oms.service;

/**
 * Remote interface of an external service that the server can ask to shut down.
 */
public interface ExtServiceControl extends com.inprise.vbroker.CORBA.Object
{
  /**
   * Asks the service to shut down. Nothing is returned.
   */
  public void shutdownExtService();
}
