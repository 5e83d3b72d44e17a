package oracle.sysman.emSDK.common.corba;

import java.util.Properties;

/**
 * Makes the process's server ORB of the project's ORB layer: on this machine's address
 * (OAipAddr, else loopback), listening on OAport when that is set. The ORB is made once, so the
 * services of one process share the port.
 */
public final class InitORBHelper
{
  private InitORBHelper()
  {
  }

  /** Makes later ORB.init calls use the project's ORB class unless one is already named. */
  public static void forceVisiORB()
  {
    // A class already named by the caller is kept.
    if (System.getProperty("org.omg.CORBA.ORBClass") == null)
      System.setProperty("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
  }

  private static org.omg.CORBA.ORB s_orb;

  /**
   * Synchronized, so concurrent first callers still get one ORB and one port.
   */
  public static synchronized org.omg.CORBA.ORB initORB()
  {
    if (s_orb != null)
      return s_orb;
    // Must come before the copy below so the ORB class is among the properties passed to init.
    forceVisiORB();
    Properties props = new Properties();
    // System properties go first, so the host and port set next override them.
    props.putAll(System.getProperties());
    props.put("com.sun.corba.ee.ORBServerHost", System.getProperty("OAipAddr", "127.0.0.1"));
    String port = System.getProperty("OAport");
    if (port != null)
      props.put("com.sun.corba.ee.ORBServerPort", port);
    s_orb = org.omg.CORBA.ORB.init(new String[0], props);
    return s_orb;
  }
}
