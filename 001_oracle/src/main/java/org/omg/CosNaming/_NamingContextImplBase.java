/*
 * Ten operations, with method ids 0 to 9 in the same order as _methods, all meet in the static
 * _execute. Each case reads its in parameters from input in declared order, calls the subclass
 * implementation, then writes the return value and any out parameters. A user exception the
 * operation declares is caught and written through its helper, and the method returns true to mark
 * output as holding that exception; false marks a normal reply. An id outside 0 to 9, or an
 * interface id other than 0, throws MARSHAL.
 */
package org.omg.CosNaming;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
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
 * Server-side skeleton for NamingContext: a request is routed through _methods to _execute, which
 * reads the arguments, calls the operation and writes its result or declared user exception.
 */
public abstract class _NamingContextImplBase extends Skeleton implements NamingContext {
    protected NamingContext _wrapper = null;

    public _NamingContextImplBase() {
    }

    protected _NamingContextImplBase(String name) {
        super(name);
    }

    /**
     * The instance dispatcher passes this as the target of the static _execute.
     */
    public NamingContext _this() {
        return this;
    }

    /**
     * The fallback text names an unbound instance; it replaces any CORBA SystemException from
     * super.toString.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (SystemException e) {
            return "Unbound instance of org.omg.CosNaming.NamingContext";
        }
    }

    /**
     * Every case returns from inside its own arm, so none falls through to the next.
     */
    public static boolean _execute(NamingContext target, int methodId, InputStream input, OutputStream output) {
        switch (methodId) {
        case 0:
            try {
                // The name must be read before the object, matching the parameter order of bind on
                // the wire.
                NameComponent[] name = NameHelper.read(input);
                org.omg.CORBA.Object obj = input.read_Object();
                target.bind(name, obj);
                return false;
            } catch (NotFound e) {
                // Nothing else has been written to output when these handlers run, since bind
                // returns nothing.
                NotFoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            } catch (AlreadyBound e) {
                AlreadyBoundHelper.write(output, e);
                return true;
            }
        case 1:
            try {
                NameComponent[] name = NameHelper.read(input);
                // The context arrives through NamingContextHelper rather than as a plain object
                // reference.
                NamingContext context = NamingContextHelper.read(input);
                target.bind_context(name, context);
                return false;
            } catch (NotFound e) {
                NotFoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            } catch (AlreadyBound e) {
                AlreadyBoundHelper.write(output, e);
                return true;
            }
        case 2:
            try {
                NameComponent[] name = NameHelper.read(input);
                // The new context is written only after bind_new_context returns; an exception
                // skips the write.
                NamingContextHelper.write(output, target.bind_new_context(name));
                return false;
            } catch (NotFound e) {
                NotFoundHelper.write(output, e);
                return true;
            } catch (AlreadyBound e) {
                AlreadyBoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            }
        case 3:
            try {
                // No arguments are read; NotEmpty is the one user exception handled here.
                target.destroy();
                return false;
            } catch (NotEmpty e) {
                NotEmptyHelper.write(output, e);
                return true;
            }
        case 4: {
            // howMany bounds how many bindings go into the list holder; under CosNaming, the rest
            // come from the iterator holder.
            int howMany = input.read_ulong();
            BindingListHolder bindingList = new BindingListHolder();
            BindingIteratorHolder bindingIterator = new BindingIteratorHolder();
            // No user exceptions are caught here, so anything thrown passes out of this method.
            target.list(howMany, bindingList, bindingIterator);
            // Out parameters are written in the order the operation declares them.
            BindingListHelper.write(output, bindingList.value);
            BindingIteratorHelper.write(output, bindingIterator.value);
            return false;
        }
        case 5:
            // No input is read; the new context reference is the only output.
            NamingContextHelper.write(output, target.new_context());
            return false;
        case 6:
            try {
                NameComponent[] name = NameHelper.read(input);
                org.omg.CORBA.Object obj = input.read_Object();
                // Unlike bind, AlreadyBound is not handled, since rebind replaces an existing
                // binding.
                target.rebind(name, obj);
                return false;
            } catch (NotFound e) {
                NotFoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            }
        case 7:
            try {
                NameComponent[] name = NameHelper.read(input);
                NamingContext context = NamingContextHelper.read(input);
                // Reads a name, then a context, like bind_context, and likewise has no
                // AlreadyBound case.
                target.rebind_context(name, context);
                return false;
            } catch (NotFound e) {
                NotFoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            }
        case 8:
            try {
                NameComponent[] name = NameHelper.read(input);
                // The resolved object is written as an untyped reference with write_Object.
                output.write_Object(target.resolve(name));
                return false;
            } catch (NotFound e) {
                NotFoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            }
        case 9:
            try {
                NameComponent[] name = NameHelper.read(input);
                // Only the name is read; a successful unbind writes nothing.
                target.unbind(name);
                return false;
            } catch (NotFound e) {
                NotFoundHelper.write(output, e);
                return true;
            } catch (CannotProceed e) {
                CannotProceedHelper.write(output, e);
                return true;
            } catch (InvalidName e) {
                InvalidNameHelper.write(output, e);
                return true;
            }
        }
        // Reached only for an id outside 0 to 9.
        throw new MARSHAL();
    }

    public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output) {
        switch (pointer.interface_id) {
        case 0:
            // Only interface id 0 exists; _this() is this object, so dispatch targets this
            // servant.
            return _execute(_this(), pointer.method_id, input, output);
        }
        throw new MARSHAL();
    }

    /**
     * The single repository id this skeleton reports from _ids.
     */
    private static String[] __ids = new String[]{"IDL:omg.org/CosNaming/NamingContext:1.0"};

    public String[] _ids() {
        return __ids;
    }

    public MethodPointer[] _methods() {
        // Built anew on each call; each entry's method id must equal the switch case of its
        // operation, for example resolve at 8.
        return new MethodPointer[] {
            new MethodPointer("bind", 0, 0), new MethodPointer("bind_context", 0, 1), new MethodPointer("bind_new_context", 0, 2), new MethodPointer("destroy", 0, 3), new MethodPointer("list", 0, 4),
            new MethodPointer("new_context", 0, 5), new MethodPointer("rebind", 0, 6), new MethodPointer("rebind_context", 0, 7), new MethodPointer("resolve", 0, 8), new MethodPointer("unbind", 0, 9)
        };
    }
}
