/*
 * Context passed to integration calls; it declares no methods.
 */
package com.dravivo.systemwideinterfaces.core;

public interface IContext {
}
