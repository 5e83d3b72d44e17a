package oracle.sysman.vxa;

import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxx.VxxxUtility;

/**
 * Definition of an external service: name=value pairs, arguments, classpath, log file name, and
 * the last contact time the tracker checks.
 */
class VxaExtServiceDefinition extends VxaServiceDefinition
{
    private String[] m_nameValuePair = null;
    private String[] m_args = null;
    private String m_serviceClasspath = null;
    private String m_logFileName = null;
    /**
     * Stays -1 until setLastContactTS is called, so a service never contacted already looks
     * overdue on the tracker's first scan.
     */
    private long m_lastContactTimestamp = -1;

    /**
     *  Classpath specific getArgs method
     *
     **/
    public String[] getArgs()
    {
        // Returns a copy, so callers cannot change the stored array.
        String[] results = new String[m_args.length];
        for (int i = 0; i < m_args.length; i++)
        {
          results[i] = m_args[i];
        }
        return results;
    }
    
    /** 
      * getter for last contact timestamp.
	  * @return - last contact timestamp for service
      */
    public long getLastContactTS()
    {
    	return m_lastContactTimestamp;
    }

    /**
     *  Classpath specific getLogFileName method
     *
     **/
    public String getLogFileName()
    {
        // An empty log name falls back to the service name.
        if (m_logFileName.equals(""))
        {
            return (getName());
        }
        return (new String(m_logFileName));
    }

    /**
     *  Classpath specific getNameValuePair method
     *
     **/
    public String[] getNameValuePair()
    {
        String[] results = new String[m_nameValuePair.length];
        for (int i = 0; i < m_nameValuePair.length; i++)
        {
          results[i] = m_nameValuePair[i];
        }
        return results;
    }

    /**
    *  Simple Accessor method for service classpaths
    *
    * @return service classpath
     **/
    public String getServiceClasspath()
    {
        return (new String(m_serviceClasspath));
    }
    
    /**
     * Constructor.
     * 
     * @param serviceName
     * @param status
     * @param comment
     * @param nameValPairs
     * @param args
     * @param classPath
     * @param logName
     */
    VxaExtServiceDefinition(String serviceName, String status,
            String comment,
            String nameValPairs, String args, String classPath,
            String logName)
    {
        super(serviceName, status, comment);

        // unpack the name vals.
        String[] tmpNameValPairs = VxxxUtility.unpackList(nameValPairs, ",");
        m_nameValuePair = new String[tmpNameValPairs.length];
        // rebuild each name=val combination with whitespace trimmed.
        for (int i=0; i<tmpNameValPairs.length; i++)
        {
            // string tokenize.
            StringTokenizer tMyTokenizer = new StringTokenizer(tmpNameValPairs[i], "=");

            int tokenCount = 0;
            String name = null;
            // go through the tokens to get the property and the value.
            while (tMyTokenizer.hasMoreElements())
            {
                String nextString = ((String)tMyTokenizer.nextElement()).trim();
                // leading and trailing whitespace is stripped above.
                tokenCount++;
                if (tokenCount == 1)
                {
                    name = nextString;
                }
                if (tokenCount == 2)
                {
                    name += "=";
                    name += nextString;
                    tokenCount = 0;
                }
            }
            m_nameValuePair[i] = name;
        }

        // unpack the args.
        m_args = VxxxUtility.unpackList(args, ",");
        m_serviceClasspath = classPath;
        m_logFileName = logName;
    }

    /**
     * @see VxaServiceDefinition#instantiateService
     */
    public VxaMASService instantiateService() throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
    	// Always null: no service object is created for an external definition.
    	return null;
    }


    /**
     * setter for last external service's timestamp.
     */
    public void setLastContactTS()
    {
        // Wall-clock milliseconds, the same clock the tracker compares against.
        m_lastContactTimestamp = System.currentTimeMillis();    
    }
}
