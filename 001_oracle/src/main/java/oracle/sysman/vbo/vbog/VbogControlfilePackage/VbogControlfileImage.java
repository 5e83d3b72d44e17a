/*
 * Holds a control file's name, path and status as public strings that start empty. toString packs
 * a copy into a CORBA Any through VbogControlfileImageHelper, so the text is whatever that Any
 * prints.
 */
package oracle.sysman.vbo.vbog.VbogControlfilePackage;

public final class VbogControlfileImage implements java.io.Serializable
{
  public String name = "";
  public String filepath = "";
  public String status = "";

  public VbogControlfileImage()
  {
  }

  public VbogControlfileImage(String name, String filepath, String status)
  {
    this.name = name;
    this.filepath = filepath;
    this.status = status;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogControlfileImageHelper.insert(any, this);
    return any.toString();
  }
}
