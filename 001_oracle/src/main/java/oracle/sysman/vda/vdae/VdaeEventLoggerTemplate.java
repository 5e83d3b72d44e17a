/*
 * Holds one event-logger template: a filter built from a registry object and a message string
 * containing %name% placeholders. The constructor reads the message through the filter and parses
 * it into PlaceHolder records before any event arrives. apply then runs the filter on an event
 * and, on a match, builds the message by replacing each recorded placeholder with a value read
 * from the event. The write methods store the filter, the message and any extra key/value pairs
 * under a registry path, framed by comment lines.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vni.VniEventTestResult;

/**
 * This class represents a template for the event logger.
 * 
 */
class VdaeEventLoggerTemplate
{
	/**
	 * Each placeholder name has its text, a cached length used both for matching and for skipping
	 * past it, and an id that PlaceHolder records and the switch in getReplacementString key on.
	 * Names match case-sensitively because regionMatches is called with ignoreCase false.
	 */
	private final static String eventNameString = "eventname";
	private final static int eventNameStringlen = eventNameString.length();
	
	final static int eventNameStringId = 1;
	
	private final static String timeStampString = "timestamp";
	private final static int timeStampStringlen = timeStampString.length();
	
	final static int timeStampStringId = 2;
	
	private final static String severityString = "severity";
	private final static int severityStringlen = severityString.length();
	
	final static int severityStringId = 3;
	
	private final static String occNoString = "occ_no";
	private final static int occNoStringlen = occNoString.length();
	
	final static int occNoStringId = 4;
	
	private final static String targetNameString = "targetname";
	private final static int targetNameStringlen = targetNameString.length();
	
	final static int targetNameStringId = 5;
	
	private final static String targetTypeString = "targettype";
	private final static int targetTypeStringlen = targetTypeString.length();
	
	final static int targetTypeStringId = 6;
	
	private final static String assigneeString = "assignee";
	private final static int assigneeStringlen = assigneeString.length();
	
	final static int assigneeStringId = 7;
	
	private final static String nodeString = "node";
	private final static int    nodeStringlen = nodeString.length() ;

	final static int            nodeStringId   = 8 ;
	
	private final static String outputString = "output";
	private final static int outputStringlen = outputString.length();
	
	final static int outputStringId = 9;
	
	private final static String ownerString = "owner";
	private final static int    ownerStringlen = ownerString.length() ;
	
	final static int            ownerStringId = 10 ;
	

	/**
	 * One parsed placeholder. initialPos is the offset of the opening '%', and length covers the
	 * name plus both '%' signs, so %node% at offset 3 gives initialPos 3 and length 6.
	 */
	private class PlaceHolder
	{
		int initialPos;
		int placeHolderType;
		int length;

		PlaceHolder(int position, int placeHolderType, int length)
		{
			this.initialPos = position;
			this.placeHolderType = placeHolderType;
			this.length = length;
		}
	}

	
	/**
	 * Passed by the two-argument write so that the loop over extra keys stores nothing.
	 */
	private static final String[] EMPTY_STRING_LIST = new String[0];

	private String templateName = null;
	PlaceHolder placeHolders[];
	private String templateString;
	private String messageKey;
	private String adapterName = null;
	private VdaeEventFilter filter;

	/**
	 * A template without the message entry throws CantStartException. The placeholder list is
	 * fixed here, so it always reflects the message string read at construction.
	 */
	VdaeEventLoggerTemplate(RegistryObject templateObject,
			String messageKey,
			String adapterName)
			throws CantStartException
	{
		this.templateName = templateObject.getRawName();
		this.adapterName = adapterName;
		this.messageKey = messageKey;
		this.filter = new VdaeEventFilter(templateObject);
		templateString = filter.getEntry(this.messageKey);
		if (templateString == null)
		{
			throw new CantStartException("Incomplete template " + templateName
					+ " for " + adapterName + ": " + this.messageKey + " not specified");
		}
		parseTemplateString();
	}

	String
	apply(EventNotification ev)
	throws AuthorizationException, InitException, InternalException
	{
		// Null means either that the filter rejected the event or that there is no message; the
		// logger writes nothing for a null result.
		if (filter.apply(ev))
		{
			if (templateString == null)
			{
				return null;
			}
			return substitutePatterns(ev);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Gives "" when the value is absent or cannot be read, so the text "null" never appears for
	 * this placeholder.
	 */
	private static String 
		getAssignee(EventNotification ev)
	{
		String assignee;

		try
		{
			assignee = ev.getValue("assignee");
		}
		catch (InternalException ex)
		{
			ex.printStackTrace();
			assignee = "";
		}
		return assignee == null ? "" : assignee;
	}

	String
		getEntry(String key)
	{
		return filter.getEntry(key);
	}

	String
		getName()
	{
		return templateName;
	}

	/**
	 * Reads the serialized test results from the nls_test_output value and returns the first
	 * output string of the first result. It returns "" when the value is missing or empty, when no
	 * results are decoded, or when decoding throws one of the caught exceptions.
	 */
	private static String
		getOutput(EventNotification ev)
	{
		String sOutput = "";
		try
		{
			sOutput = ev.getValue("nls_test_output");
			
			// Exit if we didn't get a valid string
			if ((sOutput == null) || (sOutput.length() == 0))
			{
				return "";
			}

			// Get the test output from the string from the event
			VniEventTestResult[] testResults = VdeEventTestResult.fromString(sOutput);

			// Just return an empty string if we got an empty array
			if (testResults.length == 0)
			{
				return "";
			}

			// Grab the first test output string
			sOutput = testResults[0].testOutputs[0];
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return "";
		}
		catch (InternalException e)
		{
			e.printStackTrace();
			return "";
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			return "";
		}

		return sOutput;
	}

	/**
	 * Maps a placeholder id to the matching event value. The timestamp uses month-day-year with a
	 * 12-hour clock and an AM/PM marker. An unknown id gives null.
	 */
	static String
		getReplacementString(EventNotification ev,
				int type)
	throws InternalException
	{
		switch (type)
		{
		case eventNameStringId:
			return ev.getName();
		case timeStampStringId:
			{
				SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a");
				return formatter.format(ev.getTimeStamp());
			}
		case severityStringId:
			return getSeverityString(ev.getSeverity());
		case occNoStringId:
			return Integer.toString(ev.getOccurrenceNumber());
		case targetNameStringId:
			return ev.getTarget().name;
		case targetTypeStringId:
			return ev.getTarget().type;
		case assigneeStringId:
			return getAssignee(ev);
		case nodeStringId:
			return ev.getNode();
		case outputStringId:
			return getOutput(ev);
		case ownerStringId:
			return ev.getOwner();
		default:
			return null;
		}
	}

	/**
	 * Case-insensitive reverse of getSeverityString for five names; any other text, including
	 * "Unknown", gives -1. Note that "nodedown" maps to the code that getSeverityString shows as
	 * "Node Unreachable".
	 */
	static int 
		getSeverityFromString(String severity)
	{
		if (severity.equalsIgnoreCase("alert"))
			return 25;
		if (severity.equalsIgnoreCase("warning"))
			return 20;
		if (severity.equalsIgnoreCase("error"))
			return 18;
		if (severity.equalsIgnoreCase("nodedown"))
			return 303;
		if (severity.equalsIgnoreCase("clear"))
			return 15;
		// could not parse
		return -1;
	}

	/**
	 * Code 30 has a display name here, but no string maps back to it in getSeverityFromString. Any
	 * unlisted code gives null.
	 */
	static String
		getSeverityString(int severityCode)
	{
		switch (severityCode)
		{
		case 25:
			return "Alert";
		case 20:
			return "Warning";
		case 18:
			return "Error";
		case 303:
			return "Node Unreachable";
		case 15:
			return "Clear";
		case 30:
			return "Unknown";
		default:
			// not a recognized severity code
			return null;
		}
	}

	/**
	 * Scans for each '%' and uses the next character to pick a candidate name, which counts only
	 * when the full name is followed by a closing '%'. Trace for "At %node% x": '%' at 3, position
	 * becomes 4, "node" and the '%' at 8 match, a PlaceHolder(3, node, 6) is added and position
	 * jumps to 9. A '%' not followed by a known name stays as literal text, so "%%node%" keeps the
	 * first '%'. Because position only grows, records come out in increasing initialPos order, and
	 * substitutePatterns relies on that order.
	 */
	private void
		parseTemplateString()
	{
		Vector mappings = new Vector();
		int position = 0;
		int num;
		int templateStringLen = templateString.length();

		while ((position = templateString.indexOf('%', position)) >= 0)
		{
			num = 0;
			// A '%' as the last character cannot start a placeholder, so the scan stops.
			if (position + 1 == templateStringLen)
				break;
			switch (templateString.charAt(++position))
			{
			case 'a':
				if (templateString.regionMatches(false, position, assigneeString, 0, assigneeStringlen))
					if (templateString.startsWith("%", position + assigneeStringlen))
					{
						num = assigneeStringlen + 1;
						mappings.addElement(new PlaceHolder(position - 1, assigneeStringId, assigneeStringlen + 2));
					}
				break;

			case 'e':
				if (templateString.regionMatches(false, position, eventNameString, 0, eventNameStringlen))
					if (templateString.startsWith("%", position + eventNameStringlen))
					{
						num = eventNameStringlen + 1;
						mappings.addElement(new PlaceHolder(position - 1, eventNameStringId, eventNameStringlen + 2));
					}
				break;

			case 'n':
				if (templateString.regionMatches(false, position, nodeString, 0, nodeStringlen))
					if (templateString.startsWith("%", position + nodeStringlen))
					{
						num = nodeStringlen + 1;
						mappings.addElement(new PlaceHolder(position - 1, nodeStringId, nodeStringlen + 2));
					}
				break;
			case 'o':
				// occ_no, output and owner all begin with 'o', so the second character chooses
				// among them; '\0' at the end of the string matches none.
				switch (position + 1 < templateStringLen ? templateString.charAt(position + 1) : '\0')
				{
				case 'c':
					if (templateString.regionMatches(false, position, occNoString, 0, occNoStringlen))
						if (templateString.startsWith("%", position + occNoStringlen))
						{
							num = occNoStringlen + 1;
							mappings.addElement(new PlaceHolder(position - 1, occNoStringId, occNoStringlen + 2));
						}
					break;
				case 'u':
					if (templateString.regionMatches(false, position, outputString, 0, outputStringlen))
						if (templateString.startsWith("%", position + outputStringlen))
						{
							num = outputStringlen + 1;
							mappings.addElement(new PlaceHolder(position - 1, outputStringId, outputStringlen + 2));
						}
					break;
				case 'w':
					if (templateString.regionMatches(false, position, ownerString, 0, ownerStringlen))
						if (templateString.startsWith("%", position + ownerStringlen))
						{
							num = ownerStringlen + 1;
							mappings.addElement(new PlaceHolder(position - 1, ownerStringId, ownerStringlen + 2));
						}
					break;
				}
				break;
			case 's':
				if (templateString.regionMatches(false, position, severityString, 0, severityStringlen))
					if (templateString.startsWith("%", position + severityStringlen))
					{
						num = severityStringlen + 1;
						mappings.addElement(new PlaceHolder(position - 1, severityStringId, severityStringlen + 2));
					}
				break;
			case 't':
				// "timestamp" is the only name starting with "ti". Otherwise both target names are
				// tried, and they differ after "target", so at most one of them matches.
				if (templateString.startsWith("i", position + 1))
				{
					if (templateString.regionMatches(false, position, timeStampString, 0, timeStampStringlen))
						if (templateString.startsWith("%", position + timeStampStringlen))
						{
							num = timeStampStringlen + 1;
							mappings.addElement(new PlaceHolder(position - 1, timeStampStringId, timeStampStringlen + 2));
						}
				}
				else
				{
					if (templateString.regionMatches(false, position, targetNameString, 0, targetNameStringlen))
						if (templateString.startsWith("%", position + targetNameStringlen))
						{
							num = targetNameStringlen + 1;
							mappings.addElement(new PlaceHolder(position - 1, targetNameStringId, targetNameStringlen + 2));
						}
					if (templateString.regionMatches(false, position, targetTypeString, 0, targetTypeStringlen))
						if (templateString.startsWith("%", position + targetTypeStringlen))
						{
							num = targetTypeStringlen + 1;
							mappings.addElement(new PlaceHolder(position - 1, targetTypeStringId, targetTypeStringlen + 2));
						}
				}
				break;
			default:
				break;
			}
			// On a match, num skips the name and the closing '%'. Otherwise it is 0, and the
			// search resumes one character after the '%' because of the earlier increment.
			position += num;
		}
		placeHolders = new PlaceHolder[mappings.size()];
		mappings.copyInto(placeHolders);
	}

	private String
		substitutePatterns(EventNotification ev)
	throws InternalException, AuthorizationException,
	InitException
{
	// Twice the template length is only an initial capacity; the buffer grows if the substituted
	// values are longer.
	StringBuffer sb = new StringBuffer(templateString.length() * 2);
	int previousPos = 0;

	for (int i = 0; i < placeHolders.length; i++)
	{
		// Leaves out only the empty prefix of a placeholder at offset 0; later records always
		// start after previousPos.
		if (placeHolders[i].initialPos > 0)
			sb.append(templateString.substring(previousPos, placeHolders[i].initialPos));
		// A null replacement, such as an unrecognized severity code, is appended by StringBuffer
		// as the text "null".
		sb.append(getReplacementString(ev, placeHolders[i].placeHolderType));
		// Moves past the closing '%'. With "At %node% x" and node db1, this appends "At ", then
		// "db1", sets previousPos to 9, and the tail gives "At db1 x".
		previousPos = placeHolders[i].initialPos + placeHolders[i].length;
	}
	// Appends the text after the last placeholder, or the whole template when there are no
	// placeholders.
	sb.append(templateString.substring(previousPos));

	return sb.toString();
}

/**
 * This will toss a string representation of this object, suitable for display.
 *
 * @return A string describing this template.
 */
public String
	toString()
{
	StringBuffer sb = new StringBuffer();

	sb.append("\nTemplate Name: " + templateName);
	sb.append("\nTemplate String: " + templateString);
	sb.append("\nThis template will be used if the following filter is satisfied:");
	sb.append(filter.toString());

	return sb.toString();
}

void
	write(RegistryOperations propOperations,
	String prop)
	throws RegistryException, InvalidKeyException
{
	write(propOperations, prop, EMPTY_STRING_LIST, EMPTY_STRING_LIST);
}

/**
 * Entries are stored under prop/templateName/key. extraValues is read at the same index as
 * extraKeys, so it must be at least as long. The trailing empty comment separates this template
 * from the next one.
 */
void
	write(RegistryOperations propOps,
	String prop,
	String[] extraKeys,
	String[] extraValues)
	throws RegistryException, InvalidKeyException
{
	VdaeEventHandlerParams.writeComment(propOps, "Template " + templateName);
	filter.write(propOps, prop);
	propOps.put(prop + "/" + templateName + "/" + messageKey, templateString);
	for (int i = 0; i < extraKeys.length; i++)
	{
		propOps.put(prop + "/" + templateName + "/" + extraKeys[i], extraValues[i]);
	}
	VdaeEventHandlerParams.writeComment(propOps, "");
}

}
