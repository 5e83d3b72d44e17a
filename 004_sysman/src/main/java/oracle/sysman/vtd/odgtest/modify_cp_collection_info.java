/*
 * Changes the data gatherer's CP collection count and units from two arguments and shows the
 * effect. execute connects through connect_test, prints the current settings, sends the new ones,
 * then prints again. getCurrentCollectionInfo must run before sendCollectionInfo, because it
 * creates the m_collectInfo object that sendCollectionInfo edits and sends.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Vector;

import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;

class modify_cp_collection_info extends oemcptest {

	VtdCollectInformation m_collectInfo;
	VtdService m_service;
	Vector m_state;
	int m_cp_collectcount;
	String m_cp_setcollectunits;

	boolean execute() {
		TESTOUT("modify_cp_collection_info starting...");

		// check usage
		if( m_testArgs == null || m_testArgs.length != 2) {
			TESTOUT(0, "usage; modify_cp_collection_info <collect count> <collect units>", true);
			return false;
		}

		// A non-numeric count makes Integer.parseInt throw NumberFormatException.
		m_cp_collectcount = Integer.parseInt(m_testArgs[0]);
		m_cp_setcollectunits = m_testArgs[1];

		connect_test connectTest = (connect_test)executeTest(
			"connect_test",
			new String[] { "true" },
			true);

		m_service = connectTest.getService();

		// Besides printing, this first call fills m_collectInfo; without it sendCollectionInfo
		// would have no object to update.
		if( !getCurrentCollectionInfo() )
			return false;
		if( !sendCollectionInfo() )
			return false;
		if( !getCurrentCollectionInfo() )
			return false;

		return true;
	}

	boolean getCurrentCollectionInfo() {

		m_state = new Vector();

		try {
			// The state vector filled by GetCPState is the input GetCollectInformation reads from.
			m_service.getDataGatherer().GetCPState(m_state);
		}
		catch(VtdException e) {
			TESTOUT(0, "modify_cp_collection_info.getCurrentCollectionInfo ERROR: " + e.toString(), true);
			return false;
		}

		m_collectInfo = new VtdCollectInformation();

		try {
			m_service.getDataGatherer().GetCollectInformation(m_collectInfo,m_state);
		}
		catch(VtdException e) {
			TESTOUT(0, "modify_cp_collection_info.getCurrentCollectionInfo ERROR: " + e.toString(), true);
			return false;
		}

		TESTOUT ("Current Collection Info");
		TESTOUT(" Collection units Raw         = "  + m_collectInfo.getCollectUnitsRaw());
		TESTOUT(" Collection units             = " + m_collectInfo.getCollectUnits());
		TESTOUT(" Collection Count             = " +  m_collectInfo.getCollectCount());
		TESTOUT(" Collection seconds           = " +   m_collectInfo.getCollectSeconds());

		return true;
	}

	boolean sendCollectionInfo() {
		m_collectInfo.setCollectCount(m_cp_collectcount);
		// Unit names are matched case-insensitively, each mapped to the integer code passed to
		// setCollectUnits. An unknown name returns false before anything is sent, although the
		// count has already been set locally.
		if ( m_cp_setcollectunits.equalsIgnoreCase("BASE") ) m_collectInfo.setCollectUnits(0);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("SECOND") ) m_collectInfo.setCollectUnits(-2);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("MINUTE") ) m_collectInfo.setCollectUnits(-1);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("HOUR") ) m_collectInfo.setCollectUnits(1);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("DAY") ) m_collectInfo.setCollectUnits(2);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("WEEK") ) m_collectInfo.setCollectUnits(3);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("MONTH") ) m_collectInfo.setCollectUnits(4);
		else if ( m_cp_setcollectunits.equalsIgnoreCase("YEAR") ) m_collectInfo.setCollectUnits(5);
		else {
		    TESTOUT(0,"modify_cp_collection_info.sendCollectionInfo ERROR: invalid LoadUnits",true);
		    return false;
		}

		// Set New collection info
		try {
			m_service.getDataGatherer().SendCollectInformation(m_collectInfo);
		}
		catch(VtdException e) {
			TESTOUT(0,"modify_cp_collection_info.sendCollectionInfo ERROR: " + e.toString(),true);
			return false;
		}

		return true;
	}
}
