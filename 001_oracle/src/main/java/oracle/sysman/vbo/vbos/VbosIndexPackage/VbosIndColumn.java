package oracle.sysman.vbo.vbos.VbosIndexPackage;

/**
 * One column of an index: its name, datatype, position in the index and sort direction.
 */
public final class VbosIndColumn implements java.io.Serializable
{
  /**
  * <p>member of java.io.Serializable</p>
  */
  static final long serialVersionUID = 4610988069763335621L;

  /**
  * <p>Default constructor</p>
  */
  public VbosIndColumn()
  {
  }

  /**
  * <p>Creates object instance.</p>
  * @param newName column name
  * @param dataType datatype
  * @param newOrder position in index
  * @param newIsDesc  ASC/DESC sort order
  */
  public VbosIndColumn(
	  java.lang.String newName,
	  java.lang.String dataType,
	  short newOrder,
	  boolean newIsDesc)
  {
    name = newName;
    datatype = dataType;
    order = newOrder;
    isDesc = newIsDesc;
  }

  public java.lang.String name;

  public java.lang.String datatype;

  public short order;

  public boolean isDesc;

  // keeps datatype non-null after deserialization
  private void readObject(java.io.ObjectInputStream in)throws java.lang.ClassNotFoundException, java.io.IOException
  {
    in.defaultReadObject();
    // A serialized form lacking datatype would read as null; an empty string is stored instead.
    if ( this.datatype == null )
    {
      this.datatype = "";
    }
  }

   public String toString()
  {
    // Text comes from the ORB's Any rendering of the marshalled struct, so write must succeed for
    // this object.
    org.omg.CORBA.Any self = org.omg.CORBA.ORB.init().create_any();
    VbosIndColumnHelper.insert(self, this);
    return self.toString();
  }

}
