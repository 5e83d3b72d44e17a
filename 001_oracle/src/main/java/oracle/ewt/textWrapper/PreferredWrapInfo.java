package oracle.ewt.textWrapper;

/**
 * A WrapInfo that can say it is measuring the preferred width, where over-long words are
 * left whole.
 */
public interface PreferredWrapInfo extends WrapInfo
{
  /**
   * True while measuring preferred width.
   */
  public boolean isCalculatingPreferred();
}
