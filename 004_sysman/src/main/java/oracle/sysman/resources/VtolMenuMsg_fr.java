/*
 * Supplies French menu labels and status texts for the keys 3000 to 3027 through
 * ListResourceBundle. ResourceBundle.getBundle selects it for French locales and reads getContents
 * once.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_fr extends ListResourceBundle implements VtolMenuMsgID {
  /**
   * Each row holds a key and its text. Accented letters and apostrophes are written literally, so
   * the compiler must read the file in an encoding that covers them. The space before the
   * exclamation mark in 3006 is part of the stored text.
   */
  final static Object [][] contents = 
  {
    {"3007",  "Répercuter les transactions"},	
    {"3000", "Modifier la destination..."},
    {"3001", "Rendre la propagation asynchrone"},	
    {"3002", "Rendre la propagation synchrone"},	
    {"3003", "Réorganiser la topographie"},	
    {"3004", "Afficher tous les noeuds principaux"},	
    {"3005", "Masquer les noeuds principaux"},	
    {"3006", "Certains noeuds ne sont pas affichés !"},	
    {"3013", "Elaboration de la topographie de destination..." },	
    {"3008", "Modifier un groupe maître..."},
    {"3009", "Afficher le domaine"},	
    {"3010", "Masquer le domaine"},	
    {"3011", "Créer..."},	
    {"3012", "Enlever"},	
    {"3014", "Régénérer la topographie"},
    {"3015", "Démarrer la régénération automatique de l'écran"},	
    {"3016", "Interrompre la régénération automatique de l'écran"},	
    {"3017", "Génération de script de modèle..."},

    {"3018",               "Configurer les sites..."},
    {"3019",       "Configurer les sites maîtres..."},
    {"3020",        "Configurer les sites de vues matérialisées..."},
    {"3021",       "Créer via l'assistant..."},
    {"3022",             "Copier..."},
    {"3023", "Comparer..."},

    {"3024",  "Préparer pour l'export..."},
    {"3025", "Nettoyage après l'instanciation..."},

    {"3026",         "Régénérer maintenant..."},
    {"3027",               "Configurer les flux de données via l'assistant..."}
  };
  
  /**
   * This overrides ListResourceBundle.getContents even without the annotation, because the
   * signature matches.
   */
  public Object[][] getContents() {
    return contents;
  }
}
