package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.DropAction;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Class representing a sql script drop action
 */
class RepositorySQLDropAction extends RepositorySQLAction implements DropAction
{
  /**
   * Constructor
   */
  RepositorySQLDropAction(RepositoryProduct product, String parameter)
  {
    super(product, parameter);
  }

  /**
   * Constructor with an additional, unused properties file parameter
   */
  RepositorySQLDropAction(RepositoryProduct product, String parameter, String propFile)
  {
    // The properties file argument is ignored, so this behaves the same as the two-argument
    // constructor.
    super(product, parameter);
  }

  /**
   * Execute the drop sql script action
   */
  public void drop(String productName)
    throws RepositoryActionException, InterruptedException
  {
    // The product name is not used; the script named by the action parameter always runs.
    executeScript();
  }


  /**
   * Prints a detailed description of an action.
   */
  void dump(boolean detail, String prefix)
  {
    System.out.println(prefix + toString());
  }


  /**
   * Executes the SQL DROP action.
   */
  protected void execute()
    throws RepositoryActionException, InterruptedException
  {
    drop(getProduct().getName());
  }


  /**
   * Returns the action type associated with this action.
   */
  protected int getActionType()
  {
    // Type 2 is used for drop actions. It is also the index into the product's platform table.
    return 2;
  }


  /**
   * Returns an action specifier that indicates the action type and script name.
   */
  public String toString()
  {
    return "sql_script(DROP, \"" + getActionParameter() + "\")";
  }
}
