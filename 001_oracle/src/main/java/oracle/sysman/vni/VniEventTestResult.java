package oracle.sysman.vni;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Carries one event test's name path, its output tokens and a severity; the constructors differ
 * only in how testNames and testOutputs are filled.
 */
public class VniEventTestResult implements Serializable
{
	public String[] testNames = null;
	public String nlsTestName = "";
	/*
	 *  testOutputs contains the output for the relevant
	 *  event test.
	 *  
	 *  The five-argument constructor sets up the following:
	 *  element 0 - the test output
	 *  element 1 - the object name
	 *  element 2 - the severity
	 *  element 3 - the message
	 *  
	 */
	public String[] testOutputs = null;
	public int severity = 0;

	/*
	 * testMessage is set by the five-argument constructor, which also
	 * stores it in testOutputs[3]. 
	 */
	public String testMessage = null;
	public String testObject = null;

	/*
	 *  keep track of when the event occurred.
	 */
	public Timestamp occurDate = null;
	public int timeZone = 0;

	static final long serialVersionUID = 1102270284688372408L;

	public VniEventTestResult()
	{
		super();
		testNames = new String[4];
		testOutputs = new String[0];
		// The no-argument form starts at severity 15, outside the 0-4 range the other constructors
		// document, with four null names and no outputs.
		severity = 15;
	}

	/**
	 * 
	 * @param testPathName
	 *               - the name of the object, ex:
	 *               "/oracle/rdbms/resource/sesslmt"
	 * 
	 * @param testOutput
	 *               - this string will be filled by tokens returned by the output
	 *               generator. The number of tokens should match the number
	 *               retrieved by a call to the input parser.
	 * 
	 * @param severity
	 *               - the return code (0-4) of the event test.
	 */
	public VniEventTestResult(String testPathName, String testOutput,
		int severity)
	{
		super();
		testNames = new String[4];
		// StringTokenizer drops empty tokens, so a leading or doubled "/" adds nothing;
		// "/oracle/rdbms/resource/sesslmt" gives exactly four parts.
		StringTokenizer parts = new StringTokenizer(testPathName, "/");
		int numElements = parts.countTokens();
		// Any path that does not split into exactly four parts is rejected with an Error, not an
		// Exception, so ordinary catch blocks will not stop it.
		if (numElements != 4)
		{
			throw new Error("bad # of tokens passed into VniEventTestResult");
		}
		testNames[0] = parts.nextToken();
		testNames[1] = parts.nextToken();
		testNames[2] = parts.nextToken();
		testNames[3] = parts.nextToken();
		this.severity = severity;
		testOutputs = new String[1];
		testOutputs[0] = testOutput;
	}

	/**
	 * 
	 * 
	 * @param testPathName
	 *            - the name of the object, ex:
	 *            "/oracle/rdbms/resource/sesslmt"
	 * 
	 * @param testOutput
	 *            - this string will be filled by tokens returned by the output
	 *            generator. The number of tokens should match the number
	 *            retrieved by a call to the input parser.
	 * 
	 * @param numElements
	 * 				- this element should match the number of tokens one
	 * 				retrieves from a StringTokenizer on testOutput
	 * 
	 * @param severity
	 *            - the return code (0-4) of the event test.
	 */
	public VniEventTestResult(String testPathName, String testOutput,
		int numElements, int severity)
	{
		super();
		testNames = new String[4];
		StringTokenizer parts = new StringTokenizer(testPathName, "/");
		int numTokens = parts.countTokens();
		if (numTokens != 4)
		{
			throw new Error("bad # of tokens passed into VniEventTestResult");
		}
		testNames[0] = parts.nextToken();
		testNames[1] = parts.nextToken();
		testNames[2] = parts.nextToken();
		testNames[3] = parts.nextToken();
		this.severity = severity;
		// Zero or a negative count yields an empty output array and the tokenizer is never run on
		// testOutput.
		if (numElements > 0)
			testOutputs = parseEventTestOutput(testOutput, numElements);
		else
			testOutputs = new String[0];
	}

	/**
	 * 
	 * @param testPathName
	 * 
	 * @param testOutput
	 * 				- the result from the event test
	 * 
	 * @param objectName
	 * 				- the name of the object being monitored (ora4)
	 * 
	 * @param severity - severity of the event
	 * 
	 * @param message - message with additional info
	 */
	public VniEventTestResult(String testPathName, String testOutput,
		String objectName, int severity, String message)
	{
		super();

		final StringTokenizer parts;
		int numElements;
		int index;

		parts = new StringTokenizer(testPathName, "/");
		numElements = parts.countTokens();

		// This constructor takes a path of any depth; an empty or all-slash path becomes the
		// single name "*" instead of throwing.
		if (numElements != 0)
		{
			this.testNames = new String[numElements];

			for (index = 0 ; index < numElements ; index++)
			{
				this.testNames[index] = parts.nextToken();
			}
		}
		else
		{
			this.testNames = new String[1];
			this.testNames[0] = "*";
		}

		this.testNames = this.testNames;
		this.testObject = objectName;
		this.severity = severity;
		this.testMessage = message;
		// The four outputs are in fixed positions: output, object name, severity as decimal text,
		// message; readers index them by position.
		this.testOutputs = new String[4];
		this.testOutputs[0] = testOutput;
		this.testOutputs[1] = objectName;
		this.testOutputs[2] = new Integer(severity).toString();
		this.testOutputs[3] = message;
	}

	/**
	 * @param testNames
	 *            - array of hierarchical names making up the test file. Example:
	 *            {"oracle", "rdbms", "resource", "sesslmt" }
	 * 
	 * @param testOutputs
	 *            - array of strings containing the tokens returned by the output
	 *            generator. For example, if the output generator produces the
	 *            string "vniMeth, 13, 69", you would tokenize this string and set
	 *            the corresponding String[] to contain the tokens {"vniMeth",
	 *            "13", "69"} for any given test object.
	 */
	public VniEventTestResult(String[] testNames, String nlsTestName,
		String[] testOutputs, int severity)
	{
		super();
		// Both arrays are copied one level deep, so later changes to the caller's arrays do not
		// show here; null arrays throw NullPointerException.
		this.testNames = new String[testNames.length];
		this.testOutputs = new String[testOutputs.length];
		System.arraycopy(testNames, 0, this.testNames, 0, testNames.length);
		System.arraycopy(testOutputs, 0, this.testOutputs, 0,
			testOutputs.length);
		this.nlsTestName = nlsTestName;
		this.severity = severity;
	}

	public VniEventTestResult(String[] testNames, String nlsTestName,
		String[] testOutputs, int severity, Timestamp occurDate, int timeZone)
	{
		super();
		this.testNames = new String[testNames.length];
		this.testOutputs = new String[testOutputs.length];
		System.arraycopy(testNames, 0, this.testNames, 0, testNames.length);
		System.arraycopy(testOutputs, 0, this.testOutputs, 0,
			testOutputs.length);
		this.nlsTestName = nlsTestName;
		this.occurDate = occurDate;
		this.timeZone = timeZone;
		this.severity = severity;
	}

	public VniEventTestResult(String[] testNames, String[] testOutputs,
		int severity)
	{
		super();
		this.testNames = new String[testNames.length];
		this.testOutputs = new String[testOutputs.length];
		System.arraycopy(testNames, 0, this.testNames, 0, testNames.length);
		System.arraycopy(testOutputs, 0, this.testOutputs, 0,
			testOutputs.length);
		this.severity = severity;
	}

	public VniEventTestResult(String[] testNames, String[] testOutputs,
		int severity, Timestamp occurDate, int timeZone)
	{
		super();
		this.testNames = new String[testNames.length];
		this.testOutputs = new String[testOutputs.length];
		System.arraycopy(testNames, 0, this.testNames, 0, testNames.length);
		System.arraycopy(testOutputs, 0, this.testOutputs, 0,
			testOutputs.length);
		this.occurDate = occurDate;
		this.timeZone = timeZone;
		this.severity = severity;
	}

	/**
	 * Builds two sample results and prints them; it exercises the four-argument and five-argument
	 * constructors only.
	 */
	public static void main(String[] args)
	{
		// for testing....

		VniEventTestResult result = new VniEventTestResult(
			"/oracle/rdbms/resource/sesslmt", "13 69", /* numElements = */ 2,
			/* severity = */ 1);

		System.out.println("results are:\n" + result);

		VniEventTestResult result2 = new VniEventTestResult(
			"/oracle/host/unsolicited_event/unsolicited_event", "/a/b/c/d",
			"workstation1.example", 5, "This is a test");

		System.out.println("results are:\n" + result2);
	}

	/**
	 * Always returns exactly numExpected entries: missing tokens become "", extra tokens are left
	 * unread. For "13 69" with 3 expected the result is {"13", "69", ""}.
	 */
	public static String[] parseEventTestOutput(String result, int numExpected)
	{
		String[] myResult = new String[numExpected];
		int idx = 0;
		VniEventTestResultTokenizer tokenized = new VniEventTestResultTokenizer(
			result);
		// hasMoreElements fetches a token ahead, so the loop tests idx first to avoid consuming a
		// token past numExpected.
		while (idx < numExpected && tokenized.hasMoreElements())
		{
			myResult[idx] = tokenized.nextElement();
			idx++;
		}

		// check to see if the user (tool) neglected to provide enough
		// tokens.
		if (idx < numExpected)
		{
			for (int ii = idx; ii < numExpected; ii++)
			{
				myResult[ii] = "";
			}
		}

		// After the loop, hasMoreElements is true only when input held more than numExpected
		// tokens; a short or long input is logged, never thrown.
		if (idx < numExpected || tokenized.hasMoreElements())
		{
			VxxtTRACE
				.out("***** WARNING: number of tokens does not match expected number",
					4);
		}
		return myResult;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Lists each array with a trailing comma after every element; null entries print as "null"
		// and null arrays are omitted entirely.
		String myNames = "";
		String myOutputs = "";
		String myResult = "";

		if (testNames != null)
		{
			for (int idx = 0; idx < testNames.length; idx++)
			{
				myNames += testNames[idx] + ",";
			}
			myResult += " names=(" + myNames + ")\n";
		}

		if (testOutputs != null)
		{
			for (int idx = 0; idx < testOutputs.length; idx++)
			{
				myOutputs += testOutputs[idx] + ",";
			}
			myResult += " outputs=(" + myOutputs + ")\n";
		}

		if (testObject != null)
		{
			myResult += " object=(" + testObject + ")\n";
		}

		if (testMessage != null)
		{
			myResult += " message=(" + testMessage + ")\n";
		}

		myResult += " severity is ";
		myResult += (new Integer(severity)).toString();
		return myResult;

	}
}
