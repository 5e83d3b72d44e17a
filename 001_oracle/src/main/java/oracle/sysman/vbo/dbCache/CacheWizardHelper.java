/*
 * Moves CacheWizard object references through CORBA Anys and streams, and turns generic references
 * into typed ones. bind looks the object up on the ORB by repository id and hands the result to
 * narrow, skipping the _is_a check that the public narrow performs. When the reference is not
 * already a local CacheWizard, narrow builds an _st_CacheWizard stub, points both it and its
 * _this() object at the reference's delegate, and returns the _this() object. The interface
 * TypeCode is created on first use and cached.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of interface "CacheWizard"
 */
public abstract class CacheWizardHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static CacheWizard bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static CacheWizard bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    public static CacheWizard bind(ORB orb, String host, String host_name, BindOptions options) {
        // Only a com.valrovio.vbroker ORB can bind; other ORB implementations get BAD_PARAM.
        if ((Object)orb instanceof com.valrovio.vbroker.orb.ORB) {
            // Passing true skips _is_a for the bound reference.
            org.omg.CORBA.Object _obj = ((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(), host, host_name, options);
            return narrow(_obj, true);
        }
        throw new BAD_PARAM();
    }

    public static CacheWizard extract(Any any) {
        // A mismatched TypeCode raises BAD_TYPECODE.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/dbCache/CacheWizard:1.0";
    }

    public static void insert(Any any, CacheWizard val) {
        // The value is written and then read back, so the Any holds both the reference and the
        // TypeCode.
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static CacheWizard narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Null in gives null out, and a failed _is_a also gives null rather than an exception.
     */
    private static CacheWizard narrow(org.omg.CORBA.Object obj, boolean is_a_already_called) {
        if (obj == null)
            return null;
        if (obj instanceof CacheWizard)
            return (CacheWizard)obj;
        if (is_a_already_called || obj._is_a(id())) {
            _st_CacheWizard _st_rv = new _st_CacheWizard();
            ((ObjectImpl)_st_rv)._set_delegate(((ObjectImpl)obj)._get_delegate());
            ((ObjectImpl)((_st_ServerObject)_st_rv)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
            return (CacheWizard)((_st_ServerObject)_st_rv)._this();
        } else
            return null;
    }

    public static CacheWizard read(InputStream in) {
        // A null reference from the stream passes through narrow as null.
        return narrow(in.read_Object(), true);
    }

    public static TypeCode type() {
        if( _type == null ) {
            _type = _orb().create_interface_tc(id(), "CacheWizard");
        }
        return _type;
    }
    
    public static void write(OutputStream out, CacheWizard val) {
        out.write_Object(val);
    }
}
