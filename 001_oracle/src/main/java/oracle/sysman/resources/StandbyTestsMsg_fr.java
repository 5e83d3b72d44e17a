/*
 * Supplies the French text for Data Guard event-test labels and messages as a ListResourceBundle,
 * keyed by four-digit strings. ResourceBundle.getBundle picks this class by its _fr suffix when a
 * French locale is requested, and resolves any key not listed here through the parent bundle in
 * the lookup chain. ListResourceBundle reads the table returned by getContents and builds its key
 * lookup from it when a key is first requested. Entries that contain {0} or {1} are written in
 * MessageFormat pattern syntax, so their wording and escaping follow its rules.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _fr suffix, because getBundle finds locale
 * variants by that naming rule; with any other name, French lookups would not reach these texts.
 */
public class StandbyTestsMsg_fr extends ListResourceBundle
        implements StandbyTestsMsgID
{
    private static final String APP_NAME = "Data Guard";

    /**
     * getContents Method
     *
     * @return Object[][] - The contents array.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy. Each row is a two-element
        // {key, text} pair with a String key, which is the layout ListResourceBundle expects.
        return contents;
    }

    /**
     * Keys 1000 to 1009 are stand-alone labels. From 1010 on, keys come in groups of ten: the
     * entry ending in 0 is a title, the one ending in 1 is a description, and the one ending in 2
     * is a sentence with {0} for the measured value. Keys 1080 to 1082 take the database target as
     * {0}. Inside placeholder entries a literal apostrophe is written as two apostrophes (''),
     * because MessageFormat treats a lone ' as the start of a quoted span. For example, formatting
     * 1012 with the argument 7 ends in "est 7.", and 1080 prints "le test d'événement". Spaces at
     * the ends of the joined literals keep the words apart.
     */
    static final Object[][] contents = {
            {
                "1000",
                "Data Guard Configuration"
            },

            {
                "1001",
                "Data Guard Configurations"
            },

            {
                "1002",
                "Data Guard Site"
            },

            {
                "1003",
                "Data Guard Sites"
            },

            {
                "1005",
                "Nombre d'occurrences"
            },

            {
                "1006",
                "Seuil critique (journaux)"
            },

            {
                "1007",
                "Seuil d'avertissement (journaux)"
            },

            {
                "1008",
                "Seuil critique (minutes)"
            },

            {
                "1009",
                "Seuil d'avertissement (minutes)"
            },

            {
                "1010",
                "Data Guard Délai d'application réel"
            },

            {
                "1011",
                "Différence (en nombre de fichiers de journalisation archivés) "
                + "entre le journal en cours de la base de données principale "
                + "et le dernier journal appliqué de la base de données de secours."

            },

            {
                "1012",
                "La différence (en nombre de fichiers de journalisation archivés) "
                + "entre le journal en cours de la base de données principale et le "
                + "dernier journal appliqué de la base de données de secours est {0}."

            },

            {
                "1020",
                "Data Guard Données non appliquées"
            },

            {
                "1021",
                "Différence (en minutes) entre le dernier fichier de journalisation archivé reçu et "
                + "le dernier journal appliqué à la base de données de secours."

            },

            {
                "1022",
                "La différence (en minutes) entre le dernier fichier de journalisation archivé reçu "
                + "et le dernier journal appliqué à la base de données de secours est {0}."

            },

            {
                "1030",
                "Data Guard Journaux non appliqués"
            },

            {
                "1031",
                "Différence (en nombre de fichiers de journalisation archivés) entre le dernier "
                + "journal reçu et le dernier journal appliqué à la base de données de secours."

            },

            {
                "1032",
                "La différence (en nombre de fichiers de journalisation archivés) entre le dernier "
                + "journal reçu et le dernier journal appliqué sur la base de données de secours"
                + " est {0}."
            },

            {
                "1040",
                "Data Guard Journaux non envoyés"
            },

            {
                "1041",
                "Différence (en nombre de fichiers de journalisation archivés) entre le "
                + "journal en cours de la base de données principale et le dernier "
                + "journal envoyé à la base de données de secours."

            },

            {
                "1042",
                "La différence (en nombre de fichiers de journalisation archivés) entre "
                + "le journal en cours de la base de données principale "
                + "et le dernier journal envoyé à la base de données de secours est {0}."

            },

            {
                "1050",
                "Data Guard Perte de données potentielle"
            },

            {
                "1051",
                "Différence (en minutes) entre le fichier de journalisation en cours de la base de données principale "
                + "et le dernier journal reçu par la base de données de secours."

            },

            {
                "1052",
                "La différence (en minutes) entre le fichier de journalisation en cours de la base de"
                + " données principale et le dernier journal reçu par la base de données de secours est {0}."

            },

            {
                "1060",
                "Data Guard Temps de récupération"
            },

            {
                "1061",
                "Durée (en minutes) nécessaire à la récupération de la base de données de secours."

            },

            {
                "1062",
                "La durée nécessaire à la récupération de la base de données de secours est {0}."

            },

            {
                "1070",
                "Data Guard Statut"
            },

            {
                "1071",
                "Statut de la configuration Data Guard."

            },

            {
                "1072",
                "Le statut de la configuration est {0}. {1}"

            },

            {
                "1080",
                "Le système ne gère actuellement aucune configuration "
                + "Data Guard contenant la destination de base de données {0}. "
                + "Créez ou repérez une configuration Data Guard "
                + "avec cette destination de base de données, puis soumettez de "
                + "nouveau le test d''événement."

            },

            {
                "1081",
                "Le référentiel contient suffisamment d''informations pour que vous puissiez soumettre "
                + "le test d''événement. Créez une configuration Data Guard ou connectez-vous "
                + "à une configuration existante contenant la destination de base de données {0}, "
                + "puis soumettez de nouveau le test d''événement."

            },

            {
                "1082",
                "Le référentiel ne contient pas suffisamment d''informations pour soumettre le"
                + " test d''événement. Créez une configuration Data Guard ou connectez-vous "
                + "à une configuration existante contenant la destination de la base de données {0}, "
                + "puis soumettez de nouveau le test d''événement."

            }
    };

}
