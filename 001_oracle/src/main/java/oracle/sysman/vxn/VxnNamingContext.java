package oracle.sysman.vxn;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming._NamingContextImplBase;

/*
The local orb is responsible for keeping track of each reference that
was created for the naming context, and handing us back the proper
ones... from this, we need to clean up unused references... (back to
the cursor indexes problem.  The create new context call should look
through reference list, if it finds a context reference to it, return it,
if not create a new one, add it to the list, link it with the naming service
and return it.
*/
/**
 * This class implements the NamingContext interface.
 */
public class VxnNamingContext extends _NamingContextImplBase {

    /**
     * cursor index in the Naming Service names Vector
     */
    private int m_cursor;

    /**
     * List of Live Vxn Naming Context instances.
     */
    private static Vector m_liveContexts = new Vector();

    /**
     * Naming Service
     */
    private static VxnNamingService m_ns;

    /**
     * Identifier Naming Context.
     */
    private int m_ncNum;

    /**
     * Monotonically Increased identifier for Naming Context.
     */
    private static int m_count = 0;

    /**
     * private Constructor
     */
    private VxnNamingContext(int cursor) {
        // A context is identified by its cursor into the naming service's names vector. It is
        // registered as live so its cursor can be shifted when records move.
        m_cursor = cursor;
        m_liveContexts.addElement(this);
        // Numbers come from a static counter and are never reused. dump uses them to tell contexts
        // apart.
        m_ncNum = m_count++;
        // m_ns must be set through setNamingService before any context is constructed.
        m_ns.getORB().connect(this);
    }

    /**
     * adds an association between name and obj in the naming context.
     * The name is a relative name that is given in the naming context.
     * For example, if the name NC1/NC2/NC3/O was given( thereby naming
     * the object as relative to the context named by NC1/NC2/NC3 ),
     * and if NC1 was bound to the current naming context, then
     * NC2/NC3/O would be the name that needs to be bound to obj relative
     * to the naming context found at NC1 in the current naming context.
     *
     * @throws AlreadyBound if an object is already bound to the specified
     * name.
     * @throws NotFound if the first component of the specified name has
     * name binding in the context.
     * @throws CannotProceed if the implementation has given up for some
     * reason other than the ones specified in NotFound and AlreadyBound.
     * Even if the implementation throws CannotProceed, the correct
     * action may be to continue with the bind operation. The client is
     * responsible for analyzing and correcting the problem, then
     * repeating the request.
     * @throws InvalidName if the name parameter does not specify a name
     * in the context.
     */
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
        throws NotFound, CannotProceed, InvalidName, AlreadyBound {

        checkMe();
        checkName(n);
        try {
            // False means an existing binding is not replaced, and AlreadyBound is raised instead.
            m_ns.bind(n, obj, m_cursor, false);
        }
        catch (VxnCannotProceedException cpe) {
            // The naming service failure becomes a CORBA CannotProceed that names this context and
            // carries the unresolved rest of the name.
            throw newCP(cpe);
        }
    }

    /**
     * bind_context
     * only validates this context and the given name; binding
     * naming contexts to names is not supported.
     *
     * @param n the name.
     * @param ctx the naming context.
     * @throws CannotProceed if this context is no longer valid.
     * @throws InvalidName if the name is empty.
     */
    public void bind_context(NameComponent[] n, NamingContext ctx)
        throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        checkMe();
        checkName(n);
    }

    /**
     * bind_new_context
     * creates a new naming context, binds it to the given name
     * in the context, and returns a reference to it.
     *
     * @param n the name.
     * @return NamingContext
     * @throws AlreadyBound if an object is already bound to the specified
     * name.
     * @throws NotFound if the first component of the specified name has
     * name binding in the context.
     * @throws CannotProceed if the implementation has given up for some
     * reason other than the ones specified in NotFound and AlreadyBound.
     * Even if the implementation throws CannotProceed, the correct
     * action may be to continue with the bind operation. The client is
     * responsible for analyzing and correcting the problem, then
     * repeating the request.
     * @throws InvalidName if the name parameter does not specify a name
     * in the context.
     */
    public NamingContext bind_new_context(NameComponent[] n)
        throws NotFound, AlreadyBound, CannotProceed, InvalidName {

        checkMe();
        checkName(n);
        try {
            return (m_ns.bindNewContext(n, m_cursor));
        }
        catch (VxnCannotProceedException cpe) {
            throw newCP(cpe);
        }
    }

    /**
     * Confirms that the current context is valid.
     *
     * @throws CannotProceed if the context is not valid.
     */
    private void checkMe() throws CannotProceed {
        // -1 marks a destroyed context. Later calls throw CannotProceed with an empty rest.
        if (m_cursor == -1)
            throw new CannotProceed(this, new NameComponent[0]);
    }

    /**
     * Confirms that the name passed to the Naming Context
     *
     * @throws InvalidName if the name is empty.
     */
    private void checkName(NameComponent n[]) throws InvalidName {
        if (n.length == 0)
            throw new InvalidName();
    }

    /**
     * Moves down by one the cursors of live contexts above the given index.
     */
    static void decCursorsFromIndex(int index) {
        VxnNamingContext ctx;
        Enumeration e = m_liveContexts.elements();
        while(e.hasMoreElements()) {
            ctx = (VxnNamingContext) e.nextElement();
            // Strictly greater, so a context exactly at index keeps its cursor. Example: index 3
            // moves cursors 4 and 5 to 3 and 4.
            if (ctx.m_cursor > index) {
                ctx.m_cursor--;
            }
        }
    }

    /**
     * Destroys the naming context.
     *
     * @throws NotEmpty if the context is not empty.
     */
    public void destroy() throws NotEmpty {
        try {
            // If the naming service throws NotEmpty, the method leaves here, and the context stays
            // connected, live and usable.
            m_ns.destroyContext(m_cursor);
        }
        catch (NotEmpty ne) {
            throw ne;
        }
        m_ns.getORB().disconnect(this);
        // Removing it from the live list before resetting the cursor keeps later cursor shifts
        // away from this destroyed context.
        m_liveContexts.removeElement(this);
        m_cursor = -1;
    }

    static void dump() {
        VxnNamingContext ctx;
        // Prints every live context's number and cursor to standard output.
        System.out.println("Live naming contexts: " + m_liveContexts.size());
        Enumeration e = m_liveContexts.elements();
        while(e.hasMoreElements()) {
            ctx = (VxnNamingContext) e.nextElement();
            System.out.println("Context " + ctx.m_ncNum + " has cursor at " + ctx.m_cursor);
        }
    }
    
    static VxnNamingContext getNewContext(int index) {
        VxnNamingContext ctx = null, rc = null;
        
        // An existing live context at this cursor is reused, so each position in the names vector
        // has at most one servant; a new one is created and registered only when none matches.
        Enumeration e = m_liveContexts.elements();
        while(e.hasMoreElements()) {
            ctx = (VxnNamingContext) e.nextElement();
            if (ctx.m_cursor == index) {
                rc = ctx;
                break;
            }
        }
        
        if (rc == null) {
            rc = new VxnNamingContext(index);
        }
        
        return rc;
    }

    /**
     * Moves up by one the cursors of live contexts at or above the given index.
     */
    static void incCursorsFromIndex(int index) {
        VxnNamingContext ctx;
        Enumeration e = m_liveContexts.elements();
        while(e.hasMoreElements()) {
            ctx = (VxnNamingContext) e.nextElement();
            // At or above, so a context exactly at index moves with its record. Example: index 3
            // moves cursors 3 and 4 to 4 and 5.
            if (ctx.m_cursor >= index) {
                ctx.m_cursor++;
            }
        }
    }

    /**
     * Lists bindings in Naming Context.
     *
     * @param how_many the number of bindings from this point.
     * @param Holder bindList the bind list.
     * @param Holder bindListIterator iterator.
     */
    public void list(int how_many, BindingListHolder bindList,
                     BindingIteratorHolder bindListIterator)
    {
        m_ns.list(how_many, bindList, bindListIterator, m_cursor);
    }

    /**
     * Wraps the naming service's exception into a <tt>CannotProceed</tt> for this context.
     */
    private CannotProceed newCP(VxnCannotProceedException cpe) {
        return (new CannotProceed(this, cpe.rest));
    }

    /**
     * Creates a new naming context not bound to a name
     */
    public NamingContext new_context() {
        return m_ns.newContext(m_cursor);
    }

    /**
     * adds an association between name and obj in the naming context. The
     * name is a relative name that is given in the naming context. For
     * example if the name NC1/NC2/NC3/O was given( thereby naming the
     * object as relative to the context named by NC1/NC2/NC3 ), and if NC1
     * was bound to the current naming context, then NC2/NC3/O would be the
     * name that needs to be bound to obj relative to the naming context
     * found at NC1 in the current naming context.
     *
     * @throws If NotFound or CannotProceed or InvalidName exceptions occur.
     */
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
        throws NotFound, CannotProceed, InvalidName {
        checkMe();
        checkName(n);
        try {
            // True allows an existing binding to be replaced, so AlreadyBound is not expected and
            // is ignored below.
            m_ns.bind(n, obj, m_cursor, true);
        }
        catch (VxnCannotProceedException cpe) {
            throw newCP(cpe);
        }
        catch (AlreadyBound ab) {
            // not going happen
        }
    }

    /**
     * rebind_context
     * only validates this context and the given name; binding
     * naming contexts to names is not supported.
     *
     * @throws CannotProceed if this context is no longer valid.
     * @throws InvalidName if the name is empty.
     */
    public void rebind_context(NameComponent[] n, NamingContext nc)
        throws NotFound, CannotProceed, InvalidName {

        checkMe();
        checkName(n);
    }

    /**
     * returns the object whose name binding is n in the context.
     *
     * @throws NotFound If NotFound or CannotProceed or InvalidName
     * exceptions occur.
     */
    public org.omg.CORBA.Object resolve(NameComponent[] n)
        throws NotFound, CannotProceed, InvalidName {
        checkMe();
        checkName(n);
        try {
            return m_ns.resolve(n, m_cursor);
        }
        catch (VxnCannotProceedException cpe) {
            throw newCP(cpe);
        }
    }

    /**
     * All contexts share this value, so it must be set before getNewContext creates any context.
     */
    static void setNamingService(VxnNamingService ns) {
        m_ns = ns;
    }

    /**
     * removes the name binding known by n in the naming context.
     *
     * @throws NotFound If NotFound or CannotProceed or InvalidName
     * exceptions occur.
     */
    public void unbind(NameComponent[] n)
        throws NotFound, CannotProceed, InvalidName
    {

        checkMe();
        checkName(n);
        try {
            m_ns.unbind(n, m_cursor);
        }
        catch (VxnCannotProceedException cpe) {
            throw newCP(cpe);
        }
    }
}
