/*
 * Provides French strings, keyed by numeric identifiers, for ListResourceBundle lookups.
 * ResourceBundle.getBundle picks the class by its _fr suffix. The inherited code fills a map from
 * getContents on the first request, and getString answers from that map afterwards. The key
 * strings match those of the German, Spanish and Italian tables, so a caller's key finds a French
 * text just as it finds one in the other languages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, because getBundle instantiates it
 * reflectively; the implicit constructor meets that need.
 */
public class VtcbMsg_fr
  extends ListResourceBundle
  implements VtcbMsgID
{
    /**
     * Invoked once per instance, when a key is first asked for; each two-element row becomes a map
     * entry keyed by its first element, so a key string absent from the rows is looked up in the
     * parent bundle instead.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are matched as exact strings, so "1000" matches but " 1000" does not. Spaces inside
     * values are kept, which is why 1015 to 1017 open with a space and 1231 to 1236 end with one
     * after the colon. 1029 is an empty string rather than null, since a null value makes loading
     * throw NullPointerException. 1090 to 1096 run from Sunday to Saturday, and 1050 and 1051 are
     * the same in every table here.
     */
    static final Object contents[][] = {
        { "1000", "Coupure du pageur/de l'Email"   }, 

        {"1008", "Sans titre"  }, 
        { "1009", "&Nom de la coupure de notification" }, 
        { "1010", "Nom de la cible" },

        { "1002", "OK" },
        { "1003", "Annuler" },
        { "1005", "&Supprimer" }, 
        { "1006", "&Cr\u00e9er" }, 
        { "1007", "Cr\u00e9er &comme" }, 

        { "1015", " &Coupure totale du pageur/de l'Email" },
        { "1016", " Coupures totales du pageur/de l'Email: " },
        { "1017", " Aucune coupure totale du pageur/de l'Email" },
        
        { "1021", "ID" },
        { "1022", "Activ\u00e9/D\u00e9sactiv\u00e9" },
        { "1023", "Nom de la coupure" },
        { "1024", "H\u00e9rit\u00e9" },
        { "1029", "" },

        { "1031", "&Non d\u00e9fini" },

        { "1220", "minutes" },
        { "1221", "heures" },
        { "1223", "jours" },

        {"1050", "M/d/yyyy" }, 
        {"1051", "h:mm a" }, 

        { "1060", "S&\u00e9lectionner une occurrence" },
        { "1061", "Imm\u00e9diat" },
        { "1062", "Une fois" },
        { "1063", "Par intervalle" },
        { "1064", "Jour(s) de la semaine" },
        { "1065", "Jour(s) du mois" },

        { "1071",
                  "Les p\u00e9riodes de coupure du pageur/de l'Email n'ont pas \u00e9t\u00e9 d\u00e9finies pour cette cible. Cliquez sur le bouton Cr\u00e9er afin de les d\u00e9finir." },
        { "1072", "Les p\u00e9riodes de coupure du pageur/de l'Email n'ont pas \u00e9t\u00e9 d\u00e9finies pour cette cible." },

        { "1077","Les p\u00e9riodes de coupure du pageur/de l'Email n'ont pas \u00e9t\u00e9 d\u00e9finies pour les cibles dans le dossier s\u00e9lectionn\u00e9."},
        { "1074", "La programmation des coupures a \u00e9t\u00e9 h\u00e9rit\u00e9e et ne peut \u00eatre modifi\u00e9e que sur la cible correspondante." },
        { "1075", "La fonction Cr\u00e9er n'est pas disponible \u00e0 ce niveau." },
        { "1076", "Les privil\u00e8ges utilisateur actuels permettent l'affichage uniquement." },
        { "1073", "La fonction Coupure totale du pageur/de l'Email est activ\u00e9e sur le noeud parent. Les modifications apport\u00e9es au noeud actuel ne seront pas appliqu\u00e9es imm\u00e9diatement." },

        { "1001", "Toutes les modifications seront perdues. Souhaitez-vous annuler l'op\u00e9ration malgr\u00e9 tout ?" },

        {"1080", "Tou(te)s les" },
        {"1081", "heures et" },
        {"1082", "minutes" },
        {"1083", "jours" },
        {"1090", "Dim"},
        {"1091", "Lun"},
        {"1092", "Mar"},
        {"1093", "Mer"},
        {"1094", "Jeu"},
        {"1095", "Ven"},
        {"1096", "Sam"},
        { "1201",
            "La d\u00e9finition d'une coupure de notification totale du pageur/de l'Email remplacera les programmations de coupure correspondantes pour ce noeud/cette cible. L'option Coupure totale du pageur/de l'Email doit \u00eatre d\u00e9sactiv\u00e9e afin de programmer une nouvelle coupure ou de reprendre les programmations de coupure existantes."},
        {"1202",
            "La d\u00e9sactivation de la coupure de notification totale du pageur/de l'Email vous permettra de programmer une nouvelle coupure ou de reprendre les programmations de coupure existantes pour ce noeud/cette cible."},
        {"1216",
          "Aucun noeud/aucune cible n'a \u00e9t\u00e9 rep\u00e9r\u00e9. Utilisez l'assistant Rep\u00e9rage pour ajouter des noeuds/cibles au Navigateur d'Enterprise Manager."},
        {"1211", "Ce nom de coupure est d\u00e9j\u00e0 utilis\u00e9 sur cette cible. Choisissez-en un autre."},
        {"1212", "La date/l'heure de d\u00e9but doivent \u00eatre ant\u00e9rieures \u00e0 la date/l'heure de fin."},
        {"1214", "La date/l'heure de d\u00e9but de la dur\u00e9e doivent \u00eatre ant\u00e9rieures \u00e0 la date/l'heure de fin."},
        {"1215","La dur\u00e9e doit \u00eatre plus longue que l'intervalle."},
        {"1120", "Impossible d'enregistrer les modifications"},
        {"1230", "P\u00e9riode effective"},
        {"1231", "&De : "},
        {"1232", "&A : "},
        {"1233", "&D\u00e9but : "},
        {"1234", "&Fin : "},
        {"1235", "Du&r\u00e9e : "},
        {"1236", "Heure : "},
        {"1237", "Fuseau horaire : agent"},
        {"1100", "Copie de "},
        {"1217", "La dur\u00e9e ne peut pas s'\u00e9tendre apr\u00e8s la fin de la journ\u00e9e. R\u00e9duisez la dur\u00e9e."}
    };
}
