/*
 * Models a three-valued CORBA enum as a class. The int codes 0, 1 and 2 each have one shared
 * instance, from_int maps a code back to that instance, and NonRepudiationTypeHelper carries the
 * value on the wire as its int code.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public class NonRepudiationType implements java.io.Serializable
{
  public static final int _NONE = 0;
  public static final int _NON_REPUDIATE_SENDER = 1;
  public static final int _NON_REPUDIATE_SNDRCV = 2;
  public static final NonRepudiationType NONE = new NonRepudiationType(_NONE);
  public static final NonRepudiationType NON_REPUDIATE_SENDER = new NonRepudiationType(_NON_REPUDIATE_SENDER);
  public static final NonRepudiationType NON_REPUDIATE_SNDRCV = new NonRepudiationType(_NON_REPUDIATE_SNDRCV);

  private int __value;

  protected NonRepudiationType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared constants, so values obtained this way compare equal with ==; any code
   * outside 0..2, such as 3, throws BAD_PARAM.
   */
  public static NonRepudiationType from_int(int value)
  {
    switch (value)
    {
    case _NONE:
      return NONE;
    case _NON_REPUDIATE_SENDER:
      return NON_REPUDIATE_SENDER;
    case _NON_REPUDIATE_SNDRCV:
      return NON_REPUDIATE_SNDRCV;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..2]: " + value);
    }
  }

  public String toString()
  {
    // Initialises a default ORB on each call to build the Any whose text is returned.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    NonRepudiationTypeHelper.insert(any, this);
    return any.toString();
  }
}
