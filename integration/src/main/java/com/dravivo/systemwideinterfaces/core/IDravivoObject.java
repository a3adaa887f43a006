/*
 * Object type that integration imports and exports; it declares no methods.
 */
package com.dravivo.systemwideinterfaces.core;

public interface IDravivoObject {
}
