/*
 * Reads one parameter out of a VtdMessage's byte buffer from its start index and length, as text,
 * int, long, double, two-byte numbers or raw bytes. Numbers are decoded as ISO-8859-1 text and
 * parsed with the wrapper classes; strings use the message's own encoding when it has one.
 * Encoding failures show an error box over the available application's frame, trace, and fall back
 * to a default. The static toInt parses a VtdString the same way but catches every failure.
 */
package oracle.sysman.vtd;

import java.io.UnsupportedEncodingException;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdMessageParam
{
  /**
   * Type, byte length and start index within the buffer owned by m_message.
   */
  int m_type;
  int m_length;

  int m_index;
  VtdMessage m_message;

  VtdMessageParam(VtdMessage message, int type, int length, int index)
  {
    this.m_message = message;
    this.m_type = type;
    this.m_length = length;
    this.m_index = index;
  }

  public double DData() {
    return DData(0);
  }

  /**
   * trailing bytes are dropped from the end. Length 0 gives 0.0; text that is not a number throws
   * NumberFormatException, which is not caught.
   */
  double DData(int trailing) {
    Double value = null;
    String text = null;
    double defaultValue = 0.0D;

    if (this.m_length == 0) {
      return 0.0D;
    }

    value = new Double(defaultValue);
    try {
      text = new String(this.m_message.getBuffer(), this.m_index, this.m_length - trailing, "8859_1");
      value = new Double(text);
    } catch (UnsupportedEncodingException e) {
      Object[] args = { this.m_message.getCharacterEncoding() };
      VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));

      Vtd.TRACE(new StringBuffer().append("VtdMessageParam.DData : UnsupportedEncodingException = ").append(this.m_message.getCharacterEncoding()).toString());
      e.printStackTrace();
    }
    return value.doubleValue();
  }

  public int IData() {
    return IData(0);
  }

  /**
   * Unlike DData there is no zero-length check, so an empty parameter throws NumberFormatException
   * from the Integer constructor.
   */
  int IData(int trailing) {
    Integer value = null;
    String text = null;
    int defaultValue = 0;
    value = new Integer(defaultValue);
    try {
      text = new String(this.m_message.getBuffer(), this.m_index, this.m_length - trailing, "8859_1");
      value = new Integer(text);
    }
    catch (UnsupportedEncodingException e) {
      Object[] args = { this.m_message.getCharacterEncoding() };
      VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));
      Vtd.TRACE(new StringBuffer().append("VtdMessageParam.IData : UnsupportedEncodingException = ").append(this.m_message.getCharacterEncoding()).toString());
      e.printStackTrace();
    }
    return value.intValue();
  }

  /**
   * Reads the whole length with no trailing count and returns the boxed value.
   */
  protected Long LData() {
    Long value = null;
    String text = null;
    long defaultValue = 0L;

    value = new Long(defaultValue);
    try {
      text = new String(this.m_message.getBuffer(), this.m_index, this.m_length, "8859_1");
      value = new Long(text);
    } catch (UnsupportedEncodingException e) {
      Object[] args = { this.m_message.getCharacterEncoding() };
      VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));

      Vtd.TRACE(new StringBuffer().append("VtdMessageParam.IData : UnsupportedEncodingException = ").append(this.m_message.getCharacterEncoding()).toString());
      e.printStackTrace();
    }
    return value;
  }

  // Reads the two-byte number at the given position (0 or 1); -1 otherwise.
  protected int N2Data(int position) {
    int result = -1;

    if ((position >= 0) && (position <= 1)) {
      int offset = this.m_index + position * 2;
      // Each pair is combined as first*100 + second; if getBufferByte gives 3 and 7 the result is
      // 307. Position 1 reads the bytes at index+2 and index+3.
      result = this.m_message.getBufferByte(offset) * 100 + this.m_message.getBufferByte(offset + 1);
    }
    else {
      result = -1;
    }
    return result;
  }

  /**
   * Same as N2Data(0) but with no range check.
   */
  public int NData()
  {
    int offset = this.m_index;
    return this.m_message.getBufferByte(offset) * 100 + this.m_message.getBufferByte(offset + 1);
  }

  /**
   * Without an encoding the platform default charset is used; on an unsupported encoding the error
   * is shown and null is returned.
   */
  public String SData()
  {
    String text = null;
    try {
      if (this.m_message.getCharacterEncoding() != null) {
        text = new String(this.m_message.getBuffer(), this.m_index, this.m_length, this.m_message.getCharacterEncoding());
      }
      else {
        text = new String(this.m_message.getBuffer(), this.m_index, this.m_length);
      }
    }
    catch (UnsupportedEncodingException e) {
      Object[] args = { this.m_message.getCharacterEncoding() };
      VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10000", args)));

      Vtd.TRACE(new StringBuffer().append("VtdMessageParam.SData : UnsupportedEncodingException = ").append(this.m_message.getCharacterEncoding()).toString());
      e.printStackTrace();
    }
    return text;
  }

  int getIndex() {
    return this.m_index;
  }

  public int getLength() {
    return this.m_length;
  }

  /**
   * Returns a new copy, so changes to it leave the message buffer untouched; throws if index plus
   * length runs past the buffer.
   */
  public byte[] getRaw() {
    byte[] raw = new byte[this.m_length];
    System.arraycopy(this.m_message.getBuffer(), this.m_index, raw, 0, this.m_length);
    return raw;
  }

  public int getType() {
    return this.m_type;
  }

  /**
   * Parse errors are caught, an error box is shown, and 0 is returned; an empty value counts as a
   * parse error.
   */
  public static int toInt(VtdString value) {
    // E.g. "42" followed by one NUL becomes "42" and parses to 42; only one trailing NUL is
    // removed.
    StringBuffer buffer = new StringBuffer(value.get());

    // drop a trailing NUL terminator
    if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == 0) {
      buffer.setLength(buffer.length() - 1);
    }
    String text = new String(buffer);
    int result = 0;
    try {
      result = new Integer(text).intValue();
    }
    catch (Throwable e) {
      Object[] args = { value.toString() };
      VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), new VtdException(VtdMsgStr.formatMessage("10016", args)));

      Vtd.TRACE(new StringBuffer().append("  * ERROR converting parameter to int: ").append(value.toString()).toString());
    }
    return result;
  }

  /**
   * E.g. message type 5, parameter type 2 and length 4 give <VtdMessageParam:MSG_5:2:4>.
   */
  public String toString() {
    return new String(new StringBuffer().append("<VtdMessageParam:MSG_").append(this.m_message.getType()).append(":").append(this.m_type).append(":").append(this.m_length).append(">").toString());
  }
}
