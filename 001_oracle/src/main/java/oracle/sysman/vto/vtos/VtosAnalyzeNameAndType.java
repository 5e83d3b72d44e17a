package oracle.sysman.vto.vtos;

/**
 * helper class that is used to identify an object displayed in the dTreePicker
 * source list  by its type and name.
 */
public class VtosAnalyzeNameAndType {
  public String name;
  public String type;

  public VtosAnalyzeNameAndType(String name, String type)
  {
    this.name = name;
    this.type = type;
  }
}
