package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * A specialization of VbzuColumnListDiffValue for a UNIQUE constraint so that
 * toString prefixes the column list with "UNIQUE ".
 */
public class VbzuUniqueDiffValue
  extends VbzuColumnListDiffValue
  implements Serializable
{

  /**
   * This field is provided to maintain binary compatibility.
   * It should not be changed.
   */
  static final long serialVersionUID = 8689511853832283239L;


  /**
   * Constructor.
   */
  public VbzuUniqueDiffValue()
  {
    return;
  } // constructor()


  /**
   * Constructor.
   * @param source A VbzuColumnListDiffValue or a subclass thereof
   *   whose column list is taken over
   */
  VbzuUniqueDiffValue(
    VbzuColumnListDiffValue source
  )
  {
    // Only the column list is taken from source; a null source throws NullPointerException here.
    setVector(source.getVector());
    return;
  } // constructor(VbzuColumnListDiffValue)


  /**
   * Forms of string representation suitable for a UNIQUE constraint.
   */
  public String toString()
  {
    // The result is always "UNIQUE " followed by the superclass text for the column list.
    return new StringBuffer("UNIQUE ").
      append(super.toString()).toString();
  } // toString()

} // public class VbzuUniqueDiffValue
