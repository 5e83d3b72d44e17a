package oracle.sysman.vbz.vbzu;

/**
 * An object with a total order of its own, as the btree keys and diff entries need;
 * two objects are equal when compareTo gives 0.
 */
public abstract class VbzuComparableObject
{
  public abstract int compareTo(VbzuComparableObject other);

  /**
   * The classes must match exactly, so a subclass instance never equals a parent instance even
   * when compareTo gives 0. compareTo therefore only receives objects of its own class from here.
   */
  public boolean equals(Object other)
  {
    if (other == null || other.getClass() != getClass())
      return false;
    return compareTo((VbzuComparableObject)other) == 0;
  }
}
