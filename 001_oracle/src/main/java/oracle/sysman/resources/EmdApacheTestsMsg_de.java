/*
 * Supplies German texts for the same keys as the base bundle, in the same ListResourceBundle
 * shape: getContents hands a static table of key and text pairs to the inherited lookup code.
 * getBundle picks this class for German locales and chains it to EmdApacheTestsMsg as parent, so
 * any key absent here is answered from the base table. Non-ASCII letters are written as Unicode
 * escapes, which keeps the source independent of the file encoding used to compile it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The interface supplies the key constants; each row's key must be one of them for lookups by
 * those constants to find it.
 */
public class EmdApacheTestsMsg_de extends ListResourceBundle implements EmdApacheTestsMsgID
{
  /**
   * Returns the shared static array itself; the inherited code reads it once, on the first lookup,
   * to fill its cache.
   */
  public Object[][]
  getContents()
  {
   return contents;
  }

  /**
   * The table ends after the Web Cache rows and has no Forms load entries, so those two groups of
   * keys fall through to the English base texts. Each text keeps the same placeholder indices as
   * its base counterpart so one set of arguments fits every locale; the error-rate message still
   * reads its value from {2}, so an argument of 37 in that slot shows as 37% after the words for
   * the current rate.
   */
  static final Object[][] contents =
   {
     // APACHE SERVER PARAMETERS
     {EMD_APACHE_INSTANCE, "Instanzen"},
     {EMD_APACHE_CRITICAL_PROMPT, "Kritische Schwelle"},
     {EMD_APACHE_WARNING_PROMPT, "Warnschwelle"},
     {EMD_APACHE_NUM_OCCURRENCES, "Anzahl von Vorkommen"},
     {EMD_APACHE_CRITICAL_MSG, "{0}: Aktueller Wert f\u00fcr {1} ist {2}."},
     {EMD_APACHE_WARNING_MSG, "{0}: Aktueller Wert f\u00fcr {1} ist {2}."},
     {EMD_APACHE_CLEAR_MSG,"Ereignistest ist gel\u00f6scht."},

     // HTTP SERVER
     {EMD_APACHE_UPDOWN_DISPLAYNAME, "HTTP-Server UpDown"},
     {EMD_APACHE_UPDOWN_DESCRIPTION, "Der HTTP-Server ist hoch- oder heruntergefahren."},
     {EMD_APACHE_UPDOWN_TRIGGERED_MSG, "Der HTTP-Server ist heruntergefahren."},
     {EMD_APACHE_UPDOWN_CLEAR_MSG, "Der HTTP-Server ist hochgefahren."},

     //HTTP SERVER ERROR RATE
     {EMD_APACHE_ERROR_PERCENTAGE_DISPLAYNAME, "Fehlerrate (%)"},
     {EMD_APACHE_ERROR_PERCENTAGE_DESCRIPTION, "Fehlerrate (%) entspricht dem Prozentsatz von Anforderungen, bei denen Fehler aufgetreten sind." },
     {EMD_APACHE_ERROR_PERCENTAGE_TRIGGERED_MSG, "Anforderungs-Fehlerrate ist zu hoch. Die aktuelle Rate betr\u00e4gt {2}%." },

     //CONNECTION CREATION TIME
     {EMD_APACHE_CONNECTION_TIME_DISPLAYNAME, "Zeit f\u00fcr Erstellen von Verbindung (Sekunden)"},
     {EMD_APACHE_CONNECTION_TIME_DESCRIPTION, "Zeit f\u00fcr Erstellen von Verbindung entspricht der Zeit, die f\u00fcr den Aufbau einer HTTP-Verbindung in Sekunden ben\u00f6tigt wird."},
     {EMD_APACHE_CONNECTION_TIME_TRIGGERED_MSG, "Der Aufbau einer HTTP-Verbindung dauert zu lange. Aktuell dauert der Aufbau einer HTTP-Verbindung {2} Sekunden. " },

     //REQUEST PROCESSING TIME
     {EMD_APACHE_PROCESSING_TIME_DISPLAYNAME, "Zeit f\u00fcr Verarbeitung von Anforderung (Sek) "},
     {EMD_APACHE_PROCESSING_TIME_DESCRIPTION, "Zeit f\u00fcr Verarbeitung von Anforderung entspricht der durchschnittlichen Zeit (in Sekunden) f\u00fcr die Verarbeitung einer Anforderung."},
     {EMD_APACHE_PROCESSING_TIME_TRIGGERED_MSG, "Der HTTP-Server ben\u00f6tigt zu lange f\u00fcr die Verarbeitung einer Anforderung. Aktuell dauert die Verarbeitung einer Anforderung {2} Sekunden."},

    //CDMS NT service - Apache
      {EMD_APACHE_CDMS_CPUTIME_DISPLAYNAME, "CPU-Nutzung (%)"},
      {EMD_APACHE_CDMS_CPUTIME_DESCRIPTION, "Mit CPU-Nutzung wird der Prozentsatz der CPU-Zeit angegeben, die vom HTTP-Server genutzt wird."},
      {EMD_APACHE_CDMS_CPUTIME_TRIGGERED_MSG, "Der HTTP-Server nutzt aktuell  {2}% CPU-Zeit."},

      {EMD_APACHE_CDMS_TOTAL_MEM_DISPLAYNAME, "Speichernutzung (KB)"},
      {EMD_APACHE_CDMS_TOTAL_MEM_DESCRIPTION, "Mit Speichernutzung wird der Speicherplatz (in KB) angegeben, der vom HTTP-Server genutzt wird."},
      {EMD_APACHE_CDMS_TOTAL_MEM_TRIGGERED_MSG, "Der HTTP-Server belegt aktuell {2} KB Speicherplatz."},

      {EMD_APACHE_CDMS_HEAP_SPACE_DISPLAYNAME, "Heap-Nutzung (KB)"},
      {EMD_APACHE_CDMS_HEAP_SPACE_DESCRIPTION, "Mit Heap-Nutzung wird der Heap (in KB) bezeichnet, der vom HTTP-Server genutzt wird."},
      {EMD_APACHE_CDMS_HEAP_SPACE_TRIGGERED_MSG, "Der HTTP-Server belegt aktuell einen Heap von  {2} KB."},


      //JSERV
    {EMD_JSERV_UPDOWN_DISPLAYNAME, "JServer UpDown"},
    {EMD_JSERV_UPDOWN_DESCRIPTION, "JServer ist hoch- oder heruntergefahren."},
    {EMD_JSERV_UPDOWN_TRIGGERED_MSG, "JServer ist heruntergefahren."},
    {EMD_JSERV_UPDOWN_CLEAR_MSG, "JServer ist hochgefahren."},


    //OC4J
    {EMD_OC4J_UPDOWN_DISPLAYNAME, "OC4J UpDown"},
    {EMD_OC4J_UPDOWN_DESCRIPTION, "OC4J ist hoch- oder heruntergefahren."},
    {EMD_OC4J_UPDOWN_TRIGGERED_MSG, "OC4J ist heruntergefahren."},
    {EMD_OC4J_UPDOWN_CLEAR_MSG, "OC4J ist hochgefahren."},


    //Web Cache
    {EMD_WEBCACHE_UPDOWN_DISPLAYNAME, "Web Cache UpDown"},
    {EMD_WEBCACHE_UPDOWN_DESCRIPTION, "Web Cache ist hoch- oder heruntergefahren."},
    {EMD_WEBCACHE_UPDOWN_TRIGGERED_MSG, "Web Cache ist heruntergefahren."},
    {EMD_WEBCACHE_UPDOWN_CLEAR_MSG, "Web Cache ist hochgefahren."}
   };

}
