/*
 * Holds the French text for the same kind of numeric string keys, as a ListResourceBundle backed
 * only by the static table below. ResourceBundle.getBundle selects this class through its _fr
 * suffix for French locales. On first lookup the library reads the rows through getContents into a
 * map, and later getString calls are answered from that map. Keys not present here are resolved
 * through the parent bundle that getBundle chains in, if any.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Dependent resource bundle

public class VthMsg_fr extends ListResourceBundle implements VthMsgID
{
    /**
     * Rows are key and text pairs that the library loads into a hash map, so their order is
     * irrelevant. A duplicated key keeps the last row, and a null entry fails with
     * NullPointerException during loading. In a java.text.MessageFormat pattern a single quote
     * starts quoted text. Row 3210 contains {0} and doubles the quote in l''arborescence, so that
     * formatting it prints one apostrophe. Rows without a placeholder keep single apostrophes,
     * which print as written when read directly with getString.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        { "2000", "Cette base de donn\u00E9es est actuellement inactive. Pour la d\u00E9marrer, reconnectez-vous en tant que SYSDBA, puis s\u00E9lectionnez sous Instance l'objet base de donn\u00E9es. Dans la page G\u00E9n\u00E9ral de la fen\u00EAtre de propri\u00E9t\u00E9s Base de donn\u00E9es, changez le statut de la base de donn\u00E9es en Ouverte." },
        // END_LOCALIZE_THIS
    
        { "3000", "Oracle DBA Studio" },
        { "3010", "&Ajouter une base de donn\u00E9es \u00E0 l'arborescence..." },
        { "3011", "Enle&ver une base de donn\u00E9es de l'arborescence" },
        { "3012", "Modifier les &informations d'identification et de connexion locales..." },
        { "3013", "Mettre \u00E0 jour le fichier tnsnames.ora..." },
        { "3100", "Ajouter des bases de donn\u00E9es \u00E0 l'arborescence" },
        { "3101", "&Nom du service r\u00E9seau :" },
        { "3102", "&Nom de l'h\u00F4te :" },
        { "3103", "&Num\u00E9ro du port :" },
        { "3104", "&SID :" },
        { "3105", "Ajouter une base de donn\u00E9es &manuellement" },
        { "3106", "&Ajouter les bases de donn\u00E9es s\u00E9lectionn\u00E9es du fichier local tnsnames.ora" },
        { "3107", "Nom du service" },
        { "3108", "Informations d'identification et de connexion" },
        { "3109", "Impossible d'analyser le fichier tnsnames.ora" },
        { "3110", "Les champs SID, Nom de l'h\u00F4te, Num\u00E9ro du port et Service sont tous obligatoires." },
        { "3111", "se trouvent dans {0}" },
        { "3112", "Echec de la mise \u00E0 jour du fichier tnsnames.ora. Assurez-vous que ce fichier existe et que vous disposez de droits d'acc\u00E8s en \u00E9criture." },
        { "3115", "Mettre \u00E0 jour le fichier Update tnsnames.ora" },
        { "3116", "Les bases de donn\u00E9es cible qui figurent dans la liste ci-dessous sont g\u00E9rables seulement si elles sont connect\u00E9es \u00E0 OMS. Vous pouvez g\u00E9rer les bases de donn\u00E9es que vous ajoutez au fichier {0} en vous y connectant directement." },
        { "3117", "Enregistrer localement les informations d'identification et de connexion" },
        { "3118", "Lorsque vous s\u00E9lectionnez \"Enregistrer localement les informations d'identification et de connexion\", la console enregistre les mots de passe dans un fichier local chiffr\u00E9." },
        { "3120", "Modifier les informations d'identification et de connexion locales" },
        { "3121", "&Nom utilisateur :" },
        { "3122", "&Mot de passe :" },
        { "3123", "&Confirmer le mot de passe :" },
        { "3124", "R\u00F4&le :" },
        { "3125", "Impossible de confirmer le mot de passe" },
        { "3126", "La console enregistre les mots de passe dans un fichier local chiffr\u00E9." },
        { "3127", "&Services" },
        { "3128", "D\u00E9fini(e)" },
        { "3129", "Non d\u00E9fini(e)" },

        { "3130", "La console est connect\u00E9e \u00E0 OMS" },
        { "3131", "La console est connect\u00E9e \u00E0 Oracle Management Server (OMS). Pour ajouter des bases de donn\u00E9es \u00E0 l'arborescence du Navigateur de la console, vous devez utiliser l'assistant Rep\u00E9rage \u00E0 partir de la console Oracle Enterprise Manager." },
        { "3132", "Afficher cette bo\u00EEte de dialogue \u00E0 la prochaine utilisation" },

        { "3140", "Aper\u00E7u produit" },
        { "3141", "Nouvelles fonctionnalit\u00E9s" },

        { "3150", "Bases de donn\u00E9es" },
        { "3151", "Enregistrer en tant qu'informations d'identification et de connexion locales" },
        { "3152", "La console enregistre les mots de passe dans un fichier local chiffr\u00E9. Continuer ?" },
        { "3210", "Enl\u00E8ve la base de donn\u00E9es {0} de l''arborescence. Souhaitez-vous continuer malgr\u00E9 tout ?" },
        { "3211", "Lancer la console en mode autonome" },
    };

    /**
     * Invoked by ListResourceBundle when it first builds its lookup table for this bundle, not
     * once per requested key.
     */
    public Object[][] getContents()
    {
       // Returns the shared static array rather than a copy, so all instances of this bundle use
       // the same rows.
       return contents;
    }
}
