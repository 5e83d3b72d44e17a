/*
 * Supplies the Italian text for the cube creation wizard and the cube, dimension and measure
 * property pages, as a ListResourceBundle whose keys are numeric strings. ResourceBundle.getBundle
 * picks this class for Italian locales because of the _it suffix on its name. It then reaches the
 * rows through getContents, which hands over the static contents table. Lookups go through a key
 * map built from those rows, so row order has no effect. A key absent here is searched for in the
 * parent bundle chain, and getString throws MissingResourceException only if no bundle in that
 * chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Italian strings used in the OLAP Tool Wizards.
 */

public class VtOlapMsg_it extends ListResourceBundle implements VtOlapMsgID{

    /**
     * Overrides the protected abstract method of ListResourceBundle and widens it to public, which
     * Java permits for an override. ListResourceBundle reads the returned rows to build its
     * key-to-value lookup. The first element of each row must be a String key and the second is
     * the object returned for that key. Keys are matched as exact strings, so asking for 3001
     * finds its row, but a padded form such as 03001 or one with spaces does not.
     */
    public Object[][] getContents() 
    {
	// Hands back the shared static array itself, so each call on any instance returns the same
	// object and nothing is built or sorted here. Single messages are normally fetched through
	// getString, which uses the lookup that ListResourceBundle derives from this array.
	return contents;
    }

  /**
   * Each row pairs a numeric string key with its Italian message; for example, getString of 3001
   * yields Cubi. Adjacent literals joined with + are constant expressions, so each long message
   * becomes one string. Unicode escapes spell the accented letters while the source stays ASCII.
   * Entries 3080 to 3086 start with two dashes and end in a newline, so text appended after one
   * begins on a new line. Entry 2001 holds a {0} slot in java.text.MessageFormat syntax, and the
   * trailing space in the value of 3175 is part of the text.
   */
  static final Object[][] contents = {

	{"1000",
	 "Sono state selezionate una o pi\u00f9 dimensioni non valide. " +
	 "Impossibile aggiungere dimensioni non valide a un cubo."},
    { "3000","Cartelle delle misure"},    
    { "3001","Cubi"},
    { "3002","Dimensioni"},    
    { "3003","OLAP"},    
    { "3004","Misure"},    
    { "3005","Viste materializzate"},    
    { "3006","Cubo"},    
    { "3007","Misura"}, 
    { "3010","Generale"}, 
    { "3011","Dimensioni"}, 
    { "3012","Misure"}, 
    { "3013","Aggregazione"}, 
    { "3014","Ordine di soluzione"}, 
    { "3015","Topologia"}, 
    { "3020","Nome:"}, 
    { "3021","&Nome visualizzato:"}, 
    { "3022","Schema:"}, 
    { "3023","Fact ta&ble:"}, 
    { "3024","Stato:"}, 
    { "3025","&Descrizione:"}, 
    { "3026","Valido"}, 
    { "3027","Non valido"}, 
    { "3028","Schema fact:"}, 
    { "3029","C&ausa di non validit\u00e0:"},
    { "3016","Validit\u00e0"}, 
    { "3017","<Selezionare lo schema della fact table>"},
    { "3018","&Tipo fact:"}, 
    { "3030","Alias di dimensione:"},
    { "3031","Oggetto dimensione:"},
    { "3032","Mapping tra livelli di join e colonne chiave"},
    { "3033","D&imensione(alias)"},   
    { "3034","Mapping della dimensione"},   
    { "3035","&Gerarchia di calcolo:"},
    { "3036","Colonna chiave esterna nella fact table"},
    { "3037","Colonna chiave nella tabella dimensione"},
    { "3038","Scegliere una dimensione per visualizzarne le propriet\u00e0. " +
      "Fare clic su Aggiungi per aggiungere una dimensione al cubo."},
    { "3039",
      "Fare clic su Aggiungi per aggiungere dimensioni al cubo. Per ciascuna dimensione, specificare l'alias di " +
      "dimensione, una gerarchia di calcolo predefinita e il livello di join per il mapping della dimensione al cubo. " +
      "Mappare il livello di join di ciascuna dimensione a una colonna chiave esterna nella fact table."},
    { "3058","Proprietario delle dimensioni:"},
    { "3041","Selezionare un livello per mappare la dimensione al cubo."},
    { "3042","Li&vello di join:"}, 
    { "3040","Tabella dimensione:"}, 
    { "3043","Nome della misura:"}, 
    { "3044","&Colonna di origine:"}, 
    { "3045","Tipo di dati:"}, 
    { "3046","Mis&ure"}, 
    { "3047","Propriet\u00e0 della misura"}, 
    { "3048","Scegliere una misura per visualizzarne le propriet\u00e0. Fare clic su Nuova per creare " +
      "una nuova misura."}, 
    { "3064","Scegliere una misura per visualizzarne le propriet\u00e0. Per creare una nuova misura, " +
      "fare clic su Nuovo. Il pulsante Nuovo verr\u00e0 disabilitato fino a quando non si selezioner\u00e0 una colonna " +
      "di origine per mappare la misura al cubo."}, 
    { "3050","Aggiungere una misura al cubo e specificarne le propriet\u00e0. "}, 
    { "3063", 
      "Aggiungere una misura al cubo e specificarne le propriet\u00e0. Il pulsante Nuovo verr\u00e0 disabilitato fino " +
      "a quando non si selezioner\u00e0 una colonna di origine per mappare la misura al cubo."}, 
    { "3049","<Selezionare una colonna di origine>"}, 
    { "3051","NUMBER"}, 
    { "3059","<Senza titolo>"}, 
    { "3052","Dimensione"}, 
    { "3053","Operatore"}, 
    { "3054","Colonna degli argomenti"}, 
    { "3055","Dimensioni aggregate rispetto a misura_"},
    { "3056","Scegliere una misura per visualizzare e modificare le aggregazioni di ciascuna dimensione."},
    { "3057","<Nessuno>"},
    { "3062","<Scegliere un argomento>"},
    { "3060",
      "Specificare le dipendenze tra le dimensioni. Le dipendenze determinano l'ordine con cui vengono effettuati i calcoli " +
      "quando vengono eseguite le query. Una dimensione pu\u00f2 avere pi\u00f9 dimensioni dipendenti, "+
      "ma a sua volta pu\u00f2 dipendere solo da un'altra dimensione."},
    { "3061","Dipende da"}, 
    { "3070","OK"}, 
    { "3071","Annulla"}, 
    { "3072","Dimensioni disponibili"}, 
    { "3073","Dimensioni selezionate"}, 
    { "3074","Aggiunta di dimensioni"}, 
    { "3075","Misure disponibili"}, 
    { "3076","Misure selezionate"},  
    { "3080",
      "-- Il cubo non ha una dimensione. Utilizzare la scheda \"Dimensioni\" per creare le dimensioni.\n"}, 
    { "3081","-- Il cubo non ha una misura. Utilizzare la scheda \"Misure\" per creare le misure.\n"}, 
    { "3082",
      "-- La dimensione o le dimensioni che seguono, definite nel cubo, non sono valide. Utilizzare la scheda \"Dimensioni\" per modificare o rimuovere una dimensione:\n"},
    { "3083", 
      "-- La misura o le misure che seguono, definite nel cubo, non sono mappate a una colonna valida. Utilizzare la " +
      "scheda \"Misure\" per specificare un mapping valido:\n"},  
    { "3084",
      "-- La dimensione o le dimensioni che seguono, definite nel cubo, non sono mappate alla fact table con una chiave " +
      "esterna valida. Utilizzare la scheda \"Dimensioni\" per specificare un mapping valido:\n"},   
    { "3085",
      "-- Il cubo non \u00e8 mappato a una fact table. Specificare una fact table e utilizzare le schede " +
      "\"Dimensioni\" e \"Misure\" per definire i mapping con la fact table.\n"}, 
    { "3086",
      "-- La fact table a cui \u00e8 mappato il cubo non esiste pi\u00f9. Specificarne un'altra e utilizzare le schede " +
      "\"Dimensioni\" e \"Misure\" per definire i mapping con la nuova fact table.\n"}, 
    { "3090","Livelli"}, 
    { "3091","Chiavi esterne/Misure"}, 
    { "3100","Creazione guidata cubi"}, 
    { "3101","Introduzione"}, 
    { "3102","Fornitura di informazioni generali"}, 
    { "3103","Aggiunta delle dimensioni"}, 
    { "3106","Specificazione delle propriet\u00e0 delle dimensioni"}, 
    { "3107","Specificazione delle misure"}, 
    { "3104","Scelta di una fact table"}, 
    { "3105","Riepilogo"},
    { "3110","Non mostrare questa pagina in futuro"},
    { "3111", 
      "Questa procedura guidata consentir\u00e0 di creare un oggetto cubo, ossia una rappresentazione logica " +
      "di dati multidimensionali. Nell'ambito del cubo, i fact che derivano dalle fact table sono definiti " +
      "come misure associate a dimensioni."},
    { "3120","&Digitare un nome per il cubo:"},
    { "3121","Digitare un n&ome di visualizzazione per il cubo:"},
    { "3122","&Selezionare lo schema in cui inserire il cubo:"},
    { "3123","Digitare una descri&zione facoltativa:"},
    { "3130","Cr&ea dimensione..."},
    { "3131","Scegliere le dimensioni da includere nel cubo."},
    { "3140", 
      "Per ciascuna dimensione del cubo, specificare l'alias di dimensione e una gerarchia di calcolo predefinita. " +
      "Selezionare un livello di join per ciascuna dimensione da mappare al cubo. In base al livello selezionato, " +
      "specificare le colonne chiave esterna della fact table."},
    { "3141","&Livello di join:"}, 
    { "3150", 
      "Scegliere la fact table contenente i dati per le misure del cubo."},
    { "3151","Tabelle disponibili"},
    { "3152","Tabella selezionata"},
    { "3160",
      "Specificare le misure da includere nel cubo. Per impostazione predefinita, tutte le colonne della fact table " +
      "con tipo di dati NUMBER sono elencate come misure. Fare clic su Nuova per creare una nuova misura."},
    { "3161",
      "Specificare le misure da includere nel cubo. Per impostazione predefinita, tutte le colonne nella fact table con " +
      "tipo di dati NUMBER sono elencate come misure. Fare clic su Nuovo per creare una nuova misura. Il pulsante Nuovo " +
      "verr\u00e0 disabilitato fino a quando non si selezioner\u00e0 una colonna di origine per mappare la misura al cubo."},
    { "3170",
      "Sono state specificate tutte le propriet\u00e0 necessarie per il cubo. Controllare le informazioni di riepilogo " +
      "sotto riportate. Fare clic su Fine per creare il cubo. Se la fact table \u00e8 di tipo tabella, \u00e8 possibile " +
      "scegliere di avviare la Procedura guidata Summary Advisor per ottimizzare ulteriormente il cubo.\n\n" +
      "Le impostazioni avanzate per le aggregazioni e l'ordine di soluzione sono stati creati per impostazione " +
      "predefinita e possono essere modificati nel foglio delle propriet\u00e0 del cubo."},
    { "3171","Componente"}, 
    { "3172","Origini"}, 
    { "3173","Vista gra&fica"}, 
    { "3174","Mostra istruzione S&QL"}, 
    { "3175",", "}, 
    { "3176","Topologia del cubo"}, 
    { "3177","Testo SQL"}, 
    { "3178", 
      "Avvia la Procedura guidata Summar&y Advisor per ottimizzare il cubo"}, 
    { "3180","Alias"}, 
    { "3181","Proprietario"}, 
    { "3182","Nome"}, 
    { "3183","Gerarchia di calcolo"}, 
    { "3184","Livello di join"}, 
    { "3185","Vincolo"}, 
    { "3190","Nome"}, 
    { "3191","Nome visualizzato"}, 
    { "3192","Colonna di origine"}, 
    { "3193","Tipo di dati"}, 
    { "3194","Descrizione"}, 
    { "3200","&Aggiungi..."}, 
    { "3201","Ri&muovi"}, 
    { "3202","Cartella delle misure"}, 
    { "3203","Aggiunta di misure"}, 
    { "3204","Cartella &padre:"}, 
    { "3205","<radice>"}, 
    { "3206","Creazione della cartella delle misure"}, 
    { "2000","Rimuovere questa misura?"}, 
    { "2001","La misura {0} \u00e8 gi\u00e0 contenuta nella cartella."}, 
    { "3207","Misura aggiunta"}, 
    { "3210","Warehouse"}
  };
}
