package oracle.sysman.vdiBaseComps;

/**
 * Remote interface of a service manager: hands out the server that creates its objects.
 */
public interface VdiManager extends com.inprise.vbroker.CORBA.Object
{
  /**
   * A remote call: CORBA system exceptions can arise though none are declared.
   */
  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(String hostname);
}
