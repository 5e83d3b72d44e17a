/*
 * Holds the settings of one channel as a plain struct with public fields: four strings, a tape
 * flag, and three override flags, each paired with a numeric limit. toString encodes the item into
 * a CORBA Any through VborChannelItemHelper and returns the Any's text.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

public final class VborChannelItem implements java.io.Serializable
{
  /**
   * String fields start empty, so a default-constructed item carries no null strings. The flags
   * start false and the limits start at zero.
   */
  public String name = "";
  public String format = "";
  public String destination = "";
  public String parameters = "";
  public boolean isTape;
  public boolean overrideCapacity;
  public int maxCapacity;
  public boolean overrideReadRate;
  public int maxReadRate;
  public boolean overrideOpenFiles;
  public int maxOpenFiles;

  public VborChannelItem()
  {
  }

  public VborChannelItem(String name, String format, String destination, String parameters, boolean isTape, boolean overrideCapacity, int maxCapacity, boolean overrideReadRate, int maxReadRate, boolean overrideOpenFiles, int maxOpenFiles)
  {
    this.name = name;
    this.format = format;
    this.destination = destination;
    this.parameters = parameters;
    this.isTape = isTape;
    this.overrideCapacity = overrideCapacity;
    this.maxCapacity = maxCapacity;
    this.overrideReadRate = overrideReadRate;
    this.maxReadRate = maxReadRate;
    this.overrideOpenFiles = overrideOpenFiles;
    this.maxOpenFiles = maxOpenFiles;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VborChannelItemHelper.insert(any, this);
    return any.toString();
  }
}
