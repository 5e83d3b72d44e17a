/*
 * Holds the availability picture of one target while its events are walked: its name, type and
 * node strings, the states being tracked, the blackout status, and running totals of minutes spent
 * up, down, unknown and in blackout. SlrAvUtil.GetCurrentState turns the blackout flag and
 * annotation on and off at the start and end of a blackout. It also stores the state seen inside
 * the blackout and reads it back when the blackout ends. Totals only grow, through the add
 * methods; the percentage fields are set from outside and are never derived from the totals here.
 */
package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public class SlrAvTargAvailData
{
	/**
	 * Public, untyped lists that callers fill and read directly; this class does nothing with them
	 * after creating them.
	 */
	public Vector vectMonths = new Vector();
	public Vector vectStateChanges = new Vector();
	public Vector vectDowntime = new Vector();
	private String m_strTargetName = null;
	private String m_strTargetType = null;
	private String m_strTargetNode = null;
	/**
	 * Stays true until setDataFoundForTarget is called; setNoDataFlag puts it back to true.
	 */
	private boolean m_boolNoData = true;
	// set default target state
	private int m_intInitialTargetState = SlrAvUtil.TARGET_UNKNOWN;
	/**
	 * Holds the SlrAvUtil state code that callers store through setStateBeforeAgentDown.
	 */
	private int m_intLastStateB4AgentDown = SlrAvUtil.TARGET_UNKNOWN;
	// member accumulators
	private float m_floatTotalUnknownTimeMinutes = 0.0f;
	private float m_floatTotalDowntimeMinutes = 0.0f;
	private float m_floatTotalUptimeMinutes = 0.0f;
	private float m_floatTotalBlackoutMinutes = 0.0f;
	/**
	 * Stored exactly as the setters pass them; nothing here computes them from the totals.
	 */
	private float m_floatPctUptimeMinutes = 0.0f;
	private float m_floatPctDownMinutes = 0.0f;
	private float m_floatPctUnknownMinutes = 0.0f;
	private float m_floatPctBlackoutMinutes = 0.0f;
	/**
	 * Counts calls to addToDowntime, not minutes.
	 */
	private int m_intNumDowntimes = 0;
	/**
	 * Only stored and returned; the add methods add whether it is on or off.
	 */
	private boolean m_bAccumulatorsOn = false;
	// specifies last state
	private int m_intPrevState = SlrAvUtil.TARGET_UNKNOWN;
	// last state of the target recorded during a blackout
	private int m_intLastStateDuringBlackout = SlrAvUtil.TARGET_UNKNOWN;
	
	// flag indicating that the event being handled
	// occured during a blackout period
	private boolean m_boolInBlackout = false;
	
	// blackout annotation
	private String m_strBlackoutAnnotation = null;

	/**
	 * Both start at the moment the object is constructed.
	 */
	public Calendar m_calPrevDate = new GregorianCalendar();
	public Date m_datePrev = new Date();
	
	// constructors 
	public SlrAvTargAvailData()
	{
	}
	
	/**
	 * Sets only the three identity strings; every other field keeps its default.
	 */
	public SlrAvTargAvailData(String p_strTargName, String p_strTargType, String p_strTargNode)
	{
		m_strTargetName = p_strTargName;
		m_strTargetType = p_strTargType;
		m_strTargetNode = p_strTargNode;					
	}
	
	// accumulator functions
	public boolean accumulatorsOn()
	{
		return m_bAccumulatorsOn;	
	}

	public void accumulatorsOn(boolean p_boolOnOff)
	{
		m_bAccumulatorsOn = p_boolOnOff;
	}	

	public void addToBlackoutTime(float p_floatAddMinutes)
	{
		m_floatTotalBlackoutMinutes = m_floatTotalBlackoutMinutes + p_floatAddMinutes;
	}	
	
	/**
	 * Each call adds one downtime period as well as its minutes: calls with 12.5 and 3.0 leave
	 * 15.5 minutes and a count of 2.
	 */
	public void addToDowntime(float p_floatAddMinutes)
	{
		m_floatTotalDowntimeMinutes = m_floatTotalDowntimeMinutes + p_floatAddMinutes;		
		m_intNumDowntimes = m_intNumDowntimes + 1;
	}
	
	public void addToUnknownTime(float p_floatAddMinutes)
	{
		m_floatTotalUnknownTimeMinutes = m_floatTotalUnknownTimeMinutes + p_floatAddMinutes;
	}
	
	public void addToUptime(float p_floatAddMinutes)
	{
		m_floatTotalUptimeMinutes = m_floatTotalUptimeMinutes + p_floatAddMinutes;
	}	
		
	// access functions
	public String getBlackoutAnnotation()
	{
		return m_strBlackoutAnnotation;
	}
	
	public float getBlackoutTime()
	{
		return m_floatTotalBlackoutMinutes;
	}		
	
	public float getDowntime()
	{
		return m_floatTotalDowntimeMinutes;
	}

	public int getInitialTargetState()
	{
		return m_intInitialTargetState;
	}

	public int getLastStateDuringBlackout()
	{
		return m_intLastStateDuringBlackout;
	}	

	public int getNumDowntimes()
	{
		return m_intNumDowntimes;
	}
	
	public float getPctBlackoutTime()
	{
		return m_floatPctBlackoutMinutes;
	}
		
	public float getPctDowntime()
	{
		return m_floatPctDownMinutes;
	}
	
	public float getPctUnknown()
	{
		return m_floatPctUnknownMinutes;
	}
	
	public float getPctUptime()
	{
		return m_floatPctUptimeMinutes;
	}		
	
	public int getPrevState()
	{
		return m_intPrevState;
	}
	
	public int getStateBeforeAgentDown()
	{
		return m_intLastStateB4AgentDown;
	}
	
	public String getTargetName()
	{
		return m_strTargetName;
	}
	
	public String getTargetNode()
	{
		return m_strTargetNode;
	}	
	
	public String getTargetType()
	{
		return m_strTargetType;
	}	
	
	public float getUnknownTime()
	{
		return m_floatTotalUnknownTimeMinutes;
	}	
	
	public float getUptime()
	{
		return m_floatTotalUptimeMinutes;
	}	
	
	public boolean inBlackout()
	{
		return m_boolInBlackout;
	}

	/**
	 * GetCurrentState sets this true on a start-blackout event and false on an end-blackout event.
	 * While it is true, that method saves each state it computes and reports TARGET_IN_BLACKOUT
	 * for non-up results.
	 */
	public void inBlackout(boolean p_boolFlag)
	{
		m_boolInBlackout = p_boolFlag;
	}			
		

	public boolean noDataForService()
	{
		return m_boolNoData;
	}
	
	// modifier functions
	public void setBlackoutAnnotation(String p_strValue)
	{
		m_strBlackoutAnnotation = p_strValue;
	}
	
	public void setDataFoundForTarget()
	{
		m_boolNoData = false;
	}
	
	public void setInitialTargetState(int intVal)
	{
		m_intInitialTargetState = intVal;
	}

	/**
	 * Set to the prior state when a blackout starts; at the blackout's end, TARGET_UP keeps the
	 * target up and any other value yields TARGET_END_BLACKOUT.
	 */
	public void setLastStateDuringBlackout(int p_intState)
	{
		m_intLastStateDuringBlackout = p_intState;	
	}
	
	public void setNoDataFlag()
	{
		m_boolNoData = true;
	}
	
	public void setPctBlackoutTime(float p_floatNewVal)
	{
		m_floatPctBlackoutMinutes = p_floatNewVal;
	}
	
	public void setPctDowntime(float p_floatNewVal)
	{
		m_floatPctDownMinutes = p_floatNewVal;
	}
	
	public void setPctUnknown(float p_floatNewVal)
	{
		m_floatPctUnknownMinutes = p_floatNewVal;
	}
	
	public void setPctUptime(float p_floatNewVal)
	{
		m_floatPctUptimeMinutes = p_floatNewVal;
	}
	
	public void setPrevState(int intTargetState)
	{
		m_intPrevState = intTargetState;
	}

	public void setStateBeforeAgentDown(int intState)
	{
		m_intLastStateB4AgentDown = intState;
	}

	public void setTargetName(String p_strVal)
	{
		m_strTargetName = p_strVal;	
	}
	public void setTargetNode(String p_strVal)
	{
		m_strTargetNode = p_strVal;
	}
	
	public void setTargetType(String p_strVal)
	{
		m_strTargetType = p_strVal;
	}
}
