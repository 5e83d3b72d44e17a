package oracle.sysman.vbo.vboe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads the repository control files (".vte" by default) into the products,
 * product groups and actions of a repository manager. Statements, one a line:
 * rem ...; version(n) (before any product: the control version); product(name);
 * version(n); subproduct(name); group(name); java_class(operation, class[, SOURCE|TARGET]);
 * map_version(n, "release"), sql_script(...) and the prolog's and epilog's actions (skipped here).
 */
class VboeControlFileReader
{
	private VboeRepositoryManagerImpl m_repMgr;

	private VboeRepositoryProduct m_product;

	VboeControlFileReader(VboeRepositoryManagerImpl repMgr)
	{
		m_repMgr = repMgr;
	}

	/**
	 * Reads every control file of the directory (null: the manager's default
	 * location) whose name ends with the file type (null: ".vte").
	 */
	void read(String directory, String fileType) throws IOException
	{
		// dir.list returns null when the path is not a directory or cannot be read. That case and
		// an empty match both end in this IOException.
		File dir = directory == null ? m_repMgr.getDefaultControlFileLocation() : new File(directory);
		String[] names = dir.list(new VboeFilenameFilter(fileType));

		if (names == null || names.length == 0)
			throw new IOException("No control files found in " + dir.getPath());

		// The order of File.list is not specified, so products and groups are added in file-system
		// order. Subproduct names are resolved only after every file is read, so they may name a
		// product from a later file.
		for (int i = 0; i < names.length; i++)
			readFile(new File(dir, names[i]));

		resolveSubProducts();
	}

	private void readFile(File file) throws IOException
	{
		BufferedReader in = new BufferedReader(new FileReader(file));
		int lineNumber = 0;
		String line;

		// Reset for each file, so a file's statements never attach to the last product of the
		// previous file. A version line before any product sets the control version again.
		m_product = null;
		try
		{
			while ((line = in.readLine()) != null)
			{
				lineNumber++;
				line = line.trim();
				// Any line beginning with rem in any case is skipped, including a longer word such
				// as "remark".
				if (line.length() == 0 || line.regionMatches(true, 0, "rem", 0, 3))
					continue;
				try
				{
					// Parentheses, commas, semicolons and blanks all split tokens. For example,
					// java_class(CREATE, a.b.C, TARGET); gives java_class, CREATE, a.b.C, TARGET.
					// Tokens left over after a statement are ignored.
					parseLine(new StringTokenizer(line, " \t(,);"));
				}
				catch (RuntimeException e)
				{
					// A missing token, a bad number or an unknown keyword all become one
					// IOException carrying the file, the line number and the trimmed text.
					throw new IOException("Syntax error in " + file.getPath() + ", line " + lineNumber + ": " + line);
				}
			}
		}
		finally
		{
			in.close();
		}
	}

	private void parseLine(StringTokenizer tokens)
	{
		String keyword = tokens.nextToken();

		if (keyword.equalsIgnoreCase("product"))
		{
			String name = unquote(tokens);
			m_product = m_repMgr.getProduct(name);
			if (m_product == null)
			{
				m_product = new VboeRepositoryProduct(name);
				m_repMgr.addProduct(m_product);
			}
		}
		else if (keyword.equalsIgnoreCase("version"))
		{
			int version = Integer.parseInt(tokens.nextToken());
			// This is also null after a prolog or epilog line, so a version there sets the control
			// version.
			if (m_product == null)
				m_repMgr.setControlVersion(version);
			else
				m_product.setRequiredVersion(version);
		}
		else if (keyword.equalsIgnoreCase("subproduct"))
			currentProduct().addSubProduct(unquote(tokens));
		else if (keyword.equalsIgnoreCase("group"))
			group(unquote(tokens)).addProduct(currentProduct());
		else if (keyword.equalsIgnoreCase("java_class") && m_product != null)
		{
			int operation = VboeRepositoryAction.getOperation(tokens.nextToken());
			if (operation == VboeRepositoryAction.OP_INVALID)
				throw new IllegalArgumentException();
			String className = tokens.nextToken();
			// The repository word is upper-cased but not checked against SOURCE or TARGET.
			String repository = tokens.hasMoreTokens() ? tokens.nextToken().toUpperCase()
					: VboeRepositoryManagerImpl.SOURCE_REPOSITORY;
			currentProduct().addAction(new VboeJavaAction(m_repMgr, currentProduct(), operation, className, repository));
		}
		else if (keyword.equalsIgnoreCase("prolog") || keyword.equalsIgnoreCase("epilog"))
			m_product = null;
		else if (keyword.equalsIgnoreCase("map_version") || keyword.equalsIgnoreCase("sql_script")
				|| keyword.equalsIgnoreCase("java_class"))
			; // the release a version is shown as, scripts and the prolog's and epilog's actions: read by the repository manager's own parser (repmgr)
		else
			throw new IllegalArgumentException(keyword);
	}

	private VboeRepositoryProduct currentProduct()
	{
		// Turned into a syntax error by readFile.
		if (m_product == null)
			throw new NoSuchElementException();
		return m_product;
	}

	private VboeRepositoryProductGroup group(String name)
	{
		for (Enumeration e = m_repMgr.getProductGroupEnum(); e.hasMoreElements();)
		{
			VboeRepositoryProductGroup g = (VboeRepositoryProductGroup) e.nextElement();
			// Group names match ignoring case. An unknown name makes and registers a new group.
			if (name.equalsIgnoreCase(g.getName()))
				return g;
		}
		VboeRepositoryProductGroup g = new VboeRepositoryProductGroup(name);
		m_repMgr.addProductGroup(g);
		return g;
	}

	/** The next name, joined again where quotes held spaces. */
	private static String unquote(StringTokenizer tokens)
	{
		String token = tokens.nextToken();
		if (!token.startsWith("\""))
			return token;
		StringBuffer name = new StringBuffer(token.substring(1));
		while (!name.toString().endsWith("\"") && tokens.hasMoreTokens())
			name.append(' ').append(tokens.nextToken());
		if (name.toString().endsWith("\""))
			name.setLength(name.length() - 1);
		return name.toString();
	}

	private void resolveSubProducts()
	{
		for (Enumeration e = m_repMgr.getProductEnum(); e.hasMoreElements();)
		{
			// Subproducts are read as names (Strings). Each name is replaced in place by its
			// product; unknown names stay Strings, so the Vector can hold both types.
			Vector subProducts = ((VboeRepositoryProduct) e.nextElement()).getSubProducts();
			for (int i = 0; i < subProducts.size(); i++)
			{
				Object sub = subProducts.elementAt(i);
				if (sub instanceof String)
				{
					VboeRepositoryProduct p = m_repMgr.getProduct((String) sub);
					if (p != null)
						subProducts.setElementAt(p, i);
				}
			}
		}
	}
}
