package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* An enum of the deletion options for XML schemas
*/
public class DeleteOption  implements java.io.Serializable
{

   /**
    * The int constants match the IDL enum order, which is also the member order in
    * DeleteOptionHelper.type; change both together.
    */
   public static final int _RESTRICT = 0;
   public static final DeleteOption RESTRICT = new DeleteOption (_RESTRICT);

   public static final int _INVALIDATE = 1;
   public static final DeleteOption INVALIDATE = new DeleteOption (_INVALIDATE);

   public static final int _CASCADE = 2;
   public static final DeleteOption CASCADE = new DeleteOption (_CASCADE);

   public static final int _CASCADE_FORCE = 3;
   public static final DeleteOption CASCADE_FORCE = new DeleteOption (_CASCADE_FORCE);

   public int value ()
   {
      return __value;
   }

   /**
    * Returns the shared constants, so decoded values can be compared with ==.
    */
   public static DeleteOption from_int (int value)
   {
      switch (value)
      {
      case _RESTRICT:
         return RESTRICT;
      case _INVALIDATE:
         return INVALIDATE;
      case _CASCADE:
         return CASCADE;
      case _CASCADE_FORCE:
         return CASCADE_FORCE;
      default:
         // Any value outside 0 to 3, including negatives, is rejected with BAD_PARAM.
         throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..3]: " + value);
      }
   }

   /**
   * Returns a string representation for the enum type.
   * @return String representation
   */
   public String toString ()
   {
      // Builds the string by way of an Any, so every call creates an Any from the ORB singleton.
      org.omg.CORBA.Any a = org.omg.CORBA.ORB.init ().create_any ();
      DeleteOptionHelper.insert (a, this);
      return a.toString ();
   }

    /**
    * The integer value associated with the enum
    */
   private int __value;

    /**
    * Creates a new enum object with the specified value
    */
   protected DeleteOption (int value)
   {
      __value = value;
   }
}
