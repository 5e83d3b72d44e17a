/*
 * _methods pairs each of three operation names with interface 0 and method ids 0 to 2. The
 * instance _execute passes this servant and the id to the static _execute, which reads the
 * arguments, calls the subclass implementation and writes the results. None of these cases writes
 * a user exception, so each returns false, and unknown ids throw MARSHAL.
 */
package org.omg.CosNaming;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for BindingIterator: a request is routed through _methods to _execute.
 */
public abstract class _BindingIteratorImplBase extends Skeleton implements BindingIterator {
    protected BindingIterator _wrapper = null;

    public _BindingIteratorImplBase() {
    }

    protected _BindingIteratorImplBase(String name) {
        super(name);
    }

    public BindingIterator _this() {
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
            return "Unbound instance of org.omg.CosNaming.BindingIterator";
        }
    }

    public static boolean _execute(BindingIterator target, int methodId, InputStream input, OutputStream output) {
        switch (methodId) {
        case 0:
            target.destroy();
            return false;
        case 1: {
            // howMany bounds how many bindings next_n places in the holder's value.
            int howMany = input.read_ulong();
            BindingListHolder bindingList = new BindingListHolder();
            // The return value is written before the out parameter.
            output.write_boolean(target.next_n(howMany, bindingList));
            BindingListHelper.write(output, bindingList.value);
            return false;
        }
        case 2: {
            BindingHolder binding = new BindingHolder();
            // The holder's value is marshalled whether next_one returns true or false.
            output.write_boolean(target.next_one(binding));
            BindingHelper.write(output, binding.value);
            return false;
        }
        }
        throw new MARSHAL();
    }

    public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output) {
        switch (pointer.interface_id) {
        case 0:
            return _execute(_this(), pointer.method_id, input, output);
        }
        throw new MARSHAL();
    }

    private static String[] __ids = new String[]{"IDL:omg.org/CosNaming/BindingIterator:1.0"};

    public String[] _ids() {
        return __ids;
    }

    public MethodPointer[] _methods() {
        // A new array on each call; each method id must match its case in the static _execute.
        return new MethodPointer[] {
            new MethodPointer("destroy", 0, 0), new MethodPointer("next_n", 0, 1), new MethodPointer("next_one", 0, 2)
        };
    }
}
