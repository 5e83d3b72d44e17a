package oracle.sysman.vtd;

import java.util.Vector;

/**
 * Correlation analysis
 */
public class VtdCorrelationAnalysis extends VtdAnalysis {
  // Temp Field used to group coor_cart_id, coor_class_id, coor_resource_id to form the correlates and add them into the vector
  private VtdCorrelate   m_tmpCorrelate;
  
  /**
   * Values for the correlation type.
   */
  public static final int COR_TYPE_POSITIVE = 1;
  public static final int COR_TYPE_NEGATIVE = 2;
  public static final int COR_TYPE_ANY = 3;

  public VtdCorrelationAnalysis() {
    super();
    // Type 2 marks this analysis as a correlation.
    setType(2);
  }

    public int getCorrelateCount() {
	return m_correlateCount;
    }
    
    public Vector getCorrelates() {
	return m_correlates;
    }
    
    /**
     * Starts a new pending correlate and drops any unfinished one; the correlate fields must be
     * set in the order cartridge, class, resource.
     */
    public void setCorrCartridgeId(String corrCartId)
    {
	m_tmpCorrelate = new VtdCorrelate();
	m_tmpCorrelate.m_corrCartId = corrCartId;
    }
    
    public void setCorrClassId(Integer corrClassId)
    {
       // Throws NullPointerException if no cartridge id was set since the last resource id.
       m_tmpCorrelate.m_corrClassId = corrClassId;
    }   
    
    public void setCorrInstance(String corrInstance) {
	m_instance = corrInstance;
    }

    public void setCorrInstanceFlag(Integer corrInstanceFlag) {
	m_corrInstanceFlag = corrInstanceFlag;
    }

    /**
     * The resource id completes the pending correlate, which is then stored.
     */
    public void setCorrResourceId(Integer corrResourceId) {
	// the resource id completes the pending correlate, which is then stored
	m_tmpCorrelate.m_corrResourceId = corrResourceId;

	if (m_correlates == null)
	    m_correlates = new Vector();

	m_correlates.addElement(m_tmpCorrelate);

	// Cleared so that a class or resource id without a new cartridge id fails instead of changing
	// a stored correlate.
	m_tmpCorrelate = null;
    }

    public void setCorrelateCount(Integer correlateCount) {
	m_correlateCount = correlateCount.intValue();

	// m_correlates stays null when the count is zero and no correlate has been added, so callers
	// of getCorrelates must handle null.
	if ((m_correlateCount > 0) && (m_correlates == null))
	    m_correlates = new Vector();
    }

    public void setCorrelateFlag(Integer correlateFlag) {
	m_correlateFlag = correlateFlag;
    }

    
    public void setCorrelationType(Integer correlationType) {
	m_correlationType = correlationType;
    }
        
    public void setCorrelationTypeFlag(Integer correlationTypeFlag) {
	m_correlationTypeFlag = correlationTypeFlag;
    }
    
    private int                   m_correlationType;
    private String		  m_instance;
    private int			  m_correlateCount; 
    private Vector                m_correlates;  // Vector of VtdCorrelate objects
    
    private int			  m_correlationTypeFlag;
    private int			  m_corrInstanceFlag;
    private int			  m_correlateFlag;


    // VtdCorrelate class
    // This class is used to hold the correlated items in an correlate object
    class VtdCorrelate {
	String m_corrCartId;
	int    m_corrClassId; 
	int    m_corrResourceId;  
    }

}
