/*
 * Supplies the data browser's constraint editors: character-like Vtos SQL column types are
 * rewrapped as String descriptors and Number as Integer before the base factory builds the
 * component. Other types, and a null descriptor, pass through unchanged. One shared instance is
 * created lazily by getConstraintCompFactory.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;

public class VtosDBConstraintCompFactory extends ConstraintCompFactory
{
  /**
   * Shared instance; stays null until the first getConstraintCompFactory call.
   */
  private static ConstraintCompFactory _sFactory;

  protected VtosDBConstraintCompFactory()
  {
  }

  /**
   * Character-like column types are edited as String, Number as Integer;
   * all other types are passed on unchanged.
   */
  public ConstraintComponent createConstraintComponent(DataDescriptorProvider provider,
                                                       DataDescriptor dataDescriptor,
                                                       DataConstraint dataConstraint)
  {
    try
    {
      // A null descriptor gives a null type, which matches no branch below and reaches the base
      // factory as is.
      Class type = (dataDescriptor == null) ? null : dataDescriptor.getDataType();
      // Types are compared by identity against the nested Vtos classes, so a subclass of one of
      // them does not match.
      if (type == VtosSQLDataTypes.VtosVarchar2.class
          || type == VtosSQLDataTypes.VtosVarchar.class
          || type == VtosSQLDataTypes.VtosLong.class
          || type == VtosSQLDataTypes.VtosLongRaw.class
          || type == VtosSQLDataTypes.VtosRowID.class
          || type == VtosSQLDataTypes.VtosMlsLabel.class
          || type == VtosSQLDataTypes.VtosChar.class
          || type == VtosSQLDataTypes.VtosNChar.class
          || type == VtosSQLDataTypes.VtosNVarchar2.class) 
      {
        // The replacement descriptor keeps the column's name and its display name in the default
        // locale; only the data type changes, so a VARCHAR2 column is edited as a plain String.
        return super.createConstraintComponent(provider, 
                                               new DataDescriptorImpl(Class.forName("java.lang.String"),
                                                                      dataDescriptor.getName(),
                                                                      dataDescriptor.getDisplayName(Locale.getDefault()),
                                                                      false,
                                                                      null),
                                               dataConstraint);
      }
      else if (type == VtosSQLDataTypes.VtosNumber.class) {
        // Number columns become Integer, so the base factory builds an editor for whole numbers.
        return super.createConstraintComponent(provider, 
                                               new DataDescriptorImpl(Class.forName("java.lang.Integer"),
                                                                      dataDescriptor.getName(),
                                                                      dataDescriptor.getDisplayName(Locale.getDefault()),
                                                                      false,
                                                                      null),
                                               dataConstraint);
      }
      else {
        return super.createConstraintComponent(provider, dataDescriptor, dataConstraint);
      }
    }
    catch (ClassNotFoundException cnfex) {
      // The trace is printed and the caller receives null instead of a component.
      cnfex.printStackTrace();
      return null;
    }
  }

  /**
   * The first call creates the instance; later calls return the same one.
   */
  public static ConstraintCompFactory getConstraintCompFactory()
  {
    if (_sFactory == null)
    {
      _sFactory = new VtosDBConstraintCompFactory();
    }
    return _sFactory;
  }
}
