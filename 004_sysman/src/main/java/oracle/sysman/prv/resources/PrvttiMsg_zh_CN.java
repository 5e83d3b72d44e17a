package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese text for the progress window titles, used when ResourceBundle picks the zh_CN
 * locale by class name suffix.
 */
public class PrvttiMsg_zh_CN extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- Simple Chinese
 { "1001", "启动..."}, //Startup

//shutdown string -- Simple Chinese
 {"1002", "关闭..."}, //Shutdown

//results string
 {"1003", "结果..."}, //Results

//working string
 {"1004", "进度..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
