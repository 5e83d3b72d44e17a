/*
 * Holds the Brazilian Portuguese texts for messages about estimating a spatial index tiling level,
 * the number of tiles per geometry and the indexing time. It is a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for the pt_BR locale under this class's base name. Each
 * row pairs a numeric string key with a text whose {0}, {1} and {2} slots the caller fills. The
 * only state is the static table, which ListResourceBundle reads through getContents on the first
 * lookup and then serves from its own map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A key that is not in the table, such as 1010, is looked for in the parent bundles of the locale
 * chain. If none of them holds it, ResourceBundle.getString throws MissingResourceException.
 */
public class VbosSdoMsg_pt_BR extends ListResourceBundle implements VbosSdoMsgID
{
   /**
    * Lookup is by key, so row order carries no meaning, and 1013 placed between 1002 and 1003
    * changes nothing; the trailing comma after the last row adds no element. The \n, \t and runs
    * of spaces inside the texts are report layout, and 1009 ends with a tab-separated two-column
    * header for level and tile count. Text 1005 stops mid-sentence and 1006, 1007 and 1008 each
    * start mid-sentence, so they read correctly only when joined, and rewording one means checking
    * the others. Argument positions are fixed per key: 1003 takes the level then the seconds, 1011
    * takes the level, the per-geometry count and the seconds, and 1018 takes the reference ID then
    * the column.
    */
   static final Object[][] contents =
   {
      {
         "1000", "* Estimar por \u00e1rea de interesse - n\u00edvel de enquadramento: "
      },
      {
         "1001", "* Estimar por tamanho de quadro - n\u00edvel de enquadramento: "
      },
      {
         "1002", "* Estimar por amostragem  - n\u00edvel de enquadramento: "
      },
      {
         "1013", "* Estimar por amostragem - n\u00famero de quadros por geometria: "
      },
      {
         "1003", "* O Tempo de Indexa\u00e7\u00e3o Estimado no n\u00edvel {0} \u00e9 {1} segundos"
      },
      {
         "1004",
                " ---------- An\u00e1lise de \u00c1rea de Interesse ------------- \n\n" +
                         "\t N\u00edvel de enquadramento: \t {0}  \n\n" +
                         " Se voc\u00ea souber a sua \u00e1rea t\u00edpica de interesse, \n" +
                         " esse n\u00edvel de enquadramento proporcionar\u00e1 um desempenho de consulta ideal\n" +
                         " para a \u00e1rea de interesse especificada.\n\n" +
                         " No entanto, se esse n\u00edvel de enquadramento for maior do que \n" +
                         " o n\u00edvel de enquadramento recomendado abaixo, lembre-se de que \n" +
                         " o \u00edndice ser\u00e1 maior."
      },
      {
         "1005",
                " \n\n" +
                         " ------------ An\u00e1lise de Tamanho do Quadro ------------------ \n\n" +
                         "\t N\u00edvel de Enquadramento: \t {0} \n\n" +
                         " Este m\u00e9todo de an\u00e1lise estima um n\u00edvel de enquadramento \n" +
                         " que \u00e9 usado como ponto de partida para o \n" +
                         " m\u00e9todo de an\u00e1lise de Amostragem.\n\n" +
                         " Para encontrar o n\u00edvel de enquadramento, o Assistente utiliza \n"
      },
      {
         "1006", "esses quadros para o ret\u00e2ngulo m\u00ednimo delimitador\n" +
                         " que abrange todas as geometrias."
      },
      {
         "1007", " quadros que cobrir\u00e3o todo o seu \n" +
                         " sistema de coordenadas."
      },
      {
         "1008", "quadros que cobrir\u00e3o o tamanho m\u00e9dio de \n" +
                         " todos os objetos geom\u00e9tricos."
      },
      {
         "1009",
                " \n\n" +
                         " ------------ Amostragem - N\u00edvel de Enquadramento -------------- \n\n" +
                         "\t N\u00edvel de Enquadramento: \t {0} \n\n" +
                         " Este m\u00e9todo analisa uma parte (amostra)  \n" +
                         " dos seus dados. Indexa os dados de amostra v\u00e1rias vezes \n" +
                         " para determinar o menor tamanho de quadro que pode usar \n" +
                         " sem fazer com que o \u00edndice fique muito grande. Come\u00e7a a \n" +
                         " indexar no n\u00edvel gerado pelo m\u00e9todo de an\u00e1lise \n" +
                         " de tamanho do Quadro. \n\n" +
                         "\t N\u00edvel de enquadramento \t N\u00famero de quadros \n" +
                         "\t ------------- \t ------------- "
      },
      {
         "1011",
                " \n\n" +
                         " --------------- Recomenda\u00e7\u00e3o -------------------- \n\n" +
                         "\t N\u00edvel de enquadramento: \t {0} \n" +
                         "\t N\u00famero de arquivos por geometria: \t {1} \n" +
                         "\t Tempo de indexa\u00e7\u00e3o estimado (segundos): \t {2}"
      },
      {
         "1012",
                " \n\n" +
                         " --------------- Recomenda\u00e7\u00e3o -------------------- \n\n" +
                         "\t N\u00edvel de Enquadramento: \t {0}"
      },
      {
         "1014", "Valor de n\u00edvel de enquadramento inv\u00e1lido {0}, \u00e9 necess\u00e1rio que esse valor seja maior do que zero 0."
      },
      {
         "1015",
                " \n\n" +
                         " ----- Amostragem - N\u00famero de Quadros por geometria ----- \n\n" +
                         "\t N\u00famero de quadros por geometria: \t {0} \n\n" +
                         " Este m\u00e9todo analisa uma parte (amostra) \n" +
                         " dos seus dados. Indexa os dados de amostra  \n" +
                         " v\u00e1rias vezes, para determinar um n\u00edvel de enquadramento \u00f3timo e o \n" +
                         " n\u00famero de quadros por geometria, para gerar \n" +
                         " um \u00edndice h\u00edbrido ideal."
      },
      {
         "1016",
                " \n\n" +
                         " ---------- Amostragem - Tempo de Indexa\u00e7\u00e3o---------------- \n\n" +
                         "\t Tempo de indexa\u00e7\u00e3o (segundos): \t {0} \n\n" +
                         " Este m\u00e9todo indexa a parte de amostra dos seus \n" +
                         " dados com o n\u00edvel de enquadramento recomendado e o \n" +
                         " n\u00famero de quadros por geometria. Permite \n" +
                         " estimar quanto tempo ser\u00e1 necess\u00e1rio para \n" +
                         " indexar o conjunto de dados inteiro."
      },
      {
           "1017", "N\u00famero inv\u00e1lido de valores de enquadramento {0}, esse n\u00famero deve ser maior que 0 para o \u00edndice h\u00edbrido."
      },
      {
            "1018", "O ID de Refer\u00eancia Espacial {0} especificado para a coluna {1} n\u00e3o \u00e9 aceito por esse banco de dados. Defina o sistema de coordenadas na tabela MDSYS.CS_SRS."
      },
   };

   /**
    * Returns the static table itself, not a copy. Every row must stay a two-element {String key,
    * value} pair, because ListResourceBundle builds its lookup map from exactly that shape the
    * first time a key is requested.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
