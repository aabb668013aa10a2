package de.tellero.carnet.app.smartwatch.util;

import java.net.URI;
import java.net.URL;

import de.tellero.carnet.app.smartwatch.error.NoConnectionException;

/**
 * Turns an assembled URL into the form a connection can open: characters a URL may not hold
 * (spaces, '|' ...) are percent-encoded. A URL that can't be parsed can't be fetched.
 */
public class UrlProcessor {

    public String process(String url) throws NoConnectionException {
        try {
            URL parsed = new URL(url);
            return new URI(parsed.getProtocol(), parsed.getUserInfo(), parsed.getHost(), parsed.getPort(),
                    parsed.getPath(), parsed.getQuery(), parsed.getRef()).toASCIIString();
        } catch (Exception e) {
            throw new NoConnectionException(e);
        }
    }
}
