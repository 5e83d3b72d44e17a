/*
 * Holds the serializable, cloneable state of one index definition on top of the parent's
 * partitioned storage attributes. This state covers the target tablespace, schema and object,
 * indexed columns, option flags, row and size estimates, and analysis statistics. The constructor
 * and deserialization both run setDefault, so every field starts from the same baseline.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

public class VbosIndexAttributes extends VbosPartitionedStorageAttributes implements Cloneable
{
  // for serialization
  static final long serialVersionUID = -4843534053369033576L;

  String tablespace;
  boolean onTable;
  String onSchema;
  String onObject;
  VbosIndColumnList columns;

  boolean unique;
  boolean sort;
  boolean recoverable;
  boolean bitmap;
  boolean reverse;
  boolean bIOT;
  boolean isFunctionBased;
  boolean autoCalc;
  boolean autoRecalcInitial;
  boolean autoRecalcNext;
  boolean insertsHigh;

  int iniNoRows;
  int nextNoRows;
  short timeUnit;
  short estimatedPctFree;
  int estimatedInitial;
  int estimatedNext;

  VbosAnalyzeIndexStats statistics;

  boolean isSpatialIndex;
  boolean functionalIndexStatus;

  boolean isBitmapJoin;

  public VbosIndexAttributes()
  {
    setDefault();
  }

  public Object clone()
  {
    VbosIndexAttributes iaclone;
    iaclone = (VbosIndexAttributes)super.clone();
    // columns is cloned separately so the copy gets its own column list; statistics is not
    // re-cloned in this method.
    iaclone.columns = (VbosIndColumnList)columns.clone();
    return iaclone;
  }

  private void initStatistics()
  {
    // Every statistics string starts empty instead of null.
    statistics = new VbosAnalyzeIndexStats();
    statistics.last_analyzed = "";
    statistics.blevel = "";
    statistics.distinct_keys = "";
    statistics.clustering_factor = "";
    statistics.leaf_blocks = "";
    statistics.avg_leaf_blocks_per_key = "";
    statistics.avg_data_blocks_per_key = "";
    statistics.num_rows = "";
    statistics.sample_size = "";
  }

  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // Defaults are set before defaultReadObject, so any field the stream does not carry keeps its
    // setDefault value instead of Java's false, 0 or null; for example, functionalIndexStatus
    // stays true.
    setDefault();
    in.defaultReadObject();
  }

  private void setDefault()
  {
    tablespace = "";
    onTable = true;
    onSchema = "";
    onObject = "";
    columns = new VbosIndColumnList();
    unique = false;
    sort = true;
    recoverable = true;
    bitmap = false;
    reverse = false;
    bIOT = false;
    isFunctionBased = false;
    functionalIndexStatus = true;
    isBitmapJoin = false;
    autoCalc = false;
    autoRecalcInitial = false;
    autoRecalcNext = false;
    insertsHigh = true;
    iniNoRows = -1;
    nextNoRows = -1;
    timeUnit=2;
    estimatedPctFree = 40;
    estimatedInitial=-1;
    estimatedNext=-1;
    isSpatialIndex = false;

    initStatistics();
  }
}
