/*
 * Wraps a repository product's drop step as a Java-class action. The DropAction interface Class is
 * handed to the RepositoryJavaAction base. execute prepares the action agent if none exists, casts
 * it to DropAction and calls drop with the product's name. The interface Class is resolved once
 * and kept in a static cache.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.DropAction;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

class RepositoryJavaDropAction
  extends RepositoryJavaAction
{

  static Class dropActionClass = null;

  RepositoryJavaDropAction(RepositoryProduct repositoryproduct, String s)
  {
    // The interface is loaded on the first construction only, and later ones reuse
    // dropActionClass.
    super(repositoryproduct, s, dropActionClass != null ? dropActionClass : (dropActionClass = loadClass("oracle.sysman.emSDK.repository.repmgr.DropAction")));
  }

  RepositoryJavaDropAction(RepositoryProduct repositoryproduct, String s, String s1)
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
      // A missing interface becomes an Error, so callers need not handle a checked exception.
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
    // prepare runs only when no agent is set yet; the agent must be a DropAction or the cast
    // fails.
    if(getActionAgent() == null)
      prepare(repositorymgr);
    ((DropAction)getActionAgent()).drop(getProduct().getName());
  }

  protected int getActionType()
  {
    // Type code 2 marks drop among the action types.
    return 2;
  }

  public String toString()
  {
    return "java_class(DROP, " + getActionParameter() + ")";
  }
}
