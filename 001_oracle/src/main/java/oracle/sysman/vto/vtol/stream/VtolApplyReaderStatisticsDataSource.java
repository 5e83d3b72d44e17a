/*
 * Presents an apply reader's statistics as a read-only, two-column name/value grid with eight
 * fixed rows. populate stores one VbolApplyReaderInfo snapshot and rebuilds the rows. getData then
 * switches on the row number and returns a message-bundle label for the name column or the
 * matching snapshot field for the value column. Both setData overloads do nothing, so edits never
 * reach the snapshot.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class VtolApplyReaderStatisticsDataSource extends VtxGridAndColHeadDataSource 
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
	/**
	 * Snapshot read by getData; it is null until populate is called, which makes every cell empty.
	 */
	private VbolApplyReaderInfo m_statInfo = null;

    private String[] m_names;

    // These are the two columns
    public static final int NAME = 0;
    public static final int VALUE = 1;
    private int m_numColumns = 2;
	
	// These are the constants for the data items
	public static final int STATE = 0;
	/**
	 * Row indices 0 through 7, one per case in getData, matching m_numRows.
	 */
	public static final int NUM_MSG_RECEIVED = 1;
    public static final int LAST_RECEIVED_TIME = 2;
    public static final int LAST_RECEIVED_MSG_NUM = 3;
    public static final int LAST_RECEIVED_MSG_TIME = 4;
    public static final int SGA_USED = 5;
    public static final int ELA_DEQ_TIME = 6;
    public static final int ELA_SCH_TIME = 7;
	
	private int m_numRows = 8;
    
	public VtolApplyReaderStatisticsDataSource( NullOneDDataSource data ) 
	{
		super( data );
	}

	protected void createHeaderArray()
	{
		m_names = new String[2];
		m_names[NAME] = m_msgBundle.getMessage("3501", false);
		m_names[VALUE] = m_msgBundle.getMessage("5029", false);
	}

	public int getColumnCount()
	{
		return m_numColumns;
	}

	/**
	 * Returns a column header label; the argument indexes m_names, so only NAME and VALUE are
	 * valid.
	 */
	public Object getData( int row )
	{
		return m_names[row];
	}

	public Object getData( int column, int row )
	{
		String data = null;

		// Can happen on refresh. Just ignore it
		if (m_statInfo == null)
		{
			return data;
		}

		//  Now get the proper data and return it
		switch ( row )
		{
			case STATE:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "8815", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.state;
				}
				break;
			// For row 1 with column VALUE, for instance, the result is the snapshot's
			// numMsgsReceived; a column other than NAME or VALUE leaves data null.
			case NUM_MSG_RECEIVED:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "10026", false );
				}
				else if (column == VALUE)
				{
					data = m_statInfo.numMsgsReceived;
				}
				break;
			case LAST_RECEIVED_TIME:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "10027", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.lastReceivedTime;
				}
				break;
			case LAST_RECEIVED_MSG_NUM:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "10028", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.lastReceivedMsgNum;
				}
				break;
			case LAST_RECEIVED_MSG_TIME:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "10029", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.lastReceivedMsgTime;
				}
				break;
			case SGA_USED:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "8878", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.sgaUsed;
				}
				break;
			case ELA_DEQ_TIME:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "10022", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.elapsedDequeueTime;
				}
				break;
			case ELA_SCH_TIME:
				if ( column == NAME )
				{
					data = m_msgBundle.getMessage( "10023", false );
				}
				else if ( column == VALUE )
				{
					data = m_statInfo.elapsedScheduleTime;
				}
				break;
		}
		// A row outside 0 through 7 matches no case and also yields null.
		return data;
	}

	public int getItemCount()
	{
		return m_numColumns;
	}

	public int getRowCount() 
	{
		return m_numRows;
	}

	void populate( VbolApplyReaderInfo obj )
	{
		
		// The snapshot is assigned before the rows are re-added, so the grid sees the new values
		// when it asks for them; the removed and added counts are both 8, since getRowCount does
		// not depend on the snapshot.
		m_statInfo = obj;
		
		//remove old rows
		this.removeRows( 0, getRowCount() );

		//add new rows
		this.addRows( 0, m_numRows );
	
	}

	public void setData( int row, Object value) { }
	public void setData( int column, int row, Object value ) 
	{
		//NO Operation ... Can not set the value of any of these variables
	}
	
}
