package oracle.sysman.vto.vtog;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Input of the reuse column of the redo log members grid: a check box while the group is being
 * created, read-only once it exists.
 */
class VtogRLGGenReuseInputHandler extends ProxyInputHandler
{
  VtogRLGGenReuseInputHandler(VtogRedoLogGroupGenDataSource ds, boolean creating)
  {
    // The data source is not read; only the creating flag picks the check box or the read-only
    // handler.
    super(creating ? BooleanInputHandler.getCellInputHandler() : NullInputHandler.getCellInputHandler());
  }
}
