package oracle.ewt.util;

import java.util.Locale;

import oracle.ewt.painter.PaintContext;

/**
 * Utility methods for handling strings, including extracting and formatting substrings within
 * strings.
 */
public class StringUtils
{
    /**
     * The index returned when a string has no mnemonic
     */
    public static final int    MNEMONIC_INDEX_NONE = -1;

    /**
     * The value for an undefined character
     */
    public static char         CHAR_UNDEFINED;


    static
    {
        String jdkVersion = System.getProperty("java.version");
        boolean jdkVersionKnown = (jdkVersion != null);

        // Are we using JDK 1.1?
        boolean isJDK1_1 = (jdkVersionKnown && jdkVersion.startsWith("1.1"));

        // Set a char indicator of beginning of non-printable characters
        if (isJDK1_1)
        {
            CHAR_UNDEFINED = '\u0000';
        }
        else
        {
            CHAR_UNDEFINED = '\uffff';
        }
    }

    /**
     * The constant to be used by mnemonic indication in strings
     */
    private static final char _MNEMONIC_INDICATOR  = '&';

    private static boolean _isArabic(char c)
    {
        /*
         * The range that Arabic is 0x600 to 0x6FF.
         */
        if (( c >= 0x600 && c <= 0x6FF)
            )
        {
            return true;
        }
        return false;
    }

    private static boolean _isHebrew(char c)
    {
        if (c >= 0x590 && c <= 0x5FF)
        {
            return true;
        }
        return false;
    }

    private static boolean _isRightToLeft(char c)
    {
        if (_isArabic(c) || _isHebrew(c))
        {
            return true;
        }
        return false;
    }


    /**
     * Determines whether a specified string contains any characters with a right-to-left
     * reading direction.
     *
     * @param str A String.
     * @return <code>true</code> if str contains any Arabic or Hebrew characters.
     *  Return <code>false</code> otherwise
     */
    public static boolean containsRightToLeft(String str)
    {
        if (str != null)
        {
            for(int i = 0, maxi = str.length(); i<maxi; i++)
            {
                if (_isRightToLeft(str.charAt(i)))
                {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns the mnemonic index position value that is adjusted for the specified reading
     * direction (visual ordering) or text ordering (logical ordering). The display value for a
     * mnemonic index depends on whether the text is presented visually (left-to-right or
     * right-to-left, known as RTL) or logically (first-to-last).
     *
     * @param   text the String to be examined
     * @param   locale The <code>Locale</code> to be used in relation with the text
     * @param   mnemonicIndex  The position of the displayed mnemonic character in the text (Note: The index
     *           could also be set to StringUtils.MNEMONIC_INDEX_NONE)
     * @param   textDirection  One of the values LocaleUtils.DIRECTION_LEFTTORIGHT,
     *             LocaleUtils.DIRECTION_RIGHTTOLEFT or LocaleUtils.DIRECTION_DEFAULT
     *             If the text is left-to-right and contains no right-to-left characters
     *             the returned mnemonic index will be equal to mnemonicIndex
     * @return  The mnemonic index adjusted for the text direction
     */
    public static int getDisplayMnemonicIndex(String text, Locale locale, int mnemonicIndex, int textDirection)
    {
        if (text == null)
        {
            return (mnemonicIndex);
        }
        if (textDirection == LocaleUtils.DIRECTION_LEFTTORIGHT && !containsRightToLeft(text))
        {
            return mnemonicIndex;
        }
        BIDIText bidiText = new BIDIText(text, textDirection,
            locale, false);
        // The following is needed to force BIDIText to compute the arrays
        // (logical/visual order), elsewhere bidiText.getLogicalOrder()
        // would return 'null' !!!
        bidiText.getVisualText();
        int[] logicalOrder = bidiText.getLogicalOrder();
        if (logicalOrder != null && mnemonicIndex >= 0 && mnemonicIndex < logicalOrder.length)
          mnemonicIndex = logicalOrder[mnemonicIndex];
        return mnemonicIndex;
    }

    /**
     * Returns the mnemonic index position value that is adjusted for the specified
     * paint context.
     * <p>
     * The mnemonic index is computed either in visual order or in logical order according to the
     * paintContext.getReadingDirection()
     *
     * @param string the String to be examined
     * @param paintContext The PaintContext
     * @param mnemonicIndex The  position of the displayed mnemonic character in the text (Note: The index
     *           could also be set to StringUtils.MNEMONIC_INDEX_NONE)
     * @return  The mnemonic index adjusted for the text direction
     */
    public static int getDisplayMnemonicIndex(String string, PaintContext paintContext, int mnemonicIndex)
    {
        return getDisplayMnemonicIndex(string,
                                       paintContext.getPaintLocale(),
                                       mnemonicIndex,
                                       paintContext.getReadingDirection());
    }


    /**
     * Returns the text in visual order.
     *
     * @param text String containing the string to be represented in visual order
     * @param locale The reading locale
     * @param textDirection The text direction
     * @return The text String represented in visual order. If the direction is
     * left-to-right and text does not contain Arabic or Hebrew text, text is returned
     */
    public static String getDisplayString(String text,
                                          Locale locale,
                                          int textDirection)
    {
        if (text == null)
        {
            return null;
        }
        // Left-to-right text without any right to left Arabic/Hebrew character needs no transform
        if (textDirection == LocaleUtils.DIRECTION_LEFTTORIGHT && !StringUtils.containsRightToLeft(text))
        {
            return text;
        }
        // Do a complete transform
        BIDIText bidiText= new BIDIText(text,
                                        textDirection,
                                        locale,
                                        true);
        return bidiText.getVisualText();
    }


    /**
     * Returns a string with the display value adjusted for the way the string
     * will be displayed (visual ordering) or logical ordering.
     *
     * @param text String containing the string to be transformed.
     * @param context The PaintContext
     * @return The text String represented according to paintContext.getReadingDirection()
     */
    public static String getDisplayString(String text,
                                          PaintContext context)
    {
        return getDisplayString(text,
                                context.getPaintLocale(),
                                context.getReadingDirection());
    }

    /**
     * Evaluates the text to find the mnemonic index within the string.
     * If the mnemonic indicator '&' is found twiced in a row then the mnemonic is not
     * the following letter but the mnemonic indicator itself.
     *
     * @param text The string to evaluate
     * @return The index of the mnemonic character within the text
     */
    public static int getMnemonicIndex(String text)
    {
        if (text == null)
        {
            return MNEMONIC_INDEX_NONE;
        }

        int indice = -1;
        int minIndice = 0;
        // The mnemonic index is needed
        // Cannot be the last character
        int maxIndice = text.length() - 1;
        int nbChar = 0;
        do
        {
            // Look for the mnemonic character indicator
            indice = text.indexOf(_MNEMONIC_INDICATOR, minIndice);
            // There is no more indicator
            if ((indice == -1) || (indice >= maxIndice))
            {
                // Return the final 'MNEMONIC_INDEX_NONE'
                indice = MNEMONIC_INDEX_NONE;
                break;
            }
            // Check if the testing with '&' is for the char '&' itself
            if (text.charAt(indice+1) == _MNEMONIC_INDICATOR)
            {
                // The '&' is not representing the mnemonic index, start searching again from indice+2
                // as the difference between minIndice and indice must take into account all '&' that should
                // not be returned
                minIndice = indice + 2;
                nbChar++;
                continue;
            }

            //
            // So the character next to the '&' (indice + 1) is to be returned as the mnemonic index
            indice = indice - nbChar;
            break;
        }
        while (true);

        return indice;
    }

    /**
     * Strips the mnemonic indicators from the text passed as a parameter.
     * This routine does not cost anything when the text does not contain any '&' char.
     *
     * @param text The string to be processed
     * @return The string without the mnemonic associated characterrs
     */
    public static String stripMnemonic(String text)
    {
        // No text to process
        if (text == null)
        {
            return null;
        }

        int length = text.length();
        // Nothing to strip from a 1 char string
        if (length <= 1)
        {
            return text;
        }

        StringBuffer buffer = null;
        int minIndicator = 0;
        int indicator = 0;
        do
        {
            // Look for the mnemonic character indicator
            indicator = text.indexOf(_MNEMONIC_INDICATOR, minIndicator);
            // There is no more indicator('&') or the last character is the
            // mnemonic indicator, which is kept as is. "abc&" -> "abc&"
            if (indicator < 0 || indicator >= length - 1)
            {
                if (buffer != null)
                {
                    buffer.append(text.substring(minIndicator));
                }
                break;
            }

            // Keep the first instance of the indicator char
            if (buffer == null)
            {
                // The first character indicates a mnemonic
                if (indicator == 0)
                {
                    // The next character is something else
                    char nextChar = text.charAt(1);
                    // But it is not the mnemonic indicator
                    if (nextChar != _MNEMONIC_INDICATOR)
                    {
                        // A leading mnemonic indicator, strip it from the string
                        text = text.substring(1);
                        // Adjust the length of the remaining string
                        length -= 1;
                        continue;
                    }
                }

                // At this point, we know that we will need a stripped string since
                // the first indicator was not the first char in the string
                // or the first indicator was not a real mnemonic indicator, make a buffer
                buffer = new StringBuffer(length - 1);
            }

            //
            // Keep the substring from the minIndicator up to the indicator
            buffer.append(text.substring(minIndicator, indicator));
            //
            // Check if the testing with '&' is for the char '&' itself
            // At this point we know the mnemonic indicator is not the last character
            char next = text.charAt(indicator+1);
            buffer.append(next);

            // Make sure to skip the mnemonic character
            minIndicator = indicator + 2;
        }
        while (true);


        // If there is no buffer means that the string did not have any mnemonics then don't create the string
        // but use the one passed as the parameter
        if (buffer == null)
        {
            return text;
        }
        else
        {
            return new String(buffer);
        }
    }
}
