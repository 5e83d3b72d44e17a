package oracle.sysman.vtp;

import oracle.sysman.vt.reporting.element.BaseElementInfo;

/**
 * Class: VtpElementInfo Class
 *
 * <p> This class stores all the parameters of the VTP Report elements.
 */

public class VtpElementInfo extends BaseElementInfo
{
    /**
     * The credentials and service name default to empty strings, not null, in the default
     * constructor only; the other constructors store whatever the caller passes, null included.
     */
    private String m_username;
    private String m_password;
    private String m_service;
    
    protected String m_title;

    /**
     * Elapsed time, the time window and the snapshot ids are set only by the absolute-range
     * constructor. The relative-range constructor leaves them at zero or null.
     */
    private int m_elapsedTime;
    private String m_timeWindowStart;
    private String m_timeWindowEnd;
    private int svc_id;
    private int snap_begin_id;
    private int snap_end_id;
    /**
     * Set only by the relative-range constructor. When true, m_prevTimeLevel and m_prevCount
     * describe the range and the snapshot ids stay at zero.
     */
    private boolean m_relativeTimeRange;
    private int m_prevTimeLevel;
    private int m_prevCount;

	/**
	 * Default constructor
	 */
    public VtpElementInfo()
    {
        m_username = "";
        m_password = "";
        m_service  = "";
        m_title    = null;
        m_elapsedTime     = 0;
        m_timeWindowStart = null;
        m_timeWindowEnd   = null;
        svc_id         = 0;
        snap_begin_id  = 0;
        snap_end_id    = 0;
        m_relativeTimeRange = false;
        m_prevTimeLevel     = 0;
        m_prevCount         = 0;
    }


	/**
	 * Constructor for storing pre-defined range interval parameters.
	 * 
	 * @param  username  user username
	 * @param  password  user password
	 * @param  service   user service name
	 * @param  title     report title
	 * @param  serviceId service id
	 * @param  loadSnapshots not used
	 * @param  prevTimeLevel pre-set range interval time level
	 * @param  prevCount     pre-set range interval time count
	 */
    public VtpElementInfo( String username,
                           String password,
                           String service,
                           String title,
                           int serviceId,
                           boolean loadSnapshots,
                           int prevTimeLevel,
                           int prevCount)
    {
        // The loadSnapshots argument is never read.
        m_username         = username;
        m_password         = password;
        m_service          = service;
        m_title            = title;
        svc_id             = serviceId;

        // This constructor is the only place that marks the range as relative, so the range kind
        // is fixed when the object is built.
        m_relativeTimeRange = true;
        m_prevTimeLevel     = prevTimeLevel;
        m_prevCount         = prevCount;
    }

	/**
	 * Constructor
	 *
	 * @param  username  user username
	 * @param  password  user password
	 * @param  service   user service name
	 * @param  title     report title
	 * @param  startTime time window start time
	 * @param  endTime   time window end time
	 * @param  serviceId service id
	 * @param  snapshotsBeginId range interval start snapshot id
	 * @param  snapshotsEndId   range interval end snapshot id
	 * @param  elapsedTime     elapsed time
	 */
    public VtpElementInfo( String username,
                           String password,
                           String service,
                           String title,
                           String startTime,
                           String endTime,
                           int serviceId,
                           int snapshotsBeginId,
                           int snapshotsEndId,
                           int elapsedTime)
    {
        // m_relativeTimeRange stays false and m_prevTimeLevel and m_prevCount stay zero, so this
        // object always describes an absolute range.
        m_username        = username;
        m_password        = password;
        m_service         = service;
        m_title           = title;
        m_elapsedTime     = elapsedTime;
        m_timeWindowStart = startTime;
        m_timeWindowEnd   = endTime;
        svc_id         = serviceId;
        snap_begin_id  = snapshotsBeginId;
        snap_end_id    = snapshotsEndId;
    }

	/**
	 * Returns range interval start snapshot id
	 * 
	 * @return range interval start snapshot id
	 */
    public int getBeginSnapId( )
    {
        return snap_begin_id;
    }

	/**
	 * Returns elapsed time
	 * 
	 * @return elapsed time
	 */
    public int getElapsedTime( )
    {
        return m_elapsedTime;
    }

	/**
	 * Returns range interval end snapshot id
	 * 
	 * @return range interval end snapshot id
	 */
    public int getEndSnapId( )
    {
        return snap_end_id;
    }

	/**
	 * Returns range interval end time
	 * 
	 * @return range interval end time
	 */
    public String  getEndTime()
    {
        return m_timeWindowEnd;
    }

	/**
	 * Returns password
	 * 
	 * @return password
	 */
    public String getPassword( )
    {
        return m_password;
    }

	/**
	 * Returns pre-set range interval time count
	 * 
	 * @return pre-set range interval time count
	 */
    public int getPrevCount( )
    {
        return m_prevCount;
    }

	/**
	 * Returns pre-set range interval time level
	 * 
	 * @return pre-set range interval time level
	 */
    public int getPrevTimeLevel( )
    {
        return m_prevTimeLevel;
    }

	/**
	 * Returns service name
	 * 
	 * @return service name
	 */
    public String getService( )
    {
        return m_service;
    }

	/**
	 * Returns service id
	 * 
	 * @return service id
	 */
    public int getServiceId( )
    {
        return svc_id;
    }

	/**
	 * Returns range interval start time
	 * 
	 * @return range interval start time
	 */
    public String getStartTime()
    {
        return m_timeWindowStart;
    }

	/**
	 * Returns report title
	 * 
	 * @return report title
	 */
	public String getTitle() {
		return m_title;
	}

	/**
	 * Returns username
	 * 
	 * @return username
	 */
    public String getUserName( )
    {
        return m_username;
    }

	/**
	 * Returns true if pre-set range interval is used, otherwise false
	 * 
	 * @return true if pre-set range interval is used, otherwise false
	 */
    public boolean isRelativeTimeRange( )
    {
        // Callers should check this before using either the prev-level/count pair or the snapshot
        // ids and time window, because only one of the two sets is filled.
        return m_relativeTimeRange;
    }

}
