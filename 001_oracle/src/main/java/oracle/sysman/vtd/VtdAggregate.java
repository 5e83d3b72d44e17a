package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * A wrapper class used only to read aggregate information from older
 * serialized data. Its functions are handed over to VtdAggregateItem by
 * VtdAggregates when deserializing.
 */

public class VtdAggregate implements Serializable
{
	static final long serialVersionUID = 4270714702121570794L;
	
	private int m_version = 155;
	
    /**
     * Not read or written by the custom serialization methods.
     */
    private static Hashtable m_staticAggregates = new Hashtable(6, 1);

	protected VtdStaticAggregate m_staticAgg;
    private int m_numHigher; 
    private int m_higherLevel;
    private VtdAggregates m_aggs;
	
	private Hashtable m_functions; // key - function id (Integer),
									// value - VtdAggFunction

	private int m_retainSeconds;

	protected Hashtable getFunctions()
	{
		return m_functions;
	}
	
	private void readObject(ObjectInputStream ois)
	  throws ClassNotFoundException, IOException {
	  	if ( Vtd.DEBUG )
	  	{
			Vtd.TRACE( "VtdAggregate.readObject" );
		}
		// Legacy fields, read and discarded
		int m_numHigher = ois.readInt();
		String ignoreThis1 = ( String )ois.readObject();

		int m_higherLevel = ois.readInt();
		String ignoreThis2 = ( String )ois.readObject();

		// Only the function table survives; VtdAggregates copies it into the matching
		// VtdAggregateItem.
		m_functions = ( Hashtable )ois.readObject();
		if ( Vtd.DEBUG )
		{
			Vtd.TRACE( "  * m_functions = "+m_functions );
		}
  	}
  	
  	// Not expected to be called; writes nothing
  	private void writeObject(ObjectOutputStream oos)
  	  throws IOException {
  	    if ( Vtd.DEBUG )
  	    {
  	        // Writes no data, so an instance written this way cannot be read back by readObject.
  	        Vtd.TRACE( "VtdAggregate.writeObject: Should never get called!!!!!" );
  	    }
  	}
  	
}
