/*
 * German (de) translations for a ResourceBundle family, kept as a table of numeric string keys and
 * display texts. When a German locale is requested, ResourceBundle.getBundle picks this class and
 * calls getContents to build its lookup table. Keys missing here are looked up in the parent
 * bundle. Apart from the shared 1000xxxx keys, entries come in groups of five sharing a four-digit
 * prefix. The last two digits hold the metric name (01), its description (02), the cleared-event
 * text (05), the target type (06) and the name qualified by target type (07).
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtcetDECCartridgeMsgID brings that interface's constants into scope; the Spanish
 * bundle uses the same keys, so every locale resolves the same key set.
 */
public class VtcetDECCartridgeMsg_de extends ListResourceBundle implements VtcetDECCartridgeMsgID
{

    /**
     * Returns the shared static array itself. ListResourceBundle reads each row as key then value,
     * so getString("050101") yields "Belegt (KB)".
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are strings of digits, not numbers, so leading zeros matter. "050101" and "50101" are
     * different keys. Values for 10000004 and 10000005 carry {0}, {1} and {2} placeholders in
     * java.text.MessageFormat style, which callers fill positionally. Rows with empty text still
     * count as present keys.
     */
    static final Object[][] contents = {
        { "10000000", "Tru64" },
        { "10000008", "Instanz(en)" },
        { "10000001", "Warnschwelle" },
        { "10000002", "Kritische Schwelle" },
        { "10000003", "Anzahl von Vorkommen" },
        { "10000004", "{0}: Aktueller Wert f\u00fcr {1} ist {2}." },
        { "10000005", "{0}: Aktueller Wert f\u00fcr {1} ist {2}." },
        { "10000100", "" },
        { "10000101", "" },
        { "10000102", "" },
        { "10000103", "" },
        { "10000104", "" },
        { "10000105", "Dateisystemname(n)" },
        { "10000106", "" },
        { "10000107", "Prozess(e)" },
    	{  "050101",    "Belegt (KB)" },
        {  "050102",   "Der Speicherplatz, der bestehenden Dateien zugewiesen ist (in KB)" },
        {  "050105",  "Ereignis Belegt (KB) ist gel\u00f6scht." },
        {  "050106",  "Dateisystem" },
        {  "050107",  "Belegt (KB) (Tru64-Dateisystem)" },
    	
        {  "050201",    "Verf\u00fcgbar (KB)" },
        {  "050202",   "Der Speicherplatz, der f\u00fcr das Erstellen von neuen Dateien durch nicht berechtigte Benutzer verf\u00fcgbar ist (in KB)" },
        {  "050205",  "Ereignis Verf\u00fcgbar (KB) ist gel\u00f6scht." },
        {  "050206",  "Dateisystem" },
        {  "050207",  "Verf\u00fcgbar (KB) (Tru64-Dateisystem)" }, 
    	
        {  "050301",    "Benutzt (%)" },
        {  "050302",   "Der Prozentsatz des normal verf\u00fcgbaren Speicherplatzes, der aktuell allen Dateien im Dateisystem zugewiesen ist." },
        {  "050305",  "Ereignis Benutzt (%) ist gel\u00f6scht." },
        {  "050306",  "Dateisystem" },
        {  "050307",  "Benutzt (%) (Tru64-Dateisystem)" },  
    	
        {  "070401",    "Threads" },
        {  "070402",   "Die Anzahl von lwps in dem Prozess." },
        {  "070405",  "Ereignis Threads ist gel\u00f6scht." },
        {  "070406",  "Prozess" },
        {  "070407",  "Threads (Tru64-Prozess)" },
    	
        {  "070501",    "Benutzerzeit (%)" },
        {  "070502",   "CPU-Zeit auf Benutzerebene" },
        {  "070505",  "Ereignis Benutzerzeit (%) ist gel\u00f6scht." },
        {  "070506",  "Prozess" },
        {  "070507",  "Benutzerzeit (%) (Tru64-Prozess)" },
    	
        {  "070601",    "Systemzeit (%)" },
        {  "070602",   "CPU-Zeit f\u00fcr Systemaufruf" },
        {  "070605",  "Ereignis Systemzeit (%) ist gel\u00f6scht." },
        {  "070606",  "Prozess" },
        {  "070607",  "Systemzeit (%) (Tru64-Prozess)" },
    	
        {  "070801",    "Virtuelle Gr\u00f6\u00dfe (KB)" },
        {  "070802",   "Die Gesamtgr\u00f6\u00dfe des Prozesses im virtuellen Speicher, in KB" },
        {  "070805",  "Ereignis Virtuelle Gr\u00f6\u00dfe (KB) ist gel\u00f6scht." },
        {  "070806",  "Prozess" },
        {  "070807",  "Virtuelle Gr\u00f6\u00dfe (KB) (Tru64-Prozess)" },
    	
        {  "070901",    "Residente Gr\u00f6\u00dfe (KB)" },
        {  "070902",   "Die residente Gr\u00f6\u00dfe des Prozesses, in KB" },
        {  "070905",  "Ereignis Residente Gr\u00f6\u00dfe (KB) ist gel\u00f6scht." },
        {  "070906",  "Prozess" },
        {  "070907",  "Residente Gr\u00f6\u00dfe (KB) (Tru64-Prozess)" },
    	
        {  "071001",    "Prozent Belegter Speicher" },
        {  "071002",   "Das Verh\u00e4ltnis zwischen der residenten Gr\u00f6\u00dfe des Prozesses und dem physikalischen Speicher auf dem Rechner, in Prozent" },
        {  "071005",  "Ereignis Prozent Belegter Speicher ist gel\u00f6scht." },
        {  "071006",  "Prozess" },
        {  "071007",  "Prozent Belegter Speicher (Tru64-Prozess)" }, 
        };
}
