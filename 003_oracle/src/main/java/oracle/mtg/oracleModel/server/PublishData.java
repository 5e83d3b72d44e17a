/*
 * Pairs a text value with an int sno value; both fields are public and can be read directly.
 */
package oracle.mtg.oracleModel.server;

public final class PublishData
{
   public String      _textValue = "";
   public int         _snoValue = 0;

   public PublishData(String textValue, int snoValue)
   {
      _textValue = textValue;
      _snoValue = snoValue;
   }
   
   public String getTextValue() { return _textValue; }
   public int getSnoValue() { return _snoValue; }
   
}
