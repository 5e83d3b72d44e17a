/*
 * Reports on an SP file: whether it is supported, where it is, and whether that location is the
 * default one.
 */
package oracle.sysman.vdb.VdbCORBASessionPackage;

public final class VdbSPFileInfo implements java.io.Serializable
{
  public boolean isSupported;
  public String location;
  public boolean isDefault;

  public VdbSPFileInfo()
  {
  }

  public VdbSPFileInfo(boolean isSupported, String location, boolean isDefault)
  {
    this.isSupported = isSupported;
    this.location = location;
    this.isDefault = isDefault;
  }
}
