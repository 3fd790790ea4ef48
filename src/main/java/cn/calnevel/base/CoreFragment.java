/*
 * An empty subclass of IRxFragment that adds no members of its own.
 */
package cn.calnevel.base;

import cn.calnevel.base.component.IRxFragment;

public class CoreFragment extends IRxFragment {
}
