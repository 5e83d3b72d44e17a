/*
 * Tracks one blackout schedule while it is edited, tying a UI item to a state code and a key into
 * the blackout cache. The class constants give the state codes for new, existing, deleted,
 * modified and temporary schedules. The constructor sets the item, state and key, and the
 * BlackoutSchedule is attached separately through setScheduleItem. The item is reached through
 * both getSchedule and getUIItem, which return the same field.
 */
package oracle.sysman.vt.slr;

import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;

/** Describes the status of a given schedule.
 */


class ScheduleContainer
    
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	static final int BLACKOUT_SCHEDULE_NEW			 = 11;
	static final int BLACKOUT_SCHEDULE_EXISTING		 = 12;
	static final int BLACKOUT_SCHEDULE_DELETED		 = 13;
	static final int BLACKOUT_SCHEDULE_MODIFIED		 = 14;
	static final int BLACKOUT_SCHEDULE_TEMP		 	 = 15;
	
// ----------------------------------------------------------
// instance data
// ----------------------------------------------------------

	private int				  	  m_stateI			   = 0;
	private String			  	  m_sBPHashKey		   = null;
	/**
	 * Remains null until setScheduleItem is called, because the constructor never sets it.
	 */
	private BlackoutSchedule	  m_schItem  		   = null;
	private ExclusionUIItem	      m_item    		   = null;

// ----------------------------------------------------------
// constructor(s)
// ----------------------------------------------------------

/** Constructor to create specific blackout schedule container
 *
 *  @param item 		  - schedule item
 *  @param iState 		  - schedule state
 *  @param sBPRegistryKey - hash key for blackout cache
 */
	ScheduleContainer(ExclusionUIItem item,
					  int iState,
					  String sBPRegistryKey)
	{
		// Stores a new ExclusionUIItem built from the argument rather than the caller's reference;
		// setUIItem, by contrast, stores its argument directly.
		m_item 	   = new ExclusionUIItem(item);
		m_stateI   = iState;
		m_sBPHashKey = sBPRegistryKey;
		
	}

// ----------------------------------------------------------
// public methods
// ----------------------------------------------------------


	public String getBPHashKey(){
		return this.m_sBPHashKey;
	}

	/**
	 * Reads the ID from the held item, so it throws NullPointerException if setUIItem was given
	 * null.
	 */
	public int getID(){
		return this.m_item.getID();
	}
	
	public ExclusionUIItem getSchedule()
	{
		return m_item;
	}

	public BlackoutSchedule getScheduleItem()
	{
		return this.m_schItem;
	}

	public int getScheduleState()
	{
		return m_stateI;
	}
	
	public ExclusionUIItem getUIItem()
	{
		return m_item;
	}

	public void setBPHashKey(String sParam){
		m_sBPHashKey = sParam;
	}

	public void setScheduleItem(BlackoutSchedule schItem)
	{
		m_schItem = schItem;
	}		
	
	
	public void setScheduleState(int iState)
	{
		m_stateI = iState;
	}
	
	public void setUIItem(ExclusionUIItem item)
	{
		m_item = item;
	}	

} // end class ScheduleContainer
