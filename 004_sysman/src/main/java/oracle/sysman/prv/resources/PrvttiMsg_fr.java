package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * French text for the progress window titles, used when ResourceBundle picks the fr locale by
 * class name suffix.
 */
public class PrvttiMsg_fr extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- French
 { "1001", "Démarrer..."}, //Startup

//shutdown string -- French
 {"1002", "Arrêter..."}, //Shutdown

//results string
 {"1003", "Résultats..."}, //Results

//working string
 {"1004", "En cours..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
