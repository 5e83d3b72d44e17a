/*
 * Acts as the chart runtime's callback client for a test, counting delivered samples and, once the
 * requested number has arrived, ending collection and waking the test thread waiting on the parent
 * test object. The count advances once at the end of every varying call, and also once per data
 * row when the chart's instance selection flag is nonzero. Data gatherer read timeouts are retried
 * up to eight times by doubling the chart interval and restarting collection. Any other error, or
 * a failure while changing the chart, logs TEST FAILED and exits the process with status 1.
 */
package oracle.sysman.vtd.odgtest;

import java.io.FileOutputStream;

import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;

class test_client implements VtdClient
{
	/**
	 * Target sample count; collection ends as soon as m_count reaches it.
	 */
	private int m_numsamples;
	/**
	 * Timeout retries done so far; only values 0 to 7 allow another retry, so the ninth timeout
	 * fails the test.
	 */
	private int m_tries = 0;
	private VtdChartRuntime m_chart = null;
	private oemcptest m_parent = null;
	private String m_userid = null;
	/**
	 * Samples counted in the current collection run; it is reset on each timeout retry, so the
	 * target must be reached within one run.
	 */
	private int m_count = 0;

/**
 * Constructor. Required numsamples, chart, and parent test
 */
public test_client (int numsamples, VtdChartRuntime chart, oemcptest p)
{
	m_numsamples = numsamples;
	m_chart = chart;
	m_parent = p;
	// Read once here; every log line this client writes is tagged with it.
	m_userid = m_parent.m_userId;
}

/**
 * executed when a bad metric value was detected
 */

public void OnBadData (VtdBadDataException e){}

/**
 * executed when a callback status is reported
 */

public void OnCallbackStatus (VtdCallbackStatus status){}

/**
 * executed when the data gatherer has ended
 */

public void OnEndOfStream (){}

/**
 * executed at the end of each varying call.
 */

public void OnEndVarData (int instance, long rc)
{
	// Each finished varying call counts as one sample, whatever the chart's selection flags.
	checkCount();
}

/**
 * executed when an exception occurs
 */

public void OnError (VtdException e)
{
	String str = e.toString();
	// Matches on the exception text, so only this exact timeout message is retried.
	if ((str.indexOf("Timeout while reading from Data Gatherer, connection") >= 0) && m_tries < 8)
	{
		oemcptest.STAT_TESTOUT(new StringBuffer("**** Timeout on sample, check default chart interval, tries = ")
		.append(m_tries).toString(), m_userid);
		// Both values are read before setChartInterval, so a 30 interval logs "new 60, old 30".
		oemcptest.STAT_TESTOUT(new StringBuffer("setting new chart interval to ").append(2 * m_chart.getChartInterval())
		.append(" old interval = ").append(m_chart.getChartInterval()).toString(), m_userid);
		try
		{
			// Cleared before restarting so samples from the timed-out run do not count toward the
			// target.
			m_count = 0;
			m_chart.setChartInterval(2 * m_chart.getChartInterval());
			m_chart.startCollection();
		}
		catch (VtdException ex)
		{
			oemcptest.STAT_TESTOUT(10, (new StringBuffer("test_client.OnError ERROR: sample setchartInterval failed, Exception = ")
			.append(ex.toString()).toString()), m_userid, true);
			oemcptest.STAT_TESTOUT(10,"TEST FAILED",m_userid, true);
			System.exit(1);
		}
		// Reached only after a successful restart, because a failure has already exited the
		// process.
		m_tries += 1;
	}
	else
	{
		oemcptest.STAT_TESTOUT(10, (new StringBuffer("test_client.OnError ERROR: ").append(e.toString())
		.append(" m_count = ").append(m_count).toString()), m_userid, true);
		oemcptest.STAT_TESTOUT(10,"TEST FAILED",m_userid, true);
		System.exit(1);
	}
}

/**
 * executed when the collection interval has been exceeded
 */

public void OnIntervalExceeded (int interval)
{
	try
	{
		// Based on the interval passed in, not the chart's current one: 60 gives 75.
		int newline = interval + 15;
		m_chart.setChartInterval(newline);
		oemcptest.STAT_TESTOUT((new StringBuffer("test_client.OnIntervalExceeded, new interval = ").append(newline)
		.toString()),m_userid);
	}
	catch(VtdException e)
	{
		oemcptest.STAT_TESTOUT(10, (new StringBuffer("test_client.OnIntervalExceeded ERROR: interval = ").append(interval)
		.append(" Exception = ").append(e.toString()).toString()), m_userid, true);
		oemcptest.STAT_TESTOUT(10,"TEST FAILED",m_userid, true);
		System.exit(1);
	}
}

/**
 * executed when a varying request has been successfully processed
 */

public void OnVarData (VtdDataRow values, int instanceId)
{
	// With a nonzero instance selection flag each row also counts, on top of the end-of-call
	// count.
	if ((m_chart.getChart()).getInstSelFlag() != 0)
		checkCount();
}

/**
 * executed when a varying request generates new labels
 */

public void OnVarLabel (VtdLabelList labels)
{
	oemcptest.STAT_TESTOUT("received labels",m_userid);
}

public void checkCount()
{
	String output;
	m_count += 1;
	output = new String(new StringBuffer("test_client.checkCount ").append(m_count).append(" samples of ")
	.append(m_numsamples).append(" expected").toString());
	oemcptest.STAT_TESTOUT(output,m_userid);
	// Uses >=, so any call after the target is reached ends collection and notifies again.
	if (m_count >= m_numsamples)
	{
		try
		{
			m_chart.endCollection();
	
		}
		catch(VtdException e)
		{
			oemcptest.STAT_TESTOUT(0, (new StringBuffer("test_client.checkCount ERROR: ").append(e.toString())
			.toString()),  m_userid, true);
			oemcptest.STAT_TESTOUT(10,"TEST FAILED",m_userid, true);
			System.exit(1);
		}
		// notify needs the parent's monitor, and it wakes a thread blocked in that object's
		// wait().
		synchronized(m_parent)
		{
			m_parent.notify();
		}
	}
}
/**
 * Stubs that satisfy the client interface; this client keeps no file stream or resource count.
 */
public FileOutputStream getFileStream() { return null; }
public int getResourceCount() { return 0; }
public void setFileStream(FileOutputStream fs){}
public void setResourceCount(int num){}
}
