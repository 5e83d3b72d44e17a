/*
 * Supplies Brazilian Portuguese text for the same numeric keys, picked by ResourceBundle.getBundle
 * for the pt_BR locale; a key absent here falls back to the parent bundle in the lookup chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_pt_BR extends ListResourceBundle implements VtxMsgID {
	/**
	 * Lookups go by key, so row order is free; the comma after the last row is legal Java and adds
	 * no empty row.
	 */
	static final Object[][] contents =
	{
		{ "2000" ,"A aplicação \"{0}\" não está instalada."},
		{ "2001" ,"Entradas do Registro inválidas. Verifique suas entradas do Registro para esta aplicação."},
		{ "2002" ,"Erro ao ler a partir do Registro do cliente do Oracle Enterprise Manager. Verifique suas entradas do Registro."},
		{ "2003" ,"Erro ao acessar o Registro do cliente do Oracle Enterprise Manager. Verifique se ele está acessível."},
		{ "2004" ,"Não é possível acionar a aplicação {0}"},	
		{ "2005" ,"Uso: oemapp <application name>"},
		{ "2006" ,"As aplicações instaladas são: {0}"}, 			
		{ "2007" ,"O valor deve estar entre {0} e {1}."},
		{ "2008" ,"Valor deve ser maior que ou igual a zero {0}."},
		{ "3001" ,"Oracle (R) Enterprise Manager"},
		{ "3002" ,"Versão"},
		{ "3003" ,"#01"},
		{ "3004" ,"Copyright (c) 1998, 2002, Oracle Corporation."},
		{ "3005" ,"Todos os direitos reservados."},
		{ "3006" ,"Limpar Todo o Histórico"},
		{ "3007" ,"Renovar Histórico"},
		{ "3100" ,"Mostrar Histórico"},
		{ "3101" ,"Mostrar Histórico:"},
		{ "3102" ,"Obter"},
		{ "3103" ,"Fechar"},
		{ "3200" ,"NONE"},
		{ "3201" ,"Cancelar"},
		{ "3300" ,"Detalhes:"},
		{ "3301" ,"seg(s)"},
	};

	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy.
		return contents;
	}
}
