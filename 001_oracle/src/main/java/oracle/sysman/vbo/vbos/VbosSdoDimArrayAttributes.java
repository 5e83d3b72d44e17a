/*
 * Holds the state of a dimension array on top of the inherited schema attributes. This state is a
 * Vector of `VbosSdoDimInfo` records, a spatial reference id that starts at -1, and a flag for a
 * new object. `clone` copies each record, so the current and original snapshots of an object never
 * share dimension records. `equals` checks the reference id first and then hands off to
 * `DimInfoEquals`, which compares the records position by position.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 *
 *       DBObject : VbosSdoDimArray
 */


public class   VbosSdoDimArrayAttributes extends VbosSchemaAttributes
                 implements   Cloneable
{

  public boolean    m_isNew = true;
  /**
   * Elements are `VbosSdoDimInfo` records. Their position matters, because comparisons pair
   * element i with element i.
   */
  public Vector     m_dimensionVector;
  public int        m_spatialRefID = -1;


  /**
   * This is the Java object constructor
   */
  public VbosSdoDimArrayAttributes()
  {

    // Creating the Vector here means that a fresh object can already be sized, compared and
    // cloned.
    setDefault();

  }

  /**
   * Arrays with different record counts are never equal. Otherwise each pair at the same index
   * must match on name, both bounds and tolerance. The spatial reference id is not checked here.
   */
  public boolean DimInfoEquals(VbosSdoDimArrayAttributes theAttr)
  {
    if(m_dimensionVector.size() != theAttr.m_dimensionVector.size())
      return false;

    for(int i=0; i < m_dimensionVector.size(); i++)
    {
      VbosSdoDimInfo ourDim = ((VbosSdoDimInfo)m_dimensionVector.elementAt(i));
      VbosSdoDimInfo theirDim = ((VbosSdoDimInfo)theAttr.m_dimensionVector.elementAt(i));

      if(!ourDim.dimName.equals(theirDim.dimName))
        return false;

      if(ourDim.lowerBound != theirDim.lowerBound)
        return false;

      if(ourDim.upperBound != theirDim.upperBound)
        return false;

      if(ourDim.tolerance != theirDim.tolerance)
        return false;

    }

    return true;

  }

  public Object clone() throws CloneNotSupportedException
  {

    // `super.clone` alone would leave both objects pointing at one Vector. A new Vector is
    // therefore filled with new records that copy the four fields.
    VbosSdoDimArrayAttributes retAttr =(VbosSdoDimArrayAttributes) super.clone();

    retAttr.m_dimensionVector = new Vector();
    for(int i=0; i < m_dimensionVector.size(); i++)
    {
        VbosSdoDimInfo aDim = (VbosSdoDimInfo)m_dimensionVector.elementAt(i);
        VbosSdoDimInfo theClone = new VbosSdoDimInfo();
        theClone.dimName = aDim.dimName;
        theClone.lowerBound = aDim.lowerBound;
        theClone.upperBound = aDim.upperBound;
        theClone.tolerance = aDim.tolerance;

        retAttr.m_dimensionVector.addElement(theClone);
    }
    return retAttr;

  }
  /**
   * Writes the combined name and every record's fields to standard output.
   */
  public void display()
  {
    System.out.println( "name = " + name);
    for(int i=0; i < m_dimensionVector.size(); i++)
    {
        VbosSdoDimInfo aDim = (VbosSdoDimInfo)m_dimensionVector.elementAt(i);
        System.out.println("dimName = " + aDim.dimName);
        System.out.println("lowerBound = " + aDim.lowerBound);
        System.out.println("upperBound = " + aDim.upperBound);
        System.out.println("tolerance = " + aDim.tolerance);
    }
  }


  /**
   * This overloads `Object.equals` instead of overriding it. It is chosen only when the argument's
   * static type is this class, and then it requires equal reference ids as well as equal records.
   */
  public boolean equals(VbosSdoDimArrayAttributes theAttr)
  {
    if(m_spatialRefID != theAttr.m_spatialRefID)
      return false;

    return(DimInfoEquals(theAttr));

  }

  /**
   * Set-up the default (non-initialized) state for this DBObject
   */
  private void   setDefault()
  {
    // Resets the flag and empties the record list. The spatial reference id keeps its field
    // default of -1.
    m_isNew = true;
    m_dimensionVector = new Vector();

  }

}
