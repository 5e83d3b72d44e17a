/*
 * Plain data holder for fifteen statistics values, each kept as a string.
 * VbosAnalyzeIndexStatsHelper marshals the fields in declaration order, and toString renders the
 * object through a CORBA Any.
 */
package oracle.sysman.vbo.vbos;

public final class VbosAnalyzeIndexStats implements java.io.Serializable
{
  /**
   * Every field starts as an empty string, so a default-constructed instance has no null members.
   */
  public String last_analyzed = "";
  public String blevel = "";
  public String distinct_keys = "";
  public String clustering_factor = "";
  public String leaf_blocks = "";
  public String avg_leaf_blocks_per_key = "";
  public String avg_data_blocks_per_key = "";
  public String num_rows = "";
  public String sample_size = "";
  public String empty_blocks = "";
  public String avg_space = "";
  public String avg_row_len = "";
  public String chain_cnt = "";
  public String avg_space_freelist_blocks = "";
  public String num_freelist_blocks = "";

  public VbosAnalyzeIndexStats()
  {
  }

  /**
   * Assigns each argument to the same-named field exactly as given, so a null argument stays null.
   */
  public VbosAnalyzeIndexStats(String last_analyzed, String blevel, String distinct_keys, String clustering_factor, String leaf_blocks, String avg_leaf_blocks_per_key, String avg_data_blocks_per_key, String num_rows, String sample_size, String empty_blocks, String avg_space, String avg_row_len, String chain_cnt, String avg_space_freelist_blocks, String num_freelist_blocks)
  {
    this.last_analyzed = last_analyzed;
    this.blevel = blevel;
    this.distinct_keys = distinct_keys;
    this.clustering_factor = clustering_factor;
    this.leaf_blocks = leaf_blocks;
    this.avg_leaf_blocks_per_key = avg_leaf_blocks_per_key;
    this.avg_data_blocks_per_key = avg_data_blocks_per_key;
    this.num_rows = num_rows;
    this.sample_size = sample_size;
    this.empty_blocks = empty_blocks;
    this.avg_space = avg_space;
    this.avg_row_len = avg_row_len;
    this.chain_cnt = chain_cnt;
    this.avg_space_freelist_blocks = avg_space_freelist_blocks;
    this.num_freelist_blocks = num_freelist_blocks;
  }

  /**
   * Builds a fresh Any with the default ORB, inserts this struct through the helper, and returns
   * the Any's own text form.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosAnalyzeIndexStatsHelper.insert(any, this);
    return any.toString();
  }
}
