package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese text, used only for the pt_BR locale. Other Portuguese locales fall back to
 * the base bundle.
 */
public class PrvttiMsg_pt_BR extends ListResourceBundle
implements PrvttiMsgID
{
  static final Object[][] contents = {

//startup string -- Portuguese
 { "1001", "Inicializar..."}, //Startup

//shutdown string -- Portuguese
 {"1002", "Desativar..."}, //Shutdown

//results string
 {"1003", "Resultados..."}, //Results

//working string
 {"1004", "Andamento..."} // Working

};
/**
 * Returns the shared array. Keys 1001 to 1004 must match those in the base bundle.
 */
public Object[][] getContents() {
return contents;
}
}
