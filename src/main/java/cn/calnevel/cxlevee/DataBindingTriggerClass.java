package cn.calnevel.cxlevee;

/**
 * 用于数据绑定依赖关系生成
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
