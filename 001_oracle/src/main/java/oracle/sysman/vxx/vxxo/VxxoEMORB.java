package oracle.sysman.vxx.vxxo;

import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;

import oracle.sysman.vxn.VxnClientBootstrap;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The ORB of a management domain: objects are registered in the naming service (found through the
 * boot host and port, oem.BootHost and oem.BootPort) under the domain's context, as name (kind:
 * the host they run on).
 */
public class VxxoEMORB extends VxxoORB {
    private final String m_domain;
    private final String m_location;
    private NamingContext m_domainContext = null;

    public VxxoEMORB(boolean isClient, String domain) {
        super(isClient);
        // The domain names the context every object is bound under, so it cannot be null.
        if (domain == null)
            throw new VxxoNullParameterException("domain");
        m_domain = domain;
        // The host is fixed at construction and becomes the kind of every name this ORB registers.
        m_location = VxxHost.getHostName();
    }

    /** The host this ORB's objects are registered under. */
    public String getLocation() {
        return m_location;
    }

    public String getDomain() {
        return m_domain;
    }

    /** The root naming context; the local ORB overrides it with its own naming service. */
    protected NamingContext getRootContext() throws Exception {
        return VxnClientBootstrap.getInitialNamingContext();
    }

    protected synchronized NamingContext domainContext() {
        // Resolved once and cached. A missing domain context is created in the root.
        if (m_domainContext == null) {
            try {
                NamingContext root = getRootContext();
                NameComponent[] path = { new NameComponent(m_domain, "") };
                try {
                    m_domainContext = NamingContextHelper.narrow(root.resolve(path));
                } catch (NotFound e) {
                    m_domainContext = root.bind_new_context(path);
                }
            } catch (VxxoNameServiceException e) {
                // Rethrown as is, so its message is not wrapped twice.
                throw e;
            } catch (Exception e) {
                throw new VxxoNameServiceException("naming service not available: " + e);
            }
        }
        return m_domainContext;
    }

    private static NameComponent[] path(VxxoName name) {
        if (name == null || name.getName() == null)
            throw new VxxoNullParameterException("name");
        // One component: the id is the name and the kind is the host, with a null host as "". For
        // example, Svc at h1 gives id Svc, kind h1.
        return new NameComponent[] { new NameComponent(name.getName(), name.getHost() == null ? "" : name.getHost()) };
    }

    /** Serves obj and binds it in the naming service as name at this host. */
    public VxxoName register(String name, org.omg.CORBA.Object obj) {
        if (name == null || obj == null)
            throw new VxxoNullParameterException("name or object");
        // Served before it is bound, so a client that resolves the name finds a connected object.
        register(obj);
        VxxoName vname = new VxxoName(name, m_location);
        try {
            // rebind replaces any object already bound under the same name and host.
            domainContext().rebind(path(vname), obj);
        } catch (VxxoNameServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new VxxoNameServiceException("cannot register " + vname + ": " + e);
        }
        VxxtTRACE.out("VxxoEMORB: registered " + vname, 16);
        return vname;
    }

    public void unbind(VxxoName name) {
        try {
            domainContext().unbind(path(name));
        } catch (NotFound e) {
            // A null name never reaches here, because path throws VxxoNullParameterException
            // first, which is rethrown below.
            throw new VxxoNameNotFoundException(name.toString());
        } catch (VxxoNameServiceException e) {
            throw e;
        } catch (VxxoNullParameterException e) {
            throw e;
        } catch (Exception e) {
            throw new VxxoNameServiceException("cannot unbind " + name + ": " + e);
        }
    }

    /** Unbinds the name and stops serving obj. */
    public void deregister(VxxoName name, org.omg.CORBA.Object obj) {
        try {
            // In finally, obj stops being served even when unbind fails. The unbind exception
            // still propagates.
            unbind(name);
        } finally {
            if (obj != null)
                deregister(obj);
        }
    }

    /** The object bound as name; a loose name matches the object of that name on any host. */
    public org.omg.CORBA.Object bind(VxxoName name) {
        NameComponent[] p = path(name);
        NamingContext ctx = domainContext();
        try {
            // An exact name is resolved directly. NotFound falls through to
            // VxxoNameNotFoundException.
            if (name.getHost() != null)
                return ctx.resolve(p);
            BindingListHolder list = new BindingListHolder();
            // Asks for all bindings in one list, so the iterator is never read. A loose name
            // matches on id alone, ignoring the kind. Which host wins depends on list order.
            ctx.list(Integer.MAX_VALUE, list, new BindingIteratorHolder());
            for (int i = 0; i < list.value.length; i++) {
                Binding b = list.value[i];
                if (b.binding_name.length == 1 && name.getName().equals(b.binding_name[0].id))
                    return ctx.resolve(b.binding_name);
            }
        } catch (NotFound e) {
        } catch (Exception e) {
            throw new VxxoNameServiceException("cannot look up " + name + ": " + e);
        }
        // Reached when no binding matched or a resolve raised NotFound.
        throw new VxxoNameNotFoundException(name.toString());
    }
}
