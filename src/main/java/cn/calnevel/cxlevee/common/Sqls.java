/*
 * Holds SQL where-clause fragments with ? placeholders; AND carries spaces for joining, and
 * PATROL_DETAIL_ID equals HAZARD_ID and HAZARD_INDEX_ID joined by AND.
 */
package cn.calnevel.cxlevee.common;

public class Sqls {
    public static final String PARENT_ID = "parentId = ?";
    public static final String AND = " and ";
    public static final String PATROL_DETAIL_ID = "HazardId = ? and HazardIndexId = ?";
    public static final String GUID_ID = "guidId = ?";
    public static final String INDEX_ID = "indexId = ?";
    public static final String HAZARD_ID = "HazardId = ?";
    public static final String HAZARD_INDEX_ID = "HazardIndexId = ?";

}
