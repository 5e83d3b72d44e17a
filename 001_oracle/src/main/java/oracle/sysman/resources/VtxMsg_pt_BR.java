/*
 * Provides Brazilian Portuguese text for the Vtx message keys. ResourceBundle.getBundle selects it
 * only for a locale with language pt and country BR; a pt locale with another or no country tries
 * candidates without the _BR suffix, ending at VtxMsg.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_pt_BR extends ListResourceBundle implements VtxMsgID
{
    /**
     * Returns the shared static table; ListResourceBundle loads its rows into a lookup map on
     * first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every key from VtxMsgID is present, so no lookup for this locale reaches the English
     * defaults; OEMAPP_VALUE_OUT_OF_RANGE still needs two arguments, e.g. 1 and 10 give "O valor
     * deve estar entre 1 e 10."
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "A aplicação \"{0}\" não está instalada." },
          { OEMAPP_INVALIDKEY, "Entradas do Registro inválidas. Verifique suas entradas do Registro para esta aplicação." },
          { OEMAPP_REGISTRY, "Erro ao ler a partir do Registro do cliente do Oracle Enterprise Manager. Verifique suas entradas do Registro." },
          { OEMAPP_IO, "Erro ao acessar o Registro do cliente do Oracle Enterprise Manager. Verifique se ele está acessível." },
          { OEMAPP_CANTLAUNCH, "Não é possível acionar a aplicação {0}" },
          { OEMAPP_SYNTAX, "Uso: oemapp <application name>" },
          { OEMAPP_AVAILABLE_APPS, "As aplicações instaladas são: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "O valor deve estar entre {0} e {1}." },
          { OEMAPP_VALUE_TOO_SMALL, "Valor deve ser maior que ou igual a zero {0}." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "Versão" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright (c) 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "Todos os direitos reservados." },
          { CLEAR_HISTORY_TOOLTIP, "Limpar Todo o Histórico" },
          { REFRESH_HISTORY_TOOLTIP, "Renovar Histórico" },
          { SHOW_HISTORY_DIALOG_TITTLE, "Mostrar Histórico" },
          { SHOW_HISTORY_LABEL, "Mostrar Histórico:" },
          { GET_BUTTON_TEXT, "Obter" },
          { CLOSE_BUTTON_TEXT, "Fechar" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "Cancelar" },
          { DETAILS, "Detalhes:" },
          { SECONDS_LABEL, "seg(s)" }
          // END SYNC MARKER
        };
}
