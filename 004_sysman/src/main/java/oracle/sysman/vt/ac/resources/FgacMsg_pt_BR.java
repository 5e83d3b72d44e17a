/*
 * Supplies the Brazilian Portuguese text for the FGAC policy, policy group and application context
 * dialogs as a java.util.ListResourceBundle. A static two-column table pairs each numeric string
 * key with its display text, and getContents hands that table to the ListResourceBundle machinery.
 * That machinery turns the table into a lookup map the first time any key is requested.
 * ResourceBundle.getBundle picks this class by the _pt_BR suffix of its name when that locale is
 * asked for, and a key not listed here is searched for in the bundle's parent chain. Accented
 * letters are written as Unicode escape sequences, which the compiler turns into characters, so
 * the source stays ASCII.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

//
//   FILENAME
//     FgacMsg_pt_BR.java
//
//   DESCRIPTION
//     Provides FGAC text in Brazilian Portuguese.
//



/**
* This class provides Brazilian/Portuguese resources
*/

public class FgacMsg_pt_BR extends ListResourceBundle
   implements FgacMsgID
{

   /**
   * This method provides the object array of resources
   * @return  The Object array of resources
   */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy. ListResourceBundle reads it once to build its
      // key map, putting rows in array order, so when a key appears twice, as 1390 does, the later
      // row is the one kept. Row order otherwise has no effect on lookup: 1230 sits before 1180,
      // yet getString finds each by its key. A null key or value in the array would make that
      // first load throw NullPointerException. A key absent from every bundle in the chain makes
      // getString throw MissingResourceException.
      return contents;
   }


   /**
   * The array holding the resources
   */
   static final Object[][] contents =
   {
      {"1000",                  "Pol\u00edticas de Controle de Acesso Refinadas"},
      {"1010",                "Criar Pol\u00edtica de Controle de Acesso Refinada"},
      {"1020",                "Eliminar Pol\u00edtica de Controle de Acesso Refinada"},
      {"1030",                    "Erro"},
      {"1040",                    "Advert\u00eancia"},
      {"1050",            "Erro de valida\u00e7\u00e3o"},
      {"1060",    "Pol\u00edtica"},
      {"1070",                    "Geral"},
      {"1080",    "Nome do Objeto:"},
      {"1090",                    "Nome da fun\u00e7\u00e3o de pol\u00edtica:"},
      {"1100",                    "Pacote da fun\u00e7\u00e3o de pol\u00edtica:"},
      {"1110",                    "Propriet\u00e1rio da fun\u00e7\u00e3o de pol\u00edtica:"},
      {"1120",    "Nome do objeto:"},
      {"1130",                    "Propriet\u00e1rio do objeto:"},
      {"1140",                    "Status da pol\u00edtica"},
      {"1150",                    "Ativar pol\u00edtica"},
      {"1160",                    "Desativar pol\u00edtica"},
      {"1170",                    "Tem certeza de que deseja eliminar esta pol\u00edtica do banco de dados?"},
      {"1230",        "Impor pol\u00edtica para:"},
      {"1180",                    "Opera\u00e7\u00f5es INSERT"},
      {"1190",                    "Opera\u00e7\u00f5es UPDATE"},
      {"1200",                    "Opera\u00e7\u00f5es DELETE"},
      {"1210",                    "Opera\u00e7\u00f5es SELECT"},
      {"1220",                    "Permitir UPDATE_CHECK: permitir apenas altera\u00e7\u00f5es \u00e0\nlinha se elas forem vis\u00edveis pelo usu\u00e1rio"},
      {"1240",        "Imposi\u00e7\u00e3o"},
      {"1250",    "Contextos de aplica\u00e7\u00e3o"},
      {"1260",            "Nome do pacote confi\u00e1vel:"},
      {"1270",            "Esquema do pacote confi\u00e1vel:"},
      {"1280",            "Acessado localmente"},
      {"1290",        "Acessado globalmente"},
      {"1300",            "Inicializado externamente"},
      {"1310",            "Inicializado globalmente"},
      {"1320",            "M\u00e9todos de acesso"},
      {"1330",            "Grupos de pol\u00edticas"},
      {"1350",                    "Pol\u00edticas"},
      {"1360",            "Criar contexto de aplica\u00e7\u00e3o"},
      {"1370",            "Adicionar contexto de aplica\u00e7\u00e3o"},
      {"1380",    "Eliminar contexto de pol\u00edtica"},
      {"1390",                    "Eliminar contexto de aplica\u00e7\u00e3o"},
      {"1390",                    "Eliminar contexto de aplica\u00e7\u00e3o"},
      {"1400",                    "Criar grupo de pol\u00edticas"},
      {"1410",    "Eliminar grupo de pol\u00edticas"},
      {"1420", "Adicionar pol\u00edtica a grupo"},
      {"1430", "Eliminar pol\u00edtica do grupo"},
      {"1440",    "Tem certeza de que deseja eliminar este contexto de aplica\u00e7\u00e3o do banco de dados?"},
      {"1450", "Nome do atributo:"},
      {"1460",    "Procurar objeto"},
      {"1470",    "Selecionar"},
      {"1480",    "Tem certeza de que deseja eliminar este grupo de pol\u00edticas do banco de dados? "},
      {"1490",    "Nome da pol\u00edtica:"},
      {"1500",    "Nome do grupo de pol\u00edticas:"},
      {"1510", "Nome do contexto:"}
   };

}
