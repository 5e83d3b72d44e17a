/*
 * Holds one web server's numeric status and the timestamp string it was recorded with, both fixed
 * at construction, plus a changeable flag telling whether it should always be polled.
 */
package oracle.sysman.vt.webServer;

/**
 * WebServer Status Bean
 */
public class WebServerStatus {
    private int m_status;
    private String m_timeStamp;
    private boolean m_bAlwaysCheck = false;

    public WebServerStatus(int status, String timeStamp) {
        m_status = status;
        m_timeStamp = timeStamp;
    }
    
    public boolean getAlwaysCheck() {
        return m_bAlwaysCheck;
    }
    
    public int getStatus() {
        return m_status;
    }

    public String getTimestamp() {
        return m_timeStamp;
    }
    
    public void print() {
    }

    public void setAlwaysCheck(boolean chkIt) {
        m_bAlwaysCheck = chkIt;
    }
} // end WebServerStatus

/** end of WebServerStatus.java
 */
