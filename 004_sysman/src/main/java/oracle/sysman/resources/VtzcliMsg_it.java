/*
 * Supplies the Italian message table for the command-line client, keyed by four-digit string
 * codes. The 1000s codes hold usage-text lines, and the 0000 and 2000 ranges hold status, progress
 * and error messages. ResourceBundle.getBundle selects this class by its _it suffix for an Italian
 * locale, and ListResourceBundle calls getContents to build its lookup map, so all text lives in
 * the static contents table. Entries containing {0} are patterns that take one argument.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to supply getContents, while key lookup,
 * caching and parent fallback come from the library. A key missing here is searched for in the
 * parent bundle chain, and getString throws MissingResourceException only if no bundle in that
 * chain has it.
 */
public class VtzcliMsg_it extends ListResourceBundle implements VtzcliMsgID
{

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it when the first
     * lookup needs it and copies each pair into its own map, so later edits to this array are not
     * seen by that bundle instance.
     */
    public Object[][] getContents()
    {
        // Every row must be a two-item array with a non-null String key and a non-null value.
        // ListResourceBundle throws NullPointerException on a null key or value, and
        // ClassCastException if a key is not a String.
        return contents;
    };


    /**
     * Keys are matched as exact strings, so "0001" and "1" are different keys and the leading
     * zeros matter. Row order has no effect on lookup, which is why 1015 can sit before 1013, and
     * if a key appeared twice the later row would overwrite the earlier one. The usage lines carry
     * their own layout: "options: ", "flags:   " and "identity:" are each 9 characters, matching
     * the nine spaces in 1009 and 1010, and 1015 ends with two newlines. When a {0} entry goes
     * through java.text.MessageFormat, an apostrophe has to be doubled, as in 2014, to appear
     * once.
     */
    static final Object contents[][] = 
    {

        { "0000"                                   , 
          "Operazione completata" } ,

        { "0001"                                   , 
          "Errore di sintassi nella riga di comando." } ,
                        
        { "1001"                                   , 
          "Uso: " } ,

        { "1002"                                   , 
          "\tocm login <identity>" } ,
        
        { "1003"                                   , 
          "\tocm logout <identity>" } ,
        
        { "1004"                                   , 
          "\tocm capture <flags> baseline-spec-name <identity>" } ,
        
        { "1005"                                   , 
          "\tocm compare <flags> comparison-spec-name <identity>" } ,

        { "1006"                                   , 
          "\tocm generate <flags> planName databaseName <identity>" } ,

        { "1007"                                   , 
          "\tocm execute <flags> planName databaseName <options> <identity>" } ,

        { "1008"                                   , 
          "\t\toptions: -d{forward|backward|cleanup}" } ,

        { "1009"                                   , 
          "\t\t         -s{cleanup|exit}" } ,

        { "1010"                                   , 
          "\t\t         -e{undo|exit}" } ,

        { "1011"                                   , 
          "\t\tflags:   -l" } ,

        { "1015"                                   , 
          "\t\tidentity:-id{identity name}\n\n" } ,

       { "1013"                                    , 
         "\tEsempi: ocm login -idFOOBAR" } ,
        
       { "1014"                                    , 
         "\t          ocm capture -l baseline_1 -idFOOBAR" } ,

       { "0008"                                     , 
         "Script attualmente in esecuzione...interruzione in corso" } ,

       { "2002"                                     , 
         "Errore di esecuzione dello script..." } ,

       { "2003"                                     , 
         "Errore nell'esecuzione del cleanup" } ,

       { "2004"                                     , 
         "Errore nell'esecuzione dell'annullamento" } ,

       { "2005"                                     , 
         "Cleanup completato" } ,

       { "2006"                                     , 
         "Annullamento completato" } ,

       { "2007"                                     , 
         "Esecuzione dello script completata..." } ,

       { "2008"                                     , 
         "....esecuzione del cleanup in corso" } ,
        
       { "2009"                                     , 
         "....esecuzione dell'annullamento in corso" } ,

       { "0003"                                     , 
        "Le credenziali non sono riuscite a effettuare il login a Oracle Management Server"} ,

      { "2011"                                      , 
        "Eccezione: {0}"} ,

      { "2012"                                      , 
        "Errore: {0}"} ,

      { "2014"                                      , 
        "Stato di uscita dell''esecuzione: {0}" } ,

      { "0009"                                      , 
        "Esecuzione non riuscita" } ,

      { "2016"                                      , 
        "Esecuzione completata" } ,

      { "2017"                                      , 
        "Errore durante il recupero dello stato di uscita del processo in esecuzione." } ,

      { "2018"                                      , 
        "Errore durante il tentativo di salvataggio dello stato." } ,

      { "2001"                                      , 
        "Errore durante il tentativo di salvataggio dello stato: {0} " } ,
        
      { "2010"                                      , 
        "Errore durante il tentativo di memorizzazione dell'output del job IMMED." } ,

      { "2015"                                      , 
        "L'oggetto di destinazione non \u00E8 stato inizializzato in maniera sufficiente" } ,

      { "0005"                                      , 
        "Baseline {0} inesistente nel repository." } ,

      { "0006"                                      , 
        "Confronto {0} inesistente nel repository." } ,

      { "0007"                                      , 
        "Piano di modifica {0} inesistente nel repository." } ,

      { "0004"                                      , 
        "Si \u00E8 verificato un errore di elaborazione." } ,

      { "0002"                                      , 
        "Impossibile trovare il repository specificato." } ,

      { "0010"                                      , 
        "Generazione completata con avvertenze."} ,

      { "0011"                                      , 
        "Generazione completata con errori."} ,

      { "0012"                                      , 
        "Generazione non riuscita"} ,

      { "2019"                                      , 
        "Generazione completata senza errori."} ,

      { "0013" , 
        "Si \u00E8 verificato un problema relativo al database di destinazione {0}." } ,

      { "0014" , 
        "Credenziali preferenziali non definite per il database di destinazione {0}." } ,

      { "2020" , 
        "Operazione ({0}) completata." } ,
        
      { "0015" , 
        "Non \u00E8 stata impostata alcuna credenziale di login a Management Server.  > ocm login username/password@management_server_node" } ,

      { "2021" , 
        "Oracle Change Manager - CLI" } ,

      { "2022" , 
        "Identit\u00E0 {0} non trovata..." } 

    };
}
