package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

/**********************************************************************/
/**                                                                  **/
/**                      Level Attributes Shuttle                    **/
/**                                                                  **/
/** A class that extends base Shuttle. Levels are picked from the    **/
/** available levels on the 'from' side, and the selected levels     **/
/** with their columns are shown on the 'to' side of the shuttle.    **/
/**                                                                  **/
/**********************************************************************/

public class LevelAttributesShuttle extends Shuttle
{

/* * *
 *
 * Member variables
 *
 * * */

  // Reference to MessageProvider
  private MessageProvider _messageProvider;

  // String keys
  private final static String _SELECTED_KEY      = "SELECTED_LEVELS";
  private final static String _AVAILABLE_KEY     = "AVAILABLE_LEVELS";



/* * *
 *
 * Constructor
 *
 * * */

  /* Constructor **/
  public LevelAttributesShuttle(MessageProvider messageProvider)
  {

    super();

    _messageProvider = messageProvider;


    // Every getter below casts to these picker types, so replacing either picker with another type
    // breaks those methods.
    setFromPicker(new LevelFromPicker());

    // The to picker needs the message provider for its own localized text.
    setToPicker(new TimeDimLevelToPicker(_messageProvider));


    // Plain labels are installed so updateLocale can set their text; the headers stay blank until
    // then.
    setFromHeader(new LWLabel());
    setToHeader(new LWLabel());

    setMoveAllAllowed(false);

  } /* Constructor **/

/* * *
 *
 * Public methods
 *
 * * */

  /* Add target column **/
  public void addTargetColumn(final SMUILevel level,
                              final SMUIColumn column)
  {
    ((TimeDimLevelToPicker) getToPicker()).addColumn(level, column);
  } /* Add target column **/


  /* Get column **/
  public SMUIColumn getColumn(final SMUILevel level)
  {
    return ((TimeDimLevelToPicker) getToPicker()).getColumn(level);
  } /* Get column **/


  /* Get source levels **/
  public SMUILevel[] getSourceLevels()
  {
    return ((LevelFromPicker) getFromPicker()).getLevels();
  }


  /* Get target levels **/
  public SMUILevel[] getTargetLevels()
  {
    return ((TimeDimLevelToPicker) getToPicker()).getLevels();
  }


  /* Tell whether the shuttle is in multiple select mode **/
  public boolean isMultipleMode()
  {
    return ((LevelFromPicker) getFromPicker()).isMultipleMode();
  } /* Tell whether the shuttle is in multiple select mode **/


  /* Remove all target columns **/
  public void removeAllTargetColumns()
  {
    final TimeDimLevelToPicker toPicker =
      (TimeDimLevelToPicker) getToPicker();
    // Scrolls back to the top before the rows are removed, so the view does not stay scrolled past
    // the emptied content.
    toPicker.scrollRowIntoView(0);
    toPicker.removeAllColumns();
  } /* Remove all target columns **/

  /* Set datatype combo box items **/
  public void setDatatypeItems(String[] datatypes)
  {
    ((TimeDimLevelToPicker) getToPicker()).setDatatypeItems(datatypes);
  } /* Set datatype combo box items **/

  /* Set the DIM_ATTR label **/
  public void setDimAttrName(final String dimAttrName)
  {
    ((TimeDimLevelToPicker) getToPicker()).setDimAttrName(dimAttrName);
  } /* Set the DIM_ATTR label **/

  /* Enable or disable the shuttle and its pickers **/
  public void setEnabled(final boolean enabled)
  {
    // The pickers are enabled or disabled explicitly as well as the shuttle itself.
    super.setEnabled(enabled);
    ((LevelFromPicker) getFromPicker()).setEnabled(enabled);
    ((TimeDimLevelToPicker) getToPicker()).setEnabled(enabled);
  } /* Enable or disable the shuttle and its pickers **/


  /* Set the lookup table **/
  public void setLookupTable(final LookupTable lookupTable)
  {
    ((TimeDimLevelToPicker) getToPicker()).setLookupTable(lookupTable);
  } /* Set the lookup table **/


  /* Set source levels **/
  public void setSourceLevels(final SMUILevel[] levels)
  {
    ((LevelFromPicker) getFromPicker()).setLevels(levels);
  } /* Set source levels **/


  /* Set whether the target table's rows are removable **/
  public void setToPickerRemovable(final boolean isRemovable)
  {
    ((TimeDimLevelToPicker) getToPicker()).setRemovable(isRemovable);
  } /* Set whether the target table's rows are removable **/


  /* Update the locale **/
  public void updateLocale(final Locale oldLocale, final Locale newLocale)
  {

    super.updateLocale(oldLocale, newLocale);

    // Only LWLabel headers are relabeled; headers replaced with other components keep their own
    // text.
    if (getFromHeader() instanceof LWLabel)
    {
      ((LWLabel) getFromHeader()).setText(_messageProvider.getMessage(_AVAILABLE_KEY));
    }

    if (getToHeader() instanceof LWLabel)
    {
      ((LWLabel) getToHeader()).setText(_messageProvider.getMessage(_SELECTED_KEY));
    }

  } /* Update the locale **/


} /* Level Attributes Shuttle **/
