package oracle.sysman.vto.vtol;

import java.util.EventListener;

/**
 * Defines a listener that can perform work asynchronous to a GUI
 * response.
 */
public interface WorkExecutioner extends EventListener
{
   /**
    * Invoked when work needs to be executed.
    *
    * @param e   the event with details about the work to be executed.
    */
   public void execute(WorkExecutionEvent e);
}
