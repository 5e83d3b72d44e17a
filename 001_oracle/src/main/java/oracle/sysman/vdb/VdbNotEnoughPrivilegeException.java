/*
 * A CORBA user exception with no fields, thrown for missing privileges.
 */
package oracle.sysman.vdb;

public final class VdbNotEnoughPrivilegeException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public VdbNotEnoughPrivilegeException()
  {
    super();
  }
}
