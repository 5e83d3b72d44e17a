package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Korean text for the progress window titles, used when ResourceBundle picks the ko locale by
 * class name suffix.
 */
public class PrvttiMsg_ko extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- Korean
 { "1001", "시작..."}, //Startup

//shutdown string -- Korean
 {"1002", "종료..."}, //Shutdown

//results string
 {"1003", "결과..."}, //Results

//working string
 {"1004", "진행..."} // Working


};
/**
 * Returns the shared array. Keys 1001 to 1004 must match the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
