package oracle.sysman.vtm.dgData;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.vtd.VtdClass;

import org.junit.Test;

public class VtmClassDataTest
{
    /**
     * A class with subclasses but no chart list of its own still lists its subclasses' displays.
     */
    @Test
    public void nonLeafWithNoChartListListsTheSubclassDisplays() throws Exception
    {
        final VtdClass child = new VtdClass();
        final Vector childDisplays = new Vector();
        childDisplays.addElement(null);   // one display; its contents are not read here
        new VtmClassData(child)
        {
            public Vector getDisplays() { return childDisplays; }
        };
        VtdClass parent = new VtdClass()
        {
            public Vector getCharts() { return null; }
            public Vector getClasses() { Vector v = new Vector(); v.addElement(child); return v; }
        };
        parent.setEndNode(false);
        VtmClassData data = new VtmClassData(parent);
        assertEquals(1, data.getDisplays(true).size());
        assertEquals(1, data.getDisplays(false).size());
    }
}
