/*
 * Static string helpers: building a string by repeating a pattern, escaping control and
 * non-printable characters into backslash escapes, formatting numbers with a DecimalFormat
 * pattern, and trimming whitespace from one end only. The package-private parsers wrap the
 * standard number parsers and turn a NumberFormatException into a VdkException built from message
 * VDK-0026, with the rejected string as its argument.
 */
package oracle.sysman.vdk;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;

public class VdkString
{

   /**
    * Returns exactly length characters by appending s until the buffer reaches length, then
    * truncating. For example, fill("ab", 5) appends at i = 0, 2, 4, giving "ababab", and
    * setLength(5) cuts it to "ababa". The empty-string guard is required, because a step of 0
    * would never advance i.
    */
   public static String fill(String s, int length)
   {
      if (s.length() == 0 || length <= 0)
      {
         return "";
      }
      StringBuffer sb = new StringBuffer();
      for (int i = 0, step = s.length(); i < length; i += step)
      {
         sb.append(s);
      }
      sb.setLength(length);
      return sb.toString();
   }

   public static String fixEscapes(String s)
   {
      StringBuffer out = new StringBuffer();
      String hex;

      for (int i = 0; i < s.length(); i++)
      {
         switch (s.charAt(i))
         {
            case '\0':
               break;
            case '\b':
               out.append("\\b");
               break;
            case '\t':
               out.append("\\t");
               break;
            case '\n':
               out.append("\\n");
               break;
            case '\f':
               out.append("\\f");
               break;
            case '\r':
               out.append("\\r");
               break;
            case '\\':
               out.append("\\\\");
               break;
            default:
               char next = s.charAt(i);
               if (next >= ' ' && next <= '~')
                  out.append(next);
               else
               {
                  hex = "0000" + Integer.toString(next, 16);
                  out.append("\\u" + hex.substring(hex.length()-4, hex.length()));
               }
               break;
         }
      }
      return out.toString();
   }

   /**
    * Each overload builds a new DecimalFormat from the pattern with the default locale's symbols.
    * A bad pattern makes DecimalFormat throw IllegalArgumentException. The FieldPosition is needed
    * only to satisfy the format signature, and its result is ignored.
    */
   public static String formatNumber(String pattern, double value)
   {
      DecimalFormat formatter = new DecimalFormat(pattern);
      StringBuffer buffer = new StringBuffer();
      formatter.format(value, buffer, new FieldPosition(NumberFormat.FRACTION_FIELD));
      return buffer.toString();
   }

   /**
    * The float widens to double, so its binary value can show through. For example, 0.1f with
    * pattern "0.0000000000" prints 0.1000000015.
    */
   public static String formatNumber(String pattern, float value)
   {
      DecimalFormat formatter = new DecimalFormat(pattern);
      StringBuffer buffer = new StringBuffer();
      formatter.format(value, buffer, new FieldPosition(NumberFormat.FRACTION_FIELD));
      return buffer.toString();
   }

   /**
    * The int widens to long and takes DecimalFormat's integer path, so no fractional rounding
    * applies.
    */
   public static String formatNumber(String pattern, int value)
   {
      DecimalFormat formatter = new DecimalFormat(pattern);
      StringBuffer buffer = new StringBuffer();
      formatter.format(value, buffer, new FieldPosition(NumberFormat.FRACTION_FIELD));
      return buffer.toString();
   }

   public static String formatNumber(String pattern, long value)
   {
      DecimalFormat formatter = new DecimalFormat(pattern);
      StringBuffer buffer = new StringBuffer();
      formatter.format(value, buffer, new FieldPosition(NumberFormat.FRACTION_FIELD));
      return buffer.toString();
   }

   /**
    * Values outside the byte range, such as "200", also raise NumberFormatException and so become
    * VDK-0026.
    */
   static byte parseByte(String s) throws VdkException
   {
      VdkMessage message;
      try
      {
         return Byte.parseByte(s);
      }
      catch (NumberFormatException e)
      {
         message = new VdkMessage("VDK-0026");
         message.addArg(s);
         throw new VdkException(message);
      }
   }

   /**
    * Double.valueOf accepts surrounding whitespace and forms such as "1e3" or "NaN". The integer
    * parsers below accept none of these, so " 5" fails there.
    */
   static double parseDouble(String s) throws VdkException
   {
      VdkMessage message;
      try
      {
         Double number = Double.valueOf(s);
         return number.doubleValue();
      }
      catch (NumberFormatException e)
      {
         message = new VdkMessage("VDK-0026");
         message.addArg(s);
         throw new VdkException(message);
      }
   }

   static float parseFloat(String s) throws VdkException
   {
      VdkMessage message;
      try
      {
         Float number = Float.valueOf(s);
         return number.floatValue();
      }
      catch (NumberFormatException e)
      {
         message = new VdkMessage("VDK-0026");
         message.addArg(s);
         throw new VdkException(message);
      }
   }

   static int parseInt(String s) throws VdkException
   {
      VdkMessage message;
      try
      {
         return Integer.parseInt(s);
      }
      catch (NumberFormatException e)
      {
         message = new VdkMessage("VDK-0026");
         message.addArg(s);
         throw new VdkException(message);
      }
   }

   static long parseLong(String s) throws VdkException
   {
      VdkMessage message;
      try
      {
         return Long.parseLong(s);
      }
      catch (NumberFormatException e)
      {
         message = new VdkMessage("VDK-0026");
         message.addArg(s);
         throw new VdkException(message);
      }
   }

   static short parseShort(String s) throws VdkException
   {
      VdkMessage message;
      try
      {
         return Short.parseShort(s);
      }
      catch (NumberFormatException e)
      {
         message = new VdkMessage("VDK-0026");
         message.addArg(s);
         throw new VdkException(message);
      }
   }

   /**
    * A count of zero or less gives "". Unlike fill, the result length is s.length() * n.
    */
   public static String repeat(String s, int n)
   {
      if (s.length() == 0)
      {
         return "";
      }
      StringBuffer sb = new StringBuffer();
      while(n-- > 0)
      {
         sb.append(s);
      }
      return sb.toString();
   }

   /**
    * Counts leading characters that Character.isWhitespace accepts, then copies the rest; for
    * example, "  ab " gives "ab ". Control characters that this test rejects are kept.
    */
   public static String trimLeading(String s)
   {
      char[] chars = s.toCharArray();
      int x = 0;
      int y = s.length();
      for (int i = 0; i < y; i++)
      {
         if (Character.isWhitespace(chars[i]))
         {
            x++;
         }
         else
         {
            break;
         }
      }
      return new String(chars, x, y - x);
   }

   /**
    * Walks back from the end while characters are whitespace. An all-whitespace or empty input
    * gives "".
    */
   public static String trimTrailing(String s)
   {
      char[] chars = s.toCharArray();
      int x = s.length();
      for (int i = x - 1; i >= 0; i--)
      {
         if (Character.isWhitespace(chars[i]))
         {
            x--;
         }
         else
         {
            break;
         }
      }
      return new String(chars, 0, x);
   }

}
