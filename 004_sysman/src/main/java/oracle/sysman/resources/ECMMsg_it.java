/*
 * Gives the Italian texts for the message keys used by the other locale bundles in this package.
 * The class holds no state besides the static table, which ListResourceBundle reads through
 * getContents when the bundle is first queried.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for an Italian locale by its _it suffix. Keys absent
 * here resolve through the parent chain, ending in MissingResourceException if no bundle defines
 * them.
 */
public class ECMMsg_it extends ListResourceBundle implements  ECMMsgID
{
/**
 * Key 1000 takes the target name in slot {0}. The x02 and x03 rows of each metric block show the
 * current value from slot {2}, and in block 3200 a literal % follows it, since CPU load is a
 * percentage. The doubled quote in 1000 renders as a single apostrophe under MessageFormat.
 */
static final Object[][] contents = { 


  { "1000"  ,
  "Non è stata trovata alcuna informazione sull''URL per contattare {0}" },

  { "1001"    , 
  "È necessario specificare i file di input." },

  { "1002"   , 
  "È necessario specificare la directory di output." },

  { "3000" ,
  "Server Web" },

  { "3001",
  "URL di gestione" },

  { "3002" ,
  "Server Web" },

  { "3004" ,
  "Traffico" },

  { "4000"  ,
  "Cartridge del server Web" },

  { "4003"   ,
  "Numero di ricorrenze" },

  { "4001"  ,
  "Soglia critica" },

  { "4002"  ,
  "Soglia di avvertenza" },

  { "4004" ,
  "Classe del processo" },

  { "4005"   ,
  "Classe I/O" },

  { "3100" ,
  "Server totali" },

  { "3101" ,
  "Numero totale dei server Web" },

  { "3102" ,
  "Soglia di avvertenza per Server totali. Valore corrente = {2}." },

  { "3103" ,
  "Soglia critica per Server totali. Valore corrente = {2}." },

  { "3104" ,
  "Evento Server totali cancellato." },

  { "3105" ,
  "Classe di utilizzo del server: Server totali" },

  { "3200" ,
  "Carico della CPU" },

  { "3201" ,
  "Carico della CPU per server Web" },

  { "3202" ,
  "Soglia di avvertenza per Carico della CPU. Valore corrente = {2} %." },

  { "3203" ,
  "Soglia critica per Carico della CPU. Valore corrente = {2} %." },

  { "3204" ,
  "Evento Carico della CPU cancellato." },

  { "3205" ,
  "Classe del processo: Carico della CPU (%)" },

  { "3207" ,
  "Soglia critica (%)" },

  { "3206" ,
  "Soglia di avvertenza (%)" },

  { "3300" ,
  "Richieste al secondo" },

  { "3301" ,
  "Numero di richieste al server Web al secondo" },

  { "3302" ,
  "Soglia di avvertenza per Richieste al secondo. Valore corrente = {2}." },

  { "3303" ,
  "Soglia critica per Richieste al secondo. Valore corrente = {2}." },

  { "3304" ,
  "Evento Richieste al secondo cancellato." },

  { "3305" ,
  "Classe I/O: Richieste al secondo" },

  { "3400" ,
  "Byte al secondo" },

  { "3401" ,
  "Numero di byte trasferiti dal server Web al secondo" },

  { "3402" ,
  "Soglia di avvertenza per Byte al secondo. Valore corrente = {2}." },

  { "3403" ,
  "Soglia critica per Byte al secondo. Valore corrente = {2}." },

  { "3404" ,
  "Evento Byte al secondo cancellato." },

  { "3405" ,
  "Classe I/O: Byte al secondo" },

  { "5000"  ,
  "Report di analisi di log" },

  { "5001" ,
  "Report di analisi di log del server Web" },

  { "5002"  ,
  "File di log di input" },

  { "5003"   ,
  "Directory di output" },

  { "5004"      ,
  "Opzioni del report" },

  { "5005"        ,
  "Ignora il file di log di input" }

  };

  /**
   * Returns the table itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
