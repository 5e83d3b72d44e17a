package oracle.sysman.vbo.vbos;

/**
 * One sampled tiling level and the number of tiles it gives.
 */
public class VbosSdoSampleTilingLevelResult
{
  /**
   * Set only by the constructor and never checked; there are no setters.
   */
  private int m_tilingLevel;
  private int m_numberOfTiles;

  public VbosSdoSampleTilingLevelResult(int tilingLevel, int numberOfTiles)
  {
    m_tilingLevel = tilingLevel;
    m_numberOfTiles = numberOfTiles;
  }

  public int getTilingLevel()
  {
    return m_tilingLevel;
  }

  public int getNumberOfTiles()
  {
    return m_numberOfTiles;
  }
}
