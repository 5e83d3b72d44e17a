package oracle.sysman.vxa;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents a guardian thread that is used to track the
 * external services of Oracle Management Service.
 * 
 */
class VxaExtServiceTracker extends Thread
{
    /**
     * main object
     */
    private VxaAppServer      m_appServer           = null;

    /**
     * ping interval period in milliseconds
     */
    private int      		  m_pingInterval        = 1; 

    /**
     * external service name
     */
    private String            m_extServiceName      = null;
    
    /**
     * external service definitions, keyed by service name
     */
    private Hashtable		  m_extServicesHashTable = null;


    /**
     * Constructor
     */
    public VxaExtServiceTracker(VxaAppServer appServer , int pingInterval, Hashtable extServicesHashTable)
    {
        this.m_appServer = appServer;
        // Minutes to milliseconds, doubled: 5 becomes 600000 ms. The same value is both the sleep
        // time and the staleness limit.
        this.m_pingInterval = pingInterval * 60 * 1000 * 2;
        this.m_extServicesHashTable = extServicesHashTable;
    }
    /**
     * ping external service thread
     */
    public void run()
    {
        while (true)
        {
            try
            {
            	Thread.sleep(m_pingInterval);
            	
            	// The full scan repeats size() times, and size() is re-read as entries are
            	// removed.
            	for (int i=0; i < m_extServicesHashTable.size(); i++)
            	{
            		// get the service definitions that are in there
            		Enumeration enumIter = m_extServicesHashTable.elements();
            			
            		while (enumIter.hasMoreElements() )
            		{
            			VxaExtServiceDefinition theSERVICE = 
        				(VxaExtServiceDefinition)enumIter.nextElement();
            		
            			// look at last access time; if not within the ping interval
            			// assume its gone.
            			if ((System.currentTimeMillis() - 
            				theSERVICE.getLastContactTS()) > m_pingInterval)
            			{
            				VxxtTRACE.out("Vxa - External Service " + 
            					theSERVICE.getName() + " no longer available", 16);
            				// external service is gone.
            				m_appServer.externalServiceFailed(theSERVICE);
            				// now remove it from your list.
            				m_extServicesHashTable.remove(theSERVICE.getName());
            			}                                        
            		}       
            	}
            	// if the set is of the external services is 0, I should clean  
            	if (m_extServicesHashTable.size() == 0)
            		m_appServer.killExtServiceTracker();
            }
            catch(InterruptedException e)
            {
            }
        }
    }    
}
