package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.DropAction;

/**
 * The action class that JavaActionClassActivator's manual check loads: a create and drop action
 * on MyBaseClass, whose logging and progress members do nothing.
 */
public class MyCreateAndDropAction extends MyBaseClass implements CreateAction, DropAction
{
  public MyCreateAndDropAction()
  {
  }

  /**
   * Only logs the action word and the product name. Nothing is created or dropped.
   */
  public void create(String productName)
  {
    logPrintln(ACTION_LITERAL[CREATE] + " " + productName);
  }

  public void drop(String productName)
  {
    logPrintln(ACTION_LITERAL[DROP] + " " + productName);
  }
}
