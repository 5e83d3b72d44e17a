/*
 * Moves references to the remote archived-logs backend through CORBA streams and Any values, and
 * turns generic object references into typed ones. read and bind route through narrow with force
 * set, which skips the remote type check, while the public narrow first asks the object whether it
 * supports this interface's id. When the reference is not already a local implementation, narrow
 * builds a stub and points it at the reference's delegate.
 */
package oracle.sysman.vbo.lmviewer;

/**
* oracle/sysman/vbo/lmviewer/ArchivedLogsBackendHelper.java
*/
public abstract class ArchivedLogsBackendHelper
{
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    } // _orb


    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any a, ArchivedLogsBackend that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    } // insert


    public static ArchivedLogsBackend extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            {
                throw new org.omg.CORBA.BAD_TYPECODE();
            }
        return read(a.create_input_stream());
    } // extract


    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            {
                // Built on the first call and reused; it describes an interface reference
                // identified by id().
                _type = _orb().create_interface_tc(id(), "ArchivedLogsBackend");
            }
        return _type;
    } // type


    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsBackend:1.0";
    } // id


    public static ArchivedLogsBackend read(org.omg.CORBA.portable.InputStream istream)
    {
        // Forcing skips the _is_a check, so a reference read from a stream is taken as this type
        // without a remote call.
        return narrow(istream.read_Object(), true);
    } // read


    public static void write(org.omg.CORBA.portable.OutputStream ostream, ArchivedLogsBackend value)
    {
        ostream.write_Object(value);
    } // write


    public static ArchivedLogsBackend bind(org.omg.CORBA.ORB o)
    {
        return bind(o, null, null, null);
    }


    public static ArchivedLogsBackend bind(org.omg.CORBA.ORB o, java.lang.String s)
    {
       return bind(o, s, null, null);
    }


    public static ArchivedLogsBackend bind(org.omg.CORBA.ORB o, java.lang.String s, java.lang.String s2, org.omg.CORBA.BindOptions bo)
    {
       // Binding works only through the ORB subclass tested here; any other ORB gets BAD_PARAM.
       if (o instanceof com.valrovio.vbroker.orb.ORB)
       {
          return narrow((((com.valrovio.vbroker.orb.ORB)o).bind(id(), s, s2, bo)), true);
       }
       else
       {
          throw new org.omg.CORBA.BAD_PARAM();
       }
    }


    public static ArchivedLogsBackend narrow(org.omg.CORBA.Object o)
    {
       return narrow(o, false);
    }


    private static ArchivedLogsBackend narrow(org.omg.CORBA.Object o, boolean force)
    {
       if (o == null)
       {
          return null;
       }
       if (o instanceof ArchivedLogsBackend)
       {
          return ( ArchivedLogsBackend ) o;
       }
       if ( !force )
       {
          // A non-forced narrow returns null instead of throwing when the remote object reports
          // that it is not this type.
          if ( !o._is_a(id()))
          {
             return null;
          }
       }
	   // create a stub and point both it and its server object at the given object's delegate
       _st_ArchivedLogsBackend stub = new _st_ArchivedLogsBackend();
       (( org.omg.CORBA.portable.ObjectImpl )stub)._set_delegate((( org.omg.CORBA.portable.ObjectImpl )o)._get_delegate());
       (( org.omg.CORBA.portable.ObjectImpl )((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate((( org.omg.CORBA.portable.ObjectImpl )o)._get_delegate());
       // The caller receives the stub's _this() object cast to this interface, not the stub
       // itself.
       return ( ArchivedLogsBackend ) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
    }
} // class ArchivedLogsBackendHelper
