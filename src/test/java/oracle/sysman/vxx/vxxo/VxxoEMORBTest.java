/*
 * Tests VxxoEMORB against an in-process naming service. A second ORB serves a map-backed naming
 * context, and a socket thread answers each boot-port connection with that context's IOR. With the
 * boot properties pointed at that socket, the test registers a servant under VXA and finds it
 * again by a loose name. It then deregisters the servant and checks that the name no longer binds.
 * Properties, sockets and the naming ORB are restored or shut down in finally.
 */
package oracle.sysman.vxx.vxxo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextOperations;
import org.omg.CosNaming._tie_NamingContext;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

public class VxxoEMORBTest {
    /** A naming context served by the ORB, keeping its bindings (one level: id/kind) in a map. */
    private static _tie_NamingContext context(final ORB orb) {
        // Holds this context's bindings only, keyed id/kind in insertion order; each nested
        // context keeps its own map.
        final Map<String, org.omg.CORBA.Object> names = new LinkedHashMap<>();
        NamingContextOperations impl = (NamingContextOperations) Proxy.newProxyInstance(
                VxxoEMORBTest.class.getClassLoader(), new Class<?>[] { NamingContextOperations.class },
                (proxy, method, args) -> {
                    // list returns every binding at once through the holder in args[1], each
                    // marked as an object binding.
                    if (method.getName().equals("list")) {
                        List<Binding> l = new ArrayList<>();
                        for (String k : names.keySet()) {
                            // A limit of -1 keeps an empty kind, so a key ending in "/" still
                            // splits into two parts.
                            String[] p = k.split("/", -1);
                            l.add(new Binding(new NameComponent[] { new NameComponent(p[0], p[1]) }, BindingType.nobject));
                        }
                        ((BindingListHolder) args[1]).value = l.toArray(new Binding[0]);
                        return null;
                    }
                    NameComponent[] n = (NameComponent[]) args[0];
                    // Only the first name component forms the key, so these contexts hold a single
                    // level of names.
                    String key = n[0].id + "/" + n[0].kind;
                    switch (method.getName()) {
                    case "bind_new_context":
                        // The new context is connected to the same ORB before it is stored and
                        // returned, so its reference can be handed out.
                        _tie_NamingContext c = context(orb);
                        orb.connect(c);
                        names.put(key, c);
                        return c;
                    case "rebind":
                        names.put(key, (org.omg.CORBA.Object) args[1]);
                        return null;
                    case "unbind":
                        // Unbinding or resolving an absent name throws NotFound with reason
                        // missing_node, carrying the name that was asked for.
                        if (names.remove(key) == null)
                            throw new NotFound(NotFoundReason.missing_node, n);
                        return null;
                    case "resolve":
                        if (!names.containsKey(key))
                            throw new NotFound(NotFoundReason.missing_node, n);
                        return names.get(key);
                    default:
                        // Any operation name the switch does not match throws
                        // UnsupportedOperationException.
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
        return new _tie_NamingContext(impl);
    }

    private static void restore(String key, String value) {
        if (value == null)
            System.clearProperty(key);
        else
            System.setProperty(key, value);
    }

    @Test
    public void registersBindsAndDeregistersThroughTheBootService() throws Exception {
        Properties props = new Properties();
        // The properties choose the ORB class and a loopback server host.
        props.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        props.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        final ORB namingOrb = ORB.init(new String[0], props);
        _tie_NamingContext root = context(namingOrb);
        namingOrb.connect(root);
        // The root context's stringified IOR, sent as raw bytes to each client of the boot port.
        final byte[] ior = namingOrb.object_to_string(root).getBytes();
        final ServerSocket boot = new ServerSocket(0);
        // Serves the boot port: for each connection it reads one request of up to 64 bytes without
        // checking it, writes the IOR, and closes the socket.
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    try (Socket s = boot.accept()) {
                        InputStream in = s.getInputStream();
                        in.read(new byte[64]);
                        OutputStream out = s.getOutputStream();
                        out.write(ior);
                        out.flush();
                    }
                }
            } catch (Exception e) {
            }
        });
        t.setDaemon(true);
        t.start();
        // Previous values, put back in finally.
        String host = System.getProperty("oem.BootHost"), port = System.getProperty("oem.BootPort");
        System.setProperty("oem.BootHost", "127.0.0.1");
        System.setProperty("oem.BootPort", Integer.toString(boot.getLocalPort()));
        try {
            // Constructed only after the boot properties point at the socket above.
            VxxoEMORB orb = new VxxoEMORB(false, "TEST");
            _tie_NamingContext servant = context(orb.getORB());
            VxxoName name = orb.register("VXA", servant);
            // The registered name carries the ORB's own location as its host.
            assertEquals(orb.getLocation(), name.getHost());
            org.omg.CORBA.Object found = orb.bind(new VxxoLooseName("VXA"));
            // Identity is compared through the stringified references of the servant and the
            // result.
            assertEquals(orb.object_to_string(servant), orb.object_to_string(found));
            orb.deregister(name, servant);
            try {
                // After deregister, binding the exact name must throw VxxoNameNotFoundException.
                orb.bind(name);
                fail("name still bound");
            } catch (VxxoNameNotFoundException expected) {
            }
        } finally {
            restore("oem.BootHost", host);
            restore("oem.BootPort", port);
            // Closing the boot socket makes the thread's accept throw, which ends its loop
            // quietly.
            boot.close();
            namingOrb.shutdown(false);
        }
    }
}
