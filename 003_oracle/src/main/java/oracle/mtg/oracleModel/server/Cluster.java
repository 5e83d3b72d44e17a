package oracle.mtg.oracleModel.server;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Cluster a Cluster object is created for a Java reference cluster,
 * i.e., a set of Java references linking each other via the
 * binding constructs, and eventually bound
 * to an Oracle table column
 * 
 */
public class Cluster
{
	//ID of the procedure to which the cluster belongs.
	private int m_entityID = -1;
	//a cluster is used if one of the Java objects modeled
	//in the signature belongs to a cluster that is used
	//in the signature of another procedure
	private boolean m_used = false;
	//a cluster is not ok if there is only one Java reference
	//in its set, i.e., if the cluster is isolated
	private boolean m_ok = true;
	//ID of the temporary table used to model the cluster
	private int m_tempTableID = -1;
	//name of the temporary table in Java model
	private String m_tempTableSrcName = null;
	//name of the temporary table in Oracle model
	private String m_tempTableOracleName = null;
	
	//list of Java references belonging to the cluster
	private Vector m_clusterList = new Vector();
	
	/**
	 * Constructor that initiates the entityID and the temporary
	 * table ID to which the cluster maps.
	 *
	 */
	public Cluster(int entityID, int tempTableID)
    {
        // The fields start at -1 and are set here, so a built Cluster always holds the values it
        // was given.
        m_entityID = entityID;
        m_tempTableID = tempTableID;
    }
	
	public String toString()
    {
        return "Class: Cluster";
    }
	
	/**
	 * the name of the temporary table used to model the
	 * cluster
	 * @param tempTableSrcName
	 */
	public void setSourceTempTableName(String tempTableSrcName) 
    {
        m_tempTableSrcName = tempTableSrcName;
    }
	
	/**
	 * the name of the temporary table used to model the
	 * cluster. This is the name generated for pl/sql file
	 * that is used to generate the Oracle procedure and
	 * temporary table.
	 * @param tempTableOracleName
	 */
	public void setOracleTempTableName(String tempTableOracleName) 
    {
        this.m_tempTableOracleName = tempTableOracleName;
    }
	
	
	/**
	 * Unlike addToClusterList, this adds without checking, so calling it with an id already
	 * present stores that id twice.
	 */
	public void addToCluster(Integer jRefID)
    {
        m_clusterList.add(jRefID);
    }

    public int getTempTableID()
    {
        return m_tempTableID;
    }
    
    public int getProcID()
    {
        return m_entityID;
    }
    
    /**
     * adds Java references from a Vector to the list of Java
     * references belonging to the cluster.
     * the Java references in the Vector doesn't have to be
     * all unique, call of the contains method is done
     * to make sure a Java reference doesn't appear twice in the list. 
     * @param references
     */
    public void addToClusterList(Vector references)
    {
        Integer jRefID;
        Enumeration refs = references.elements();
        
        // Each contains call scans the whole list, so merging n references into m existing ones
        // costs about n times m comparisons.
        while(refs.hasMoreElements())
        {
            // Every element must be an Integer or the cast throws ClassCastException. contains
            // compares with equals, so equal values count as the same reference.
            jRefID = (Integer) refs.nextElement();
            //a java reference can only appear once in the list
            if(!m_clusterList.contains(jRefID))   
                m_clusterList.addElement(jRefID);    
        }
        
    }
    
	public String getSrcName()
    {
        return this.m_tempTableSrcName;
    }
    
    public Vector getClusterList()
    {
        // Returns the list itself, not a copy; changes made through it go straight into the
        // cluster.
        return m_clusterList;
    }
    
    public String getOracleName()
    {
        return m_tempTableOracleName;    
    }
    
    public boolean isItUsed()
    {
        return m_used;
    }
    
    public boolean isItOK()
    {
        return m_ok;
    }
    
    public void setUsed(boolean used)
    {
        m_used = used;
    }


    /**
     * Nothing here sets this flag; m_ok stays true until a caller passes false.
     */
    public void setOK(boolean ok)
    {
        m_ok = ok;
    }
}
