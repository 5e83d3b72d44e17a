package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Italian text for the progress window titles, used when ResourceBundle picks the it locale by
 * class name suffix.
 */
public class PrvttiMsg_it extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- Italian
 { "1001", "Avvio..."}, //Startup

//shutdown string -- Italian
 {"1002", "Chiusura..."}, //Shutdown

//results string
 {"1003", "Risultati..."}, //Results

//working string
 {"1004", "In corso..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
