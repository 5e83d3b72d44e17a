/*
 * Marks the adapter's frame busy and flags the adapter as refreshing, then sleeps before resetting
 * the busy state; failures other than interruption are shown in an error box.
 */
package oracle.sysman.vtm;

import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

class RefreshThread extends Thread
{
  private final VtmChartMenuAdapter adapter;

  RefreshThread(VtmChartMenuAdapter va)
  {
    this.adapter = va;
  }

  public void run()
  {
    BufferedFrame frame = VtmChartMenuAdapter.getFrame(adapter);
    Cursor old = null;
    try
    {
      Vtd.setBusy(frame);
      VtmChartPanel vp = VtmChartMenuAdapter.getPanel(adapter);
      VtmChartMenuAdapter.setRefreshing(adapter,true);
      // Multiplying by 1000 gives milliseconds for Thread.sleep, so an interval of 5 sleeps 10000
      // ms.
      Thread.sleep(vp.getInterval()*2*1000); // twice the refresh interval
    }
    catch(InterruptedException e){}
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(VtmChartMenuAdapter.getFrame(adapter),t);
    }
    finally
    {
      // Runs after interruption or error too, so the frame never stays busy.
      Vtd.resetBusy(frame,old);
    }
  }
}
