/*
 * Wraps a repository product's validate step as a Java-class action. The ValidateAction interface
 * Class goes to the RepositoryJavaAction base. execute prepares the agent when none is set, then
 * calls validate with the product's name. The interface Class is resolved on first construction
 * and cached in a static field that all instances share.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ValidateAction;

class RepositoryJavaValidateAction
  extends RepositoryJavaAction
{

  static Class validateActionClass = null;

  RepositoryJavaValidateAction(RepositoryProduct repositoryproduct, String s)
  {
    // The cache is filled inside the ternary, so Class.forName runs only while validateActionClass
    // is still null.
    super(repositoryproduct, s, validateActionClass != null ? validateActionClass : (validateActionClass = loadClass("oracle.sysman.emSDK.repository.repmgr.ValidateAction")));
  }

  RepositoryJavaValidateAction(RepositoryProduct repositoryproduct, String s, String s1)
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
      // A missing interface becomes an Error, so no checked exception reaches the constructor's
      // callers.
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
    // prepare is skipped once an agent exists; the agent must be a ValidateAction or the cast
    // fails.
    if(getActionAgent() == null)
      prepare(repositorymgr);
    ((ValidateAction)getActionAgent()).validate(getProduct().getName());
  }

  protected int getActionType()
  {
    // Type code 0 marks validate.
    return 0;
  }

  public String toString()
  {
    return "java_class(VALIDATE, " + getActionParameter() + ")";
  }
}
