/*
 * Holds the aggregation levels SECOND through YEAR. A shared static table, built once at class
 * load, gives each level's label, seconds per unit, name and suffix, and a per-instance table
 * holds the VtdAggregateItem retention settings and functions. Although the class extends
 * Hashtable, its items live in m_aggregateTable, which is filled lazily with defaults by the
 * constructor or getAggregate. The level-based instance accessors all go through getAggregate and
 * do nothing, or return null or 0, for unknown levels. Serialization writes only the item table.
 * readObject either reads that table back or, for default-read streams, moves functions from older
 * VtdAggregate entries into the items.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * This class defines some common aggregate information which is often used as
 * part of monitoring configuration files. It holds an aggregate item for each
 * level and the static definitions (label, seconds per unit, suffix) of the
 * levels.
 */
public class VtdAggregates extends Hashtable implements Serializable,Cloneable
{

	static final long serialVersionUID = -5777591945240425001L;
	
	private int m_version = 92000;

	/**
	 * These are the level keys for both tables; BASE is 0, and the six levels used by clone,
	 * readObject and getPurgeAggCount are 0 through 5.
	 */
	public static final int SECOND = -2;
	public static final int MINUTE = -1;
	public static final int BASE = 0;
	public static final int HOUR = 1;
	public static final int DAY = 2;
	public static final int WEEK = 3;
	public static final int MONTH = 4;
	public static final int YEAR = 5;
	
	public Hashtable m_aggregateTable = null;	
	
    public static Hashtable m_staticAggregates = new Hashtable(8, 1);
	
    static
    {
		m_staticAggregates.put( new Integer( SECOND ), new VtdStaticAggregate(VtdMsgStr
		        .getMessage( "5206" ), SECOND, 1, "SECOND", null ) );

		m_staticAggregates.put( new Integer( MINUTE ), new VtdStaticAggregate(VtdMsgStr
		        .getMessage( "5207" ), MINUTE, 60, "MINUTE", null ) );
        
        m_staticAggregates.put( new Integer( BASE ), new VtdStaticAggregate(VtdMsgStr
                .getMessage( "5205" ), 0, 5 * 60, "BASE", VtdMsgStr
                .getMessage( "5101" ) ) ); 

        m_staticAggregates.put( new Integer( HOUR ), new VtdStaticAggregate(VtdMsgStr
                .getMessage( "5200" ), 1, 60 * 60, "HOUR", VtdMsgStr
                .getMessage( "5102" ) ) );

        m_staticAggregates.put( new Integer( DAY ), new VtdStaticAggregate(VtdMsgStr
                .getMessage( "5201" ), 2, 24 * 60 * 60, "DAY", VtdMsgStr
                .getMessage( "5103" ) ) );

        m_staticAggregates.put( new Integer( WEEK ), new VtdStaticAggregate(VtdMsgStr
                .getMessage( "5202" ), 3, 7 * 24 * 60 * 60, "WEEK", VtdMsgStr
                .getMessage( "5104" ) ) );        

        // A month is a twelfth of a 365-day year: 31,536,000 / 12 = 2,628,000 seconds, computed in
        // int without overflow.
        m_staticAggregates.put( new Integer( MONTH ), new VtdStaticAggregate(VtdMsgStr
                .getMessage( "5203" ), 4, 365 * 24 * 60 * 60 / 12, "MONTH", VtdMsgStr
                .getMessage( "5105" ) ) );                
        
        m_staticAggregates.put( new Integer( YEAR ), new VtdStaticAggregate(VtdMsgStr
                .getMessage( "5204" ), 5, 365 * 24 * 60 * 60, "YEAR", VtdMsgStr
                .getMessage( "5106" ) ) );                
    }
	
	public VtdAggregates()
	{
		initAggregateTable();
	}
	
	/**
	 * Does nothing for a level that has no item.
	 */
	public void addAggregateFunction( int level, int id, String function )
	{
		VtdAggregateItem aggregate = getAggregate( level );
		
		if( aggregate == null )
		{
			return;
		}
		
		aggregate.addFunction( id, function);
	}
	    
    /**
     * Copies the higher level, the unit count and the functions of levels 0..5, each function
     * with its name and selected flag.
     */
    public Object clone()
    {
        // The new instance starts with default items, so SECOND and MINUTE keep their defaults
        // rather than this object's values.
        VtdAggregates clone = new VtdAggregates();
        for( int i = 0; i < 6; ++i )
        {
            VtdAggregateItem a_clone = getAggregate( i );
            VtdAggregateItem b_clone = clone.getAggregate( i ); 
            b_clone.setHigherLevel( a_clone.getHigherLevel() );
            b_clone.setNumHigher( a_clone.getNumHigher() );
            if( a_clone.getFunctions() == null )
                continue;
            
            // Pairs each key with its value by walking keys() and elements() of the same unchanged
            // table side by side, relying on both using the same order.
            Enumeration funcIdEnum = a_clone.getFunctions().keys();
            Enumeration aggFuncEnum = a_clone.getFunctions().elements();
            while( aggFuncEnum.hasMoreElements() )
            {
                Integer functionId = (Integer)funcIdEnum.nextElement();
                VtdAggFunction aggFunc = (VtdAggFunction)aggFuncEnum.nextElement(); 
                // Each copy is a new function object with a copied name, so changing the clone's
                // selection flags leaves this object's functions untouched.
                b_clone.addFunction( functionId.intValue(), new VtdAggFunction( new String( aggFunc.getFunction() ), aggFunc.isSelected() ) );
            }
        }
        return (Object)clone;
    }
    
    public Enumeration elements()
	{
		return null;
	}    
    
	public static String formatDate(int level, Date date)
	{
		if( getStaticAggregate(level) == null )
			return null;
		return getStaticAggregate(level).getDateFormatter().format(date);
	}	
	
	public static String formatDate(Date date)
	{
		return formatDate(BASE, date);
	}
	
	public VtdAggregateItem getAggregate( int level )
	{
		// Ensures the default table exists before the lookup, which covers instances whose table
		// field is still null after deserialization.
		initAggregateTable();
		return (VtdAggregateItem)m_aggregateTable.get( new Integer( level ) );
	}
	
	public VtdAggFunction getAggregateFunction( int level, int function )
	{
		VtdAggFunction retVal = null;
		VtdAggregateItem aggregate = getAggregate(level);		
		
		if( aggregate != null )
		{
			retVal = aggregate.getFunction( function );
		}
		else
			if( Vtd.DEBUG )
				Vtd.TRACE("VtdAggregates.getAggregateFunction : no aggregate! " + level + " " + function );

		return retVal;
	}

	public  Hashtable getAggregateFunctions( int level )
	{
		Hashtable retVal = null;
		VtdAggregateItem aggregate = getAggregate(level);

		if( aggregate != null )
		{
			retVal = aggregate.getFunctions();
		}

		return retVal;
	}
	
    public static DateFormat getDateFormatter(int level)
    {
		if( getStaticAggregate(level) == null )
			return null;
		return getStaticAggregate(level).getDateFormatter();
    }
	    
    public Enumeration getElements()
	{
    	// The items are reached through this method and getKeys, since the inherited elements()
    	// and keys() are overridden to return null; unlike getAggregate, this does not create the
    	// default table first.
    	return m_aggregateTable.elements();
	}

    public String getHigherLabel(int level)
    {
        VtdAggregateItem aggregate = getAggregate( level );
        if( aggregate != null )
        {
            int higherLevel = aggregate.getHigherLevel();
            return getLabel( higherLevel );
        }
        return null;
    }    	
    
    public int getHigherLevel(int level)
    {
        VtdAggregateItem aggregate = getAggregate( level );
        if( aggregate != null )
        {
            return aggregate.getHigherLevel();
        }
        // For an unknown level this returns 0, the same value as BASE, so callers cannot tell the
        // two apart from the result.
        return 0;		
    }
    
    public Enumeration getKeys()
	{
    	return m_aggregateTable.keys();
	}
    
	public static String getLabel(int level)
	{
		if( getStaticAggregate(level) == null )
			return null;
		return getStaticAggregate(level).getLabel();
	}	
    
	public int getNumHigher(int level)
	{
		VtdAggregateItem aggregate = getAggregate( level );
		if( aggregate != null )
		{
			return aggregate.getNumHigher();
		}
		return 0;
	}
	
	public int getPurgeAggCount()
	{
		// Matches the six levels BASE through YEAR.
		return 6;
	}
	
	public Date getRetainDate(int level)
	{
		VtdAggregateItem aggregate = getAggregate( level );
		
		if( aggregate != null )
			return aggregate.getRetainDate();
		return null;
	}
	
	public  int getRetainSeconds(int level)
	{
		VtdAggregateItem aggregate = getAggregate( level );
		
		if( aggregate != null )
			return aggregate.getRetainSeconds();
		return 0;
	}
	
	public static double getSecondsPerUnit(int level)
	{
		if( getStaticAggregate(level) == null )
			return 0;
		return getStaticAggregate(level).getSecondsPerUnit();
	}
	
	protected static VtdStaticAggregate getStaticAggregate(int level)
	{
		// Unknown levels give null; the static callers below check for that and return null or 0.
		return (VtdStaticAggregate)m_staticAggregates.get(new Integer(level));
	}

	public static String getSuffix(int level)
	{
		if( getStaticAggregate(level) == null )
			return null;
		return getStaticAggregate(level).getSuffix();
	}	
	
	private void initAggregateTable()
	{
		if( m_aggregateTable != null )
		{
			return;
		}
		
		// Default retention per level is given as level, higher level and count: BASE keeps 2
		// days, HOUR 1 week, DAY 3 months, WEEK 12 months, MONTH 2 years and YEAR 5 years. SECOND
		// and MINUTE default to BASE with a count of 0, which gives no retention.
		m_aggregateTable = new Hashtable( 8, 1 );
		
		m_aggregateTable.put( new Integer( SECOND ), new VtdAggregateItem( SECOND ) );
		m_aggregateTable.put( new Integer( MINUTE ), new VtdAggregateItem( MINUTE ) );
		m_aggregateTable.put( new Integer( BASE ), new VtdAggregateItem( BASE, DAY, 2 ) );
		m_aggregateTable.put( new Integer( HOUR ), new VtdAggregateItem( HOUR, WEEK, 1 ) );
		m_aggregateTable.put( new Integer( DAY ), new VtdAggregateItem( DAY, MONTH, 3 ) ); 
		m_aggregateTable.put( new Integer( WEEK ), new VtdAggregateItem( WEEK, MONTH, 12 ) );
		m_aggregateTable.put( new Integer( MONTH ), new VtdAggregateItem( MONTH, YEAR, 2 ) );
		m_aggregateTable.put( new Integer( YEAR ), new VtdAggregateItem( YEAR, YEAR, 5 ) );
		
	}
    	
    public Enumeration keys()
	{
		return null;
	}
	
	private void readObject(ObjectInputStream ois)
	  throws ClassNotFoundException, IOException {
		if ( Vtd.DEBUG )
		{
			Vtd.TRACE( "VtdAggregates.readObject" );
		}
		boolean defaultReadMode = ((VtdObjectInputStream) ois).isUseDefaultRead();
		if ( defaultReadMode ) 
		{
			// The inherited Hashtable entries are already restored by then, and older data stores
			// a VtdAggregate under each Integer level there.
			ois.defaultReadObject();  // perform default read
			
			// older data holds VtdAggregate entries; move their functions to the items
			for( int i = 0; i < 6; i++ )
			{

				VtdAggregate vaggregate = ( VtdAggregate )get( new Integer( i ) );
				if( vaggregate == null )
					continue;
				// getAggregate builds the default items when the table is missing, and the old
				// function table is then attached to the matching item.
				VtdAggregateItem aggregate = getAggregate( i );
				if ( Vtd.DEBUG )
				{
					Vtd.TRACE( "  * item = "+aggregate );
				}
				aggregate.setFunctions( vaggregate.getFunctions() );
			}
		}
		else 
		{
			// Non-default streams carry just the item table written by writeObject.
			m_aggregateTable = ( Hashtable )ois.readObject();
		}
	}

	public void setLevHigher(int level, int higher)
	{
		VtdAggregateItem aggregate = getAggregate( level );
		
		if( aggregate == null )
		{
			return;
		}
		aggregate.setHigherLevel( higher );
	}
		
	public void setNumHigher(int level, int numHigher)
	{
		VtdAggregateItem aggregate = getAggregate( level );
		if( aggregate == null )
		{
			return;
		}
		aggregate.setNumHigher( numHigher );
	}
		
  	private void writeObject(ObjectOutputStream oos)
  	  throws IOException {
	    if ( Vtd.DEBUG )
	    {
	        Vtd.TRACE( "VtdAggregates.writeObject" );
	    }
        // Only the item table is written; m_version and the static definitions are not, and
        // readObject in non-default mode reads this one object back.
        Hashtable table = m_aggregateTable;
        oos.writeObject( table );
  	}

}
