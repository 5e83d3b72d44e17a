/*
 * Provides the French wording of the spatial index tuning report, keyed by the same numeric
 * strings as the other language tables. ResourceBundle.getBundle resolves this class for a French
 * locale through its _fr suffix, reads the rows once through getContents, and answers later key
 * lookups from its cached map. Texts carrying {n} are MessageFormat patterns, which is why their
 * apostrophes are written twice.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Bundle for the French locale. When a key is absent here, ResourceBundle continues with the
 * parent bundle, and MissingResourceException is raised only after every bundle in the chain has
 * been searched.
 */
public class VbosSdoMsg_fr extends ListResourceBundle   implements VbosSdoMsgID
{

    /**
     * In a MessageFormat pattern a single apostrophe opens a quoted section and a doubled one
     * prints one apostrophe. Every text here with a placeholder, such as 1003, 1004 and 1018,
     * therefore writes two, while texts without placeholders, such as 1000 and 1007, write one.
     * Example: 1003 formatted with 5 and 30 prints a sentence stating that the estimated indexing
     * duration at level 5 is 30 seconds, with a single apostrophe. The texts 1006 to 1008 start
     * with the word for tiles and continue the sentence that 1005 leaves open.
     */
    static final Object[][] contents = {
    //
    // Quad Tree Comments
    //
    {"1000", "* Estimation par zone d'int\u00e9r\u00eat - Niveau de mosa\u00efque : "},
    {"1001", "* Estimation par taille de carreau - Niveau de mosa\u00efque : "},
    {"1002", "* Estimation par \u00e9chantillonnage - Niveau de mosa\u00efque : "},
    //
    // Hybrid
    //
    {"1013", "* Estimation par \u00e9chantillonnage - Nombre de carreaux par g\u00e9om\u00e9trie : "},
    {"1003", "* La dur\u00e9e d''indexation estim\u00e9e au niveau {0} est de {1} secondes. "},

    //
    // QUAD TREE
    //    
    {"1004", " ---------- Analyse de la zone d''int\u00e9r\u00eat ------------- \n\n" +
             "\t Niveau de mosa\u00efque : \t {0}  \n\n" +
             "Si vous connaissez votre zone d''int\u00e9r\u00eat standard, ce\n" +
             " niveau de mosa\u00efque optimise les performances d''interrogation \n" +
             " de la zone d''int\u00e9r\u00eat indiqu\u00e9e.\n\n" +
             " Cependant, si ce niveau de mosa\u00efque est sup\u00e9rieur \u00e0 celui \n" +
             " recommand\u00e9 ci-apr\u00e8s, gardez \u00e0 l''esprit \n"+
             " que l''index sera plus grand."
    },
    {"1005", " \n\n ------------ Analyse de la zone d''int\u00e9r\u00eat ------------------ \n\n" +
             "\t Niveau de mosa\u00efque : \t {0} \n\n" +
             " Cette m\u00e9thode d''analyse estime le niveau de mosa\u00efque \n" +
             " qui sera utilis\u00e9 comme point de d\u00e9part de la m\u00e9thode d''analyse par \n" +
             " \u00e9chantillonnage.\n\n" +
             " Pour conna\u00eetre le niveau de mosa\u00efque, l''assistant utilise \n"
    },
    {"1006", " carreaux afin de couvrir la surface minimale du \n" +
             " rectangle de d\u00e9limitation encadrant toutes les g\u00e9om\u00e9tries."
    },
    {"1007", " carreaux afin de couvrir l'int\u00e9gralit\u00e9 du syst\u00e8me de \n coordonn\u00e9es."    
    },
    {"1008", " carreaux afin de couvrir la taille moyenne de \n tous les objets g\u00e9om\u00e9triques."    
    },
    {"1009", " \n\n ------------ Echantillonnage - Niveau de mosa\u00efque -------------- \n\n" +
             "\t Niveau de mosa\u00efque : \t {0} \n\n" +
             " Cette m\u00e9thode analyse un \u00e9chantillon  \n" +
             " des donn\u00e9es. Elle indexe cet \u00e9chantillon plusieurs \n" +
             " fois pour d\u00e9finir la taille minimale des carreaux qu''elle peut utiliser \n" +
             " sans que l''index devienne trop grand. L''indexation \n" +
             " commence au niveau g\u00e9n\u00e9r\u00e9 par la m\u00e9thode \n" +
             " d''analyse de la taille des carreaux. \n\n" +
             "\t Niveau de mosa\u00efque \t Nombre de carreaux \n" +
             "\t ------------- \t ------------- " 
    },
   
     
    {"1011", " \n\n --------------- Recommandation -------------------- \n\n" + 
             "\t Niveau de mosa\u00efque : \t {0} \n" +
             "\t Nombre de carreaux par g\u00e9om\u00e9trie : \t {1} \n" +
             "\t Dur\u00e9e d''indexation estim\u00e9e (secondes) : \t {2}" 
    },
    {"1012", " \n\n --------------- Recommandation -------------------- \n\n" + 
             "\t Niveau de mosa\u00efque : \t {0}" 
    },
    
    //
    // General error messages
    //    
    {"1014", "Le niveau de mosa\u00efque, {0}, est non valide ; il doit \u00eatre sup\u00e9rieur \u00e0 0."
    },
    
    //
    // Hybrid
    //
    {"1015", 
     " \n\n ----- Echantillonnage - Nombre de carreaux par g\u00e9om\u00e9trie ----- \n\n" +
     "\t Nombre de carreaux par g\u00e9om\u00e9trie : \t {0} \n\n" +
     " Cette m\u00e9thode analyse un \u00e9chantillon \n" +
     " des donn\u00e9es. Elle indexe cet \u00e9chantillon plusieurs \n" +
     " fois pour d\u00e9finir un niveau de mosa\u00efque et un \n" +
     " nombre de carreaux par g\u00e9om\u00e9trie optimaux, et g\u00e9n\u00e9rer \n" +
     " un index hybride optimal."
    },
     //
    // Hybrid
    //
    {"1016", 
     " \n\n ---------- Echantillonnage - Dur\u00e9e d''indexation ---------------- \n\n" +
     "\t Dur\u00e9e d''indexation (secondes) : \t {0} \n\n" +
     " Cette m\u00e9thode indexe un \u00e9chantillon \n"+
     " des donn\u00e9es avec le niveau de mosa\u00efque et le \n" +
     " nombre de carreaux par g\u00e9om\u00e9trie recommand\u00e9s. Elle \n" +
     " estime la dur\u00e9e \n" +
     " d''indexation de l''int\u00e9gralit\u00e9 des donn\u00e9es."
    },
     //
    // General error messages
    //    
    {"1017", 
     "Le nombre de carreaux, {0}, est non valide ; il doit \u00eatre sup\u00e9rieur \u00e0 0 pour les index hybrides."
    },   
    //
    // SRID wrong
    //    
    {"1018", "L''ID de r\u00e9f\u00e9rence spatiale {0} sp\u00e9cifi\u00e9 pour la colonne {1} n''est pas pris en charge par cette base de donn\u00e9es. D\u00e9finissez le syst\u00e8me de coordonn\u00e9es dans la table MDSYS.CS_SRS."
    }

    
  };

  /**
   * ResourceBundle calls this once, when it first needs its lookup map, and copies the rows into
   * that map; a null key or value in any row makes the load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    // The returned array is the static field itself rather than a new array.
    return contents;
  }
}
