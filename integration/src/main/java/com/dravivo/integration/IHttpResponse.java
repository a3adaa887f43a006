/*
 * Result type of executeHttpRequest; it declares no methods.
 */
package com.dravivo.integration;

public interface IHttpResponse {
}
