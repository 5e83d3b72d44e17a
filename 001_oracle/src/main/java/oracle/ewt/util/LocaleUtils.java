package oracle.ewt.util;

import java.awt.Component;
import java.util.Locale;

/**
 * Collection of utility methods for working with Locales
 */
public final class LocaleUtils
{
    private LocaleUtils()
    {
    }

    /**
     * Returns an alignment value that corresponds to the specified
     * reading direction. 
     * @param readingDirection the reading direction
     * @return the alignment value
     */
    public static int getAlignmentForReadingDirection(
                                        final int readingDirection)
    {
        // The value is returned unchanged. This relies on DIRECTION_DEFAULT, DIRECTION_LEFTTORIGHT
        // and DIRECTION_RIGHTTOLEFT (0, 1, 2) equalling ALIGNMENT_DEFAULT, ALIGNMENT_LEFT and
        // ALIGNMENT_RIGHT. Any other value passes through as is; for example, 3 comes back as
        // ALIGNMENT_CENTER.
        return readingDirection;
    }
    
    /**
     * Returns the default locale for rendering the supplied component.
     * <p>
     * Returns the supplied component's locale, if not <code>null</code>,
     * otherwise returns an appropriate default value.
     * 
     * @param component A Component instance.
     * @return The Locale instance.
     */
    public static Locale getDefaultableLocale(Component component)
    {
        Locale locale = null;
        try
        {
            // A null component throws here, and so may a component with no locale and no parent.
            // Both cases fall through to the JVM default.
            locale = component.getLocale();
        }
        // Careful, attempting to access the component's locale may
        // cause an exception.
        catch(Exception ex)
        {
            // Ignore.
        }
        // Reached after an exception or a null locale, so the result is never null.
        if (locale == null)
        {
            locale = Locale.getDefault();
        }
        return locale;
    }
    
    /**
     * Maps the supplied locale's reading direction
     * to one of <code>DIRECTION_RIGHTTOLEFT</code> or
     * <code>DIRECTION_LEFTTORIGHT</code>.
     * <p>
     * If the locale is <code>null</code> the JVM's default
     * locale is used.
     * 
     * @param locale An instance of <code>Locale</code> or <code>null</code>.
     * @return One of RIGHTTOLEFT or LEFTTORIGHT.
     */
    public static int getReadingDirectionForLocale(final Locale locale)
    {
        // A null locale means the JVM default, so the result depends on the process-wide setting.
        final Locale targetLocale =
                        locale != null
                        ? locale
                        : Locale.getDefault();
        final String lang = targetLocale.getLanguage();
        // Java reports Hebrew as "iw", so both "he" and "iw" are listed. Only these three language
        // codes give right-to-left; every other language is treated as left-to-right.
        if (lang.equals("ar") ||
            lang.equals("he") ||
            lang.equals("iw"))
        {
            return DIRECTION_RIGHTTOLEFT;
        }
        else
        {
            return DIRECTION_LEFTTORIGHT;
        }
    }
    
    /**
     * ARABIC constant.
     */
    public static final Locale ARABIC = new Locale("ar", "", "");

    /**
     * CHINESE constant.
     */
    public static final Locale CHINESE = Locale.CHINESE;

    /**
     * CZECH constant.
     */
    public static final Locale CZECH = new Locale("cs", "", "");

    /**
     * DANISH constant.
     */
    public static final Locale DANISH = new Locale("da", "", "");

    /**
     * DUTCH constant.
     */
    public static final Locale DUTCH = new Locale("nl", "", "");

    /**
     * ENGLISH constant.
     */
    public static final Locale ENGLISH = Locale.ENGLISH;

    /**
     * FINNISH constant.
     */
    public static final Locale FINNISH = new Locale("fi", "", "");

    /**
     * FRENCH constant.
     */
    public static final Locale FRENCH = Locale.FRENCH;

    /**
     * GERMAN constant.
     */
    public static final Locale GERMAN = Locale.GERMAN;

    /**
     * HUNGARIAN constant.
     */
    public static final Locale HUNGARIAN = new Locale("hu", "", "");
    

    /**
     * ITALIAN constant.
     */
    public static final Locale ITALIAN = Locale.ITALIAN;

    /**
     * JAPANESE constant.
     */
    public static final Locale JAPANESE = Locale.JAPANESE;

    /**
     * KOREAN constant.
     */
    public static final Locale KOREAN = Locale.KOREAN;

    /**
     * NORWEGIAN constant.
     */
    public static final Locale NORWEGIAN = new Locale("no", "", "");

    /**
     * POLISH constant.
     */
    public static final Locale POLISH = new Locale("pl", "", "");

    /**
     * PORTUGUESE constant.
     */
    public static final Locale PORTUGUESE = new Locale("pt", "", "");

    /**
     * RUSSIAN constant.
     */
    public static final Locale RUSSIAN = new Locale("ru", "", "");

    /**
     * SLOVAK constant.
     */
    public static final Locale SLOVAK = new Locale("sk", "", "");

    /**
     * SPANISH constant.
     */
    public static final Locale SPANISH = new Locale("es", "", "");

    /**
     * SWEDISH constant.
     */
    public static final Locale SWEDISH = new Locale("sv", "", "");

    /**
     * SIMPLIFIED_CHINESE constant.
     */
    public static final Locale SIMPLIFIED_CHINESE =
                                                Locale.SIMPLIFIED_CHINESE;

    /**
     * TRADITIONAL_CHINESE constant.
     */
    public static final Locale TRADITIONAL_CHINESE =
                                                Locale.TRADITIONAL_CHINESE;

    /**
     * BRAZIL constant.
     */
    public static final Locale BRAZIL = new Locale("pt", "BR", "");

    /**
     * CANADA constant.
     */
    public static final Locale CANADA = Locale.CANADA;

    /**
     * CANADA_FRENCH constant.
     */
    public static final Locale CANADA_FRENCH = Locale.CANADA_FRENCH;

    /**
     * CHINA constant.
     */
    public static final Locale CHINA = Locale.CHINA;

    /**
     * FRANCE constant.
     */
    public static final Locale FRANCE = Locale.FRANCE;

    /**
     * GERMANY constant.
     */
    public static final Locale GERMANY = Locale.GERMANY;

    /**
     * ITALY constant.
     */
    public static final Locale ITALY = Locale.ITALY;

    /**
     * JAPAN constant.
     */
    public static final Locale JAPAN = Locale.JAPAN;

    /**
     * KOREA constant.
     */
    public static final Locale KOREA = Locale.KOREA;

    /**
     * PRC constant.
     */
    public static final Locale PRC = Locale.PRC;

    /**
     * TAIWAN constant.
     */
    public static final Locale TAIWAN =  Locale.TAIWAN;

    /**
     * UK constant.
     */
    public static final Locale UK = Locale.UK;

    /**
     * US constant.
     */
    public static final Locale US =  Locale.US;
    
    /**
     * DIRECTION_DEFAULT constant.
     */
    public static final int DIRECTION_DEFAULT = 0;
    
    /**
     * DIRECTION_LEFTTORIGHT constant.
     */
    public static final int DIRECTION_LEFTTORIGHT = 1;
    
    /**
     * DIRECTION_RIGHTTOLEFT constant.
     */
    public static final int DIRECTION_RIGHTTOLEFT = 2;
    
    /**
     * ALIGNMENT_DEFAULT constant.
     */
    public static final int ALIGNMENT_DEFAULT = 0;
    
    /**
     * ALIGNMENT_LEFT constant.
     */
    public static final int ALIGNMENT_LEFT = 1;
    
    /**
     * ALIGNMENT_RIGHT constant.
     */
    public static final int ALIGNMENT_RIGHT = 2;
    
    /**
     * ALIGNMENT_CENTER constant.
     */
    public static final int ALIGNMENT_CENTER = 3;
}
