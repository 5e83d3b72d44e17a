/*
 * Plain-text language with one shared instance and Language's empty settings.
 */
package oracle.bali.kodiak.lang;

/**
 * Plain text: no keywords.
 */
public class NullLanguage extends Language
{
  /**
   * Private, so _sInstance is the only object.
   */
  private NullLanguage()
  {
  }

  public static Language getLanguage()
  {
    return _sInstance;
  }

  private static final NullLanguage _sInstance = new NullLanguage();
}
