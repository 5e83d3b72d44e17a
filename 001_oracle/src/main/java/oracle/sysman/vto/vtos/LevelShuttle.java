/*
 * Shuttle for moving SMUILevel items from an available list to a selected list, where each
 * selected level can be tied to an SMUIColumn. The constructor installs level-specific pickers and
 * plain labels as headers, and the accessor methods cast the pickers back to those types, so
 * installing a picker of another type makes them throw ClassCastException. Header texts are set
 * from the message provider only when updateLocale runs.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

public class LevelShuttle extends Shuttle
{
  public LevelShuttle(MessageProvider messageProvider)
  {
    _messageProvider = messageProvider;

    setFromPicker(new LevelFromPicker());
    setToPicker(new LevelToPicker(_messageProvider));

    setFromHeader(new LWLabel());
    setToHeader(new LWLabel());

    // Levels can only be moved one selection at a time, never all at once.
    setMoveAllAllowed(false);
  }

  public void addTargetColumn(SMUILevel level, SMUIColumn column)
  {
    ((LevelToPicker) getToPicker()).addColumn(level, column);
  }

  public SMUIColumn getColumn(SMUILevel level)
  {
    return ((LevelToPicker) getToPicker()).getColumn(level);
  }

  public SMUILevel[] getSourceLevels()
  {
    return ((LevelFromPicker) getFromPicker()).getLevels();
  }

  public SMUILevel[] getTargetLevels()
  {
    return ((LevelToPicker) getToPicker()).getLevels();
  }

  public boolean isMultipleMode()
  {
    return ((LevelFromPicker) getFromPicker()).isMultipleMode();
  }

  public void removeAllTargetColumns()
  {
    LevelToPicker toPicker = (LevelToPicker) getToPicker();

    // Scrolls the target picker back to its first row before its columns are removed.
    toPicker.scrollRowIntoView(0);
    toPicker.removeAllColumns();
  }

  public void setEnabled(boolean b)
  {
    // Enables or disables the shuttle itself and then both pickers.
    super.setEnabled(b);

    ((LevelFromPicker) getFromPicker()).setEnabled(b);
    ((LevelToPicker) getToPicker()).setEnabled(b);
  }

  public void setSourceLevels(SMUILevel[] levels)
  {
    ((LevelFromPicker) getFromPicker()).setLevels(levels);
  }

  public void setToPickerRemovable(boolean b)
  {
    ((LevelToPicker) getToPicker()).setRemovable(b);
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);

    // Headers that were replaced by non-label components are left untouched.
    if (getFromHeader() instanceof LWLabel)
    {
      ((LWLabel) getFromHeader()).setText(_messageProvider.getMessage(_AVAILABLE_KEY));
    }

    if (getToHeader() instanceof LWLabel)
    {
      ((LWLabel) getToHeader()).setText(_messageProvider.getMessage(_SELECTED_KEY));
    }
  }

  private MessageProvider _messageProvider;

  /**
   * Message keys for the selected and available header texts.
   */
  private static final String _SELECTED_KEY = "SELECTED_LEVELS";
  private static final String _AVAILABLE_KEY = "AVAILABLE_LEVELS";
}
