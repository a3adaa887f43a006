/*
 * Declares the import, export and HTTP operations an integration offers; the default methods only
 * forward to abstract ones, so implementers supply the batch-size import, both export variants and
 * the HTTP call.
 */
package com.dravivo.integration;

import com.dravivo.systemwideinterfaces.core.IContext;
import com.dravivo.systemwideinterfaces.core.IDravivoObject;

import java.io.InputStream;
import java.net.URI;
import java.util.List;

public interface Integration {

    List<IDravivoObject> importStream(IContext context, InputStream stream, String handlerKey, IDravivoObject config, int batchSize, boolean cleanup);

    /**
     * Passes -1 as the batch size, leaving its meaning to the implementation of the full overload.
     */
    default List<IDravivoObject> importStream(IContext context, InputStream stream, String handlerKey, IDravivoObject config, boolean cleanup) {
        return importStream(context, stream, handlerKey, config, -1, cleanup);
    }

    InputStream exportToStream(IContext context, String handlerKey, IDravivoObject config, boolean cleanup);

    InputStream exportToStream(IContext context, String handlerKey, List<IDravivoObject> objectsToExport, boolean cleanup);

    /**
     * Alias that forwards its arguments unchanged to the config-based exportToStream.
     */
    @Deprecated
    default InputStream exportStream(IContext context, String handlerKey, IDravivoObject config, boolean cleanup) {
        return exportToStream(context, handlerKey, config, cleanup);
    }

    IHttpResponse executeHttpRequest(URI url, HttpMethod method, HttpHeader[] headers, InputStream inputStream);
}
