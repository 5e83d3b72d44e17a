/*
 * Carries one event's list of test results, keeping the array as received beside a shallow copy
 * and, when needed, a localized version made through an NLS output handler. The localized array is
 * built lazily the first time getNLSTestResults, getSerializedNLSTestResults or update asks for
 * it, and is then kept, so a handler must be set before any of those run unless the constructor
 * was told to reuse the raw results. The static toString and fromString pair turns a result array
 * into a string through Java object serialization and back, for storage in the database. Session
 * and transaction must be set before update writes one row per localized result.
 */
package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * This class wraps the VniEventTestResult class. It wraps the class so that we have a serialized representation of the
 * classes in String form, for DB storage, and enables NLS based test output messages.
 */

public class
VdeEventTestResult
{
	/**
	 * Key values that update binds to pick the event target detail rows; the test id comes from
	 * the constructor's alert id argument.
	 */
	private int						eventID				= -1, eventTestID = -1;
	private String					targetName			= "", targetType = "", nodeName = "";
	private Timestamp				occurDate			= new Timestamp(0);
	private int						timeZone			= 0;
	/**
	 * orig keeps the caller's array, while results is a new array holding the same element
	 * references, so both see the same result objects.
	 */
	private VniEventTestResult[]	orig				= null;
	private VniEventTestResult[]	results				= null;
	/**
	 * Null until localization is computed; once set it is never recomputed, so a handler set
	 * afterwards has no effect.
	 */
	private VniEventTestResult[]	nlsOutput			= null;
	private VdeNLSOutputHandler		handler				= null;
	private VdbTransactionSession	sess				= null;
	private VdbReadWriteTransaction	tr					= null;

	VdeEventTestResult(int _eventID, int _alertID, String _targetName, String targetType, String _nodeName, Timestamp date, int tmzone, VniEventTestResult[] results,
			boolean outputNLS)
	{
		eventID = _eventID;
		eventTestID = _alertID;
		targetName = _targetName;
		this.targetType = targetType;
		nodeName = _nodeName;
		occurDate = date;
		timeZone = tmzone;
		this.orig = results;
		// Only the array is new; the elements are shared, an empty input gives empty arrays, and a
		// null input throws here on the length read.
		this.results = new VniEventTestResult[results.length];
		for (int a = 0; a < results.length; a++)
		{
			// Each result must carry at least four test names, since indexes 0 to 3 are read here
			// and by later methods.
			VxxtTRACE.out("Test=" + results[a].testNames[0] + "/" + results[a].testNames[1] + "/" + results[a].testNames[2] + "/" + results[a].testNames[3] +
					",severity=" + results[a].severity + results[a].occurDate + results[a].timeZone);
			this.results[a] = results[a];
		}

		// With outputNLS set, the raw results stand in as the localized ones, so nlsOutput is
		// already non-null and computeNLSOutput, and with it the handler, is never used.
		if (outputNLS)
		{
			nlsOutput = this.results;
		}
	}

	/**
	 * Localizes the test results through the NLS output handler.
	 */

	private VniEventTestResult[]
	computeNLSOutput()
	{
		if ((results == null) || (orig == null)) { return null; }
		VxxtTRACE.out("Entering VdeEventTestResult.computeNLSOutput(thread=" + Thread.currentThread().getName() + ")");
		VniEventTestResult[] output = new VniEventTestResult[orig.length];
		for (int a = 0; a < orig.length; a++)
		{
			// Names, outputs, date and zone come from orig while severity comes from results; both
			// arrays hold the same elements, so the values agree.
			VniTaskName taskName = new VniTaskName(orig[a].testNames[0], orig[a].testNames[1], orig[a].testNames[2], orig[a].testNames[3]);
			String[] outputStrs = new String[1];
			// The handler turns the raw outputs and severity into one localized message, which
			// getTestOutputStrForDb then prepares for storage, so each new result has exactly one
			// output string.
			outputStrs[0] = handler.getResultString(taskName, orig[a].severity, orig[a].testOutputs);
			outputStrs[0] = VdeEventOccurrence_.getTestOutputStrForDb(outputStrs[0]);
			String displayName = handler.getDisplayName(taskName, orig[a].testOutputs);
			output[a] = new VniEventTestResult(orig[a].testNames, displayName, outputStrs, results[a].severity, orig[a].occurDate, orig[a].timeZone);
		}
		VxxtTRACE.out("Leaving VdeEventTestResult.computeNLSOutput(thread=" + Thread.currentThread().getName() + ")");
		return output;
	}

	/**
	 * Checks whether any result is an "updown" fault test, except for the oracle host one.
	 */

	boolean
	containsTargetUpDown()
	{
		for (int a = 0; a < results.length; a++)
		{
			// Case-insensitive match on names of the form x/y/fault/updown, unless the first two
			// are oracle and host: oracle/host/fault/updown gives false, while
			// oracle/database/fault/updown or other/host/fault/updown give true.
			if (results[a].testNames[3].equalsIgnoreCase("updown") && results[a].testNames[2].equalsIgnoreCase("fault")
					&& (!results[a].testNames[1].equalsIgnoreCase("host") || !results[a].testNames[0].equalsIgnoreCase("oracle"))) { return true; }
		}
		return false;
	}

	/**
	 * Creates a VniEventTestResult object from its serialized String. Used for loading objects from the database.
	 */

	public static VniEventTestResult[]
	fromString(String serializedString) throws IOException, ClassNotFoundException
	{
		VxxtTRACE.out("Entering VdeEventTestResult.fromString(thread=" + Thread.currentThread().getName() + ")");

		ByteArrayOutputStream bytesStream = null;
		VniEventTestResult[] results = null;
		// Reverses toString, so the string must be in the form toString produces; the cast below
		// assumes the stored object is a VniEventTestResult array.
		ByteArrayInputStream in = new ByteArrayInputStream(VxxxString.asciiStringToByteArray(serializedString));
		ObjectInputStream objIn = new ObjectInputStream(in);
		results = (VniEventTestResult[]) objIn.readObject();

		VxxtTRACE.out("Leaving VdeEventTestResult.fromString(thread=" + Thread.currentThread().getName() + ")");
		return results;
	}

	/**
	 * Returns the localized results, computing and caching them on the first call.
	 */
	VniEventTestResult[]
	getNLSTestResults()
	{
		if (nlsOutput == null)
		{
			nlsOutput = computeNLSOutput();
		}
		return nlsOutput;
	}

	VniEventTestResult[]
	getOriginalTestResults()
	{
		return orig;
	}

	/**
	 * Accessor for the String representation of the localized test result structure.
	 */

	String
	getSerializedNLSTestResults() throws IOException
	{
		if (nlsOutput == null)
		{
			nlsOutput = computeNLSOutput();
		}

		// The string is made from the cached localized array, so repeated calls serialize the same
		// objects.
		return toString(nlsOutput);
	}

	/**
	 * This function gets-and-serializes data. It does not induce localization.
	 */

	String
	getSerializedTestResults() throws IOException
	{
		// Serializes the shallow copy, whose elements are the unlocalized originals.
		return toString(results);
	}

	/**
	 * Gets the non-localized test results.
	 */

	VniEventTestResult[]
	getTestResults()
	{
		return results;
	}

	void
	setNLSOutputHandler(VdeNLSOutputHandler handler)
	{
		this.handler = handler;
	}

	/**
	 * Updates the reference to the session used by this object.
	 */

	void
	setSession(VdbTransactionSession session)
	{
		sess = session;
	}

	/**
	 * Updates the reference to the transaction used by this object.
	 */

	void
	setTransaction(VdbReadWriteTransaction transaction)
	{
		tr = transaction;
	}

	/**
	 * Renders a serialized rendering of the VniEventTestResult structure.
	 */

	public static String
	toString(VniEventTestResult[] objs) throws IOException
	{
		VxxtTRACE.out("Entering VdeEventTestResult.toString(thread=" + Thread.currentThread().getName() + ")");
		ByteArrayOutputStream bytesStream = null;
		VniEventTestResult[] results = null;
		// The whole array is written as one object and the bytes are then turned into a string by
		// VxxxString, the form fromString reads back.
		bytesStream = new ByteArrayOutputStream();
		ObjectOutputStream objOut = new ObjectOutputStream(bytesStream);
		objOut.writeObject(objs);
		String serializedString = VxxxString.byteArrayToAsciiString(bytesStream.toByteArray());
		VxxtTRACE.out("Leaving VdeEventTestResult.toString(thread=" + Thread.currentThread().getName() + ")");
		return serializedString;
	}

	/**
	 * Writes the localized test results to the event target details. Forces the localization of the test outputs.
	 */

	void
	update() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("Entering VdeEventTestResult.update(thread=" + Thread.currentThread().getName() + ")");
		// Localization is forced here so the rows get localized output strings.
		nlsOutput = nlsOutput == null ? computeNLSOutput() : nlsOutput;

		VdbStatement stmt = null;

		try
		{
			// One statement is prepared and reused; its parameters are cleared and rebound for
			// each result, in the order the UpdateEventTargetDetails SQL expects.
			stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("UpdateEventTargetDetails").getStatement());

			for (int a = 0; a < nlsOutput.length; a++)
			{
				stmt.clearParameters();
				stmt.bindParameter(nlsOutput[a].severity);
				stmt.bindParameter(occurDate);
				stmt.bindParameter(timeZone);
				// Only the first output string is written, which is the single localized message
				// built by computeNLSOutput.
				stmt.bindParameter(nlsOutput[a].testOutputs[0]);
				stmt.bindParameter(eventID);
				stmt.bindParameter(eventTestID);
				stmt.bindParameter(targetName);
				stmt.bindParameter(targetType);
				stmt.bindParameter(nodeName);
				stmt.bindParameter(nlsOutput[a].testNames[0]);
				stmt.bindParameter(nlsOutput[a].testNames[1]);
				stmt.bindParameter(nlsOutput[a].testNames[2]);
				stmt.bindParameter(nlsOutput[a].testNames[3]);
				// Each row is written inside the caller's transaction; nothing in this method
				// commits.
				tr.executeDML(stmt);
			}

			stmt.close();
			// Nulling the reference after a normal close means the finally block gets null, and
			// gets the open statement only when an exception skipped the close.
			stmt = null;
		} finally
		{
			Vdb.forceStatementClose(stmt);
		}
		VxxtTRACE.out("Leaving VdeEventTestResult.update(thread=" + Thread.currentThread().getName() + ")");
	}
}
