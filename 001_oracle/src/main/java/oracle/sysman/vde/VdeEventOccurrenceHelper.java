/*
 * Converts CORBA object references to and from the VdeEventOccurrence interface. It binds to a
 * remote occurrence by repository id, checks and wraps references in a stub sharing their
 * delegate, and reads and writes them through streams and Any values. The private narrow is the
 * common end point for bind, read and the public narrow, while type() lazily builds the TypeCode
 * used by insert and extract.
 */
package oracle.sysman.vde;

/**
 *  
 *  The helper class for VdeEventOccurrence.
 *
 *  
 */

public abstract class VdeEventOccurrenceHelper
{
    /**
     * Built once by type() and reused for each later insert and extract.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        // Gives type() the ORB it uses to create the interface TypeCode.
        return org.omg.CORBA.ORB.init();
    }

    public static VdeEventOccurrence bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb,null,null,null);
    }

    public static VdeEventOccurrence bind(org.omg.CORBA.ORB orb,
                                          String host)
    {
        return bind(orb,host,null,null);
    }

    public static VdeEventOccurrence bind(org.omg.CORBA.ORB orb, String host,
                                          String boaname, org.omg.CORBA.BindOptions bind_options)
    {
        // A plain ORB has no bind by id, so it is rejected with BAD_PARAM.
        if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.Object _obj
            =((com.valrovio.vbroker.orb.ORB)orb).bind(id(),host,boaname,bind_options);

        return narrow(_obj,true);
    }

    public static VdeEventOccurrence extract(org.omg.CORBA.Any any)
    {
        // The Any must carry exactly this interface's TypeCode, else BAD_TYPECODE is thrown before
        // anything is read.
        if(!any.type().equal(type()))
        {
           throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vde/VdeEventOccurrence:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdeEventOccurrence s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(),type());
    }

    public static VdeEventOccurrence narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj,false);
    }

    private static VdeEventOccurrence narrow(org.omg.CORBA.Object obj,
                                             boolean is_a)
    {
        if(obj == null) return null;
        if(obj instanceof VdeEventOccurrence) return (VdeEventOccurrence)obj;
        // A null reference yields null, and a local implementation is returned as is, so the
        // remote _is_a check runs only for other references when is_a is false.
        if(!is_a && !obj._is_a(id())) return null;

        _st_VdeEventOccurrence tmp = new _st_VdeEventOccurrence();
        ((org.omg.CORBA.portable.ObjectImpl)tmp)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)tmp)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
          // The returned object is the stub's _this() result, which was given the source delegate
          // just above, not the stub itself.
          return (VdeEventOccurrence)(((oracle.sysman.emSDK.adminObj.server._st_ServerObject)tmp)._this());
    }

    public static VdeEventOccurrence read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(),true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            java.lang.String _id = id();
            java.lang.String _name = "VdeEventOccurrence";
            _type=_orb().create_interface_tc(_id,_name);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             VdeEventOccurrence s)
    {
        out.write_Object(s);
    }
}
