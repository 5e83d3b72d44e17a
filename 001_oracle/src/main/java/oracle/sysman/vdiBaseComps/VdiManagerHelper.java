package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * This class helps to implement CORBA programs
 *
 * <p>The Helper is used by the ORB
 * when typecodes, IORs, Any's are read from or written into streams, and any other place the interface type
 * is used
 * @see VdiManager
 *
 * <p>This is an internal object, programmers should not use this class
 *
 */

public abstract class VdiManagerHelper
{
   private static TypeCode _type;
   private static ORB _orb()
   {
      return ORB.init();
   }

   /**
    * Performs a smart bind to this object reference
    * @param orb ORB
    * @return the object reference
    */
   public static VdiManager bind(org.omg.CORBA.ORB orb)
   {
      return bind(orb,null,null,null);
   }

   /**
    * Performs a smart bind to this object reference
    * @param orb the ORB
    * @param host the host
    * @return the object reference
    */
   public static VdiManager bind(org.omg.CORBA.ORB orb, java.lang.String host)
   {
      return bind(orb,host,null,null);
   }

   /**
    * Performs a smart bind to this object reference
    * @param orb the ORB
    * @param host the host
    * @param adaptername the adapter name
    * @param options the options
    * @return the object reference
    */
   public static VdiManager bind(org.omg.CORBA.ORB orb, java.lang.String host, java.lang.String adaptername, org.omg.CORBA.BindOptions options)
   {
      // Binding uses the VisiBroker ORB's bind extension. Any other ORB implementation gets
      // BAD_PARAM instead.
      if ( orb instanceof com.valrovio.vbroker.orb.ORB )
         return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), host, adaptername, options), true);
      else
         throw new org.omg.CORBA.BAD_PARAM();
   }

   /**
    * extracts the object from the given Any
    * @param a Any
    * @return VdiManager object
    */
   public static VdiManager extract(org.omg.CORBA.Any a)
   {
      if (!a.type().equal(type()))
         throw new org.omg.CORBA.BAD_TYPECODE();
      return read(a.create_input_stream());
   }

   /**
    * Returns the repository id
    */
   public static String id()
   {
      return "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0";
   }

   /**
    * Inserts the given object into the given Any
    * @param a The Any
    * @param s The object
    */
   public static void insert(org.omg.CORBA.Any a, VdiManager s)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, s);
      a.read_value(out.create_input_stream(),type());
   }

   /**
    * Narrows the given object to VdiManager
    * @param obj The object
    * @return VdiManager object
    */
   public static VdiManager narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

   /**
    * When is_a is true, the remote _is_a round trip is skipped. bind() and read() pass true
    * because they obtained the reference by this interface's id or from a stream typed as it. The
    * public narrow passes false, so a reference of another type yields null rather than an
    * exception.
    */
   private static VdiManager narrow(org.omg.CORBA.Object obj, boolean is_a)
   {
	   if (obj == null)
	      return null;
	   else if (obj instanceof VdiManager)
	      return (VdiManager)obj;
	   else if (!is_a && !obj._is_a(id()))
	      return null;
	   else
	   {
	      // The stub itself and the object returned by _this() both take obj's delegate. Calls
	      // through the returned reference therefore reach the same remote object as obj.
	      _st_VdiManager stub = new _st_VdiManager();
	      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	      ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	      return stub._this();
	   }
   }

   /**
    * Reads VdiManager from given Stream and returns it
    * @param in The Stream
    * @return VdiManager object
    */
   public static VdiManager read(org.omg.CORBA.portable.InputStream in)
   {
      VdiManager result;
      // A null reference read from the stream comes back as null.
      result = narrow(in.read_Object(), true);
      return result;
   }

   /**
    * Returns the Typecode
    */
   public static TypeCode type()
   {
      // Cached after first use; only the repository id and name describe an interface TypeCode.
      if (_type == null)
         _type = _orb().create_interface_tc(VdiManagerHelper.id(),"VdiManager");
      return _type;
   }

   /**
    * Writes the VdiManager object into the given Stream
    * @param out The Stream
    * @param s The object
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, VdiManager s)
   {
      out.write_Object(s);
   }
}
