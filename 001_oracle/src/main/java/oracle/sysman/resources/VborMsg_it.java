/*
 * Supplies the Italian-locale text for the VborMsg resource bundle as one fixed table that maps
 * string keys to messages, labels and identifiers. ListResourceBundle reads the table through
 * getContents and answers each lookup by key, so the table is the only state. No call order is
 * needed beyond loading the bundle. Most values are Italian sentences, while entries such as 1500
 * to 1515 and 2019 hold untranslated identifiers.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class when the requested locale is Italian. A key absent here, such as 1510 or 2018, is looked
 * up next in the parent bundle along the locale chain, and a key found nowhere raises
 * MissingResourceException.
 */
public class VborMsg_it extends ListResourceBundle
    implements VborMsgID
{
    /**
     * Required override of ListResourceBundle. Each inner row must be a pair of a String key and
     * its value, which the superclass indexes the first time it needs a lookup. A null key or
     * value in any row makes that indexing fail with NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the same static array instance on every call rather than building a new table.
        return contents;
    }

    /**
     * Keys are numeric text but are matched as exact strings, so the same number written with
     * padding would be a different key. Row order does not affect lookup, which is why 2101 and
     * 2102 to 2104 can sit out of numeric sequence, though a repeated key would leave only one of
     * its values reachable. Accented letters are written as octal escapes so the source stays
     * plain ASCII, and the doubled backslash in 2003 yields a single one. Trailing spaces in
     * values like 2043 and 2052 are returned as part of the text, and 2066 keeps a literal %s that
     * only a formatter such as String.format fills in.
     */
    static final Object contents[][] = {
        { "1500", "Recover" },
        { "1501", "DefaultConfiguration" },
        { "1502", "Questa \350 una configurazione predefinita che effettua il backup dei dati sul disco in cui si trova il primo datafile." },
        { "1503", "SUNDAY" },
        { "1504", "MONDAY" },
        { "1505", "TUESDAY" },
        { "1506", "WEDNESDAY" },
        { "1507", "THURSDAY" },
        { "1508", "FRIDAY" },
        { "1509", "SATURDAY" },
        { "1511", "RegisterCatalog" },
        { "1512", "ResyncCatalog" },
        { "1513", "ResetCatalog" },
        { "1514", "PredefinedBackupStrategy" },
        { "1515", "Backup" },
        { "2000", "Esiste gi\340 una configurazione di backup con questo nome." },
        { "2001", "\310 necessario specificare almeno un canale nella configurazione." },
        { "2002", "\310 necessario specificare il formato in un canale." },
        { "2003", "La posizione di base per il o i canali di copia immagine deve essere specificata per esteso e delimitata con il carattere appropriato per il sistema operativo (ad esempio, '\\', '/' o ']')." },
        { "2004", "\310 necessario che tutti i canali siano del tipo 'Disco' o 'Nastro'." },
        { "2101", "Per utilizzare il software di gestione dei supporti per eseguire il backup, \350 necessario che i canali siano di tipo 'Nastro'." },
        { "2005", "\310 necessario specificare il nome utente per il recovery catalog." },
        { "2006", "\310 necessario specificare la password per il recovery catalog." },
        { "2007", "\310 necessario specificare il nome di servizio per il recovery catalog." },
        { "2008", "La dimensione massima dei backup set per i datafile non \350 valida." },
        { "2009", "La dimensione massima dei backup set per i log di archivio non \350 valida." },
        { "2010", "\310 necessario specificare il nome utente per le credenziali preferenziali." },
        { "2011", "\310 necessario specificare la password per le credenziali preferenziali." },
        { "2012", "Gli spazi non sono consentiti nel nome del canale." },
        { "2013", "Immettere un nome per il canale." },
        { "2014", "'DISK' \350 una parola riservata. Immettere un altro nome per il canale." },

        { "2015", "'TEST' \350 una parola riservata. Immettere un altro nome per il canale." },

        { "2016", "'BACKUP' \350 una parola riservata. Immettere un altro nome per il canale." },


        { "2017", "\310 necessario che i nomi dei canali siano univoci in una configurazione." },
        { "2019", "DefaultChannel" },
        { "2020", "Il nome del canale deve essere un identificativo Oracle valido." },

        { "2021", "Informazioni sulla configurazione di backup:" },
        { "2022", "Nome:" },
        { "2023", "Tipo:" },
        { "2024", "Canale/i:" },
        { "2025", "Credenziali preferenziali:" },
        { "2026", "Nome utente:" },
        { "2027", "Password:" },
        { "2028", "Credenziali recovery catalog:" },
        { "2029", "Servizio:" },
        { "2030", "Dimensioni massime in KB del backup set per datafile: " },
        { "2031", "Dimensioni massime in KB del backup set per log di archivio: " },
        { "2032", "Numero massimo di datafile in un backup set: " },
        { "2033", "Formato:" },
        { "2034", "Parametri:" },
        { "2035", "Capacit\340 massima in KB:" },
        { "2036", "Velocit\340 massima di lettura in KB/s:" },
        { "2037", "Numero massimo di file aperti:" },
        { "2038", "Numero massimo di log di archivio in un backup set: " },
        { "2102", "Copia immagine" },
        { "2103", "Backup set salvato su disco" },
        { "2104", "Backup set salvato su nastro" },
        { "2039", "Oggetto/i" },
        { "2040", "Frequenza:" },
        { "2041", "Intero database " },
        { "2042", "Tutti i log archiviati" },
        { "2043", "Ogni " },
        { "2044", "alle" },
        { "2045", "Ogni giorno alle " },
        { "2046", "Backup con livello incrementale 1 tutti gli altri giorni della settimana" },
        { "2047", "Script di Recovery Manager:" },
        { "2048", "Script di Recovery Manager:" },
        { "2049", "Tablespace" },
        { "2050", "Datafile" },
        { "2051", "Log di archivio" },
        { "2052", "Da: " },
        { "2053", "Fino a: " },
        { "2054", "Opzione/i:" },
        { "2055", "Il control file \350 incluso in questo backup." },
        { "2056", "Il livello di backup \350:" },
        { "2057", "Una volta effettuato il backup, i log archiviati verranno eliminati." },
        { "2058", "La pianificazione \350: esegui immediatamente." },
        { "2060", "La pianificazione \350: esegui una volta. " },
        { "2061", "La pianificazione \350: esegui giornalmente il: " },
        { "2062", "La pianificazione \350: ripeti ogni: ora: " },
        { "2063", "Minuto: " },
        { "2064", "La pianificazione \350: ripeti ogni settimana il: " },
        { "2065", "La pianificazione \350: ripeti ogni mese il: " },
        { "2066", "Errore di pianificazione sconosciuta: %s" },
        { "2067", "A partire da - Data: " },
        { "2068", "Ora: " },
        { "2069", "Fino a - Data: " },
        { "2070", "Fuso orario: GMT" },
        { "2071", "Datafile rinominati" },
        { "2072", "Catalogo" },
        { "2073", "Operazione:" },
        { "2074", "Registrare il o i database nel catalogo." },
        { "2075", "Sincronizzare nuovamente il catalogo" },
        { "2076", "Reimpostare le informazioni di database nel catalogo." },
        { "2077", "Collegamento non riuscito: login" },
        { "2078", "La stringa di connessione della destinazione \350: " },
        { "2079", "La stringa di connessione del recovery catalog \350: " },
        { "2082", "Il database \350 stato chiuso." },
        { "2083", "Esecuzione del backup incrementale in corso" },
        { "2084", "Esegui il backup completo" },
        { "2085", "Database in stato 'MOUNTED'." },
        { "2086", "Database in stato 'STARTED'." },
        { "2087", "Database in stato 'OPEN'." },
        { "2089", "Database in modalit\340 'ARCHIVELOG'." },
        { "2090", "Database in modalit\340 'NOARCHIVELOG'." },
        { "2093", "Il database \350 stato aperto." },
        { "2095",  "Il tipo di backup incrementale \350: " },
        { "2096", "Cumulativo" },
        { "2097",  "Il percorso eseguibile di Server Manager \350:" },
        { "2098",  "Errore durante la convalida delle credenziali preferenziali:\n\n" },
        { "2099",  "';' non consentito nella descrizione." },
        { "2100", "Blocchi di dati" },

        { "2105", "Posizione di base:" }, 
        { "2106", "Utilizzare prima la copia proxy e consentire a Recovery Manager di eseguire un backup convenzionale se la copia proxy non riesce" }, 
        { "2107", "Utilizzare solo la copia proxy e non eseguire il backup se il software di gestione dei supporti non riesce a eseguire l'operazione proxy" }, 

        { "2108", "Configura backup e i criteri di conservazione" },
        { "2109", "Configura database" }, 
    };
}
