package org.omg.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

public class NamingContextRemoteTest {
    @Test
    public void stubReachesServantOverLoopbackAndGetsUserException() throws Exception {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        props.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        ORB server = ORB.init(new String[0], props);
        ORB client = ORB.init(new String[0], props);
        try {
            Map<String, org.omg.CORBA.Object> names = new HashMap<>();
            NamingContextOperations impl = (NamingContextOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NamingContextOperations.class}, (proxy, method, args) -> {
                    NameComponent[] name = (NameComponent[]) args[0];
                    if (method.getName().equals("bind")) {
                        names.put(name[0].id, (org.omg.CORBA.Object) args[1]);
                        return null;
                    }
                    if (!names.containsKey(name[0].id)) {
                        throw new NotFound(NotFoundReason.missing_node, name);
                    }
                    return names.get(name[0].id);
                });
            _tie_NamingContext servant = new _tie_NamingContext(impl);
            server.connect(servant);
            _st_NamingContext stub = new _st_NamingContext();
            stub._set_delegate(((ObjectImpl) client.string_to_object(server.object_to_string(servant)))._get_delegate());

            NameComponent[] x = {new NameComponent("x", "")};
            stub.bind(x, servant);
            assertTrue(stub.resolve(x)._is_a(NamingContextHelper.id()));
            try {
                stub.resolve(new NameComponent[] {new NameComponent("y", "")});
                fail("NotFound expected");
            } catch (NotFound e) {
                assertEquals(NotFoundReason.missing_node, e.why);
                assertEquals("y", e.rest_of_name[0].id);
            }
        } finally {
            client.shutdown(false);
            server.shutdown(false);
        }
    }
}
