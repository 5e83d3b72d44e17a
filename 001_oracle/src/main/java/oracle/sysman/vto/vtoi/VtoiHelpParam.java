package oracle.sysman.vto.vtoi;

/**
 * An initialization parameter name and the key of its help text (an entry of VtoiHelpParamList).
 */
public class VtoiHelpParam
{
  public String name;
  /**
   * Both fields start null; nothing here checks that the key exists.
   */
  public String value;
}
