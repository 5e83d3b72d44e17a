/*
 * A mutable column and row pair that compares and hashes by value.
 */
package oracle.ewt.grid;

/**
 * The column and row of a grid cell.
 */
public class Cell
{
  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Cell) && ((Cell)o).column == column && ((Cell)o).row == row;
  }

  public int hashCode()
  {
    return column * 31 + row;
  }

  public String toString()
  {
    return "Cell[" + column + "," + row + "]";
  }

  /**
   * Changing these on a Cell held as a hash key changes its hash.
   */
  public int column;
  public int row;
}
