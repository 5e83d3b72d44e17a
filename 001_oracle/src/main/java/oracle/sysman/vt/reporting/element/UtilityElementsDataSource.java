/*
 * Tells the console which report element descriptors exist and which report types each may be used
 * in, and defines those report types. getRegisteredElements pairs ten descriptor class names with
 * report type ids. getRegisteredReportTypes builds six definitions, each holding an id, a resource
 * bundle name, a message key and the target types it covers. The element lists refer to report
 * types by the same id strings the second method defines. Both methods fill fixed-size arrays
 * through a running index, so the count constants must match the number of assignments.
 */
package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.ElementsDataSource;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;

/** 
 * UtilityElementsDataSource is responsible for returning the descriptors (properties) of all
 * the elements that are included in Reporting, and for defining the types of reports that 
 * are supported by Reporting
 *
 */
public class UtilityElementsDataSource  implements ElementsDataSource

{
  /**
	 * Return descriptors for all of the elements included in Reporting
	 *
	 * @return ElementDefinition[]  list of element definitions
	 */
  public ElementDefinition[] getRegisteredElements()
  {
    // Ten assignments follow. If one is added without raising this count, an
    // ArrayIndexOutOfBoundsException is thrown; if the count is higher than the assignments, null
    // slots are returned.
    final int ELEM_COUNT = 10;
    ElementDefinition[] elemDefn = new ElementDefinition[ELEM_COUNT];
    int i = 0;
    
    // Prefixed to give fully qualified class names, e.g. ref + "TableElementDescriptor" becomes
    // "oracle.sysman.vt.reporting.element.TableElementDescriptor"; the last entry adds "database."
    // to reach a subpackage.
    String ref = "oracle.sysman.vt.reporting.element.";
    // These two ids match the database and enterprise report types defined in
    // getRegisteredReportTypes.
    String target = "oracle_sysman_report_database";
    String nonDbTarget = "oracle_sysman_report_enterprise";

    /* Table */
    elemDefn[i++] = new ElementDefinition(ref + "TableElementDescriptor", new String[] {target});
    // Like the table element, chart and each-row elements are offered only for the database report
    // type.
    elemDefn[i++] = new ElementDefinition(ref + "ChartElementDescriptor", new String[] {target});
    elemDefn[i++] = new ElementDefinition(ref + "EachRowElementDescriptor", new String[] {target});
    // HTML, Gif and TOC elements are listed for all six defined report types.
    elemDefn[i++] = new ElementDefinition(ref + "HTMLElementDescriptor", 
    	new String[] { target,
    			"oracle_sysman_report_enterprise",
    			"oracle_sysman_report_all_targets",
    			"oracle_sysman_report_group" ,
    			"oracle_sysman_report_node" ,
    			"oracle_sysman_report_listener" ,
    	});
    elemDefn[i++] = new ElementDefinition(ref + "GifElementDescriptor", 
    	new String[] { target,
    			"oracle_sysman_report_enterprise",
    			"oracle_sysman_report_all_targets",
    			"oracle_sysman_report_group" ,
    			"oracle_sysman_report_node" ,
    			"oracle_sysman_report_listener" ,
    	});
    elemDefn[i++] = new ElementDefinition(ref + "TOCElementDescriptor", 
    	new String[] { target,
    			"oracle_sysman_report_enterprise",
    			"oracle_sysman_report_all_targets",
    			"oracle_sysman_report_group" ,
    			"oracle_sysman_report_node" ,
    			"oracle_sysman_report_listener" ,
    	});
    /* Repository reports */
    elemDefn[i++] = new ElementDefinition(ref + "RepChartElementDescriptor",
    									new String[] { nonDbTarget,
                                                     "oracle_sysman_report_all_targets",
                                                     "oracle_sysman_report_group" ,
                                                     "oracle_sysman_report_node" ,
                                                     "oracle_sysman_report_listener" ,
                                                    });
    // Each repository element is listed for every report type except the database one.
    elemDefn[i++] = new ElementDefinition(ref + "RepEachRowElementDescriptor", 
    	new String[] { nonDbTarget,
    			"oracle_sysman_report_all_targets",
    			"oracle_sysman_report_group" ,
    			"oracle_sysman_report_node" ,
    			"oracle_sysman_report_listener" ,
    	});
    elemDefn[i++] = new ElementDefinition(ref + "RepTableElementDescriptor", 
    	new String[] { nonDbTarget,
    			"oracle_sysman_report_all_targets",
    			"oracle_sysman_report_group" ,
    			"oracle_sysman_report_node" ,
    			"oracle_sysman_report_listener" ,
    	});

    /* Database reports */
    elemDefn[i++] = new ElementDefinition(ref + "database.VersionTableElementDescriptor", new String[] {target});
    
    return elemDefn;
  }
  
  /**
	 * Return the types of report supported by Reporting
	 *
	 * @return ReportTypeDefinition[]  report type definitions for Reporting
	 */
	  public ReportTypeDefinition[] getRegisteredReportTypes(EMClientRegistry registry)
	  {
	    // The service types are read from the registry on each call, so the all-targets type
	    // reflects the registry at that moment.
	    Vector serviceTypes = registry.getServiceTypes();
	    // Six definitions follow: database, enterprise, all targets, node, group and listener.
	    final int REPORT_COUNT = 6;
	    ReportTypeDefinition[] reportTypes = new ReportTypeDefinition[REPORT_COUNT];
	    int i = 0;
	    
	    // Bundle name passed to every definition, together with a message key that identifies its
	    // description text.
	    String reportDescRes = "VtReporting";
	    reportTypes[i++] = new ReportTypeDefinition("oracle_sysman_report_database", reportDescRes, "4150", 
                                                    new String[] { "oracle_sysman_database" });
	    // This is the only definition that uses the overload with a trailing boolean. Its target
	    // list holds a single empty string.
	    reportTypes[i++] = new ReportTypeDefinition("oracle_sysman_report_enterprise", reportDescRes, "4151", new String[] {""}, false);
	    String[] serviceTypeStrings = new String[serviceTypes.size()];
	    // Vector.copyInto throws ArrayStoreException if any service type is not a String.
	    serviceTypes.copyInto(serviceTypeStrings);
	    reportTypes[i++] = new ReportTypeDefinition("oracle_sysman_report_all_targets", reportDescRes, "4155",serviceTypeStrings);
	    reportTypes[i++] = new ReportTypeDefinition("oracle_sysman_report_node", reportDescRes, "4157", new String[] { "oracle_sysman_node" });
	    reportTypes[i++] = new ReportTypeDefinition("oracle_sysman_report_group", reportDescRes, "4158", new String[] { "oracle_sysman_group" });
	    reportTypes[i++] = new ReportTypeDefinition("oracle_sysman_report_listener", reportDescRes, "11000", new String[] { "oracle_sysman_listener" });

    return reportTypes;
  }


}
