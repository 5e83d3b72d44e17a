/*
 * Serializable record of one summary recommendation: owner, name and SQL pieces, tablespace,
 * refresh method, rank, action code, storage, gain, index lists, partition clause and type. Most
 * fields are strings defaulting to empty; rank, action and mviewType are ints and pctPerfGain is a
 * float. toString renders the value through a CORBA Any filled by VbosSumAdvRecommendHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class VbosSumAdvRecommend implements java.io.Serializable
{
  public String mviewOwner = "";
  public String mviewName = "";
  public String measure = "";
  public String fromClause = "";
  public String whereClause = "";
  public String groupByCol = "";
  public String tablespace = "";
  public String refreshMethod = "";
  public int rank;
  public int action;
  /**
   * storageBytes and bcRatio are strings, while pctPerfGain beside them is a float.
   */
  public String storageBytes = "";
  public float pctPerfGain;
  public String bcRatio = "";
  public String queryText = "";
  public String indexNameList = "";
  public String indexColNameList = "";
  public String partitionClause = "";
  public int mviewType;

  /**
   * Leaves every string empty, the ints at 0 and pctPerfGain at 0.0.
   */
  public VbosSumAdvRecommend()
  {
  }

  /**
   * Takes all 18 values in field order and stores each as passed, so a null argument replaces the
   * empty-string default.
   */
  public VbosSumAdvRecommend(String mviewOwner, String mviewName, String measure, String fromClause, String whereClause, String groupByCol, String tablespace, String refreshMethod, int rank, int action, String storageBytes, float pctPerfGain, String bcRatio, String queryText, String indexNameList, String indexColNameList, String partitionClause, int mviewType)
  {
    this.mviewOwner = mviewOwner;
    this.mviewName = mviewName;
    this.measure = measure;
    this.fromClause = fromClause;
    this.whereClause = whereClause;
    this.groupByCol = groupByCol;
    this.tablespace = tablespace;
    this.refreshMethod = refreshMethod;
    this.rank = rank;
    this.action = action;
    this.storageBytes = storageBytes;
    this.pctPerfGain = pctPerfGain;
    this.bcRatio = bcRatio;
    this.queryText = queryText;
    this.indexNameList = indexNameList;
    this.indexColNameList = indexColNameList;
    this.partitionClause = partitionClause;
    this.mviewType = mviewType;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSumAdvRecommendHelper.insert(any, this);
    return any.toString();
  }
}
