/*
 * Supplies the Italian text for a message catalog whose keys are four-digit numeric strings. It
 * covers labels, error messages and per-operation descriptions used when showing an execution
 * plan. The standard ResourceBundle loader can select this class when the Italian locale is
 * requested for the base name without the "_it" suffix. It then calls getContents, builds a
 * key-to-value lookup from the returned rows, and answers getString or getObject calls from that
 * lookup. Callers depend only on the key strings, so a key must keep its meaning in every language
 * variant of the catalog.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only method this class must provide is getContents. Key
 * lookup, caching and fallback come from the library. A key missing here is passed to whatever
 * parent bundle the loader has linked in. If no bundle in that chain holds the key, getString
 * throws MissingResourceException.
 */
public class VtoqMsg_it extends ListResourceBundle implements VtoqMsgID
{
    /**
     * ListResourceBundle calls this when it first needs a key and turns each two-element row into
     * one map entry, key first and value second. A row with a null key or value makes that load
     * fail with a NullPointerException. If a key appears twice, the later row overwrites the
     * earlier one in the map.
     */
    public Object[][] getContents()
    {
        // This returns the static array itself, not a copy, so every caller gets the same row
        // objects.
        return contents;
    }

    static final Object[][] contents =
    {
        {  "3012",                       "Explain Plan"  },
        {  "3001",                         "Explain Plan"  },
        {  "3002",                                  "OK"        },
        {  "3003",                              "Annulla"   },
        {  "3004",                                "?"         },
        {  "3005",                               "Applica"   },
        {  "3009",                         "Production"},
        {  "3010",                    "Beta"      },
        {  "3011",   "Debug"     },
        {  "3106",                    "Connessione al database inesistente" },
        {  "3104",       "Versione del database non supportata." },
        {  "3105",                    "Errore durante il binding dei dati"        },
        {  "3108",
                                                                                                "Formato di visualizzazione errato per il piano."},
        {  "3109",  "Errore durante l'attivazione della connessione JDBC."},
        {  "3110",   "Errore durante l'analisi dei dati del piano " },
        {  "3113",         "La tabella del piano non esiste nello schema corrente. Creare la tabella utilizzando lo script utlxplan.sql fornito con il database."
                         },
        {  "3297",
                                                                   "Nello schema corrente è stata trovata una tabella del piano non valida. Creare di nuovo la tabella utilizzando lo script utlxplan.sql fornito con il database."
                         },
        {  "3115",              "Tipo di piano sconosciuto " },
        {  "3117",      "Errore durante il recupero tramite fetch di Explain Plan."},
        {  "3118",   "Errore durante il caricamento delle risorse. "},
        {  "3119",        "Errore durante l'esecuzione della query: " },
        {  "3296",        "Errore durante l'eliminazione della tabella del piano: "
                         },
        {  "3120",
                                                           "Impossibile recuperare tramite fetch dei dati di Explain Plan: " },
        {  "3121",
                                                           "Impossibile modificare le impostazioni della sessione corrente: " },
        {  "3123",
                                                           "Impossibile generare Explain Plan: " },
        {  "3122",         "Eliminazione dati temporanei di Explain Plan non riuscita: "
                         },
        {  "3114",
                                                           "Creazione tabella del piano nello schema corrente non riuscita: " },

        {  "3124",         "Il problema potrebbe essere causato da privilegi insufficienti per eseguire il comando di Explain Plan sugli oggetti di base o da nomi di oggetti non qualificati nell'istruzione SQL." },

        {  "3208",            "Regola" },
        {  "3209",           "Costo delle prime righe"            },
        {  "3210",             "Costo di tutte le righe"            },
        {  "3211",                        "Scegli" },
        {  "3212",                           "Costo in explain plan: "  },
        {  "3206",             "OF"  },
        {  "3213",                   "Passo di esecuzione" },

        {  "3215",                             "Proprietario dell'oggetto"   },
        {  "3216",      "Nome oggetto"   },
        {  "3217",                              "Object type"   },
        {  "3218",                              "Metodo di join"   },
        {  "3219",      "Avvio partizione"   },
        {  "3220",           "Interruzione partizione"    },
        {  "3221",                             "ID partizione"   },
        {  "3222",      "Nodo oggetto"   },
        {  "3223",                                    "Altro"   },
        {  "3224",                        "Altro tag"   },
        {  "3214",   "Righe previste"},

        {  "3006",                  "null"  },
        {  "3007",                  "true"  },
        {  "3008",                 "false" },
        {  "3207",                  "VIEW" },
        {  "3111", "Rilevata operazione di Explain Plan sconosciuta." },
        {  "3112",  "Rilevata opzione di Explain Plan sconosciuta." },

        {  "3116",          "Errore durante la chiusura della transazione di database. " },

        {  "3225",
                                                          "Questa operazione restituisce una sola riga applicando una funzione di gruppo a un gruppo di righe selezionate dalla row source figlia corrispondente." },
        {  "3226",      "Questa operazione restituisce, in ordine, le righe distinte dalla row source figlia corrispondente." },
        {  "3227",       "Questa operazione restituisce la row source figlia ordinata in gruppi in base alle colonne della clausola GROUP BY."    },
        {  "3228",
                                                          "Questa operazione restituisce la row source figlia ordinata in preparazione per un'operazione di merge/join." },
        {  "3229",
                                                          "Questa operazione restituisce la row source figlia ordinata in base alle colonne secondo la clausola ORDER BY." },
        {  "3230",
                                                          "Questa operazione recupera tutte le righe della tabella {0} mediante una scansione dell''intera tabella." },
        {  "3288",
                                                          "Questa operazione recupera le righe da un campione della tabella {0}." },
        {  "3231",
                                                          "Questa operazione recupera le righe della tabella {0} in base al valore della chiave di un cluster indicizzato." },
        {  "3232",
                                                          "Questa operazione recupera le righe della tabella {0} in base al valore della chiave di un cluster hash." },
        {  "3233",
                                                          "Questa operazione recupera una riga della tabella {0} in base al valore ROWID." },
        {  "3234",        "Questa operazione accetta due set di righe e restituisce l'insieme di entrambi, eliminando i duplicati." },
        {  "3235",                            "Questa operazione accetta due set di righe e restituisce l'insieme di entrambi, inclusi tutti i duplicati." },
        {  "3236",     "Questa operazione fornisce il risultato dell'esecuzione della query della vista%s."  },
        {  "3237",          "Questa operazione rappresenta un accesso alla tabella interna, {0}." },
        {  "3238",                            "Questo passo del piano designa l'istruzione corrente come istruzione SELECT." },
        {  "3239",                     "Questo passo del piano designa l'istruzione corrente come istruzione UPDATE." },
        {  "3240",   "Questo passo del piano designa l'istruzione corrente come istruzione DELETE." },
        {  "3241",
                                                          "Questa operazione rappresenta una ricerca nell''indice di dominio {0}." },
        {  "3242",
                                                          "Questo passo descrive i limiti di partizione applicabili a un singolo oggetto partizionato o a un set di oggetti con la stessa partizione basata su una funzione hash." },
        {  "3243",
                                                          "Questa operazione esegue un anti-join recuperando le due row source figlie ed eseguendo l'hashing sulle relative colonne di join per trovare coppie di righe che risolvano la condizione di join." },
        {  "3244",
                                                          "Questa operazione esegue un semi-join recuperando le due row source figlie ed eseguendo l'hashing sulle relative colonne di join per trovare coppie di righe che risolvano la condizione di join." },
        {  "3245",
                                                          "Questa operazione converte una voce di indice bitmap, restituita dal nodo figlio, in un ROWID." },
        {  "3246",
                                                          "Questa operazione rappresenta una ricerca nell''indice bitmap {0}." },
        {  "3247",
                                                          "Questa operazione unisce più indici bitmap in un unico indice bitmap." },
        {  "3248",       "Questa operazione sottrae i bit del secondo indice bitmap figlio dal primo." },
        {  "3249",
                                                          "Questa operazione calcola l'OR bit per bit dei due indici bitmap." },
        {  "3250",
                                                          "Questa operazione rappresenta un'iterazione su ciascun elemento della lista rappresentato dal relativo nodo figlio." },
        {  "3251",
                                                          "Questa operazione denota un prodotto cartesiano tra le due row source figlie. Nel caso di prodotti cartesiani, le prestazioni si riducono considerevolmente." },
        {  "3252",
                                                          "Questa operazione converte un ROWID, restituito dal nodo figlio, in una voce di indice bitmap." },
        {  "3253",   "Questo passo del piano designa l'istruzione corrente come istruzione INSERT." },
        {  "3254",
                                                          "Questa operazione recupera tutti i ROWID mediante una ricerca nell''intero indice {0}." },
        {  "3289",                 "Questa operazione recupera il ROWID mediante una ricerca di valori minimi/massimi nell''indice {0}." },
        {  "3255",
                                                          "Questo passo descrive i limiti di partizione applicabili a un singolo oggetto partizionato o a un set di oggetti con la stessa partizione basata su un intervallo di ROWID." },
        {  "3256",
                                                          "Questa operazione produce un row set ordinato in modo da determinare l'univocità. In questa fase, non è tuttavia necessario alcun ordinamento, in quanto il set di risultati dell'operazione figlia è già ordinato." },
        {  "3294",
                                                          "Questa operazione restituisce la row source figlia ordinata in gruppi in base ai valori delle prime n, n-1, n-2, ... 0 espressioni per ciascuna riga." },
        {  "3257",
                                                          "Questa operazione restituisce l'intersezione dei ROWID raccolti mediante ricerche negli indici a colonna singola." },
        {  "3258",
                                                          "Questa operazione riordina le righe in modo che vengano recuperate gerarchicamente, ossia le righe padre precedono le rispettive righe figlie." },
        {  "3259",
                                                          "Questa operazione esegue l'unione non DISTINCT delle relative row source figlie." },
        {  "3260",        "Questa operazione conta il numero di righe nella row source figlia." },
        {  "3261",
                                                          "Questa operazione conta il numero di righe nella rispettiva row source figlia, ma il numero di righe conteggiato è limitato al valore ROWNUM della clausola WHERE." },
        {  "3262",     "Questa operazione recupera una row source e rifiuta alcune righe, restituendo solo quelle accettate." },
        {  "3263",
                                                          "Questa operazione restituisce solo la prima riga del risultato di una query." },
        {  "3264",   "Questa operazione blocca la row source, preparando le relative righe per l'aggiornamento." },
        {  "3265",                 "Questa operazione recupera un solo ROWID mediante una ricerca nell''indice {0}." },
        {  "3266",                    "Questa operazione recupera più ROWID in ordine crescente mediante la scansione dell''indice {0}." },
        {  "3267",
                                                          "Questa operazione recupera più ROWID in ordine decrescente mediante la scansione dell''indice {0}." },
        {  "3268",
                                                          "Questa operazione restituisce il set di righe della prima row source figlia contenute anche nella seconda row source figlia, eliminando i duplicati." },
        {  "3269",   "Questa operazione unisce la prima row source figlia (preordinata) alla seconda row source figlia (sempre preordinata)."         },
        {  "3270",
                                                          "Questa operazione esegue un outer join unendo la prima row source figlia (preordinata) alla seconda row source figlia (sempre preordinata)." },
        {  "3271",        "Questa operazione restituisce il set di righe della prima row source figlia non contenute nella seconda row source figlia, eliminando i duplicati." },
        {  "3272",
                                                          "Questa operazione confronta ciascuna riga della prima row source figlia con tutte le righe della seconda row source figlia, eseguendo il join delle coppie di righe per cui risulta vera una condizione." },
        {  "3273",
                                                          "Questa operazione esegue un outer join confrontando ciascuna riga della prima row source figlia con tutte le righe della seconda row source figlia, eseguendo il join delle coppie di righe per cui risulta vera una condizione." },
        {  "3274",
             "Questo passo è un'operazione interna eseguita dal server." },
        {  "3275",       "Questa operazione recupera le righe da un database remoto identificato dal DB link {0}." },
        {  "3276",     "Questa operazione accede ai valori nella sequenza {0}." },
        {  "3277",
                                                          "Questo passo descrive i limiti di partizione applicabili a un singolo oggetto partizionato o a un set di oggetti con la stessa partizione." },
        {  "3278",
                                                          "Questa operazione esegue un outer join recuperando le due row source figlie ed eseguendo l'hashing sulle relative colonne di join per trovare coppie di righe che risolvano la condizione di join." },
        {  "3279",
                                                          "Questa operazione recupera le due row source figlie ed esegue l'hashing sulle relative colonne di join per trovare coppie di righe che risolvano la condizione di join." },

		{	"3287",				"Nessun passo selezionato"},
        {  "3290",                        "Explain Plan - Regola:"  },
        {  "3291",                              "Explain Plan - Costo delle prime righe (costo {0}):"   },
        {  "3292",            "Explain Plan -  Costo di tutte le righe (costo {0}):"   },
        {  "3293",                             "Explain Plan - Scegli:"  },
        {  "3280",                              "Avvio dello svolgimento del piano"               },
        {  "3281",                  "Passo successivo"               },
        {  "3282",              "Passo precedente"                },
        {  "3283",                  "Explain Plan - Regola"  },
        {  "3284",               "Explain Plan - Costo delle prime righe"   },
        {	"3298",		"Errore" },
        {  "3285",                 "Explain Plan - Costo di tutte le righe"   },
        {  "3286",                        "Explain Plan - Scegli"  },

        {	"3295",		"Questo passo \u00e8 un'operazione interna eseguita dal server."},
    };
}
