/*
 * Wraps a repository product's create step as a Java-class action. Construction hands the
 * CreateAction interface Class to the RepositoryJavaAction base. execute prepares the action agent
 * if none is set, then calls create with the product's name. The interface Class is looked up once
 * and cached in a static field that every instance shares.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

class RepositoryJavaCreateAction
  extends RepositoryJavaAction
{

  static Class createActionClass = null;

  RepositoryJavaCreateAction(RepositoryProduct repositoryproduct, String s)
  {
    // The interface is loaded only while the cached field is null, and the assignment inside the
    // ternary fills the cache for later constructions.
    super(repositoryproduct, s, createActionClass != null ? createActionClass : (createActionClass = loadClass("oracle.sysman.emSDK.repository.repmgr.CreateAction")));
  }

  RepositoryJavaCreateAction(RepositoryProduct repositoryproduct, String s, String s1)
  {
    this(repositoryproduct, s);
  }

  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException _ex)
    {
      // A missing interface becomes an Error, so the constructors need not declare a checked
      // exception.
      throw new NoClassDefFoundError(_ex.getMessage());
    }
  }

  void dump(boolean flag, String s)
  {
    System.out.println(s + this);
  }

  protected void execute(RepositoryManagerImpl repositorymgr)
    throws RepositoryActionException, InterruptedException
  {
    // prepare runs only while no agent is set, so later calls reuse the existing agent.
    if(getActionAgent() == null)
      prepare(repositorymgr);
    ((CreateAction)getActionAgent()).create(getProduct().getName());
  }

  protected int getActionType()
  {
    // Type code 1 marks create; validate, drop and upgrade use 0, 2 and 3.
    return 1;
  }

  public String toString()
  {
    return "java_class(CREATE, " + getActionParameter() + ")";
  }
}
