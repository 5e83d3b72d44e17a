package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CommandAdapterTest
{
  @Test
  public void commandsReachTheirListenersUnlessASystemListenerHandlesThem()
  {
    CommandAdapter adapter = new CommandAdapter(null);
    final List<String> got = new ArrayList<String>();
    adapter.addCommandListener(new CommandListener() {
      public void commandIssued(CommandEvent e) { got.add("id" + e.getCommandId()); }
    }, 1300);
    adapter.addCommandListener(new CommandListener() {
      public void commandIssued(CommandEvent e) { got.add("name" + e.getCommand()); }
    }, "USER_ADD");
    adapter.addSystemListener(new SystemListener() {
      public boolean commandIssued(SystemEvent e) { return e.getCommandId() == 911; }
    });

    adapter.commandIssued(new CommandEvent(this, 1300));
    adapter.commandIssued(new CommandEvent(this, "USER_ADD"));
    adapter.commandIssued(new CommandEvent(this, 1301));
    adapter.commandIssued(new CommandEvent(this, 911));

    assertEquals("[id1300, nameUSER_ADD]", got.toString());
  }
}
