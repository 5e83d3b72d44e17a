/*
 * Locates a reported problem on a named, owned object by a type code, the database it belongs to,
 * the offending database and its partner, and start and end row and column spans on both the
 * source and destination side. It only holds values and can be serialized: one constructor takes
 * every coordinate, the other sets them all to zero, and setters let callers fill spans in later.
 * Nothing checks that an end position follows its start.
 */
package oracle.mtg.plugin.server;

import java.io.Serializable;

public class ErrorReference implements Serializable
{
  /**
   * Fixed value so serialized instances stay readable across changes to the class; toString also
   * prints it.
   */
  static final long serialVersionUID = 12000204L;

  private int _type;

  private int _dbId; // source or destination DB

  private int _sourceId; // offending DB

  private int _destinationId; // offending side's partner DB
  
  private int _sourceRow;

  private int _sourceColumn;

  private int _sourceRowEnd;

  private int _sourceColumnEnd;

  private int _destinationRow;

  private int _destinationColumn;

  private int _destinationRowEnd;

  private int _destinationColumnEnd;

  private String _name;

  private String _owner;

  /**
   * Argument order differs from field order: each side passes start row and column before its end
   * row and column, source four first, then destination four.
   */
  public ErrorReference(int type, String name, String owner, int sourceId, 
      int destId, int dbId, int sRow, int sColumn, int sRowEnd, int sColumnEnd, int dRow, int dColumn, int dRowEnd,
      int dColumnEnd)
  {
    _type = type;
    _name = name;
    _owner = owner;
    _sourceId = sourceId;
    _destinationId = destId;
    _dbId = dbId;
    _sourceRow = sRow;
    _sourceColumn = sColumn;
    _destinationRow = dRow;
    _destinationColumn = dColumn;
    _sourceRowEnd = sRowEnd;
    _sourceColumnEnd = sColumnEnd;
    _destinationRowEnd = dRowEnd;
    _destinationColumnEnd = dColumnEnd;

  }

  /**
   * Used when no position is known: all eight coordinates are set to 0, the same value int fields
   * would have anyway.
   */
  public ErrorReference(int type, String name, String owner, int sourceId, 
      int destId, int dbId)
  {
    _type = type;
    _name = name;
    _owner = owner;
    _sourceId = sourceId;
    _destinationId = destId;
    _dbId = dbId;

    _sourceRow = 0;
    _sourceColumn = 0;
    _destinationRow = 0;
    _destinationColumn = 0;
    _sourceRowEnd = 0;
    _sourceColumnEnd = 0;
    _destinationRowEnd = 0;
    _destinationColumnEnd = 0;
  }

  public int getType() 
    { return _type; }

  public String getName()
  { return _name; }

  public String getOwner()
  { return _owner; }
  
  public int getSourceId()
  { return _sourceId; }

  public int getDestinationId()
  { return _destinationId; }

  public int getDbId()
  { return _dbId; }

  public int getSourceRow()
  { return _sourceRow; }

  public int getSourceColumn()
  { return _sourceColumn; }

  public int getDestinationRow()
  { return _destinationRow; }

  public int getDestinationColumn()
  { return _destinationColumn; }

  public int getSourceRowEnd()
  { return _sourceRowEnd; }

  public int getSourceColumnEnd()
  { return _sourceColumnEnd; }

  public int getDestinationRowEnd()
  { return _destinationRowEnd; }

  public int getDestinationColumnEnd()
  { return _destinationColumnEnd; }
  
  public void setName(String sName)
  { _name = sName; }

  public void setOwner(String sOwner)
  { _owner = sOwner; }
  
  public void setSourceId(int nSourceId)
  { _sourceId = nSourceId; }

  public void setDestinationId(int nDestId)
  { _destinationId = nDestId; }

  public void setDbId(int nDbId)
  { _dbId = nDbId; }

  public void setSourceRow(int nStartRow)
  { _sourceRow = nStartRow; }

  public void setSourceColumn(int nStartColumn)
  { _sourceColumn = nStartColumn; }

  public void setDestinationRow(int nStartRow)
  { _destinationRow = nStartRow; }

  public void setDestinationColumn(int nStartColumn)
  { _destinationColumn = nStartColumn; }

  public void setSourceRowEnd(int nEndRow)
  { _sourceRowEnd = nEndRow; }

  public void setSourceColumnEnd(int nEndColumn)
  { _sourceColumnEnd = nEndColumn; }

  public void setDestinationRowEnd(int nEndRow)
  { _destinationRowEnd = nEndRow; }

  public void setDestinationColumnEnd(int nEndColumn)
  { _destinationColumnEnd = nEndColumn; }
  
  /**
   * Only the serial version and the source span go into the string, joined by colons; type, names,
   * ids and the destination span are left out. A span from row 3 column 5 to row 3 column 9 gives
   * "ErrorReference state:12000204:3:5:3:9".
   */
  public String toString()
  {
    String sErrorState = "ErrorReference state:";
    sErrorState += serialVersionUID;
    sErrorState += ":";
    sErrorState += _sourceRow;
    sErrorState += ":";
    sErrorState += _sourceColumn;
    sErrorState += ":";
    sErrorState += _sourceRowEnd;
    sErrorState += ":";
    sErrorState += _sourceColumnEnd;

    return sErrorState;
  }
}
