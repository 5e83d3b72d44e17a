/*
 * Provides the French texts for the VteMsg message keys; as a ListResourceBundle it only supplies
 * the pairs, while lookup, caching and locale fallback come from java.util.ResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_fr extends ListResourceBundle implements VteMsgID
{
    /**
     * Many values contain apostrophes, as in key 3004, and they are harmless as plain text. Key
     * 3101 alone has a {0} slot, and if an apostrophe were added to it, MessageFormat would read
     * it as a quote character, so it would have to be doubled. Non-ASCII letters such as é are
     * written directly, so the source must be compiled with its own encoding.
     */
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "Créer le référentiel..." },
        { "3002",                           "Vue" },
        { "3003",                           "Outils" },
        { "3004",                           "Annuler l'assistant Configuration Enterprise Manager.\nEtes-vous sûr ?" },
        { "3005",                           "Le serveur Oracle Management Server installé sur cet ordinateur a été configuré pour utiliser un référentiel à l'aide des informations d'identification et de connexion suivantes :" },
        { "3006",                           "Vous devez enregistrer ces informations pour les utiliser ultérieurement.\nVous aurez besoin de ces informations d'identification et de connexion pour modifier cette configuration, ou pour configurer un autre serveur Oracle Management Server en vue de l'utilisation de ce référentiel."},
        { "3007",                           "Assistant Configuration d'Oracle Enterprise Manager" },
        { "3100",                           "Aucun fichier réponse n'a été indiqué.\nL'option -silent requiert l'option -responseFile <filename>." },
        { "3101",                           "Erreur de lecture du fichier réponse \"{0}\""},
        { "3102",                           "Fichier réponse pris en charge uniquement avec l'option -silent" },
        { "3103",                           "Echec de l'opération"},
        { "3104",                           "Opération réussie"}
    };

    /**
     * Returns the static array itself, not a copy; ListResourceBundle reads it once to fill its
     * lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
