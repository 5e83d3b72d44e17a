/*
 * Brazilian Portuguese version of the conversion message table. For a pt_BR locale getBundle tries
 * this class before a plain "_pt" bundle and the base bundle, and those act as its parents, in
 * that order, for any key not defined here, such as "3004".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_pt_BR extends ListResourceBundle implements VdkbMigMsgID  {

    static final Object[][] contents = {  

	{ "3000",		"Converter"},

        { "3001",		"Este job converte um tablespace de gerenciado "
					+ "pelo dicionário para gerenciado localmente."},

	{ "3002",		"Especificar: O objeto foi explicitamente incluído no plano."},

	{ "3003",		"Especificar"},

	{ "3006",		"Alterar: O objeto é modificado por uma ou mais instruções "
					+ "ALTER, e/ou tem privilégios e atribuições concedidos ou revogados."},

	{ "3007",	"Eliminar-Recriar: O objeto é eliminado e recriado devido a "
					+ "uma alteração que não pode ser executada com uma instrução ALTER."},

	{ "3008",		"Reconstruído: O objeto é reconstruído por uma ou mais instruções. "
					+ "(Por exemplo, reconstruir todo o tablespace.)"}, 

	{ "3009",		"Nenhum: O objeto não aparece no script."},

     };

   //** Contructor **
   public VdkbMigMsg_pt_BR() {
		
    }
    //** Interface methods **
   	public Object[][] getContents() {
       	// Returns the same static array on every call.
       	return contents;
      	}
}
