package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * An ordered list of column names.
 */
public class VbzuColumnListDiffValue extends VbzuCommaListDiffValue implements Serializable
{
  /**
   * Fixed so serialized forms stay compatible across changes to the class.
   */
  static final long serialVersionUID = -3017250396187305525L;

  public VbzuColumnListDiffValue()
  {
  }
}
