package oracle.sysman.vt.webServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;

public class WebServerStatusManager {

    private final static int SERVER_UP = 1;

    private final static int SERVER_DOWN = 2;

    private final static int SERVER_STATE_UNKNOWN = -1;

    /**
     * Starts unknown (-1); no method here changes it.
     */
    private int m_state = SERVER_STATE_UNKNOWN;

    private static MessageBundle resources = MessageBundle.getMessageBundle("WebServer");

    private TargetManager targetMgr = null;
    private JobManager jobMgr = null;
    /**
     * The pool runs 2 core threads and grows to at most 8.
     */
    private static final int coreThreads = 2;

    private static final int maxThreads = 2 + 6;

    /**
     * Static, so every manager instance shares one pool and one status table.
     */
    private static final ThreadPoolManager workManager = new ThreadPoolManager(coreThreads, maxThreads);

    /**
     * The table is shared by all instances, but the methods are synchronized per instance, so two
     * managers can write at once; Hashtable's own locking still keeps each single put or get
     * consistent.
     */
    private static Hashtable m_statusTable = new Hashtable();

    /** Get status by webserver name
     * @param name Name
     * @return webserver status
     */
    public synchronized WebServerStatus getStatusObj(String name) {

        // The key and element walks only call the empty print, so the result depends only on the
        // final lookup.
        Enumeration e = m_statusTable.keys();
        WebServerStatus webserverObj;
        while (e.hasMoreElements()) {
            e.nextElement();
        }

        e = m_statusTable.elements();
        while (e.hasMoreElements()) {
            webserverObj = (WebServerStatus) e.nextElement();
            webserverObj.print();
        }
        // Returns null when no status was ever recorded for this name.
        return (WebServerStatus) m_statusTable.get(name);
    }

    /** Set status object by key
     * @param key name
     * @param obj webserver status
     */
    public synchronized void setStatus(String key, WebServerStatus obj) {
        // A later update for the same key replaces the earlier status.
        m_statusTable.put(key, obj);
        Enumeration e = m_statusTable.keys();
        while (e.hasMoreElements()) {
            e.nextElement();
        }
        e = m_statusTable.elements();
        WebServerStatus webserverObj;
        while (e.hasMoreElements()) {
            webserverObj = (WebServerStatus) e.nextElement();
            webserverObj.print();
        }
    } // End setStatus

    /**
     * @param key Name of the WebServer configured as target
     * @param state The current state of the WebServer (UP/DOWN/UNKNOWN)
     * @param alwaysCheck indicates whether we have to poll
     *        for the state of the webserver always
     */
    public void updateStatusTable(String key, int state, boolean alwaysCheck) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe and
        // this method is not synchronized.
        Calendar cal = new GregorianCalendar();
        // Local time on a 12-hour clock with AM/PM and zone, e.g. "03.07.2001 02:05:09 PM PST".
        SimpleDateFormat df = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        String timeStamp = df.format(cal.getTime());
        WebServerStatus webserverObj = new WebServerStatus(state, timeStamp);
        webserverObj.setAlwaysCheck(alwaysCheck);
        setStatus(key, webserverObj);
    } // End updateStatusTable
} // End WebServerStatusManager

/** end of WebServerStatusManager.java
 */
