package oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage;

/**
 * Holds the comment, owner, refreshGroup and backendDatabase strings in the field order used by
 * InstantiatedIasTemplateInfoHelper.
 */
public final class InstantiatedIasTemplateInfo implements java.io.Serializable
{
  /**
   * Fields default to empty strings; the four-argument constructor stores whatever it is given,
   * null included.
   */
  public String comment = "";
  public String owner = "";
  public String refreshGroup = "";
  public String backendDatabase = "";

  public InstantiatedIasTemplateInfo()
  {
  }

  public InstantiatedIasTemplateInfo(String comment, String owner, String refreshGroup, String backendDatabase)
  {
    this.comment = comment;
    this.owner = owner;
    this.refreshGroup = refreshGroup;
    this.backendDatabase = backendDatabase;
  }

  public String toString()
  {
    // Renders through InstantiatedIasTemplateInfoHelper.insert and the Any's own string form.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    InstantiatedIasTemplateInfoHelper.insert(any, this);
    return any.toString();
  }
}
