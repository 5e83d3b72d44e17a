package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * The partition bound of a partition: column name, datatype and high value for each column.
 */
public class VbzuHighValueListDiffValue extends VbzuCommaListDiffValue implements Serializable
{
  /**
   * Fixed so serialized forms stay compatible across changes to the class.
   */
  static final long serialVersionUID = 4418861731349630077L;

  public VbzuHighValueListDiffValue()
  {
  }
}
