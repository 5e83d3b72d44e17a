package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Spanish text for the progress window titles, used when ResourceBundle picks the es locale by
 * class name suffix.
 */
public class PrvttiMsg_es extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- Spanish
 { "1001", "Iniciar..."}, //Startup

//shutdown string -- Spanish
 {"1002", "Cerrar..."}, //Shutdown

//results string
 {"1003", "Resultados..."}, //Results

//working string
 {"1004", "Progreso..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
