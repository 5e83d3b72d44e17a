/*
 * Enum-style class for three status codes, 0 NOT_EXIST, 1 EXIST and 2 NEED_PRIVILEGES, each held
 * by one shared constant instance that travels on the wire as its int code.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

public class StmAdmStatus implements Serializable
{
  /**
   * Wire code of this constant, one of the three int constants declared below.
   */
  private        int __value;

  public static final int _NOT_EXIST = 0;
  public static final oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus NOT_EXIST = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus(_NOT_EXIST);
  public static final int _EXIST = 1;
  public static final oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus EXIST = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus(_EXIST);
  public static final int _NEED_PRIVILEGES = 2;
  public static final oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus NEED_PRIVILEGES = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus(_NEED_PRIVILEGES);

  public int value ()
  {
    return __value;
  }

  /**
   * Maps a wire code back to its shared instance, so from_int(1) returns EXIST itself. Any code
   * outside 0..2, such as 3 or -1, raises BAD_PARAM with the value in the message.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus from_int (int value)
  {
    switch (value)
    {
      case _NOT_EXIST:
        return NOT_EXIST;
      case _EXIST:
        return EXIST;
      case _NEED_PRIVILEGES:
        return NEED_PRIVILEGES;
      default:
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..2]: " + value);
    }
  }

  /**
   * Protected, so instances come only from the constants declared here or from subclasses.
   */
  protected StmAdmStatus (int value)
  {
    __value = value;
  }
  /**
   * Renders through an Any filled by StmAdmStatusHelper.insert, so the text is whatever the ORB's
   * Any.toString produces.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    StmAdmStatusHelper.insert(any,this);
    return any.toString();
  }
}
