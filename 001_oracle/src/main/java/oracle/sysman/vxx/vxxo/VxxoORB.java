package oracle.sysman.vxx.vxxo;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * An ORB of this process: all server-side wrappers share one ORB, and all client-side ones
 * another. Server objects are served once registered (connected); the server ORB listens on the
 * port OAport (on the address OAipAddr, else this machine) when they are set; the process stays up
 * while the server ORB serves.
 */
public class VxxoORB {
    private static ORB s_serverORB = null;
    private static ORB s_clientORB = null;
    protected final ORB m_orb;

    protected VxxoORB(boolean isClient) {
        // Locked on the class so two constructors cannot each create a shared ORB.
        synchronized (VxxoORB.class) {
            if (isClient && s_clientORB == null)
                s_clientORB = create(true);
            else if (!isClient && s_serverORB == null)
                s_serverORB = create(false);
            // Every instance of a kind shares this one ORB.
            m_orb = isClient ? s_clientORB : s_serverORB;
        }
    }

    private static ORB create(boolean isClient) {
        if (!isClient) {
            final ORB orb = oracle.sysman.emSDK.common.corba.InitORBHelper.initORB();
            // The process serves its objects until the ORB shuts down, as a server ORB keeps it alive.
            Thread serve = new Thread(orb::run, "VxxoORB server");
            serve.setDaemon(false);
            serve.start();
            return orb;
        }
        Properties props = new Properties();
        // A copy, so setting the ORB class here leaves the system properties unchanged.
        props.putAll(System.getProperties());
        if (props.getProperty("org.omg.CORBA.ORBClass") == null)
            props.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        // Without OAipAddr this is 127.0.0.1.
        props.put("com.sun.corba.ee.ORBServerHost", System.getProperty("OAipAddr", "127.0.0.1"));
        String port = System.getProperty("OAport");
        if (!isClient && port != null)
            props.put("com.sun.corba.ee.ORBServerPort", port);
        return ORB.init(new String[0], props);
    }

    public ORB getORB() {
        return m_orb;
    }

    /** Serves obj (a servant) through this ORB. */
    public void register(org.omg.CORBA.Object obj) {
        m_orb.connect(obj);
    }

    public void deregister(org.omg.CORBA.Object obj) {
        // Undoes register, and obj is no longer served.
        m_orb.disconnect(obj);
    }

    public String object_to_string(org.omg.CORBA.Object obj) {
        return m_orb.object_to_string(obj);
    }

    public org.omg.CORBA.Object string_to_object(String ior) {
        return m_orb.string_to_object(ior);
    }
}
