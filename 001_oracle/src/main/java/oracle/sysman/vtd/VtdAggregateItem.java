/*
 * Stores one aggregation level's retention setting, given as a count of units of a higher level,
 * plus a table of aggregate functions keyed by Integer id. Retention seconds are recomputed on
 * every call from the higher level's seconds per unit in VtdAggregates, and the retain date is now
 * minus that span. Serialization writes the version, level, count, higher level and function
 * table, and readObject reads them in that order.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
 * This class holds information for an individual aggregate
 */
public class VtdAggregateItem implements Serializable
{

	static final long serialVersionUID = -4393094941568245218L;
	
	private int m_version = 92000;
	
	private int m_numHigher; 
    private int m_higherLevel;
	private Hashtable m_functions; // key - function id (Integer),
									// value - VtdAggFunction
	private int m_retainSeconds;
	private int m_level;

	
	public VtdAggregateItem( int level )
	{
		this( level, 0, 0 );
	}
	
	public VtdAggregateItem( int level, int higherLevel, int numHigher )
	{
		m_level = level;
		m_numHigher = numHigher;
		m_higherLevel = higherLevel;
		m_functions = null;
	}

	public void addFunction(int level, String function)
	{
		if (m_functions == null)
		{
			// The function table is created on the first add, so getFunctions returns null until
			// then.
			m_functions = new Hashtable(6,1);
		}
		
		// A second add with the same id replaces the earlier function.
		m_functions.put(new Integer( level ), new VtdAggFunction(function) );
	}

	public void addFunction(int level, VtdAggFunction function)
	{
		if (m_functions == null)
		{
			m_functions = new Hashtable(6,1);
		}
		
		m_functions.put( new Integer( level ), function );
	}

	public void copy(VtdAggregateItem src)
	{
		// Only the scalar settings are copied; this item's function table is kept as it is.
		m_numHigher = src.getNumHigher();
		m_higherLevel = src.getHigherLevel();
		m_retainSeconds = src.getRetainSeconds();
		m_level = src.getLevel();
	}

	public VtdAggFunction getFunction(int level)
	{
		VtdAggFunction ret = null;
		
		if( m_functions == null )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE("VtdAggregateItem.getFunction : no functions! " + level );
		}
		else
		{
			ret = (VtdAggFunction)m_functions.get( new Integer( level ) );
		}
		
		return ret;		
	}

	public Hashtable getFunctions()
	{
		return m_functions;
	}

	public int getHigherLevel()
	{
		return m_higherLevel;
	}

	public int getLevel()
	{
		return m_level;
	}

	public int getNumHigher()
	{
		return m_numHigher;
	}

	public Date getRetainDate()
	{
		return getRetainDate( new Date() );
	}
	
	public Date getRetainDate( Date date )
	{
		// Takes the whole seconds of the date minus the span, clamped at 0 so the result is never
		// before the epoch; for example, 1,000,000 s minus 172,800 s gives 827,200 s.
		int sec = (int)(date.getTime()/1000) - getRetainSeconds();
		if( sec < 0 )
			sec = 0;
		return new Date( (long)sec * 1000 );
	}
	
	public int getRetainSeconds()
	{
		// For example, a higher level of DAY at 86,400 s per unit with a count of 2 gives 172,800
		// s; a higher level with no static definition makes this lookup throw
		// NullPointerException.
		int mult = (int) VtdAggregates.getStaticAggregate( getHigherLevel() ).m_secondsPerUnit;
		m_retainSeconds = mult * m_numHigher; 
		return m_retainSeconds;
	}
	
	private void readObject(ObjectInputStream ois)
	  throws ClassNotFoundException, IOException {
	  	if ( Vtd.DEBUG )
	  	{
			Vtd.TRACE( "VtdAggregateItem.readObject" );
		}
		m_version = ois.readInt();
		m_level = ois.readInt();
		m_numHigher = ois.readInt();
		m_higherLevel = ois.readInt();
		m_functions = ( Hashtable )ois.readObject();
  	}

	protected void setFunctions( Hashtable info )
	{
		m_functions = info;
	}
	
	public void setHigher( int higherLevel, int numHigher )
	{
		m_numHigher = numHigher;
		m_higherLevel = higherLevel;
	}
	
	public void setHigherLevel(int level)
	{
		m_higherLevel = level;
	}

	public void setNumHigher(int level)
	{
		m_numHigher = level;
	}

  	private void writeObject(ObjectOutputStream oos)
  	  throws IOException {
  	    if ( Vtd.DEBUG )
  	    {
  	    	Vtd.TRACE( "VtdAggregateItem.writeObject" );
  	    }
  		oos.writeInt(m_version);
  		oos.writeInt(m_level);
  		oos.writeInt(m_numHigher);
  		oos.writeInt(m_higherLevel);
  		oos.writeObject( m_functions );
  	}
}
