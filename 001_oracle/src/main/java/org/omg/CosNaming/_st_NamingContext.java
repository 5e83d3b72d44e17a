/*
 * Client-side proxy for a naming context, turning each NamingContext call into a remote request
 * and its reply into a result or a declared exception. Every method runs the same loop. It builds
 * a fresh request with _request, writes the arguments in parameter order, and calls _invoke with a
 * StringHolder that comes back holding a repository id when the server raised a user exception.
 * When TRANSIENT is caught it sends the whole call again. Every other exception, including each
 * user exception and the MARSHAL raised for an unknown id, leaves the loop and reaches the caller.
 */
package org.omg.CosNaming;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

/**
 * Extending ObjectImpl supplies _request and _invoke, and implementing NamingContext lets callers
 * use the proxy like a local context.
 */
public class _st_NamingContext extends ObjectImpl implements NamingContext {
    protected NamingContext _wrapper = null;

    /**
     * The name is written before the object reference, the same order the parameters have, because
     * the server reads them back in that order.
     */
    public void bind(NameComponent[] name, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        // Each pass builds the request anew instead of reusing the stream from a failed attempt;
        // the loop repeats only when the catch below takes a TRANSIENT.
        while(true) {
            // The second argument asks for a reply, which is needed here to learn whether a user
            // exception came back.
            OutputStream output = this._request("bind", true);
            NameHelper.write(output, name);
            output.write_Object(obj);
            StringHolder exceptionId = new StringHolder();

            // Only TRANSIENT is caught, so the user exceptions thrown inside this block and the
            // MARSHAL below leave the loop at once.
            try {
                InputStream input = this._invoke(output, exceptionId);
                // A non-null id means the reply carries a user exception, and the rest of input
                // holds that exception's fields. For example, if the server raises AlreadyBound,
                // the first three comparisons fail and the fourth reads and throws it.
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    if (exceptionId.value.equals(AlreadyBoundHelper.id())) {
                        throw AlreadyBoundHelper.read(input);
                    }

                    // An id that matches none of the declared exceptions becomes MARSHAL, with the
                    // id in its message.
                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                // A normal reply to bind has no body to read.
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Same protocol as bind, but the target is written with NamingContextHelper, so it travels
     * typed as a naming context rather than as a plain object reference.
     */
    public void bind_context(NameComponent[] name, NamingContext context) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        while(true) {
            OutputStream output = this._request("bind_context", true);
            NameHelper.write(output, name);
            NamingContextHelper.write(output, context);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    if (exceptionId.value.equals(AlreadyBoundHelper.id())) {
                        throw AlreadyBoundHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * The exception checks run in a different order than in bind; the order has no effect because
     * an id can equal at most one helper's id.
     */
    public NamingContext bind_new_context(NameComponent[] name) throws NotFound, AlreadyBound, CannotProceed, InvalidName {
        while(true) {
            OutputStream output = this._request("bind_new_context", true);
            NameHelper.write(output, name);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(AlreadyBoundHelper.id())) {
                        throw AlreadyBoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                // On success the reply body holds the reference to the context that was just
                // created and bound.
                return NamingContextHelper.read(input);
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * No arguments are written. NotEmpty is the only user exception mapped here, so any other id
     * becomes MARSHAL.
     */
    public void destroy() throws NotEmpty {
        while(true) {
            OutputStream output = this._request("destroy", true);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotEmptyHelper.id())) {
                        throw NotEmptyHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * This operation declares no user exceptions, so _invoke gets a null holder and the reply is
     * read directly as results.
     */
    public void list(int howMany, BindingListHolder bindingList, BindingIteratorHolder bindingIterator) {
        while(true) {
            OutputStream output = this._request("list", true);
            // howMany is sent as an unsigned long with the same bits, so a negative int such as -1
            // arrives as 4294967295.
            output.write_ulong(howMany);

            try {
                InputStream input = this._invoke(output, (StringHolder)null);
                // The binding list is read before the iterator because the reply carries them in
                // that order; both reach the caller through its holders.
                bindingList.value = BindingListHelper.read(input);
                bindingIterator.value = BindingIteratorHelper.read(input);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Sends no arguments and declares no user exceptions; the reply is only the new context's
     * reference.
     */
    public NamingContext new_context() {
        while(true) {
            OutputStream output = this._request("new_context", true);

            try {
                InputStream input = this._invoke(output, (StringHolder)null);
                return NamingContextHelper.read(input);
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Like bind, but AlreadyBound is not in this map, so an AlreadyBound id from the server would
     * surface as MARSHAL.
     */
    public void rebind(NameComponent[] name, org.omg.CORBA.Object obj) throws NotFound, CannotProceed, InvalidName {
        while(true) {
            OutputStream output = this._request("rebind", true);
            NameHelper.write(output, name);
            output.write_Object(obj);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Writes the context typed with NamingContextHelper as bind_context does, and maps the same
     * three exceptions as rebind.
     */
    public void rebind_context(NameComponent[] name, NamingContext context) throws NotFound, CannotProceed, InvalidName {
        while(true) {
            OutputStream output = this._request("rebind_context", true);
            NameHelper.write(output, name);
            NamingContextHelper.write(output, context);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * The bound reference comes back untyped as org.omg.CORBA.Object, whether a plain object or a
     * context was bound under the name.
     */
    public org.omg.CORBA.Object resolve(NameComponent[] name) throws NotFound, CannotProceed, InvalidName {
        while(true) {
            OutputStream output = this._request("resolve", true);
            NameHelper.write(output, name);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                // Read only after the id check, since on a user exception the body holds exception
                // fields rather than a reference.
                return input.read_Object();
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Writes only the name, and a normal reply has nothing to read.
     */
    public void unbind(NameComponent[] name) throws NotFound, CannotProceed, InvalidName {
        while(true) {
            OutputStream output = this._request("unbind", true);
            NameHelper.write(output, name);
            StringHolder exceptionId = new StringHolder();

            try {
                InputStream input = this._invoke(output, exceptionId);
                if (exceptionId.value != null) {
                    if (exceptionId.value.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(input);
                    }

                    if (exceptionId.value.equals(CannotProceedHelper.id())) {
                        throw CannotProceedHelper.read(input);
                    }

                    if (exceptionId.value.equals(InvalidNameHelper.id())) {
                        throw InvalidNameHelper.read(input);
                    }

                    throw new MARSHAL("Unexpected User Exception: " + exceptionId.value);
                }

                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Repository ids reported through _ids, with one entry for the naming context interface.
     */
    private static String[] __ids = new String[]{"IDL:omg.org/CosNaming/NamingContext:1.0"};

    /**
     * Returns the shared static array itself, so a caller that changes an entry changes it for
     * every instance.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * The proxy already implements NamingContext, so it returns itself.
     */
    public NamingContext _this() {
        return this;
    }
}
