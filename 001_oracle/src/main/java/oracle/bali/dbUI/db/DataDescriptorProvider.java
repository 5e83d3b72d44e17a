package oracle.bali.dbUI.db;

/**
 * A list of the data descriptors offered to the user, e.g. the columns of a table.
 */
public interface DataDescriptorProvider
{
  public int getDescriptorCount();

  /**
   * Indices run from 0 to getDescriptorCount() - 1, as the callers loop.
   */
  public DataDescriptor getDescriptor(int index);
}
