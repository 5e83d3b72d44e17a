package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle pick this class for a French locale under this base
 * name. Keys absent here fall back to the parent bundle, if one exists. Implementing VtcdwMsgID
 * brings its constants into scope, though the table never refers to them and uses literal key
 * strings instead.
 */
public class VtcdwMsg_fr extends ListResourceBundle implements VtcdwMsgID
{
    /**
     * ListResourceBundle calls this when it first needs its lookup map. It expects each inner
     * array to pair a non-null String key with a non-null value. As in the Spanish bundle, keys
     * such as "5011", "5054" and "5202" map to empty strings, so their lookups return "" rather
     * than falling through to a parent.
     */
    public Object[][] getContents()
    {
        // Returns the one static array itself, not a copy, so any write into it is seen by every
        // later reader of this class.
        return contents;
    }
    
    /**
     * Values that contain a {0} or {1} marker write each apostrophe twice, as in "n''a" or
     * "s''est". In java.text.MessageFormat pattern syntax a doubled apostrophe prints as one,
     * while a lone apostrophe opens quoted text in which markers are not replaced. Values with no
     * marker, such as "1061" or "1200", keep single apostrophes. So formatting "1035" with "a.txt"
     * gives "Le fichier a.txt n'a pas été trouvé." In "1011", {0} and {1} take the first and
     * second arguments in order.
     */
    static final Object[][] contents = { /* 1010 */ { "1010", "L'assistant Repérage/Régénération est déjà en cours d'exécution." }, /* 1011 */ { "1011", "Impossible de décoder le numéro de port de {0} ;\n    adresse = {1}"
    }, /* 1012 */ { "1012", "Impossible d''obtenir les données de configuration pour le noeud {0}\n"
    }, /* 1013 */ { "1013", "Le noeud {0} a été repéré auparavant et ne peut pas être configuré."
    }, /* 1015 */ { "1015",
            "Le noeud {0} n''a pas été configuré. \nS''il reste dans cet état, il ne sera pas ajouté à la liste des noeuds gérés."
    }, /* 1016 */ { "1016", "Les noeuds suivants n''ont pas été configurés :\n    {0}\nS''ils restent dans cet état, "
            + "ils ne seront pas ajoutés à la liste des noeuds gérés."
    }, /* 1021 */ { "1021", "Certaines configurations du noeud {0} sont incomplètes.\n" + "Vous devez les compléter ou les supprimer pour continuer."
    }, /* 1022 */ { "1022", "Certaines configurations des noeuds suivants sont incomplètes.\n    {0}\nVous devez les compléter pour poursuivre."
    }, /* 1035 */ { "1035", "Le fichier {0} n''a pas été trouvé." }, /* 1036 */ { "1036", "Aucun accès en lecture sur le fichier : {0}."
    }, /* 1037 */ { "1037", "Le fichier {0} est un fichier système ou un répertoire." }, /* 1041 */ { "1041", "Les noeuds suivants ont été configurés manuellement :\n"
            + "    {0}\n"
            + " Si Intelligent Agent est repéré sur ces noeuds, toutes les données de configuration (préférences incluses) seront "
            + "perdues. \nSouhaitez-vous réellement repérer automatiquement ces noeuds ?"
    }, /* 1051 */ { "1051", "Une erreur s''est produite lors de la communication avec Oracle Management Server.\n{0}" }, /* 1052 */ { "1052",
            "Une erreur inconnue s''est produite.\n" + "{0}"
    }, /* 1061 */ { "1061", "Certains noeuds n'ont pas pu être repérés automatiquement.\n\n" + "Cliquez sur Suivant pour procéder à "
            + "un nouveau repérage ou pour configurer manuellement les noeuds sur lesquels Oracle "
            + "Intelligent Agent n'a pas été installé."
    }, /* 1062 */ { "1062", "Echec de la régénération de certains noeuds.\n\n" + "Cliquez sur Suivant pour procéder à une nouvelle régénération "
            + "ou pour configurer manuellement les noeuds sur lesquels Oracle Intelligent Agent n'a "
            + "pas été installé."
    }, /* 1063 */ { "1063", "L'annulation du repérage lors du traitement d'un noeud n'interrompt pas "
            + "le repérage automatique de ce dernier. \n\n"
            + "Le traitement se poursuit jusqu'à ce que le noeud soit repéré ou jusqu'à ce que le repérage échoue. "
            + "Seuls les noeuds déjà repérés ou régénérés appara"
            + "îtront dans le Navigateur de la console.\n\nCliquez sur Oui pour annuler l'opération."
    }, /* 1064 */ { "1064", "L'annulation de la régénération lors du traitement d'un noeud n'interrompt pas la régénération "
            + "de ce noeud. \n\n" + "Le traitement se poursuit jusqu'à ce que le noeud soit régénéré ou jusqu'à ce que la "
            + "régénération échoue.\n\nCliquez sur Oui pour annuler."
    }, /* 1200 */ { "1200", "Les données de configuration d'un noeud doivent être uniques." }, /* 1201 */ { "1201",
            "\nLes noms de base de données suivants ne sont pas uniques : " + "\n    {0}"
    }, /* 1202 */ { "1202", "\nLes ID de session suivants ne sont pas uniques : " + "\n    {0}"
    }, /* 1900 */ { "1900", "Valeur interdite = {0}." }, /* 1901 */ { "1901", "La modification du nom d'une base de données existante n'est pas autorisée." }, /* 5001 */ { "5001", "Assistant de régénération"
    }, /* 5002 */ { "5002", "Assistant de repérage"
    }, /* 5010 */ { "5010", "Introduction" }, /* 5011 */ { "5011", ""
    }, /* 5012 */ { "5012", "L'assistant Repérage simplifie l'identification des cibles sur les noeuds du réseau, "
            + "tels que les bases de données et les processus d'écoute." }, /* 5013 */ { "5013", ""
    }, /* 5014 */ { "5014", "Ces cibles seront ajoutées au Navigateur de la console Enterprise Manager à des fins de gestion."
    }, /* 5015 */ { "5015", ""
    }, /* 5016 */ { "5016", "L'assistant Repérage recherchera automatiquement les nouveaux noeuds et régénérera les noeuds "
            + "existants sur lesquels Oracle Intelligent Agent est installé."
    }, /* 5017 */ { "5017", ""
    }, /* 5018 */ { "5018", "Les noeuds sur lesquels Intelligent Agent n'a pas été installé peuvent être configurés manuellement."
    }, /* 5051 */ { "5051", "Définir les noeuds" }, /* 5052 */ { "5052", "Indiquez le nom des noeuds à gérer."
    }, /* 5053 */ { "5053", "Remarque : séparez chaque noeud par un espace, une virgule, une tabulation ou une nouvelle ligne."
    }, /* 5054 */ { "5054", ""
    }, /* 5055 */ { "5055", " &Importer " }, /* 5056 */ { "5056", "Importer à partir d'un fichier texte"
    }, /* 5071 */ { "5071", "Choisissez les noeuds à régénérer, à ignorer ou à configurer manuellement."
    }, /* 5072 */ { "5072", "Remarque : la durée de la régénération augmente proportionnellement au nombre de noeuds concernés."
    }, /* 5073 */ { "5073", ""
    }, /* 5076 */ { "5076", "Régénérer ce noeud en utilisant Intelligent Agent"
    }, /* 5077 */ { "5077", "Ne pas régénérer ce noeud"
    }, /* 5079 */ { "5079", "Régénérer" }, /* 5101 */ { "5101", "Progression" }, /* 5102 */ { "5102", "Repérage du noeud : {0}"
    }, /* 5103 */ { "5103", "{0}  [STOP en attente]"
    }, /* 5104 */ { "5104", "Repérage terminé" }, /* 5105 */ { "5105", "Régénération terminée"
    }, /* 5106 */ { "5106", " &Arrêter " }, /* 5107 */ { "5107", "Nom saisi" }, /* 5108 */ { "5108", "Nom du noeud"
    }, /* 5109 */ { "5109", "Statut" }, /* 5151 */ { "5151", "Erreurs" }, /* 5152 */ { "5152",
            "Echec du repérage automatique des noeuds suivants :"
    }, /* 5153 */ { "5153", ""
    }, /* 5158 */ { "5158", "Nom du noeud" }, /* 5159 */ { "5159", "Erreur" }, /* 5161 */ { "5161", "Relancer" },
    /* 5162 */ { "5162", "Sauter" }, /* 5163 */ { "5163", "Manuelle" }, /* 5171 */ { "5171",
            "Repérez le noeud une nouvelle fois via Intelligent Agent."
    }, /* 5172 */ { "5172", "N'essayez pas de repérer ce noeud une nouvelle fois."
    }, /* 5173 */ { "5173", "Configurez les bases de données de ce noeud sans Intelligent Agent."
    }, /* 5200 */ { "5200", "Configuration manuelle" }, /* 5201 */ { "5201",
            "Oracle Intelligent Agent n'est ni installé ni en cours d'exécution sur les noeuds suivants."
    }, /* 5202 */ { "5202", ""
    }, /* 5203 */ { "5203", "Sélectionnez le noeud à configurer manuellement, puis entrez les paramètres appropriés "
            + "pour chacune de ses bases de données."
    }, /* 5204 */ { "5204", ""
    }, /* 5205 */ { "5205", "Nom du noeud" }, /* 5206 */ { "5206", "Nom de la base de données" }, /* 5207 */ { "5207", "Port"
    }, /* 5208 */ { "5208", "SID" }, /* 5209 */ { "5209", " Enleve&r la base de données " }, /* 5230 */ { "5230", "Récapitulatif"
    }, /* 5231 */ { "5231", "Résultats du repérage :" }, /* 5232 */ { "5232", "Résultats de la régénération :"
    }, /* 5233 */ { "5233", "\nLes noeuds suivants ont été repérés automatiquement :" + "{0}"
    }, /* 5234 */ { "5234", "\nLes noeuds suivants ont été régénérés : " + "{0}."
    }, /* 5235 */ { "5235", "\nLes noeuds suivants ont été configurés manuellement :" + "{0}"
    }, /* 5236 */ { "5236", "\nAucun noeud n'a été repéré ni configuré manuellement."
    }, /* 5237 */ { "5237", "\nAucun noeud n'a été régénéré ni configuré manuellement."
    }, /* 5250 */ { "5250", "En attente d'exécution" }, /* 5251 */ { "5251", "Repérage en cours"
    }, /* 5254 */ { "5254", "Régénéré" }, /* 5255 */ { "5255", "Repéré" }, /* 5256 */ { "5256", "La régénération a échoué : {0}"
    }, /* 5257 */ { "5257", "Le repérage a échoué : {0}" }, /* 5258 */ { "5258", "Ignoré" }, /* 5259 */ { "5259", "Réessayer" },
    /* 5260 */ { "5260", "Manuelle" } };
}
