/*
 * Runs a load test against an Oracle database in a primary/standby setup and shows the progress in
 * a GUI frame it owns. doConnect starts a ConnectThread, which connects over JDBC and then
 * validates the test tables. The same object also runs as a "tps" thread that waits on the
 * connected flag and then polls the database every five seconds for the transaction count, the
 * throughput and the latest test value. Connection parameters come from a ConfigInfo in the launch
 * context or, when started from main, from a seven-line parameter file. GUI commands arrive as
 * strings through dispatchEvent, and shared boolean flags coordinate the threads.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import netcharts.chart.NFChart;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * start() below overrides Thread.start() with a trace-only body, so this object never runs as a
 * thread of its own; run() executes only on the "tps" thread that createTPSThread builds around
 * it.
 */
public class DGTestApp extends Thread implements Launchable
{
	/**
	 * Set by dbConnection when the target site is neither primary nor physical standby;
	 * validateTables then checks the unique index.
	 */
	boolean m_bLogical = false;
	VxxTargetCredentials m_creds = null;

	DGTestThreadFrame m_GUI;

	/**
	 * One connection shared by the polling thread, every add and delete worker, and the GUI
	 * actions.
	 */
	OracleConnection m_connection = null;
	OracleConnection m_sysconn = null;
	String l_dbConnectString;
	public int totTxns = 0;
	DGTestAddThread m_rowaddthread = null;
	DGTestDeleteThread m_rowdeletethread = null;
	Thread m_tpsThread;

	boolean m_addsuspended = false;
	boolean m_deletesuspended = false;
	boolean m_suspended = false;
	/**
	 * When true, the polling loop skips overwriting the test-value field; applyTestValue clears
	 * it.
	 */
	public boolean textUpdateInProg = false;
	/**
	 * These hold the started workers so that stopAllThreads can signal them; stopAllThreads
	 * indexes them by m_numaddThreads and m_numdelThreads.
	 */
	Vector alladdThreads = new Vector();
	Vector alldelThreads = new Vector();

	int m_numaddThreads = 1;
	int m_numdelThreads = 1;
	String m_hostName;
	String m_portNumber;
	String m_dbSID;
	String m_userName;
	String m_password;
	String m_role;
	String queryFile;

	/**
	 * m_standalone is set by main and chooses System.exit over destroy on exit. m_primary comes
	 * from the parameter file or the matching SiteInfo.
	 */
	public boolean m_standalone = false;
	public boolean m_primary = true;
	/**
	 * valid gates getTestValue and the start buttons. done ends the polling loop. running enables
	 * throughput sampling. connected releases the waiting tps thread.
	 */
	public boolean valid = false;
	public boolean done = false;
	public boolean running = false;
	public boolean connected = false;

	// Launch Interface members 
	private LaunchContext m_launchContext;
	private LaunchComponent m_launchedFrom;
	private Displayable m_displayable;

	public ConfigInfo m_configInfo = null;
	/**
	 * Highest iterations value last read by getTestValue; applyTestValue increments it to key the
	 * next inserted row.
	 */
	public int m_curIteration = 0;


	/**
	 * The frame receives this app as a back-reference; if building it fails, the stack trace is
	 * printed and m_GUI stays null.
	 */
	public DGTestApp()
	{
		try
		{
			m_GUI = new DGTestThreadFrame(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Rereads the latest row first so that m_curIteration is current before the increment. For
	 * example, if the highest iterations value is 7, the new row is inserted with 8 and the field
	 * text, then committed. On the primary a log switch follows.
	 */
	private void applyTestValue()
	{
		try
		{
			m_GUI.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			VxxtTRACE.out("DGTestApp.applyTestValue: turning off updates");
			// Clearing the flag lets the polling thread refresh the field again.
			textUpdateInProg = false;

			((LWTextComponent)m_GUI.m_statusbar).append(VxxUtil.stbyVtoMsgBundle.getMessage("4057", false) +
			                                            m_GUI.m_tvalue.getText() + "...");
			Statement stmt = m_connection.createStatement();

			getTestValue(stmt);

			m_curIteration++;

			PreparedStatement insert = m_connection.prepareStatement("insert into scott.testvalue values (?,?)");
			insert.setInt(1, m_curIteration);
			insert.setString(2, m_GUI.m_tvalue.getText());
			insert.executeUpdate();
			insert.close();
			stmt.executeQuery("commit");
			((LWTextComponent)m_GUI.m_statusbar).append(VxxUtil.stbyVtoMsgBundle.getMessage("4058", false) + "\n");

			if (m_primary)
			{
				switchLog();
			}
		}
		catch (SQLException e)
		{
			VxxtTRACE.out("DGTestApp: " + e.toString());
			m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4059", false) + e.toString());
		}
		finally
		{
			// The cursor is restored on success and on SQL failure alike.
			m_GUI.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Compares only the first index row returned for SCOTT.TESTVALUE. If there is none, or its
	 * name differs from I_Test_Value ignoring case, a unique index on the Test column is created.
	 * Any error goes to the status area.
	 */
	public void checkUniqueIndex()
	{
		try
		{
			Statement stmt = m_connection.createStatement();
			String query;
			int counter = 0;
			ResultSet rs;
			String indexName = null;
			query = "select index_name from sys.dba_indexes where table_type='TABLE' and table_owner='SCOTT' and TABLE_NAME='TESTVALUE'";
			rs = stmt.executeQuery(query);

			if (rs.next())
			{
				indexName = rs.getString(1);
			}

			if (indexName == null || !indexName.equalsIgnoreCase("I_Test_Value"))
			{
				stmt.executeQuery("CREATE UNIQUE INDEX I_Test_Value  " + "ON scott.TestValue (Test)");
				VxxtTRACE.out("Successfully created unique index on scott.TestValue(test)");
			}
			stmt.close();
		}
		catch (Exception e)
		{
			m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + e.toString());
		}
	}

	public void createTPSThread()
	{
		// run() compares the current thread with this reference, so the thread name has no effect
		// on that check.
		m_tpsThread = new Thread(this, "tps");
		m_tpsThread.start();
	}

	/**
	 * Unregisters from the launcher and disposes the frame and displayable, then drops the launch
	 * references.
	 */
	public void destroy()
	{
		VxxtTRACE.out("DGTestApp:In destroy()");
		m_GUI.setVisible(false);
		if (m_launchedFrom != null)
			m_launchedFrom.removeLaunchedApp(this);
		if (m_displayable != null)
			m_displayable.destroy();
		m_GUI.dispose();
		m_launchContext = null;
		m_launchedFrom = null;
	}

	/**
	 * Each command is compared independently, and unknown strings are ignored. START disables
	 * start and options, then starts the workers; STOP re-enables them and stops every worker.
	 */
	public void dispatchEvent(String event)
	{
		VxxtTRACE.out("Dispatching " + event);
		if (event.equals("START"))
		{
			// running is set before the workers start, so the next poll begins measuring
			// throughput.
			running = true;
			((LWComponent)m_GUI.m_bstartadd).setEnabled(false);
			((LWComponent)m_GUI.m_bstopadd).setEnabled(true);
			((LWComponent)m_GUI.m_bOptions).setEnabled(false);
			startRowAdd();
		}
		if (event.equals("OPTIONS"))
		{
			m_GUI.showOptions();
		}
		if (event.equals("APPLY"))
		{
			applyTestValue();
		}
		if (event.equals("LOG SWITCH"))
		{
			switchLog();
		}
		if (event.equals("SETUP"))
		{
			setup();
		}
		if (event.equals("STOP"))
		{
			((LWComponent)m_GUI.m_bstartadd).setEnabled(true);
			((LWComponent)m_GUI.m_bstopadd).setEnabled(false);
			((LWComponent)m_GUI.m_bOptions).setEnabled(true);
			running = false;
			stopAllThreads();
		}
		if (event.equals("EXIT"))
		{
			exitApplication();
		}
	}

	/**
	 * The connection is made on its own thread. Starting the tps thread immediately is harmless
	 * because run() waits for connected.
	 */
	public void doConnect()
	{
		new ConnectThread();
		createTPSThread();
	}

	/**
	 * Workers are stopped before the connection they share is closed, and done is set before the
	 * tps thread is stopped.
	 */
	public void exitApplication()
	{
		try
		{
			stopAllThreads();

			if (m_connection != null)
			{
				m_connection.close();
			}

			if (m_tpsThread != null)
			{
				done = true;
				m_tpsThread.stop();
			}

		}
		catch (Exception ex)
		{
			m_GUI.appendStatus(ex.toString());
		}

		if (m_standalone)
			System.exit(0);
		else
			destroy();
	}

	public String getConfigName()
	{
		if (m_configInfo != null)
			return m_configInfo.getName();
		else
			return "";
	}

	public String getDisplayName()
	{
		return VxxUtil.stbyVtoMsgBundle.getMessage("4056", false);
	}

	public Displayable getDisplayableComponent()
	{
		return m_displayable;
	}

	/**
	 * Returns the test column of the row with the largest iterations value and records that value.
	 * It returns an empty string when setup has not marked the tables valid, when the table is
	 * empty, or when the query fails; a failure is also reported to the status area.
	 */
	public String getTestValue(Statement stmt) throws SQLException
	{
		if (! valid)
		{
			VxxtTRACE.out("getTestValue: setup not done!");
			return "";
		}

		try
		{
			String tval = null;
			ResultSet rs;
			rs = stmt.executeQuery("select test,iterations from scott.testValue where iterations = (select max(iterations) from scott.testValue)");

			if (rs.next())
			{
				m_curIteration = rs.getInt(2);
				tval = rs.getString(1);
			}
			else
			{
				tval = "";
			}
			return tval;
		}
		catch (Exception e)
		{
			m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + e.toString());
			return "";
		}
	}

	/**
	 * Sums the single progress row's counters; for example, inserts 120 and deletes 80 give "200".
	 * The inserts value is read before the second query because re-executing a Statement closes
	 * its previous ResultSet. With no row, getInt on the unpositioned result throws SQLException
	 * to the caller.
	 */
	public String getTransactions(Statement stmt) throws SQLException
	{
		ResultSet rs = stmt.executeQuery("select inserts from scott.progress");
		rs.next();
		int inserts = rs.getInt(1);
		ResultSet rs2 = stmt.executeQuery("select deletes from scott.progress");
		rs2.next();
		int deletes = rs2.getInt(1);
		return Integer.toString(inserts + deletes);
	}

	public void init()
	{
		VxxtTRACE.out("DGTestApp:in init...");
	}

	/**
	 * Sets the target, then asks the launcher to instantiate this class by name; reflective
	 * failures are only traced.
	 */
	public void launch(String targetHostName)
	{
		try
		{
			m_launchContext.targetIdentifier = targetHostName;
			m_launchedFrom.launchApplication("oracle.sysman.vto.standby.DGTestApp");
		}
		catch (ClassNotFoundException cnfe)
		{
			VxxtTRACE.out("DGTestApp: ClassNotFoundException: " + cnfe.getMessage());
		}
		catch (IllegalAccessException iae)
		{
			VxxtTRACE.out("DGTestApp: IllegalAccessException: " + iae.getMessage());
		}
		catch (InstantiationException ie)
		{
			VxxtTRACE.out("DGTestApp: InstantiationException: " + ie.getMessage());
		}
	}

	/**
	 * With no launch context, m_configInfo stays null, so ConnectThread reads the parameter file.
	 */
	public static void main(String[] args) throws SQLException
	{
		VxxtTRACE.traceEnabled(true);
		DGTestApp mainapp = new DGTestApp();
		mainapp.m_standalone = true;
		mainapp.m_GUI.setVisible(true);
		mainapp.doConnect();
	}

	/**
	 * Reads up to seven lines, in this order: host, port, SID, user, password, role and database
	 * type. Lines past the seventh are ignored.
	 */
	private void readQuery(String qfname)
	{
		try
		{
			BufferedReader qreader = new BufferedReader(new FileReader(qfname));

			String[] params = new String[7];
			String textLine = null;

			for (int j = 0; j < 7; j++)
			{
				if ((textLine = qreader.readLine()) != null)
					params[j] = textLine;
			}

			/*
			 *the first lines of the text file hold the connect parameters and the database type
			 */
			m_hostName = params[0];
			m_portNumber = params[1];
			m_dbSID = params[2];
			m_userName = params[3];
			m_password = params[4];
			m_role = params[5];

			// Any type except "standby" keeps m_primary true. A file shorter than seven lines
			// leaves this null, and the NullPointerException propagates to dbConnection's catch.
			String type = params[6];
			m_primary = true;
			if (type.equals("standby")) m_primary = false;

			// The password is written to the trace as asterisks.
			VxxtTRACE.out("DGTestApp:" + params[0] + " " + params[1] + " " + params[2] + " " + params[3] +
			              " " + "****" + " " + params[5] + " " + params[6]);

		}
		catch (FileNotFoundException e)
		{
			VxxtTRACE.out("DGTestApp:" + e.toString());
		}
		catch (IOException ie)
		{
			VxxtTRACE.out("DGTestApp:" + ie.toString());
		}
	}

	/**
	 * On the primary, while running, each five-second sample turns the transaction count into a
	 * rate. On a standby, each cycle refreshes the test value and the count, and an SQL error ends
	 * the loop.
	 */
	public void run()
	{
		double ttps, ttpsrd;
		int numrows = 1;
		int current_nrows = 0;
		double cur_iter = 0;
		ttps = 0;
		Object rs = null;

		if (m_tpsThread == Thread.currentThread())
		{
			try
			{
				// Wait for the connection
				while (! connected && ! done)
				{
					Thread.sleep(1000);
				}
				Statement stmt = m_connection.createStatement();
				String l_tval = null;

				try
				{
					l_tval = getTestValue(stmt);

					if (! textUpdateInProg)
					{
						((LWTextComponent)m_GUI.m_tvalue).setText(l_tval);
					}
					else
						VxxtTRACE.out("DGTestThreadFrame: skipping update...");
				}
				catch (SQLException e)
				{
					m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + e.toString());
				}

				while (! done)
				{
					if (m_primary)
					{
						Thread.sleep(5000);

						if (running)
						{
							ttps = 0;
							numrows = Integer.parseInt((getTransactions(stmt)));
							m_GUI.m_trowsdisplayed.setText(String.valueOf(numrows));
							// The scaled difference over five seconds gives the rate. For example,
							// counts of 200 and then 260 become 2000 and 2600, giving (2600 -
							// 2000) / 5.0 = 120.0.
							numrows *= 10;

							// The first sample only sets the baseline. Only positive rates are
							// shown and appended to the chart.
							if (current_nrows > 0)
							{
								ttps = (numrows - current_nrows) / 5.0;

								if (ttps > 0)
								{
									m_GUI.m_ttps.setText(Double.toString(ttps));
									int tps = DGTestAddThread.tpscntr + DGTestDeleteThread.tpscntr;
									((NFChart)m_GUI.bar).loadParams("AppendDataSet1 =" + ttps + ";" + "Update;");
								}
							}

							// The baseline moves on every sample, including those whose rate was
							// not shown.
							current_nrows = numrows;
						} // if running...
					}
					else
					{
						try
						{
							Thread.sleep(5000);
							l_tval = getTestValue(stmt);

							if (! textUpdateInProg)
							{
								((LWTextComponent)m_GUI.m_tvalue).setText(l_tval);
							}
							else
								VxxtTRACE.out("DGTestThreadFrame.run: skipping update...");
							m_GUI.m_trowsdisplayed.setText(getTransactions(stmt));

						}
						catch (SQLException e)
						{
							if (m_primary)
							{
								m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + e.toString());
								Thread.sleep(2000);
							}
							else
							{
								m_GUI.appendStatus(e.toString());
								// Leaving the loop ends polling for this standby session.
								break;
							}
						}
					}
				}
			}
			catch (Exception e)
			{
				m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + e.toString());
			}
		} // if current thread check...
	}

	public void setLaunchComponent(LaunchComponent comp)
	{
		m_launchedFrom = comp;
	}

	/**
	 * Takes the configuration and credentials from the context, and connects only when a
	 * configuration is present.
	 */
	public void setLaunchContext(Object context)
	{
		m_launchContext = (LaunchContext)context;
		if (m_launchContext != null)
		{
			m_configInfo = (ConfigInfo)m_launchContext.data;
			m_creds = (VxxTargetCredentials)m_launchContext.credentials;
		}
		if (m_configInfo != null)
		{
			String hostname = m_launchContext.targetIdentifier;
			m_configInfo.getPrimary();
			VxxtTRACE.out("DGTestApp:Connecting to " + hostname);
			m_GUI.setTitle(VxxUtil.stbyVtoMsgBundle.getMessage("4056", false) +
			               " : " + hostname);
			doConnect();
		}
	}

	/**
	 * Looks for the script under DEV_ORACLE_HOME, then ORACLE_HOME, then an empty prefix. After
	 * executeScript returns, the tables are marked valid and start/stop is enabled.
	 */
	private void setup()
	{
		m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4082", false));
		String oh = System.getProperty("DEV_ORACLE_HOME", null);
		if (oh == null)
			oh = System.getProperty("ORACLE_HOME", "");
		String sl = System.getProperty("file.separator");
		String scriptFile = oh + sl + "sysman" + sl + "admin" + sl +
		                    "standbytst.sql";
		DGTestScriptExecutor sr = new DGTestScriptExecutor();
		sr.executeScript(scriptFile, this);
		valid = true;
		m_GUI.checkStartStop(valid);
	}

	public void start()
	{
		VxxtTRACE.out("DGTestApp:in start...");
	}

	/**
	 * Starts m_numaddThreads add workers on the shared connection, records each one, then starts
	 * the delete workers.
	 */
	public void startRowAdd()
	{
		Thread t;

		for (int i = 0; i < m_numaddThreads; i++)
		{
			t = new DGTestAddThread(m_connection, m_GUI);
			alladdThreads.addElement(t);
			t.start();
		}

		m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4046", false) + m_numaddThreads);
		startRowDelete();
	}

	public void startRowDelete()
	{
		Thread t;

		for (int i = 0; i < m_numdelThreads; i++)
		{
			t = new DGTestDeleteThread(m_connection, m_GUI);
			alldelThreads.addElement(t);
			t.start();
		}

		m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4047", false) + m_numdelThreads);
	}

	/**
	 * Walks each vector from its highest index down to zero. It sends a stop request, removes the
	 * worker and waits 200 ms per worker; an interrupt during that wait is passed on to the
	 * worker.
	 */
	private void stopAllThreads()
	{
		DGTestAddThread t1 = null;
		DGTestDeleteThread t2 = null;

		if (! alladdThreads.isEmpty())
		{
			int counter = m_numaddThreads;

			while (counter > 0)
			{
				counter--;
				t1 = (DGTestAddThread)alladdThreads.elementAt(counter);
				t1.stopRequest();
				alladdThreads.removeElement(t1);
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException e)
				{
					t1.interrupt();
				}
				t1 = null;
			}
		}

		if (! alldelThreads.isEmpty())
		{
			int counter = m_numdelThreads;

			while (counter > 0)
			{
				counter--;
				t2 = (DGTestDeleteThread)alldelThreads.elementAt(counter);
				t2.stopRequest();
				alldelThreads.removeElement(t2);
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException e)
				{
					t2.interrupt();
				}
				t2 = null;
			}
		}
	}

	/**
	 * Does nothing without a connection. Otherwise it issues ALTER SYSTEM SWITCH LOGFILE and
	 * reports any error.
	 */
	public void switchLog()
	{
		try
		{
			if (m_connection == null)
			{
				VxxtTRACE.out("DGTestApp:switchLog - no connection. ");
				return;
			}
			((LWTextComponent)m_GUI.m_statusbar).append(VxxUtil.stbyVtoMsgBundle.getMessage("4060", false));
			Statement stmt = m_connection.createStatement();
			stmt.executeQuery("alter system switch logfile");

			((LWTextComponent)m_GUI.m_statusbar).append(VxxUtil.stbyVtoMsgBundle.getMessage("4058", false) + "\n");
			stmt = null;
		}
		catch (SQLException e)
		{
			VxxtTRACE.out("DGTestApp: " + e.toString());
			m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4061", false) + e.toString());
		}
	}

	/**
	 * Acts only when connected. valid is cleared and start is disabled while the progress table is
	 * read. Success marks the tables valid and runs the primary, physical or logical checks.
	 * Failure leaves valid false and shows a primary or standby message.
	 */
	public void validateTables()
	{

		VxxtTRACE.out("validateTables...");
		if (connected)
		{
			valid = false;
			m_GUI.checkStartStop(valid);
			m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4049", false));

			try
			{
				String numrows = getTransactions(m_connection.createStatement());
				m_GUI.m_trowsdisplayed.setText(numrows);
				valid = true;
				m_GUI.appendStatus(numrows + VxxUtil.stbyVtoMsgBundle.getMessage("4050", false));
				if (! m_primary)
				{
					if (m_bLogical)
					{
						m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4193", false));
						VxxtTRACE.out("DGTestApp: checking for unique index... ");
						checkUniqueIndex();
					}
					else
						m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4052", false));
				}
				else
				{
					m_GUI.putStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4073", false));
				}
				m_GUI.checkStandby(m_primary);
				m_GUI.checkStartStop(valid);
			}

			catch (SQLException e)
			{
				VxxtTRACE.out("DGTestApp: " + e.toString());
				m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4053", false));
				if (m_primary)
				{
					m_GUI.putStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4054", false));
				}
				else
				{
					m_GUI.checkStandby(m_primary);
					m_GUI.checkStartStop(valid);
				}
			}
		}
		else
			m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4048", false));
	}

/**********************Inner Class**********************************************/
	private class ConnectThread
	   implements Runnable
	{
		/**
		 * Construction alone starts the connection work on a new thread.
		 */
		public ConnectThread()
		{
			new Thread(this).start();
		}

		/**
		 * With a configuration, it uses the site whose name equals the launch target, setting the
		 * primary and logical flags, the TNS address and the credentials. Without one, it builds a
		 * descriptor from the file values. A sysdba role tries the OCI driver with internal_logon
		 * and falls back to thin; other roles use thin with user and password.
		 */
		public void dbConnection()
		{
			String s = null;
			try
			{
				Object[] arguments = new Object[3];
				DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());

				if (m_configInfo != null)
				{
					for (Enumeration e = m_configInfo.getSiteList(); e.hasMoreElements();)
					{
						SiteInfo si = (SiteInfo)e.nextElement();

						// If no site matches, m_role stays null, and the role check throws into
						// the catch below, which reports a failed connection.
						if (si.getName().equals(m_launchContext.targetIdentifier))
						{
							if (si.isPrimary())
							{
								VxxtTRACE.out("DGTestApp:Launch mode: getting primary DB info...");
								m_primary = true;
							}
							else
							{
								if (si.isPhysicalStandby())
									VxxtTRACE.out("DGTestApp:Launch mode: getting physical readonly standby DB info...");
								else
								{
									VxxtTRACE.out("DGTestApp:Launch mode: getting logical standby DB info...");
									m_bLogical = true;
								}
								m_primary = false;
							}
							l_dbConnectString = si.getTNSAddr();
							m_hostName = si.getHostName();
							m_dbSID = si.getInstanceName();
							m_userName = m_creds.username;
							m_password = m_creds.password;
							m_role = m_creds.role;
						}
					}
				}
				else
				{
					queryFile = "oracle/sysman/vto/standby/DGTestConnectionParams.txt";
					readQuery(queryFile);

					/*Create host , SID strings*/
					l_dbConnectString =
					   "(DESCRIPTION=(ADDRESS=(HOST="
					   + m_hostName + ")"
					   + "(PROTOCOL=tcp)(PORT=" + m_portNumber + "))"
					   + "(CONNECT_DATA=(SID=" + m_dbSID + ")))";
				}
				m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4043", false) + l_dbConnectString);

				/*Connect to the DB using JDBC*/

				if (m_role.equalsIgnoreCase("sysdba"))
				{
					Properties info = new Properties();
					info.put("user", m_userName);
					info.put("password", m_password);
					info.put("internal_logon", m_role);
					try
					{
						VxxtTRACE.out("Connecting using oci jdbc...");
						m_connection = (OracleConnection)DriverManager.getConnection("jdbc:oracle:oci8:@" + l_dbConnectString, info);
					}
					catch (SQLException ef)
					{
						// Keeping the OCI error means that, if the thin attempt also fails, the
						// report shows this first error instead.
						s = ef.toString();
						VxxtTRACE.out("Reconnecting using thin jdbc...");
						m_connection = (OracleConnection)DriverManager.getConnection("jdbc:oracle:thin:@" + l_dbConnectString, info);
					}
				}
				else
				{
					m_connection =
					   (OracleConnection)DriverManager.getConnection ("jdbc:oracle:thin:@" + l_dbConnectString, m_userName, m_password);
				}
				arguments[0] = m_hostName;
				arguments[1] = m_dbSID;
				arguments[2] = m_userName;
				String message = VxxUtil.stbyVtoMsgBundle.getMessage("4044", false, arguments);
				m_GUI.appendStatus(message);
				((LWComponent)m_GUI.m_setup).setEnabled(true);
				((LWComponent)m_GUI.m_bswitchlog).setEnabled(true);
				// Set last, so the tps thread proceeds only after the connection and buttons are
				// ready.
				connected = true;
			}
			catch (Exception e)
			{
				String s1 = e.toString();
				if (s != null)
					s1 = s.toString();
				m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4045", false) + '\n' + s1);

			}
		}

		/**
		 * Start/stop and standby controls are disabled before connecting; validateTables then runs
		 * only if the connection succeeded.
		 */
		public void run()
		{
			m_GUI.checkStartStop(false);
			m_GUI.checkStandby(false);
			dbConnection();
			validateTables();
			VxxtTRACE.out("Connect thread done...");
		}
	}
}
