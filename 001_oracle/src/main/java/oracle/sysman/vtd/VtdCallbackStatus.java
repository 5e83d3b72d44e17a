/*
 * Holds a callback outcome: a status where 0 means success, and an optional VtdError. setLineCount
 * creates that error and clears any earlier one, so it must come before setLineText.
 */
package oracle.sysman.vtd;

public class VtdCallbackStatus {

  VtdError m_error;
  int      m_status;

  VtdCallbackStatus() {
  }

  public String getStatusText() {
    if (m_error != null)
      return(m_error.toString());
    else
      return("");
    }

    public boolean isSuccessful()
    {
        boolean flag = false;
        if(m_status == 0)
          flag = true;
        return flag;
    }

    public void setLineCount(Integer integer)
    {
        m_error = new VtdError();
        m_error.setLineCount(integer.intValue());
    }

    public void setLineText(String s)
    {
        m_error.addTextLine(s);
    }

    public void setStatus(Integer integer)
    {
        m_status = integer.intValue();
    }
}
