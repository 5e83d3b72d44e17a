/*
 * Registers the SLR availability report type and its elements with console integration.
 * getRegisteredElements names five element descriptor classes, each tied to the same report type
 * id that getRegisteredReportTypes defines.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.emSDK.client.consoleIntegration.ElementsDataSource;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;

public class SlrElementsDataSource implements ElementsDataSource {
  public ElementDefinition[] getRegisteredElements() {
    
     
    // The array length must match the number of entries: a sixth definition without a larger array
    // would throw ArrayIndexOutOfBoundsException.
    ElementDefinition[] elementDefinitions = new ElementDefinition[5];
    int index = 0;
    // Descriptors are named by fully qualified class-name strings, so a renamed or missing class
    // is not caught at compile time.
    elementDefinitions[index] = new ElementDefinition("oracle.sysman.vt.reporting.element.slr.SlrAvPctElemDesc",new String[]{"oracle_sysman_report_slr_avail"});
    index++;
    elementDefinitions[index] = new ElementDefinition("oracle.sysman.vt.reporting.element.slr.SlrAvDownElemDesc",new String[]{"oracle_sysman_report_slr_avail"});
    index++;
    elementDefinitions[index] = new ElementDefinition("oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemDesc",new String[]{"oracle_sysman_report_slr_avail"});
    index++;    
    elementDefinitions[index] = new ElementDefinition("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemDesc",new String[]{"oracle_sysman_report_slr_avail"});
    index++;
    elementDefinitions[index] = new ElementDefinition("oracle.sysman.vt.reporting.element.slr.SlrAvOverallCigElemDesc",new String[]{"oracle_sysman_report_slr_avail"});
    index++;
    
 
    return elementDefinitions;
  }

  public ReportTypeDefinition[] getRegisteredReportTypes(EMClientRegistry emr) {
    
    ReportTypeDefinition[] reportTypeDefinitions = new ReportTypeDefinition[1];   
    // This id must match the id each element definition lists; the string array gives the target
    // type identifiers for the report, and the emr argument is not used.
    reportTypeDefinitions[0] = new ReportTypeDefinition("oracle_sysman_report_slr_avail","VtReporting","4153",new String[]{"oracle_sysman_database","oracle_sysman_cmanager",
    "oracle_sysman_listener","oracle_sysman_node","oracle_sysman_webserver","oracle_sysman_sap","oracle_sysman_group","oracle_bol_forms","oracle_bol_contextserv","oracle_bol_tcflist",
    "oracle_bol_rpc","oracle_bol_net","oracle_bol_weblistener","oracle_bol_oas"},false);
    
    
    return reportTypeDefinitions;
  }


}
