package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * An object which can be passed between a DataGatherer and a Console
 * that communicates the data and information necessary to display help.
 */  

public class VtdExtendedHelp
{
/**
 * Text Help
 */
 
	public static final int HELP_FORMAT_TEXT = 0;
/**
 * Html Help
 */
 
	public static final int HELP_FORMAT_HTML = 1;
/**
 * Url Help
 */
 
	public static final int HELP_FORMAT_URL = 2;
/**
 * Ohj Help
 */
 
	public static final int HELP_FORMAT_OHJ = 3;
/**
 * Help segments correspond to cartridges.
 */
 
	public static final int OBJECT_CARTRIDGE = 0;
/**
 * Help segments correspond to classes.
 */
 
	public static final int OBJECT_CLASS = 1;
/**
 * Help segments correspond to resources.
 */
 
	public static final int OBJECT_RESOURCE = 2;
/**
 * Help segments correspond to charts.
 */
 
	public static final int OBJECT_CHART = 3;
/**
 * Help segments correspond to callbacks.
 */
 
	public static final int OBJECT_CALLBACK = 4;
/**
 * Help segments correspond to compound-performance charts.
 */
 
	public static final int OBJECT_CPCHART = 5;

/**
 * Help segments correspond to instances.
 */
 
	public static final int OBJECT_INSTANCE = 7;

	private int m_format;
	private String m_cartId;
	private int m_objectType;
	/**
	 * getKeys() and getSegments() return these Vectors themselves, so changes made by callers
	 * change this object. Entries keep insertion order, and duplicates are kept.
	 */
	private Vector m_objectKeys = new Vector();
	private Vector m_helpSegments = new Vector();
	/**
	 * The expected count is kept apart from the segments actually held. Nothing here keeps the two
	 * equal.
	 */
	private int  m_expSegCount = 0;
	/**
	 * Status starts as success and only changes through setStatus().
	 */
	private int m_status = Vtd.VP_STAT_SUCCESS;
	private String m_topicId;
	
	
/**
 * Construct an empty extended help object.
 */

	public VtdExtendedHelp() {super();}
	
/**
 * Construct a new extended help object of the given type.
 *
 * @param format The help format, for example HELP_FORMAT_OHJ.
 */

	public VtdExtendedHelp(int format)
	{
		// The empty constructor leaves m_format at 0, the same value as HELP_FORMAT_TEXT.
		this();
		
		m_format = format;	
	}
	
 /**
 * Add an object key to the help source.  Help source keys provide identification 
 * of a specific object to be queried.
 * For example, this might be the class id for which help is being requested.
 * 
 * @param key The integer key to be added.
 */

	public void addKey(int key)
	{
		// Integer keys are stored as decimal strings, so getKeys() holds only Strings, and
		// addKey(5) and addKey("5") add equal entries.
		m_objectKeys.addElement(Integer.toString(key));
	}
	
/**
 * Add an object key to the help source.  Help source keys provide identification 
 * of a specific object to be queried.  
 * For example, this might be the cartridge identifier for which help is being requested.
 * 
 * @param key The key to be added.
 */

	public void addKey(String key)
	{
		m_objectKeys.addElement(key);
	}
	
/**
 * Add a help segment to the parent help source.
 *
 * @param segment The segments to be added.
 */

	public void addSegment(String segment)
	{
		m_helpSegments.addElement(segment);
	}
	
/**
 * Return the cartridge id associated with the help object.  This value may be
 * null.
 *
 * @return the cartridge id associated with the help object.
 */

	public String getCartridgeId()
	{
		return m_cartId;
	}
	
/**
 * Get the number of expected segments in the help source. This number
 * may not match the actual number of help segments in this source.
 *
 * @return The expected number of segments in the help source.
 */

	public int getExpectedSegCount()
	{
		return m_expSegCount;
	}
	
/**
 * Get the help format for this help object.
 *
 * @return The format type, for example HELP_FORMAT_OHJ or HELP_FORMAT_HTML
 */
 
	public int getFormat()
	{
		return m_format;
	}

/**
 * Convenience method to get the help object to use when help is not available when in "Analysis Mode".
 *
 * @return the help object to use.
 */

	public static VtdExtendedHelp getInAnalysisModeHelp()
	{
		VtdExtendedHelp result = new VtdExtendedHelp();
		result.addSegment(VtdMsgStr.getMessage("0096"));
		// Format is set through the Integer overload. The single segment is the text of message
		// 0096.
		result.setFormat(new Integer(HELP_FORMAT_TEXT));
		
		return result;
	}

/**
 * Get the number of object keys in the parent help source.
 *
 * @return The number of fully specified object keys in the parent source.
 */

	public int getKeyCount()
	{
		return m_objectKeys.size();
	}
	
/**
 * Get the object keys associated with a help source.
 *
 * @return The keys as a collection of key Strings. The values in the collection will be Strings. 
 */

	public Vector getKeys()
	{
		return m_objectKeys;
	}

/**
 * Convenience method to get the help object to use when no help is available.
 *
 * @param itemName The name of the item (cartridge, class, resource, etc.) which does not have help.
 * @return the help object to use.
 */

	public static VtdExtendedHelp getNoHelpForItem(String itemName)
	{
		VtdExtendedHelp result = new VtdExtendedHelp();
		// The item name is passed as the only argument of message 0084. The result holds one text
		// segment.
		result.addSegment(VtdMsgStr.getMessage("0084", new String[] {itemName}));
		result.setFormat(new Integer(HELP_FORMAT_TEXT));
		
		return result;
	}
	
/**
 * Get the type of help source relative to the system functionality.
 * For example, if the help source type is OBJECT_CHART, then the 
 * help will be about the system chart function.  Each help source type may
 * be further qualified with a specific chart, or set of charts.
 *
 * @return The type of help source specified when the help source was created.
 */

	public int getObjectType()
	{
		return m_objectType;
	}
	
/**
 * Get the number of help segments in the parent help source.
 *
 * @return The number of help segments.
 */

	public int getSegmentCount()
	{
		return m_helpSegments.size();
	}

/**
 * Get the help segments associated with the parent help source.
 *
 * @return An indexed list (Vector) of help segments.  The values in the collection will be Strings.
 */

	public Vector getSegments()
	{
		return m_helpSegments;
	}
	
/**
 * Get the status of the request.
 *
 * @return The request status.
 */
 
	public int getStatus()
	{
		return m_status;	
	}

/**
 * Get an optional id used by the console to display a specific topic out of the available text.
 *
 * @return The topic id.
 */

	public String getTopicId()
	{
		return m_topicId;
	}
	
	/**
	 * The cartridge id may stay null; getCartridgeId() returns whatever was last set.
	 */
	public void setCartridgeId(String cartridgeId)
	{
		m_cartId = cartridgeId;
	}

/**
 * Set the number of segments expected to be returned from an incremental help request. The parent help segment should indicate the
 * different help selections that can be made.
 *
 * @param expectedCount The number of requests expected to be received by the VP.
*/

	public void setExpectedSegCount(int expectedCount)
	{
		m_expSegCount = expectedCount;
	}

/**
 * Set the number of segments expected to be returned from an incremental help request. The parent help segment should indicate the
 * different help selections that can be made.
 *
 * @param expectedSegCount The number of requests expected to be received by the DG.
 */

	public void setExpectedSegCount(Integer expectedSegCount)
	{
		// Unboxing a null argument throws NullPointerException. The same holds for
		// setFormat(Integer).
		m_expSegCount = expectedSegCount.intValue();
	}
	
/**
 * Set the format for this help source.
 *
 * @param format The format type, for example HELP_FORMAT_OHJ or HELP_FORMAT_HTML
 */

	public void setFormat(Integer format)
	{
		m_format = format.intValue();
	}
	
/**
 * Set the help source type relative to the system functionality.
 * For example, if the help source type is OBJECT_CHART, then the 
 * help will be about the system chart function.  Each help source type may
 * be further qualified with a specific chart, or set of charts.
 *
 * @param type The type of this help source.
 */

	public void setObjectType(int type)
	{
		m_objectType = type;
	}

/**
 * Add a help segment to the collection of help segments in the parent help source.
 *
 * @param helpSegment The help segment to be added.
 */

	public void setSegment(String helpSegment)
	{
		// Appends exactly like addSegment(); existing segments are never replaced.
		m_helpSegments.addElement(helpSegment);
	}
	
/**
 * Set the status of the current request.
 *
 * @param status The request status.
 */
 
	public void setStatus(int status)
	{
		m_status = status;
	}

/**
 * Set an optional id used by the console to display a specific topic out of the available text.
 *
 * @param topicId Used by the console to select a specific "topic" from the available help text.
 */

	public void setTopicId(String topicId)
	{
		m_topicId = topicId;
	}
}
