/*
 * Declares the look-and-feel delegate for a choice component, supplying its button border, insets
 * and painter, the text inset, selection insets and main painter, and building and showing its
 * drop-down list.
 */
package oracle.ewt.plaf;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public interface ChoiceUI extends ComponentUI
{
  BorderPainter getButtonBorderPainter(LWComponent choice);
  
  ImmInsets getButtonInsets(LWComponent choice);
  
  Painter getButtonPainter(LWComponent choice);
  
  int getTextInset(LWComponent choice);
  
  Painter getPainter(LWComponent choice);
  
  /**
   * Builds the drop-down list for the choice over a one-dimensional data source.
   */
  LWDataSourceList createList(
    LWComponent   choice,
    OneDDataSource model
    );

  /**
   * Takes a list of the type createList returns and an item index, and reports the outcome as a
   * boolean.
   */
  boolean showDropDown(
    LWComponent  choice,
    LWDataSourceList dsList,
    int itemIndex
    );
  
  ImmInsets getSelectionInsets(LWComponent choice);
}
