/*
 * Declares eight report element descriptor classes and the one report type they belong to. Each
 * element is named by its fully qualified class name and registered under the report type id that
 * getRegisteredReportTypes also declares, so the two lists are linked only by that shared string.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.emSDK.client.consoleIntegration.ElementsDataSource;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;

/**
 * Both methods return fixed lists and read no state, so each call builds fresh arrays.
 */
public class SlrRtElementsDataSource implements ElementsDataSource
{
    /**
     * Return the list of elements supported by the SLR RT report.
     */
    public ElementDefinition[] getRegisteredElements()
    {
        // The array length must equal the number of entries written through i: adding a ninth
        // element without raising the 8 throws ArrayIndexOutOfBoundsException, and removing one
        // leaves a null last entry.
        ElementDefinition[] elementList = new ElementDefinition[ 8 ];
        int i = 0;
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtCSResponseElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtHistByServDetElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtExcepTimelineElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtTimelineElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});
        elementList[i++] =
            new ElementDefinition(
                "oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemDesc",
                new String[] {"oracle_sysman_report_slr_rt"});

        return elementList;
    }

    /*
     * Return the list of ReportTypeDefinitions supported by the SLR RT Report.
     */
    public ReportTypeDefinition[] getRegisteredReportTypes(
        EMClientRegistry oms)
    {
        // The id must equal the string each element above is registered under; the oms argument is
        // not used to build the list.
        ReportTypeDefinition[] typeList = new ReportTypeDefinition[ 1 ];
        typeList[0] =
            new ReportTypeDefinition(
                "oracle_sysman_report_slr_rt",
                "VtReporting",
                "4152",
                new String[] {
                    "oracle_sysman_webserver"},
                false
                );
        return typeList;
    }
}
