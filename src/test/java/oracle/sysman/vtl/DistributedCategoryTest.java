package oracle.sysman.vtl;

import static org.junit.Assert.assertTrue;

import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vtt.vttl.VttlCmdHandler;
import org.junit.Test;

public class DistributedCategoryTest
{
  /** The DBA Manager gets the replication commands (setup, template and group wizards) only from this handler. */
  @Test
  public void categoryGivesTheReplicationCommandHandler()
  {
    assertTrue(new DistributedCategory().getCommandHandler(new VthCmdHandlerParam()) instanceof VttlCmdHandler);
  }
}
