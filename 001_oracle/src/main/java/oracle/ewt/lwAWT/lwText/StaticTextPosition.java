package oracle.ewt.lwAWT.lwText;

//
// StaticTextPosition
//
// Represents a fixed position within the text of a LWTextArea or LWTextField.
//
class StaticTextPosition implements TextPosition
{
  public StaticTextPosition(int index)
  {
    _index=index;
  }
  
  public boolean equals(Object obj)
  {
    if (! (obj instanceof StaticTextPosition))
      return(false);
    // Equality depends only on the index.
    return(((StaticTextPosition) obj)._index ==_index);
  }

  public int getIndex()
  {
    return _index;
  }

  public static TextPosition getZeroPosition()
  {
    return _sZeroPosition;
  }

  private int _index;

  // Return a text position object that always points to index 0
  private static TextPosition _sZeroPosition = 
    new StaticTextPosition(0);

}
