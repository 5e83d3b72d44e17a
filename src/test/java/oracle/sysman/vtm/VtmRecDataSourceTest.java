/*
 * Checks that onRecStatusChange finds the row whose filename column equals the recording's file
 * name and writes the recording status into that row's status column only.
 */
package oracle.sysman.vtm;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

import org.junit.Test;

public class VtmRecDataSourceTest
{
    @Test
    public void statusChangeUpdatesTheRowWithTheSameFilename()
    {
        VtmRecDataSource source = new VtmRecDataSource(6, 2);
        // Each new String is a distinct object, so the row match must go by equal content, not by
        // reference.
        source.setData(VtmRecChartDataPanel.getFilenameColumn(), 0, new String("cpu1.rec"));
        source.setData(VtmRecChartDataPanel.getFilenameColumn(), 1, new String("io1.rec"));
        VtmRecordingBaseData rec =
            new VtmRecordingBaseData("CPU", "cpu", new String("io1.rec"), 5, 1000L, 0L, true);
        source.onRecStatusChange(rec);
        // Row 0 holds a different file, so its status stays unset.
        assertEquals(null, source.getData(VtmRecChartDataPanel.getStatusColumn(), 0));
        assertEquals(rec.getRecordingStatus(),
                     source.getData(VtmRecChartDataPanel.getStatusColumn(), 1));
    }
}
