package oracle.sysman.vto.vtos;

import java.util.Locale;

//------------------------------------------------------------------------
// SMUIDataDescriptor: describes the name and type of a data item
//------------------------------------------------------------------------
public abstract class
SMUIDataDescriptor {

  // Name of column
  public abstract String getName();

  // Display name for column
  public String getDisplayName(Locale locale) {
    // Falls back to the name itself when no localized display name is given.
    return getName();
  }


  // SQL Type of column
  public abstract String getDType();
  // Corresponding Java type
  public abstract Class getDataType();

  // Whether null data is allowed to store in this column
  public boolean isNullAllowed() {
    // Unless a subclass overrides it, null data is not allowed.
    return false;
  }

  // Default column value
  public Object getDefaultValue () {
    return null;
  }

  // Return null, no meta data defined for the column
  public Object getMetaData (Object query) {
    return null;
  }

} // SMUIDataDescriptor
