/*
 * Tie servant for a naming context: it extends _NamingContextImplBase and passes each
 * NamingContext operation, with its arguments, return value and exceptions, unchanged to a
 * NamingContextOperations delegate. The delegate is set at construction and not checked, so a null
 * delegate fails with NullPointerException on the first forwarded call.
 */
package org.omg.CosNaming;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class _tie_NamingContext extends _NamingContextImplBase {
    private NamingContextOperations _delegate = null;

    public _tie_NamingContext(NamingContextOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * The name goes to the base class constructor, while the delegate is stored as in the
     * one-argument form.
     */
    public _tie_NamingContext(NamingContextOperations delegate, String name) {
        super(name);
        this._delegate = delegate;
    }

    /**
     * Exposes the object that receives every forwarded call.
     */
    public NamingContextOperations _delegate() {
        return this._delegate;
    }

    public void bind(NameComponent[] name, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        this._delegate.bind(name, obj);
    }

    public void bind_context(NameComponent[] name, NamingContext context) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        this._delegate.bind_context(name, context);
    }

    public NamingContext bind_new_context(NameComponent[] name) throws NotFound, AlreadyBound, CannotProceed, InvalidName {
        return this._delegate.bind_new_context(name);
    }

    public void destroy() throws NotEmpty {
        this._delegate.destroy();
    }

    /**
     * The holders are passed straight through, so the delegate fills bindingList and
     * bindingIterator itself.
     */
    public void list(int howMany, BindingListHolder bindingList, BindingIteratorHolder bindingIterator) {
        this._delegate.list(howMany, bindingList, bindingIterator);
    }

    public NamingContext new_context() {
        return this._delegate.new_context();
    }

    public void rebind(NameComponent[] name, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName {
        this._delegate.rebind(name, obj);
    }

    public void rebind_context(NameComponent[] name, NamingContext context) throws NotFound, CannotProceed, InvalidName {
        this._delegate.rebind_context(name, context);
    }

    public org.omg.CORBA.Object resolve(NameComponent[] name) throws NotFound, CannotProceed, InvalidName {
        return this._delegate.resolve(name);
    }

    public void unbind(NameComponent[] name) throws NotFound, CannotProceed, InvalidName {
        this._delegate.unbind(name);
    }
}
