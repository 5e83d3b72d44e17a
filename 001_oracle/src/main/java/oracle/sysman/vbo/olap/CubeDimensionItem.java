/*
 * Stores one dimension use of a cube together with its dependency, join and aggregation data, and
 * produces copies through clone. clone builds a new CubeDimensionInfo and new DimLevel, Vector and
 * InternalAggrInfo objects, so lists in the copy can be changed without touching the original,
 * while column arrays inside levels stay shared.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;

	public class CubeDimensionItem
	{
		CubeDimensionInfo info;
		String dependent_on_dimAlias;
		int useId;
		int depUseId;
		boolean aliasSet = false;
		String conName;
		boolean createFK;
		boolean createUK;
		Vector dimCols;
        boolean isAdded = false;
        Vector aggrList;

		public CubeDimensionItem()
		{
		}

		public CubeDimensionItem(CubeDimensionInfo info, String dependent_on_dimAlias)
		{
			this.info = info;
			this.dependent_on_dimAlias = dependent_on_dimAlias;
		}


		/**
		 * info must be set before calling, as the no-argument constructor leaves it null and the
		 * first field copy dereferences it.
		 */
		public Object clone()
		{
				CubeDimensionItem di = new CubeDimensionItem();
				di.dependent_on_dimAlias = dependent_on_dimAlias;
				di.useId = useId;
				di.depUseId = depUseId;
				di.aliasSet = aliasSet;
				di.conName = conName;
				di.createFK = createFK;
				di.createUK = createUK;
                di.isAdded = isAdded;

				di.info = new CubeDimensionInfo();
				di.info.alias = info.alias;
				di.info.owner = info.owner;
				di.info.name  = info.name;
				di.info.calHierarchy = info.calHierarchy;
				// The hierarchies array is shared at first and replaced by a copy below when it is
				// not null, so a null array stays null.
				di.info.hierarchies = info.hierarchies;
				if (info.joinLevel != null)
				{
					DimLevel jl = new DimLevel();
					// The join level's name must not be null here, because new String(null) throws
					// NullPointerException; its columns array is shared, not copied.
					jl.level = new String(info.joinLevel.level);
					jl.table = info.joinLevel.table;
					jl.table_owner = info.joinLevel.table_owner;
					jl.columns = info.joinLevel.columns;
					jl.leaf = info.joinLevel.leaf;
					di.info.joinLevel = jl;
				}

				if (info.hierarchies != null)
				{
					di.info.hierarchies = new String[info.hierarchies.length];
					for (int i = 0; i < info.hierarchies.length; i++)
						di.info.hierarchies[i] = new String(info.hierarchies[i]);
				}

				if (info.factKey != null)
				{
					di.info.factKey = new String[info.factKey.length];
					for (int i = 0; i < info.factKey.length; i++)
						di.info.factKey[i] = new String(info.factKey[i]);
				}

				if (info.levels != null)
				{
					di.info.levels = new DimLevel[info.levels.length];
					for (int i = 0; i < info.levels.length; i++)
					{
						DimLevel level = new DimLevel();
						level.level = info.levels[i].level;
						level.table_owner = info.levels[i].table_owner;
						level.table = info.levels[i].table;
						level.columns = info.levels[i].columns;
						level.leaf = info.levels[i].leaf;
						di.info.levels[i] = level;
					}
				}

				if (dimCols != null)
				{
					di.dimCols = new Vector();
					for (int i = 0; i < dimCols.size(); i++)
					{
						String col = (String)dimCols.elementAt(i);
						di.dimCols.addElement(col);
					}
				}

				if (aggrList != null)
				{
					di.aggrList = new Vector();
					for (int i = 0; i < aggrList.size(); i++)
					{
						InternalAggrInfo iinfo = (InternalAggrInfo)aggrList.elementAt(i);
						AggrInfo ainfo = iinfo.aggrInfo;
						// function and argument must both be non-null for the same reason, while
						// the measure name, parameter name and function use id are carried over as
						// they are.
						AggrInfo aggrInfo = new AggrInfo(new String(ainfo.function), new String(ainfo.argument));
						InternalAggrInfo aInfo = new InternalAggrInfo(iinfo.measureName, aggrInfo, iinfo.paramName, iinfo.funcUseId);
						di.aggrList.addElement(aInfo);
					}
				}
				
				return di;

		}
	}
