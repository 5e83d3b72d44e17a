package oracle.sysman.vtd;

import java.util.Vector;

/**
 *  VTD extrapolation analysis definition object.
 *
 * @see oracle.sysman.vtd.VtdAnalysis
 */

public class VtdExtrapolationAnalysis extends VtdAnalysis
{
/**
 * The metric values are extrapolated along a straight line.
 */ 
 
	public static final int FIT_LINEAR = 1;
/**
 * The metric values are extrapolated along a logarithmic curve.
 */ 
 
	public static final int FIT_LOGARITHMIC = 2;

/**
 * The goal is a time when the metric will reach a defined value.
 */ 
 
	public static final int GOAL_TIME = 1;
/**
 * The goal is a value that the metric should reach during the defined time period.
 */ 

	public static final int GOAL_VALUE = 2;
 	
	/**
	 * The goal type (GOAL_TIME or GOAL_VALUE) selects which of the time and value goals applies.
	 * Both are stored independently.
	 */
	private int	m_goalType;
	private int	m_timeGoal;
	private double	m_valueGoal;	
	private int	m_fitType;
	private int m_instanceCount;
	private Vector m_instances;
	
	private int m_goalTypeFlag;
	private int m_goalFlag;
	private int m_fitTypeFlag;
	private int m_extrInstanceFlag;
	
	
/**
 * Construct an extrapolation analysis object.
 * The analysis type is set to 1 (extrapolation).
 */

	public VtdExtrapolationAnalysis()
	{
		super();
		
		// The analysis type is always 1 for this class, which the constructor doc calls
		// extrapolation.
		setType(1);
	}
	
/**
 * Get the number of extrapolation instances.
 *
 * @return The instance count.
 */
	
    protected int getExtrInstanceCount()
    {
    	return m_instanceCount;
    }
	
/**
 * Get the list of extrapolation instances.
 *
 * @return The extrapolated instances.
 */
	
    public Vector getExtrInstances()
    {
    	return m_instances;
    }
	
/**
 * Get the type of curve to use to extrapolate the values.
 *
 * @return The type
 */
	
    public int getFitType()
    {
    	return m_fitType;
    }		
	
/**
 * Get the goal type: a time, or a value.
 *
 * @return The type
 */
	
    public int getGoalType()
    {
    	return m_goalType;
    }

/**
 * Get the goal time
 *
 * @return The goal time
 */
	
    public int getTimeGoal()
    {
    	return m_timeGoal;
    }

/**
 * Get the goal  value
 *
 * @return The goal value
 */
	
    public double getValueGoal()
    {
    	return m_valueGoal;
    }
    
/**
 * Add an extrapolation instance for the analysis.
 *
 * @param instance Name of the instance to be added.
 */

	public void setExtrInstance(String instance)
	{
		// The list is created lazily. getExtrInstances() returns null until an instance is added
		// or a positive count is set.
		if(m_instances == null)
			m_instances = new Vector();
			
		m_instances.addElement(instance);
	}

/**
 * Set the extrapolation instance count.
 *
 * @param instanceCount The number of extrapolation instances associated with this analysis.
 */

	protected void setExtrInstanceCount (Integer instanceCount)
	{
		// Unboxing a null argument throws NullPointerException, as in every Integer or Double
		// setter here.
		m_instanceCount = instanceCount.intValue();
		
		// A count of zero or less leaves the list as it is, possibly null. The count is not
		// checked against the number of instances actually added.
		if(m_instanceCount > 0 && m_instances == null)
			m_instances = new Vector();
	}
	
/**
 * ExtrInstanceFlag
 */

	public void setExtrInstanceFlag(Integer extrInstanceFlag)
	{
		m_extrInstanceFlag = extrInstanceFlag.intValue();
	}
  
/**
 * Set the type of curve to use to extrapolate the values.
 *
 * @param fitType The type, FIT_LINEAR or FIT_LOGARITHMIC
 */

    public void setFitType(Integer fitType)
    {
    	m_fitType = fitType.intValue();
    }
    
/**
 * FitTypeFlag
 */

	public void setFitTypeFlag(Integer fitTypeFlag)
	{
		m_fitTypeFlag = fitTypeFlag.intValue();
	}
	
/**
 * The extrapolation goal Flag.
 *
 * @param goalFlag goal flag.
 */

	public void setGoalFlag(Integer goalFlag)
	{
		m_goalFlag = goalFlag.intValue();
	}
	
/**
 * Set the extrapolation goal type: a time, or a value.
 *
 * @param goalType The goal type, GOAL_TIME or GOAL_VALUE
 */

	public void setGoalType(Integer goalType)
	{
		m_goalType = goalType.intValue();
	}

/**
 * GoalTypeFlag
 */

	public void setGoalTypeFlag(Integer goalTypeFlag)
	{
		m_goalTypeFlag = goalTypeFlag.intValue();
	}
	
/**
 * Set the goal time.
 *
 * @param goalTime The goal time.
 */

	public void setTimeGoal(Integer goalTime)
	{
		m_timeGoal =  goalTime.intValue();
	}

/**
 * Set the goal  value.
 *
 * @param goalValue The goal value.
 */

	public void setValueGoal(Double goalValue)
	{
		m_valueGoal = goalValue.doubleValue();
	}
}
