// Stand-in for the ORB library's ORB: glassfish-corba's ORB plus the library's bind(). Objects are
// found among the named servants connected to this ORB, then in the naming service that this ORB's
// "NameService" initial reference points at (ORBInitialHost/ORBInitialPort or ORBInitRef settings).
package com.valrovio.vbroker.orb;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl {
    static {
        // glassfish's management beans cannot describe some Java 17 types; let it skip them.
        if (System.getProperty("org.glassfish.gmbal.no.multipleUpperBoundsException") == null) {
            System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        }
    }

    private final List<Skeleton> named = new CopyOnWriteArrayList<>();

    protected void set_parameters(String[] args, java.util.Properties props) {
        super.set_parameters(args, props);
        // The generated stubs leave their last reply unreleased (see ObjectImpl); a request of any
        // stub, the standard ones included, releases it first, so that requests stay nested right.
        setClientDelegateFactory(list -> new com.sun.corba.ee.impl.protocol.ClientDelegateImpl(this, list) {
            public org.omg.CORBA.portable.OutputStream request(org.omg.CORBA.Object self, String operation, boolean responseExpected) {
                com.inprise.vbroker.CORBA.portable.ObjectImpl.releaseLast();
                return super.request(self, operation, responseExpected);
            }
        });
    }

    public synchronized void connect(org.omg.CORBA.Object servant) {
        super.connect(servant);
        if (servant instanceof Skeleton && ((Skeleton) servant)._object_name() != null) {
            named.add((Skeleton) servant);
        }
    }

    public synchronized void disconnect(org.omg.CORBA.Object servant) {
        super.disconnect(servant);
        named.remove(servant);
    }

    /** Finds an object of type repositoryId named name (any name if null); host is not consulted. */
    public org.omg.CORBA.Object bind(String repositoryId, String name, String host, BindOptions options) {
        for (Skeleton s : named) {
            if ((name == null || name.equals(s._object_name())) && Arrays.asList(s._ids()).contains(repositoryId)) {
                return s;
            }
        }
        try {
            NamingContext root = NamingContextHelper.narrow(resolve_initial_references("NameService"));
            if (name != null) {
                org.omg.CORBA.Object obj = root.resolve(new NameComponent[] {new NameComponent(name, "")});
                if (obj != null && obj._is_a(repositoryId)) {
                    return obj;
                }
            } else {
                BindingListHolder list = new BindingListHolder();
                root.list(Integer.MAX_VALUE, list, new BindingIteratorHolder());
                for (Binding b : list.value) {
                    org.omg.CORBA.Object obj = root.resolve(b.binding_name);
                    if (obj != null && obj._is_a(repositoryId)) {
                        return obj;
                    }
                }
            }
        } catch (Exception e) {
            OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST(repositoryId + " " + name);
            ex.initCause(e);
            throw ex;
        }
        throw new OBJECT_NOT_EXIST(repositoryId + " " + name);
    }
}
