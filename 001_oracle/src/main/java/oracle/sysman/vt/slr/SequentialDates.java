package oracle.sysman.vt.slr;

import java.util.Date;

/** The class is used to store from UI input selection to then
 *  construct Blackout Schedule item.
 */


public class SequentialDates
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	public static final int START_EXCLUSION = 0;
	/**
	 * Only these two values are meaningful for the flag, but the constructor does not check it.
	 */
	public static final int END_EXCLUSION 	= 1;

// ----------------------------------------------------------
// instance data
// ----------------------------------------------------------


	private Date m_date;
	private int  m_startOrEndFlag;

// ----------------------------------------------------------
// constructor(s)
// ----------------------------------------------------------

/**
 * Standard c'tor.
 *
 */
public SequentialDates()
{
}

/** Constructor which sets the data
 *
 *  @param date - an exclusion date
 *  @param iStartOrEnd - START_EXCLUSION or END_EXCLUSION
 */
public SequentialDates(Date date, int iStartOrEnd)
{
	m_date = date;
	m_startOrEndFlag = iStartOrEnd;
}


// ----------------------------------------------------------
// public methods
// ----------------------------------------------------------

    /** Get date
    *
    *  @return exclusion date
    */
	public Date getDate(){
		return m_date;
	}

	 /** Get date flag
	 *
	 *  @return date flag
	 */
	public int getFlag(){
		return this.m_startOrEndFlag;
	}

} // end class SequentialDates
