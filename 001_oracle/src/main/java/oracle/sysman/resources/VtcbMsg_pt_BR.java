/*
 * Supplies Brazilian Portuguese display text for ResourceBundle lookups, pairing numeric string
 * keys with translated labels, messages, weekday abbreviations and date and time patterns.
 * ListResourceBundle calls getContents when it loads the bundle and indexes the returned pairs by
 * key, so callers fetch a message with getString using the same key string. Entries may appear in
 * any order, but each key must be unique and no key or value may be null.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtcbMsg_pt_BR extends ListResourceBundle implements VtcbMsgID {

    /**
     * Returns the shared static array itself, not a copy, so anything that changes its rows
     * changes the text for every later load of this bundle.
     */
    public Object[][] getContents() {
      return contents;
    }

    /**
     * Each row is a key and value pair. Accented characters are written as Unicode escapes, so the
     * source stays ASCII while the strings hold the real characters. Keys are grouped by screen
     * rather than sorted, since lookup is by key and not by position.
     */
    static final Object[][] contents = {
		{ "1000", "Blecaute de Pager/E-mail" },
		{ "1008", "Sem t\u00edtulo" },
		{ "1009", "Nome do &Blecaute" },
		{ "1010", "Nome do Destino" },
        { "1002", "OK" },
		{ "1003", "Cancelar" },
		{ "1005", "&Deletar" },
		{ "1006", "&Criar" },
		{ "1007", "Criar &Como" },
		{ "1015", " Blecaute &Total de Pager/E-mail" },
		{ "1016", " Total de Blecautes de Pager/E-mail: " },
		{ "1017", " Sem Total de Blecaute de Pager/E-mail" },
		{ "1021", "ID" },
		{ "1022", "Ativado/Desativado" },
		{ "1023", "Nome do Blecaute" },
		{ "1024", "Herdado" },
		{ "1029", "" },
		{ "1031", "&Indefinido" },
		{ "1220", "minutos" },
		{ "1221", "horas" },
		{ "1223", "dias" },
		{ "1050", "M/d/yyyy" },
		{ "1051", "h:mm a" },
		{ "1060", "S&elecionar ocorr\u00eancia" },
		{ "1061", "Imediato" },
		{ "1062", "Uma vez" },
		{ "1063", "No Intervalo" },
		{ "1064", "No Dia(s) da Semana" },
		{ "1065", "No Dia(s) do M\u00eas" },
		{ "1071", "N\u00e3o foram definidos Per\u00edodos de Blecaute de Pager/E-mail para este destino. Clique no bot\u00e3o 'Criar' para definir." },
		{ "1072", "N\u00e3o foram definidos Per\u00edodos de Blecaute de Pager/E-mail para este destino." },
		{ "1077", "Os per\u00edodos de Blecaute de Pager/E-mail n\u00e3o s\u00e3o definidos para destinos na pasta selecionada." },
		{ "1074", "A programa\u00e7\u00e3o de Blecaute foi herdada e s\u00f3 pode ser modificada em seu destino." },
		{ "1075", "A fun\u00e7\u00e3o Criar n\u00e3o est\u00e1 dispon\u00edvel neste n\u00edvel." },
		{ "1076", "Os privil\u00e9gios atuais do usu\u00e1rio s\u00f3 permitem exibi\u00e7\u00e3o." },
		{ "1073", "O n\u00f3 pai tem o Blecaute Total de Pager/E-mail ativado. As altera\u00e7\u00f5es feitas ao n\u00f3 atual n\u00e3o ser\u00e3o efetivadas imediatamente." },
		{ "1001", "Todas as altera\u00e7\u00f5es ser\u00e3o perdidas. Cancelar mesmo assim?" },
		{ "1080", "A cada" },
		{ "1081", "horas e" },
		{ "1082", "minutos" },
		{ "1083", "dias" },
		{ "1090", "Dom" },
		{ "1091", "Seg" },
		{ "1092", "Ter" },
		{ "1093", "Qua" },
		{ "1094", "Qui" },
		{ "1095", "Sex" },
		{ "1096", "S\u00e1b" },
		{ "1201", "A defini\u00e7\u00e3o de um Blecaute Total de Pager/E-mail sobregravar\u00e1 quaisquer programa\u00e7\u00f5es de blecaute de pager/e-mail para este n\u00f3/destino. O Blecaute Total de Pager/E-mail deve ter sua defini\u00e7\u00e3o cancelada para programar um novo blecaute ou retomar as programa\u00e7\u00f5es de blecaute existentes." },
		{ "1202", "Se cancelar a defini\u00e7\u00e3o de Blecaute Total de Pager/E-mail, voc\u00ea poder\u00e1 programar um novo blecaute de pager/e-mail ou retomar programa\u00e7\u00f5es de blecaute de pager/e-mail existentes para este n\u00f3/servi\u00e7o." },
		{ "1216", "N\u00e3o foram descobertos n\u00f3s/destinos. Use o Assistente de Descoberta para adicion\u00e1-los ao Navegador do Enterprise Manager." },
		{ "1211", "Esse nome de blecaute j\u00e1 est\u00e1 sendo usado neste destino. Escolha outro nome." },
		{ "1212", "A data inicial/hor\u00e1rio de in\u00edcio deve anterior \u00e0 data final/hor\u00e1rio de t\u00e9rmino." },
		{ "1214", "Data/hor\u00e1rio de in\u00edcio deve preceder data/hor\u00e1rio de t\u00e9rmino." },
		{ "1215", "A dura\u00e7\u00e3o deve ser maior que o intervalo." },
		{ "1120", "N\u00e3o \u00e9 poss\u00edvel salvar as altera\u00e7\u00f5es." },
		{ "1230", "Per\u00edodo Efetivo" },
		{ "1231", "&De: " },
		{ "1232", "At&\u00e9: " },
		{ "1233", "&In\u00edcio: " },
		{ "1234", "&At\u00e9: " },
		{ "1235", "Ta&manho: " },
		{ "1236", "Hor\u00e1rio : " },
		{ "1237", "Fuso Hor\u00e1rio: Agente" },
		{ "1100", "C\u00f3pia de " },
		{ "1217", "A dura\u00e7\u00e3o n\u00e3o pode exceder o final do dia. Diminua o tempo da dura\u00e7\u00e3o." }
	};

}
