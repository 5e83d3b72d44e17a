/*
 * Holds one user name, one privilege name and two flags, both of which default to true.
 */
package oracle.sysman.vto.vtos;

class Grantee
{
  public boolean isUser = true;
  public String  sUser = null;
  public String  sPrivilege = null;
  public boolean isGranted = true;

  Grantee() {}
}
