package oracle.sysman.emSDK.common.corba;

/**
 * An ORB that serves server objects once they are registered.
 */
public interface GenericORB
{
  /**
   * Objects are served only between register and deregister.
   */
  void register(org.omg.CORBA.Object obj);

  void deregister(org.omg.CORBA.Object obj);
}
