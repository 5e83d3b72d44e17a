package oracle.sysman.vbo.vbog;

public class VbogArchiveLogAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public String archivalTime = "";
  public String firstChangeNum = "";
  public String firstChangeTime = "";
  public String lastChangeNum = "";
  public String lastChangeTime = "";
  public String seqNum = "";
  public String sizeInKbytes = "";
  public int threadNum;
}
