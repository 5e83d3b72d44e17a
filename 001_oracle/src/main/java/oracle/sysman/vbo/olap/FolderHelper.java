/*
 * Converts between generic CORBA references, streams and Any values and the Folder interface, all
 * through static methods. bind asks the ORB to find an object by Folder's repository id. narrow
 * then wraps the reference in a _st_Folder stub. read and write marshal plain object references,
 * and insert and extract go through an Any tagged with a type code that is built once and cached
 * in _type.
 */
package oracle.sysman.vbo.olap;

/**
 * Acts as factory for getting real instance in bind
 *
 */
public abstract class FolderHelper {
  public FolderHelper () {
  }
  
  /**
   * Only type() calls this, and only while _type is still null.
   */
  private static org.omg.CORBA.ORB _orb () 
  {
      return org.omg.CORBA.ORB.init();
  }
  
  /**
   * The shorter overloads pass null for the missing arguments to the four-argument bind.
   */
  public static oracle.sysman.vbo.olap.Folder bind(org.omg.CORBA.ORB                 o)
  { return bind(o, null, null, null); }

  public static oracle.sysman.vbo.olap.Folder bind(org.omg.CORBA.ORB                 o,
                                                   String                            s)
  { return bind(o, s, null, null); }

  public static oracle.sysman.vbo.olap.Folder bind(org.omg.CORBA.ORB                 o,
                                                   String                            s,
                                                   String                            s2,
                                                   org.omg.CORBA.BindOptions         bindoptions)
  {
    // Only this ORB subclass offers bind; any other ORB gets BAD_PARAM.
    if(o instanceof com.valrovio.vbroker.orb.ORB)
    {
      com.valrovio.vbroker.orb.ORB orb = (com.valrovio.vbroker.orb.ORB)o;
      // The result is narrowed as trusted, so no remote _is_a check is made.
      org.omg.CORBA.Object obj = orb.bind(id(), s, s2, bindoptions);
      // narrow box by delegate
      return narrow(obj, true);
    }
    else
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }
    

  public static oracle.sysman.vbo.olap.Folder extract(org.omg.CORBA.Any a)
  {
    // Rejects an Any whose type code differs from Folder's before unmarshalling.
    if(!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  
  public static String id()
  {
    return _id;
  }
  
  public static void insert(org.omg.CORBA.Any a,
                            oracle.sysman.vbo.olap.Folder obj)
  {
    org.omg.CORBA.portable.OutputStream __out = a.create_output_stream();
    write(__out, obj);
    // Writes the reference to a scratch stream, then loads it back into the Any with Folder's type
    // code.
    a.read_value(__out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.Folder narrow(org.omg.CORBA.Object        obj)
  { return narrow(obj, false); }

  // internal narrow, trusted will not do is_a call
  private static oracle.sysman.vbo.olap.Folder narrow(org.omg.CORBA.Object       obj, boolean trusted)
  {
    // A reference that already implements Folder is returned without wrapping.
    if(obj == null) return null;
    if(obj instanceof oracle.sysman.vbo.olap.Folder) return (oracle.sysman.vbo.olap.Folder)obj;
    // Untrusted references are checked remotely; a failed check returns null rather than throwing.
    if(trusted || obj._is_a(id()))
    {
      // get main engine container
      oracle.sysman.emSDK.adminObj.server._st_ServerObject main;
      // generate new container and super the delegate
      _st_Folder dummy = new _st_Folder();
      ((org.omg.CORBA.portable.ObjectImpl)dummy)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      // The new stub shares obj's delegate; the same delegate is placed on the reference from
      // _this() before that reference is cast and returned.
      main = (oracle.sysman.emSDK.adminObj.server._st_ServerObject)dummy;
        
      // get real reference by dummy delegate and replace the delegate by original one
      ((org.omg.CORBA.portable.ObjectImpl)
         main._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      oracle.sysman.vbo.olap.Folder ref = (oracle.sysman.vbo.olap.Folder)main._this();
            
      return ref;
    }

    return null;
  }

  /**
   * Read references are narrowed as trusted, skipping the _is_a round trip.
   */
  public static oracle.sysman.vbo.olap.Folder read(org.omg.CORBA.portable.InputStream str)
  { return narrow(str.read_Object(), true); }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "Folder");
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream str,
                           oracle.sysman.vbo.olap.Folder obj)
  { str.write_Object(obj); }

  private static org.omg.CORBA.TypeCode _type;
  /**
   * Repository id used by bind, by the _is_a check and by the type code.
   */
  private static final String _id = "IDL:oracle/sysman/vbo/olap/Folder:1.0";
}
