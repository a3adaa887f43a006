/*
 * Tests two convenience methods of Integration by implementing its abstract methods with a
 * recorder. The recorder stores the arguments of the last import or config-based export call and
 * returns fixed objects. Each test calls the convenience method, then checks that it returns the
 * recorder's result unchanged and that the arguments it forwarded match the expected array.
 */
package com.dravivo.integration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dravivo.systemwideinterfaces.core.IContext;
import com.dravivo.systemwideinterfaces.core.IDravivoObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.Test;

class IntegrationTest {

    /** Records the arguments of the last abstract call and returns fixed results. */
    static class Recording implements Integration {
        /**
         * Overwritten by each recorded call, so only the most recent forwarding can be checked.
         */
        Object[] args;
        final List<IDravivoObject> imported = List.of(new IDravivoObject() {});
        final InputStream exported = new ByteArrayInputStream(new byte[0]);

        @Override
        public List<IDravivoObject> importStream(IContext context, InputStream stream, String handlerKey, IDravivoObject config, int batchSize, boolean cleanup) {
            args = new Object[] {context, stream, handlerKey, config, batchSize, cleanup};
            return imported;
        }

        @Override
        public InputStream exportToStream(IContext context, String handlerKey, IDravivoObject config, boolean cleanup) {
            args = new Object[] {context, handlerKey, config, cleanup};
            return exported;
        }

        @Override
        public InputStream exportToStream(IContext context, String handlerKey, List<IDravivoObject> objectsToExport, boolean cleanup) {
            // Fails the test if the deprecated exportStream ends up calling the list overload
            // instead of the config overload.
            throw new AssertionError("list form called");
        }

        @Override
        public IHttpResponse executeHttpRequest(URI url, HttpMethod method, HttpHeader[] headers, InputStream inputStream) {
            throw new AssertionError("not used");
        }
    }

    private final IContext context = new IContext() {};
    private final IDravivoObject config = new IDravivoObject() {};

    @Test
    void importStreamWithoutBatchSizePassesMinusOne() {
        Recording integration = new Recording();
        InputStream in = new ByteArrayInputStream(new byte[] {1});

        // The five-argument importStream must forward to the six-argument form with a batch size
        // of -1 and return its list unchanged.
        assertSame(integration.imported, integration.importStream(context, in, "csv", config, true));
        assertArrayEquals(new Object[] {context, in, "csv", config, -1, true}, integration.args);
    }

    @Test
    @SuppressWarnings("deprecation")
    void exportStreamForwardsToExportToStreamWithConfig() {
        Recording integration = new Recording();

        // exportStream must pass its arguments unchanged to exportToStream with a config object
        // and return that method's stream.
        assertSame(integration.exported, integration.exportStream(context, "xls", config, false));
        assertArrayEquals(new Object[] {context, "xls", config, false}, integration.args);
    }
}
