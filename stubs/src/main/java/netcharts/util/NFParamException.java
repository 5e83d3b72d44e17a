// Stand-in for the NetCharts chart library's netcharts.util.NFParamException: a bad chart parameter.
package netcharts.util;

public class NFParamException extends Exception {
  public NFParamException(String message) { super(message); }
}
