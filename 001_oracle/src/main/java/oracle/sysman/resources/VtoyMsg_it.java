/*
 * Supplies Italian display text for a user, role, profile and privilege administration interface
 * as a Java resource bundle. A single static table pairs numeric string keys with Italian labels,
 * prompts, wizard titles and help sentences. Some entries carry {0} placeholders that a caller
 * fills in at display time. The standard ResourceBundle machinery reads the table through
 * getContents and answers key lookups from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because of the _it suffix on the
 * base name. A key missing here is looked up in the parent bundle chain, and getString throws
 * MissingResourceException only when no bundle in that chain has it.
 */
public class VtoyMsg_it extends ListResourceBundle implements VtoyMsgID
{
   /**
    * ListResourceBundle calls this method lazily, on the first key lookup, and copies every pair
    * into an internal hash map. Later lookups read from that map, so the method normally runs once
    * per loaded bundle instance.
    */
   public Object[][] getContents()
   {
      // The static array itself is returned, so every instance of this bundle reads the same
      // table. Each row must hold a non-null key and a non-null value; ListResourceBundle throws
      // NullPointerException while loading a row with either one null.
      return contents;
   }
 
   static final Object[][] contents = 
   {

{"3001", "Utente"},
 {"3002", "Ruolo"},
 {"3003", "Profilo"},
 {"3004", "Generale"},
 {"3005", "Nome:"},
 {"3006", "Quota"},
 {"3008", "Sistema"},

 {"3009", "Oggetto"},

 {"3112", "<Da completare>"},
  
 {"3113", "Nome distinto X.500 (attributi fissi)"},
 {"3114", "Qualunque nome distinto X.500"},                 

 {"3115", "Privilegio"},                 
 {"3116", "Schema"},
 {"3117", "Oggetto"},
                 
    {"3118", "Il gruppo PUBLIC è accessibile a tutti gli utenti del database, così come tutti i privilegi e i ruoli concessi a tale gruppo. Per " + 
    	"concedere privilegi o ruoli al gruppo PUBLIC, fare clic sulla scheda corrispondente."},

 {"3010","Dettagli"},
 {"3011","CPU/Sessione:"},
 {"3012","CPU/Chiamata:"},
 {"3013","Tempo di connessione:"},
 {"3014","Tempo di inattiv" + "ità:"},
 {"3015","Servizi del database"},
 {"3016","Sessioni concorrenti:"},
 {"3017","Letture per sessione:"},
 {"3018","Letture per chiamata:"},
 {"3019","SGA privata:"},
 {"3020","Limite composto:"},

 {"3021","Sec./100"},
 {"3022","Minuti"},
 {"3023","Per utente" },
 {"3024","Blocchi" },
 {"3025","KB" },
 {"3026","Unit" + "à di servizio" },
 {"3027","Password" },
 {"3028","Scadenza password" },
 {"3029","Scadenza tra:" },
 {"3030","Lock:" },
 {"3031","Conserva cronologia password" },
 {"3032","Conserva:" },
 {"3033","Conserva per:" },
 
 {"3034","Applica complessit" + "à della password" },
 {"3035","Funzione complessit" + "à:" },
 {"3036","Blocca l'account se il collegamento non riesce" },
 {"3037","Attiva il lock dopo:" },
 {"3038","Attiva il lock per:" },
 {"3039","giorni" },
 {"3040","giorni dopo la scadenza" },

 {"3041","password" },
 {"3042","tentativi di collegamento non riusciti" },
 {"3043","Profilo:" },
 {"3044","Autenticazione" },
 {"3045","Immettere password:" },
 {"3046","Conferma password:" },
 {"3047","Scadenza immediata password" },
 {"3048","Nome comune:" },
 {"3049","Localit" + "à:" },
 {"3050","Nazione:" },
 {"3051","Stato:" },
 {"3052","Organizzazione:" },
 {"3053","Unit" + "à:" },

 {"3054", "Password autenticata dal sistema operativo"},
 {"3055", "Tablespace"},
 {"3056", "Predefinita:"},
 {"3057", "Temporanea:"},

 {"3058", "Stato"},
 {"3059", "Bloccato"},
 {"3060", "Sbloccato"},
 
 {"3061", "Concesso ruolo RESOURCE o privilegio di sistema UNLIMITED TABLESPACE"},

 {"3062", "Dettagli"},
 {"3063", "Nessuno"},
 {"3064", "Senza limiti"},
 {"3065", "Valore"},
 {"3066", "Autenticazione"},
 {"3067", "Identificato globalmente."},
 {"3068", "Nessuna autenticazione."},
 {"3070", "Admin Option"},
 {"3071", "Oggetto:"},
 {"3072", "Privilegi disponibili:"},
 {"3073", "Disponibili:"},
 {"3074", "Ruolo"},
 {"3075", "Predefinito"},
 {"3076", "Privilegio di sistema"},
 {"3077", "Tablespace"},
 {"3078", "Dimensione quota"},
 {"3080", "OK"},
 {"3081", "Annulla"},
 {"3082", "Applica"},
 {"3083", "Utenti"},
 {"3084", "Aggiungi privilegi agli utenti"},
 {"3085", "con Admin Option"},
 {"3086", "con Grant Option"},
 {"3087", "Modifiche non applicate ai privilegi. Applicare la modifica?"},
 {"3088", "Aggiungi privilegi ai ruoli"},
 {"3089", "Ruoli:"},
// Messages between IDs 2000-3499 are formatted strings and hence they have to be
// internationalized based on the general rules of placeholders
  { "2000", "Privilegio {0} già selezionato"},
  { "2001", "Privilegio di sistema {0} già selezionato"},
  { "2002", "Ruolo {0} già selezionato"},
  { "3090", "Scadut" + "o"},
  { "2003", "Privilegio già concesso al ruolo {0}."},
  { "2004", "Privilegio già concesso all''utente {0}."},
  
  { "3091", "Ruoli con privilegio di oggetto {0}:"},
  { "3092", "Utenti con privilegio di oggetto {0}:"},
  { "3099", "Ruoli con privilegio di sistema {0}:"},
  { "3100", "Utenti con privilegio di sistema {0}:"},
  { "3101", "Ruoli con ruolo {0}:"},
  { "3102", "Utenti con ruolo {0}:"},
  { "3093", "Tutti i ruoli nel database:"},
  { "3094", "Tutti gli utenti nel database:"},
  { "3095", "Utente"},
  { "3096", "Privilegio di sistema"},
  { "3097", "Privilegio di sistema"},
  { "3098", "Ruoli"},  
  { "3103", "Mostra assegnatari del ruolo {0}"},
  { "3104", "Mostra assegnatari del privilegio di sistema {0}"},
  { "3105", "Mostra assegnatari del privilegio di oggetto {0}"},
  { "3106", "Password"},
  { "3107", "Globale"},
  { "3108", "Esterno"},
  { "3111", "Nessuno"},
  { "3109", "<nessuno>"},
  { "3110", "<senza limiti>"},
  
 //*****************************************************
 // Help messages should have ids > 3500 and < 3799
 //*****************************************************
 {"3500", "Assegna profilo"},
 {"3501", "Utenti:"},
 {"3502", "È necessario selezionare uno o più utenti."},

 //Wizard Title
 {"3600", "Creazione utente guidata"},
 {"3601", "Creazione ruolo guidata"},
 {"3602", "Creazione profilo guidata"},
 
 //Wizard tab 
 {"3700", "Introduzione"},
 {"3701", "Concessione ruoli"},
 {"3702", "Concessione privilegi di sistema"},
 {"3703", "Riepilogo"},
 
 //help messages for View specific tabs for choosing Tablespace, Authentication info etc.
 //Help messages above 3700 are related to each of the tabs
 
 {"3806", "Tablespace"},
 {"3804", "Nome/i utente"},
 {"3801", "Metodo di autenticazione"},
 
 {"3805", "Profilo utente"},
 {"3802", "Opzioni di autenticazione password"},
 {"3803", "Parametri di autenticazione globale"},
  
 {"3800", "Opzioni di creazione utenti"},
 
 
 {"3900", "Assegnazione ruolo agli utenti"},
 
 {"3950", "Allocazione risorse"},
 {"3951", "Gestione password"},
 {"3952", "Sicurezza con password"},
 {"4000", "S" + "ì"},

 {"4001", "No"},

 //New controls
 
 {"4100", "Un profilo è un insieme di limiti relativi alla disponibilità delle varie risorse di sistema per ciascun utente nell'ambito del dominio di sicurezza" +  
" di un utente. Assegnando un profilo a uno o più utenti, è possibile limitare il consumo incontrollato di risorse di sistema importanti quali il tempo di utilizzo della CPU."},
 {"4101", "Specificare il nome da assegnare al nuovo profilo."},
 {"4102", "Impostare un tempo massimo di connessione al database per la sessione di un utente?"},
 {"4103", "Tempo massimo di connessione:"},
 {"4104", "Si desidera interrompere una sessione utente se questa rimane inattiva per l'intervallo di tempo specificato?"},
 {"4105", "Tempo di inattiv" + "ità:"},
 {"4106", "Si desidera specificare il numero massimo di sessioni concorrenti consentite per un utente?"},
 {"4107", "Numero massimo di sessioni:"},

 //New icons
 {"4200", "Schemi"},
 {"4201", "Tipi"},
 {"4203", "Sequenze"},
 {"4204", "Snapshot"},
 {"4205", "Sinonimi"},
 {"4206", "Tabelle"},
 {"4207", "Viste"},
 {"4208", "Code"},
 {"4209", "Funzioni"},
 {"4210", "Package"},
 {"4211", "PackageBody"},
 {"4212", "Procedure"},
 {"4213", "Colonne"},
 {"4214", "Spazi di lavoro"},
 {"4215", "*Spazio di lavoro*"},
 {"4216", "Classi Java"},
 {"4217", "Origini Java"},


 {"4300", " Concedi "},
 {"4301", " Revoca"},
 {"4302", "Concessi:"},

 //Consumer groups for roles/privileges
 {"4500", "Gruppo di consumer"},
 {"4501", "Disponibili:"},
 {"4502", "Privilegio di switch concesso:"},
 {"4503", "Gruppo di consumer"},
 {"4504", "Admin Option"},
 {"4505", "Predefinito"},

 //Proxy users
 {"4600", "Utenti proxy"},
 {"4601", "Utenti disponibili"},
 {"4602", "Utenti proxy"},
 {"4603", "Utenti per i quali viene utilizzato un proxy"},
 {"4604", "Utenti che possono utilizzare un proxy per questo utente"},
 {"4605", "Utenti per i quali questo utente può utilizzare un proxy"},
 
 {"4700", "<Assegnato dal sistema>"},
 {"4701", "Grant Option"},
 {"4218","Proprietari"},
 // XML Privileges
 {"4219","Risorse:"},
  
 {"4800", "XML"},
 {"4801", "Privilegi del database XML"},
 {"4802", "Modifica risorsa ACL..."},
 {"4804", "Privilegio"},
 {"4803", "Concesso"},
 {"4806", "Proprietario"},
 {"4805", "Risorsa"},
 {"4807", "Concedi privilegio su"},
 {"4808", "Su risorsa del database XML:"}
       

};
}
