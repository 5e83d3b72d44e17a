/*
 * Brazilian Portuguese message table mapping numeric string keys to patterns for tablespace
 * free-space, tablespace-quota and MAXEXTENTS warnings plus the suggested remedies. ResourceBundle
 * reads the key/value rows through getContents, and each pattern's {n} markers are positional
 * arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The keys and argument order match the other locale tables. For example, 2006, 2013 and 2014 take
 * the user as {0} and the tablespace as {1}.
 */
public class VdkbUtilitiesFpMsg_pt_BR extends ListResourceBundle
                       implements VdkbUtilitiesFpMsgID
{
    /**
     * Returns the static array directly, and ListResourceBundle builds its key lookup from these
     * pairs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Worked example for 2001 with arguments (USERS, 5, MB, 20): the pattern renders available
     * space as 5MB and required space as 20MB, because {2} supplies the unit for both amounts.
     */
    static final Object[][] contents =
    {
	{            
              	"2001",
                "Espaço livre insuficiente no Tablespace {0}.\n"
		+ "Espaço livre disponível: {1}{2}.\n"
		+ "Espaço livre necessário: {3}{2}." 
	},
	{            
              	"2003",
                "Espaço livre insuficiente no Tablespace {0}.\n"
		+ "Espaço livre disponível com extensão automática: {1}{2}.\n"
 		+ "Espaço livre necessário: {3}{2}."
	},

	{
		"2004",
		"Aumente o tamanho do Tablespace {0} para o valor sugerido na advertência de recurso para o Tablespace {0}."
	},

	{
		"2005",
		"Cota de tablespace insuficiente para o Tablespace {0}.\n"
		+ "Cota de tablespace disponível: {1}{2}.\n"
		+ "Cota de tablespace necessária: {3}{2}."
	},

	{
		"2006",
		"Aumente a cota de Usuário {0} no Tablespace {1} para o valor sugerido na advertência de recurso para o Usuário {0}."
	},

	{
		"2007",
		"A definição máxima de extensões está muito baixa.\n"
		+ "Definição de MAXEXTENTS atual: {0} extensões."
	},

	{
		"2008",
		"Aumente a definição de MAXEXTENTS para pelo menos: {0} extensões."
	},

	{
		"2009",
		"Espaço livre insuficiente no Tablespace {0}.\n"
		+ "Algumas operações envolvendo o Tablespace {0} podem falhar."
	},

	{
		"2010",
		"Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."
	},

	{
		"2011",
		"Espaço livre insuficiente no Tablespace {0} mesmo com a extensão automática.\n"
		+ "Algumas operações envolvendo o Tablespace {0} podem falhar."
	},

	{
		"2012",
		"Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."
	},

	{
		"2013",
		"Cota insuficiente para o Usuário {0} no Tablespace {1}.\n"
		+ "Algumas operações para o Usuário {0} no Tablespace {1} podem falhar."
	},

	{
		"2014",
		"Aumente a cota do Usuário {0} no Tablespace {1} para pelo menos {2}{3}."
	},

    };
}
