package oracle.ewt.laf.oracle;

import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.laf.basic.ChoiceList;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.ChoiceUI;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.util.ImmInsets;

/**
   This is the Oracle look and feel choice class.
   <p>

   @see LWDataSourceChoice
 */
public class OracleChoiceUI
  extends OracleComponentUI
  implements ChoiceUI
{
  //-------------------------------------------------------------------------
  //
  //   PUBLIC INTERFACE
  //
  //-------------------------------------------------------------------------

  /**
     Constructor

     @param     component        the component which uses this laf
   */
  public OracleChoiceUI(
    LWComponent  component
    )
  {
    super (component);
  }

  //-------------------------------------------------------------------------
  //
  //   Overrides ChoiceUI
  //
  //-------------------------------------------------------------------------

  public LWDataSourceList createList(
    LWComponent   component,
    OneDDataSource     dataSource
    )
  {
    LWDataSourceChoice choice = (LWDataSourceChoice) component;
    ChoiceList list = new ChoiceList(choice, dataSource, _DEFAULT_ROWS );

    list.setBorderPainter(getListBorderPainter( component ) );

    return list;
  }

  /**
     Gets the border painter for the button of the ChoiceList.

     @param     component        the component using this UI

     @return    the border painter for the button
   */
  public BorderPainter getButtonBorderPainter(
    LWComponent  component
    )
  {
    return _BUTTON_BORDER_PAINTER;
  }

  /**
     Gets the insets for the button in the ChoiceList.

     @param     component        the component using this UI

     @return    the inset for the button
   */
  public ImmInsets
  getButtonInsets( LWComponent  component  )
  {
    return ImmInsets.getEmptyInsets();

  }

  /**
     Gets the painter for the button of the ChoiceList.

     @param     component        the component using this UI

     @return    the painter for the button
   */
  public Painter getButtonPainter(
    LWComponent  component
    )
  {
    // Cached per UI instance, built from the first component passed in.
    if (_buttonPainter == null)
    {
      _buttonPainter = _createButtonPainter( component );
    }

    return _buttonPainter;
  }

  public BorderPainter getDefaultBorderPainter(
    LWComponent  component
    )
  {
    return _CHOICE_BORDER_PAINTER;
  }

  /**
     Gets the border painter for the list of the ChoiceList.

     @param     component        the component using this UI

     @return    the border painter for the list
   */
  protected BorderPainter getListBorderPainter(
    LWComponent  component
    )
  {
    return OraclePopupMenuBorder.getPopUpBorderPainter();
  }

  /**
     Gets the painter of the Choice.

     @param     component        the component using this UI

     @return    the painter of the Choice
   */
  public Painter
  getPainter(
    LWComponent  component
  )
  {
    if(_sChoicePainter == null)
    {
      // Nested painters: the image set with 2 pixels on its right, joined with the disabling
      // truncating text painter, wrapped in a focus painter, with 1, 3, 1, 1 around the whole.
      _sChoicePainter = new DirectionalBorderPainter(
                new OracleFocusPainter(
                new PainterJoiner(
                new DirectionalBorderPainter(
                        new AlignmentPainter(
                          OracleUIUtils.getImageSetPainter()),
                          0, 0, 0, 2, false),
                          new DisablingPainter(
                            OracleUIUtils.getTruncatingTextPainter()),
                          13, true),
                          0, 0, 0, 0),1, 3, 1, 1);
    }
    return _sChoicePainter;
  }

  /**
     Gets the selection inset of the ChoiceList.

     @param     component        the component using this UI

     @return    the selection inset of the ChoiceList.
   */
  public ImmInsets
  getSelectionInsets( LWComponent  component )
  {
    return ImmInsets.getEmptyInsets();
  }

  /**
     Gets the text inset of the ChoiceList.

     @param     component        the component using this UI

     @return    the text inset of the ChoiceList.
   */
  public int
  getTextInset( LWComponent component )
  {
    return _TEXT_INSET;
  }

  public boolean showDropDown(
    LWComponent          component,
    LWDataSourceList     theList,
    int                  width
    )
  {
		LWDataSourceChoice choice = (LWDataSourceChoice)component;
    final int size = choice.getItemCount();

    // An empty choice never pops up, and false is returned.
    if(size == 0)
    {
      return false;
    }

    // Shows at most the list's configured row count, fewer when there are fewer items.
    final int numRows = (size < theList.getRows()) ?
                              size : theList.getRows();
    final Dimension listSize = theList.getPreferredSize( numRows );

		//  Position the popup

		Dimension compSize = choice.getSize();
		Rectangle compBounds = choice.getBounds();

		// Only the height follows the list; the width is changed by each strategy below.
		compSize.height = listSize.height;

    int offset = 0;
    // Space left of the button, where width is the button width, minus one pixel.
    int availableWidth = compSize.width - width - 1;
    int altOffset;

    // Reading direction 2 appears to be right-to-left; in that case the popup is offset past the
    // button width.
    if(choice.getActualReadingDirection() == 2)
    {
      offset = width;
      altOffset = compSize.width - availableWidth - 1;
      altOffset = altOffset < 0 ? 0 : altOffset;
    }
    else
    {
         //  Try to position the popup so that its right edge is aligned with
         //  the right edge of the Choice.

        offset = availableWidth - listSize.width;
        altOffset = 0;
    }


    // A list wider than the available space is first tried at its own full width before being
    // squeezed to availableWidth.
    if (availableWidth < listSize.width) // the list is wider than the available space
    {
        //  First, try to pop up the ChoiceList so that the selection appears
        //  over the Choice.

        compBounds.width = listSize.width;
        compSize.width = listSize.width;

        if (tryPopupStrategy(choice, theList, compBounds, compSize, compSize, offset, numRows))
        {
          return true;
        }

        // tryPopupStrategy moves compBounds, so a fresh copy is taken before the next attempt.
        compBounds = choice.getBounds(); // need to reset after possible
                                         // modification in tryPopupStrategy
    }


    //  Next try to pop up the ChoiceList so that its width fits the
    //  available width, and try to show the selection over the Choice

    compSize.width = availableWidth;

    if (tryPopupStrategy(choice, theList, compBounds, compSize, compSize, altOffset, numRows))
    {
        return true;
    }


      // The last attempts ignore the selection and try alignment 15 and 18 at y=-4, then 19 at
      // y=4; the result of the final attempt is returned.
      int alignment = 15;

    compBounds.setLocation(compBounds.x, -4);

    boolean popped;
    popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, alignment) != null;

    if (popped)
		{
			return true;
		}

		alignment = 18;

    popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, alignment) != null;

		if (popped)
		{
			return true;
		}

    compBounds.setLocation(compBounds.x, 4);

    alignment = 19;


    popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, alignment) != null;

    return popped;
  }

  //-----------------------------------------------------------------------
  //
  //   PROTECTED METHODS
  //
  //-----------------------------------------------------------------------


  protected boolean tryAlternateStrategy(
    LWDataSourceChoice       choice,
    LWDataSourceList         theList,
    Rectangle                compBounds,
    Dimension                compSize,
    Dimension                listSize,
    int                      offset,
    int                      rows)
  {
      return false;
  }

  protected boolean tryPopupStrategy(
    LWDataSourceChoice       choice,
    LWDataSourceList         theList,
    Rectangle                compBounds,
    Dimension                compSize,
    Dimension                listSize,
    int                      offset,
    int                      rows)
  {
  boolean popped;

  int height = 0;
  // Row of the selection within the visible rows, clamped to 0..rows-1 so that the popup moves up
  // by that many row heights; for example, row 3 with a 16-pixel row height gives 48.
  int bestGuess = theList.getSelectedIndex() - theList.getFirstVisibleIndex();

  bestGuess = bestGuess < 0 ? 0 : bestGuess ; // cover the case where the selected
                                              // row hasn't been scrolled into view
  bestGuess = bestGuess > rows - 1 ? rows - 1 : bestGuess; // clamp to the last visible row

  height =  bestGuess * theList.getRowHeight();

  int alignment;

  //  First, try to pop up the ChoiceList so that the current selection appears
  //  over the Choice.

      if (tryAlternateStrategy(choice, theList, compBounds, compSize, listSize, offset, rows))
      {
        return true;
      }

      alignment = 18;
      // A negative y places the selected row over the Choice itself.
      compBounds.setLocation(offset, -height);

      popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, listSize, alignment) != null;

      if (popped)
      {
        return true;
      }

      // Fallbacks use small fixed offsets of -4 and 4, then 0 with each alignment in turn.
      compBounds.setLocation(offset, -4);

      popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, listSize, alignment) != null;

      if (popped)
      {
        return true;
      }

      alignment = 19; //  Switch alignment here
      compBounds.setLocation(offset, 4);

      popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, listSize, alignment) != null;

      if (popped)
      {
        return true;
      }

  // Finally, use the alternate alignment if all else fails

      alignment = 18;
      compBounds.setLocation(offset, 0);

      popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, listSize, alignment) != null;

      if (popped)
      {
        return true;
      }

      compBounds.setLocation(offset, 0);
      alignment = 19;

      popped =
        PopupUtils.displayPopupRelativeTo(choice, theList, compBounds, compSize, listSize, alignment) != null;

      if (popped)
      {
        return true;
      }

      return false;
  }

  //-----------------------------------------------------------------------
  //
  //   PRIVATE METHODS
  //
  //-----------------------------------------------------------------------

  private Painter
  _createButtonPainter( LWComponent cmp )
  {
    // The arrow image set is synthesized from the "Choice.arrow" image.
    Painter painter =
      new ImageSetPainter(
        new SynthesizingImageSet(
          getUIDefaults(cmp).getImage("Choice.arrow"), 1));


      //  This will center the arrow
      painter = new AlignmentPainter(painter);

    return painter;
  }

  //-------------------------------------------------------------------------
  //
  //   PRIVATE DATA
  //
  //-------------------------------------------------------------------------

  private static final BorderPainter    _CHOICE_BORDER_PAINTER =
    new OracleChoiceBorderPainter();

  private static final BorderPainter    _BUTTON_BORDER_PAINTER =
    new OracleChoiceButtonBorder();

  private static final int              _TEXT_INSET    = 2;

  /**
   * The default visible row count for the drop-down list.
   */
  private static final int _DEFAULT_ROWS = 8;

  private static Painter _sChoicePainter;

  private Painter _buttonPainter;
}
