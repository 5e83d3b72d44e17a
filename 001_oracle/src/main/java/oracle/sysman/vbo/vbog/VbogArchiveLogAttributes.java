/*
 * Holds the values of one archived log in public fields with no accessors; the strings start empty
 * and the two int fields start at zero.
 */
package oracle.sysman.vbo.vbog;

public class VbogArchiveLogAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public String archivalTime = "";
  public String firstChangeNum = "";
  public String firstChangeTime = "";
  public String lastChangeNum = "";
  public String lastChangeTime = "";
  public String seqNum = "";
  public int sizeInKbytes;
  public int threadNum;
}
