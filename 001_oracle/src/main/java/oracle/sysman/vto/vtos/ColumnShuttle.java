/*
 * Builds a shuttle whose source and target sides are each a ColumnPicker and whose headers are
 * plain labels. Its column-array methods pass straight through to those pickers. setMultipleMode
 * is forwarded to both pickers, which put their lists in multiple mode whatever the argument. The
 * move-all buttons start hidden, and the header texts are reloaded from a shared resource bundle
 * on each locale update.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

//--------------------------------- ColumnShuttle ----------------------------------------

/**
 * ColumnShuttle provides a common interface to user selecting columns.
 */
public class ColumnShuttle extends Shuttle
{
  public ColumnShuttle()
  {
    setFromPicker(new ColumnPicker());
    setToPicker(new ColumnPicker());
    setFromHeader(new LWLabel());
    setToHeader(new LWLabel());

    // Hide the moveAll buttons by default
    setMoveAllAllowed(false);
  }

  /**
   * The casts here and below rely on the constructor having installed ColumnPicker instances;
   * other picker types would throw ClassCastException.
   */
  public SMUIColumn[] getSourceColumns()
  {
    return (((ColumnPicker)getFromPicker()).getColumns());
  }

  public SMUIColumn[] getTargetColumns()
  {
    return (((ColumnPicker)getToPicker()).getColumns());
  }

  public boolean isMultipleMode()
  {
    return (((ColumnPicker)getFromPicker()).isMultipleMode());
  }

  public void setMultipleMode(boolean multipleMode)
  {
    ((ColumnPicker)getFromPicker()).setMultipleMode(multipleMode);
    ((ColumnPicker)getToPicker()).setMultipleMode(multipleMode);
  }

  /**
   * Replacing the columns on either side also notifies that picker's item listeners.
   */
  public void setSourceColumns(SMUIColumn[] columns)
  {
    ((ColumnPicker)getFromPicker()).setColumns(columns);
  }

  public void setTargetColumns(SMUIColumn[] columns)
  {
    ((ColumnPicker)getToPicker()).setColumns(columns);
  }

  /**
   * The headers are loaded with oldLocale, which holds the new locale: LWComponent passes the new
   * locale first.
   */
  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);

    ResourceBundle bundle = ResourceBundle.getBundle(_BUNDLE_NAME,
                                                     oldLocale);

    // The instanceof checks leave any header that is not an LWLabel untouched.
    if (getFromHeader() instanceof LWLabel)
      ((LWLabel)getFromHeader()).setText(bundle.getString(_AVAILABLE_KEY));

    if (getToHeader() instanceof LWLabel)
      ((LWLabel)getToHeader()).setText(bundle.getString(_SELECTED_KEY));
  }

  /**
   * Both keys must exist in this bundle, or ResourceBundle.getString throws
   * MissingResourceException during a locale update.
   */
  private static final String _BUNDLE_NAME = "oracle.sysman.resources.SharedBundle";
  private static final String _SELECTED_KEY = "SELECTED_COLUMNS";
  private static final String _AVAILABLE_KEY = "AVAILABLE_COLUMNS";
}
