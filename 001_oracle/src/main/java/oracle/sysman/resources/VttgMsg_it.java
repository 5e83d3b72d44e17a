/*
 * Provides Italian text for the VttgMsg message bundle. It covers the same keys as the German,
 * Spanish and French classes: the strings 3000 to 3047 without 3026, in 47 rows.
 * ResourceBundle.getBundle picks this class for Italian locales from the _it suffix of its name.
 * ListResourceBundle reads the table through getContents when a key is first requested, stores it
 * in a map, and serves every later lookup from that map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup rules come entirely from ListResourceBundle. A listed key returns its string unchanged. A
 * missing key, such as 3026, is passed to the parent bundle if one is set, and otherwise ends in
 * MissingResourceException.
 */
public class VttgMsg_it extends ListResourceBundle implements VttgMsgID
{
    /**
     * This is read once per bundle instance, when the superclass first builds its key map.
     */
    public Object[][] getContents() 
    {        
        // Every call returns the single static array. A repeated key would keep only the value of
        // its last row in the map, and a null key or value makes map building throw
        // NullPointerException.
        return contents;
    }

    /**
     * Rows pair a key with its Italian text in that order. Accented letters such as è and ì appear
     * as literal characters, so the source must be compiled with the encoding it was saved in. Key
     * 3006 returns Crea su: {0}, and the caller fills the {0} slot. The value of 3036 begins with
     * a space that is returned as part of the string.
     */
    static final Object[][] contents = {

        // Dialog/Wizard title messages
        { "3000",                                "Aggiungi datafile..."},
        { "3001",                                "Aggiungi segmento di rollback..."},
    	   	   
        // Tablespace/Datafile/Rollback menu messages
        { "3002",                                "Mettere in linea"},
        { "3003",                                "Mettere fuori linea"},
        { "3004",                                "Consenti l'accesso in sola lettura"},
        { "3005",                                "Rendi scrivibile"},

    	// Tablespace/Datafile/Rollback details area messages
        { "3006",                                "Crea su: {0}"},

    	// Tablespace/Datafile/Rollback change accept messages
        { "3007",                                "Mettere la tablespace in linea?"},
        { "3008",                                "Mettere il datafile in linea?"},
        { "3009",                                "Mettere il segmento di rollback in linea?"},
        { "3010",                                "Mettere la tablespace fuori linea?"},
        { "3011",                                "Mettere il datafile fuori linea?"},
        { "3012",                                "Mettere il segmento di rollback fuori linea?"},
        { "3013",                                "Impossibile ottenere una sessione per apportare la modifica."},
        { "3014",                                "Consentire l'accesso alla tablespace in sola lettura?"},
        { "3015",                                "Consentire l'accesso alla tablespace in lettura/scrittura?"},

        // Advanced status details
        { "3016",                                "Normale"},
        { "3017",                                "Temporaneo"},
        { "3018",                                "Immediato"},
        { "3019",                                "Per Recover"},
        
        // Shrink menu item text message
        { "3020",                                "Riduzione..."},

        // General messages
        { "3021",                                "Oracle Storage Manager"},
        { "3022",                                "Tablespace"},
        { "3023",                                "Datafile"},
        { "3024",                                "Segmenti di rollback"},
        { "3025",                                "Gruppi di redo log"},
        // Redo logs menu messages
        { "3027",                                "Cambia file di log"},
        { "3028",                                "Forza checkpoint"},
        { "3029",                                "Cambio del file di log effettuato."},
        { "3030",                                "Checkpoint completato."},

        // Control file messages
        { "3031",                                "Memoria"},
        { "3032",                                "Control file"},
        { "3033",                                "Backup del control file completato per trace a"},
        { "3034",                                "Eseguire il backup del control file per trace"},

        // Archive file messages
        { "3035",                                "Log di archivio"},
        { "3036",                                " con estensione automatica"},
        // Tablespace map message
        { "3037",                                "Mostra mappa della tablespace..."},
	    { "3038",                                "Percentuale di spazio utilizzato"},
	    { "3039",                                "Segmenti SMU"},
	    // Drop tablespace messages
	    { "3040",                                "Elimina tablespace"},
	    { "3041",                                "Una volta eliminata una tablespace, gli oggetti e i dati in essa contenuti non saranno più disponibili e il loro recupero potrebbe richiedere un tempo troppo lungo. La Oracle consiglia di eseguire un backup prima e dopo l'eliminazione di una tablespace."},
	    { "3042",                                "Eliminare dal sistema operativo i datafile associati"},
	    { "3043",                                "Se si verifica un errore durante l'eliminazione dei datafile, tale errore sarà scritto nel file di alert log."},
	    { "3044",                                "Sì"},
	    { "3045",                                "No"},
	    { "3046",                                "Aggiorna la mappa di memorizzazione del database..."},
	    { "3047",                                "Elimina la mappa di memorizzazione del database..."}
    };
}
