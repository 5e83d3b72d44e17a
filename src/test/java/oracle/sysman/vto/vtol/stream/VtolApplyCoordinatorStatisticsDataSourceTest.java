/*
 * Checks that the errors row of the apply coordinator statistics shows the error count from the
 * populated info.
 */
package oracle.sysman.vto.vtol.stream;

import static org.junit.Assert.assertEquals;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import org.junit.Test;

public class VtolApplyCoordinatorStatisticsDataSourceTest
{
  @Test
  public void errorsRowShowsTheErrorCount()
  {
    VtolApplyCoordinatorStatisticsDataSource ds = new VtolApplyCoordinatorStatisticsDataSource(new NullOneDDataSource(0));
    VbolApplyCoordinatorInfo info = new VbolApplyCoordinatorInfo();
    // A received count different from the error count, so a value read from the wrong field would
    // fail the assertion.
    info.numReceived = "120";
    info.numErrors = "3";
    ds.populate(info);
    assertEquals("3", ds.getData(VtolApplyCoordinatorStatisticsDataSource.VALUE, VtolApplyCoordinatorStatisticsDataSource.ERRORS));
  }
}
