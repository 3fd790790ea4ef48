/*
 * Declares an empty interface with no methods or constants.
 */
package cn.calnevel.base.api;

public interface ApiService {
}
