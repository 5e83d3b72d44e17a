/*
 * Holds one transaction's IDs, state, advice, times and comment as strings, each starting empty
 * rather than null.
 */
package oracle.sysman.vbo.vboi;

public class VboiTransactionAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public String localID = "";
  public String globalID = "";
  public String state = "";
  public String advice = "";
  public String failTime = "";
  public String retryTime = "";
  public String forceTime = "";
  public String comment = "";
}
