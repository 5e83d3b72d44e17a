package oracle.ewt.lwAWT.lwText;

import java.awt.Point;
import java.awt.Rectangle;
import java.text.BreakIterator;

import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleText;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import oracle.ewt.access.AccessibleLWComponent;

/**
 * AccessibleLWTextComponent.
 */
abstract class
  AccessibleLWTextComponent
  extends AccessibleLWComponent
  implements AccessibleText
{

  /**
   * Constructor
   */

  public
    AccessibleLWTextComponent(
      LWTextComponent textComponent
      )
  {
    super(textComponent);
  }

  /**
   * Any part other than WORD gets a sentence iterator; callers only pass WORD or SENTENCE.
   */
  private BreakIterator
    _getIterator(
      int part
      )
  {
    if (part == AccessibleText.WORD)
      return BreakIterator.getWordInstance(getLocale());

    return BreakIterator.getSentenceInstance(getLocale());
  }

  private LWTextComponent
    _getLWTextComponent()
  {
    return (LWTextComponent) getComponent();
  }

  private int
    _getTextLength()
  {
    String string = getActualText();

    // A null text counts as empty, so getCharCount reports 0.
    return (string == null) ? 0 : string.length();
  }

  /**
   * Returns the AccessibleRole of this object.
   * The TEXT role is returned.
   */
  public AccessibleRole
    getAccessibleRole()
  {
    return AccessibleRole.TEXT;
  }

  /**
   * Returns a state set indicating what state this object supports.
   * This returns the base class's state plus the EDITABLE state.
   */
  public AccessibleStateSet
    getAccessibleStateSet()
  {
    AccessibleStateSet stateSet = super.getAccessibleStateSet();

    if (_getLWTextComponent().isEditable())
      stateSet.add(AccessibleState.EDITABLE);

    return stateSet;
  }

  /**
   * Returns the AccessibleText for this object.
   */

  public AccessibleText
    getAccessibleText()
  {
    return this;
  }

  /**
   * Returns the text of the component.
   */

  protected String
    getActualText()
  {
    return _getLWTextComponent().getText();
  }

  /**
   * Given a part (such as a character or word) and an index,
   * this method returns the part of the text that immediately follows
   * the specified index.
   *
   * @param part the part to retrieve
   * @param index the index
   */

  public String
    getAfterIndex(
      int part,
      int index
      )
  {
    // Characters delegate with the index moved by one; getAtIndex does the range check, so an
    // index on the last character yields null.
    if (part == AccessibleText.CHARACTER)
      return getAtIndex(part, index + 1);

    // Unsupported parts yield null before the text is fetched.
    if (part != AccessibleText.WORD && part != AccessibleText.SENTENCE)
      return null;

    String actualText = getActualText();

    if (index < 0 ||
        index >= actualText.length())
      return null;

    int start;
    BreakIterator breakIterator = _getIterator(part);

    breakIterator.setText(actualText);

    // iterate to the current word/sentence as determined by the current
    // index, then to the following word
    start = breakIterator.following(index);

    // following() gives the boundary after index, which starts the next unit; that unit must begin
    // before the end of the text.
    if (start == BreakIterator.DONE ||
        start >= actualText.length())
      return null;

    int end = breakIterator.following(start);

    // A unit is returned only when its end boundary lies within the text.
    if (end == BreakIterator.DONE ||
        end > actualText.length())
      return null;

    return actualText.substring(start, end);
  }

  /**
   * Given a part (such as a character or word) and an index, this method
   * returns the part of the text at that index.
   *
   * @param part the part to retrieve
   * @param index the index
   */

  public String
    getAtIndex(
      int part,
      int index
      )
  {
    String actualText = getActualText();

    if (index < 0 ||
        index >= actualText.length())
      return null;

    switch (part)
    {
      case AccessibleText.CHARACTER:
        return actualText.substring(index, index + 1);

      case AccessibleText.WORD:
      {
        int word;
        BreakIterator breakIterator = _getIterator(part);

        breakIterator.setText(actualText);

        // iterate to the current word as determined by the
        // current index
        word = breakIterator.following(index);

        // previous() steps back from the boundary after index to the one at or before it, giving
        // the word containing index. With "ab cd" and index 1, following is 2 and previous is 0,
        // giving "ab".
        return actualText.substring(breakIterator.previous(), word);
      }

      case AccessibleText.SENTENCE:
        // A sentence is always the whole text.
        return actualText;
    }
    return null;
  }

  /**
   * Given a part (such as a character or word) and an index,
   * this method returns the part of the text that immediately precedes
   * the specified index.
   *
   * @param part the part to retrieve
   * @param index the index
   */

  public String
    getBeforeIndex(
      int part,
      int index
      )
  {
    // Characters delegate with index minus one, so index 0 gives null through the range check.
    if (part == AccessibleText.CHARACTER)
      return getAtIndex(part, index - 1);

    if (part != AccessibleText.WORD && part != AccessibleText.SENTENCE)
      return null;

    String actualText = getActualText();

    if (index < 0 ||
        index >= actualText.length())
      return null;

    BreakIterator breakIterator = _getIterator(part);

    breakIterator.setText(actualText);

    // move past the current word/sentence, then step back twice
    // to find the bounds of the preceding one
    breakIterator.following(index);

    // end is the start of the unit holding index and start is the boundary before it. With "ab cd"
    // and index 4, the boundaries are 5, 3 and 2, giving " ".
    int end = breakIterator.previous();
    int start = breakIterator.previous();

    // In the first unit there is no earlier boundary, so the result is null.
    if (start == BreakIterator.DONE)
      return null;

    return actualText.substring(start, end);
  }

  /**
   * Returns the zero-based offset of the caret, taken as the
   * start of the selection.
   */

  public int
    getCaretPosition()
  {
    // With a selection, the caret reports its start and not the end being dragged.
    return getSelectionStart();
  }

  /**
   * Returns the number of characters in the document.
   */
  public int
    getCharCount()
  {
    return _getTextLength();
  }

  /**
   * Returns an attribute set for the text style.
   *
   * @param index the index
   */
  public AttributeSet
    getCharacterAttribute(
      int index
      )
  {
    // No style information is kept, so every index gets the same empty set.
    return SimpleAttributeSet.EMPTY;
  }

  /**
   * Returns the bounding box of the character at the given index.
   *
   * @param index the index of the character
   * @return the bounding rectangle of the character
   */
  public abstract Rectangle
    getCharacterBounds(
      int index
      );

  /**
   * Returns the zero-based offset of the character at this point.
   * This method returns a negative value for a point if there
   * is no corresponding character under it.
   * The location should be vertically centered for best results.
   *
   * @param point the location
   */
  public abstract int
    getIndexAtPoint(
      Point point
      );

  /**
   * Returns the currently selected text.
   * This method returns null if there isn't any selected text.
   */

  public String
    getSelectedText()
  {
    return _getLWTextComponent().getSelectedText();
  }

  /**
   * Returns the zero-based offset of the selection end.
   */

  public int
    getSelectionEnd()
  {
    return _getLWTextComponent().getSelectionEnd();
  }

  /**
   * Returns the zero-based offset of the selection start.
   */

  public int
    getSelectionStart()
  {
    return _getLWTextComponent().getSelectionStart();
  }
}
