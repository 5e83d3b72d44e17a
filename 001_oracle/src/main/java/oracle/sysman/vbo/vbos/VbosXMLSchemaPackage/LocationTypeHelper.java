/*
 * Marshals LocationType values as a CORBA enum by writing the integer from value() and turning it
 * back into the shared constant with from_int on read. insert and extract wrap the same encoding
 * in an Any, and extract throws BAD_TYPECODE unless the Any's TypeCode equals the one type builds
 * on first use and keeps in _type.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* The Helper for <tt>LocationType</tt>
*/
public abstract class LocationTypeHelper
{
   private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema/LocationType:1.0";

   public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType that)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
   }

   public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType extract (org.omg.CORBA.Any a)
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
         // The order of these names must follow the codes 0 to 3 in LocationType, since the enum
         // TypeCode ties each position to its value.
         String[] _members0 = new String [4];
         _members0[0] = "FILE";
         _members0[1] = "RESOURCE";
         _members0[2] = "URI";
         _members0[3] = "TEXT";
         _type = _orb().create_enum_tc (id (), "LocationType", _members0);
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

   public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType read (org.omg.CORBA.portable.InputStream in)
   {
      // A code of 3 returns TEXT; anything outside 0..3 makes from_int throw BAD_PARAM.
      return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType.from_int (in.read_long ());
   }

   public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType s)
   {
      // A null value throws NullPointerException here.
      out.write_long (s.value ());
   }

}
