/*
 * Holds the descriptive properties of a backup configuration: its name, description, type text, a
 * flag for overriding preferred credentials, and a summary. toString encodes it as a CORBA Any
 * through VborBackupConfigPropertiesHelper.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborBackupConfigProperties implements java.io.Serializable
{
  /**
   * Strings start empty rather than null, and the flag defaults to false.
   */
  public String configName = "";
  public String description = "";
  public String configType = "";
  public boolean overridePrefCred;
  public String summary = "";

  public VborBackupConfigProperties()
  {
  }

  public VborBackupConfigProperties(String configName, String description, String configType, boolean overridePrefCred, String summary)
  {
    this.configName = configName;
    this.description = description;
    this.configType = configType;
    this.overridePrefCred = overridePrefCred;
    this.summary = summary;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VborBackupConfigPropertiesHelper.insert(any, this);
    return any.toString();
  }
}
