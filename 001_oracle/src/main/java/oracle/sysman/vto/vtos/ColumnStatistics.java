package oracle.sysman.vto.vtos;

/**
 * A wrapper that associates a column with a cardinality statistic
 */
public class ColumnStatistics
{
  /**
   * Fields are final, so each instance is an unchanging snapshot of one statistic with its time
   * stamp.
   */
  public final SMUIColumn column;
  public final int cardinality;
  public final long timeStamp;

  public ColumnStatistics(SMUIColumn column,
                          int cardinality,
                          long timeStamp)
  {
    this.column = column;
    this.cardinality = cardinality;
    this.timeStamp = timeStamp;
  }
}
