/*
 * Holds one LocationType in the mutable value field as a CORBA Streamable, with _write, _read and
 * _type all delegating to LocationTypeHelper. Reading replaces value with one of the shared
 * constants instead of changing the previous object.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* Holder for <tt>LocationType</tt> values
*/
public final class LocationTypeHolder
    implements org.omg.CORBA.portable.Streamable
{
   public oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType value;

   public LocationTypeHolder ()
   {
   }
   public LocationTypeHolder (oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType initialValue)
   {
      value = initialValue;
   }
   public org.omg.CORBA.TypeCode _type ()
   {
      return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.type ();
   }

   public void _write (org.omg.CORBA.portable.OutputStream out)
   {
      oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.write (out, value);
   }

   public void _read (org.omg.CORBA.portable.InputStream in)
   {
      value = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.read (in);
   }

}
