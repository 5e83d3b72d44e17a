/*
 * Collects validation problems in the order added, merging in those of other validations; it is
 * valid exactly when it holds none.
 */
package oracle.sysman.emSDK.client.guiComponent.validation;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The problems a validation found; valid when there are none.
 */
public class ValidationObject
{
  private Vector m_problems = new Vector();

  public ValidationObject()
  {
  }

  public void addOneValidationProblem(ValidationProblem problem)
  {
    // Null problems and null sources are dropped silently, so they never count toward
    // getNumProblems.
    if (problem != null)
      m_problems.addElement(problem);
  }

  public void addValidationProblems(ValidationObject other)
  {
    if (other != null)
      for (Enumeration e = other.getValidationElements(); e.hasMoreElements();)
        m_problems.addElement(e.nextElement());
  }

  public int getNumProblems()
  {
    return m_problems.size();
  }

  public boolean isValid()
  {
    return m_problems.isEmpty();
  }

  public Enumeration getValidationElements()
  {
    return m_problems.elements();
  }
}
