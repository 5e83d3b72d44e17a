/*
 * Static tree source that gives one resource plan node two fixed children: one for its consumer
 * groups and one for its subplans. populateItemList adds the two labelled items with their type
 * strings. internal_createStaticItem maps each type to a matching grid proxy and SQL data source,
 * both bound to the plan name, and wraps the pair in a VtaEmTreeSQLParentNode that shares this
 * source's session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiOneResourcePlanSource extends VttDbStaticItemSource
{
	private static MessageBundle m_msgBundle	= MessageBundle.getMessageBundle("Vtti");
	/**
	 * Name of the plan whose groups and subplans are listed; it is passed to every child proxy and
	 * data source.
	 */
	private String m_rsrcplan;

	VttiOneResourcePlanSource(DataDrivenTree vot, VdbIDLSession vdbidlsession, String plan)
	{
		super(vot, vdbidlsession);
		this.m_rsrcplan = plan;


		// Sorting is turned off so the children keep the order of populateItemList: groups first,
		// then subplans.
		setSorted(false);

		VxxnImage image = new VxxnImage(vot.getImageLoader(), "Vta");
		setImageList(new Image[] {image.getImage("2000"), image.getImage("2000")});

	}
	/**
	 * Chooses the child node by the type string s1. For example, "oracle_sysman_rsrc_plan" gives a
	 * subplans proxy and source for m_rsrcplan. Any type not matched here returns null.
	 */
	protected DTreeItem internal_createStaticItem(String s, String s1)
	{
		VttGridProxy vttgridproxy = null;
		VttSQLDataSource vttsqldatasource = null;

		VxxtTRACE.out("%#####type" + s1);

		if (s1.equals("oracle_sysman_rsrc_group"))
		{
			vttgridproxy = new VttiResourcePlanGroupsProxy (((TreeDataSource)this).getTree(), this.m_rsrcplan);
			vttsqldatasource = new VttiResourcePlanGroupsSource(((TreeDataSource)this).getTree(), ((VttDbStaticItemSource)this).getSession(), this.m_rsrcplan);
		}
		else if(s1.equals("oracle_sysman_rsrc_plan"))
		{
			vttgridproxy = new VttiResourcePlanSubplansProxy (((TreeDataSource)this).getTree(), this.m_rsrcplan);
			vttsqldatasource = new VttiResourcePlanSubplansSource(((TreeDataSource)this).getTree(), ((VttDbStaticItemSource)this).getSession(), this.m_rsrcplan);
		}
		else
		{
			return null;
		}
		return new VtaEmTreeSQLParentNode(vttsqldatasource, vttgridproxy, s1, ((VttDbStaticItemSource)this).getSession());
	}
	protected void populateItemList()
	{
		// These type strings must match the ones tested in internal_createStaticItem, or the item
		// gets no node.
		addItem(m_msgBundle.getMessage("3039", false), "oracle_sysman_rsrc_group");
		addItem(m_msgBundle.getMessage("3040", false), "oracle_sysman_rsrc_plan");

	}
}
