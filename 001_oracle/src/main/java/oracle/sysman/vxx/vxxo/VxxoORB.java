package oracle.sysman.vxx.vxxo;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * An ORB of this process. Server objects are served once registered (connected); a server ORB
 * listens on the port OAport (on the address OAipAddr, else this machine) when they are set.
 */
public class VxxoORB {
    protected final ORB m_orb;

    protected VxxoORB(boolean isClient) {
        Properties props = new Properties();
        props.putAll(System.getProperties());
        if (props.getProperty("org.omg.CORBA.ORBClass") == null)
            props.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        props.put("com.sun.corba.ee.ORBServerHost", System.getProperty("OAipAddr", "127.0.0.1"));
        String port = System.getProperty("OAport");
        if (!isClient && port != null)
            props.put("com.sun.corba.ee.ORBServerPort", port);
        m_orb = ORB.init(new String[0], props);
    }

    public ORB getORB() {
        return m_orb;
    }

    /** Serves obj (a servant) through this ORB. */
    public void register(org.omg.CORBA.Object obj) {
        m_orb.connect(obj);
    }

    public void deregister(org.omg.CORBA.Object obj) {
        m_orb.disconnect(obj);
    }

    public String object_to_string(org.omg.CORBA.Object obj) {
        return m_orb.object_to_string(obj);
    }

    public org.omg.CORBA.Object string_to_object(String ior) {
        return m_orb.string_to_object(ior);
    }
}
