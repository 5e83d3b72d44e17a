/*
 * Runs an exchange of capacity-planning settings with a data gatherer over a CP-client connection
 * made by connect_test. execute parses six arguments: a user/password@service login, then load
 * count, load units, load seconds, collect count and collect units. It then calls getInfo,
 * sendLoadInfo, sendCollectInfo and getInfo again. The fields are shared state across these steps:
 * getInfo fills m_state, m_loadInfo and m_collectInfo, and the send methods change those objects
 * in place and pass them back to the data gatherer.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdService;

class exchange_cp_data_test extends oemcptest
{
	VtdLoadInformation m_loadInfo;
	VtdCollectInformation m_collectInfo;
	VtdService m_service;
	Vector m_state;
	Vector m_cpRequests;
	String m_cp_username;
	String m_cp_password;
	String m_cp_service;
	int m_cp_loadcount;
	String m_cp_loadunits;
	int m_cp_loadseconds;
	int m_cp_collectcount;
	String m_cp_setcollectunits;

	boolean execute()
	{
		TESTOUT("exchange_cp_data_test starting...");

		connect_test connectTest = null;
		// connect_test runs with "true", so the connection is always a CP client.
		connectTest = (connect_test)executeTest("connect_test", new String[] {"true"}, true);
		m_service = connectTest.getService();

		//Parse username, password and service from the first arg (user/password@service)
		StringTokenizer st = new StringTokenizer(m_testArgs[0], "/@");
		if(st.hasMoreTokens())
			m_cp_username = st.nextToken();
		if(st.hasMoreTokens())
			m_cp_password = st.nextToken();
		if(st.hasMoreTokens())
			m_cp_service = st.nextToken().toUpperCase();

		//Get other arguments: loadcount, loadunits, loadseconds, collectcount, setcollectunits
		m_cp_loadcount = Integer.parseInt(m_testArgs[1]);
		m_cp_loadunits = m_testArgs[2];
		m_cp_loadseconds = Integer.parseInt(m_testArgs[3]);
		m_cp_collectcount = Integer.parseInt(m_testArgs[4]);
		m_cp_setcollectunits = m_testArgs[5];

		// getInfo must run before the send methods, because they update the load and collect
		// objects it creates. The last getInfo re-reads the state after both sends.
		if(!getInfo())
			return(false);

		if(!sendLoadInfo())
			return(false);

		if(!sendCollectInfo())
			return(false);

		if(!getInfo())
			return(false);

		return(true);
	}

	/**
	 * Reads the CP state first, because the load information, collect information and request
	 * queries each take m_state as input. Each step builds a new object, so earlier results are
	 * replaced, and the first VtdException stops the chain with false.
	 */
	boolean getInfo()
	{
		m_state = new Vector();

		try
		{
			m_service.getDataGatherer().GetCPState(m_state);
		}
		catch (VtdException e)
		{
			TESTOUT(0, "exchange_cp_data_test.getInfo" +
			" ERROR: " + e.toString(), true);
			return (false);
		}

		m_loadInfo = new VtdLoadInformation();

		try
		{
			m_service.getDataGatherer().GetLoadInformation(
				m_loadInfo, m_state);
		}
		catch (VtdException e)
		{
			TESTOUT(0, "exchange_cp_data_test.getInfo" +
			" ERROR: " + e.toString(), true);
			return (false);
		}

		Vtd.TRACE("  * creating VtdCollectInformation object");
		m_collectInfo = new VtdCollectInformation();

		try
		{
			m_service.getDataGatherer().GetCollectInformation(m_collectInfo , m_state);
		}
		catch (VtdException e)
		{
			TESTOUT(0, "exchange_cp_data_test.getInfo" +
			" ERROR: " + e.toString(), true);
			return (false);
		}

		m_cpRequests = new Vector();

		try
		{
			m_service.getDataGatherer().GetRequests(m_cpRequests, m_state);
		}
		catch (VtdException e)
		{
			TESTOUT(0, "exchange_cp_data_test.getInfo" +
			" ERROR: " + e.toString(), true);
			return (false);
		}

		return (true);
	}

	boolean sendCollectInfo()
	{
		m_collectInfo.setCollectCount(m_cp_collectcount);
		//Set collect units
		if(m_cp_setcollectunits.equalsIgnoreCase("BASE"))
			m_collectInfo.setCollectUnits(0);
		else if(m_cp_setcollectunits.equalsIgnoreCase("HOUR"))
			m_collectInfo.setCollectUnits(1);
		else if(m_cp_setcollectunits.equalsIgnoreCase("DAY"))
			m_collectInfo.setCollectUnits(2);
		else if(m_cp_setcollectunits.equalsIgnoreCase("WEEK"))
			m_collectInfo.setCollectUnits(3);
		else if(m_cp_setcollectunits.equalsIgnoreCase("MONTH"))
			m_collectInfo.setCollectUnits(4);
		else if(m_cp_setcollectunits.equalsIgnoreCase("YEAR"))
			m_collectInfo.setCollectUnits(5);
		else
		{
			TESTOUT(0, "exchange_cp_data_test.sendCollectInfo" +
			" ERROR: invalid LoadUnits", true);
			return (false);
		}

		try
		{
			m_service.getDataGatherer().SendCollectInformation(m_collectInfo);
		}
		catch (VtdException e)
		{
			TESTOUT(0, "exchange_cp_data_test.sendCollectInfo" +
			" ERROR: " + e.toString(), true);
			return (false);
		}

		return (true);
	}

	boolean sendLoadInfo()
	{
		//Set username password service
		m_loadInfo.Username(m_cp_username);
		m_loadInfo.Password(m_cp_password);
		m_loadInfo.Service(m_cp_service);

		//Set load count
		m_loadInfo.setLoadCount(m_cp_loadcount);

		//Set load units
		if(m_cp_loadunits.equalsIgnoreCase("BASE"))
			m_loadInfo.setLoadUnits(0);
		else if(m_cp_loadunits.equalsIgnoreCase("HOUR"))
			m_loadInfo.setLoadUnits(1);
		else if(m_cp_loadunits.equalsIgnoreCase("DAY"))
			m_loadInfo.setLoadUnits(2);
		else if(m_cp_loadunits.equalsIgnoreCase("WEEK"))
			m_loadInfo.setLoadUnits(3);
		else if(m_cp_loadunits.equalsIgnoreCase("MONTH"))
			m_loadInfo.setLoadUnits(4);
		else if(m_cp_loadunits.equalsIgnoreCase("YEAR"))
			m_loadInfo.setLoadUnits(5);
		else
		{
			TESTOUT(0, "exchange_cp_data_test.sendLoadInfo" +
			" ERROR: invalid LoadUnits", true);
			return (false);
		}

		//Set load seconds from test
		if(m_cp_loadseconds < 0)
		{
			Date curTime = new Date();
			int cur_time_seconds = (int)(curTime.getTime() / 1000L);
			int new_cp_seconds = cur_time_seconds;
			m_loadInfo.setNextLoadSeconds(new_cp_seconds);
		}
		else
			m_loadInfo.setNextLoadSeconds(m_cp_loadseconds);

		try
		{
			if( m_service == null) {
                                Vtd.TRACE("** service is null **");
                        }

                        if( m_service.getDataGatherer() == null) {
                                Vtd.TRACE("** dg is null **");
                        }
			m_service.getDataGatherer().SendLoadInformation(m_loadInfo);
		}
		catch (VtdException e)
		{
			TESTOUT(0, "exchange_cp_data_test.sendLoadInfo" +
			" ERROR: " + e.toString(), true);
			return (false);
		}

		return (true);
	}
}
