/*
 * Holds configuration settings: a retention policy and excluded tablespaces as text, flags for
 * backup optimization and automatic backup, and a disk format for automatic backups. toString
 * encodes it as a CORBA Any through VborRMANConfigPropertiesHelper.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborRMANConfigProperties implements java.io.Serializable
{
  /**
   * Strings start empty and both flags start false.
   */
  public String retentionPolicy = "";
  public String excludedTablespaces = "";
  public boolean optimizeBackup;
  public boolean autoBackup;
  public String autoBackupDiskFormat = "";

  public VborRMANConfigProperties()
  {
  }

  public VborRMANConfigProperties(String retentionPolicy, String excludedTablespaces, boolean optimizeBackup, boolean autoBackup, String autoBackupDiskFormat)
  {
    this.retentionPolicy = retentionPolicy;
    this.excludedTablespaces = excludedTablespaces;
    this.optimizeBackup = optimizeBackup;
    this.autoBackup = autoBackup;
    this.autoBackupDiskFormat = autoBackupDiskFormat;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VborRMANConfigPropertiesHelper.insert(any, this);
    return any.toString();
  }
}
