package oracle.mtg.oracleModel.server;

/**
 * A Pro*C source file of the Oracle model: its id, name, folder, extension and size.
 */
public class ProCSource {
  public int id;
  public String name;
  public String path;
  public String extension;
  public long size;

  /**
   * Stores each value as given; nothing is checked, and all fields stay public and writable.
   */
  public ProCSource(int id, String name, String path, String extension, long size) {
    this.id = id;
    this.name = name;
    this.path = path;
    this.extension = extension;
    this.size = size;
  }
}
