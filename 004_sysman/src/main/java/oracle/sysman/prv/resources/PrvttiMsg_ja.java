package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Japanese text for the progress window titles, used when ResourceBundle picks the ja locale by
 * class name suffix.
 */
public class PrvttiMsg_ja extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- Japanese
 { "1001", "起動..."}, //Startup

//shutdown string -- Japanese
 {"1002", "停止..."}, //Shutdown

//results string
 {"1003", "結果..."}, //Results

//working string
 {"1004", "進行..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
