/*
 * Converts CORBA object references, Any values and streams to and from the VborRecoverObject
 * interface. bind and read turn a reference into a typed stub through narrow. extract and insert
 * move values in and out of an Any after checking its TypeCode. type builds that TypeCode once and
 * caches it in a static field.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

public abstract class VborRecoverObjectHelper
   {
   private static org.omg.CORBA.TypeCode _type;

   private static org.omg.CORBA.ORB _orb()
      {
      return org.omg.CORBA.ORB.init();
      }

   public static VborRecoverObject bind(org.omg.CORBA.ORB orb)
      {
      return bind(orb, null, null, null);
      }

   public static VborRecoverObject bind(org.omg.CORBA.ORB orb, String poaName)
      {
      return bind(orb, poaName, null, null);
      }

   public static VborRecoverObject bind(org.omg.CORBA.ORB orb, String poaName, String addressingDisposition, org.omg.CORBA.BindOptions options)
      {
      // bind only works with the ORB class it is cast to below; any other ORB is refused with
      // BAD_PARAM.
      if (!((Object)orb instanceof com.valrovio.vbroker.orb.ORB))
         {
         throw new org.omg.CORBA.BAD_PARAM();
         }
      org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)(Object)orb)
         .bind(id(), poaName, addressingDisposition, options);
      // Passing true skips the remote _is_a check, since the reference came from a bind on this
      // interface's id.
      return VborRecoverObjectHelper.narrow(obj, true);
      }

   public static VborRecoverObject extract(org.omg.CORBA.Any any)
      {
      if (!any.type().equal(type()))
         {
         throw new org.omg.CORBA.BAD_TYPECODE();
         }
      return VborRecoverObjectHelper.read(any.create_input_stream());
      }

   public static String id()
      {
      return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0";
      }

   public static void insert(org.omg.CORBA.Any any, VborRecoverObject val)
      {
      org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
      VborRecoverObjectHelper.write(os, val);
      any.read_value(os.create_input_stream(), type());
      }

   public static VborRecoverObject narrow(org.omg.CORBA.Object obj)
      {
      return narrow(obj, false);
      }

   private static VborRecoverObject narrow(org.omg.CORBA.Object obj, boolean is_a)
      {
      if (obj == null)
         return null;
      if (obj instanceof VborRecoverObject)
         return (VborRecoverObject)obj;
      // A reference from elsewhere is asked through _is_a whether it supports this id; if it does
      // not, the caller gets null instead of a cast error.
      if (!is_a && !obj._is_a(VborRecoverObjectHelper.id()))
         return null;

      // The stub takes over the reference's delegate, and so does the object its _this returns,
      // which is what callers receive.
      _st_VborRecoverObject st = new _st_VborRecoverObject();

      ((org.omg.CORBA.portable.ObjectImpl)st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

      ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)st)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return (VborRecoverObject)((_st_ServerObject)st)._this();
      }

   public static VborRecoverObject read(org.omg.CORBA.portable.InputStream is)
      {
      return narrow(is.read_Object(), true);
      }

   public static org.omg.CORBA.TypeCode type()
      {
      // Built on the first call and cached, so later calls return the same TypeCode.
      if (_type == null)
         _type = _orb().create_interface_tc(id(), "VborRecoverObject");
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream os, VborRecoverObject val)
      {
      os.write_Object(val);
      }
   }
