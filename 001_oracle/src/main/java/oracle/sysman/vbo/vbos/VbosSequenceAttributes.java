/*
 * Public-field record of a sequence's settings; the interval, bounds, start and last values are
 * kept as strings, empty by default.
 */
package oracle.sysman.vbo.vbos;

public class VbosSequenceAttributes extends VbosSchemaAttributes implements Cloneable
{
  public int cachesize;
  public boolean cycle;
  public String interval = "";
  public String max = "";
  public String min = "";
  public boolean order;
  public String startwith = "";
  public String last = "";
}
