/*
 * Holds the definition of one built-in bounded event test: its labels, class and resource links,
 * comparator code, alert and warning ranges, default thresholds and message text. Callers fill it
 * through the setters. setAlertDefault and setWarningDefault turn a VtdMessageParam into a
 * VtdDataItem through getDataItem, which also records the data type as a side effect. The text
 * getters build fallback text from the instance label and the resource label whenever the stored
 * text is null or empty, so the class and resource must be set before they are called. Other
 * getters render the settings as constant names or as Java source fragments.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Date;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * VtdBoundedEvent
 *
 * Core class for built-in 2-tailed tests.
 */

public class VtdBoundedEvent implements VtdObject
{
	private String                m_label;
	private String                m_desc;
	private int                   m_classId;
	private String                m_classLabel;
	private int                   m_resourceId;
	private String                m_resourceLabel;
	private int                   m_comparator;
	/**
	 * Starts at 60 and is replaced only by setDefaultFrequency.
	 */
	private int					  m_defaultFreq  = 60;

	// alert and warning thresholds
	private double                m_alertMin     = 0.0;
	private double                m_alertMax     = 0.0;
	private VtdDataItem           m_alertDefault;
	private double				  m_warningMin   = 0.0;
	private double				  m_warningMax   = 0.0;
	private VtdDataItem		  	  m_warningDefault;

	/**
	 * Kept boxed so that "not set" stays distinct from zero: getNumOccurrences reports null as 0,
	 * and getNumOccurrencesStr reports it as "null".
	 */
	private Integer				  m_numOccur;

	private String                m_alertText;
	private String                m_warningText;
	private String                m_alertThresholdPrompt;
	private String                m_warningThresholdPrompt;
	private String                m_instanceLabel;
	private int                   m_instSelFlag;
	private int                   m_dataType;
	private String                m_resultString;
	private String                m_iconFilename;

	private VtdCartridge          m_cartridge;
	private VtdClass              m_class;
	private VtdResource           m_resource;

	// ========================================
	// getter methods
	// ========================================

	public VtdDataItem getAlertDefault()
	{
		return m_alertDefault;
	}

	public double getAlertMaximum()
	{
		return m_alertMax;
	}

	public double getAlertMinimum()
	{
		return m_alertMin;
	}

	/**
	 * When no alert text was set, builds a sentence from the instance label and the resource label
	 * and leaves the {0}, {1} and {2} placeholders unfilled. This fallback needs a resource, and
	 * needs a class when the instance label is empty.
	 */
	public String getAlertText()
	{
		return (m_alertText == null || m_alertText.length() == 0)
			? new String (
				    "Alert for " + getInstanceLabel() + " {0}, " +
					getResource().getLabel() +
					" threshold of {1} crossed.  Current value = {2}." )
			: m_alertText;
	}

	public String getAlertThresholdPrompt()
	{
		return (m_alertThresholdPrompt == null || m_alertThresholdPrompt.length() == 0)
			? new String ("Alert Threshold (" + getResource().getLabel() + ")")
				: m_alertThresholdPrompt;
	}

	public VtdCartridge getCartridge()
	{
		return m_cartridge;
	}

	/**
	 * Delegates to the cartridge, so setCartridge must have been called first.
	 */
	public String getCartridgeId()
	{
		return getCartridge().getId();
	}

	public int getClassId()
	{
		return m_classId;
	}

	public String getClassLabel ()
	{
		return m_classLabel;
	}

	public VtdClass getClassV()
	{
		return m_class;
	}

	public int getComparator()
	{
		return m_comparator;
	}

	/**
	 * Codes 1 to 9 each map to one constant name. Any other value, including the default 0, yields
	 * "COMP_EQ".
	 */
	public String getComparatorString()
	{
		if ( m_comparator == 1 )
			return new String ( "COMP_NE" );
		else
		if ( m_comparator == 2 )
			return new String ( "COMP_GT" );
		else
		if ( m_comparator == 3 )
			return new String ( "COMP_GE" );
		else
		if ( m_comparator == 4 )
			return new String ( "COMP_LT" );
		else
		if ( m_comparator == 5 )
			return new String ( "COMP_LE" );
		else
		if ( m_comparator == 6 )
			return new String ( "COMP_LIKE" );
		else
		if ( m_comparator == 7 )
			return new String ( "COMP_CONTAINS" );
		else
		if ( m_comparator == 8 )
			return new String ( "COMP_STARTSWITH" );
		else
		if ( m_comparator == 9 )
			return new String ( "COMP_ENDSWITH" );
		else
			return new String ( "COMP_EQ" );
	}

	public VtdDataGatherer getDataGatherer() throws VtdException
	{
		return getCartridge().getDataGatherer();
	}

	/**
	 * Converts a message parameter into a typed item and overwrites m_dataType along the way, so
	 * whichever of setAlertDefault or setWarningDefault runs last decides the stored type. A
	 * zero-length parameter gives an empty item and leaves m_dataType untouched. An unrecognised
	 * type code shows an error box, writes a trace line and returns null.
	 */
	private VtdDataItem getDataItem ( VtdMessageParam msgParam )
	{
		VtdDataItem item = null;
		if ( msgParam.getLength() == 0 )
			item = new VtdDataItem();
		else
		{
			// determine data type using the varParams' getType():
			switch ( msgParam.getType() )
			{
				case 1033: // integer
					setDataType ( 0 );
					item = new VtdDataItem(msgParam.IData());
					break;

				case 1034: // double
					setDataType ( 1 );
					item = new VtdDataItem(msgParam.DData());
					break;

				case 1035: // string
					setDataType ( 2 );
					item = new VtdDataItem(msgParam.SData());
					break;

				case 1036: // unsigned integer
					setDataType ( 0 );
					item = new VtdDataItem(msgParam.NData());
					break;

				// Any nonzero IData becomes true; only 0 becomes false.
				case 1163: // boolean
					setDataType ( 6 );
					if (msgParam.IData() == 0)
						item = new VtdDataItem(false);
					else
						item = new VtdDataItem(true);
					break;

				case 1164: // timestamp in seconds
					setDataType ( 7 );
					// The seconds value is scaled to milliseconds in a long, so no precision is lost.
					long dtmillis = msgParam.IData();
					// For example, 90 seconds becomes 90000 milliseconds. The product is computed
					// in the long variable, not in IData's own type.
					dtmillis *= 1000;
					// Use this constructor to convert the time
					Date d = new Date(dtmillis);
					item = new VtdDataItem(d);
					break;
					
				default:
					// Marks the type as unknown, so getThresholdStr later renders this case as
					// "null".
					setDataType ( -1 );
					Vtd.MessageBox (
					    VtdMsgStr.formatMessage (
					        "10008",
							new Object[]{new Integer (msgParam.getType())} ),
						1032 );

					Vtd.TRACE (
					    new String ( "VtdDataRow.setNewResource: ** UNKNOWN DATA TYPE ** = " +
	                        msgParam.getType() ) );
					break;
			}
		}
		return item;
	}

	public int getDataType ()
	{
		return m_dataType;
	}

	/**
	 * Only codes 2 and 1 have their own names. Every other code, including 6, 7 and -1, reports
	 * "DT_INTEGER".
	 */
	public String getDataTypeString()
	{
		if ( m_dataType == 2 )
			return new String ( "DT_STRING" );
		else
			if ( m_dataType == 1 )
				return new String ( "DT_FLOAT" );
		else
			return new String ( "DT_INTEGER" );
	}

	public int getDefaultFrequency()
	{
		return m_defaultFreq;
	}

	/**
	 * The fallback text calls getAlertDefault().toString(), so setAlertDefault must have run
	 * whenever no description was set.
	 */
	public String getDesc()
	{
		return ( m_desc == null || m_desc.length() == 0 )
			? new String (
				getInstanceLabel() + " " +
				getResource().getLabel() + " " +
				getComparatorString() + " " +
				getAlertDefault().toString() +
				" Event" ) : m_desc;
	}

	public VtdExtendedHelp getExtendedHelp() throws VtdException
	{
		// no extended help for built-ins for now
		return VtdExtendedHelp.getNoHelpForItem ( getLabel() );
	}

	public Image getIcon()
	{
		return null;
	}

	/**
	 * Returns a fixed classpath resource path, the same for every event.
	 */
	public String getIconFilename()
	{
		return new String ("/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif" );
	}

	public int getInstSelFlag()
	{
		return m_instSelFlag;
	}

	/**
	 * Reads the flag from the linked class, not from this object's m_instSelFlag. Values 0 to 2
	 * map to names; any other value is appended to an "UNKNOWN" prefix.
	 */
	public String getInstSelFlagStr()
	{
		if ( m_class.getInstSelFlag() == 0 )
			return new String("INST_SELECT_DYNAMIC");
		else
			if ( m_class.getInstSelFlag() == 1 )
				return new String("INST_SELECT_ONE");
		else
			if ( m_class.getInstSelFlag() == 2 )
				return new String("INST_SELECT_MULTIPLE");
		else
			return new String("UNKNOWN_INST_SELECT_FLAG:" + m_class.getInstSelFlag() );
	}

	/**
	 * An empty or null instance label falls back to the class label, which throws if no class is
	 * set.
	 */
	public String getInstanceLabel()
	{
		return (m_instanceLabel == null || m_instanceLabel.length() == 0)
			? m_class.getLabel()
			: m_instanceLabel;
	}

	/**
	 * For example, instance label "Disk" with resource label "Usage" gives "Disk Usage Event".
	 */
	public String getLabel()
	{
		return (m_label == null || m_label.length() == 0)
			? new String (
				getInstanceLabel() + " " +
				getResource().getLabel() +
				" Event" ) : m_label;
	}

	public String getNumOccurencesPrompt()
	{
		return new String("Number of occurences");
	}

	public int getNumOccurrences ()
	{
		if ( m_numOccur == null )
			return 0;
		else
			return m_numOccur.intValue();
	}

	/**
	 * Produces Java source text: a count of 3 gives "new Integer(3)". A count of 1, 0 or null all
	 * give "null".
	 */
	public String getNumOccurrencesStr()
	{
		if ( m_numOccur != null && m_numOccur.intValue() > 1 )
			return new String ( "new Integer(" + m_numOccur.intValue() + ")" );
		else
			return new String ( "null" );
	}

	/**
	 * Maps data type codes to wrapper class names for getThresholdStr. Codes 7, -1 and any other
	 * unlisted value fall back to "Object".
	 */
	private static String getObjForDT(int dt)
	{
		if ( dt == 0 )
			return new String ( "Integer" );
		else
			if ( dt == 2 )
				return new String ( "String" );
		else
			if ( dt == 1 )
				return new String ( "Double" );
		else
			if ( dt == 6 )
				return new String ( "Boolean" );
		else
			return new String ( "Object" );
	}

	public VtdResource getResource()
	{
		return m_resource;
	}

	public int getResourceId()
	{
		return m_resourceId;
	}

	public String getResourceLabel()
	{
		return m_resourceLabel;
	}

	/**
	 * Chains cartridge, then data gatherer, then version. A VtdException from the gatherer lookup
	 * propagates to the caller.
	 */
	public int getSDKVersion() throws VtdException
	{
		return getDataGatherer().getVersion();
	}

	/**
	 * Renders a threshold as a constructor expression. A type-1 item whose text is "5.0" gives
	 * "new Double(5.0)"; a null item or one of type -1 gives "null".
	 */
	public String getThresholdStr ( VtdDataItem item )
	{
		return (item == null || item.getType() == -1)
			? new String ( "null" )
			: new String ( "new " + getObjForDT(item.getType())+
			               "(" + item.toString() + ")" );
	}

	public VtdDataItem getWarningDefault()
	{
		return m_warningDefault;
	}

	public double getWarningMaximum()
	{
		return m_warningMax;
	}

	public double getWarningMinimum()
	{
		return m_warningMin;
	}

	/**
	 * Same fallback as getAlertText, with "Warning" in place of "Alert".
	 */
	public String getWarningText()
	{
		return (m_warningText == null || m_warningText.length() == 0)
			? new String (
			    "Warning for " + getInstanceLabel() + " {0}, " +
				getResource().getLabel() +
				" threshold of {1} crossed.  Current value = {2}." )
			: m_warningText;
	}

	public String getWarningThresholdPrompt()
	{
		return (m_warningThresholdPrompt == null || m_warningThresholdPrompt.length() == 0)
			? new String ("Warning Threshold (" + getResource().getLabel() + ")")
				: m_warningThresholdPrompt;
	}

	public boolean supportsExtendedHelp()
	{
		return false;
	}

	// ================================================================
	// setter methods
	// ================================================================

	public void setAlertDefault ( VtdMessageParam default_parm )
	{
		// May store null when the parameter's type code is not recognised, and it changes
		// m_dataType as well.
		m_alertDefault = getDataItem(default_parm);
	}

	/**
	 * This setter and the other boxed setters unbox their argument, so passing null throws
	 * NullPointerException.
	 */
	public void setAlertMaximum(Double max)
	{
		m_alertMax = max.doubleValue();
	}

	public void setAlertMinimum(Double min)
	{
		m_alertMin = min.doubleValue();
	}

	public void setAlertText(String x)
	{
		m_alertText = x;
	}


	public void setAlertThresholdPrompt(String x)
	{
		m_alertThresholdPrompt = x;
	}

	public void setCartridge(VtdCartridge cartridge)
	{
		m_cartridge = cartridge;
	}

	public void setClassId(Integer classId)
	{
		m_classId = classId.intValue();
	}

	public void setClassLabel(String x)
	{
		m_classLabel = x;
	}

	public void setClassV ( VtdClass x )
	{
		m_class = x;
	}

	public void setComparator(Integer x)
	{
		m_comparator = x.intValue();
	}

	public void setDataType ( int x )
	{
		m_dataType = x;
	}

	/**
	 * "S" maps to 2 and "F" maps to 1. Any other string maps to 0, and a null argument throws
	 * NullPointerException.
	 */
	public void setDataType ( String dt )
	{
		if ( dt.compareTo ( new String ( "S" ) ) == 0 )
			setDataType ( 2 );
		else
			if ( dt.compareTo ( new String ( "F" ) ) == 0 )
                setDataType ( 1 );
	    else
			setDataType ( 0 );

	}

	public void setDefaultFrequency(Integer x)
	{
		m_defaultFreq = x.intValue();
	}

	public void setDesc(String x)
	{
		m_desc = x;
	}

	public void setInstSelFlag(Integer x)
	{
		m_instSelFlag = x.intValue();
	}

	public void setInstanceLabel(String x)
	{
		m_instanceLabel = x;
	}

	public void setLabel(String x)
	{
		m_label = x;
	}

	public void setNumOccurrences(Integer x)
	{
		m_numOccur = x;
	}

	public void setResource ( VtdResource x )
	{
		m_resource = x;
	}

	public void setResourceId(Integer x)
	{
		m_resourceId = x.intValue();
	}

	public void setResourceLabel(String x)
	{
		m_resourceLabel = x;
	}

	public void setWarningDefault ( VtdMessageParam default_parm )
	{
		// Shares m_dataType with setAlertDefault, so the later of the two calls sets the recorded
		// type.
		m_warningDefault = getDataItem(default_parm);
	}

	public void setWarningMaximum(Double max)
	{
		m_warningMax = max.doubleValue();
	}

	public void setWarningMinimum(Double min)
	{
		m_warningMin = min.doubleValue();
	}

	public void setWarningText(String x)
	{
		m_warningText = x;
	}


	public void setWarningThresholdPrompt(String x)
	{
		m_warningThresholdPrompt = x;
	}

}
