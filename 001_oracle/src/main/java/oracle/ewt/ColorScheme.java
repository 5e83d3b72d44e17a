package oracle.ewt;

import java.awt.Color;
import java.awt.image.ImageFilter;
import java.util.Locale;

/**
 ** The <CODE>ColorScheme</CODE> class is used to describe an EWT color
 ** scheme.  An EWT color scheme in comprised of the various colors that
 ** are used to paint EWT components.  The <CODE>ColorScheme</CODE>
 ** class allows for a name to be associated with a
 ** color scheme as well as the definingColor of the color scheme.
 ** <P>
 ** The <B><CODE>initializeColors</CODE></B> method provides an easy
 ** way of installing color schemes.
 **
 */
public abstract class ColorScheme
{
  /**
   ** Retrieve the locale insensitive name for this color scheme.  
   ** <P>
   ** This method is intended to be used for persisting ColorScheme objects.
   ** The methods <B><CODE>getDisplayName</CODE></B> and 
   ** <B><CODE>getDescription</CODE></B> could be overridden to provide
   ** localized names and descriptions of a ColorScheme.
   **
   ** @see #getDisplayName
   ** @see #getDescription
   **/
  public abstract String getName();

  /**
   ** Retrieve the definingColor for this color scheme.
   **/
  public abstract Color getDefiningColor();

  /**
   ** Retrieve the localized displayName for this color scheme.  
   ** <P>
   ** The default implementation simply returns the
   ** <B><CODE>getName()</CODE></B> method.  The subclass should override this
   ** method if this is not sufficient.
   **
   ** @see #getName
   **/
  public String getDisplayName(Locale loc)
  {
    // By default the locale is ignored and the persisted name is reused as the display name.
    return getName();
  }

  /**
   ** Retrieve the localized description for the color scheme.  
   ** <P>
   ** The default implementation returns <CODE>null</CODE>.  The subclass
   ** should override this method if this is not sufficient.
   **
   ** @see #getDisplayName
   **/
  public String getDescription(Locale loc)
  { 
    // A null description is normal here, so callers must allow for it.
    return null;
  }

  /**
   ** Based on the definingColor of the color scheme, initialize all of the
   ** ColorScheme dependent EWT colors.
   **/
  public void initializeColors(UIDefaults uiDefaults)
  {
  }

  /**
   ** Create an image filter that colorizes the specified rgb image to
   ** this color scheme.
   **/
  public ImageFilter createColorizingFilter()
  {
    // Null means no colorizing filter is offered; callers must check for it.
    return null;
  }
}
