package oracle.sysman.vt.reporting;

public class ReportGenerationException extends Exception {
  
  // Indicates some reason as to why the exception was thrown.
  private int m_errorCode = 0;
  
  public ReportGenerationException() {
    super("");
  }
  
  public ReportGenerationException(String msg) {
    super(msg);
  }
  
  public ReportGenerationException(String msg, int errorCode) { 
	super(msg);
  	m_errorCode = errorCode;
  }
  
  public int getErrorCode() { return m_errorCode; } 
}
