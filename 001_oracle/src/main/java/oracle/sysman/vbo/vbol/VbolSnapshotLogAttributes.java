package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosStorageAttributes;
import oracle.sysman.vxx.vxxl.VxxlColumnList;

/**
 *  VbolSnapshotLogAttributes
 */


public 
class VbolSnapshotLogAttributes extends VbosStorageAttributes implements Cloneable

{

	/**
	 * Fixed so that streams written by earlier builds of this class still deserialize. Changing it
	 * makes them unreadable.
	 */
	static final long serialVersionUID = 2325284455445723788L;

	boolean      withSequence;
	boolean      includeNewValues;
	boolean      hasRowID;
	boolean      hasPrimaryKey;
	boolean      masterHasPrimaryKey;
	String       masterTable;
	String       tableSpace;

	/**
	 * These hold data only when an older stream supplies them. readObject moves their columns into
	 * the v22 lists and then sets them back to null.
	 */
	private VxxlColumnList master_columns;
	private VxxlColumnList filter_columns;

        VxxlColumnList	master_columns_v22;
        VxxlColumnList	filter_columns_v22;

/*!OBJ
  <Class:
    Class = VbolSnapshotLogAttributes
    BaseClass = "VbosStorageAttributes"
    Purpose = "Snapshot Log attributes.
               This object is used to internally hold and manage the current
               state of the snapshot log to which it corresponds. It contains
               attributes of a snapshot log, such as the columns on which the
               filter is applied, tablespace in which the associated log table
               is created, etc."
  >
*/

/**
 * Get it all default.
 */
public
VbolSnapshotLogAttributes()
{
  super();
  // After construction, both v22 lists are empty rather than null, and the old-format lists are
  // null.
  setDefault();
}

public  Object clone ()
{
  VbolSnapshotLogAttributes objVbolSnapshotLogAttributes = 
			(VbolSnapshotLogAttributes) super.clone ();

  // The clone gets its own v22 list objects. The old-format lists are null after construction and
  // after readObject, so there is nothing to copy for them.
  if (objVbolSnapshotLogAttributes != null)
  {
    //- Take care of non-primitive instance types
    objVbolSnapshotLogAttributes.master_columns_v22 = 
			(VxxlColumnList) master_columns_v22.clone ();
 
    objVbolSnapshotLogAttributes.filter_columns_v22 =
			 (VxxlColumnList) filter_columns_v22.clone ();
  }

  return objVbolSnapshotLogAttributes;
}

/**
*  Moves columns read from the older list fields into the v22 lists.
*/

private 
void readObject (ObjectInputStream in) 

throws ClassNotFoundException, IOException 

{
  // This must run before defaultReadObject. It gives streams that lack the v22 fields empty lists
  // to append into, and defaultReadObject overwrites any field the stream does carry.
  setDefault();

  in.defaultReadObject ();

  if (master_columns != null)
  {
    for (int j = 0; j < master_columns.size(); j++)
    {
      // Each element is cast to VbolColumn. Any other element type in an old stream throws
      // ClassCastException.
      VbolColumn col = (VbolColumn) master_columns.elementAt(j);
    
      master_columns_v22.addColumn (col);
    } 

    
    master_columns = null;
  }

  if (filter_columns != null)
  {
    for (int j = 0; j < filter_columns.size(); j++)
    {
      VbolColumn col = (VbolColumn) filter_columns.elementAt(j);
    
      filter_columns_v22.addColumn (col);
    }

    filter_columns = null;
  }
}

/**
 * Take care of backward compatible.  Previous attributes object will look for this 
 * class.  create new VxxlColumnList-liked ivars.
 */
private 
void setDefault()
{
  tableSpace = "";
  master_columns = null;
  filter_columns = null;

  master_columns_v22 = new VxxlColumnList();

  filter_columns_v22 = new VxxlColumnList();
}

}
