package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Class representing a sql script create action
 */
class RepositorySQLCreateAction extends RepositorySQLAction implements CreateAction
{
  /**
   * Constructor
   */
  RepositorySQLCreateAction(RepositoryProduct product, String parameter)
  {
    super(product, parameter);
  }

  /**
   * Constructor with an additional, unused properties file parameter
   */
  RepositorySQLCreateAction(RepositoryProduct product, String parameter, String propFile)
  {
    // The properties file argument is ignored, so this behaves the same as the two-argument
    // constructor.
    super(product, parameter);
  }

  /**
   * Execute the create sql script action
   */
  public void create(String productName)
    throws RepositoryActionException, InterruptedException
  {
    // The product name is not used; the script named by the action parameter always runs.
    executeScript();
  }


  /**
   * Prints a detailed description of the product's action to stdout.
   */
  void dump(boolean detail, String prefix)
  {
    System.out.println(prefix + toString());
  }


  /**
   * Invoke the SQL actions CREATE method
   */
  protected void execute()
    throws RepositoryActionException, InterruptedException
  {
    create(getProduct().getName());
  }


  /**
   * Returns the action type associated with this action.
   */
  protected int getActionType()
  {
    // Type 1 is used for create actions. It is also the index into the product's platform table.
    return 1;
  }


  /**
   * Returns an action specifier that indicates the action type and script name.
   */
  public String toString()
  {
    return "sql_script(CREATE, \"" + getActionParameter() + "\")";
  }
}
