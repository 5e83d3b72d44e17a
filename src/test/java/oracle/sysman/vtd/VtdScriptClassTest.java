package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VtdScriptClassTest
{
    /**
     * A script class with no resources yet gives an empty resource list, so its chart's info can
     * be built (with no resource lines).
     */
    @Test
    public void chartInfoOfAClassWithNoResources()
    {
        VtdScriptChart chart = new VtdScriptChart();
        chart.setClassV(new VtdScriptClass());
        assertEquals("false", chart.getInfo().getProperty("SHOW_STATE"));
    }
}
