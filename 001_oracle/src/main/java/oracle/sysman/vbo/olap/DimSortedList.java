package oracle.sysman.vbo.olap;

import oracle.sysman.vxx.VxxSortedList;

/**
 * A specialized VxxSortedList used to handle the cube dimensions
 * correctly.
 */
public class DimSortedList extends VxxSortedList
{

  /** Bitmask to denote that the alias field is to be compared */
  public final static int ALIAS_MASK = 0x1;

  //------------------ interface functions ----------------

  /**
   * Initializes a new sorted list of the specified capacity.
   *
   * @param length_ the capacity
   */
  public DimSortedList(int length_)
  {
    // The capacity is handed to the base list as given.
    super(length_);
  }

  /**
   * Check if the specified object belongs to the correct class type.
   *
   * @param obj_ the object to check.
   */
  public void checkInstanceOf(Object obj_) throws ClassCastException
  {
    // The cast is the whole check. An object of any other class throws ClassCastException, and the
    // result is never used.
    CubeDimensionItem dim = (CubeDimensionItem)obj_;
  }

  /**
   * Compares two CubeDimension objects, field per field.
   * It is possible to specify the fields that
   * are to be compared, by setting the correct bitmask value.
   *
   * @return the comparison result, 0 if the objects match.
   */
  public int compareWithMask(Object obj1_,
                             Object obj2_,
                             int mask_)
  {
    int comp = 0;
    // A failed cast falls through to return 0, which makes objects of other classes compare as
    // equal.
    try
    {
      CubeDimensionItem dim1 = (CubeDimensionItem)obj1_;
      CubeDimensionItem dim2 = (CubeDimensionItem)obj2_;

      // alias compare, if needed
      if( (mask_ & ALIAS_MASK) > 0 )
      {
        // Only the alias takes part in the comparison. When ALIAS_MASK is not set, the result
        // stays 0, so every pair counts as equal.
        comp = dim1.info.alias.compareTo(dim2.info.alias);
      }
    }
    catch(ClassCastException ex)
    {}
    return(comp);
  }

  /**
   * Return the index for the dimension that contains the specified
   * signature.
   *
   * @param obj_ the dimension to search following the mask specified
   * before the operation is done.
   * @return -1 if the specified dimension is not found
   */
  public int searchDimension(Object obj_)
  {
    for( int i = 0; i < elementCount; i++ )
    {
      // Compares using the keyMask currently set on the list, so it must be set before searching.
      // The first match in storage order wins.
      if( compareWithMask(elementData[i], obj_, keyMask ) == 0 )
        return( i );
    }
    return( -1 );
  }

}
