/*
 * Pairs a type string with its label; the package-private constructor fills both public fields.
 */
package oracle.sysman.vdrRegistry;

/* package */
class _Record
{
  /**
   * Type
   */
  public String sType;

  /**
   * Type label
   */
  public String sTypeLabel;

  /**
   * Constructor
   */
  _Record(String sType, String sTypeLabel)
  {
    this.sType = sType;
    this.sTypeLabel = sTypeLabel;
  }
}
