/*
 * Checks the stub _st_NamingContext against the local naming service through a separate client
 * ORB. The stub binds a name to the root context and resolves it back as a naming context.
 * Resolving an unknown name raises NotFound, a user exception carried back to the caller.
 */
package org.omg.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

import oracle.sysman.emSDK.common.corba.InitORBHelper;
import oracle.sysman.vxn.VxnNamingService;

public class NamingContextRemoteTest {
    @Test
    public void stubReachesTheNamingServiceOverLoopbackAndGetsUserException() throws Exception {
        String home = System.getProperty("ORACLE_HOME");
        // A fresh temporary ORACLE_HOME for the naming service; the old value is restored at the
        // end.
        System.setProperty("ORACLE_HOME", Files.createTempDirectory("vxn").toString());
        VxnNamingService ns = VxnNamingService.getLocalNamingService();
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        ORB client = ORB.init(new String[0], props);
        try {
            NamingContext root = ns.getLocalInitialNamingContext();
            _st_NamingContext stub = new _st_NamingContext();
            // The root's reference is stringified by the server-side ORB and parsed by the client
            // ORB, so stub calls go through the client ORB's delegate.
            stub._set_delegate(((ObjectImpl) client.string_to_object(InitORBHelper.initORB().object_to_string(root)))._get_delegate());

            NameComponent[] x = {new NameComponent("x", "")};
            // Binds x to the root context itself, so resolving x returns an object of the
            // NamingContext type.
            stub.bind(x, root);
            assertTrue(stub.resolve(x)._is_a(NamingContextHelper.id()));
            try {
                stub.resolve(new NameComponent[] {new NameComponent("y", "")});
                fail("NotFound expected");
            } catch (NotFound e) {
                // The reason missing_node arrives intact in the exception's why field.
                assertEquals(NotFoundReason.missing_node, e.why);
            }
        } finally {
            client.shutdown(false);
            // Stops the naming service after the client ORB, then restores ORACLE_HOME.
            ns.exit();
            if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
        }
    }
}
