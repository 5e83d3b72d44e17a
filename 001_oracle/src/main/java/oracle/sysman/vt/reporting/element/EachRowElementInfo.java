/*
 * Holds an EachRow element's settings. The SQL and no-rows text are delegated to an internal
 * SQLQueryElementInfo, while the method name is stored here.
 */
package oracle.sysman.vt.reporting.element;

public class EachRowElementInfo extends BaseElementInfo {
    private SQLQueryElementInfo m_sqlQueryInfo = null;
    private String m_methodToCall;

public EachRowElementInfo() {
      super();
      m_sqlQueryInfo = new SQLQueryElementInfo();
  }

  public String getDefaultNoRowsSelected() {
      // When the delegate is null, getters return an empty string and setters do nothing. The
      // constructor always creates the delegate.
      return (m_sqlQueryInfo != null)?m_sqlQueryInfo.getDefaultNoRowsSelected():"";
  }

  public String getMethodToCall() {
      // Null until setMethodToCall is called.
      return m_methodToCall;
  }

  public String getNoRowsSelectedText() {
      return (m_sqlQueryInfo != null)?m_sqlQueryInfo.getNoRowsSelectedText():"";
  }

  public String getSQLText() {
      return (m_sqlQueryInfo != null)?m_sqlQueryInfo.getSQLText():"";
  }

  public void setMethodToCall(String methodName) {
      m_methodToCall = methodName;
  }

  public void setNoRowsSelectedText(String text){
      if (m_sqlQueryInfo != null) m_sqlQueryInfo.setNoRowsSelectedText(text);
  }

  public void setSQLText(String sqlText){
      if (m_sqlQueryInfo != null) m_sqlQueryInfo.setSQLText(sqlText);
  }
}
