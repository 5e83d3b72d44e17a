/*
 * Checks that updateParent builds the job parameters from the generation URL and report name,
 * form-encoding the name in the query.
 */
package oracle.sysman.vt.reporting.tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TriggerReportTaskTest
{
    /** The job's script takes the URL as its first word, so a report name with a space is sent encoded. */
    @Test
    public void triggersAReportWhoseNameHasASpace()
    {
        TriggerReportTask task = new TriggerReportTask();
        task.setGenerationURL("http://localhost:8080/OEMGenerationServlet");
        task.setReportName("Sales Report");
        // updateParent is what fills getParameters. Form encoding turns the space in the name into
        // '+', so the script's first word stays the whole URL.
        task.updateParent();
        assertEquals("http://localhost:8080/OEMGenerationServlet?reportName=Sales+Report&triggeringMode=fromJob",
            task.getParameters());
    }
}
