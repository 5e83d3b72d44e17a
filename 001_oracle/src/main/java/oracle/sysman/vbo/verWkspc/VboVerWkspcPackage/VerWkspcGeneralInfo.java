/*
 * Value type with a workspace's general details: name, description, parent workspace and
 * savepoint, owner, creation time as text, the access-limit flag and mode, the oneWriter text and
 * a list of user names.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcGeneralInfo implements java.io.Serializable
{
  public String name = "";
  public String desc = "";
  public String parentWkspc = "";
  public String parentSp = "";
  public String owner = "";
  public String timeCreated = "";
  public boolean limitAccess;
  public String limitMode = "";
  public String oneWriter = "";
  /**
   * The string fields start empty, but usernames stays null after the no-argument constructor
   * until it is set.
   */
  public String[] usernames;

  public VerWkspcGeneralInfo()
  {
  }

  public VerWkspcGeneralInfo(String name, String desc, String parentWkspc, String parentSp, String owner, String timeCreated, boolean limitAccess, String limitMode, String oneWriter, String[] usernames)
  {
    this.name = name;
    this.desc = desc;
    this.parentWkspc = parentWkspc;
    this.parentSp = parentSp;
    this.owner = owner;
    this.timeCreated = timeCreated;
    this.limitAccess = limitAccess;
    this.limitMode = limitMode;
    this.oneWriter = oneWriter;
    this.usernames = usernames;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VerWkspcGeneralInfoHelper.insert(any, this);
    return any.toString();
  }
}
