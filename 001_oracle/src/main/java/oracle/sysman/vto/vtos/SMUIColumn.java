package oracle.sysman.vto.vtos;

//------------------------------------------------------------------------
// SMUIColumn: a column of a table
//------------------------------------------------------------------------
public abstract class SMUIColumn 
extends SMUIDataDescriptor
{




  /**
   * Returns the table that contains this column.
   */
  public abstract SMUITable getTable ();



}
