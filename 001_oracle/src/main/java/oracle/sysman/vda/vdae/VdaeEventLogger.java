package oracle.sysman.vda.vdae;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the event logger adapter.  It loads the logger templates from the
 * registry, formats each matching event into a message using those templates and writes
 * the message to the log file configured for the template.
 */
class VdaeEventLogger implements EventAdapter
{
	/** The logger properties will be stored in the registry under the key  /com/oracle/sysman/em/eventlogger/<key> */
	private static String registryPrefix = "/com/oracle/sysman/em/eventlogger/";
	/** This is the name of the adapter. */
	static String adapterName = "eventlogger";


	/**
	 * The product path under which the registry stores this adapter's template objects.
	 */
	private static String[] loggerProduct = { "em", adapterName };

	/** This is the registry key where the list of event logger templates is stored. */
	private static String templateKey = "templates";

	/** This is the registry key where the template string is stored (within a template). */
	private static String messageKey = "message";


	/* Properties-related strings */
	private static final String SEP_STRING_PROP = "separatorstring";
	private final static String LOGFILE_PROP = "logfile";
	private final static String APPENDONSTART_PROP = "appendonstart";

	/**
	 * Keys written after each template's message; their values come from getExtraValues in the
	 * same order.
	 */
	private String[] extraKeys = { LOGFILE_PROP, APPENDONSTART_PROP };
	

	/** All templates of this event logger */
	VdaeEventLoggerTemplate templates[];

	/**
	 * Parallel to templates: index i holds the resolved log file of template i.
	 */
	String logFileNames[];
	/**
	 * Parallel to templates: index i tells whether template i appends to an existing file at
	 * start.
	 */
	boolean appendOnStart[];
	/** The key is the log file name, the value is the appendOnStart bit.
	 * Log files that must be overwritten on start are put in this table when the
	 * templates are loaded. The first message logged to such a file removes its
	 * entry and overwrites the file; later messages, whose file is no longer
	 * present in the table, are appended to it.
	 */
	Hashtable	filesTable = new Hashtable();


	public VdaeEventLogger()
	{
	}

	/**
	 * Returns values matching extraKeys in order, so the logfile and appendonstart entries
	 * round-trip through the registry.
	 */
	private String[]
		getExtraValues(int pos)
	{
		return new String[]
	{
		logFileNames[pos],
			String.valueOf(appendOnStart[pos])
	};
}

/**
 * Any registry failure, including a missing key, is reported as null rather than thrown.
 */
private String
	getProperty(RegistryOperations regOps,
	String propertyName)
{
	try
	{
		return regOps.get(registryPrefix + propertyName);
	}
	catch (Exception e)
	{
		return null;
	}
}

/**
 * This is the callback method which gets the event notifications.  This will be called
 * for every event that gets delivered.
 *
 * @param ev The EventNotification, which encompasses all the information about the event.
 */
public boolean
	handleEvent(EventNotification ev)
{
	// Every template is tried, so one event may be written to several files, once per matching
	// template.
	for (int i = 0; i < templates.length; i++)
	{
		try
		{
			String	logMessage = "";

			// A null result means the template's filter rejected the event.
			if ((logMessage = templates[i].apply(ev)) != null)
			{
				// The flag is passed to FileOutputStream as its append argument, so true appends
				// to the file.
				boolean overWrite = true;

				// Only the first message to a file that is overwritten on start finds an entry
				// here; appendOnStart is then false, so that write truncates the file and later
				// writes append.
				if (filesTable.remove(logFileNames[i]) != null)
					overWrite = appendOnStart[i];
				writeLogMessage(logMessage, overWrite, i);
				VxxtTRACE.out("EventLogger: wrote log message entry for template "
						+ templates[i].getName());
			}
		}
		catch (Exception e)
		{
			// A failure in one template is logged and the loop moves on, so the remaining
			// templates still see the event.
			VxxtTRACE.out("EventLogger: Exception caught matching templates: " + e);
		}
	}

	// Always reports the event as handled, even when every template failed.
	return true;
}

/**
 * Loads the logger configuration from the registry.
 *
 * @param propOps The RegistryOperations object to be used for all registry access.
 */
public void
	loadProperties(RegistryOperations propOps)
	throws NotFoundException, InvalidKeyException, RegistryException, CantStartException
{
	loadTemplates(propOps);
}

private void
	loadTemplates(RegistryOperations propOps)
	throws NotFoundException, InvalidKeyException, RegistryException, CantStartException
{
	// The context path is em/eventlogger under the company and organisation constants.
	ObjectContext context = new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP, loggerProduct);
	RegistryObject[] templateObjects = new ObjectRegistry(propOps).getObjectsOfType(context, templateKey);

	// The three arrays are rebuilt together so that index i refers to the same template in each.
	templates = new VdaeEventLoggerTemplate[templateObjects.length];
	logFileNames = new String[templateObjects.length];
	appendOnStart = new boolean[templateObjects.length];
	for (int i = 0; i < templateObjects.length; i++)
	{
		VdaeEventLoggerTemplate template = new VdaeEventLoggerTemplate(templateObjects[i], messageKey, adapterName);
		templates[i] = template;
		String logFileEntry = template.getEntry(LOGFILE_PROP);
		if (logFileEntry == null)
		{
			// A template without a logfile entry stops the adapter from starting instead of being
			// skipped.
			throw new CantStartException("logfile entry not found in template " + templates[i].getName());
		}
		// Lets a configured path such as %ORACLE_HOME%/log/events.log resolve against the
		// ORACLE_HOME system property.
		String logFileName = VdaeEventHandler.substString(logFileEntry, "%ORACLE_HOME%", System.getProperty("ORACLE_HOME"));
		logFileNames[i] = logFileName;
		String appendEntry = template.getEntry(APPENDONSTART_PROP);
		VxxtTRACE.out("EventLogger: Loaded template " + templateObjects[i].getRawName());
		// A missing or unparseable appendonstart entry means false, so the file is overwritten by
		// its first message.
		appendOnStart[i] = appendEntry == null ? false : new Boolean(appendEntry).booleanValue();
		// files that are overwritten on start are remembered until their first message
		if (!appendOnStart[i])
			filesTable.put(logFileName, new Boolean(appendOnStart[i]));
	}
}

/**
 * This is the callback invoked when the adapter is started.
 * Since no initialization is really needed, this method does nothing.
 */
public void
	start()
	throws CantStartException
{
	return;
}

/**
 * This will toss a string representation of this object, suitable for display.
 *
 * @return A string describing the templates in place for this event logger
 */
public String
	toString()
{
	StringBuffer	sb = new StringBuffer();

	if (templates.length > 0)
	{
		sb.append("\nThe event logger has the following templates(s):");
		for (int i = 0; i < templates.length; i++)
		{
			sb.append(templates[i].toString());
			sb.append("If the filter condition is met, the message will be logged to file " + logFileNames[i]);
		}
		return sb.toString();
	}
	else
	{
		sb.append("\nThe event logger has no templates defined.");
		return sb.toString();
	}
}

/**
 * Writes all properties and templates to the registry
 *
 * @param propOps The RegistryOperations object to be used for all registry access.
 */
public void
	write(RegistryOperations propOps)
	throws RegistryException, InvalidKeyException
{
	writeProperties(propOps);
	writeTemplates(propOps);
}

private void
	writeLogMessage(String output,
	boolean forceAppend,
	int fileIndex)
{
	FileOutputStream fo = null;
	PrintWriter      pw = null;

	try
	{
		// The second argument is the append flag; false truncates the file before writing.
		fo = new FileOutputStream(logFileNames[fileIndex], forceAppend);
		pw = new PrintWriter(fo);
		pw.println(output);
		pw.flush();
	}
	catch (IOException e)
	{
		VxxtTRACE.out("EventLogger: Could not open file " + logFileNames[fileIndex] + ":" + " no output written");
	}
	finally 
	{
		try 
		{
			if (fo != null) 
			{
				// Closing the underlying stream releases the file handle even when the write
				// failed.
				fo.close() ;
			}
		}
		catch (IOException e){}
	}
}

private void
	writeProperties(RegistryOperations propOps)
	throws RegistryException, InvalidKeyException
{
	return;
}

private void
	writeTemplates(RegistryOperations propOps)
	throws RegistryException, InvalidKeyException
{
	// All templates are written beneath this one key, which is cleared first.
	String prop = VdaeEventLogger.registryPrefix + VdaeEventLogger.templateKey;

	// Removing the subtree first keeps templates deleted from memory out of the registry.
	VdaeEventHandlerParams.forceRemoveSubTree(propOps, prop);
	if (templates.length > 0)
	{
		VdaeEventHandlerParams.writeComment(propOps, "");
		VdaeEventHandlerParams.writeComment(propOps, "Event logger templates");

		for (int i = 0; i < templates.length; i++)
			templates[i].write(propOps, prop, extraKeys,
					getExtraValues(i));
	}
}
}
