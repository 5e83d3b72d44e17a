/*
 * CORBA helper for the SearchObject interface. It binds to a remote SearchObject, turns generic
 * object references into SearchObject stubs, and moves references into and out of Any values and
 * portable streams. The interface TypeCode is built once and cached, and both insert and extract
 * use it. Every path that yields a SearchObject goes through narrow.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;

public abstract class SearchObjectHelper
{

    private static org.omg.CORBA.TypeCode _type;
	
	private static ORB orb(){ return ORB.init(); }

	public static SearchObject bind(ORB __orb) {
		return bind(__orb, null, null, null);
	}
	
	public static SearchObject bind(ORB __orb, String __hostname) {
		return bind(__orb, __hostname, null, null);
	}
	
	public static SearchObject bind(ORB __orb, String __hostname, String __poa_name, BindOptions __options) {
		// Binding works only with that one ORB implementation; any other ORB gets BAD_PARAM. The
		// result is narrowed unchecked because the bind itself asked for id().
		if (__orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB)__orb).bind(id(), __hostname, __poa_name,__options), true);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}
    public static SearchObject extract(org.omg.CORBA.Any any) {
        // The typecode is checked before reading, so an Any holding another type fails with
        // BAD_TYPECODE.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0";
    }

    public static void insert(org.omg.CORBA.Any a, SearchObject that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The reference is written to a temporary stream and then read back into the Any under
        // type(), which is the typecode extract later compares against.
        a.read_value(out.create_input_stream(), type());
    }

    public static SearchObject narrow(org.omg.CORBA.Object obj) {
    	return narrow(obj, false);
    }
    
    private static SearchObject narrow(org.omg.CORBA.Object obj, boolean unchecked) {
        if(obj == null) {
            return null;
        }else if(obj instanceof SearchObject) {
            return (SearchObject)obj;
        }else if(unchecked || obj._is_a(id())) {
			// The stub and the object returned by its _this() both receive the source delegate, so
			// calls through the returned reference reach the same remote object.
			_st_SearchObject st_ = new _st_SearchObject();
			((org.omg.CORBA.portable.ObjectImpl) st_)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) ((_st_ServerObject) st_)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return (SearchObject) ((_st_ServerObject)st_)._this();
        }else {
			// A reference of another type yields null instead of an exception.
			return null;
        }
    }

    public static SearchObject read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on first use from the singleton ORB and reused afterward.
        if(_type == null) {
			_type = orb().create_interface_tc(id(), "SearchObject");
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, SearchObject value) {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

}
