// Stand-in for the ORB library's Skeleton, base of the generated _XImplBase servants: a servant
// connected to the ORB answers each request through its _methods() table and _execute.
package com.inprise.vbroker.CORBA.portable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.BoxedValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class Skeleton extends ObjectImpl implements InvokeHandler {
    private String objectName;
    private Map<String, MethodPointer> table;

    protected Skeleton() {
    }

    protected Skeleton(String name) {
        objectName = name;
    }

    public String _object_name() {
        return objectName;
    }

    public abstract MethodPointer[] _methods();

    /** Runs one operation; true means a user exception, not a result, was written to output. */
    public abstract boolean _execute(MethodPointer method, InputStream input, OutputStream output);

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        if (table == null) {
            Map<String, MethodPointer> t = new HashMap<>();
            for (MethodPointer m : _methods()) {
                t.put(m.method_name, m);
            }
            table = t;
        }
        MethodPointer m = table.get(method);
        if (m == null) {
            throw new BAD_OPERATION(method);
        }
        // The reply kind is known only after _execute, so the body is recorded and then written.
        Recorder body = new Recorder();
        boolean userException = _execute(m, input, body);
        releaseLast();
        OutputStream reply = userException ? handler.createExceptionReply() : handler.createReply();
        body.replay((org.omg.CORBA_2_3.portable.OutputStream) reply);
        return reply;
    }

    private class Recorder extends org.omg.CORBA_2_3.portable.OutputStream {
        private final List<Consumer<org.omg.CORBA_2_3.portable.OutputStream>> writes = new ArrayList<>();

        void replay(org.omg.CORBA_2_3.portable.OutputStream out) {
            for (Consumer<org.omg.CORBA_2_3.portable.OutputStream> w : writes) {
                w.accept(out);
            }
        }

        public org.omg.CORBA.ORB orb() {
            return _orb();
        }

        public InputStream create_input_stream() {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _orb().create_output_stream();
            replay(out);
            return out.create_input_stream();
        }

        public void write_boolean(boolean v) { writes.add(o -> o.write_boolean(v)); }
        public void write_char(char v) { writes.add(o -> o.write_char(v)); }
        public void write_wchar(char v) { writes.add(o -> o.write_wchar(v)); }
        public void write_octet(byte v) { writes.add(o -> o.write_octet(v)); }
        public void write_short(short v) { writes.add(o -> o.write_short(v)); }
        public void write_ushort(short v) { writes.add(o -> o.write_ushort(v)); }
        public void write_long(int v) { writes.add(o -> o.write_long(v)); }
        public void write_ulong(int v) { writes.add(o -> o.write_ulong(v)); }
        public void write_longlong(long v) { writes.add(o -> o.write_longlong(v)); }
        public void write_ulonglong(long v) { writes.add(o -> o.write_ulonglong(v)); }
        public void write_float(float v) { writes.add(o -> o.write_float(v)); }
        public void write_double(double v) { writes.add(o -> o.write_double(v)); }
        // A servant's null string (an empty column of the repository) goes as an empty one.
        public void write_string(String v) { writes.add(o -> o.write_string(v == null ? "" : v)); }
        public void write_wstring(String v) { writes.add(o -> o.write_wstring(v == null ? "" : v)); }
        public void write_boolean_array(boolean[] v, int off, int len) { writes.add(o -> o.write_boolean_array(v, off, len)); }
        public void write_char_array(char[] v, int off, int len) { writes.add(o -> o.write_char_array(v, off, len)); }
        public void write_wchar_array(char[] v, int off, int len) { writes.add(o -> o.write_wchar_array(v, off, len)); }
        public void write_octet_array(byte[] v, int off, int len) { writes.add(o -> o.write_octet_array(v, off, len)); }
        public void write_short_array(short[] v, int off, int len) { writes.add(o -> o.write_short_array(v, off, len)); }
        public void write_ushort_array(short[] v, int off, int len) { writes.add(o -> o.write_ushort_array(v, off, len)); }
        public void write_long_array(int[] v, int off, int len) { writes.add(o -> o.write_long_array(v, off, len)); }
        public void write_ulong_array(int[] v, int off, int len) { writes.add(o -> o.write_ulong_array(v, off, len)); }
        public void write_longlong_array(long[] v, int off, int len) { writes.add(o -> o.write_longlong_array(v, off, len)); }
        public void write_ulonglong_array(long[] v, int off, int len) { writes.add(o -> o.write_ulonglong_array(v, off, len)); }
        public void write_float_array(float[] v, int off, int len) { writes.add(o -> o.write_float_array(v, off, len)); }
        public void write_double_array(double[] v, int off, int len) { writes.add(o -> o.write_double_array(v, off, len)); }
        public void write_Object(org.omg.CORBA.Object v) { writes.add(o -> o.write_Object(v)); }
        public void write_TypeCode(TypeCode v) { writes.add(o -> o.write_TypeCode(v)); }
        public void write_any(Any v) { writes.add(o -> o.write_any(v)); }
        public void write_fixed(java.math.BigDecimal v) { writes.add(o -> o.write_fixed(v)); }
        public void write_value(java.io.Serializable v) { writes.add(o -> o.write_value(v)); }
        public void write_value(java.io.Serializable v, Class c) { writes.add(o -> o.write_value(v, c)); }
        public void write_value(java.io.Serializable v, String id) { writes.add(o -> o.write_value(v, id)); }
        public void write_value(java.io.Serializable v, BoxedValueHelper h) { writes.add(o -> o.write_value(v, h)); }
        public void write_abstract_interface(java.lang.Object v) { writes.add(o -> o.write_abstract_interface(v)); }
    }
}
