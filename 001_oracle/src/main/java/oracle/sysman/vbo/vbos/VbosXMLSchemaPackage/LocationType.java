package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* An enum of the location types of a schema
*/
public class LocationType  implements java.io.Serializable
{

   /**
    * The int constants match the IDL enum order and the member order in LocationTypeHelper.type;
    * keep them aligned.
    */
   public static final int _FILE = 0;
   public static final LocationType FILE = new LocationType (_FILE);

   public static final int _RESOURCE = 1;
   public static final LocationType RESOURCE = new LocationType (_RESOURCE);

   public static final int _URI = 2;
   public static final LocationType URI = new LocationType (_URI);

   public static final int _TEXT = 3;
   public static final LocationType TEXT = new LocationType (_TEXT);

   public int value ()
   {
      return __value;
   }

   /**
    * Returns the shared constants, so == comparison works for decoded values.
    */
   public static LocationType from_int (int value)
   {
      switch (value)
      {
      case _FILE:
         return FILE;
      case _RESOURCE:
         return RESOURCE;
      case _URI:
         return URI;
      case _TEXT:
         return TEXT;
      default:
         // Values outside 0 to 3 raise BAD_PARAM.
         throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..3]: " + value);
      }
   }

   /**
   * Returns a string representation for the enum type.
   * @return String representation
   */
   public String toString ()
   {
      // Each call creates an Any through the ORB singleton to render the name.
      org.omg.CORBA.Any a = org.omg.CORBA.ORB.init ().create_any ();
      LocationTypeHelper.insert (a, this);
      return a.toString ();
   }

    /**
    * The integer value associated with the enum
    */
   private int __value;

    /**
    * Creates a new enum object with the specified value
    */
   protected LocationType (int value)
   {
      __value = value;
   }
}
