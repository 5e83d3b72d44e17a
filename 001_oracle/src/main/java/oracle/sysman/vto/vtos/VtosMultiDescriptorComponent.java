/*
 * Builds the constraint component for each column of a multi-descriptor component, first rewriting
 * the column's data descriptor so that character-like SQL types (VARCHAR2, VARCHAR, CHAR, NCHAR,
 * NVARCHAR2, LONG, LONG RAW, ROWID, MLSLABEL) are described as String and NUMBER as Long. Any
 * other type, or a null descriptor, goes through unchanged to the shared ConstraintCompFactory
 * instance.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;

public class VtosMultiDescriptorComponent
    extends MultiDescriptorComponent
{
  public VtosMultiDescriptorComponent(DataDescriptorProvider dataDescProvider)
  {
    super(dataDescProvider);
  }

  public VtosMultiDescriptorComponent()
  {
    // Passes a null descriptor provider to the superclass.
    super(null);
  }

  /**
   * Example: a descriptor typed VtosSQLDataTypes.VtosChar.class becomes a String descriptor with
   * the same name, and one typed VtosNumber.class becomes a Long descriptor, while a type outside
   * these ten classes keeps its own descriptor.
   */
  protected ConstraintComponent getConstraintComponent(DataDescriptor dataDescriptor)
  {
    DataDescriptor localDataDescriptor = dataDescriptor;

    //
    //  Character types are described as String and NUMBER as Long;
    //  any other type keeps its original descriptor.
    //
    try
      {
        // the descriptor may be null; only get the type if it is not
        Class cls = (dataDescriptor == null) ? null
                    : dataDescriptor.getDataType();
        String clsName;

        // A null type passes every inequality here and also fails the VtosNumber test, so a null
        // descriptor is never dereferenced and reaches the factory as null.
        if ((cls != VtosSQLDataTypes.VtosVarchar2.class) &&
            (cls != VtosSQLDataTypes.VtosVarchar.class) &&
            (cls != VtosSQLDataTypes.VtosLong.class) &&
            (cls != VtosSQLDataTypes.VtosLongRaw.class) &&
            (cls != VtosSQLDataTypes.VtosRowID.class) &&
            (cls != VtosSQLDataTypes.VtosMlsLabel.class) &&
            (cls != VtosSQLDataTypes.VtosChar.class) &&
            (cls != VtosSQLDataTypes.VtosNChar.class) &&
            (cls != VtosSQLDataTypes.VtosNVarchar2.class))
          {
            if (cls == VtosSQLDataTypes.VtosNumber.class)
              {
                clsName = "java.lang.Long";
                Locale loc = Locale.getDefault();
                localDataDescriptor = new DataDescriptorImpl(
                                Class.forName(clsName),
                                dataDescriptor.getName(),
                                dataDescriptor.getDisplayName(loc),
                                false, null);
              }
          }
        else
          {
            clsName = "java.lang.String";
            Locale loc = Locale.getDefault();
            // The replacement is built from only the original's name and its display name resolved
            // for the JVM default locale.
            localDataDescriptor = new DataDescriptorImpl(
                            Class.forName(clsName),
                            dataDescriptor.getName(),
                            dataDescriptor.getDisplayName(loc),
                            false, null);
          }
      }
    catch (ClassNotFoundException cnfe)
      {
        // If the class lookup fails, the caller gets null instead of a component.
        cnfe.printStackTrace();
        return null;
      }

    // now create the constraint component
    return ConstraintCompFactory
          .getConstraintCompFactory()
          .createConstraintComponent(null, localDataDescriptor, null);
  }
}
