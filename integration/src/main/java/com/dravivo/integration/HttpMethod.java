/*
 * Request methods accepted by executeHttpRequest.
 */
package com.dravivo.integration;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
