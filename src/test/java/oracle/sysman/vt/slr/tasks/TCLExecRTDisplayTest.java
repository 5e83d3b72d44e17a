/*
 * Checks that when a TCL task hides its script, its display builds a setup page holding a single
 * label with the display text. The task is the display's own, so it must be set up before init
 * builds the page.
 */
package oracle.sysman.vt.slr.tasks;

import static org.junit.Assert.assertEquals;

import oracle.ewt.lwAWT.LWLabel;

import org.junit.Test;

public class TCLExecRTDisplayTest
{
    @Test
    public void aTaskThatHidesItsScriptShowsOnlyItsDisplayText()
    {
        TCLExecRTDisplay d = new TCLExecRTDisplay();
        TCLExecRT task = (TCLExecRT) d.getTask();
        task.setIndicateThresh("false");
        task.setTimeType("0");
        task.setTCLScript("puts secret");
        task.setShowScript(false);
        task.setDisplayText("Generates the report");
        // Called after the task is set up, because the page is built from the task's settings at
        // this point.
        d.init();
        TCLExecRTSetupPage page = (TCLExecRTSetupPage) ((RTParamPanel) d.getDisplay()).getSetupPage();
        assertEquals(1, page.getComponentCount());
        assertEquals("Generates the report", ((LWLabel) page.getComponent(0)).getText());
    }
}
