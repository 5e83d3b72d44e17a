/*
 * Marshals DeleteOption values as a CORBA enum by sending only the integer from value() and
 * rebuilding the shared constant with from_int on read. insert and extract carry the same encoding
 * inside an Any, and extract refuses any Any whose TypeCode is not equal to the one type builds
 * once and caches in _type.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* The Helper for <tt>DeleteOption</tt>
*/
public abstract class DeleteOptionHelper
{
   private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema/DeleteOption:1.0";

   public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption that)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
   }

   public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption extract (org.omg.CORBA.Any a)
   {
      if (!a.type ().equal (type ()))
          throw new org.omg.CORBA.BAD_TYPECODE ();
      return read (a.create_input_stream ());
   }

   private static org.omg.CORBA.TypeCode _type = null;
   public static org.omg.CORBA.TypeCode type ()
   {
      if (_type == null)
      {
         // Member names must stay in the order of the codes 0 to 3 that DeleteOption assigns,
         // because the enum TypeCode maps each position to that value.
         String[] _members0 = new String [4];
         _members0[0] = "RESTRICT";
         _members0[1] = "INVALIDATE";
         _members0[2] = "CASCADE";
         _members0[3] = "CASCADE_FORCE";
         _type = _orb().create_enum_tc (id (), "DeleteOption", _members0);
      }
      return _type;
   }

   public static String id ()
   {
      return _id;
   }

   private static org.omg.CORBA.ORB _orb ()
   {
      // use the static singleton orb
      return org.omg.CORBA.ORB.init ();
   }

   public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption read (org.omg.CORBA.portable.InputStream in)
   {
      // A code of 2 returns the CASCADE constant; a code outside 0..3 makes from_int throw
      // BAD_PARAM.
      return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption.from_int (in.read_long ());
   }

   public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption s)
   {
      // A null option throws NullPointerException here.
      out.write_long (s.value ());
   }

}
