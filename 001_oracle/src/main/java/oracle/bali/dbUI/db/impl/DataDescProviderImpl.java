/*
 * Serves data descriptors by index straight from the array given to the constructor, which is kept
 * as the same reference and not copied.
 */
package oracle.bali.dbUI.db.impl;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

/**
 * Provides the data descriptors of an array, e.g. a table's columns.
 */
public class DataDescProviderImpl implements DataDescriptorProvider
{
  public DataDescProviderImpl(DataDescriptor[] descriptors)
  {
    // A null array becomes an empty one, so the count is zero instead of a NullPointerException.
    _descriptors = (descriptors == null) ? new DataDescriptor[0] : descriptors;
  }

  public int getDescriptorCount()
  {
    return _descriptors.length;
  }

  public DataDescriptor getDescriptor(int index)
  {
    return _descriptors[index];
  }

  private DataDescriptor[] _descriptors;
}
