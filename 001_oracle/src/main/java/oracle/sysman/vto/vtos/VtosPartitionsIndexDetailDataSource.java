/*
 * Shows the index partitions of a partitioned table as a two-column grid (partition name,
 * tablespace) and writes cell edits back to the table object. populate clears the grid, fetches
 * the partition infos with getAllSPIndexInfos and adds one row per entry. getData reads from that
 * cached array, while setData changes the cached entry and then passes the new value to the
 * backend, using the grid row as a short partition index. An empty tablespace is shown as the
 * message 3139, and that message entered back is stored as empty. populate has to run before any
 * row-based call, because partitions stays null until then.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosPartitionsIndexDetailDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable obj                    = null;
  // the table to retrieve partitions
  private oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] partitions = null;
  // the partitions
  private VtosTableWizardPartitionDetailsPage page = null;
  /**
   * Header labels indexed by PARTITION_NAME and TABLESPACE; getData(col) returns them.
   */
  private String[] names;
  public static final int  PARTITION_NAME  = 0;

  public static final int  TABLESPACE      = 1;
  /**
   * Column count returned by both getColumnCount and getItemCount, fixed at 2 to match the two
   * filled header slots.
   */
  private int numParts = 2;

/** Creates a new instance of VtosPartitionsIndexDetailDataSource */
  public VtosPartitionsIndexDetailDataSource(NullOneDDataSource oneDDataSource)
  {
    super(oneDDataSource);
    createHeaderArray();
  }

  /* Create the Header Column Array */
  protected void createHeaderArray()
  {
    names = new String[4];

    names[PARTITION_NAME] = m_msgBundle.getMessage("3154",false);
    // partition name;
    names[TABLESPACE]     = m_msgBundle.getMessage("3089",false);
    // tablespace;
  }

  public int getColumnCount()
  {
    return numParts;
  }

  public Object getData(int col)
  {
    return names[col];
  }

  /**
   * row indexes the cached partitions array directly, so it must be below getRowCount; a column
   * other than the two returns null.
   */
  public Object getData(int col, int row)
  {
    String  data = null;
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo part = partitions[row];

    if (col == PARTITION_NAME)
    {
      data = part.partitionName;
    }
    else if (col == TABLESPACE)
    {
      // An empty tablespace is shown as message 3139, and setData turns that message back into an
      // empty string.
      if ( part.tablespace.equals(""))
      {
        data = m_msgBundle.getMessage("3139",false);
      }
      else
      {
        data = part.tablespace;
      }
    }

    return data;
  }

  public int getItemCount()
  {
    return numParts;
  }

  public int getRowCount()
  {
    // Yields zero rows before populate runs and after a failed fetch, when partitions is null.
    return (partitions == null) ? 0 : partitions.length;
  }
  /**
   * Clears the old rows before fetching, so a failed fetch leaves the grid empty. partitions is
   * left null in that case. obj must also implement VbosPartitionedStorage, or the cast
   * throws.
   */
  void populate(VbosTable obj)
  {
    // The old rows must be removed before partitions is cleared, because getRowCount reads the
    // current array length.
    this.removeRows(0, getRowCount());
    partitions = null;
    this.obj = obj;
    try
    {
      partitions = ((VbosPartitionedStorage) obj).getAllSPIndexInfos();
      // Only reached when the fetch succeeds; after the exception the grid stays empty.
      this.addRows(0, partitions.length);
    }
    catch(oracle.sysman.vbo.VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosPartitionsIndexDetailDataSource.populate(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  public void setData(int col, Object data)
  {
  }

  /**
   * Each edit changes the cached partition info first and then calls the backend setter with the
   * row as the partition index. A blank or unchanged name is ignored. An unchanged tablespace is
   * ignored, and the placeholder text is stored as an empty tablespace.
   */
  public void setData(int col, int row, Object data)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo part = this.partitions[row];

    try
    {
      if (col == PARTITION_NAME)
      {
        String s = (String) data;
        if (s.equals("") || s.equals(part.partitionName))
          return;
        String tmp = part.partitionName;
        part.partitionName = s;
        ((VbosPartitionedStorage) obj).setRangePartitionIndexName((short) row, part.partitionName);
      }
      else if (col == TABLESPACE)
      {
        String s = (String) data;
        if (s.equals(part.tablespace))
          return;
        if(s.equals(m_msgBundle.getMessage("3139",false)))
          s ="";
        String tmp = part.tablespace;
        part.tablespace = s;
        ((VbosPartitionedStorage) obj).setRangePartitionIndexTablespace((short) row, part.tablespace);
      }
    }
    catch(oracle.sysman.vbo.VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosPartitionsIndexDetailDataSource.setData(): " + e.getMessage());
      e.printStackTrace();
    }
  }
}
