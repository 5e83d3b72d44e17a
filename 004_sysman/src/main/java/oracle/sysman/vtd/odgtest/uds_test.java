/*
 * Builds a user-defined table chart over a query for each cartridge listed by get_cartridges_test,
 * starts its collection and blocks until test_client has counted ten samples. Three arguments give
 * one resource term; six add a second term with an operation. Any cartridge whose type is not
 * oracle_sysman_database fails the test. The method is synchronized so that wait() can hold this
 * object's monitor, which test_client takes to notify.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdScriptClass;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;

class uds_test extends oemcptest
{

/**
 * Returns true only after every cartridge's chart has reached its sample count; an empty cartridge
 * list returns true at once.
 */
synchronized boolean execute()
{
	String commandName = "";
	String resourceColumn = "";
	int resourceFunction = 0;
	int operator_1=0;
	String columnName1 = "";
	int columnFunction1 = 0;
	int columnFunction2 = 0;
	int operation = 0;
	get_cartridges_test targ = null;
	Vector cartridges;
	VtdCartridge cart;
	Vector colNames;
	VtdScriptResource res;
	VtdScriptResourceTerm resTerm1,resTerm2;
	Vector resList ;
	VtdScriptClass sc;
	VtdScriptChart scriptChartObj;
	VtdChartRuntime cr;
	
	TESTOUT("uds_test.execute : starting");

	// Check for test invocation arguments
	if ( m_testArgs == null )
	{	
		TESTOUT(10,"Usage: uds_test <query> <column name> <function> [<operation> <column name> <function>]",true);
		return false;
	}

	Boolean skip_for_fv = Boolean.FALSE;
	if (m_testArgs.length == 3) {		
		commandName    = m_testArgs[0];
		columnName1    = m_testArgs[1];
		// parseInt failures are not caught here, so a non-numeric function argument escapes as
		// NumberFormatException.
		columnFunction1 = Integer.parseInt(m_testArgs[2]);
	}
	else if (m_testArgs.length == 6) {
		commandName    = m_testArgs[0];
		columnName1    = m_testArgs[1];
		columnFunction1 = Integer.parseInt(m_testArgs[2]);
		operation 		= Integer.parseInt(m_testArgs[3]);
		resourceColumn 	= m_testArgs[4];
		columnFunction2 = Integer.parseInt(m_testArgs[5]);
	}
	else {
		TESTOUT("Usage: uds_test <column name> <function> [<operation> <column name> <function>]");
		return false;
	}
		
	// The returned test object is cast to read its cartridge list.
	targ = (get_cartridges_test) (executeTest("get_cartridges_test", null, true));

	cartridges = targ.getCartridges(); 

	for(int cartidx = 0; cartidx < cartridges.size(); cartidx++)
	{
		cart = (VtdCartridge)cartridges.elementAt(cartidx);

		// Checked per cartridge inside the loop, so a non-database cartridge found late fails only
		// after earlier charts already completed.
		if(cart.getType().compareTo("oracle_sysman_database") != 0){
			TESTOUT(10,"uds_test can only be executed for ODB cartridge",true);
			return false;
		}
		
		colNames = new Vector();
		
		try
		{
			cart.getUDSColumns(commandName, colNames); 
			
			resList = new Vector();
			res = new VtdScriptResource();
			
			//set chart-resource terms
			resTerm1 = new VtdScriptResourceTerm();
			resTerm1.setColumn(columnName1);
			resTerm1.setFunction(columnFunction1);
			// The first term always uses operator 0; the operation argument applies only to the
			// second term.
			resTerm1.setOperator(operator_1);
			res.addResourceTerm(resTerm1);			
			
			if(m_testArgs.length == 6)
			{
				resTerm2 = new VtdScriptResourceTerm();
				resTerm2.setColumn(resourceColumn);
				resTerm2.setFunction(columnFunction2);
				resTerm2.setOperator(operation);
				res.addResourceTerm(resTerm2);
			}
			
			resList.addElement(res);
			sc = new VtdScriptClass();
			
			//set realtime-chart terms
			scriptChartObj = new VtdScriptChart();
			Vector vcharts = new Vector();
			vcharts.addElement(scriptChartObj);
			
			// Resource, class and chart point at each other: resource to class, class to resources
			// and charts, chart back to class.
			res.setLabel("combo");
			res.setId(0);
			res.setClassV(sc);
			sc.setLabel("User Defined Class");
			sc.setId(1001);
			sc.setCartridge(cart);
			sc.setInstances(new Vector());
			sc.setResources(resList);
			sc.setRealTimeCharts(vcharts);
			
			scriptChartObj.setClassV(sc);
			scriptChartObj.setLabel("User Defined Chart");
			scriptChartObj.setScriptCommand(commandName);
			scriptChartObj.setClassChart(true);
			// With flag 0, test_client.OnVarData does not count rows, so only completed varying
			// calls count as samples.
			scriptChartObj.setInstSelFlag(0);
			scriptChartObj.setResSelFlag(0);
			scriptChartObj.isChartGroup(0);
			scriptChartObj.addProperty("CHART_TYPE","TABLE");
			scriptChartObj.addProperty("CHART_TYPE_DEFAULT","TABLE");
			scriptChartObj.addProperty("CHART_ORIENT_DEFAULT","HORIZONTAL");

			//chart runtime object
			cr = new VtdChartRuntime(scriptChartObj);

			// The class was given an empty instance vector, so the chart runs with no instances.
			cr.setChartInstances(sc.getInstances());
			cr.setChartResources(resList);
			cr.setChartParent(null);
			cr.setChartInterval(Vtd.DEFAULT_CHART_INTERVAL); // use the default interval
			// The client ends collection and wakes this thread after 10 samples.
			cr.setChartClient(new test_client(10,cr,this));
			
			// Because this method holds the monitor, the client's synchronized notify blocks until
			// wait() releases it, so the wakeup cannot come before the wait.
			cr.startCollection();			
			// the client notifies this test once enough samples arrived
			wait();
		}
		catch(VtdException v)
		{
			TESTOUT(10,(new StringBuffer("uds_test.execute ERROR:  ").append(v.toString()).toString()),true);
			return false;
		}
		catch(InterruptedException e)
		{
			TESTOUT(10,"InterruptedException ",true);
			return false;
		}
	}

	return true;
}

}
