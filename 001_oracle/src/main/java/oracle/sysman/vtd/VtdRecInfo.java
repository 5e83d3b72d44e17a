package oracle.sysman.vtd;

/**
 * Records Information.
 */
public class VtdRecInfo {

  private String m_chartName;
  private long m_startTime;
  private String m_filePath;
  private int m_status;
  private long m_endTime;
  private int m_interval;
  private String m_recordingName;


  // **************************************************************************************************
  //                                        PUBLIC CONSTRUCTORS
  // **************************************************************************************************
  public VtdRecInfo(String chartName, long startTime, String filePath, int status, long endTime,int interval, String recordingName) {

    setChartName(chartName);
    setStartTime(startTime);
    setFilePath(filePath);
    setStatus(status);
    setEndTime(endTime);
    setInterval(interval);
    setRecordingName(recordingName);

  }

  /**
   * @return the m_chartName
   */
  public String getChartName() {
    return this.m_chartName;
  }
  /**
   * @return the m_endTime
   */
  public long getEndTime() {
    return this.m_endTime;
  }
  /**
   * @return the m_filePath
   */
  public String getFilePath() {
    return this.m_filePath;
  }
  /**
   * @return the m_interval
   */
  public int getInterval() {
    return this.m_interval;
  }
  /**
   * @return the m_recordingName
   */
  public String getRecordingName() {
    return this.m_recordingName;
  }

  /**
   * @return the m_startTime
   */
  public long getStartTime() {
    return this.m_startTime;
  }

  /**
   * @return the m_status
   */
  public int getStatus() {
    return this.m_status;
  }
  /**
   * @param m_chartName the m_chartName to set
   */
  public void setChartName(String m_chartName) {
    this.m_chartName = m_chartName;
  }

  /**
   * @param m_endTime the m_endTime to set
   */
  public void setEndTime(long m_endTime) {
    this.m_endTime = m_endTime;
  }
  /**
   * @param m_filePath the m_filePath to set
   */
  public void setFilePath(String m_filePath) {
    this.m_filePath = m_filePath;
  }
  /**
   * @param m_interval the m_interval to set
   */
  public void setInterval(int m_interval) {
    this.m_interval = m_interval;
  }

  /**
   * @param m_recordingName the m_recordingName to set
   */
  public void setRecordingName(String m_recordingName) {
    this.m_recordingName = m_recordingName;
  }

  /**
   * @param m_startTime the m_startTime to set
   */
  public void setStartTime(long m_startTime) {
    this.m_startTime = m_startTime;
  }

  /**
   * @param m_status the m_status to set
   */
  public void setStatus(int m_status) {
    this.m_status = m_status;
  }

}
