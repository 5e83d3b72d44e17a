package oracle.ewt.lwAWT.lwText;

//
// ParagraphPosition
//
// Represents a position within the text of a LWRichTextArea
//
// <B>This is not part of the public API.</B>
//
final class ParagraphPosition implements java.lang.Cloneable,TextPosition
{
  //
  // Constructs a position at the start of the text.
  //
  // <B>This is not part of the public API.</B>
  //
  public ParagraphPosition()
  {
    paragraph=0;
    globalIndex=0;
    index=0;
    row=0;
    globalRow=0;
    column=0;
  }
  // Constructor AWT
  public ParagraphPosition(int paragraph,int globalIndex,
                           int index,int globalRow,
                           int row,int column)
  {
    this.paragraph=paragraph;
    this.globalIndex=globalIndex;
    this.index=index;
    this.row=row;
    this.globalRow=globalRow;
    this.column=column;
    // The fields are assigned first, so the exception message shows the rejected position.
    if(paragraph<0 || globalIndex<0 || index<0 ||
       row<0 || globalRow<0 || column<0)
    {
      throw new IllegalArgumentException("Invalid position "+this);
    }
  }
  // Misc. AWT
  public Object clone()
  {
    return( new ParagraphPosition(paragraph,globalIndex,index,
                                  globalRow,row,column) );
  }
    
  // TextPosition methods AWT
  public boolean equals(Object obj) 
  { 
    if (!(obj instanceof ParagraphPosition)) 
      return(false); 
    else 
    { 
      // paragraph, index and row are not compared; two positions with the same global index,
      // global row and column are equal.
      return( (((ParagraphPosition) obj).globalIndex == globalIndex)        
              && (((ParagraphPosition) obj).globalRow == globalRow)        
              && (((ParagraphPosition) obj).column == column)); 
    }
  }

  public int getIndex()
  {
    return globalIndex;
  }

  public final int getParagraphStartIndex()
  {
    // index is relative to the paragraph, so the difference is the paragraph's global start.
    return globalIndex-index;
  }

  // <B>This is not part of the public API.</B>
  // 
  // The paragraph number of this position.
  public int paragraph;
  // <B>This is not part of the public API.</B>
  // 
  // The global index.
  public int globalIndex;
  // <B>This is not part of the public API.</B>
  // 
  // The index within the paragraph.
  public int index;
  // <B>This is not part of the public API.</B>
  // 
  // The row containing this position, relative to the start of the paragraph.
  public int row;
  // <B>This is not part of the public API.</B>
  // 
  // The global row containing this position.
  public int globalRow;
  // <B>This is not part of the public API.</B>
  // 
  // The column within the row.
  public int column;
}
