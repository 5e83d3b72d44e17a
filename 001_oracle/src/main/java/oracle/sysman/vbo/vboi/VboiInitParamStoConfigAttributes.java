/*
 * Keeps the stored parameter list of a stored configuration; clone copies that list deeply and
 * leaves inherited fields to the parent clone.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

public class VboiInitParamStoConfigAttributes extends VboiInitParametersAttributes implements Cloneable
{
  VboiInitParametersList storedParameterList;

  public VboiInitParamStoConfigAttributes()
  {
    storedParameterList = new VboiInitParametersList();
  }

  /**
   * Each VboiParameter is copied field by field into a new object, so replacing a field on a
   * cloned parameter leaves the source untouched. The eight fields copied here must grow if
   * VboiParameter gains one.
   */
  public Object clone()
  {
    VboiInitParamStoConfigAttributes temp=(VboiInitParamStoConfigAttributes) super.clone();
    temp.storedParameterList = new VboiInitParametersList();
    for (int i=0; i<((Vector)storedParameterList).size(); i++)
    {
      VboiParameter tempVal = (VboiParameter) ((Vector) storedParameterList).elementAt(i);
      VboiParameter tempVal1 = new VboiParameter();
      tempVal1.name = tempVal.name;
      tempVal1.type = tempVal.type;
      tempVal1.value = tempVal.value;
      tempVal1.isDefault = tempVal.isDefault;
      tempVal1.isQuoted = tempVal.isQuoted;
      tempVal1.isDynamic = tempVal.isDynamic;
      tempVal1.description = tempVal.description;
      tempVal1.category = tempVal.category;
      ((Vector) temp.storedParameterList).addElement(tempVal1);
    }
    return temp;
  }

}
