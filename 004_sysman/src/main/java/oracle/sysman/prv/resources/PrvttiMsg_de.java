package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * German text for the progress window titles, used when ResourceBundle picks the de locale by
 * class name suffix.
 */
public class PrvttiMsg_de extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- German
 { "1001", "Hochfahren..."}, //Startup

//shutdown string -- German
 {"1002", "Herunterfahren..."}, //Shutdown

//results string
 {"1003", "Ergebnisse..."}, //Results

//working string
 {"1004", "Fortschritt..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
