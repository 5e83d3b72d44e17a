/*
 * Supplies the French texts for the keys in PrvtoiMsgID as a ListResourceBundle. A request for the
 * PrvtoiMsg base name with a French locale such as fr_CA finds no fr_CA class and settles on this
 * one, because getBundle drops the country and retries with the language alone. ListResourceBundle
 * calls getContents once, turns the returned rows into a key-to-text map, and answers every
 * getString for this locale from that map. A key absent from the map is handed to the parent
 * bundle if one is set; otherwise MissingResourceException is thrown.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Implementing the interface brings its key constants into scope, so the table can write
 * OPS_OK_BUTTON instead of PrvtoiMsgID.OPS_OK_BUTTON. No methods come from it. The constants are
 * inlined, so the running table holds the numeric strings themselves.
 */
public class PrvtoiMsg_fr extends ListResourceBundle implements PrvtoiMsgID
{
  /**
   * ListResourceBundle invokes this while building its lookup map, and afterwards serves every
   * lookup from that map. The table must therefore be complete when first returned.
   */
  public Object[][] getContents()
  {
    // The returned array is the static field itself. Writing into it alters the table for every
    // caller in the process.
    return contents;
  }

  /**
   * Each row pairs a key with its French text, key first. Labels that end in a colon keep a space
   * before the colon, as French typography requires, so "Statut :" should keep that space when
   * edited. Identical texts under different keys, such as "En cours..." for both OPS_WORKING_LABEL
   * and OPS_INPROGRESS_TEXT, are fine, because only keys must be unique. A key listed twice would
   * let the later row win, and a null in any row would make loading the table throw
   * NullPointerException. Accented letters are stored as Unicode escape sequences, which the
   * compiler resolves into real characters. The first row uses the literal 2000 rather than the
   * constant, and stays valid only while STATUS_SYNTAX_ERROR keeps that value.
   */
  static final Object[][] contents = {
      {
          "2000", "Erreur de syntaxe dans le texte des d\u00E9tails du statut."
      },
      {
          OPS_STATUS_PAGE_LABEL, "G\u00E9n\u00E9ral"
      },
      {
          OPS_STATUS_DETAILS_PAGE_LABEL, "D\u00E9tails du statut"
      },
      {
          OPS_STARTUP_DIALOG_TITLE, "D\u00E9marrage de la base de donn\u00E9es de cluster"
      },
      {
          OPS_SHUTDOWN_DIALOG_TITLE, "Arr\u00EAt de la base de donn\u00E9es de cluster"
      },
      {
          OPS_OK_BUTTON, "OK"
      },
      {
          OPS_CANCEL_BUTTON, "Annuler"
      },
      {
          OPS_AVAILABLE_LABEL, "Instances disponibles :"
      },
      {
          OPS_SELECTED_LABEL, "Instances s\u00E9lectionn\u00E9es :"
      },
      {
          OPS_VIEW_DETAILS_BUTTON, "Afficher les d\u00E9tails"
      },
      {
          OPS_WORKING_LABEL, "En cours..."
      },
      {
          OPS_REFRESH_BUTTON, "R\u00E9g\u00E9n\u00E9rer..."
      },
      {
          OPS_STATUS_UNAVAILABLE_TEXT, "D\u00E9tails du statut non disponibles."
      },
      {
          OPS_STARTUP_OPTIONS, "Options de d\u00E9marrage"
      },
      {
          OPS_FORCE_LABEL, "Imposer le d\u00E9marrage des instances"
      },
      {
          OPS_RESTRICT_LABEL, "Limiter l'acc\u00E8s \u00E0 la base de donn\u00E9es"
      },
      {
          OPS_NO_MOUNT_LABEL, "Pas de montage"
      },
      {
          OPS_MOUNT_LABEL, "Montage"
      },
      {
          OPS_MOUNT_OPEN_LABEL, "Ouvrir"
      },
      {
          OPS_SELECTED_INST_ONLY, "Instances s\u00E9lectionn\u00E9es uniquement"
      },
      {
          OPS_SELECTED_INSTANCES, "S\u00E9lectionner des instances..."
      },
      {
          OPS_SELECTION_COUNT_LABEL, "Nombre de s\u00E9lections : "
      },
      {
          OPS_STARTUP_BUTTON, "D\u00E9marrer"
      },
      {
          OPS_SERVER_STARTED_TITLE, "base de donn\u00E9es de cluster d\u00E9marr\u00E9e"
      },
      {
          OPS_SERVER_STARTUP_FAILED_TITLE, "Echec du d\u00E9marrage de la base de donn\u00E9es de cluster"
      },
      {
          OPS_SUCC_START_MSG, "Le d\u00E9marrage de la base de donn\u00E9es de cluster a r\u00E9ussi."
      },
      {
          OPS_FAIL_START_MSG, "Le d\u00E9marrage de la base de donn\u00E9es de cluster a \u00E9chou\u00E9."
      },
      {
          OPS_SEL_INST_START_TITLE, "S\u00E9lection des instances \u00E0 d\u00E9marrer"
      },
      {
          OPS_SHUTDOWN_OPTIONS, "Options d'arr\u00EAt"
      },
      {
          OPS_NORMAL_LABEL, "Normal"
      },
      {
          OPS_IMMEDIATE_LABEL, "Immediate"
      },
      {
          OPS_ABORT_LABEL, "Abort"
      },
      {
          OPS_SHUTDOWN_DB_ONLY, "Arr\u00EAter la base de donn\u00E9es uniquement"
      },
      {
          OPS_SHUTDOWN_DB_OTHERS, "Arr\u00EAter la base de donn\u00E9es et les autres services"
      },
      {
          OPS_SHUTDOWN_BUTTON, "Arr\u00EAter"
      },
      {
          OPS_SERVER_STOPPED_TITLE, "base de donn\u00E9es de cluster arr\u00EAt\u00E9e"
      },
      {
          OPS_SERVER_STOP_FAILED_TITLE, "Echec de l'arr\u00EAt de la base de donn\u00E9es de cluster"
      },
      {
          OPS_SUCC_STOP_MSG, "L'arr\u00EAt de la base de donn\u00E9es de cluster a r\u00E9ussi."
      },
      {
          OPS_FAIL_STOP_MSG, "L'arr\u00EAt de la base de donn\u00E9es de cluster a \u00E9chou\u00E9."
      },
      {
          OPS_SEL_INST_STOP_TITLE, "S\u00E9lectionner les instances \u00E0 arr\u00EAter"
      },
      {
          OPS_OPR_RES_DIALOG_TITLE, "R\u00E9sultats de l'op\u00E9ration de la base de donn\u00E9es de cluster"
      },
      {
          OPS_OPERATION_LABEL, "Op\u00E9ration :"
      },
      {
          OPS_SAVE_BUTTON, "Enregistrer"
      },
      {
          OPS_PRINT_BUTTON, "Imprimer"
      },
      {
          OPS_CLOSE_BUTTON, "Fermer"
      },
      {
          OPS_DETAILS_BORDER, "D\u00E9tails"
      },
      {
          OPS_STATUS_LABEL, "Statut :"
      },
      {
          OPS_SUCCEEDED_TEXT, "R\u00E9ussi"
      },
      {
          OPS_INPROGRESS_TEXT, "En cours..."
      },
      {
          OPS_FAILED_TEXT, "Echec"
      },
      {
          OPS_STATUS_DETAILS_TAB_LABEL, "D\u00E9tails du statut"
      },
      {
          OPS_OUTPUT_TEXT_TAB_LABEL, "Sortie"
      },
      {
          OPS_HEADER_INST_NUMBER, "Num\u00E9ro d'instance"
      },
      {
          OPS_HEADER_INST_NAME, "Nom d'instance"
      },
      {
          OPS_DISPLAY_NAME, "base de donn\u00E9es de cluster"
      },
      {
          OPS_ONE_INST_SELECT_LABEL, "1 instance s\u00E9lectionn\u00E9e."
      },
      {
          OPS_MULTI_INST_SELECT_LABEL, "instances s\u00E9lectionn\u00E9es."
      },
      {
          OPS_ENTIRE_SELECT_LABEL, "Toute la base de donn\u00E9es de cluster a \u00E9t\u00E9 s\u00E9lectionn\u00E9e."
      },
      {
          OPS_NODE_COLUMN_LABEL, "Noeud"
      },
      {
          OPS_NAME_COLUMN_LABEL, "Nom"
      },
      {
          OPS_HEADER_STANDBY, "Secondaire"
      },
      {
          OPS_PROGRESS_JOB_SUBMITTED, "Travail soumis..."
      },
      {
          OPS_PROGRESS_JOB_CANCELED, "Travail annul\u00E9"
      },
      {
          OPS_PROGRESS_RECEIVING_CONF, "R\u00E9ception de la configuration..."
      },
      {
          OPS_PROGRESS_RECEIVING_STAGE, "R\u00E9ception de la liste des \u00E9tapes de mise en oeuvre..."
      },
      {
          OPS_PROGRESS_RECEIVING_NODE, "R\u00E9ception de la liste des noeuds..."
      },
      {
          OPS_RUNNING_INSTS_LABEL, "Instances en cours d'ex\u00E9cution :"
      },
      {
          OPS_STARTUP_MODE, "Mode de d\u00E9marrage"
      },
      {
          OPS_SHUTDOWN_MODE, "Mode d'arr\u00EAt"
      },
      {
          OPS_OPTIONS, "Options"
      },
      {
          OPS_TRANSACTIONAL_LABEL, "Transactionnel"
      },
      {
          OPS_NORMAL_LABEL_DESC, "Attendre que tous les utilisateurs actuellement connect\u00E9s se d\u00E9connectent de la base de donn\u00E9es"
      },
      {
          OPS_IMMEDIATE_LABEL_DESC, "Annuler les transactions actives et d\u00E9connecter tous les utilisateurs connect\u00E9s"
      },
      {
          OPS_ABORT_LABEL_DESC, "Arr\u00EAter imm\u00E9diatement en fermant l'instance de base de donn\u00E9es"
      },
      {
          OPS_TRANSACTIONAL_LABEL_DESC, "D\u00E9connecter tous les utilisateurs connect\u00E9s une fois que les transactions sont termin\u00E9es"
      },
      {
          OPS_OPR_DIALOG_TITLE_STRTUP_RESULTS, "R\u00E9sultats du d\u00E9marrage de la base de donn\u00E9es de cluster"
      },
      {
          OPS_OPR_DIALOG_TITLE_STRTUP_PROGRESS, "Progression du d\u00E9marrage de la base de donn\u00E9es de cluster"
      },
      {
          OPS_OPR_DIALOG_TITLE_SHTDWN_RESULTS, "R\u00E9sultats de l'arr\u00EAt de la base de donn\u00E9es de cluster"
      },
      {
          OPS_OPR_DIALOG_TITLE_SHTDWN_PROGRESS, "Progression de l'arr\u00EAt de la base de donn\u00E9es de cluster"
      },
      {
          OPS_HIDE_BUTTON, "Masquer"
      },
      {
          OPS_CLUST_DB_INST_LABEL, "Instances de base de donn\u00E9es de cluster :"
      },
      {
          OPS_HEADER_ROLE, "R\u00F4le"
      },
      {
          OPS_ROLE_PRIMARY, "Principal"
      },
      {
          OPS_ROLE_SECONDARY, "Secondaire"
      },
  };
}
