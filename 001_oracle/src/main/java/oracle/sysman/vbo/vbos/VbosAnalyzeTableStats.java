/*
 * Plain struct of ten statistics values, each held as a string. VbosAnalyzeTableStatsHelper
 * marshals it in declaration order, and toString renders it through a CORBA Any built with the
 * default ORB.
 */
package oracle.sysman.vbo.vbos;

public final class VbosAnalyzeTableStats implements java.io.Serializable
{
  /**
   * Empty-string defaults leave a default-constructed instance with no null fields.
   */
  public String last_analyzed = "";
  public String blocks = "";
  public String empty_blocks = "";
  public String avg_space = "";
  public String num_rows = "";
  public String sample_size = "";
  public String avg_row_len = "";
  public String chain_cnt = "";
  public String avg_space_freelist_blocks = "";
  public String num_freelist_blocks = "";

  public VbosAnalyzeTableStats()
  {
  }

  /**
   * Copies each argument to its field unchanged, nulls included.
   */
  public VbosAnalyzeTableStats(String last_analyzed, String blocks, String empty_blocks, String avg_space, String num_rows, String sample_size, String avg_row_len, String chain_cnt, String avg_space_freelist_blocks, String num_freelist_blocks)
  {
    this.last_analyzed = last_analyzed;
    this.blocks = blocks;
    this.empty_blocks = empty_blocks;
    this.avg_space = avg_space;
    this.num_rows = num_rows;
    this.sample_size = sample_size;
    this.avg_row_len = avg_row_len;
    this.chain_cnt = chain_cnt;
    this.avg_space_freelist_blocks = avg_space_freelist_blocks;
    this.num_freelist_blocks = num_freelist_blocks;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosAnalyzeTableStatsHelper.insert(any, this);
    return any.toString();
  }
}
